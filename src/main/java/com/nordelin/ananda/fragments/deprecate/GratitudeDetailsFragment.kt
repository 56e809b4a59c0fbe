/*
 * Inflates the gratitude details layout through data binding and returns its root; newInstance
 * copies a caller's bundle into fresh arguments.
 */
package com.nordelin.ananda.fragments.deprecate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.nordelin.ananda.R
import com.nordelin.ananda.databinding.FragmentGratitudeDetailsBinding

class GratitudeDetailsFragment : Fragment() {

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGratitudeDetailsBinding

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = GratitudeDetailsFragment().apply {
            // putAll copies the entries into a new Bundle, so replacing the caller's entries later
            // does not change these arguments.
            arguments = Bundle().apply {
                putAll(bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_gratitude_details, container, false
        )
        return binding.root
    }

}
