/*
 * Shows a swipeable pager of images, built from a string list passed in the arguments and opened
 * at a chosen position. newInstance copies the caller's bundle into new arguments. onCreateView
 * inflates the data-bound layout. onViewCreated reads the list and the start index, copies the
 * list into urls and attaches an ImageViewPagerAdapter to viewPagerMain.
 */
package com.nordelin.ananda.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.nordelin.ananda.R
import com.nordelin.ananda.adapter.ImageViewPagerAdapter
import com.nordelin.ananda.databinding.FragmentImageDisplayBinding

class ImageDisplayFragment : Fragment() {

	private lateinit var binding: FragmentImageDisplayBinding

	var urls: ArrayList<String> = ArrayList()
	var mViewPagerAdapter: ImageViewPagerAdapter? = null

	companion object {
		@JvmStatic
		fun newInstance(bundle: Bundle) =
			ImageDisplayFragment().apply {
				// Copying into a fresh Bundle means keys added to the caller's bundle later do not
				// reach this fragment's arguments.
				arguments = Bundle().apply {
					putAll(bundle)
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
			R.layout.fragment_image_display, container, false
		)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		if (arguments == null) {
			return
		}
		// Defaults to 1 when the key is absent, so a missing index opens the second page, not the
		// first. The same value goes to the adapter.
		val imageLoc: Int? = arguments?.getInt("imageLoc", 1)
		val data = arguments?.getStringArrayList("ARRAYLIST")
		// Throws if the arguments have no ARRAYLIST entry, because !! allows no missing list.
		val arraySize: Int = data!!.size
		for (i in 0 until arraySize) {
			urls.add(data[i])
		}
		mViewPagerAdapter =
			imageLoc?.let {
				ImageViewPagerAdapter(
					requireContext(),
					data, imageLoc
				)
			}
		binding.viewPagerMain.adapter = mViewPagerAdapter
		imageLoc?.let { binding.viewPagerMain.currentItem = it }
	}
}
