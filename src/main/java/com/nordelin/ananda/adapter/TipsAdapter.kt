/*
 * Shows tip cards, each with an image and a title, and opens CreateMemoryActivity for the tapped
 * tip. onCreateViewHolder replaces the stored context with the parent's, and the click listener
 * later uses that context to start the activity. Each bind builds a Bundle with Type "Post_data"
 * and the tip's title and post text, and the row's click listener attaches it to the intent as
 * extras.
 */
package com.nordelin.ananda.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.nordelin.ananda.R
import com.nordelin.ananda.activities.CreateMemoryActivity
import com.nordelin.ananda.databinding.ItemRecyclerviewTipsBinding
import com.nordelin.ananda.model.TipsModel

class TipsAdapter(var modelList: ArrayList<TipsModel>, var context: Context) :
    RecyclerView.Adapter<TipsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRecyclerviewTipsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_recyclerview_tips, parent, false
        )
        context = parent.context
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row's click listener captures this bundle at bind time, so it carries the item bound
        // at this position; rebinding the holder replaces both.
        val bundle = Bundle()
        bundle.putString("Type", "Post_data")
        bundle.putString("title_post", modelList[position].title)
        bundle.putString("postData", modelList[position].post)
        holder.binding.tipImage.setImageDrawable(modelList[position].image)
        holder.binding.tipText.text = modelList[position].title
        holder.binding.root.setOnClickListener {
            val intent = Intent(context, CreateMemoryActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the inflated binding; row taps go through the listener set in onBindViewHolder.
     */
    class ViewHolder(var binding: ItemRecyclerviewTipsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(v: View) {
            TODO("Not yet implemented")
        }
    }
}
