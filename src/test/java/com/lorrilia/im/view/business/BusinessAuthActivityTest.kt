package com.lorrilia.im.view.business

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import standin.SignedInRiderTest

/**
 * Registration as a business user through the app's screen and the rider API's stand-in: an email of a company
 * without a business account is refused with the API's message; a partner's company email makes the signed-in
 * rider its member, as the user fetched afterwards and kept by the app shows.
 */
class BusinessAuthActivityTest : SignedInRiderTest("01055556666") {
    @Test
    fun aPartnersCompanyEmailMakesTheRiderABusinessMember() {
        val activity = Robolectric.buildActivity(BusinessAuthActivity::class.java).setup().get()
        activity.findViewById<CheckBox>(R.id.check_terms_all).isChecked = true
        activity.findViewById<CheckBox>(R.id.check_terms_location).isChecked = true
        val email = activity.findViewById<EditText>(R.id.edit_email)
        val refusal = activity.findViewById<TextView>(R.id.text_alert2)

        email.setText("lee@mail.example")
        activity.findViewById<View>(R.id.btn_auth).performClick()
        rider.idleUntil { refusal.visibility == View.VISIBLE }
        assertEquals("lee@mail.example does not belong to a company with a business account.", refusal.text.toString())

        email.setText("lee@northwind.example")
        activity.findViewById<View>(R.id.btn_auth).performClick()
        rider.idleUntil { ImPreference.getUserModel()?.isBusinessUser == "Y" }
        assertEquals("Northwind Trading", ImPreference.getUserModel().businessPartnerName)
        assertEquals("lee@northwind.example", ImPreference.getUserModel().businessPartnerMemberEmail)
    }
}
