package com.lorrilia.im.support.widget.singledateandtimepicker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lorrilia.im.databinding.ItemSingleDayAndTimePickerBinding
import com.lorrilia.im.support.widget.singledateandtimepicker.widget.WheelPicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Picks a day (from today on, dayCount days), an hour and a minute on three wheels, with an AM/PM
 * wheel when set so. The listeners hear each date the user turns to; selectDate and
 * changeEnableDate move the wheels without telling them.
 */
class SingleDateAndTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnDateChangedListener {
        fun onDateChanged(displayed: String, date: Date)
    }

    private val binding = ItemSingleDayAndTimePickerBinding.inflate(LayoutInflater.from(context), this, true)
    private val listeners = mutableListOf<OnDateChangedListener>()
    private var isAmPm = false

    var dayFormatter: SimpleDateFormat = SimpleDateFormat("EEE d MMM", Locale.getDefault())
        set(value) {
            field = value
            val date = date
            binding.daysPicker.setDayFormatter(value)
            binding.daysPicker.selectDate(date)
        }

    /** How many days can be picked, today included. */
    var dayCount: Int
        get() = binding.daysPicker.dayCount
        set(value) {
            val date = date
            binding.daysPicker.setDayCount(value)
            binding.daysPicker.selectDate(date)
        }

    var selectorTypeface: Typeface? = null
        set(value) {
            field = value
            wheels().forEach { it.setSelectedTypeface(value) }
        }

    init {
        binding.yearPicker.visibility = View.GONE
        binding.monthPicker.visibility = View.GONE
        binding.daysOfMonthPicker.visibility = View.GONE
        binding.amPmPicker.visibility = View.GONE
        binding.daysPicker.setDayFormatter(dayFormatter)
        val onSelected = WheelPicker.OnItemSelectedListener<String> { _, _, _ -> notifyDateChanged() }
        wheels().forEach { it.setOnItemSelectedListener(onSelected) }
    }

    private fun wheels(): List<WheelPicker<String>> =
        listOf(binding.daysPicker, binding.hoursPicker, binding.minutesPicker, binding.amPmPicker)

    fun setIsAmPm(isAmPm: Boolean) {
        val date = date
        this.isAmPm = isAmPm
        binding.amPmPicker.visibility = if (isAmPm) View.VISIBLE else View.GONE
        binding.hoursPicker.setIsAmPm(isAmPm)
        selectDate(date)
    }

    fun addOnDateChangedListener(listener: OnDateChangedListener) {
        listeners.add(listener)
    }

    /** The picked day at the picked hour and minute. */
    val date: Date
        get() = Calendar.getInstance().apply {
            time = binding.daysPicker.currentDate
            set(Calendar.HOUR_OF_DAY, binding.hoursPicker.getCurrentHour(isAmPm && binding.amPmPicker.isPm))
            set(Calendar.MINUTE, binding.minutesPicker.currentMinute)
        }.time

    val isToday: Boolean
        get() = dayOffset() == 0

    val isTomorrow: Boolean
        get() = dayOffset() == 1

    private fun dayOffset(): Int = binding.daysPicker.currentItemPosition

    /** Turns the wheels to the calendar's day, hour and minute. */
    fun selectDate(calendar: Calendar) {
        selectDate(calendar.time)
    }

    /** Moves the wheels to the first time that may be picked, as selectDate does. */
    fun changeEnableDate(date: Date) {
        selectDate(date)
    }

    private fun selectDate(date: Date) {
        val calendar = Calendar.getInstance().apply { time = date }
        binding.daysPicker.selectDate(date)
        binding.hoursPicker.selectHour(calendar.get(Calendar.HOUR_OF_DAY))
        binding.amPmPicker.selectPm(calendar.get(Calendar.HOUR_OF_DAY) >= 12)
        binding.minutesPicker.selectMinute(calendar.get(Calendar.MINUTE))
    }

    private fun notifyDateChanged() {
        val date = date
        val displayed = dayFormatter.format(date) + " " +
                SimpleDateFormat(if (isAmPm) "a h:mm" else "H:mm", Locale.getDefault()).format(date)
        listeners.forEach { it.onDateChanged(displayed, date) }
    }
}
