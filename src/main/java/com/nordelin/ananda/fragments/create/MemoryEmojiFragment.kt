/*
 * Lets the user pick one of six animated emojis and starts submitting a memory with the string
 * resource tied to the tapped emoji. setupEmojiViews registers this fragment as the click listener
 * for each emoji, onClick turns the tapped view's id into a string, and submitMemory locks the
 * emojis, checks the network and swaps to the loading layout. Both view models are scoped to the
 * activity, so the memory text and image URIs set on earlier screens of the flow are read here.
 */
package com.nordelin.ananda.fragments.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.airbnb.lottie.LottieAnimationView
import com.nordelin.ananda.R
import com.nordelin.ananda.activities.CreateMemoryActivity
import com.nordelin.ananda.databinding.FragmentMemoryEmojiBinding
import com.nordelin.ananda.utils.NetworkUtils
import com.nordelin.ananda.utils.showToastLong
import com.nordelin.ananda.viewmodel.NoteViewModel

class MemoryEmojiFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMemoryEmojiBinding

    /**
     * activityViewModels returns the activity-scoped instance, shared with the other fragments of
     * the same activity.
     */
    private val memorySubmitViewModel: MemorySubmitViewModel by activityViewModels()
    private val noteViewModel: NoteViewModel by activityViewModels()

    /**
     * Empty until setupEmojiViews runs, so locking or unlocking it before then changes nothing.
     */
    private var emojiViews = ArrayList<LottieAnimationView>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_memory_emoji, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set when the emoji views are read from
        // it.
        setupEmojiViews()
    }

    private fun setupEmojiViews() {
        // Rebuilt each time the view is created, so the list always points at the current
        // binding's views rather than old ones.
        emojiViews = arrayListOf(
            binding.em1,
            binding.em2,
            binding.em3,
            binding.em4,
            binding.em5,
            binding.em6
        ).also { it.forEach { view -> view.isClickable = true } }
        emojiViews.forEach { it.setOnClickListener(this) }
    }

    /**
     * A null view, or one whose id is not in the map, does nothing. For example, tapping em3 finds
     * R.string.em3Link, and its text is passed to submitMemory.
     */
    override fun onClick(v: View?) {
        val emotionMap = mapOf(
            R.id.em1 to R.string.em1Link,
            R.id.em2 to R.string.em2Link,
            R.id.em3 to R.string.em3Link,
            R.id.em4 to R.string.em4Link,
            R.id.em5 to R.string.em5Link,
            R.id.em6 to R.string.em6Link
        )

        v?.let {
            emotionMap[it.id]?.let { id ->
                val value = getString(id)
                submitMemory(value)
            }
        }
    }

    private fun submitMemory(emojiId: String) {
        // All emojis are disabled before anything else, so a second tap cannot start another
        // submission. Offline, they are enabled again so the user can retry.
        emojiViews.forEach { it.isClickable = false }

        // Offline, it returns before toggleLoadingUI, so the emoji content stays visible.
        if (!NetworkUtils.isConnected()) {
            requireContext().showToastLong("Please Check Your Internet Connection")
            emojiViews.forEach { it.isClickable = true }
            return
        }

        toggleLoadingUI(true)

        val memoryText = memorySubmitViewModel.memoryText.value
        // With no list set yet, this falls back to an empty list instead of null.
        val imageUris = memorySubmitViewModel.imageUriList.value ?: ArrayList()
    }

    /**
     * The two views are always opposite: true hides the content and shows loading, false does the
     * reverse.
     */
    private fun toggleLoadingUI(isLoading: Boolean) {
        binding.content.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.loading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The safe cast makes this a no-op when the host is not a CreateMemoryActivity.
     */
    private fun navigateToSuccessFragment() {
        (activity as? CreateMemoryActivity)?.showThisFragment(MemorySubmitSucessFragment())
    }
}
