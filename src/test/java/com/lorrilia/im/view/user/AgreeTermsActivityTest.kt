/*
 * Launches AgreeTermsActivity under BaseApplication with a UserRequestModel extra, drives its
 * checkboxes through the view binding and reads the request handed to the next activity. The steps
 * run in order: first the all box, then the age and SMS boxes are unchecked, then Next is tapped.
 * Connectivity is set up first, before the activity exists.
 */
package com.lorrilia.im.view.user

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.data.model.UserRequestModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Sign-up terms: Next waits for every required term, and a user who has not confirmed being 14 or
 * older goes on to the age check with the marketing choices in the request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AgreeTermsActivityTest {

    @Test
    fun requiredTermsUnlockNextAndAnUnconfirmedAgeGoesToTheAgeCheck() {
        // The screen's network check wants a network with internet, as a phone online has.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // A new capabilities object carries nothing, so internet is added and the result attached
        // to the active network.
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)

        val request = UserRequestModel(phoneNumber = "01012345678", password = "pass1234")
        val intent = Intent(RuntimeEnvironment.getApplication(), AgreeTermsActivity::class.java)
            .putExtra("USER_REQUEST_MODEL", request)
        val activity = Robolectric.buildActivity(AgreeTermsActivity::class.java, intent).setup().get()
        val binding = activity.binding

        // Next starts disabled with nothing checked. Checking all enables it and turns push
        // marketing on as well.
        assertFalse(binding.btnNext.isEnabled)
        binding.checkTermsAll.performClick()
        assertTrue(binding.btnNext.isEnabled)
        assertTrue(binding.checkPushAgree.isChecked)

        // Unchecking age and SMS clears the all box but leaves Next enabled, so neither is a
        // required term.
        binding.checkFourteenAgeAgree.performClick()
        binding.checkSmsAgree.performClick()
        assertFalse(binding.checkTermsAll.isChecked)
        assertTrue(binding.btnNext.isEnabled)
        binding.btnNext.performClick()

        // The next start is read from the application's shadow, and it must be AgeConfirmActivity
        // because the age box is off.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AgeConfirmActivity::class.java.name, next.component!!.className)
        val sent = next.getSerializableExtra("USER_REQUEST_MODEL") as UserRequestModel
        assertEquals("01012345678", sent.phoneNumber)
        // Marketing terms and push marketing stay Y from the all box, and SMS is N because it was
        // unchecked.
        assertEquals("Y", sent.isMarketingTerms)
        assertEquals("Y", sent.isPushMarketing)
        assertEquals("N", sent.isSmsMarketing)
    }
}
