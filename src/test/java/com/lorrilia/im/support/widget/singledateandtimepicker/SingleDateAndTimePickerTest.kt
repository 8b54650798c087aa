/*
 * Drives SingleDateAndTimePicker through its public setters and checks that the Date it reports
 * equals the calendar time selected, across a change of day count and in 12-hour mode.
 */
package com.lorrilia.im.support.widget.singledateandtimepicker

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

/** The reservation time picker: the date it gives is the day, hour and minute turned to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleDateAndTimePickerTest {

    /**
     * Seconds and milliseconds are zeroed so Date equality compares only the day, hour and minute
     * the wheels can show.
     */
    private fun tomorrowAt(hour: Int, minute: Int) = Calendar.getInstance().apply {
        add(Calendar.DATE, 1)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    @Test
    fun selectedDateComesBackAndSurvivesANewDayCount() {
        val picker = SingleDateAndTimePicker(RuntimeEnvironment.getApplication())
        picker.setIsAmPm(false)
        // Three days is enough to put tomorrow within the selectable range.
        picker.dayCount = 3

        picker.selectDate(tomorrowAt(14, 30))

        assertEquals(tomorrowAt(14, 30).time, picker.date)
        assertTrue(picker.isTomorrow)
        assertFalse(picker.isToday)

        // Widening the range must keep the selection.
        picker.dayCount = 15
        assertEquals(tomorrowAt(14, 30).time, picker.date)
    }

    @Test
    fun amPmWheelTurnsAfternoonHoursBack() {
        val picker = SingleDateAndTimePicker(RuntimeEnvironment.getApplication())
        picker.dayCount = 3
        // Here the 12-hour mode is set after the day count, the reverse order from the first test.
        picker.setIsAmPm(true)

        // 0:10 shows as 12:10 AM, and 12:50 as 12:50 PM; both show hour 12, yet each must map back
        // to 0 and 12 respectively.
        picker.changeEnableDate(tomorrowAt(0, 10).time)
        assertEquals(tomorrowAt(0, 10).time, picker.date)

        picker.changeEnableDate(tomorrowAt(12, 50).time)
        assertEquals(tomorrowAt(12, 50).time, picker.date)
    }
}
