/*
 * Tests ride history through the SignedInPhone rule, which supplies the launcher, the started
 * intents, the waits and the shown messages. taxiHistory opens UsedHistoryActivity through
 * IntentHandler, keeps its controller in history and switches to the taxi tab. The tests check the
 * first direct ride's start address, a ride detail's "14,300" fare, the reserved rides tab and a
 * filter sheet that must survive recreation. Three receipt tests, for direct, reserved and
 * designated rides, share receiptAfterTheEmailScreen, which walks from a row's more menu through
 * the email screen and back. A last test saves a detail as a picture into the media provider and
 * shares it through a chooser.
 */
package com.lorrilia.im.view.history

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.lorrilia.im.R
import com.lorrilia.im.common.DETAIL_USE_TYPE
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.user.core.remote.model.history.CallHistoryModel
import com.lorrilia.im.user.core.ui.bottomsheet.BottomSheetMoreMenu
import com.lorrilia.im.view.account.NewEmailActivity
import com.lorrilia.im.view.history.taxi.view.HistoryDetailDescActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.SignedInPhone
import standin.console.Console

/** Taxi ride history: the user's direct and reserved rides, newest first; a ride's detail with the fare paid, saved and shared. */
@RunWith(RobolectricTestRunner::class)
class UsedHistoryActivityTest {
    @get:Rule
    val phone = SignedInPhone("01012345678")

    /**
     * Holds the controller as well as the activity, because the recreate test needs it to rebuild
     * the screen and fetch the new instance.
     */
    private lateinit var history: ActivityController<UsedHistoryActivity>

    /** The history screen, on its taxi rides. */
    private fun taxiHistory(): UsedHistoryActivity {
        // The launch must come before buildActivity, which takes its intent from
        // SignedInPhone.started().
        IntentHandler.launchUsedHistoryActivity(SignedInPhone.launcher())
        history = Robolectric.buildActivity(UsedHistoryActivity::class.java, SignedInPhone.started()).setup()
        val screen = history.get()
        assertTrue(SignedInPhone.until { screen.findViewById<View>(R.id.taxi_history) != null })
        screen.findViewById<View>(R.id.taxi_history).performClick()
        return screen
    }

    @Test
    fun theTaxiHistoryListsTheRidesAndOpensADetail() {
        val screen = taxiHistory()
        // Reads the first row's start address on each call; it stays null until the list has bound
        // a row.
        val firstStart = { screen.findViewById<TextView>(R.id.text_start_address)?.text?.toString() }
        assertTrue(SignedInPhone.until { firstStart() != null })
        assertEquals("Seoul City Hall, 110 Sejong-daero", firstStart())

        // Clicking the first row opens its detail, and the next line builds that detail from the
        // intent the click started.
        screen.findViewById<View>(R.id.linearLayout3).performClick()
        val detail = Robolectric.buildActivity(HistoryDetailDescActivity::class.java, SignedInPhone.started()).setup().get()
        val paid = { detail.findViewById<TextView>(R.id.total_pay_text)?.text?.toString() ?: "" }
        // The first argument is the failure message, read before the wait, so a failure shows the
        // fare text seen at that moment.
        assertTrue(paid(), SignedInPhone.until { paid().contains("14,300") })
    }

    @Test
    fun theReservationTabListsTheReservedRides() {
        val screen = taxiHistory()
        assertTrue(SignedInPhone.until { screen.findViewById<TabLayout>(R.id.call_tabs) != null })
        screen.findViewById<TabLayout>(R.id.call_tabs).getTabAt(1)!!.select()
        // Reads the goal address inside the parent of the first reservation-type label, which ties
        // the address to a row that carries that label.
        val goal = { (screen.findViewById<View>(R.id.reservation_type_text)?.parent as View?)?.findViewById<TextView>(R.id.text_goal_address)?.text?.toString() }
        assertTrue(SignedInPhone.until { goal() == "Incheon Airport Terminal 1, 272 Gonghang-ro" })
    }

    @Test
    fun theFilterSheetShownWhileThePhoneTurnsComesBack() {
        val screen = taxiHistory()
        assertTrue(SignedInPhone.until { screen.findViewById<View>(R.id.spinner_layout) != null })
        screen.findViewById<View>(R.id.spinner_layout).performClick()
        assertTrue(SignedInPhone.until { screen.supportFragmentManager.findFragmentByTag("HistoryBottomSheet") != null })
        // recreate destroys and rebuilds the activity, so the check below must use history.get();
        // screen still points to the old instance.
        history.recreate()
        assertTrue(SignedInPhone.until { history.get().supportFragmentManager.findFragmentByTag("HistoryBottomSheet") != null })
    }

    @Test
    fun aRidesReceiptAsksForAnEmailThenIsSent() {
        val screen = taxiHistory()
        receiptAfterTheEmailScreen(screen) { screen.findViewById(R.id.layout_item_container) }
    }

    @Test
    fun aReservedRidesReceiptAsksForAnEmailThenIsSent() {
        val screen = taxiHistory()
        assertTrue(SignedInPhone.until { screen.findViewById<TabLayout>(R.id.call_tabs) != null })
        screen.findViewById<TabLayout>(R.id.call_tabs).getTabAt(1)!!.select()
        receiptAfterTheEmailScreen(screen) { screen.findViewById(R.id.layout_reservation_history_item_container) }
    }

    @Test
    fun aDesignatedRidesReceiptAsksForAnEmailThenIsSent() {
        IntentHandler.launchUsedHistoryActivity(SignedInPhone.launcher())
        val screen = Robolectric.buildActivity(UsedHistoryActivity::class.java, SignedInPhone.started()).setup().get()
        assertTrue(SignedInPhone.until { screen.findViewById<View>(R.id.replacement_history) != null })
        screen.findViewById<View>(R.id.replacement_history).performClick()
        // For designated rides the row is the parent of the first more icon found.
        receiptAfterTheEmailScreen(screen) { screen.findViewById<View>(R.id.img_more)?.parent as View? }
    }

    /** A ride's receipt from its row's more menu, with no email stored: the email screen first, then the receipt is sent. */
    private fun receiptAfterTheEmailScreen(screen: UsedHistoryActivity, row: () -> View?) {
        assertTrue(SignedInPhone.until { row() != null })
        // The !! is safe here because the wait above required row() to be non-null.
        row()!!.findViewById<View>(R.id.img_more).performClick()
        assertTrue(SignedInPhone.until { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewWithTag<View>(BottomSheetMoreMenu.SEND_RECEIPT) != null })
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag<View>(BottomSheetMoreMenu.SEND_RECEIPT).performClick()
        assertEquals(screen.getString(R.string.payment_msg_question_receipt_need_email), SignedInPhone.message())
        SignedInPhone.tapInDialog(R.id.btn_positive)

        // The email screen is started for a result, and the same intent is passed back on delivery
        // below.
        val email = shadowOf(screen).nextStartedActivityForResult.intent
        val emailScreen = Robolectric.buildActivity(NewEmailActivity::class.java, email).setup().get()
        emailScreen.findViewById<TextView>(R.id.edit_email).text = "rider@example.com"
        emailScreen.findViewById<View>(R.id.btn_next).performClick()
        assertEquals(screen.getString(R.string.email_msg_notice_change_complete), SignedInPhone.message())
        SignedInPhone.tapInDialog(R.id.btn_positive)
        // Delivers the email screen's result code and data to the history screen as if it had
        // finished, which is what must lead to the receipt completion notice.
        shadowOf(screen).receiveResult(email, shadowOf(emailScreen).resultCode, shadowOf(emailScreen).resultIntent)
        assertEquals(screen.getString(R.string.payment_msg_notice_issue_receipt_complete), SignedInPhone.message())
    }

    @Test
    fun aRidesDetailIsSavedAsAPictureAndShared() {
        Robolectric.setupContentProvider(Console.MediaStore::class.java, "media")
        // Opens a detail directly for dispatch 9001 with boarding status 13, without going through
        // the list.
        IntentHandler.launchCallHistoryDetailActivity(SignedInPhone.launcher(), CallHistoryModel(dispatchIdx = 9001, boardingStatus = 13),
            DETAIL_USE_TYPE.DirectCall, "default")
        val detail = Robolectric.buildActivity(HistoryDetailDescActivity::class.java, SignedInPhone.started()).setup().get()
        assertTrue(SignedInPhone.until { detail.findViewById<TextView>(R.id.total_pay_text)?.text?.contains("14,300") == true })

        detail.findViewById<View>(R.id.btn_save).performClick()
        assertEquals(detail.getString(R.string.driving_msg_notice_save_history_sucess), SignedInPhone.message())
        detail.findViewById<View>(R.id.btn_share).performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real share intent in EXTRA_INTENT, and that intent carries the
        // picture's URI in EXTRA_STREAM.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        // The whole URI string is compared, so any other authority, path or id fails.
        assertEquals("content://media/external/images/media/2", shared.toString())
    }
}
