/*
 * Tests the coupon box screen by typing codes and pressing register, with its server answers
 * coming through the SignedInPhone rule. The test registers "welcome3000" and sees a success
 * notice, the coupon's name and the "3,000" amount. It registers the same code again and is
 * refused, then registers "RIDE10". Each message is closed with its positive button before the
 * next step, and the check ends on the visible maximum-discount labels that shownMaximums collects
 * from the window's view tree.
 */
package com.lorrilia.im.view.coupon

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.SignedInPhone

/** The coupon box: a coupon code registered shows in the available coupons; the same code again is refused; a rate coupon shows its maximum discount. */
@RunWith(RobolectricTestRunner::class)
class NewCouponActivityTest {
    @get:Rule
    val phone = SignedInPhone("01022224444")

    @Test
    fun aRegisteredCodeShowsInTheBoxAndCannotBeRegisteredTwice() {
        // The screen is launched through IntentHandler first, because the next line builds the
        // activity from SignedInPhone.started(), which must already hold the intent this launch
        // produced.
        IntentHandler.launchNewCouponActivity(SignedInPhone.launcher(), null, null)
        val screen = Robolectric.buildActivity(NewCouponActivity::class.java, SignedInPhone.started()).setup().get()
        assertTrue(SignedInPhone.until { screen.findViewById<EditText>(R.id.edit_coupon) != null })
        // Each call looks the field and button up again on the current screen, so one lambda
        // serves all three registrations, and it returns whatever SignedInPhone.message() reports
        // for that attempt.
        val register = { code: String ->
            screen.findViewById<EditText>(R.id.edit_coupon).setText(code)
            screen.findViewById<TextView>(R.id.text_register).performClick()
            SignedInPhone.message()
        }

        assertEquals(screen.getString(R.string.discount_msg_notice_register_coupon_sucess), register("welcome3000"))
        SignedInPhone.tapInDialog(R.id.btn_positive)
        assertTrue(SignedInPhone.until { screen.findViewById<TextView>(R.id.text_coupon_name)?.text == "Welcome coupon" })
        assertEquals("3,000", screen.findViewById<TextView>(R.id.text_coupon_amount).text)
        // The same code a second time must give the server's refusal text, not the success notice.
        assertEquals("This coupon code is already registered.", register("welcome3000"))
        SignedInPhone.tapInDialog(R.id.btn_positive)

        assertEquals(screen.getString(R.string.discount_msg_notice_register_coupon_sucess), register("RIDE10"))
        SignedInPhone.tapInDialog(R.id.btn_positive)
        val maximum = screen.getString(R.string.fare_maximum_amount, "5,000")
        // Comparing with a one-element list requires exactly one visible maximum label, the
        // formatted "5,000" one; a second visible label, for example on the welcome coupon, would
        // fail it.
        assertTrue(SignedInPhone.until { shownMaximums(screen.window.decorView) == listOf(maximum) })
    }

    private fun shownMaximums(view: View): List<String> = when {
        view is ViewGroup -> (0 until view.childCount).flatMap { shownMaximums(view.getChildAt(it)) }
        // isShown is false when the view or any ancestor is hidden, so labels in collapsed rows
        // are skipped; the TextView cast happens only after the id matches.
        view.id == R.id.text_max_discount_amount && view.isShown -> listOf((view as TextView).text.toString())
        else -> emptyList()
    }
}
