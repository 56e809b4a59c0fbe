/*
 * Plain wrappers over TimePicker's hour and minute properties. Hours run 0 to 23, so 9 PM is set
 * and read as 21.
 */
package com.nordelin.ananda.utils

import android.widget.TimePicker

/**
 * Reads and sets a TimePicker's time in 24-hour values, whatever the picker's display mode.
 */
object TimePickerUtil {
    fun setTimePickerTime(picker: TimePicker, hour: Int, minute: Int) {
        picker.hour = hour
        picker.minute = minute
    }

    fun getTimePickerHour(picker: TimePicker): Int = picker.hour

    fun getTimePickerMinute(picker: TimePicker): Int = picker.minute
}
