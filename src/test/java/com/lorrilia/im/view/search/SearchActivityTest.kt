/*
 * Builds SearchActivity under BaseApplication with the extras the main screen passes. Instead of
 * typing a query, it calls onSearchItemClick directly with a RecentSearchModel and inspects the
 * activity's result. The extras are keyed by numeric strings: 2001 is the start, 2002 the goal,
 * 2003 the address type going in and the status coming out, and 2004 the main status.
 */
package com.lorrilia.im.view.search

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.widget.FrameLayout
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.data.model.RecentSearchModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.view.main.MainStatus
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

/**
 * The address search that the main screen opens with request 1010: the app's Application injects
 * it, and a place picked for the goal goes back with the start it was given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SearchActivityTest {

    private fun place(address: String, detail: String, lat: Double, lng: Double) =
        LocationModel(Location("").apply { latitude = lat; longitude = lng }, address, detail)

    /**
     * The goal goes in as an empty LocationModel and the type as GOAL, so a picked place fills the
     * goal while the start is carried through.
     */
    private fun launchForGoal(start: LocationModel): SearchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
            .putExtra("2001", start)
            .putExtra("2002", LocationModel())
            .putExtra("2003", MainStatus.ADDRESS_TYPE.GOAL)
            .putExtra("2004", MainStatus.idle)
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    @Test
    fun aRecentPlaceChosenForTheGoalReturnsTheRoute() {
        val start = place("Start Station", "start-1", 37.55, 126.97)
        val activity = launchForGoal(start)

        // The result's goal address is expected to be "Goal Tower", the fourth argument, not "Goal
        // Road 1", and its latitude 37.40.
        activity.onSearchItemClick(FrameLayout(activity), RecentSearchModel("Goal Road 1", 37.40, 127.10, "Goal Tower", "7"))

        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val result = shadow.resultIntent
        assertEquals(MainStatus.route, result.getStringExtra("2003"))
        assertEquals("start-1", result.getParcelableExtra<LocationModel>("2001")!!.addressDetail)
        val goal = result.getParcelableExtra<LocationModel>("2002")!!
        assertEquals("Goal Tower", goal.address)
        assertEquals(37.40, goal.location.latitude, 1e-9)
        // The defaults make both checks fail if the extra is missing: 2010 must be present and
        // true, and 2013 present and false.
        assertTrue(result.getBooleanExtra("2010", false))
        assertFalse(result.getBooleanExtra("2013", true))
    }

    @Test
    fun aGoalAtTheStartAddressIsRefusedAndTheSearchStaysOpen() {
        // The recent item's "Same Road 5" at 37.55, 126.97 matches the start's detail and
        // coordinates, so the pick is refused with a dialog and the activity does not finish.
        val start = place("Start Station", "Same Road 5", 37.55, 126.97)
        val activity = launchForGoal(start)

        activity.onSearchItemClick(FrameLayout(activity), RecentSearchModel("Same Road 5", 37.55, 126.97, "Start Station", "8"))

        assertFalse(activity.isFinishing)
        assertTrue(activity.isShowingDialog())
    }
}
