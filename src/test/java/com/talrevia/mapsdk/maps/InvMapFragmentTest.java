/*
 * These tests attach InvMapFragment to a Robolectric FragmentActivity and reach a ready InaviMap.
 * They then check camera moves and their listeners, recreating the view, marker taps, a two-finger
 * turn, location tracking and refused app-key answers. Every test relies on the setup order in
 * attachMapFragment: the native library folder, then the synchronous fragment commit, then the
 * surface report, then a looper idle. The fields activity, fragment and mapView are rebuilt for
 * each test, and mapView is reassigned when the fragment's view is recreated.
 */
package com.talrevia.mapsdk.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.PointF;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import com.talrevia.mapsdk.AuthRequest;
import com.talrevia.mapsdk.R;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.style.shapes.InvMarker;
import com.talrevia.mapsdk.style.shapes.InvShape;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map fragment as an app attaches it. The renderer's GL surface never comes under Robolectric,
 * so the test reports it as the GL thread would; and the app-key check cannot pass here (the app
 * has no key), so the ready map is reached by running what follows a passed check, MapInitTask.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InvMapFragmentTest {
    /**
     * The same URL is passed for all four style arguments of MapInitTask.
     */
    private static final String STYLE_URL = "https://styles.test/normal.json";
    private static final LatLng CITY_HALL = new LatLng(37.5666, 126.9784);

    private FragmentActivity activity;
    private InvMapFragment fragment;
    /**
     * The view of the fragment's current view hierarchy; after a detach and attach it must be
     * fetched again, since the old one no longer belongs to the fragment.
     */
    private InvMapView mapView;

    @Before
    public void attachMapFragment() {
        // The SDK loads its renderer with SoLoader, which looks in the app's native library folder,
        // here the folder the build puts the renderer in.
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.library.path");
        // setup() drives the activity through create, start and resume, so the fragment's view is
        // created when it is added.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = InvMapFragment.newInstance();
        // commitNow runs the transaction synchronously, so getMapView on the next line already
        // sees the created view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        mapView = fragment.getMapView();
        // Both GL arguments are null here, as the renderer is only told that a surface exists.
        mapView.renderer.onSurfaceCreated(null, null);
        idle();
    }

    private static void idle() {
        // Runs every main-looper task due at the current fake time without moving the clock;
        // delayed tasks need idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private InaviMap readyMap() {
        List<InaviMap> ready = new ArrayList<>();
        // The callback is registered before the init task runs, so it is queued and delivered
        // after the map becomes ready.
        fragment.getMapAsync(ready::add);
        new MapInitTask(mapView.controller, Collections.emptyList(), STYLE_URL, STYLE_URL, STYLE_URL, STYLE_URL).run();
        idle();
        // Exactly one delivery is expected; a second readyMap call on the same view would register
        // a new callback.
        assertEquals(1, ready.size());
        return ready.get(0);
    }

    @Test
    public void readyMapPlacesMarkerAndMovesCamera() {
        InaviMap map = readyMap();
        InvMarker marker = new InvMarker(CITY_HALL);
        marker.setMap(map);
        List<Integer> changeReasons = new ArrayList<>();
        int[] idleCount = {0};
        map.addOnCameraChangeListener(changeReasons::add);
        map.addOnCameraIdleListener(() -> idleCount[0]++);

        // The move uses an easing animation of 300 ms and a CONTROL reason, which the change
        // listener records.
        map.moveCamera(CameraUpdate.targetTo(CITY_HALL, 16.0).setAnimationType(CameraAnimationType.Easing, 300L)
                .setReason(CameraUpdate.UPDATE_REASON_CONTROL));
        idle();

        CameraPosition camera = map.getCameraPosition();
        assertEquals(CITY_HALL.latitude, camera.target.latitude, 1e-9);
        assertEquals(CITY_HALL.longitude, camera.target.longitude, 1e-9);
        assertEquals(16.0, camera.zoom, 1e-9);
        assertEquals(CITY_HALL, marker.getPosition());
        assertSame(map, marker.getMap());
        PointF markerPoint = map.getProjection().getPointFromLatLng(marker.getPosition());
        // A marker at the camera target projects to the view's centre, within half a pixel in each
        // axis.
        assertEquals(map.getWidth() / 2, markerPoint.x, 0.5);
        assertEquals(map.getHeight() / 2, markerPoint.y, 0.5);
        // A single change event is expected for the whole animated move, followed by exactly one
        // idle event.
        assertEquals(Collections.singletonList(CameraUpdate.UPDATE_REASON_CONTROL), changeReasons);
        assertEquals(1, idleCount[0]);
    }

    @Test
    public void recreatedViewHandsOutItsNewMap() {
        InaviMap first = readyMap();
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        // Detach destroys the fragment's view and attach builds a new InvMapView. That is why
        // mapView is refetched and its surface reported before the second readyMap.
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        mapView = fragment.getMapView();
        mapView.renderer.onSurfaceCreated(null, null);
        idle();

        InaviMap second = readyMap();

        assertNotSame(first, second);
        // The new map must be the one the new view holds, not the map handed out before the
        // detach.
        assertSame(mapView.map, second);
    }

    @Test
    public void tapOnMarkerReachesItsClickListener() {
        InaviMap map = readyMap();
        map.moveCamera(CameraUpdate.targetTo(CITY_HALL, 15.0));
        // The marker lies 0.001 degrees north and east of the camera target, so it projects away
        // from the centre.
        InvMarker marker = new InvMarker(new LatLng(37.5676, 126.9794));
        List<InvShape> clicked = new ArrayList<>();
        marker.setOnClickListener(shape -> clicked.add(shape));
        marker.setMap(map);
        idle();

        PointF point = map.getProjection().getPointFromLatLng(marker.getPosition());
        long time = SystemClock.uptimeMillis();
        // The finger lands 10 px above the marker's projected point and must still reach the
        // marker's click listener.
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point.x, point.y - 10, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, point.x, point.y - 10, 0));
        // Advancing the clock a second lets tap handling that was posted with a delay run before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(Collections.singletonList(marker), clicked);
    }

    @Test
    public void twoFingerTurnRotatesMapAndRaisesOnlyThePinchThreshold() {
        InaviMap map = readyMap();
        double bearing = map.getCameraPosition().bearing;
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // The pointer index 1 is shifted into the action's index bits, so POINTER_DOWN and
        // POINTER_UP refer to the second finger.
        int secondFinger = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        mapView.dispatchTouchEvent(fingers(time, 0, MotionEvent.ACTION_DOWN, 1, x, y, 0));
        mapView.dispatchTouchEvent(fingers(time, 0, MotionEvent.ACTION_POINTER_DOWN | secondFinger, 2, x, y, 0));
        // 5 degrees per 50 ms; the turn starts once 15.3 degrees have built up and then follows.
        for (int step = 1; step <= 6; step++) {
            // Step n turns the finger line by 5n degrees. Steps 1 to 3 reach 5, 10 and 15, all
            // below the 15.3 threshold; step 4 reaches 20 and starts the turn, which steps 5 and 6
            // follow up to 30.
            mapView.dispatchTouchEvent(fingers(time, 50 * step, MotionEvent.ACTION_MOVE, 2, x, y, 5 * step));
        }
        // The pinch target is read while both fingers are still down, before lifting them can
        // reset it.
        float pinchTargetWhileTurning = mapView.mapController.gesturesManager.scaleDetector.pinchTarget;
        mapView.dispatchTouchEvent(fingers(time, 350, MotionEvent.ACTION_POINTER_UP | secondFinger, 2, x, y, 30));
        mapView.dispatchTouchEvent(fingers(time, 360, MotionEvent.ACTION_UP, 1, x, y, 30));

        assertTrue(Math.abs(map.getCameraPosition().bearing - bearing) > 1);
        // The rotate threshold must stay at 15.3 after the turn, while only the pinch target was
        // raised to the rotating span.
        assertEquals(15.3f, mapView.mapController.gesturesManager.rotateDetector.angleThreshold, 0f);
        assertEquals(activity.getResources().getDimension(R.dimen.inv_minimum_scale_span_when_rotating),
                pinchTargetWhileTurning, 0f);
    }

    /** Fingers 80 px either side of (x, y), their line turned by degrees. */
    private static MotionEvent fingers(long down, long after, int action, int count, float x, float y, double degrees) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            // Finger 0 is offset by -80 px and finger 1 by +80 px along the angle. At 0 degrees
            // they sit at x-80 and x+80 on the same row; at 90 degrees they sit above and below
            // the centre.
            coords[i].x = x + (i * 2 - 1) * 80 * (float) Math.cos(Math.toRadians(degrees));
            coords[i].y = y + (i * 2 - 1) * 80 * (float) Math.sin(Math.toRadians(degrees));
            coords[i].pressure = 1f;
        }
        // The event time is down plus after, so consecutive events keep the offsets the test gives
        // them.
        return MotionEvent.obtain(down, down + after, action, count, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void locationFixMovesIconAndTrackingCamera() {
        InaviMap map = readyMap();
        List<LocationProvider.OnLocationChangedListener> activated = new ArrayList<>();
        map.setLocationProvider(new LocationProvider() {
            @Override
            public void activate(OnLocationChangedListener listener) {
                // Every activation is kept; the test feeds its fix through the most recent
                // listener.
                activated.add(listener);
            }

            @Override
            public void deactivate() {
            }
        });
        List<Location> heard = new ArrayList<>();
        map.addOnLocationChangedListener(heard::add);
        map.setUserTrackingMode(UserTrackingMode.Tracking);
        Location fix = new Location("test");
        fix.setLatitude(37.5547);
        fix.setLongitude(126.9707);
        // Fixes closer than a second after the last accepted one (none yet, at time 0) are dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The fix enters through the provider's listener, the path the map uses for real fixes.
        activated.get(activated.size() - 1).onLocationChanged(fix);
        idle();

        LatLng expected = new LatLng(37.5547, 126.9707);
        assertEquals(UserTrackingMode.Tracking, map.getUserTrackingMode());
        assertEquals(Collections.singletonList(fix), heard);
        assertEquals(expected, map.getLocationIcon().getPosition());
        // In Tracking mode the camera target follows the fix to nine decimal places.
        assertEquals(expected.latitude, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(expected.longitude, map.getCameraPosition().target.longitude, 1e-9);
    }

    @Test
    public void refusedAppKeyCheckLeavesTheMapUnready() {
        InaviMapSdk sdk = InaviMapSdk.getInstance(activity);
        List<String> failures = new ArrayList<>();
        sdk.setAuthFailureCallback((code, message) -> failures.add(code + " " + message));
        List<InaviMap> ready = new ArrayList<>();
        fragment.getMapAsync(ready::add);

        // Both answers carry HTTP status 200; the refusal comes only from the result code in the
        // JSON header.
        new AuthRequest(mapView.controller, activity).onResponse(200, "", "", "", "", "", "",
                "{\"header\":{\"resultCode\":401,\"resultMessage\":\"Denied\"}}".getBytes(StandardCharsets.UTF_8));
        // A granted code without a style URL is refused too.
        new AuthRequest(mapView.controller, activity).onResponse(200, "", "", "", "", "", "",
                "{\"header\":{\"resultCode\":0,\"resultMessage\":\"No style\"},\"result\":\"\"}".getBytes(StandardCharsets.UTF_8));
        idle();

        // Each failure is reported as the code and message joined by a space, in the order the
        // answers arrived.
        assertEquals(List.of("401 Denied", "0 No style"), failures);
        assertFalse(sdk.authValid);
        assertNull(mapView.map.loadedStyle);
        // The getMapAsync callback never fires because no answer is accepted.
        assertTrue(ready.isEmpty());
    }
}
