/*
 * Lets the user pick an alarm time. The picker opens at the hour and minute stored in SharedPref.
 * The button then saves the picked time back to SharedPref and calls the top-level scheduleAlarm
 * with only a Context, with no time. Finally it goes back.
 */
package com.nordelin.ananda.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.nordelin.ananda.R
import com.nordelin.ananda.databinding.FragmentAlarmSettingBinding
import com.nordelin.ananda.utils.SharedPref
import com.nordelin.ananda.utils.TimePickerUtil
import com.nordelin.ananda.utils.scheduleAlarm

class AlarmSettingFragment : Fragment() {

    private lateinit var binding: FragmentAlarmSettingBinding

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = AlarmSettingFragment().apply {
            arguments = Bundle().apply {
                putAll(bundle)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alarm_setting, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the picker is shown, so the picker opens at the last saved time.
        val hour = SharedPref.getAlarmHourFromPref()
        val minute = SharedPref.getAlarmMinuteFromPref()

        TimePickerUtil.setTimePickerTime(binding.timePicker, hour, minute)

        binding.btScheduleAlarm.setOnClickListener {
            // Calls the private no-argument overload, which saves the time before scheduling.
            scheduleAlarm()
            // activity is null once the fragment is detached, so the back step is skipped then.
            activity?.onBackPressed()
        }
    }

    private fun scheduleAlarm() {
        val hour = TimePickerUtil.getTimePickerHour(binding.timePicker)
        val minute = TimePickerUtil.getTimePickerMinute(binding.timePicker)
        SharedPref.saveAlarmTimeToPref(hour, minute)
        // The Context argument picks the imported top-level function, not this method, so the call
        // is not recursive.
        scheduleAlarm(requireContext())
    }

}
