package com.lorrilia.im.view.ad

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.user.core.util.ImageViewUtil
import com.lorrilia.im.util.WebUrlUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import standin.SignedInRiderTest

/**
 * The exit ad: the picture that the splash has the app save (ImageViewUtil.downloadAndDelete, from the rider API's exit
 * ads) comes from the stand-in and is kept; the ad screen shows it, and its tap hands the ad's link on as a tapped
 * push's (BaseApplication.pushBundle) and closes the screen.
 */
class AdvertisementActivityTest : SignedInRiderTest("01055556666") {
    @Test
    fun theSavedExitAdShowsAndItsTapHandsOnItsLink() {
        val app = RuntimeEnvironment.getApplication()
        ImageViewUtil.downloadAndDelete(app, arrayListOf(), arrayListOf("https://support.app.example/ad/autumn.png")) {}
        rider.idleUntil { ImageViewUtil.isExist(app, "autumn.png") }
        assertTrue(ImageViewUtil.isExist(app, "autumn.png"))

        val link = "im-rider://openurl?url=https://support.app.example/event/detail?idx=201"
        val intent = Intent(app, AdvertisementActivity::class.java).putExtra(AdvertisementActivity.ACTION_EXTRA_CLOSE_IMG, "autumn.png")
            .putExtra(AdvertisementActivity.ACTION_EXTRA_CLOSE_LINK, link).putExtra(AdvertisementActivity.ACTION_EXTRA_CLOSE_IDX, 201)
        val activity = Robolectric.buildActivity(AdvertisementActivity::class.java, intent).setup().get()
        val ad = activity.findViewById<ImageView>(R.id.iv_ad)
        rider.idleUntil { ad.drawable != null }
        assertFalse(activity.isFinishing) // the saved picture loaded

        ad.performClick()
        assertEquals(link, BaseApplication.pushBundle!!.getString(WebUrlUtil.SchemaPath.LINK))
        assertTrue(activity.isFinishing)
    }
}
