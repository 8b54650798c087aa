package com.lorrilia.im.view.web

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.PushLinkActivity
import com.lorrilia.im.view.main.CallMainActivity
import im.delight.android.webview.AdvancedWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.SignedInRiderTest

/**
 * The support page in the app's web screen for a signed-in rider: it is loaded with the rider's access token, its
 * loading indicator goes once the page has come, the screen shows no title bar of its own (the page has its title),
 * and the page's script bridge closes the screen. The invitation page's link shares the rider's invite text from the API.
 * An ordinary link of a page is loaded once, by the screen. A tapped push's page with the reservation parameter opens
 * with the pushed reservation's index.
 */
class BaseWebViewActivityTest : SignedInRiderTest("01077778888") {
    @Test
    fun theSupportPageComesWithTheRidersTokenAndItsBridgeCloses() {
        val activity = open(WebUrlUtil.PathType.SUPPORT)
        val webview = activity.findViewById<AdvancedWebView>(R.id.webview)

        assertEquals("https://support.app.example/support", shadowOf(webview).lastLoadedUrl)
        assertEquals(ImPreference.getAccessToken(), shadowOf(webview).lastAdditionalHttpHeaders["X-Access-Token"])
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_loading).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_toolbar).visibility)

        val bridge = shadowOf(webview).getJavascriptInterface("Android") as BaseWebViewActivity.AndroidBridge
        bridge.close()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theInvitationPagesLinkSharesTheApisInviteText() {
        val activity = open(WebUrlUtil.PathType.INVITE)
        val webview = activity.findViewById<AdvancedWebView>(R.id.webview)
        assertEquals("https://support.app.example/promotion/invitation", shadowOf(webview).lastLoadedUrl)

        // the page's link, tapped: the web view asks the app's client first, as it does for every link
        assertTrue(shadowOf(webview).webViewClient.shouldOverrideUrlLoading(webview, "im-rider://invite"))
        var share: Intent? = null
        rider.idleUntil { shadowOf(activity).nextStartedActivity?.also { share = it } != null }

        assertEquals(Intent.ACTION_CHOOSER, share!!.action)
        val text = share!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Ride with me! Sign up with my invite code "))
    }

    @Test
    fun anOrdinaryLinkIsLoadedOnceByTheScreen() {
        val webview = open(WebUrlUtil.PathType.SUPPORT).findViewById<AdvancedWebView>(R.id.webview)
        val link = "https://support.app.example/notice"

        // the client loads the link itself and takes it, so the web view does not load it a second time
        assertTrue(shadowOf(webview).webViewClient.shouldOverrideUrlLoading(webview, link))
        assertEquals(link, shadowOf(webview).lastLoadedUrl)
    }

    @Test
    fun aNewIntentLoadsItsPage() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(BaseWebViewActivity::class.java,
            Intent(app, BaseWebViewActivity::class.java).putExtra("WEB_URL", WebUrlUtil.getUrl(WebUrlUtil.PathType.SUPPORT))).setup()
        val webview = screen.get().findViewById<AdvancedWebView>(R.id.webview)
        rider.idleUntil { screen.get().findViewById<View>(R.id.ll_loading).visibility == View.GONE }

        // the screen is on top (single top), and a link opens the invitation page in it
        val invite = WebUrlUtil.getUrl(WebUrlUtil.PathType.INVITE)
        screen.newIntent(Intent(app, BaseWebViewActivity::class.java).putExtra("WEB_URL", invite))
        rider.idleUntil { shadowOf(webview).lastLoadedUrl == invite }
        assertEquals(invite, shadowOf(webview).lastLoadedUrl)
    }

    @Test
    fun aPushsReservationPageOpensWithThePushedReservation() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(CallMainActivity::class.java).setup().get()
        // the push's notification, tapped: its data, as the messaging service hands it to PushLinkActivity
        val push = bundleOf("type" to "ad", "push_idx" to "14", "param" to "reservation", "reservation_idx" to "7",
            "link" to "im-rider://openurl?url=https://support.app.example/reservation")
        Robolectric.buildActivity(PushLinkActivity::class.java, Intent(app, PushLinkActivity::class.java).putExtras(push)).setup()

        var page: Intent? = null
        rider.idleUntil { shadowOf(main).nextStartedActivity?.takeIf { it.hasExtra("WEB_URL") }?.also { page = it } != null }
        assertEquals("https://support.app.example/reservation?reservation=7", page!!.getStringExtra("WEB_URL"))
    }

    /** The app's web screen on one of its pages, once the page has come. */
    private fun open(page: WebUrlUtil.PathType): BaseWebViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity::class.java).putExtra("WEB_URL", WebUrlUtil.getUrl(page))
        val activity = Robolectric.buildActivity(BaseWebViewActivity::class.java, intent).setup().get()
        rider.idleUntil { activity.findViewById<View>(R.id.ll_loading).visibility == View.GONE }
        return activity
    }
}
