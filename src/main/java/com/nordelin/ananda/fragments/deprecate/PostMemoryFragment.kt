/*
 * Shows a question title and story text taken from the arguments, with a write button that swaps
 * the host activity to a new CreateMemoryFragment. onCreate copies the arguments into fields,
 * onCreateView inflates the binding, and onViewCreated fills the views from those fields. The
 * click handler casts the activity to CreateMemoryActivity, so any other host throws
 * ClassCastException on click.
 */
package com.nordelin.ananda.fragments.deprecate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.nordelin.ananda.R
import com.nordelin.ananda.activities.CreateMemoryActivity
import com.nordelin.ananda.databinding.FragmentPostMemoryBinding
import com.nordelin.ananda.fragments.create.CreateMemoryFragment
import kotlin.properties.Delegates

class PostMemoryFragment : Fragment() {

    private lateinit var binding: FragmentPostMemoryBinding
    private lateinit var postData: String
    private lateinit var questionTitle: String
    /**
     * notNull throws IllegalStateException if read before onCreate assigns it.
     */
    private var isTemplate: Boolean by Delegates.notNull()

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = PostMemoryFragment().apply {
            arguments = Bundle().apply {
                putAll(bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toString on a null result gives the text "null", so a missing "title_post" key or
        // missing arguments shows "null" on screen.
        questionTitle = arguments?.getString("title_post").toString()
        postData = arguments?.getString("postData").toString()
        // The nullable equals is false when the string is null, so a missing "Type" key makes
        // isTemplate false.
        isTemplate = arguments?.getString("Type").equals("template_data")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_post_memory, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.questionContent.text = questionTitle
        binding.storyContent.text = postData
        // Both branches show the button and attach the same listener.
        if (isTemplate) {
            binding.buttonWrite.visibility = View.VISIBLE
            binding.buttonWrite.setOnClickListener {
                (activity as CreateMemoryActivity).showThisFragment(CreateMemoryFragment())
            }
        } else if (!isTemplate) {
            binding.buttonWrite.visibility = View.VISIBLE
            binding.buttonWrite.setOnClickListener {
                (activity as CreateMemoryActivity).showThisFragment(CreateMemoryFragment())
            }
        }

    }

}
