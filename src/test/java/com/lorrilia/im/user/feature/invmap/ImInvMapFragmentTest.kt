package com.lorrilia.im.user.feature.invmap

import android.content.Context
import android.location.Location
import android.os.Looper
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.maps.MapInitTask
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.user.feature.common.favorite.view.FavoriteActivity
import com.lorrilia.im.user.feature.invmap.comm.InvMapListener
import com.lorrilia.im.user.feature.invmap.utils.ImCameraAnimationType
import com.lorrilia.im.user.feature.invmap.utils.ImInvMap
import com.lorrilia.im.user.feature.invmap.utils.ImLatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's map screen, hosted in an activity whose Dagger subcomponent injects it (the favourite
 * places screen). The renderer's GL surface never comes under Robolectric, so the test reports it as
 * the GL thread would; the app-key check refuses here (the app has no key), so the ready map is
 * reached by running what follows a passed check, MapInitTask.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ImInvMapFragmentTest {

    @Test
    fun readyMapShowsTheStartMarkerAndMovesTheCamera() {
        // The SDK loads its renderer with SoLoader from the app's native library folder.
        RuntimeEnvironment.getApplication().applicationInfo.nativeLibraryDir = System.getProperty("java.library.path")
        val activity = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        val ready = ArrayList<ImInvMap>()
        val mapFragment = ImInvMapFragment.newInstance()
        mapFragment.setInvMapListener(object : InvMapListener {
            override fun onMapReady(invMap: ImInvMap) {
                ready.add(invMap)
            }
            override fun onDestroyInvMap() {}
            override fun onException(ctx: Context, str: String) {}
            override fun onLocationChanged(location: Location) {}
            override fun onLastLocation(location: Location) {}
            override fun onCameraChange(reason: Int) {}
            override fun onCameraIdle() {}
            override fun onTouch() {}
            override fun onCurrentLocation() {}
            override fun isChangingViewFragment() = false
        })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, mapFragment).commitNow()
        val mapView = (mapFragment.childFragmentManager.findFragmentById(R.id.fragment_map)
                as com.talrevia.mapsdk.maps.InvMapFragment).mapView
        mapView.renderer.onSurfaceCreated(null, null)
        shadowOf(Looper.getMainLooper()).idle()
        val shapes = mapView.nativeMapView.shapes
        val markers = { (0 until shapes.size()).map { shapes.valueAt(it) }.filterIsInstance<InvMarker>() }
        val departure = LatLng(37.5666, 126.9784)
        // Map calls before the map is ready are skipped.
        mapFragment.drawStartMarker("start", departure)

        val styleUrl = "https://styles.test/normal.json"
        MapInitTask(mapView.controller, emptyList<Any>(), styleUrl, styleUrl, styleUrl, styleUrl).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ready.size)
        val map = ready[0].inaviMap!!
        assertEquals(emptyList<InvMarker>(), markers())

        mapFragment.drawStartMarker("start", departure)
        mapFragment.moveCamera(ImLatLng(departure.latitude, departure.longitude), 16.0, ImCameraAnimationType.Fly)
        shadowOf(Looper.getMainLooper()).idle()

        val camera = map.cameraPosition
        assertEquals(departure.latitude, camera.target.latitude, 1e-9)
        assertEquals(departure.longitude, camera.target.longitude, 1e-9)
        assertEquals(16.0, camera.zoom, 1e-9)
        val marker = markers().single()
        assertEquals(departure, marker.position)
        assertSame(map, marker.map)
        assertEquals(200, marker.zIndex)
    }
}
