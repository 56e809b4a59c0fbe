// Stand-in for the TimelineView library (com.github.vipulasri:timelineview): a plain vertical
// timeline cell, a round marker in the middle with a line above and/or below it by row type.
// It reads no custom XML attributes.
package com.github.vipulasri.timelineview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class TimelineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val radius = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        // Lines and marker share this one paint, so they are always the same gray; the real view
        // colours its lines apart from its marker drawable.
        strokeWidth = 2 * density
    }
    private var lineType = NORMAL

    /** [viewType] as given by [getTimeLineViewType]. */
    fun initLine(viewType: Int) {
        lineType = viewType
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (radius * 2).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val x = width / 2f
        val y = height / 2f
        if (lineType == NORMAL || lineType == END) canvas.drawLine(x, 0f, x, y, paint)
        if (lineType == NORMAL || lineType == START) canvas.drawLine(x, y, x, height.toFloat(), paint)
        canvas.drawCircle(x, y, radius, paint)
    }

    companion object {
        private const val NORMAL = 0
        private const val START = 1
        private const val END = 2
        private const val ONLY_ONE = 3

        /** The row type of [position] in a list of [totalSize] rows: first, middle, last or only. */
        @JvmStatic
        fun getTimeLineViewType(position: Int, totalSize: Int) = when {
            totalSize == 1 -> ONLY_ONE
            position == 0 -> START
            position == totalSize - 1 -> END
            else -> NORMAL
        }
    }
}
