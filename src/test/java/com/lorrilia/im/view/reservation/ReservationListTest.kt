package com.lorrilia.im.view.reservation

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import standin.SignedInRiderTest

/**
 * The reservation list that the main screen opens after a booking: a reservation sent as the app's taxi call with
 * isReservationCall=Y (to the rider API's stand-in) is the one the list shows, and its row opens its detail.
 */
class ReservationListTest : SignedInRiderTest("01012345678") {

    @Test
    fun aReservationMadeIsListedAndOpensItsDetail() {
        // Two hours after now in Seoul keeps the reservation in the future in any zone the test
        // runs in. Date and time are sent as separate strings from the same instant: with H:mm, 2
        // p.m. becomes "14:00" and 9:05 a.m. becomes "9:05".
        val at = LocalDateTime.now(ZoneId.of("Asia/Seoul")).plusHours(2)
        val call = JsonObject().apply {
            addProperty("isReservationCall", "Y")
            addProperty("reservationType", 4)
            addProperty("reservationDate", at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")))
            addProperty("reservationTime", at.format(DateTimeFormatter.ofPattern("H:mm")))
            addProperty("departureLat", 37.57042); addProperty("departureLng", 126.97031)
            addProperty("departureAddress", "Seoul Museum of History")
            addProperty("arrivalLat", 37.55465); addProperty("arrivalLng", 126.97059)
            addProperty("arrivalAddress", "Seoul Station")
        }
        rider.post("boarding/call", call.toString())

        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntentHandler.launchUsingReservationActivity(main, "ReservationHistoryFragment")
        // launchUsingReservationActivity starts its screen for a result, so the intent is taken
        // from the started-for-result record.
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(ReservationActivity::class.java, intent).setup().get()

        // The number is shown only after the list answer arrives, which can happen on another
        // thread, hence the wait.
        val number = waitForText(activity, R.id.reservation_complete_idx)
        assertEquals("R000001", number)
        assertEquals("One way", activity.findViewById<TextView>(R.id.reservation_type_text).text.toString())

        // Tapping the row's container opens the detail, whose end address is waited for in the
        // same way.
        activity.findViewById<View>(R.id.layout_reservation_history_item_container).performClick()
        assertEquals("Seoul Station", waitForText(activity, R.id.tv_reservation_end))
        assertEquals("R000001", activity.findViewById<TextView>(R.id.tv_reservation_number).text.toString())
    }

    @Test
    fun aRecreatedReservationScreenKeepsOneScreenToGoBackFrom() {
        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntentHandler.launchUsingReservationActivity(main, "ReservationHistoryFragment")
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val controller = Robolectric.buildActivity(ReservationActivity::class.java, intent).setup()

        // recreate takes the activity through destroy and create again; after idling, exactly one
        // back stack entry must remain.
        controller.recreate()
        shadowMainLooper().idle()
        assertEquals(1, controller.get().supportFragmentManager.backStackEntryCount)
    }

    /** The text of a view once the app has shown it (the API answers on another thread). */
    private fun waitForText(activity: Activity, id: Int): String {
        // The wait is bounded by 20 s. On timeout an empty string is returned, so the caller's
        // assertEquals fails and shows the expected text.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50)
            // idleFor also advances the main looper's clock by 50 ms, which runs delayed posts
            // that are due by then.
            shadowMainLooper().idleFor(Duration.ofMillis(50))
            val view = activity.findViewById<TextView>(id)
            // The view must be shown, not merely found, because an inflated view can stay hidden
            // until its data comes.
            if (view != null && view.isShown) return view.text.toString()
        }
        return ""
    }
}
