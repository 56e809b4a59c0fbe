/*
 * Shows image URLs as Glide-loaded thumbnails and opens ImageActivity on tap, passing the whole
 * list and the tapped index. setData stores the list without notifying, so MemoriesAdapter follows
 * it with notifyDataSetChanged.
 */
package com.nordelin.ananda.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.nordelin.ananda.R
import com.nordelin.ananda.activities.ImageActivity
import com.nordelin.ananda.databinding.ItemUploadedImageBinding

class ImagesAdapter(
    var context: Context
) : RecyclerView.Adapter<ImagesAdapter.ViewHolder>() {

    var arrImages: ArrayList<String>? = null

    fun setData(arrImages: ArrayList<String>) {
        this.arrImages = arrImages
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemUploadedImageBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_uploaded_image,
                parent,
                false
            )
        // Switches to the parent's context, which both Glide and startActivity below use.
        context = parent.context
        return ViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        return arrImages?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pictureUrl = arrImages?.get(position)
        // DiskCacheStrategy.ALL caches both the downloaded original and the resized result, so
        // rows that scroll back into view avoid refetching.
        Glide.with(context)
            .load(pictureUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.ivImage)

        holder.itemView.setOnClickListener {
            // Skips the launch when the list is null or empty; the tapped index goes under
            // "imageLoc" and the full list under "ARRAYLIST".
            if (!arrImages.isNullOrEmpty()) {
                val intent = Intent(context, ImageActivity::class.java)
                intent.putExtra("imageLoc", position)
                intent.putStringArrayListExtra("ARRAYLIST", arrImages)
                context.startActivity(intent)
            }

        }

    }

    class ViewHolder(var binding: ItemUploadedImageBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(v: View) {
            TODO("Not yet implemented")
        }
    }
}
