/*
 * Drives a boarding-time picker shared by tab fragments. The subclass binding is inflated, then
 * the day picker and boarding-time label are found in it. On activity creation the picker's start
 * date and day range are set before the subclass initialize and then the listener's onAttached
 * run. Each later date change or update call recomputes the earliest bookable time: now rounded up
 * to the next ten minutes, plus the configured minimum. It then writes the chosen date to the
 * listener and sets the listener's button state and the label text and colour.
 */
package com.lorrilia.im.view.main.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.support.widget.singledateandtimepicker.SingleDateAndTimePicker
import com.lorrilia.im.util.DateUtil
import com.lorrilia.im.util.LogUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

abstract class BaseTabFragment<VB : ViewBinding>(
    private val generateViewBinding: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    val listener: onTabListener
) : Fragment() {
    private var _binding: VB? = null
    /**
     * The binding exists only between onCreateView and onDestroyView; reading binding outside that
     * span throws a NullPointerException.
     */
    val binding get() = _binding!!
    /**
     * Set through setBoardingDate; when it is 0 and the listener's selected tab is 1,
     * checkEnableDateTime keeps the button disabled even for a valid time.
     */
    var rentalTime = 0
    val format = "MMM d일 EEE H:mm"
    val format2 = "H:mm"
    lateinit var datePicker: SingleDateAndTimePicker
    lateinit var tvBoardingTime: TextView
    //예약 탑승 시간
    private var boardingDate: Date? = null
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with attachToParent false, because the fragment manager adds the returned root
        // to the container itself.
        _binding = generateViewBinding(layoutInflater, container, false)

        // Every subclass layout must contain both ids; a missing view makes these assignments
        // throw.
        datePicker = binding.root.findViewById(R.id.single_day_picker) as SingleDateAndTimePicker

        tvBoardingTime = binding.root.findViewById(R.id.tv_boarding_time)

        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The picker is configured and its first date chosen before the subclass initialize runs,
        // so subclasses already see listener.boardingDate filled.
        initDayPicker()
        initialize()

        listener.onAttached()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initDayPicker() {
        val dayFormatter: SimpleDateFormat = SimpleDateFormat("MM.dd EEE")
        datePicker.setIsAmPm(false)
        datePicker.dayFormatter = dayFormatter
        datePicker.selectorTypeface = Typeface.DEFAULT_BOLD
        // The date is pushed to the listener before it is validated, so the listener holds the
        // displayed date even when that date is too early.
        datePicker.addOnDateChangedListener { _, displayed ->
            if(context == null) return@addOnDateChangedListener

            listener.boardingDate = displayed

            checkEnableDateTime(displayed)
        }

        // The re-reservation branch in initFragment only runs if setBoardingDate was called before
        // this point.
        initFragment()
    }

    fun checkEnableDateTime(displayed: Date): Boolean {

        val isEnable = checkEnableTime(displayed, {
            if(context == null) return@checkEnableTime

            setBoardingDateText(displayed)

        }, {
            val boardingTime = ImPreference.appConfigModel.appConfigGeneral.reservationAvailableMinTime

            val str = getStrHourAndMin(boardingTime)

            tvBoardingTime.text = getString(R.string.reservation_available_time, str)
            tvBoardingTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_error))
        })

        LogUtil.i("checkEnableTime$isEnable")

        // Tab position 1 with no rental time never enables the button, whatever the time check
        // said; the returned value still reflects only the time check.
        if (listener.selectedTabPos == 1 && rentalTime == 0) {
            listener.statusBtn = false
        } else {
            listener.statusBtn = isEnable
        }

        return isEnable
    }

    private fun initFragment() {
        LogUtil.i("")
        val cal = Calendar.getInstance()

        if (boardingDate != null) { //다시 예약하기경우

            val availableDay = ImPreference.appConfigModel.appConfigGeneral.reservationAvailableDay //배차 가능 날짜
            val over = overDay(cal)

            // Here overDay is measured on the current time, so it normally adds 0 days;
            // checkEnableTime below widens the range if the earliest time falls on a later day.
            datePicker.dayCount = availableDay + over

            boardingDate?.let {
                cal.time = it
                datePicker.selectDate(cal)
            }

            // The check uses the date the picker shows after selection, not boardingDate itself.
            val displayed = datePicker.date

            checkEnableTime(displayed, {

                val debug = datePicker.date
                setBoardingDateText(debug)

                listener.boardingDate = debug

            }, {
                listener.statusBtn = false

                val boardingTime = ImPreference.appConfigModel.appConfigGeneral.reservationAvailableMinTime

                val str = getStrHourAndMin(boardingTime)

                tvBoardingTime.text = getString(R.string.reservation_available_time, str)
                tvBoardingTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_error))
            })

        } else {
            // Example: at 14:23 with a 30-minute minimum, the minutes become 30 and the picker
            // starts at 15:00.
            cal.set(Calendar.MINUTE, getFloorTime(cal.get(Calendar.MINUTE)))
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)

            cal.add(Calendar.MINUTE, ImPreference.appConfigModel.appConfigGeneral.reservationAvailableMinTime)
            datePicker.selectDate(cal)

            val availableDay = ImPreference.appConfigModel.appConfigGeneral.reservationAvailableDay  //배차 가능 날짜
            val over = overDay(cal)

            // over counts the days the earliest time lies past today. For example, 23:55 rounds to
            // 00:00 and plus 30 minutes gives 00:30 the next day, so over is 1 and the configured
            // number of days stays selectable.
            datePicker.dayCount = availableDay + over

            val date = datePicker.date
            setBoardingDateText(date)

            listener.boardingDate = date
        }
    }

    fun updateFragment() {
        val displayed = datePicker.date

        // Only the too-early case acts here, by moving the picker's enabled range to start at the
        // earliest time. The label and listener are then refreshed from whatever date the picker
        // shows.
        checkEnableTime(displayed, {
            //이용 가능 시간
        }, {
            datePicker.changeEnableDate(it)
        })

        val debug = datePicker.date
        setBoardingDateText(debug)

        listener.boardingDate = debug
    }

    fun changeDatePicker(date: Date){
        datePicker.changeEnableDate(date)
    }

    /**
     * Takes effect on the first selection only if called before onActivityCreated; rentalTime is
     * also read on every later date check.
     */
    fun setBoardingDate(date: Date?, rentalTime: Int) {
        boardingDate = date
        this.rentalTime = rentalTime
    }

    //분을 다음 10분 단위로 올림 (10분 단위 정각이면 다음 단위로)
    private fun getFloorTime(min: Int): Int {
        // Examples: 23 gives ceil(2.3) × 10 = 30; 20 is bumped to 21 and gives 30; 50 or 55 gives
        // 60, which a lenient Calendar carries into the next hour.
        val newMin = if (min % 10 == 0) min + 1 else min
        val roundNumber = 10
        val result = Math.ceil(newMin * 0.1) * roundNumber

        return result.toInt()
    }

    private fun setBoardingDateText(date: Date) {
        // Today and tomorrow get a localized prefix followed by H:mm only; other days use
        // DateUtil's month-day-time format.
        if (datePicker.isToday) {
            val sdf = SimpleDateFormat(format2, Locale.KOREA)
            val str = DateUtil.getDateFormatKorea(sdf).format(date).toString()

            tvBoardingTime.text = getString(R.string.date_today) + " " + str
        } else if (datePicker.isTomorrow) {
            val sdf = SimpleDateFormat(format2, Locale.KOREA)
            val str = DateUtil.getDateFormatKorea(sdf).format(date).toString()

            tvBoardingTime.text = getString(R.string.date_tomorrow) + " " + str
        } else {
            val sdf = DateUtil.getDateFormatKorea(DateUtil.SDF_MMddHHmmStr)
            val str = sdf.format(date)

            tvBoardingTime.text = str
        }

        tvBoardingTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_primary))
    }

    private fun checkEnableTime(
        selected: Date,
        enableFun: () -> Unit,
        disEnableFun: (Date) -> Unit
    ): Boolean {

        val cal = Calendar.getInstance()

        // Seconds and milliseconds are cleared so that a selection exactly on the earliest slot
        // compares equal below.
        cal.set(Calendar.MINUTE, getFloorTime(cal.get(Calendar.MINUTE)))
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)

        //배차 가능 날짜 Y일
        val availableDay = ImPreference.appConfigModel.appConfigGeneral.reservationAvailableDay
        //배차 가능 시간 X분
        cal.add(Calendar.MINUTE, ImPreference.appConfigModel.appConfigGeneral.reservationAvailableMinTime)

        //현재 시간 포함 배차 가능 시간(분)
        val date = cal.time

        //다음 날로 표시될때 선택날짜 증가
        val over = overDay(cal)
        // The day range is only widened here, never shrunk.
        if (over > 0) {
            datePicker.dayCount = availableDay + over
        }

        // A selection equal to the earliest time is valid. disEnableFun receives that earliest
        // time, not the selection.
        if (selected == date || selected.after(date)) {

            enableFun()

            return true
        } else {

            disEnableFun(date)

            return false
        }
    }

    //오늘로부터 지난 일수
    private fun overDay(now: Calendar): Int {
        val base = Calendar.getInstance()
        val baseYear = base.get(Calendar.DAY_OF_YEAR)

        val nowYear = now.get(Calendar.DAY_OF_YEAR)

        // Example: base on Dec 31 of a 365-day year (day 365), now on Jan 1 (day 1) gives 1 − 365
        // + 365 = 1. Only a later year is corrected; an earlier time gives a negative count.
        var diff = nowYear - baseYear
        //연도가 바뀐 경우 올해 일수만큼 보정
        if (now.get(Calendar.YEAR) > base.get(Calendar.YEAR)) {
            diff += base.getActualMaximum(Calendar.DAY_OF_YEAR)
        }

        return diff
    }

    abstract fun initialize()

    private fun getStrHourAndMin(boardingTime: Int): String {
        // Examples: 90 gives 1 hour 30 minutes, 120 gives 2 hours with the minute part dropped, 45
        // gives 45 minutes, all built from the hour and minute string resources.
        val str = if(boardingTime > 59){
            val hour = boardingTime / 60
            val minute = boardingTime % 60

            if(minute != 0) {
                hour.toString() + getString(R.string.date_hour) + " " + minute.toString() + getString(R.string.date_minute)
            }else{
                hour.toString() + getString(R.string.date_hour)
            }

        }else{
            boardingTime.toString() + getString(R.string.date_minute)
        }

        return str
    }
}
