package com.nordelin.ananda.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordelin.ananda.R
import com.nordelin.ananda.databinding.ItemAttachedImageBinding

class ImageSelectionAdapter(
    var context: Context,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<ImageSelectionAdapter.ViewHolder>() {

    var list: ArrayList<String>? = null

    /**
     * Keeps the caller's list object itself and does not notify the RecyclerView, so the caller
     * must call a notify method after this.
     */
    fun setData(list: ArrayList<String>) {
        this.list = list
    }

    class OnClickListener(val clickListener: (Int) -> Unit) {
        fun onClick(position: Int) {
            clickListener.invoke(position)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemAttachedImageBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_attached_image,
                parent,
                false
            )
        // Replaces the constructor context with the parent's context, which Glide uses when
        // binding.
        context = parent.context
        return ViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pictureUrl = list?.get(position)
        pictureUrl?.let {
            if (it.startsWith("http://") || it.startsWith("https://"))
                Glide.with(context).load(it).into(holder.binding.ivImage)
            else
                holder.binding.ivImage.setImageURI(Uri.parse(it))
        }
        holder.binding.ivDelete.setOnClickListener {
            // The position is captured when the row is bound, so after a removal without a rebind
            // it may no longer match the row's item.
            onClickListener.onClick(position)
        }

    }

    class ViewHolder(var binding: ItemAttachedImageBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(v: View) {
            TODO("Not yet implemented")
        }
    }
}
