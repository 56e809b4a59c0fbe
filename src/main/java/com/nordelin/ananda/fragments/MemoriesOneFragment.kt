/*
 * Lists every note from NoteViewModel in a two-column staggered grid, shuffled again each time the
 * data changes. When there are no notes, it swaps the grid for an animation. onViewCreated must
 * build the adapter before it starts observing, since the observer pushes data into that adapter.
 * The fragment is also the adapter's click listener: a tap opens MemoryOptionsBottomSheetFragment
 * with the tapped note.
 */
package com.nordelin.ananda.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.nordelin.ananda.R
import com.nordelin.ananda.adapter.MemoriesAdapter
import com.nordelin.ananda.databinding.FragmentMemoriesOneBinding
import com.nordelin.ananda.viewmodel.NoteViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemoriesOneFragment : Fragment(), MemoriesAdapter.MemoryItemListener {

	private lateinit var binding: FragmentMemoriesOneBinding

	var memoriesAdapter: MemoriesAdapter? = null
	/**
	 * Created on first use from the activity's application, so it must not be touched before the
	 * fragment is attached.
	 */
	private val noteViewModel: NoteViewModel by lazy {
		ViewModelProvider(
			this,
			ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
		)[NoteViewModel::class.java]
	}

	companion object {

		@JvmStatic
		fun newInstance(param1: String, param2: String) =
			MemoriesOneFragment().apply {
				arguments = Bundle().apply {
				}
			}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Inflate the layout for this fragment
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_memories_one, container, false
		)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setRecyclerview()

		observeNotes()

	}

	private fun setRecyclerview() {
		memoriesAdapter = requireContext()?.let { MemoriesAdapter(it, this@MemoriesOneFragment) }
		val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
		binding.memoryDashRecyclerview.layoutManager = layoutManager
		binding.memoryDashRecyclerview.adapter = memoriesAdapter
	}

	private fun observeNotes() {
		// The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. If
		// getAllNotes returns null, nothing is observed and the grid stays empty.
		lifecycleScope.launch(Dispatchers.Main) {

			noteViewModel.getAllNotes()?.observe(viewLifecycleOwner) { items ->

				val randomList = items.shuffled()
				// Every emission reorders the whole list at random, so notes A, B, C may show as
				// C, A, B. notifyDataSetChanged then redraws every cell.
				memoriesAdapter?.setData(ArrayList(randomList))
				memoriesAdapter?.notifyDataSetChanged()
				// An empty list hides the grid and shows the animation view. Any non-empty list
				// reverses that.
				if (items.isEmpty())
					setViewVisibility(true)
				else
					setViewVisibility(false)
			}
		}
	}

	override fun onMemoryItemClick(position: Int) {
		// Does nothing when getItem gives null for the position. Otherwise the note is passed to
		// the sheet under the "memory" key.
		memoriesAdapter?.getItem(position)?.let { item ->
			val memoryOptionsBottomSheetFragment = MemoryOptionsBottomSheetFragment()
			val bundle = Bundle()
			bundle.putParcelable("memory", item)
			memoryOptionsBottomSheetFragment.arguments = bundle
			// The sheet is shown through the parent fragment manager and uses its own tag, which
			// is still null because the sheet has not been added yet.
			memoryOptionsBottomSheetFragment.show(
				parentFragmentManager,
				memoryOptionsBottomSheetFragment.tag
			)
		}
	}

	internal fun setViewVisibility(isNotesEmpty: Boolean) {
		if (isNotesEmpty) {
			binding.memoryDashRecyclerview.visibility = View.GONE
			binding.lottieAnimationView.visibility = View.VISIBLE
		} else {
			binding.memoryDashRecyclerview.visibility = View.VISIBLE
			binding.lottieAnimationView.visibility = View.GONE
		}
	}
}
