/*
 * Tests two ways into the favourite screen. In the first, IntentHandler.launchWayPointActivity is
 * called from a plain activity with request code 9019, mode 4 and no waypoints. The intent it
 * starts for a result is then used to build FavoriteActivity, and after the main looper runs, the
 * container must hold FavoriteSearchFragment with a focused address field showing the waypoint
 * hint. In the second, the device reports an internet-capable Wi-Fi network and FavoriteActivity
 * opens with fragment tag 1. There a click on the add icon must start the other FavoriteActivity
 * class, the one in the user feature package.
 */
package com.lorrilia.im.view.favorite

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.view.favorite.fragment.FavoriteSearchFragment
import org.junit.Assert.assertEquals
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
 * The main screen's waypoint icon: the intent it sends opens the waypoint search (mode 4), whose address field takes
 * the focus and gets the keyboard half a second later, posted on the fragment's own handler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WaypointSearchTest {

    @Test
    fun theWaypointIconOpensTheWaypointSearch() {
        // A bare Activity is enough as the caller, since only the intent it starts is checked.
        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntentHandler.launchWayPointActivity(main, 9019, 4, arrayListOf())
        // Robolectric records startActivityForResult calls, and this returns the latest one with
        // its request code.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(9019, started.requestCode)

        val activity = Robolectric.buildActivity(FavoriteActivity::class.java, started.intent).setup().get()
        // Runs the work posted during setup, such as showing the fragment and moving focus, before
        // the screen is inspected.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = activity.supportFragmentManager.findFragmentById(R.id.layout_fragment_container)
        assertTrue(shown is FavoriteSearchFragment)
        val address = activity.findViewById<EditText>(R.id.edit_search_address)
        assertEquals(activity.getString(R.string.placeholder_waypoint), address.hint.toString())
        assertTrue(address.isFocused)
    }

    /** The search's add icon opens the new-favourite screen (request 9014), not this favourite screen again. */
    @Test
    fun theAddIconOfTheSearchOpensTheNewFavouriteScreen() {
        val app = RuntimeEnvironment.getApplication()
        // These steps make the active network report Wi-Fi with internet capability, so any
        // connectivity check on this screen sees a network that is up.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        val intent = Intent(app, FavoriteActivity::class.java).putExtra("favorite_fragment_tag", 1)
        val activity = Robolectric.buildActivity(FavoriteActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.img_add_favor_place).performClick()
        val started = shadowOf(app).nextStartedActivity
        // The class is named in full because this package has its own FavoriteActivity with the
        // same simple name.
        assertEquals(com.lorrilia.im.user.feature.common.favorite.view.FavoriteActivity::class.java.name, started.component!!.className)
    }
}
