/*
 * Shows the stored memories as a vertical timeline, newest first, and opens an options bottom
 * sheet when one is tapped. onCreate obtains the NoteViewModel, onCreateView inflates the
 * data-bound layout, and onViewCreated attaches a MemoriesTimeLineAdapter to the RecyclerView and
 * starts observing getAllNotes. Each emitted list is sorted by parsed date, reversed and handed to
 * the adapter, which also switches between the list and an empty-state animation. The adapter is
 * created only in initVerticalRecyclerView, and reverseNotesByDate dereferences it with !!, so
 * that setup has to run first.
 */
package com.nordelin.ananda.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordelin.ananda.R
import com.nordelin.ananda.adapter.MemoriesAdapter
import com.nordelin.ananda.adapter.MemoriesTimeLineAdapter
import com.nordelin.ananda.databinding.FragmentMemoriesTwoBinding
import com.nordelin.ananda.room.MemoryModelRoom
import com.nordelin.ananda.viewmodel.NoteViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Passes itself to the timeline adapter as the listener that receives item taps.
 */
class MemoriesTwoFragment: Fragment(), MemoriesAdapter.MemoryItemListener {
    private lateinit var binding: FragmentMemoriesTwoBinding
    /**
     * Stays null until initVerticalRecyclerView runs; onMemoryItemClick then does nothing because
     * its safe call yields null.
     */
    private var memoriesAdapter: MemoriesTimeLineAdapter?=null
    private val TAG = "MemoriesTwoFragment"

    private lateinit var viewModel: NoteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The AndroidViewModelFactory needs the Application, which is why the fragment must
        // already be attached to an activity here.
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)).get(
            NoteViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment hands back the root, and the container adds
        // it itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_memories_two,
            container,
            false
        )


        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVerticalRecyclerView()

    }

    override fun onMemoryItemClick(position: Int) {
        val clickedMemory = memoriesAdapter?.getItem(position)

        clickedMemory?.let { memory ->
            val bottomSheetFragment = MemoryOptionsBottomSheetFragment()
            val bundle = Bundle()
            // The memory is passed under the key "memory", so the bottom sheet has to read it with
            // that same key.
            bundle.putParcelable("memory", memory)
            bottomSheetFragment.arguments = bundle
            // The sheet goes to the activity's fragment manager, so the activity owns it, not this
            // fragment.
            val fragmentManager = requireActivity().supportFragmentManager

            bottomSheetFragment.show(fragmentManager, bottomSheetFragment.tag)
        }


    }
    private fun initVerticalRecyclerView() {
        // The !! throws if the fragment has no context, but one is present by the time
        // onViewCreated runs.
        memoriesAdapter = context?.let { MemoriesTimeLineAdapter(it,this) }!!
        val layoutManager =  LinearLayoutManager(requireContext())

        binding.memoryDashRecyclerview.layoutManager = layoutManager
        binding.memoryDashRecyclerview.adapter = memoriesAdapter

        CoroutineScope(Dispatchers.Main).launch {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a new view gets one fresh observer.
            viewModel.getAllNotes().observe(viewLifecycleOwner, Observer { memories ->

                reverseNotesByDate(memories)


            })
        }



    }
    fun reverseNotesByDate(memories: List<MemoryModelRoom>) {
        // All three use one pattern and differ only in the language of the month name, with the
        // device locale tried first.
        val dateFormats = listOf(
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault()), // Current locale
            SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH), // English locale
            SimpleDateFormat("dd MMM yyyy", Locale.ITALIAN) // Italian locale
        )
        // Each string is read by the first format that parses it; a ParseException moves on to the
        // next format.
        fun parseDate(dateTime: String): Date? = dateFormats.firstNotNullOfOrNull { dateFormat ->
            try {
                dateFormat.parse(dateTime)
            } catch (e: ParseException) {
                null
            }
        }
        // Sorts the given list in place by date, oldest first
        Collections.sort(memories) { mem1, mem2 ->
            // A null dateTime throws a NullPointerException here. Dates that no format can parse
            // count as the oldest, so they end up last after the reverse.
            compareValues(parseDate(mem1?.dateTime!!), parseDate(mem2?.dateTime!!))
        }
        // Newest first
        Collections.reverse(memories)
        // The adapter gets a copy, so it is cut off from later changes to the observed list.
        val sortedMemoriesArrayList = ArrayList(memories)
        memoriesAdapter!!.setData(sortedMemoriesArrayList)

        // Rebinds every row, because no finer change events are sent.
        memoriesAdapter!!.notifyDataSetChanged()

        // An empty list hides the RecyclerView and shows the animation; any item does the
        // opposite.
        if (sortedMemoriesArrayList.isEmpty())
            setViewVisibility(true)
    else
        setViewVisibility(false)


    }

    /**
     * Exactly one of the list and the animation is visible after each call.
     */
    private fun setViewVisibility(isNotesEmpty: Boolean) {
        if (isNotesEmpty)
        {
            binding.memoryDashRecyclerview.visibility = View.GONE
            binding.lottieAnimationView.visibility = View.VISIBLE
        } else
        {
            binding.memoryDashRecyclerview.visibility = View.VISIBLE
            binding.lottieAnimationView.visibility = View.GONE

        }


    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MemoriesTwoFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MemoriesTwoFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
