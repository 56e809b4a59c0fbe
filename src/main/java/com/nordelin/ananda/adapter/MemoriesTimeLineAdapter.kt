/*
 * Shows a list of memories as a vertical timeline, where each row has a line shape, text, an
 * optional date label and a horizontal strip of images. The list comes in through setData and is
 * read by getItemCount, getItem and onBindViewHolder. When a row is created, the stored context is
 * replaced by the parent's, and the nested image lists then use it. During binding, strToDate
 * parses each date and getTimeTextToSet compares it by calendar day with the previous row's date,
 * so a row's label depends on its neighbour. Tapping a row reports its adapter position to the
 * listener.
 */
package com.nordelin.ananda.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.vipulasri.timelineview.TimelineView
import com.nordelin.ananda.R
import com.nordelin.ananda.databinding.ItemRecyclerviewMemoryTimelineBinding
import com.nordelin.ananda.room.MemoryModelRoom

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MemoriesTimeLineAdapter(
    var context: Context, private val listener: MemoriesAdapter.MemoryItemListener
) : RecyclerView.Adapter<MemoriesTimeLineAdapter.ViewHolder>() {
    /**
     * Null until setData runs; while it is null, getItemCount reports zero rows.
     */
    var arrMemories: ArrayList<MemoryModelRoom>? = null
    /**
     * Stores the caller's list as is and does not notify observers, so the caller must refresh the
     * adapter after calling this.
     */
    fun setData(arrMemories: ArrayList<MemoryModelRoom>) {
        this.arrMemories = arrMemories
    }

    /**
     * Returns null for an unset list or an out-of-range position instead of throwing.
     */
    fun getItem(position: Int): MemoryModelRoom? {
        return arrMemories?.getOrNull(position)
    }

    /**
     * The timeline type is computed from the position and a total one larger than itemCount;
     * onBindViewHolder passes it to initLine to shape the row's line.
     */
    override fun getItemViewType(position: Int): Int {
        Log.e("checkme", "onBindViewHolder: " + itemCount)
        return TimelineView.getTimeLineViewType(position, itemCount + 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRecyclerviewMemoryTimelineBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_recyclerview_memory_timeline, parent, false
        )
        // Kept so that the image list built in onBindViewHolder uses the RecyclerView's context.
        context = parent.context
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val memoryModelRoom = if (arrMemories != null) arrMemories!![position] else null
        holder.binding.timeline.initLine(getItemViewType(position))
        holder.binding.memoryTextMain.text = memoryModelRoom?.memoryText
        // The raw date string is shown first; the steps below may replace it with a reformatted
        // date or an empty label.
        if (memoryModelRoom?.dateTime.isNullOrEmpty()) holder.binding.memoryDate.visibility =
            View.GONE else {
            holder.binding.memoryDate.visibility = View.VISIBLE
            holder.binding.memoryDate.text = memoryModelRoom?.dateTime
        }
        if (memoryModelRoom == null || memoryModelRoom.imgArr == null || memoryModelRoom.imgArr!!.isEmpty()) {
            holder.binding.ivUploadedImages.visibility = View.GONE
        } else {
            holder.binding.ivUploadedImages.visibility = View.VISIBLE
            // Every bind attaches a new image adapter and horizontal layout manager, filled with a
            // copy of the memory's image strings.
            val imagesAdapter = ImagesAdapter(context)
            val horizontalLayoutManagaer = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            holder.binding.rvList.layoutManager = horizontalLayoutManagaer
            holder.binding.rvList.adapter = imagesAdapter
            val imagesList = ArrayList<String>()
            if (memoryModelRoom != null) {
                memoryModelRoom.imgArr?.let { imagesList.addAll(it) }
            }
            imagesAdapter.setData(imagesList)
            imagesAdapter.notifyDataSetChanged()
        }
        if (arrMemories == null || arrMemories!!.isEmpty()) {
            return
        }
        if (memoryModelRoom == null || memoryModelRoom.dateTime.isNullOrEmpty()) {
            return
        }
        // Stays 0 for the first row, so that row is compared with the epoch day and normally gets
        // its date reformatted.
        var indexBefore: Long = 0
        if (position >= 1) {
            val previousMemoryModelRoom = arrMemories!![position - 1]
            // If the previous memory has no date, this row keeps its raw date text.
            if (previousMemoryModelRoom.dateTime.isNullOrEmpty()) {
                return
            }
            indexBefore = strToDate(previousMemoryModelRoom.dateTime!!)
        }
        val indexCurrent = strToDate(memoryModelRoom.dateTime!!)
        // A date that no locale reads keeps its raw text.
        if (indexCurrent == 0L) return
        val timeTextToSet = getTimeTextToSet(indexBefore, indexCurrent)

        Log.e("checkme", "onBindViewHolder: $timeTextToSet")
        holder.binding.memoryDate.text = timeTextToSet
    }

    /**
     * Returns an empty string when both millisecond values fall on the same year, month and day in
     * the default time zone, so consecutive memories from one day show the date once; otherwise
     * returns the current date formatted as dd MMM yyyy.
     */
    private fun getTimeTextToSet(
        indexBefore: Long,
        indexCurrent: Long
    ): String {
        val calendarPrevious = Calendar.getInstance()
        val calendarCurrent = Calendar.getInstance()
        calendarPrevious.timeInMillis = indexBefore
        calendarCurrent.timeInMillis = indexCurrent
        return if (calendarCurrent[Calendar.YEAR] == calendarPrevious[Calendar.YEAR] && calendarCurrent[Calendar.MONTH] == calendarPrevious[Calendar.MONTH] && calendarCurrent[Calendar.DAY_OF_MONTH] == calendarPrevious[Calendar.DAY_OF_MONTH]) {
            ""
        } else {
            millsToDateFormat(indexCurrent)
        }
    }

    /**
     * Tries the pattern dd MMM yyyy with the default locale first and then each listed locale,
     * returning the first successful parse as epoch milliseconds; text that none of them reads
     * gives 0.
     */
    private fun strToDate(dateStr: String): Long {
        val locales: MutableList<Locale> = ArrayList()
        locales.add(Locale.getDefault())
        locales.add(Locale.ENGLISH)
        locales.add(Locale.ITALIAN)
        locales.add(Locale("es", "ES"))
        locales.add(Locale("es", "MX"))
        locales.add(Locale("pt", "PT"))
        locales.add(Locale("pt", "BR"))
        for (locale in locales) {
            val formatter: DateFormat = SimpleDateFormat("dd MMM yyyy", locale)
            try {
                val date = formatter.parse(dateStr)
                return date?.time ?: 0
            } catch (ignored: ParseException) {
            }
        }
        return 0
    }

    /**
     * Uses the default locale, so a date parsed from another locale's month name is shown with the
     * device's month names.
     */
    private fun millsToDateFormat(mills: Long): String {
        val date = Date(mills)
        return SimpleDateFormat("dd MMM yyyy").format(date)
    }

    override fun getItemCount(): Int {
        return if (arrMemories == null) 0 else arrMemories!!.size
    }

    inner class ViewHolder(var binding: ItemRecyclerviewMemoryTimelineBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(v: View) {
            // A tap that arrives while the holder has no adapter position is dropped.
            val pos = adapterPosition
            if (pos != RecyclerView.NO_POSITION) listener.onMemoryItemClick(pos)
        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    interface MemoryItemListener {
        fun onMemoryItemClick(position: Int)
    }
}
