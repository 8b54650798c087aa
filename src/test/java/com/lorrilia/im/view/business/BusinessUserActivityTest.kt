/*
 * Runs the business menu under the app's own Application with real services bound, for a member
 * whose stored user model says isBusinessUser N. It checks the pager's tabs, the usage list and
 * the two buttons. The user model is written to ImPreference before each activity is built, so the
 * screen finds it when it starts. Layout is forced by hand so the RecyclerView has bound view
 * holders to look up.
 */
package com.lorrilia.im.view.business

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.user.core.remote.utils.ImPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The business menu, started through the app's own Application: its nav graph opens the pager
 * (guide and reservation-intro tabs), the guide lists the four usage descriptions, and a member who
 * is not yet a business user goes on to business authentication.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BusinessUserActivityTest {

    companion object {
        // The Application binds the dispatcher service in onCreate; Robolectric then runs the real
        // DispatcherService and hands its binder over, as the device does.
        @JvmStatic
        @BeforeClass
        fun bindRealServices() {
            System.setProperty("robolectric.bindRealServices", "true")
        }

        @JvmStatic
        @AfterClass
        fun stopBindingRealServices() {
            // The property is JVM-wide, so it is cleared once this class has run, leaving later
            // test classes without it.
            System.clearProperty("robolectric.bindRealServices")
        }
    }

    @Test
    fun theGuideListsTheUsagesAndSendsAPrivateMemberToBusinessAuthentication() {
        val app = RuntimeEnvironment.getApplication()
        // Only isBusinessUser is given in the JSON, and Gson fills nothing else.
        ImPreference.setUserModel(Gson().fromJson("""{"isBusinessUser":"N"}""", UserModel::class.java))

        val activity = Robolectric.buildActivity(BusinessUserActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // Measuring and laying out the whole window at 1080 by 1920, then idling again, lets the
        // pager and the usage list attach their children, which findViewHolderForAdapterPosition
        // below needs.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(2, tabs.tabCount)
        assertEquals(app.getString(R.string.business_intro), tabs.getTabAt(0)!!.text)
        assertEquals(app.getString(R.string.business_reservation_title), tabs.getTabAt(1)!!.text)
        assertEquals(0, tabs.selectedTabPosition)

        val usages = activity.findViewById<RecyclerView>(R.id.business_img_recyclerview)
        assertEquals(4, usages.adapter!!.itemCount)
        // Position 0 must hold the first usage's title and description; a null view holder here
        // would mean the list was never laid out.
        val first = usages.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(
            app.getString(R.string.business_should_choose_usage_1),
            first.findViewById<TextView>(R.id.business_sub_title).text.toString()
        )
        assertEquals(
            app.getString(R.string.business_should_choose_usage_1_description),
            first.findViewById<TextView>(R.id.business_sub_desc).text.toString()
        )

        activity.findViewById<View>(R.id.btn_business_auth).performClick()
        // The button starts business authentication for a result; the test pins both the target
        // class and the request code 1021.
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BusinessAuthActivity::class.java.name, next.intent.component!!.className)
        assertEquals(1021, next.requestCode)
    }

    @Test
    fun theJoinInquiryStaysDisabledWhileTheCompanyOrTheNameIsEmpty() {
        ImPreference.setUserModel(Gson().fromJson("""{"isBusinessUser":"N"}""", UserModel::class.java))
        val activity = Robolectric.buildActivity(BusinessUserActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Opens the join inquiry form, where each input is an included layout carrying an EditText
        // with id edit_input; field looks up that EditText inside the given input's layout.
        activity.findViewById<View>(R.id.btn_business_enquire).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fun field(id: Int) = activity.findViewById<View>(id).findViewById<EditText>(R.id.edit_input)

        // email and phone typed last, a size picked and the terms ticked; company and name empty
        field(R.id.company_email).setText("kim@acme.example")
        field(R.id.business_phone_number).setText("010-1234-5678")
        // The company size is picked in a bottom sheet tagged HistoryBottomSheet; findViewById
        // returns the first view with the item id, so the first size is the one chosen.
        activity.findViewById<View>(R.id.scale_input).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("HistoryBottomSheet") as BottomSheetDialogFragment
        sheet.dialog!!.findViewById<View>(R.id.reservation_history_item).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<CheckBox>(R.id.check_terms).isChecked = true
        val confirm = activity.findViewById<View>(R.id.btn_confirm)
        // Four of the six inputs are set, and the confirm button is still disabled.
        assertFalse(confirm.isEnabled)

        field(R.id.company_info).setText("Acme")
        field(R.id.business_name).setText("Kim")
        // Typing the last two turns the button on with no looper idle in between, so the enabled
        // state follows each text change directly.
        assertTrue(confirm.isEnabled)
    }
}
