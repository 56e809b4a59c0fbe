/*
 * Lists stored memories, each row showing its text, an optional date and, when it has images, a
 * nested horizontal ImagesAdapter. The caller sets data with setData and learns of row taps
 * through MemoryItemListener. getItem lets the caller map a reported position back to a
 * MemoryModelRoom, and it returns null when the position is out of range.
 */
package com.nordelin.ananda.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordelin.ananda.R
import com.nordelin.ananda.databinding.ItemRecyclerviewMemoryBinding
import com.nordelin.ananda.room.MemoryModelRoom

class MemoriesAdapter(
    private var context: Context,
    private val listener: MemoryItemListener
    ) :
    RecyclerView.Adapter<MemoriesAdapter.ViewHolder>() {

    interface MemoryItemListener {
        fun onMemoryItemClick(position: Int)
    }

    var arrMemories: ArrayList<MemoryModelRoom>? = null

    fun setData(arrMemories: ArrayList<MemoryModelRoom>) {
        this.arrMemories = arrMemories
    }

    fun getItem(position: Int): MemoryModelRoom? {
        return arrMemories?.getOrNull(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRecyclerviewMemoryBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_recyclerview_memory,
                parent,
                false
            )
        // Keeps the latest parent context for building the nested adapter and layout manager
        // during binding.
        context = parent.context
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrMemories?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val memory = arrMemories?.get(position)
        holder.binding.memoryTextMain.text = memory?.memoryText

        // Rows are recycled, so both branches must set visibility; without the GONE case, a
        // previous row's images would stay visible.
        if (memory?.imgArr.isNullOrEmpty()) {
            holder.binding.ivUploadedImages.visibility = View.GONE
        } else {
            holder.binding.ivUploadedImages.visibility = View.VISIBLE
            // A new adapter and layout manager are built on every bind, and the adapter gets a
            // copy of the memory's image list rather than the stored list.
            val imagesAdapter = ImagesAdapter(context)
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            holder.binding.rvList.layoutManager = layoutManager

            holder.binding.rvList.adapter = imagesAdapter
            val imageList = ArrayList<String>()
            memory?.imgArr?.let {
                imageList.addAll(it)
            }
            imagesAdapter.setData(imageList)
            imagesAdapter.notifyDataSetChanged()

        }

        // A null date and an empty date both hide the date view.
        if (memory?.dateTime.isNullOrEmpty()) {
            holder.binding.memoryDate.visibility = View.GONE
        } else {
            holder.binding.memoryDate.visibility = View.VISIBLE
            holder.binding.memoryDate.text = memory?.dateTime
        }
    }

    inner class ViewHolder(var binding: ItemRecyclerviewMemoryBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition is NO_POSITION while the row is being removed or before layout, so
            // such taps are dropped.
            val position: Int = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onMemoryItemClick(position)
            }
        }
    }
}
