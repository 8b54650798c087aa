package com.lorrilia.im.view.banner

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ViewFlipper
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.main.CallMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import standin.SignedInRiderTest

/**
 * The main screen's popup of the rider API's banners (GET v1/banners): a finger's tap on the banner shown, read by the
 * popup's touch listener, hands that banner's link on as a tapped push's (BaseApplication.pushBundle); the popup stays
 * and flips on.
 */
class NewBannerDialogFragmentTest : SignedInRiderTest("01066667777") {
    @Test
    fun aTapOnTheSecondBannerHandsOnItsLink() {
        val main = Robolectric.buildActivity(CallMainActivity::class.java).setup().get()
        var popup: NewBannerDialogFragment? = null
        rider.idleUntil {
            popup = main.supportFragmentManager.findFragmentByTag(NewBannerDialogFragment.FRAGMENT_TAG) as NewBannerDialogFragment?
            popup?.dialog?.isShowing == true
        }

        val flipper = popup!!.dialog!!.findViewById<ViewFlipper>(R.id.flipper_banner)
        flipper.displayedChild = 1 // the second banner shown, as the popup flips every 4 s
        val now = SystemClock.uptimeMillis()
        flipper.currentView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        flipper.currentView.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10f, 10f, 0))

        assertEquals(popup!!.bannerInfo!!.bannerList[1].link, BaseApplication.pushBundle!!.getString(WebUrlUtil.SchemaPath.LINK))
        assertTrue(popup!!.dialog!!.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(0, flipper.displayedChild) // and it flips on, as before the finger
    }
}
