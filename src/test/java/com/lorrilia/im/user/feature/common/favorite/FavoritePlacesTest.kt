/*
 * Drives the favourite places screen from a registered place to the rows shown. It posts a place
 * for the signed-in rider, lets IntentHandler build the launch intent from a bare activity, and
 * starts FavoriteActivity with that exact intent. It then pumps the main looper until the address
 * row shows. The names are gathered by walking the view tree, so the assertion follows the rows'
 * order on screen.
 */
package com.lorrilia.im.user.feature.common.favorite

import android.app.Activity
import android.widget.TextView
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.user.feature.common.R
import com.lorrilia.im.user.feature.common.favorite.view.FavoriteActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import standin.SignedInRiderTest

/**
 * The favourite places screen that the idle screen's home row opens: a home the rider registered is the one it
 * lists, with the company still to set and a row to add another place.
 */
class FavoritePlacesTest : SignedInRiderTest("01012345678") {

    @Test
    fun aRegisteredHomeIsListed() {
        rider.post("route/favorite/place", """{"favoriteType":1,"placeLat":37.55465,"placeLng":126.97059,
            "placeName":"Seoul Station","placeAddress":"405 Hangang-daero"}""")

        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntentHandler.launchNewFavoriteActivity(main, 9014)
        // The shadow records the startActivityForResult call, so the screen gets exactly the
        // extras IntentHandler set, sent with request code 9014.
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(FavoriteActivity::class.java, intent).setup().get()

        // The list depends on a server answer, so the loop runs for up to 20 seconds of wall time.
        // Each pass sleeps 50 ms and advances the main looper by the same, stopping once the
        // address text is visible.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && activity.findViewById<TextView>(R.id.text_place_address)?.isShown != true) {
            Thread.sleep(50)
            shadowMainLooper().idleFor(Duration.ofMillis(50))
        }
        // The whole decor view is searched, so every text_place_name in the layout counts, in tree
        // order.
        val names = activity.window.decorView.findViewsWithText(R.id.text_place_name)
        assertEquals(listOf(activity.getString(R.string.common_home), activity.getString(R.string.common_company),
            activity.getString(R.string.search_favorite_add)), names)
        assertEquals("405 Hangang-daero", activity.findViewById<TextView>(R.id.text_place_address).text.toString())
    }

    /**
     * Walks depth first, with children in index order, so the result follows the layout order.
     * Only a TextView carrying the given id adds its text, which gives the three names in the
     * order asserted.
     */
    private fun android.view.View.findViewsWithText(id: Int): List<String> =
        if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).findViewsWithText(id) }
        else if (this.id == id && this is TextView) listOf(text.toString()) else emptyList()
}
