package com.lorrilia.im.view.point

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.user.core.remote.utils.ImPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import standin.SignedInPhone
import standin.SignedInRiderTest

/**
 * Business points: a business member's business point code, registered from the private page, moves the point screen
 * to its business tab, which shows the business balance and history the API computed.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the console's phone: the pager is held to the screen, its first row on it
class PointBusinessTabTest : SignedInRiderTest("01077778888") {
    @Test
    fun aBusinessCodeShowsInTheBusinessTab() {
        rider.post("account/users/business", """{"email":"park@acme.example"}""")
        ImPreference.setUserModel(ImPreference.getUserModel().apply { isBusinessUser = "Y" })
        IntentHandler.launchPointActivity(SignedInPhone.launcher(), ACCOUNT_TYPE.PRIVATE, "")
        val screen = Robolectric.buildActivity(PointActivity::class.java, SignedInPhone.started()).setup().get()
        assertTrue(SignedInPhone.until { screen.findViewById<EditText>(R.id.edit_point_code) != null })

        screen.findViewById<EditText>(R.id.edit_point_code).setText("BIZPOINT3000")
        screen.findViewById<TextView>(R.id.btn_register_point).performClick()
        assertEquals(screen.getString(R.string.discount_msg_notice_register_point_sucess), SignedInPhone.message())
        SignedInPhone.tapInDialog(R.id.btn_positive)

        val pager = screen.findViewById<ViewPager2>(R.id.account_viewpager)
        val page = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)?.itemView }
        val text = { id: Int -> page()?.findViewById<TextView>(id)?.text?.toString() }
        assertTrue(SignedInPhone.until { pager.currentItem == 1 && text(R.id.point_use_reason_text) == "Business welcome" })
        assertTrue(text(R.id.available_point_amount), text(R.id.available_point_amount)!!.contains("3,000"))
    }
}
