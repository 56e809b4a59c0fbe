/*
 * Supplies a ViewPager with one page per URL, inflating a page layout and letting Glide fill its
 * image asynchronously; pages are made and removed as the pager asks.
 */
package com.nordelin.ananda.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.nordelin.ananda.R

/**
 * One page per image URL. imageLoc is the page the viewer opens at; the fragment moves the pager
 * there after setting this adapter.
 */
class ImageViewPagerAdapter(
    var context: Context,
    var urls: ArrayList<String>,
    var imageLoc: Int?
) : PagerAdapter() {

    override fun getCount(): Int {
        return urls.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key returned by instantiateItem is the page view itself, so an identity comparison
        // is enough.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is not attached on inflation because the adapter has to add it to the container
        // itself, which happens just below.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_display_image, container, false)
        Glide.with(context)
            .load(urls[position])
            .into(itemView.findViewById<ImageView>(R.id.imageViewMain)!!)
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Detaches the same view object that instantiateItem returned.
        container.removeView(`object` as View)
    }
}
