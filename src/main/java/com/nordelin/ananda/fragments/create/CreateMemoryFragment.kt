/*
 * Lets the user write a memory's text and attach images, keeping both in a view model shared with
 * the hosting activity so later steps in the flow see the same values. Typing is pushed to the
 * view model after a short debounce, and the view model's text and image list flow back into the
 * edit field and a horizontal image list through observers. Undo, redo and random-text buttons act
 * only on the view model, and the text observer then updates the field. Subscribers pick images
 * through a result launcher, other users are sent to a subscription screen, and Next moves on to
 * the emoji step only when text is present.
 */
package com.nordelin.ananda.fragments.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.dhaval2404.imagepicker.ImagePicker
import com.nordelin.ananda.App
import com.nordelin.ananda.R
import com.nordelin.ananda.activities.CreateMemoryActivity
import com.nordelin.ananda.activities.SubscriptionBannerActivity
import com.nordelin.ananda.adapter.ImageSelectionAdapter
import com.nordelin.ananda.databinding.FragmentCreateMemoryBinding
import com.nordelin.ananda.utils.logsEvent
import com.nordelin.ananda.utils.randomMemoryTexts
import com.nordelin.ananda.utils.showToast
import com.nordelin.ananda.utils.showToastLong
import com.nordelin.ananda.utils.SharedPref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreateMemoryFragment : Fragment() {

    /**
     * Scoped to the activity through activityViewModels, so the text and images stay available
     * when the activity swaps in the next fragment.
     */
    private val memorySubmitViewModel: MemorySubmitViewModel by activityViewModels()

    /**
     * Stays null if the fragment has no context during setup, so every use goes through a safe
     * call.
     */
    private var imageSelectionAdapter: ImageSelectionAdapter? = null

    private lateinit var binding: FragmentCreateMemoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_create_memory,
            container,
            false,
        )
        return binding.root

    }

    /**
     * The order matters: the adapter must exist before the image observer calls setData on it, and
     * the binding from onCreateView must exist before any of these run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setupObservers()
        listeners()
    }

    private fun initViews() {

        imageSelectionAdapter = context?.let {
            // Tapping an item removes the image at that position from the view model, and the list
            // observer then redraws the adapter.
            ImageSelectionAdapter(it, ImageSelectionAdapter.OnClickListener { position ->
                memorySubmitViewModel.removeImageUriAt(position)
            })
        }

        with(binding) {
            rvList.adapter = imageSelectionAdapter
            rvList.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )

            // Debounce using lifecycleScope
            memoryText.addTextChangedListener(object : TextWatcher {
                private var debounceJob: Job? = null
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                // Each change cancels the pending job, so only the last change within a 10 ms
                // window reaches the view model. For example, three keystrokes 3 ms apart send one
                // update with the final text.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    debounceJob?.cancel()
                    // Launched on the fragment's lifecycleScope, which cancels the job when the
                    // fragment is destroyed.
                    debounceJob = lifecycleScope.launch {
                        delay(10)
                        memorySubmitViewModel.setMemoryText(s.toString())
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    private fun setupObservers() {
        memorySubmitViewModel.memoryText.observe(
            viewLifecycleOwner,
            Observer {
                val editText = binding.memoryText
                // Typed text comes back through this observer. Skipping equal values keeps the
                // cursor from being reset on every keystroke, and it stops setText from firing the
                // watcher again with the same text.
                if (it != editText.text.toString()) { // Prevent overwriting if same
                    val currentCursor = editText.selectionStart
                    editText.setText(it)
                    // Restore cursor, clamped to the new text length
                    val newCursor = currentCursor.coerceIn(0, it.length)
                    editText.setSelection(newCursor)
                }
            },
        )

        memorySubmitViewModel.imageUriList.observe(
            viewLifecycleOwner,
        ) {
            imageSelectionAdapter?.setData(it)
            // setData only replaces the adapter's data, so this full refresh is what redraws the
            // items, including after a removal.
            imageSelectionAdapter?.notifyDataSetChanged()
        }
    }

    private fun listeners() {
        with(binding) {
            ivUndo.setOnClickListener {
                App.firebaseAnalytics.logsEvent("undoButtonClicked", "CreateMemoryFragment")
                memorySubmitViewModel.undo()
            }
            ivRedo.setOnClickListener {
                App.firebaseAnalytics.logsEvent("redoButtonClicked", "CreateMemoryFragment")
                memorySubmitViewModel.redo()
            }
            nextFab.setOnClickListener {
                App.firebaseAnalytics.logsEvent("nextButtonClicked", "CreateMemoryFragment")
                // Checks the field rather than the view model, so text typed within the last 10 ms
                // still counts.
                if (memoryText.text.isNullOrEmpty()) {
                    requireContext().showToastLong("Add note to continue")
                    return@setOnClickListener
                }
                navigateToMemoryEmojiFragment()
            }
            llImagePicker.setOnClickListener {
                // The stored subscription flag chooses the branch and is also logged, as a string,
                // with the click event.
                val isPremiumUser = SharedPref.getSubscribeValueFromPref()
                App.firebaseAnalytics.logsEvent("imagePickerClicked", "CreateMemoryFragment", mapOf("isPremiumUser" to "$isPremiumUser"))
                if (isPremiumUser) {
                    // The picker library compresses the image to about 512 KB and at most 1080 by
                    // 1080 pixels. Its intent is launched through startForImageResult, so the
                    // result comes back to this fragment.
                    ImagePicker.with(this@CreateMemoryFragment)
                        .compress(512)
                        .maxResultSize(1080, 1080)
                        .createIntent { intent ->
                            startForImageResult.launch(intent)
                        }
                } else {
                    val bundle = Bundle()
                    val intent = Intent(context, SubscriptionBannerActivity::class.java)
                    intent.putExtras(bundle)
                    context?.startActivity(intent)
                }
            }
            genFab.setOnClickListener {
                App.firebaseAnalytics.logsEvent("generateRandomTextClicked", "CreateMemoryFragment")
                val randomText = generateRandomMemoryText()
                memorySubmitViewModel.setMemoryText(randomText)
            }
        }
    }

    private fun navigateToMemoryEmojiFragment() {
        (activity as CreateMemoryActivity).showThisFragment(MemoryEmojiFragment2())
    }

    /**
     * Registered as a field initializer so that it exists before the fragment is started, which
     * the Activity Result API requires.
     */
    val startForImageResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            when (resultCode) {
                Activity.RESULT_OK -> {
                    // On success, the picked file's URI is stored as a string in the view model's
                    // image list, and the observer then shows it.
                    val fileUri = data?.data!!
                    Log.e("TAG", "checkme: $fileUri")
                    memorySubmitViewModel.addImageUri(fileUri.toString())
                }
                ImagePicker.RESULT_ERROR -> {
                    // ImagePicker.getError turns the returned intent into a message for the toast.
                    requireContext().showToast(ImagePicker.getError(data))
                }
                else -> {
                    requireContext().showToast("Can't Select Image")
                }
            }
        }

    /**
     * If the list held 20 texts, for example, an index from 0 to 19 is chosen at random and "..."
     * is appended. The caller sets the result through the view model, and the text observer then
     * places it in the field.
     */
    private fun generateRandomMemoryText(): String {
        val randomIndex = randomMemoryTexts.indices.random()
        return randomMemoryTexts[randomIndex] + "..."
    }
}
