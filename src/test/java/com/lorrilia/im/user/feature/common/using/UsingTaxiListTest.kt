package com.lorrilia.im.user.feature.common.using

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.user.feature.common.using.view.UsingTaxiListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.SignedInRiderTest

/**
 * Rides in progress, as the main screen's "using" button opens them (request 1300): the rider's two taxi calls under
 * way are listed, and the row chosen goes back to the main screen with that ride's dispatchIdx.
 */
class UsingTaxiListTest : SignedInRiderTest("01012345678") {

    @Test
    fun bothRidesAreListedAndTheChosenOneGoesBack() {
        call(37.55465, 126.97059, "Seoul Station")
        val second = call(37.56674, 127.00951, "Dongdaemun Design Plaza")

        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntentHandler.launchUsingTaxiActivity(main, 1300)
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(UsingTaxiListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        rider.idleUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, list.adapter?.itemCount)

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.layout_using_taxi).performClick()
        rider.idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(second, shadowOf(activity).resultIntent.getIntExtra("dispatchIdx", 0))
    }

    /** A taxi call from Seoul City Hall, as the app sends it; gives its dispatchIdx. */
    private fun call(lat: Double, lng: Double, address: String): Int {
        val body = """{"departureLat":37.56635,"departureLng":126.97796,"departureAddress":"Seoul City Hall",
            "arrivalLat":$lat,"arrivalLng":$lng,"arrivalAddress":"$address"}"""
        return JsonParser.parseString(rider.post("boarding/call", body)).asJsonObject.get("dispatchIdx").asInt
    }
}
