/*
 * Inflates the success layout through data binding and returns its root. No listener or variable
 * is set, so the screen shows exactly what the layout defines.
 */
package com.nordelin.ananda.fragments.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.nordelin.ananda.R
import com.nordelin.ananda.databinding.FragmentMemorySubmitSucessBinding

/**
 * Shown once a memory is saved: the success animation and its message.
 */
class MemorySubmitSucessFragment : Fragment() {

    private lateinit var binding: FragmentMemorySubmitSucessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the FragmentManager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_memory_submit_sucess, container, false
        )
        return binding.root
    }
}
