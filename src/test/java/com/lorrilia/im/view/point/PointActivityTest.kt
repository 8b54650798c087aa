/*
 * Drives the point screen the way a rider would, under a SignedInPhone rule. IntentHandler starts
 * the screen, and the test builds it from the intent that SignedInPhone.started() returns. It then
 * types a code, registers it, dismisses the dialog and polls with SignedInPhone.until for each
 * change.
 */
package com.lorrilia.im.view.point

import android.widget.EditText
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.IntentHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.SignedInPhone

/** Points: a point code registered from the point screen shows in the balance and the history, filtered by saved and used. */
@RunWith(RobolectricTestRunner::class)
class PointActivityTest {
    @get:Rule
    val phone = SignedInPhone("01022223333")

    @Test
    fun aRegisteredCodeAddsToTheBalanceAndTheSavedHistory() {
        IntentHandler.launchPointActivity(SignedInPhone.launcher(), ACCOUNT_TYPE.PRIVATE, "")
        val screen = Robolectric.buildActivity(PointActivity::class.java, SignedInPhone.started()).setup().get()
        // The code field is polled for, since the screen may fill in its content after setup
        // returns.
        assertTrue(SignedInPhone.until { screen.findViewById<EditText>(R.id.edit_point_code) != null })

        screen.findViewById<EditText>(R.id.edit_point_code).setText("POINT5000")
        screen.findViewById<TextView>(R.id.btn_register_point).performClick()
        // Registering shows a message dialog, and its text must be the success string before the
        // positive button dismisses it.
        assertEquals(screen.getString(R.string.discount_msg_notice_register_point_sucess), SignedInPhone.message())
        SignedInPhone.tapInDialog(R.id.btn_positive)
        val balance = { screen.findViewById<TextView>(R.id.available_point_amount).text.toString() }
        // The balance is read through a lambda, so each poll sees the current text; the failure
        // message is the text as it was before polling.
        assertTrue(balance(), SignedInPhone.until { balance().contains("5,000") })
        assertEquals("Friend invitation", screen.findViewById<TextView>(R.id.point_use_reason_text).text)

        screen.findViewById<TextView>(R.id.btn_use).performClick()
        // Switching to the used filter leaves no history row, so the reason view disappears.
        assertTrue(SignedInPhone.until { screen.findViewById<TextView>(R.id.point_use_reason_text) == null })
    }
}
