package com.lorrilia.im.view.common

import android.content.Intent
import android.view.View
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.view.business.BusinessDeleteAccountActivity
import com.lorrilia.im.view.user.PhoneInputActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.SignedInRiderTest

/**
 * The error screen when the API refuses the app's sign-in (401, its token refresh refused too): the app's client signs the rider out and opens the
 * error screen with the API's message, whose confirmation leads to the phone number input.
 */
class ErrorActivityTest : SignedInRiderTest("01022223333") {
    @Test
    fun aRefusedSignInEndsOnTheErrorScreenThenThePhoneInput() {
        val app = RuntimeEnvironment.getApplication()
        // tokens the API no longer knows, as after the session ended
        ImPreference.setAccessTokenModel(ImPreference.getAccessTokenModel().apply { accessToken = "0123"; refreshToken = "0456" })
        Robolectric.buildActivity(BusinessDeleteAccountActivity::class.java).setup().get().findViewById<View>(R.id.btn_delete).performClick()
        var error: Intent? = null
        rider.idleUntil { shadowOf(app).nextStartedActivity?.also { error = it } != null }
        // the screen shows its own network notice too; it comes first, so that the error screen's dialog is the latest
        rider.idleUntil { ShadowDialog.getLatestDialog() != null }

        assertEquals(ErrorActivity::class.java.name, error!!.component!!.className)
        assertEquals("Please sign in again.", error!!.getStringExtra("ERROR_MESSAGE"))
        assertFalse(ImPreference.isLogin())

        Robolectric.buildActivity(ErrorActivity::class.java, error).setup()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()
        assertEquals(PhoneInputActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
