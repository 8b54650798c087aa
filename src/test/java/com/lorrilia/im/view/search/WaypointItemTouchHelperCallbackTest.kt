/*
 * Builds a WayPointAdapter with two waypoints and a listener that does nothing, and lays out a
 * RecyclerView by hand so that view holders exist. It then calls
 * WaypointItemTouchHelperCallback.onMove directly instead of simulating a drag. Two waypoints give
 * three adapter positions, the third being the footer.
 */
package com.lorrilia.im.view.search

import android.app.Application
import android.location.Location
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.view.favorite.adapter.WayPointAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Reordering waypoints on the waypoint screen: the callback moves the rows of the app's
 * WayPointAdapter, and the add-waypoint footer never trades places with a waypoint.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaypointItemTouchHelperCallbackTest {

    /**
     * A Location with an empty provider leaves the coordinates at 0; only the address, set from
     * the name, is compared.
     */
    private fun waypoint(name: String) = LocationModel(Location(""), name)

    @Test
    fun aDraggedWaypointMovesAndNeverSwapsWithTheFooter() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = WayPointAdapter(object : WayPointAdapter.OnWayPointItemClickListener {
            override fun onWayPointDeleteItemClick(locationModel: LocationModel, pos: Int) {}
            override fun onWayPointAddItemClick(view: View, pos: Int) {}
            override fun onStartDrag(viewHolder: WayPointAdapter.ViewHolder) {}
        })
        adapter.items = arrayListOf(waypoint("A"), waypoint("B"))
        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // Measuring and laying out at 1080 by 1920 binds the rows. Without a layout pass,
            // findViewHolderForAdapterPosition returns null and the !! below throws.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val first = recyclerView.findViewHolderForAdapterPosition(0)!!
        val second = recyclerView.findViewHolderForAdapterPosition(1)!!
        val footer = recyclerView.findViewHolderForAdapterPosition(2)!!
        val callback = WaypointItemTouchHelperCallback(adapter)

        // Moving position 0 onto 1 is accepted and swaps the items, so A, B becomes B, A.
        assertTrue(callback.onMove(recyclerView, first, second))
        assertEquals(listOf("B", "A"), adapter.items.map { it.address })

        // Moving a waypoint onto the footer is refused, and the order stays B, A.
        assertFalse(callback.onMove(recyclerView, second, footer))
        assertEquals(listOf("B", "A"), adapter.items.map { it.address })
        // Long-press drag is disabled in the callback, so a long press alone starts no drag.
        assertFalse(callback.isLongPressDragEnabled)
    }
}
