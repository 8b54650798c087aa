/*
 * Wraps an embedded map fragment from the map SDK and gives callers one set of methods for camera
 * moves, markers, a route line, padding, gestures and tracking mode. On attach it keeps the
 * context, builds a fused location client, can check GPS, registers a receiver for provider
 * changes and asks for the last known location. initUI attaches the child map fragment and
 * requests the map asynchronously. The ready callback stores the map, wires the location, camera
 * and touch listeners and sets initInvMap; most map calls check that flag first, so calls made
 * before then do nothing. Fixes outside a fixed latitude/longitude box are replaced by
 * defaultLocation, events go out through a single InvMapListener, and permission results are
 * routed to a settings dialog, the SDK location provider or a retry of GPS setup.
 */
package com.lorrilia.im.user.feature.invmap

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.geometry.LatLngBounds
import com.talrevia.mapsdk.maps.CameraAnimationType
import com.talrevia.mapsdk.maps.CameraPosition
import com.talrevia.mapsdk.maps.CameraUpdate
import com.talrevia.mapsdk.maps.FusedLocationProvider
import com.talrevia.mapsdk.maps.InaviMap
import com.talrevia.mapsdk.maps.InaviMapSdk
import com.talrevia.mapsdk.maps.InvMapFragment
import com.talrevia.mapsdk.maps.LocationProvider
import com.talrevia.mapsdk.maps.OnMapReadyCallback
import com.talrevia.mapsdk.maps.UserTrackingMode
import com.talrevia.mapsdk.style.shapes.InvImage
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.talrevia.mapsdk.style.shapes.InvRoute
import com.talrevia.mapsdk.style.shapes.InvShape
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.dialog.BaseDialog
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.util.Permission
import com.lorrilia.im.user.core.util.registerReceiver
import com.lorrilia.im.user.feature.invmap.comm.CarServiceType
import com.lorrilia.im.user.feature.invmap.comm.CommUtils
import com.lorrilia.im.user.feature.invmap.comm.Extension
import com.lorrilia.im.user.feature.invmap.comm.InvMapListener
import com.lorrilia.im.user.feature.invmap.databinding.FragmentInaviMapBinding
import com.lorrilia.im.user.feature.invmap.databinding.LayoutMarkerGoalPointBinding
import com.lorrilia.im.user.feature.invmap.databinding.LayoutMarkerRiderPointBinding
import com.lorrilia.im.user.feature.invmap.databinding.LayoutMarkerStartPointBinding
import com.lorrilia.im.user.feature.invmap.databinding.LayoutMarkerWayPointBinding
import com.lorrilia.im.user.feature.invmap.model.MapLocationModel
import com.lorrilia.im.user.feature.invmap.model.VehicleModel
import com.lorrilia.im.user.feature.invmap.utils.ImCameraAnimationType
import com.lorrilia.im.user.feature.invmap.utils.ImInvMap
import com.lorrilia.im.user.feature.invmap.utils.ImLatLng
import com.lorrilia.im.user.feature.invmap.utils.ImLatLngUtils
import com.lorrilia.im.user.feature.invmap.utils.LocationUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Of its own binding this class only touches btnLocation; the map itself lives in the child
 * fragment with id fragment_map that attachMapFragment looks up.
 */
class ImInvMapFragment : BaseFragment<FragmentInaviMapBinding>() {


    companion object {

        /**
         * The box is built from a south-west and a north-east corner, and contains() decides
         * membership for checkLocationKorea and isKorea. For example, latitude 30.0 lies below
         * 31.43, so that point counts as outside.
         */
        val bounds_korea : LatLngBounds = LatLngBounds(
            LatLng(31.4300000,122.3700000),
            LatLng(44.3500000,132.0000000)
        )

        /**
         * Fallback coordinate: it replaces any fix outside bounds_korea, it is the camera target
         * of moveCameraWithdrawSampleMarker, and getDefaultLatLng returns it.
         */
        val defaultLocation: LatLng = LatLng(37.49864614880519, 127.02703668216299)

        const val FRAGMENT_TAG = "InvMapFragment"
        /**
         * Takes no arguments, so setup goes through setters instead. setIsCheckGps only matters
         * before onAttach, and setInitLatLng, setEnableTrackingMode and setOnClickCurrentLocation
         * only matter before the map is ready.
         */
        fun newInstance(): ImInvMapFragment {
            return ImInvMapFragment()
        }

        /**
         * Handed to the SDK's FusedLocationProvider, whose permission results are forwarded from
         * onRequestPermissionsResult.
         */
        const val REQUEST_PERMISSION_GPS = 10001
        /**
         * Not the same code as Permission.REQUEST_PERMISSION_LOCATION. onRequestPermissionsResult
         * ignores a denial with this code and does not forward it to locationProvider.
         */
        const val REQUEST_PERMISSION_LOCATION = 10002
    }

    /**
     * attachToParent is false, so the inflater does not add the root to parent itself.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentInaviMapBinding {
        return FragmentInaviMapBinding.inflate(inflater, parent, false)
    }

    /**
     * Assigned in attachMapFragment. The map-ready callback later reads its mapView to install the
     * touch listener.
     */
    private lateinit var mapFragment: InvMapFragment
    /**
     * Set in onAttach and cleared in onDetach. lastLocation, getIsKorea, drawDriverMarker, the
     * dialogs and checkGpsEnable use it as an "attached" check.
     */
    private var mContext: Context? = null
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Assigned only in onMapReadyCallback. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why callers check initInvMap first.
     */
    lateinit var invMap :InaviMap
    /**
     * Holds a single listener; setInvMapListener replaces any earlier one.
     */
    private var listener: InvMapListener? = null
    /**
     * Becomes true once the map-ready callback has wired the map and goes back to false in
     * onDetach. Every guarded map call reads it at the moment of the call.
     */
    var initInvMap = false

    /**
     * Caches the last result of checkLocationKorea or isKorea. It stays true until one of them
     * runs.
     */
    var isInKorea: Boolean = true
        get() {
            return field
        }

    /**
     * Read once, in setMapUiSetting, which places the first camera here at zoom 13.
     */
    private var initLatLng: LatLng? = null

    /**
     * Returns null until lastLocation succeeds or the map's location provider reports a fix.
     */
    fun getCurrentLocation(): Location? {
        return currentLocation
    }

    /**
     * Holds either a real fix inside bounds_korea or a Location built from defaultLocation, never
     * a fix from outside the box.
     */
    private var currentLocation: Location? = null

    fun getDefaultLatLng(): LatLng {
        return defaultLocation
    }
    /**
     * Returns the position last set by drawStartMarker. removeStartMarker only detaches the
     * marker, so the old position is still returned afterwards.
     */
    fun getStartMarkerPosition(): LatLng {
        return startMarker.position
    }
    fun getGoalMarkerPosition(): LatLng {
        return goalMarker.position
    }

    /**
     * When true, initUI reports onDestroyInvMap instead of attaching the map, and
     * moveCameraWithdrawSampleMarker returns early.
     */
    private var destroyFragment = false

    fun setDestroyFragment(value: Boolean) {
        LogUtil.e("value " + value)
        destroyFragment = value
    }

    private fun getDestroyFragment(): Boolean {
        return destroyFragment
    }

    /**
     * The touch listener only ever sets this to true, on ACTION_DOWN or ACTION_MOVE. Only
     * setTouchingMap can turn it back to false.
     */
    fun getTouchingMap(): Boolean {
        LogUtil.i("isTouching : " + isTouching)
        return isTouching
    }

    fun setTouchingMap(check: Boolean) {
        this.isTouching = check
    }

    /**
     * Each layout is inflated on first use and kept. Every draw call changes its text and arrow,
     * then renders it again into a new InvImage.
     */
    private var startMarkerLayout: LayoutMarkerStartPointBinding? = null
    private var goalMarkerLayout: LayoutMarkerGoalPointBinding? = null
    private var waypointMarkerLayout: LayoutMarkerWayPointBinding? = null
    private var driverLayout: LayoutMarkerRiderPointBinding? = null

    private var isEnableTrackingMode = true
    /**
     * Last MotionEvent action seen on the map view, or -1 for a null event. It starts at 1, the
     * value of MotionEvent.ACTION_UP, so the first camera idle is reported.
     */
    private var touchMotionEvent = 1
    /**
     * Set to true only when a camera change passes every check in onCameraChangeListener, and to
     * false on any other change.
     */
    private var isMovingPointGesture = false
    /**
     * Applied to the scroll, rotate and zoom gestures all together, in setMapUiSetting and in
     * setGestureEvent.
     */
    private var gestureEvent = true
    /**
     * Reset to false at each camera idle. While it is true, camera changes are not reported to the
     * listener.
     */
    private var isMultiFingerMotion = false
    /**
     * Added only to the map's bottom padding in setPadding; the location button's margin does not
     * include it.
     */
    private var navigatorPadding = 0
    /**
     * Only stored and returned through its setter and getter; no map behaviour in this class reads
     * it.
     */
    private var isFollowCurrentLocation = false

    // marker
    private val vehicleMarkers : MutableList<InvMarker> = ArrayList<InvMarker>()
    /**
     * The start, goal, driver and sample markers are created once and reused. Each draw sets map
     * to null and then back to invMap to move the marker, and each remove only sets map to null.
     */
    private var startMarker = InvMarker()
    private var goalMarker = InvMarker()
    private val waypointMarkers :  MutableList<InvMarker> = ArrayList<InvMarker>()
    private var driverMarker =  InvMarker()
    private var sampleMarker =  InvMarker()

    // polyline
    private var route = InvRoute()

    /**
     * Read only in onAttach, so setIsCheckGps must be called before the fragment is attached.
     */
    private var isInitCheckGps = true
    private var isTouching = false


    /**
     * Built on first access, which happens in the map-ready callback or in a permission result.
     */
    private val locationProvider: FusedLocationProvider by lazy {
        FusedLocationProvider(this, REQUEST_PERMISSION_GPS)
    }

    /**
     * checkGpsEnable may request permission here. setGpsStatusListener and lastLocation both
     * return quietly without permission, and onRequestPermissionsResult runs them again after a
     * grant.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        if (isInitCheckGps)
            checkGpsEnable()

        setGpsStatusListener()
        lastLocation()

    }

    /**
     * unregisterReceiver throws when the receiver was never registered, which happens when
     * permission was missing, so the exception is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            requireContext().unregisterReceiver(gpsSwitchStateReceiver)
        }catch (e:Exception){

        }
    }

    /**
     * With destroyFragment set, the map is never attached, initInvMap stays false and every
     * guarded map call returns early.
     */
    override fun initUI(view: FragmentInaviMapBinding) {
        if(destroyFragment){
            listener?.onDestroyInvMap()
        }else{
            attachMapFragment()
        }
    }

    private fun attachMapFragment() {
        LogUtil.i("")
        // Needs the layout to hold an InvMapFragment with id fragment_map; otherwise the cast
        // throws.
        mapFragment = childFragmentManager.findFragmentById(R.id.fragment_map) as InvMapFragment
        LogUtil.i("latlng : " + initLatLng)
        mapFragment.getMapAsync(onMapReadyCallback)
        InaviMapSdk.getInstance(requireContext()).setAuthSuccessCallback(authSuccessCallback)
    }


    fun setInvMapListener(listener :InvMapListener){
        this.listener = listener
    }

    override fun onDetach() {
        super.onDetach()

        mContext = null
        initInvMap = false

    }

    /**
     * Asynchronous: the success listener can run long after this returns. A null location (nothing
     * cached) is ignored. The listener receives the raw fix even when currentLocation was replaced
     * by defaultLocation.
     */
    private fun lastLocation() {

        if (mContext == null) {
            return
        }

        if (!Permission.isCheckPermission(mContext!!, Permission.getLocationPermission())) {
            return
        }

        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            location?.let {
                // checkLocationKorea also updates isInKorea and, once the map is ready, switches
                // tracking off for a point outside the box.
                if(!checkLocationKorea(LocationUtils.getLatLng(it))){
                    currentLocation = LocationUtils.getLocation(defaultLocation)
                }else{
                    currentLocation = it
                }
                listener?.onLastLocation(it)
            }
        }

    }

    /**
     * The order matters. initInvMap is set before listener.onMapReady, so the listener's calls
     * back into this fragment get past the guard, and onTrackingMode, which checks the same flag,
     * runs after it.
     */
    private val onMapReadyCallback = OnMapReadyCallback {map ->

        LogUtil.i("")

        invMap = map
        // The listener receives this wrapper around the SDK map, not invMap itself.
        val imInvMap = ImInvMap()
        imInvMap.inaviMap = map

        invMap.setLocationProvider(locationProvider)
        invMap.addOnLocationChangedListener(onLocationChangeListener)
        invMap.addOnCameraChangeListener(onCameraChangeListener)
        invMap.addOnCameraIdleListener(onCameraIdleListener)

        setMapUiSetting()
            initInvMap = true
            listener?.onMapReady(imInvMap)

        // The touch listener returns false, so the map view still handles the gesture after the
        // touch is recorded.
        mapFragment.mapView?.setOnTouchListener(onTouchListener)

        if (isEnableTrackingMode) onTrackingMode()
        // map 생성이 완료되었을때
        binding.btnLocation.setOnClickListener(onClickCurrentLocation)

    }

    private val authSuccessCallback: InaviMapSdk.AuthSuccessCallback =
        InaviMapSdk.AuthSuccessCallback {
            LogUtil.i("인증 성공")
        }

    /**
     * Does nothing while currentLocation is null. Otherwise it notifies the listener and eases the
     * camera to the fix at zoom 17.
     */
    private var onClickCurrentLocation = View.OnClickListener {
        currentLocation?.let {
            LogUtil.i("")
            listener?.onCurrentLocation()
            moveCamera(ImLatLng(it.latitude, it.longitude), 17.0, ImCameraAnimationType.Easing)
        }
    }

    /**
     * The button picks up this value only in the map-ready callback, so a replacement set after
     * the map is ready never reaches the button.
     */
    fun setOnClickCurrentLocation(listener :View.OnClickListener){
        onClickCurrentLocation = listener
    }

    /**
     * Uses the current gestureEvent value, so a setGestureEvent call made before the map was ready
     * takes effect here.
     */
    private fun setMapUiSetting() {

        val locationIcon = invMap.getLocationIcon()
        locationIcon.setImage(InvImage(R.drawable.ic_location))
        locationIcon.setCircleRadius(Extension.DpToPx(10))
        mContext?.let { locationIcon.setCircleColor(ContextCompat.getColor(it,R.color.location_circle)) }

        // logo position
        invMap.uiSettings.setLogoGravity(8388693)
        invMap.uiSettings.setFocalPointCenter(true)

        invMap.uiSettings.setZoomControlVisible(false)
        invMap.uiSettings.setCompassVisible(false)
        invMap.uiSettings.setScaleBarVisible(false)

        invMap.uiSettings.setScrollGesturesEnabled(gestureEvent)
        invMap.uiSettings.setRotateGesturesEnabled(gestureEvent)
        invMap.uiSettings.setZoomGesturesEnabled(gestureEvent)

        // Sets the lowest zoom level, which also limits how far zoomOut can go.
        invMap.setMinZoom(6.0)

        invMap.getLocationProvider()

        // Jumps the camera without animation, and only when setInitLatLng was called earlier.
        initLatLng?.let {
            invMap.setCameraPosition(CameraPosition(it,13.0))
        }

    }

    /**
     * Replaces the button's layout params as a whole, pinning it to the parent's bottom-left
     * corner. For example, with bottom 300 and DpToPx(20) equal to 60, the bottom margin is 360,
     * and the left margin is DpToPx(12).
     */
    private fun setPaddingCurrentLocation(bottom: Int){
        val setLocationParam = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        )
        setLocationParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        setLocationParam.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        setLocationParam.setMargins(Extension.DpToPx(12),0,0,bottom + Extension.DpToPx(20))
        binding.btnLocation.layoutParams = setLocationParam
    }

    /**
     * Runs for every touch event. It records the action for onCameraIdleListener, sets isTouching,
     * and calls listener.onTouch each time.
     */
    @SuppressLint("ClickableViewAccessibility")
    val onTouchListener: View.OnTouchListener = View.OnTouchListener { v, event ->
        touchMotionEvent = event?.action ?: -1

        // only a press or a move marks the map as touched
        isTouching = if(event?.action == MotionEvent.ACTION_DOWN || event?.action ==  MotionEvent.ACTION_MOVE){
            true
        }else{
            isTouching
        }

        listener?.onTouch()

        false
    }


    /**
     * Applies the same substitution as lastLocation: an outside fix becomes defaultLocation in
     * currentLocation, while the listener still receives the raw fix.
     */
    private val onLocationChangeListener = LocationProvider.OnLocationChangedListener {

        it?.let {

            if(!checkLocationKorea(LocationUtils.getLatLng(it))){
                currentLocation = LocationUtils.getLocation(defaultLocation)
            }else{
                currentLocation = it
            }

            listener?.onLocationChanged(it)
        }

    }

    /**
     * A change is reported only when a listener is set, it is not changing its view fragment, no
     * multi-finger motion is flagged, and reason is -1. Any other change clears
     * isMovingPointGesture.
     */
    private val onCameraChangeListener = InaviMap.OnCameraChangeListener { reason ->

        // reason -1: camera moved by a user gesture
        if(listener != null && !listener!!.isChangingViewFragment() && !isMultiFingerMotion
            && reason == -1){
            isMovingPointGesture = true
            listener?.onCameraChange(reason)
        } else {
            isMovingPointGesture = false
        }


    }

    /**
     * If the last recorded touch action is ACTION_MOVE, meaning a finger is still dragging, the
     * idle is not reported. After ACTION_UP the next idle reaches the listener.
     */
    private val onCameraIdleListener = InaviMap.OnCameraIdleListener {

        LogUtil.i("movingPointGesture : " + isMovingPointGesture)
        LogUtil.i("touchMotionEvent : " + touchMotionEvent)
        LogUtil.i("trackingMode : " + invMap.getUserTrackingMode())

        isMultiFingerMotion = false

        if(touchMotionEvent == MotionEvent.ACTION_MOVE) {
            return@OnCameraIdleListener
        }

        listener?.onCameraIdle()

    }

    /**
     * Runs checkGpsEnable again whenever location providers change, so switching GPS shows or
     * hides the dialog while the fragment is attached.
     */
    private val gpsSwitchStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (LocationManager.PROVIDERS_CHANGED_ACTION == action) {
                checkGpsEnable()
            }
        }
    }

    /**
     * Does nothing before the map is ready. The map-ready callback calls it itself when
     * isEnableTrackingMode is true.
     */
    fun onTrackingMode(){
        if (initInvMap) invMap.setUserTrackingMode(UserTrackingMode.Tracking)

    }

    fun offTrackingMode(){
        if (initInvMap) invMap.setUserTrackingMode(UserTrackingMode.NoTracking)
    }

    fun setEnableTrackingMode(value:Boolean){
        isEnableTrackingMode = value
    }

    /**
     * A point outside bounds_korea is stored as defaultLocation. The value only affects the first
     * camera if this is called before the map is ready.
     */
    fun setInitLatLng(latlng :ImLatLng){

        if(!checkLocationKorea(ImLatLngUtils.getLatLng(latlng))){
            initLatLng = defaultLocation
        }else{
            initLatLng = LatLng(latlng.latitude, latlng.longitude)
        }
    }

    fun setIsCheckGps(value:Boolean){
        isInitCheckGps = value
    }

    fun setStatusNaviPadding(value:Int){
        navigatorPadding = value
    }

    fun setIsFollowCurrentLocation(value:Boolean){
        isFollowCurrentLocation = value
    }

    fun getIsFollowCurrentLocation():Boolean{
        return isFollowCurrentLocation
    }


    /**
     * Stores the flag and applies it right away if the map is ready; otherwise setMapUiSetting
     * applies it later.
     */
    fun setGestureEvent(enable : Boolean){
        gestureEvent = enable
        setGestureEvent()
        LogUtil.i("gestureEvent " + gestureEvent)
    }

    private fun setGestureEvent(){
        if(initInvMap) {
            invMap.uiSettings.setScrollGesturesEnabled(gestureEvent)
            invMap.uiSettings.setRotateGesturesEnabled(gestureEvent)
            invMap.uiSettings.setZoomGesturesEnabled(gestureEvent)
        }
    }

    /**
     * 대한민국 내 여부 확인, 국외이면 추적 모드 해제
     */
    fun checkLocationKorea(latlng: LatLng):Boolean{
        // Stores the result in isInKorea, which getIsKorea returns later. For points outside,
        // tracking is set to None, not NoTracking.
        isInKorea = bounds_korea.contains(latlng)

        if(!isInKorea && initInvMap){
            invMap.setUserTrackingMode(UserTrackingMode.None)
        }

        return isInKorea
    }

    /**
     * Returns false while detached and the cached isInKorea otherwise; it does not test any
     * location again.
     */
    fun getIsKorea():Boolean{
        LogUtil.i(isInKorea.toString())

        if(mContext == null){
            return false
        }

        try {
            LogUtil.e(isInKorea.toString())
            return isInKorea
        }catch (e:Exception){
            mContext?.let {
                listener?.onException(it,e.toString())
            }
            activity?.finishAffinity()
            return true
        }
    }

    /**
     * distanceTo measures in meters and the test is strict. A 5.0 m move returns false and 5.1 m
     * returns true.
     */
    fun isUpdateLocation(from:Location,to:Location):Boolean{
        return from.distanceTo(to) > 5
    }

    /**
     * 대한민국 내 여부
     */
    fun isKorea(latlng : LatLng):Boolean{
        // Updates isInKorea like checkLocationKorea but never changes the tracking mode.
        isInKorea = bounds_korea.contains(latlng)
        return isInKorea
    }

    private fun createLocationRequest() {

    }

    /**
     * Lets a caller overwrite the action that onCameraIdleListener checks, for example to make the
     * next idle get reported.
     */
    fun setTouchMotionEvent(event: Int){
        touchMotionEvent = event
    }

    fun getTouchMotionEvent(): Int {
        return touchMotionEvent
    }

    fun getMovingPointGesture(): Boolean {
        return isMovingPointGesture
    }

    fun setMovingPointGesture(value: Boolean){
        isMovingPointGesture = value
    }

    /**
     * Ignored before the map is ready. For example, bottom 200 with navigatorPadding 48 gives the
     * map a bottom padding of 248, while the location button uses 200.
     */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        LogUtil.i("initInvMap : " + initInvMap + "  / bottom : " + bottom )
        if (initInvMap) {
            invMap.setPadding(left, top, right, bottom + navigatorPadding)
            setPaddingCurrentLocation(bottom)
        }

    }

    /**
     * Shows or hides the SDK's own location marker. It does nothing before the map is ready.
     */
    fun setVisibleLocationIcon(visible:Boolean){
        if(initInvMap) {
            LogUtil.i("visible" + visible)
            invMap.getLocationIcon().setVisible(visible)
        }
    }

    /**
     * Not guarded by initInvMap, because it only touches the binding's button.
     */
    fun setVisibleBtnLocation(visible:Boolean){
        if(visible)
            binding.btnLocation.visibility = View.VISIBLE
        else
            binding.btnLocation.visibility = View.GONE
    }

    /**
     * One zoom level per call. zoomOut is bounded below by setMinZoom(6.0).
     */
    fun zoomIn(){
        // Reads the zoom at call time, so zoom 14.0 becomes 15.0 with a fly animation.
        if(initInvMap) {
            invMap.moveCamera(
                CameraUpdate.zoomTo(invMap.cameraPosition.zoom + 1).setAnimationType(
                    CameraAnimationType.Fly
                )
            )
        }
    }

    fun zoomOut(){
        if(initInvMap) {
            invMap.moveCamera(
                CameraUpdate.zoomTo(invMap.cameraPosition.zoom - 1).setAnimationType(
                    CameraAnimationType.Fly
                )
            )
        }
    }

    /**
     * Has no initInvMap guard, so it must only be called after the map is ready; before that,
     * reading invMap throws.
     */
    fun getCameraPosition():ImLatLng{
        val (latitude, longitude) = invMap.cameraPosition.target.latitude to invMap.cameraPosition.target.longitude
        return ImLatLng(latitude, longitude)
    }

    /**
     * Makes the same camera move as the default location button, but does not call
     * listener.onCurrentLocation.
     */
    fun moveCameraToCurrentLocation(){
        if(initInvMap) {
            currentLocation?.let {
                moveCamera(
                    ImLatLng(it.latitude, it.longitude),
                    17.0,
                    ImCameraAnimationType.Easing
                )
            }
        }
    }

    /**
     * Sets the target and the zoom with the chosen animation, mapped to the SDK type by
     * ImCameraAnimationType.getCameraAnimationType.
     */
    fun moveCamera(latlng: ImLatLng, zoomLevel:Double = 17.0, animationType: ImCameraAnimationType = ImCameraAnimationType.None){
        if(initInvMap)
            invMap.moveCamera(CameraUpdate.newCameraPosition(
                CameraPosition(ImLatLngUtils.getLatLng(latlng), zoomLevel)
            ).setAnimationType(ImCameraAnimationType.getCameraAnimationType(animationType)))
    }

    /**
     * Sets the target and zoom without setting any animation type.
     */
    fun moveCamera(latlng: ImLatLng, zoomLevel:Double = 17.0){
        if(initInvMap)
            invMap.moveCamera(CameraUpdate.newCameraPosition(
                CameraPosition(ImLatLngUtils.getLatLng(latlng), zoomLevel)
            ))
    }

    /**
     * Changes only the target and keeps the current zoom.
     */
    fun moveCamera(latlng: ImLatLng, animationType: ImCameraAnimationType = ImCameraAnimationType.None){
        if(initInvMap)
            invMap.moveCamera(CameraUpdate.targetTo(ImLatLngUtils.getLatLng(latlng)).setAnimationType(ImCameraAnimationType.getCameraAnimationType(animationType)))
    }

    /**
     * Jumps to the given zoom without changing the target or setting an animation.
     */
    fun zoomCamera(zoomLevel:Double){
        if(initInvMap){
            invMap.moveCamera(CameraUpdate.zoomTo(zoomLevel))
        }
    }

    /**
     * resPadding is a dimension resource id, not pixels. It is turned into pixels and used on all
     * four sides.
     */
    fun moveCameraFit(startLng: LatLng, goalLng : LatLng, resPadding:Int){

        if(initInvMap) {

            val padding = resources.getDimensionPixelSize(resPadding)

            invMap.moveCamera(
                CameraUpdate.fitBounds(
                    LatLngBounds(
                        startLng,
                        goalLng
                    ), padding, padding, padding, padding
                ).setAnimationType(CameraAnimationType.Fly)
            )
        }

    }

    /**
     * Left and right use the rider padding dimension. Top is paddingTop plus the top-menu
     * dimension, and bottom is paddingBottom plus the rider padding.
     */
    fun fitBounds(startLng: LatLng, goalLng : LatLng, paddingTop:Int = 0, paddingBottom : Int = 0){

        val bounds = LatLngBounds(
            startLng,
            goalLng
        )
        val padding = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_rider)
        val paddingTopMenu = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_rider_top)

        LogUtil.i(
            "paddingLeft : " + padding + " / paddingTop : " + (paddingTop + paddingTopMenu) + " / paddingRight : " + padding
                    + " / paddingBottom : " + (paddingBottom + padding)
        )

        if(initInvMap){
            // The move runs 100 ms later in the view's lifecycle scope, so it is cancelled if the
            // view is destroyed first. initInvMap is only checked before the delay.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(100)
                invMap.moveCamera(
                    CameraUpdate.fitBounds(
                        bounds,
                        padding, paddingTop + paddingTopMenu, padding, paddingBottom + padding
                    ).setAnimationType(CameraAnimationType.Fly,500)
                )
            }

        }
    }

    fun fitBounds(startLng: LatLng, goalLng : LatLng, path: List<LatLng>,fragmentHeight: Int?) {

        if (!initInvMap)
            return

        // A longitude of exactly 0.0 on either end is treated as unset, and nothing moves.
        if (startLng == null || startLng.longitude == 0.0 || goalLng == null || goalLng.longitude == 0.0) return

        val paddingTopMenu = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding)
        val paddingBottomMenu = resources.getDimensionPixelSize(R.dimen.dialog_edge_radius) * 2

        var paddingTopMenu2 = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_top)

        var paddingBottomMenu2 = paddingBottomMenu

        var paddingLeft = 0
        var paddingRight = 0

        // The wider side padding goes on the left when the goal lies east of the start, and on the
        // right otherwise.
        if(goalLng.longitude > startLng.longitude) {
            paddingLeft = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_right_main)
            paddingRight = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_right_main_small)
        }else{
            paddingLeft = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_right_main_small)
            paddingRight = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_right_main)
        }

        // A visible location button swaps the top padding for the fit_bounds_padding_top3
        // dimension.
        if (binding.btnLocation.visibility == View.VISIBLE)
            paddingTopMenu2 = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_top3)

        // Bottom padding is twice dialog_edge_radius plus fragmentHeight; a null height counts as
        // 0.
        paddingBottomMenu2 = paddingBottomMenu2 + (fragmentHeight ?: 0)

        val fitMapSize = resources.getDimensionPixelSize(R.dimen.fit_map_top_padding_dispatch)

        val paddingTop = paddingTopMenu2 - fitMapSize


        // The bounds come from CommUtils.tpLatLngBounds with start, goal and the path points.
        val bounds = CommUtils.tpLatLngBounds(startLng,goalLng,path)

        LogUtil.i(
            "paddingLeft : " + paddingLeft + " / paddingTop : " + paddingTopMenu2 + " / paddingRight : " + paddingRight
                    + " / paddingBottom : " + paddingBottomMenu2
        )
        LogUtil.i("bounds : " + bounds)

        // Sets the map's own padding first, which adds navigatorPadding at the bottom and moves
        // the location button. The fit then runs with its own paddings after the 100 ms delay.
        setPadding(0,paddingTop, 0, (fragmentHeight ?: 0))

        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            invMap.moveCamera(
                CameraUpdate.fitBounds(
                    bounds,
                    paddingLeft, paddingTopMenu2, paddingRight, paddingBottomMenu2
                ).setAnimationType(CameraAnimationType.Fly,500)
            )
        }

    }

    /**
     * Returns early before the map is ready. The icon is built again from the shared layout each
     * time, so text and arrow changes show. zIndex 200 puts the marker above a goal showing a time
     * badge (100) and below a goal without one (300).
     */
    fun drawStartMarker(str:String,latlng: LatLng,arrowShow:Boolean = false){
        if (!initInvMap)
            return

        if (startMarkerLayout == null)
            startMarkerLayout = LayoutMarkerStartPointBinding.inflate(layoutInflater)

        startMarkerLayout!!.textStartMarker.text = str

        if (arrowShow) {
            startMarkerLayout!!.ivArrow.visibility = View.VISIBLE
        } else {
            startMarkerLayout!!.ivArrow.visibility = View.GONE
        }

        startMarker.setIconImage(InvImage(startMarkerLayout!!.root))
        startMarker.map = null
        startMarker.position = LatLng(latlng.latitude,latlng.longitude)
        startMarker.map = invMap
        startMarker.zIndex = 200
    }

    /**
     * A null listener leaves any click listener set earlier in place.
     */
    fun drawStartMarker(str:String,latlng: LatLng,arrowShow:Boolean = false,listener: InvShape.OnClickListener?){
        drawStartMarker(str,latlng,arrowShow)

        if(listener != null)
            startMarker.setOnClickListener(listener)

    }

    /**
     * Resets only the layout text; the marker's icon image is rebuilt on the next draw call.
     */
    fun removeStartMarker(){
        if (!initInvMap)
            return

        if (startMarkerLayout != null) {
            startMarkerLayout!!.textStartMarker.text = resources.getText(R.string.start_point)
        }

        startMarker.map = null
    }

    /**
     * A non-null timeStr shows the time badge, hides the arrow and sets zIndex 100. Null hides the
     * badge, shows the arrow according to arrowShow and sets zIndex 300.
     */
    fun drawGoalMarker(timeStr : String?,latlng: LatLng,arrowShow:Boolean = false){
        if (!initInvMap)
            return

        if (goalMarkerLayout == null)
            goalMarkerLayout = LayoutMarkerGoalPointBinding.inflate(layoutInflater)

        if (timeStr != null) {
            goalMarkerLayout!!.textGoalTime.text = timeStr
            goalMarkerLayout!!.llGoalTime.setBackgroundResource(R.drawable.bg_marker_goal_time)
            goalMarkerLayout!!.llGoalTime.visibility = View.VISIBLE
            goalMarkerLayout!!.ivArrow.visibility = View.GONE
            goalMarker.zIndex = 100
        } else {
            goalMarkerLayout!!.llGoalTime.visibility = View.GONE
            if (arrowShow) {
                goalMarkerLayout!!.ivArrow.visibility = View.VISIBLE
            } else {
                goalMarkerLayout!!.ivArrow.visibility = View.GONE
            }
            goalMarker.zIndex = 300
        }

        goalMarkerLayout?.let { goalMarker.setIconImage(InvImage(it.root)) }
        goalMarker.map = null
        goalMarker.position = LatLng(latlng.latitude,latlng.longitude)
        goalMarker.map = invMap
    }

    fun drawGoalMarker(timeStr : String?,latlng: LatLng,arrowShow:Boolean = false,listener: InvShape.OnClickListener?){
        drawGoalMarker(timeStr,latlng,arrowShow)

        if(listener != null)
            goalMarker.setOnClickListener(listener)

    }

    fun removeGoalMarker(){
        if (!initInvMap)
            return

        goalMarker.map = null

        if (goalMarkerLayout != null) {
            goalMarkerLayout!!.textGoalMarker.text = resources.getText(R.string.goal_point)
        }
    }

    // Waypoint
    fun drawWaypointMarker(wayPoints: ArrayList<MapLocationModel>, listener: InvShape.OnClickListener?){
        // The two size comparisons together mean the sizes are equal. In that case the existing
        // markers are reused in order; otherwise all of them are removed and rebuilt. An empty
        // list with no markers does nothing, and an empty list with markers only removes them.
        if (!initInvMap)
            return

        if (wayPoints.size >= waypointMarkers.size && wayPoints.size <= waypointMarkers.size) {

            var count = 0

            for (wayPointModel in wayPoints) {

                if (waypointMarkerLayout == null)
                    waypointMarkerLayout = LayoutMarkerWayPointBinding.inflate(layoutInflater)

                // Labels use a 1-based index, so the first waypoint gets the string with "1".
                waypointMarkerLayout!!.textWaypointMarker.text =
                    getString(R.string.waypoint_point,(count+1).toString())

                if (listener != null)
                    waypointMarkerLayout!!.ivArrow.visibility = View.VISIBLE
                else
                    waypointMarkerLayout!!.ivArrow.visibility = View.GONE

                // One layout is shared by all waypoints, so each icon is taken from it right after
                // it is relabeled, and each marker keeps its own label.
                waypointMarkerLayout?.let {
                    waypointMarkers[count].setIconImage(
                        InvImage(
                            it.root
                        )
                    )
                }

                // Reused markers keep the zIndex they were created with, and a null listener
                // leaves their earlier click listeners in place.
                waypointMarkers[count].map = null
                waypointMarkers[count].position = LatLng(wayPointModel.location.latitude,wayPointModel.location.longitude)
                waypointMarkers[count].map = invMap

                if (listener != null)
                    waypointMarkers[count].setOnClickListener(listener)

                // The model is kept as the tag so a click listener can tell which waypoint was
                // clicked.
                waypointMarkers[count].tag = wayPointModel

                count++

            }

        } else {
            removeWaypointMarker()

            var count = 0

            for (wayPoint in wayPoints) {

                val wayMarker = InvMarker()

                if (waypointMarkerLayout == null)
                    waypointMarkerLayout = LayoutMarkerWayPointBinding.inflate(layoutInflater)

                waypointMarkerLayout!!.textWaypointMarker.text =
                    getString(R.string.waypoint_point,(count+1).toString())

                if (listener != null)
                    waypointMarkerLayout!!.ivArrow.visibility = View.VISIBLE
                else
                    waypointMarkerLayout!!.ivArrow.visibility = View.GONE

                waypointMarkerLayout?.let {
                    wayMarker.setIconImage(
                        InvImage(
                            it.root
                        )
                    )
                }

                wayMarker.map = null
                wayMarker.position = LatLng(wayPoint.location.latitude, wayPoint.location.longitude)
                wayMarker.map = invMap

                if (listener != null)
                    wayMarker.setOnClickListener(listener)

                wayMarker.tag = wayPoint
                // For example, three waypoints get zIndex 50, 49 and 48, so earlier waypoints draw
                // over later ones, and all of them stay under the start, goal and driver markers.
                wayMarker.zIndex = (50 - count)
                waypointMarkers.add(wayMarker)

                count++
            }
        }
    }

    /**
     * Detaches every waypoint marker and empties the list, so the next draw creates new ones.
     */
    fun removeWaypointMarker(){
        if (!initInvMap)
            return


        for (waypointMarker in waypointMarkers)
            waypointMarker.map = null

        waypointMarkers.clear()
    }

    // Driver
    fun drawDriverMarker(latlng: LatLng,str : String?){
        if (!initInvMap)
            return

        if(mContext == null)
            return

        if (driverLayout == null)
            driverLayout = LayoutMarkerRiderPointBinding.inflate(layoutInflater)

        if (str != null) {
            driverLayout!!.textMarker.text = str
        }

        driverLayout?.let {
            driverMarker.setIconImage(
                InvImage(
                    it.root
                )
            )
        }

        driverMarker.map = null
        driverMarker.position = latlng
        driverMarker.map = invMap
        driverMarker.zIndex = 500
    }

    fun removeDriverMarker(){
        if (!initInvMap)
            return

        driverMarker.map = null
    }

    /**
     * An empty path is ignored. The whole path becomes one link in a single color.
     */
    fun drawDirection(path:List<LatLng>){

        if (!initInvMap)
            return

        if(path.isEmpty())
            return

        val link : MutableList< InvRoute.InvRouteLink > = ArrayList<InvRoute.InvRouteLink>()
        val routeLink : InvRoute.InvRouteLink  = InvRoute.InvRouteLink(path);
        link.add(routeLink)
        routeLink.setLineColor(ContextCompat.getColor(requireContext(), R.color.blue_2363de))

        // With no route on the map (at first, or after removeDirection), a new route gets width,
        // zero stroke and the map. Otherwise only its links are replaced, and the earlier width
        // stays.
        if(route.map == null){

            val newRoute : InvRoute  = InvRoute()
            newRoute.setLinks(link)

            newRoute.setLineWidth(resources.getDimension(R.dimen.path_overlay_width).toInt());
            newRoute.setStrokeWidth(0);
            newRoute.setMap(invMap)
            route = newRoute

        }else{

            route.setLinks(link)

        }
    }

    /**
     * Has no initInvMap guard because it only detaches the route; the next drawDirection then
     * builds a new one.
     */
    fun removeDirection(){

        route.map = null
        
    }

    /**
     * New markers are added on top of the ones already listed, so callers run removeAroundVehicles
     * first to avoid drawing duplicates.
     */
    fun drawSurroundingVehicles(aroundVehicles:List<VehicleModel>) {

        if (!initInvMap)
            return


        for (vehicle  in aroundVehicles){

            var marker = InvMarker()
            marker.position = LatLng(vehicle.lat.toDouble(), vehicle.lng.toDouble())

            // Matching the BLACK service type picks the black car icon; every other type gets the
            // white one.
            if (vehicle.carType == CarServiceType.BLACK.type)
                marker.setIconImage(InvImage(R.drawable.ic_car_black))
            else
                marker.setIconImage(InvImage(R.drawable.ic_car_white))

            marker.setZIndex(700)
            // The vehicle's direction is used as the marker's rotation angle.
            marker.setAngle(vehicle.direction.toFloat())
            marker.map = invMap

            vehicleMarkers.add(marker)
        }
    }

    fun removeAroundVehicles(){
        if (!initInvMap)
            return

        for (vehicle in vehicleMarkers){
            vehicle.map = null
        }

        vehicleMarkers.clear()
    }

    /**
     * Eases the camera to defaultLocation at zoom 13 and places the sample marker there. It is
     * skipped before the map is ready or when destroyFragment is set.
     */
    fun moveCameraWithdrawSampleMarker(){
        LogUtil.e("")
        LogUtil.e("initInvMap : " + initInvMap + " getDestroyFragment() " + getDestroyFragment())
        if(!initInvMap || getDestroyFragment())
            return

        val latlng = ImLatLng(defaultLocation.latitude, defaultLocation.longitude)
        moveCamera(latlng, 13.0, ImCameraAnimationType.Easing)
        LogUtil.e("latlng : " + latlng)
        drawSampleMarker(latlng)

    }

    /**
     * Inflates a new view on every call and sets it as the icon after the marker has been placed.
     */
    private fun drawSampleMarker(latlng: ImLatLng) {
        if (!initInvMap)
            return

        LogUtil.e("")

        sampleMarker.map = null

        sampleMarker.position = ImLatLngUtils.getLatLng(latlng)
        sampleMarker.map = invMap

        val view: View = layoutInflater.inflate(R.layout.layout_marker_sample_point, null)

        sampleMarker.setIconImage(
            InvImage(view)
        )
    }

    /**
     * Not guarded by initInvMap, because it only detaches the marker.
     */
    fun removeSampleMarker() {
        sampleMarker.map = null
    }

    //////////////////////////////////////////////////////////GPS 관리///////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private fun showGpsDialog() {

        // The positive button opens the system location settings, and both buttons dismiss the
        // dialog. While detached nothing is shown.
        if(mContext != null){
            DialogUtil.showDialog(this, "", getString(R.string.dialog_permission_gps) , getString(R.string.dialog_confirm),  getString(R.string.dialog_cancel), object :
                    BaseDialog.DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    if(result == BaseDialog.DialogListener.DIALOG_BTN_POSITIVE){
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                    dialog.dismiss()
                }
            })
        }

    }

    private fun hideGpsDialog(){

        if(mContext != null){
            DialogUtil.hideDialog(this)
        }

    }

    /**
     * The positive button opens this app's details page in system settings. The dialog cannot be
     * dismissed by touching outside it.
     */
    private fun showSettingDialog(){

        if(mContext != null){
            DialogUtil.showDialog(this, "", getString(R.string.dialog_permission_location) , getString(R.string.dialog_confirm),  getString(R.string.dialog_cancel), object :
                    BaseDialog.DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {

                    if(result == BaseDialog.DialogListener.DIALOG_BTN_POSITIVE){
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package",requireActivity().packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                    dialog.dismiss()
                }
            }).isCancelableTouchOutside = false
        }

    }

    /**
     * Returns false while detached or without location permission. In the latter case it requests
     * permission with Permission.REQUEST_PERMISSION_LOCATION and shows no dialog. Only GPS_PROVIDER
     * counts as enabled.
     */
    fun checkGpsEnable():Boolean {

        // Runs from onAttach and from gpsSwitchStateReceiver. When GPS is on it hides the dialog
        // shown through DialogUtil, and when it is off it shows the GPS dialog.
        mContext?.let {

            if(!Permission.isCheckPermission(it,Permission.getLocationPermission())){
                LogUtil.i("")
                requestPermissions(Permission.getLocationPermission(), Permission.REQUEST_PERMISSION_LOCATION)

                return false
            }

            val lm = it.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsEnable = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)

            if (gpsEnable) {
                hideGpsDialog()
            }else{
                showGpsDialog()
            }
            return gpsEnable

        }

        return false
    }


    /**
     * Does nothing without location permission. The filter matches either of its two actions.
     */
    private fun setGpsStatusListener(){

        if(!Permission.isCheckPermission(requireContext(), Permission.getLocationPermission())){
            return
        }

        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        filter.addAction("android.intent.action.PROVIDER_CHANGED")

        registerReceiver(
            gpsSwitchStateReceiver,
            requireContext(),
            filter
        )

    }

    /**
     * When every result is granted, the grant is acted on after the loop. Otherwise only the first
     * denied result acts, then the method returns.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        // For example, results [GRANTED, DENIED] for Permission.REQUEST_PERMISSION_LOCATION reach
        // the second entry, show the settings dialog and return. If every result is granted, the
        // code skips the provider and calls setGpsStatusListener and lastLocation.
        LogUtil.i("")

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)


        for( result in grantResults) {
            LogUtil.i("result : " + result )
            LogUtil.i("requestCode : " + requestCode )

            if( result == PackageManager.PERMISSION_GRANTED ) {

            } else {

                if(requestCode == Permission.REQUEST_PERMISSION_LOCATION){
                    showSettingDialog()
                }else if(requestCode == REQUEST_PERMISSION_LOCATION){

                }else{
                    // Codes other than Permission's and this fragment's REQUEST_PERMISSION_LOCATION
                    // go to the map's location provider. If it does not handle the code, the GPS
                    // receiver registration is retried.
                    if (!locationProvider.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                        setGpsStatusListener()
                    }
                }

                return
            }
        }

        // An empty result array, as when the request is cancelled, does nothing.
        if (grantResults.isEmpty()) return

        // Codes that belong to neither location request are forwarded to the SDK's provider.
        if (requestCode != Permission.REQUEST_PERMISSION_LOCATION && requestCode != REQUEST_PERMISSION_LOCATION) {
            locationProvider.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        // Both calls returned early without permission during onAttach, so after a grant they run
        // again to register the receiver and fetch the last location.
        setGpsStatusListener()
        lastLocation()


    }

}
