/*
 * Fragment that hosts an InvMapView and hands out its InaviMap. Map options come from layout
 * attributes in onInflate or from newInstance arguments, and onCreateView builds the view from
 * them. onViewCreated then creates the view, passes the initial style callback and waits for the
 * map. getMapAsync callers that arrive before the map is ready are queued and run once it arrives.
 * The fragment's lifecycle calls are forwarded to the view.
 */
package com.talrevia.mapsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class InvMapFragment extends Fragment {
    /**
     * Callbacks waiting for the map; drained in order when it arrives and cleared in onDestroy.
     */
    public final ArrayList<OnMapReadyCallback> pendingMapCallbacks = new ArrayList();
    /**
     * Null until the map is ready and again after onDestroyView; this decides whether getMapAsync
     * queues a callback or calls it at once.
     */
    public InaviMap map;
    public InvMapView mapView;

    public InvMapFragment() {
    }

    @NonNull
    public static InvMapFragment newInstance() {
        return new InvMapFragment();
    }

    @NonNull
    public static InvMapFragment newInstance(@NonNull InvMapOptions mapOptions) {
        InvMapFragment mapFragment = new InvMapFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("InvMapOptions", mapOptions);
        mapFragment.setArguments(bundle);
        return mapFragment;
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Context context = inflater.getContext();
        Bundle arguments = this.getArguments();
        // Defaults built from no attributes, replaced whole by stored options when the arguments
        // carry them.
        InvMapOptions invMapOptions = InvMapOptions.fromAttributes(context, null, 0);
        if (arguments != null && arguments.containsKey("InvMapOptions")) {
            Parcelable parcelable = arguments.getParcelable("InvMapOptions");

            invMapOptions = (InvMapOptions) parcelable;
        }

        this.mapView = new InvMapView(context, invMapOptions);
        return this.mapView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.pendingMapCallbacks.clear();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Nulling the map makes later getMapAsync calls queue until a recreated view delivers a
        // new map.
        this.mapView.onDestroy();
        this.map = null;
    }

    @Override
    public final void onInflate(@NonNull Context context, @NonNull AttributeSet attrs, @Nullable Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        InvMapOptions options = InvMapOptions.fromAttributes(context, attrs, 0);
        Bundle arguments = new Bundle();
        // setArguments replaces any earlier arguments, so options from XML attributes win over
        // ones set before inflation.
        arguments.putParcelable("InvMapOptions", options);
        this.setArguments(arguments);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // Skipped when the view was never created or is already destroyed.
        if (this.mapView != null && !this.mapView.destroyed) {
            this.mapView.onLowMemory();
        }

    }

    /**
     * The forwarded lifecycle calls assume onCreateView has already set mapView.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.mapView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.mapView.onResume();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.mapView != null && !this.mapView.destroyed) {
            this.mapView.onSaveInstanceState(outState);
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        this.mapView.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.mapView.onStop();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mapView.onCreate(savedInstanceState);
        // The callback is read only here, so setInitialCustomMapStyleCallback must be called
        // before the view is created to reach the map view.
        this.mapView.setInitialCustomMapStyleCallback(this.initialCustomMapStyleCallback);
        this.mapView.getMapAsync((onMapReadyCallback) -> {
            this.map = onMapReadyCallback;
            Iterator iterator = this.pendingMapCallbacks.iterator();

            while (iterator.hasNext()) {
                OnMapReadyCallback callback = (OnMapReadyCallback) iterator.next();
                callback.onMapReady(onMapReadyCallback);
            }

            // Cleared after the loop so callbacks queued before the map was ready run exactly
            // once.
            this.pendingMapCallbacks.clear();
        });
    }

    @NonNull
    public InvMapView getMapView() {
        return this.mapView;
    }

    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        // Once the map is ready, the callback runs synchronously on the caller's thread.
        if (this.map == null) {
            this.pendingMapCallbacks.add(callback);
        } else {
            callback.onMapReady(this.map);
        }

    }

    public CustomMapStyleCallback initialCustomMapStyleCallback = null;

    public void setInitialCustomMapStyleCallback(CustomMapStyleCallback callback) {
        this.initialCustomMapStyleCallback = callback;
    }
}
