/*
 * Shows the emoji step as Compose UI inside a ComposeView, not an inflated layout. Both view
 * models come from the activity's ViewModelProvider, so they are the instances the activity's
 * other screens share. They are passed to CreateFlowNavigation inside AppTheme.
 */
package com.nordelin.ananda.fragments.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import androidx.compose.ui.platform.ComposeView
import com.nordelin.ananda.composables.CreateFlowNavigation
import com.nordelin.ananda.utils.AppTheme
import com.nordelin.ananda.viewmodel.NoteViewModel

class MemoryEmojiFragment2 : Fragment() {

    lateinit var memorySubmitViewModel: MemorySubmitViewModel
    lateinit var noteViewModel: NoteViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireActivity throws if the fragment is not attached, which it is by the time
        // onCreateView runs.
        memorySubmitViewModel =
            requireActivity().let { ViewModelProvider(it)[MemorySubmitViewModel::class.java] }
        noteViewModel = requireActivity().let { ViewModelProvider(it)[NoteViewModel::class.java] }
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // rememberNavController keeps the same controller across recompositions, so
                    // navigation state is not reset.
                    val navController = rememberNavController()
                    CreateFlowNavigation(navController, memorySubmitViewModel, noteViewModel)
                }
            }
        }
    }
}
