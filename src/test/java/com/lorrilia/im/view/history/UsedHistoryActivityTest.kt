package com.lorrilia.im.view.history

import android.view.View
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.view.history.taxi.view.HistoryDetailDescActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.SignedInPhone

/** Taxi ride history: the user's direct rides, newest first, and a ride's detail with the fare paid. */
@RunWith(RobolectricTestRunner::class)
class UsedHistoryActivityTest {
    @get:Rule
    val phone = SignedInPhone("01012345678")

    @Test
    fun theTaxiHistoryListsTheRidesAndOpensADetail() {
        IntentHandler.launchUsedHistoryActivity(SignedInPhone.launcher())
        val screen = Robolectric.buildActivity(UsedHistoryActivity::class.java, SignedInPhone.started()).setup().get()
        assertTrue(SignedInPhone.until { screen.findViewById<View>(R.id.taxi_history) != null })
        screen.findViewById<View>(R.id.taxi_history).performClick()
        val firstStart = { screen.findViewById<TextView>(R.id.text_start_address)?.text?.toString() }
        assertTrue(SignedInPhone.until { firstStart() != null })
        assertEquals("Seoul City Hall, 110 Sejong-daero", firstStart())

        screen.findViewById<View>(R.id.linearLayout3).performClick()
        val detail = Robolectric.buildActivity(HistoryDetailDescActivity::class.java, SignedInPhone.started()).setup().get()
        val paid = { detail.findViewById<TextView>(R.id.total_pay_text)?.text?.toString() ?: "" }
        assertTrue(paid(), SignedInPhone.until { paid().contains("14,300") })
    }
}
