/*
 * Tests magic pass registration on the private account screen through the SignedInPhone rule. The
 * code is typed and register is pressed, and the returned message is compared: the unknown
 * "PASS99" gets the server's refusal and "PASS10" gets the success notice. After each message is
 * closed, the first pass name must read "Magic pass 10%".
 */
package com.lorrilia.im.view.magicpass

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

/** Magic passes: a pass code registered shows in the private passes; a code the stand-in does not know is refused. */
@RunWith(RobolectricTestRunner::class)
class MagicPassActivityTest {
    @get:Rule
    val phone = SignedInPhone("01022225555")

    @Test
    fun aRegisteredPassShowsInThePrivatePasses() {
        IntentHandler.launchMagicPassActivity(SignedInPhone.launcher(), ACCOUNT_TYPE.PRIVATE, null)
        val screen = Robolectric.buildActivity(MagicPassActivity::class.java, SignedInPhone.started()).setup().get()
        assertTrue(SignedInPhone.until { screen.findViewById<EditText>(R.id.edit_magic_pass) != null })
        // Looks the views up again on every call and returns SignedInPhone.message() for that
        // attempt.
        val register = { code: String ->
            screen.findViewById<EditText>(R.id.edit_magic_pass).setText(code)
            screen.findViewById<TextView>(R.id.text_register).performClick()
            SignedInPhone.message()
        }

        // The refused code comes first, so the later success shows that a refusal does not block
        // registration.
        assertEquals("This magic pass code does not exist.", register("PASS99"))
        SignedInPhone.tapInDialog(R.id.btn_positive)
        assertEquals(screen.getString(R.string.magic_msg_notice_register_pass_success), register("PASS10"))
        SignedInPhone.tapInDialog(R.id.btn_positive)
        assertTrue(SignedInPhone.until { screen.findViewById<TextView>(R.id.tv_first_magic_pass_name)?.text == "Magic pass 10%" })
    }
}
