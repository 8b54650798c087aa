/*
 * Hosts a child map fragment and exposes camera, padding, gesture, marker, route and
 * nearby-vehicle drawing calls to its owner. Location, touch and camera events are forwarded to
 * viewModel.navigator. The setup runs in order. onAttach fetches the view model and location
 * client, checks GPS, registers a provider-change receiver and asks for the last location.
 * onActivityCreated then requests the map, and onMapReady configures it and sets initInvMap. Most
 * methods that touch invMap return early until initInvMap is true, and onDetach clears it again.
 * Location permission uses request code 1010 from checkGpsEnable, and onRequestPermissionsResult
 * either offers app settings or registers the GPS receiver.
 */
package com.lorrilia.im.view.base.main

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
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
import com.talrevia.mapsdk.maps.MapStyle
import com.talrevia.mapsdk.maps.OnMapReadyCallback
import com.talrevia.mapsdk.maps.UserTrackingMode
import com.talrevia.mapsdk.style.shapes.InvImage
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.talrevia.mapsdk.style.shapes.InvRoute
import com.talrevia.mapsdk.style.shapes.InvShape
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.CarServiceType
import com.lorrilia.im.data.model.VehicleModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.map.RouteNormalResponse
import com.lorrilia.im.user.core.util.Permission
import com.lorrilia.im.user.core.util.registerReceiver
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.view.dialog.CommDialog
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The fragment is its own listener in four places: the map-ready callback passed to getMapAsync,
 * the location and camera listeners added in onMapReady, and the touch listener on the map view.
 * onAuthSuccess only logs.
 */
class MainInvMapFragment : DaggerFragment(), InaviMapSdk.AuthSuccessCallback, OnMapReadyCallback,
  LocationProvider.OnLocationChangedListener, InaviMap.OnCameraChangeListener, InaviMap.OnCameraIdleListener,
  View.OnTouchListener {

  /**
   * Set in onAttach and nulled in onDetach. lastLocation, getIsKorea, drawDriverMarker,
   * showGpsDialog and checkGpsEnable treat null as "not attached" and do nothing or return false.
   */
  private var mContext: Context? = null

  @Inject
  lateinit var viewModeFactory: ViewModelFactory
  /**
   * Obtained with requireActivity() as the owner, so this is the activity-scoped instance. Its
   * movingPointGesture flag and navigator are read and written throughout this fragment.
   */
  lateinit var viewModel: MainInvMapViewModel

  private lateinit var mapFragment: InvMapFragment
  /**
   * Assigned only in onMapReady. Reading it earlier throws UninitializedPropertyAccessException,
   * which is why most callers first check initInvMap.
   */
  lateinit var invMap: InaviMap

  /**
   * Built on the first showGpsDialog call and reused afterwards. hideGpsDialog dismisses it but
   * keeps the instance.
   */
  private var gpsDialog: CommDialog? = null

  lateinit var fusedLocationClient: FusedLocationProviderClient

  /**
   * Becomes true at the end of map setup in onMapReady and false in onDetach. It gates nearly
   * every drawing and camera call.
   */
  var initInvMap = false

  /**
   * onTouch sets this to true on ACTION_DOWN or ACTION_MOVE. Only setTouchingMap sets it back.
   */
  private var isTouching = false

  private var isFollowCurrentLocation = false

  /**
   * If still null when attachMapFragment runs, it falls back to defaultLocation. setMapUiSetting
   * uses it as the first camera target at zoom 13. setInitLatLng only has effect when called
   * before onMapReady.
   */
  private var initLatLng: LatLng? = null

  /**
   * Read in onCameraChange to suppress gesture handling, and reset to false in onCameraIdle.
   */
  private var isMultiFingerMotion = false

  /**
   * When true, onCreateView and onActivityCreated relaunch the splash screen and finish the task.
   * moveCameraWithdrawSampleMarker also skips its work.
   */
  private var destroyFragment = false

  /**
   * Applied to the scroll, rotate and zoom gestures in setMapUiSetting, and again by
   * setGestureEvent once the map is ready.
   */
  private var gestureEvent = true

  /**
   * Holds the raw action of the last touch event, or -1 when the event was null. onCameraIdle
   * skips its navigator callback while this is ACTION_MOVE.
   */
  var touchMotionEvent = MotionEvent.ACTION_UP

  /**
   * When true, onMapReady switches on user tracking. It must be set before the map is ready to
   * have effect.
   */
  private var isEnableTrackingMode = true

  companion object {
    /**
     * The rectangle that checkLocationKorea and isKorea test points against.
     */
    val bounds_korea = LatLngBounds(LatLng(31.43, 122.37), LatLng(44.35, 129.6))

    /**
     * Kept in the companion, so every instance shares it. Holds the latest non-null location
     * delivered to onLocationChanged.
     */
    var commCurrentLocation: Location? = null

    /**
     * Passed to FusedLocationProvider when it is created. Denied results for other codes are
     * routed back to that provider in onRequestPermissionsResult.
     */
    const val REQUEST_PERMISSION_GPS = 10001
    /**
     * Results with this code are ignored by onRequestPermissionsResult.
     */
    const val REQUEST_PERMISSION_LOCATION = 10002
    const val FRAGMENT_TAG = "MainInvMapFragment"

    /**
     * Used when initLatLng was never set, by getDefaultLatLng, and as the sample-marker position.
     */
    val defaultLocation = LatLng(37.49864614880519, 127.02703668216299)

    fun newInstance(): MainInvMapFragment {
      return MainInvMapFragment()
    }
  }

  /**
   * Converts with the system display density and truncates. For example, 10 at density 3.0 gives
   * 30, and 7 at density 1.5 gives 10 (10.5 truncated).
   */
  fun Int.DpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
  }

  /**
   * The inverse of DpToPx, also truncated. For example, 31 at density 3.0 gives 10.
   */
  fun Int.PxToDp(): Int {
    return (this / Resources.getSystem().displayMetrics.density).toInt()
  }

  /**
   * DaggerFragment's onAttach performs the injection, so viewModeFactory is only usable after
   * super.onAttach. The view model must be assigned before lastLocation, whose success callback
   * reads it.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    mContext = context

    viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(MainInvMapViewModel::class.java)

    fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    // isInitCheckGps defaults to true. setIsCheckGps(false) must be called before attachment to
    // skip the GPS dialog and permission request here.
    if (isInitCheckGps == true) {
      checkGpsEnable()
    }

    // Registers the receiver only if location permission is already granted. Otherwise
    // onRequestPermissionsResult registers it later.
    setGpsStatusListener()

    lastLocation()

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // A flagged fragment relaunches the splash screen, finishes every activity in the task, and
    // inflates no view. The null view then makes onActivityCreated return at its first check.
    if(destroyFragment){
      IntentHandler.launchSplashActivity(mContext)
      activity?.finishAffinity()
      return null
    }

    return  inflater.inflate(R.layout.fragment_main_inavi_map, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    if (view == null) return
    if(destroyFragment) {
      IntentHandler.launchSplashActivity(mContext)
      activity?.finishAffinity()
      return
    }

    attachMapFragment()
  }

  /**
   * The child with id fragment_map must be an InvMapFragment, or the cast throws. initLatLng is
   * defaulted before getMapAsync so that setMapUiSetting always has a camera target.
   */
  private fun attachMapFragment() {
    LogUtil.i("")
    //MapFragment
    mapFragment = childFragmentManager.findFragmentById(R.id.fragment_map) as InvMapFragment
    if (initLatLng == null) {
      initLatLng = defaultLocation
    }
    LogUtil.i("latlng : $initLatLng")
    mapFragment.getMapAsync(this)
  }

  /**
   * Read at view creation, at activity creation and in moveCameraWithdrawSampleMarker. Setting it
   * after the view exists does not tear anything down here.
   */
  fun setDestroyFragment(value:Boolean){
    LogUtil.e("value $value")
    destroyFragment = value
  }

  private fun getDestroyFragment():Boolean{
    return destroyFragment
  }

  /**
   * The receiver is unregistered only if setGpsStatusListener registered it. Clearing initInvMap
   * turns the map calls into no-ops until onMapReady runs again, even though invMap keeps its old
   * value.
   */
  override fun onDetach() {
    super.onDetach()
    if (isGpsReceiverRegistered) {
      mContext?.unregisterReceiver(gpsSwitchStateReceiver)
      isGpsReceiverRegistered = false
    }
    mContext = null
    initInvMap = false

  }

  fun setInitLatLng(latlng:LatLng){
    initLatLng = latlng
  }

  /**
   * The return inside run is non-local and leaves lastLocation when permission is missing. A null
   * last location is dropped and never reaches the navigator.
   */
  private fun lastLocation() {
    mContext?.run {
      if (!Permission.isCheckPermission(this, Permission.getLocationPermission())) {
        return
      }

      fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
        location?.let {
          viewModel.navigator?.onLastLocation(location)
        }
      }

    }

  }

  /**
   * Read only once, in onAttach.
   */
  private var isInitCheckGps = true
  fun setIsCheckGps(value: Boolean) {
    isInitCheckGps = value
  }


  ////    map init
  override fun onAuthSuccess(styles: List<MapStyle>) {
    LogUtil.i("인증 성공")
  }

  /**
   * The lazy locationProvider is created here on first use. setMapUiSetting reads invMap directly,
   * so it runs before initInvMap becomes true. The navigator is notified after initInvMap is true,
   * so the draw methods it calls are not skipped. Tracking comes last because onTrackingMode also
   * checks initInvMap.
   */
  override fun onMapReady(inaviMap: InaviMap) {
    LogUtil.i("")
    invMap = inaviMap
    invMap.setLocationProvider(locationProvider)
    invMap.addOnLocationChangedListener(this)
    invMap.addOnCameraChangeListener(this)
    invMap.addOnCameraIdleListener(this)

    setMapUiSetting()
    initInvMap = true

    viewModel.navigator?.onMapReady(invMap)

    mapFragment.mapView?.run {
      setOnTouchListener(this@MainInvMapFragment)
    }

    if (isEnableTrackingMode) {
      onTrackingMode()
    }

  }

  /**
   * The location circle radius of 10 dp becomes 30 px at density 3.0. The circle color is skipped
   * when detached. Gesture flags come from gestureEvent, zoom cannot go below 6.0, and the camera
   * starts at initLatLng at zoom 13.
   */
  private fun setMapUiSetting() {

    val locIcon = invMap.locationIcon
    locIcon.setImage(InvImage(R.drawable.ic_location))
    locIcon.setCircleRadius(10.DpToPx())
    mContext?.let {
      locIcon.setCircleColor(ContextCompat.getColor(it, R.color.location_circle))
    }

    invMap.uiSettings.logoGravity = Gravity.BOTTOM or Gravity.END

    invMap.uiSettings.focalPointCenter = true
    invMap.uiSettings.isZoomControlVisible = false
    invMap.uiSettings.isCompassVisible = false
    invMap.uiSettings.isScaleBarVisible = false
    invMap.uiSettings.isScrollGesturesEnabled = gestureEvent
    invMap.uiSettings.isRotateGesturesEnabled = gestureEvent
    invMap.uiSettings.isZoomGesturesEnabled = gestureEvent
    invMap.minZoom = 6.0

    if (initLatLng != null) {
      invMap.cameraPosition = CameraPosition(initLatLng!!, 13.0)
    }
  }

  /**
   * Built on first access, which is in onMapReady, with this fragment and REQUEST_PERMISSION_GPS.
   * onRequestPermissionsResult also hands results to it.
   */
  private val locationProvider: FusedLocationProvider by lazy {
    FusedLocationProvider(this, REQUEST_PERMISSION_GPS)
  }

  /**
   * Does nothing before the map is ready. offTrackingMode follows the same rule.
   */
  fun onTrackingMode() {
    if (initInvMap) {
      invMap.userTrackingMode = UserTrackingMode.Tracking
    }
  }


  fun offTrackingMode() {
    if (initInvMap) {
      invMap.userTrackingMode = UserTrackingMode.NoTracking
    }
  }

  fun setEnableTrackingMode(value: Boolean) {
    isEnableTrackingMode = value
  }

  /**
   * Updates isInKorea as a side effect. Outside the bounds it sets tracking to None, without
   * checking initInvMap, so call it only after onMapReady has assigned invMap.
   */
  fun checkLocationKorea(latlng: LatLng): Boolean {
    isInKorea = bounds_korea.contains(latlng)
    if (isInKorea == false) {
      invMap.userTrackingMode = UserTrackingMode.None
    }
    return isInKorea
  }

  /**
   * Added to the bottom inset by setPadding only. setMapPadding and fitBounds do not use it.
   */
  private var navigatorPadding = 0

  fun setStatusNaviPadding(value: Int) {
    navigatorPadding = value
  }

  fun setIsFollowCurrentLocation(value: Boolean) {
    isFollowCurrentLocation = value
  }

  fun getIsFollowCurrentLocation(): Boolean {
    return isFollowCurrentLocation
  }

  /**
   * Stores the flag first, so a call before the map is ready still takes effect in
   * setMapUiSetting. The private overload applies it immediately when the map exists.
   */
  fun setGestureEvent(enable: Boolean) {
    gestureEvent = enable
    setGestureEvent()
    LogUtil.i("gestureEvent $gestureEvent")
  }

  private fun setGestureEvent() {
    if (initInvMap) {
      invMap.uiSettings.isScrollGesturesEnabled = gestureEvent
      invMap.uiSettings.isRotateGesturesEnabled = gestureEvent
      invMap.uiSettings.isZoomGesturesEnabled = gestureEvent
    }
  }

  /**
   * Starts true and is overwritten by checkLocationKorea and isKorea. getIsKorea returns false
   * while detached, otherwise the stored flag.
   */
  var isInKorea = true
  fun getIsKorea(): Boolean {
    LogUtil.i(isInKorea.toString())
    if (mContext == null) {
      return false
    }
    return try {
      LogUtil.e(isInKorea.toString())
      isInKorea
    } catch (e: Exception) {
      mContext?.run {
        IntentHandler.launchSplashActivity(this)
      }
      activity?.finishAffinity()
      return true
    }
  }

  /**
   * Same bounds test as checkLocationKorea, but it leaves the tracking mode unchanged.
   */
  fun isKorea(latlng: LatLng): Boolean {
    isInKorea = bounds_korea.contains(latlng)
    return isInKorea
  }

  /**
   * distanceTo gives metres, and the test is strictly greater than 5. So 5.0 m returns false and
   * 5.1 m returns true.
   */
  fun isUpdateLocation(from: Location, to: Location): Boolean {
    val dis = from.distanceTo(to)
    return dis > 5
  }

  fun getDefaultLatLng(): LatLng {
    return defaultLocation
  }

  fun getTouchingMap(): Boolean {
    return isTouching
  }

  fun setTouchingMap(check: Boolean) {
    isTouching = check
  }

  fun getMovingPointGesture(): Boolean {
    return viewModel.movingPointGesture
  }

  fun setMovingPointGesture(move: Boolean) {
    viewModel.movingPointGesture = move
  }

  // Property forms of the accessors above, for the Kotlin callers that use them.
  val defaultLatLng: LatLng @JvmName("defaultLatLngValue") get() = getDefaultLatLng()
  /**
   * The JvmName annotations give these property accessors JVM names different from the explicit
   * getTouchingMap and setTouchingMap functions. Without them the generated signatures would
   * clash. The same applies to the other properties here.
   */
  var touchingMap: Boolean
    @JvmName("touchingMapValue") get() = getTouchingMap()
    @JvmName("touchingMapValue") set(value) = setTouchingMap(value)
  var movingPointGesture: Boolean
    @JvmName("movingPointGestureValue") get() = getMovingPointGesture()
    @JvmName("movingPointGestureValue") set(value) = setMovingPointGesture(value)
  val cameraPosition: CameraPosition @JvmName("cameraPositionValue") get() = getCameraPosition()

  /**
   * navigatorPadding is added to the bottom only. For example, bottom 100 with navigatorPadding 40
   * sets a bottom padding of 140.
   */
  fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
    if (initInvMap) {
      invMap.setPadding(left, top, right, bottom + navigatorPadding)
    }
  }

  fun setVisibleLocationIcon(visible: Boolean) {
    if (initInvMap) {
      invMap.locationIcon.isVisible = visible
    }
  }

  /**
   * Adds one level to the current zoom with a Fly animation, so 13.0 becomes 14.0. zoomOut
   * subtracts one in the same way.
   */
  fun zoomIn() {
    if (initInvMap) {
      invMap.moveCamera(
        CameraUpdate
          .zoomTo(invMap.cameraPosition.zoom + 1)
          .setAnimationType(CameraAnimationType.Fly)
      )
    }
  }

  fun zoomOut() {
    if (initInvMap) {
      invMap.moveCamera(
        CameraUpdate
          .zoomTo(invMap.cameraPosition.zoom - 1)
          .setAnimationType(CameraAnimationType.Fly)
      )
    }
  }

  /**
   * Has no initInvMap check. It requires onMapReady to have assigned invMap.
   */
  fun getCameraPosition(): CameraPosition {
    return invMap.cameraPosition
  }

  ///    카메라 이동
  fun moveCamera(latlng: LatLng, zoomLevel: Double = 17.0, animationType: CameraAnimationType = CameraAnimationType.None) {
    // Replaces target and zoom together. Zoom defaults to 17.0 and the animation to None.
    if (initInvMap) {
      invMap.moveCamera(
        CameraUpdate.newCameraPosition(
          CameraPosition(
            latlng,
            zoomLevel
          )
        ).setAnimationType(animationType)
      )
    }
  }

  /**
   * Same as the overload above, but no animation type is set on the update.
   */
  fun moveCamera(latlng: LatLng, zoomLevel: Double = 17.0) {
    if (initInvMap) {
      invMap.moveCamera(
        CameraUpdate.newCameraPosition(
          CameraPosition(
            latlng,
            zoomLevel
          )
        )
      )
    }
  }

  /**
   * Uses targetTo with only the position, so no zoom value is passed.
   */
  fun moveCamera(latlng: LatLng, animationType: CameraAnimationType = CameraAnimationType.None) {
    if (initInvMap) {
      invMap.moveCamera(
        CameraUpdate.targetTo(
          latlng
        ).setAnimationType(animationType)
      )
    }
  }

  /**
   * Zooms without setting an animation type.
   */
  fun zoomCamera(zoomLevel: Double) {
    if (initInvMap) {
      invMap.moveCamera(
        CameraUpdate.zoomTo(zoomLevel)
      )
    }
  }

  /**
   * @Description long 인자 2개는 최외곽 좌표를 나타낸다.
   */
  fun moveCameraFit(startLng: LatLng, goalLng: LatLng, resPadding: Int) {
    // resPadding is a dimension resource id. It is converted to pixels and used on all four sides.
    // The two points are passed to LatLngBounds in the given order, and the camera flies there.
    if (initInvMap) {
      val padding = resources.getDimensionPixelSize(resPadding)
      val update = CameraUpdate.fitBounds(
        LatLngBounds(startLng, goalLng),
        padding,
        padding,
        padding,
        padding
      ).setAnimationType(CameraAnimationType.Fly)
      invMap.moveCamera(update)
    }
  }

  fun fitBounds(
    bounds: LatLngBounds,
    paddingLeft: Int,
    paddingTop: Int,
    paddingRight: Int,
    paddingBottom: Int
  ) {

    // The padding is logged before the readiness check, so calls made before the map is ready
    // still appear in the log.
    LogUtil.i("paddingLeft : $paddingLeft / paddingTop : $paddingTop / paddingRight : $paddingRight / paddingBottom : $paddingBottom")
    if(initInvMap == false){
      return
    }
    invMap.moveCamera(
      CameraUpdate.fitBounds(
        bounds,
        paddingLeft,
        paddingTop,
        paddingRight,
        paddingBottom
      ).setAnimationType(CameraAnimationType.Fly, 500)
    )
  }

  /**
   * Gives up when the map is not ready, or when either end's longitude is null or exactly 0.0,
   * since null is mapped to 0.0 first. For example, a missing goalLocation returns without moving.
   * If getBounds() yields null, the camera stays where it is.
   */
  fun fitBounds(
    direction: RouteNormalResponse,
    paddingLeft: Int,
    paddingTop: Int,
    paddingRight: Int,
    paddingBottom: Int
  ) {
    if (initInvMap == false) {
      return
    }
    if ((direction.goalLocation?.longitude ?: 0.0) == 0.0 || (direction.startLocation?.longitude ?: 0.0) == 0.0) {
      return
    }

    LogUtil.i("paddingLeft : $paddingLeft / paddingTop : $paddingTop / paddingRight : $paddingRight / paddingBottom : $paddingBottom")
    LogUtil.i("bounds : ${direction.getBounds()}")
    direction.getBounds()?.let { bounds ->
      invMap.moveCamera(
        CameraUpdate.fitBounds(
          bounds,
          paddingLeft,
          paddingTop,
          paddingRight,
          paddingBottom
        ).setAnimationType(CameraAnimationType.Fly, 500)
      )
    }
  }

  /**
   * Applies the values exactly as given, without the navigatorPadding that setPadding adds.
   */
  fun setMapPadding(
    paddingLeft: Int,
    paddingTop: Int,
    paddingRight: Int,
    paddingBottom: Int
  ) {
    if (initInvMap) {
      invMap.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }
  }

  ////////// marker //////////
  ///
  private var startMarkerLayout: View? = null
  /**
   * Each layout is inflated once, on its first draw, and reused. Every draw rewrites its texts and
   * builds a new InvImage from it.
   */
  private var goalMarkerLayout: View? = null
  private var waypointMarkerLayout: View? = null
  private var driverLayout: View? = null
  private var golfMarkerLayout: View? = null

  /**
   * Single marker objects that are reused across draws. Only waypoints and nearby vehicles create
   * new markers per item.
   */
  private val startMarker = InvMarker()
  private val goalMarker = InvMarker()
  private val waypointMarkers = ArrayList<InvMarker>()
  private val driverMarker = InvMarker()
  private val golfMarker = InvMarker()
  private val sampleMarker = InvMarker()

  /**
   * These return whatever position was last set, even after the marker was removed from the map.
   */
  fun getStartMarkerPosition() = startMarker.position
  fun getGoalMarkerPosition() = goalMarker.position

  /**
   * The listener is attached even if the inner call returned because the map was not ready. A null
   * listener leaves any earlier listener in place. drawGoalMarker with a listener works the same
   * way.
   */
  fun drawStartMarker(
    str: String,
    latlng: LatLng,
    arrowShow: Boolean = false,
    listener: InvShape.OnClickListener?
  ) {
    drawStartMarker(str, latlng, arrowShow)
    if (listener != null) {
      startMarker.setOnClickListener(listener)
    }
  }

  /**
   * The marker's map is cleared, then the position is set, then invMap is assigned again. zIndex
   * 300 places it above the golf (250), goal (200 or 100) and waypoint (50 or lower) markers, and
   * below the driver marker (500) and vehicles (700).
   */
  fun drawStartMarker(str: String, latlng: LatLng, arrowShow: Boolean = false) {

    if (!initInvMap) return

    if (startMarkerLayout == null) startMarkerLayout = layoutInflater.inflate(R.layout.item_start_point_marker, null)

    startMarkerLayout?.findViewById<TextView>(R.id.text_start_marker)?.text = str
    if (arrowShow) startMarkerLayout?.findViewById<View>(R.id.iv_arrow)?.visibility = View.VISIBLE
    else startMarkerLayout?.findViewById<View>(R.id.iv_arrow)?.visibility = View.GONE
    startMarkerLayout?.run {
      startMarker.iconImage = InvImage(this)
    }

    startMarker.map = null
    startMarker.position = LatLng(latlng.latitude, latlng.longitude)
    startMarker.map = invMap
    startMarker.zIndex = 300
  }

  /**
   * Restores the default departure label on the reused layout before taking the marker off the
   * map.
   */
  fun removeStartMarker() {
    if (!initInvMap) return

    startMarkerLayout?.findViewById<TextView>(R.id.text_start_marker)?.text = resources.getText(R.string.location_departure)
    startMarker.map = null
  }

  fun drawGoalMarker(
    timeStr: String?,
    latlng: LatLng,
    arrowShow: Boolean = false,
    listener: InvShape.OnClickListener?
  ) {
    drawGoalMarker(timeStr, latlng, arrowShow)
    if (listener != null) {
      goalMarker.setOnClickListener(listener)
    }
  }

  /**
   * A non-null timeStr shows the time block, hides the arrow and uses zIndex 100. A null one hides
   * the time block, applies arrowShow and uses zIndex 200.
   */
  fun drawGoalMarker(timeStr: String?, latlng: LatLng, arrowShow: Boolean = false) {

    if (!initInvMap) return

    if (goalMarkerLayout == null) goalMarkerLayout = layoutInflater.inflate(R.layout.item_goal_point_marker, null)

    if (timeStr != null) {
      goalMarkerLayout?.findViewById<TextView>(R.id.text_goal_time)?.text = timeStr
      goalMarkerLayout?.findViewById<View>(R.id.ll_goal_time)?.visibility = View.VISIBLE
      goalMarkerLayout?.findViewById<View>(R.id.iv_arrow)?.visibility = View.GONE
      goalMarker.zIndex = 100
    } else {
      goalMarkerLayout?.findViewById<View>(R.id.ll_goal_time)?.visibility = View.GONE
      if (arrowShow) goalMarkerLayout?.findViewById<View>(R.id.iv_arrow)?.visibility = View.VISIBLE
      else goalMarkerLayout?.findViewById<View>(R.id.iv_arrow)?.visibility = View.GONE
      goalMarker.zIndex = 200
    }

    goalMarkerLayout?.run {
      goalMarker.iconImage = InvImage(this)
    }

    goalMarker.map = null
    goalMarker.position = LatLng(latlng.latitude, latlng.longitude)
    goalMarker.map = invMap
  }

  /**
   * Clears the marker's map and resets the text_goal_marker view on the reused layout to the
   * arrival string.
   */
  fun removeGoalMarker() {
    if (!initInvMap) return

    goalMarker.map = null
    goalMarkerLayout?.findViewById<TextView>(R.id.text_goal_marker)?.text = resources.getText(R.string.location_arrival)
  }

  /**
   * When the count differs from the existing markers, all are removed and rebuilt. With equal
   * counts, the existing markers are updated in order. For example, with 2 existing and 3 new,
   * three markers are built with labels 1 to 3 and zIndex 50, 49 and 48. Each marker's tag is set
   * to its LocationModel.
   */
  fun drawWaypointMarker(
    wayPoints: ArrayList<LocationModel>,
    listener: InvShape.OnClickListener?
  ) {

    if (!initInvMap) return

    // Equivalent to a size inequality. An empty list with no existing markers goes to the update
    // branch and does nothing.
    if (wayPoints.size < waypointMarkers.size || wayPoints.size > waypointMarkers.size) {
      removeWaypointMarker()

      var position = 0
      for (data in wayPoints) {

        position++

        val marker = InvMarker()
        if (waypointMarkerLayout == null) {
          waypointMarkerLayout = layoutInflater.inflate(R.layout.item_way_point_marker, null)
        }
        waypointMarkerLayout?.findViewById<TextView>(R.id.text_waypoint_marker)
          ?.text = getString(R.string.common_waypoint) + " " + (position)
        if (listener != null) waypointMarkerLayout?.findViewById<View>(R.id.iv_arrow)?.visibility = View.VISIBLE

        // A single layout view is shared by all waypoints. Each icon is built right after that
        // view's label is set to this marker's number.
        waypointMarkerLayout?.run {
          marker.iconImage = InvImage(this)
        }

        marker.map = null
        marker.position = LatLng(data.location.latitude, data.location.longitude)
        marker.map = invMap
        if (listener != null) marker.setOnClickListener(listener)
        marker.tag = data
        marker.zIndex = 50 - (position - 1)
        waypointMarkers.add(marker)
      }
    } else {
      // The reuse branch keeps the zIndex each marker got when it was created, while its icon,
      // position, listener and tag are refreshed.
      var position = 0
      for (data in wayPoints) {
        position++
        if (waypointMarkerLayout == null) waypointMarkerLayout = layoutInflater.inflate(R.layout.item_way_point_marker, null)
        waypointMarkerLayout?.findViewById<TextView>(R.id.text_waypoint_marker)?.text = getString(R.string.common_waypoint) + " " + (position)
        if (listener != null) waypointMarkerLayout?.findViewById<View>(R.id.iv_arrow)?.visibility = View.VISIBLE

        waypointMarkerLayout?.run {
          waypointMarkers[position-1].iconImage = InvImage(this)
        }

        waypointMarkers[position-1].map = null
        waypointMarkers[position-1].position = LatLng(data.location.latitude, data.location.longitude)
        waypointMarkers[position-1].map = invMap
        if (listener != null) waypointMarkers[position-1].setOnClickListener(listener)
        waypointMarkers[position-1].tag = data

      }

    }

  }

  /**
   * Clearing the list means the next drawWaypointMarker with a non-empty list rebuilds every
   * marker.
   */
  fun removeWaypointMarker() {
    if (!initInvMap) return

    for (marker in waypointMarkers) {
      marker.map = null
    }
    waypointMarkers.clear()
  }

  /**
   * A null str keeps the previous label. The extra mContext check makes this a no-op while
   * detached.
   */
  fun drawDriverMarker(latlng: LatLng, str: String?) {
    if (!initInvMap || mContext == null) return

    if (driverLayout == null) {
      driverLayout = layoutInflater.inflate(R.layout.item_rider_point_marker, null)
    }

    if (str != null) {
      driverLayout?.findViewById<TextView>(R.id.text_marker)?.text = str
    }

    driverLayout?.run {
      driverMarker.iconImage = InvImage(this)
    }

    driverMarker.map = null
    driverMarker.position = latlng
    driverMarker.map = invMap
    driverMarker.zIndex = 500

  }

  fun removeDriverMarker() {
    if (!initInvMap) return
    driverMarker.map = null
  }

  /**
   * Here the map is assigned before the icon is set, and the marker is not detached first as the
   * other markers are.
   */
  fun drawGolfMarker(latlng: LatLng) {
    if (!initInvMap) return

    if (golfMarkerLayout == null) {
      golfMarkerLayout = layoutInflater.inflate(R.layout.item_golf_point_marker, null)
    }

    golfMarker.position = latlng
    golfMarker.map = invMap
    golfMarkerLayout?.run {
      golfMarker.iconImage = InvImage(this)
    }
    golfMarker.zIndex = 250

  }

  fun removeGolfMarker() {
    if (!initInvMap) return
    golfMarker.map = null
  }

  ///////////////// direction /////////////////
  private var route = InvRoute()

  /**
   * startLocation and goalLocation are only logged. An empty pathList returns, and a null route
   * list becomes empty. If the route is not on a map (fresh, or removed by removeDirection), a new
   * InvRoute is built with the dimension width and no stroke. Otherwise only its links are
   * replaced.
   */
  fun drawDirection(direction: RouteNormalResponse){
    if (!initInvMap) return

    var startLocation = direction.startLocation
    var goalLocation = direction.goalLocation
    LogUtil.i("startLocation : $startLocation / goalLocation : $goalLocation")

    if(direction.pathList.isEmpty()) return

    var pathPoints = direction.createRouteList() ?: emptyList()
    var link = InvRoute.InvRouteLink(pathPoints).apply {
      lineColor = ContextCompat.getColor(requireContext(), R.color.blue_2363de)
    }
    val links = listOf(link)

    if(route.map == null){
      route = InvRoute().apply {
        this.links = links
        lineWidth = resources.getDimension(R.dimen.path_overlay_width).toInt()
        strokeWidth = 0
        map = invMap
      }
    } else {
      route.links = links
    }
  }

  /**
   * Has no readiness check. Clearing map makes the next drawDirection build a fresh route.
   */
  fun removeDirection(){
    route.map = null
  }

  private val vehicleMarkers = mutableListOf<InvMarker>()

  /**
   * Each call adds new markers without removing earlier ones. removeAroundVehicles takes them off
   * the map and empties the list. BLACK service cars get their own icon, the others a generic car.
   * Heading comes from direction, and zIndex 700 puts vehicles above every other marker here.
   */
  fun drawAroundVehicles(aroundVehicles: List<VehicleModel>) {
    if (!initInvMap) return

    aroundVehicles.forEach {
      val marker = InvMarker()
      marker.position = LatLng(it.lat.toDouble(), it.lng.toDouble())
      if(it.carType == CarServiceType.BLACK.type){
        marker.iconImage = InvImage(R.drawable.ic_black)
      } else {
        marker.iconImage = InvImage(R.drawable.ic_car_marker_01)
      }
      marker.zIndex = 700
      marker.angle = it.direction.toFloat()
      marker.map = invMap
      vehicleMarkers.add(marker)
    }

  }

  fun removeAroundVehicles() {
    if (!initInvMap) return

    vehicleMarkers.forEach {
      it.map = null
    }
    vehicleMarkers.clear()
  }

  ///    초기 카메라 셋팅과 샘플 marker draw
  fun moveCameraWithdrawSampleMarker() {
    LogUtil.e("")
    LogUtil.e("initInvMap : "+initInvMap+" getDestroyFragment() "+getDestroyFragment())
    // Runs only with a ready map on a fragment not flagged for destruction. It moves to
    // defaultLocation at zoom 13 with an Easing animation, then places the sample marker there.
    if (initInvMap && !getDestroyFragment()) {

      val latlng = LatLng(defaultLocation.latitude, defaultLocation.longitude)
      moveCamera(latlng, 13.0,CameraAnimationType.Easing)
      LogUtil.e("latlng : $latlng")
      drawSampleMarker(latlng)
    }
  }

  /**
   * Inflates a new sample layout on every call instead of caching it, and sets the icon after the
   * marker is already on the map.
   */
  private fun drawSampleMarker(latlng: LatLng) {
    if (!initInvMap) return

    LogUtil.e("")
    sampleMarker.map = null
    sampleMarker.position = LatLng(latlng.latitude, latlng.longitude)
    sampleMarker.map = invMap
    val layout = layoutInflater.inflate(R.layout.item_sample_point_marker, null)
    sampleMarker.iconImage = InvImage(layout)
  }

  /**
   * Has no readiness check. Clearing map on the reused marker is allowed at any time.
   */
  fun removeSampleMarker() {
    sampleMarker.map = null
  }

  /**
   * Returning false leaves the event unconsumed, so the map view still handles the gesture.
   * ACTION_DOWN or ACTION_MOVE set isTouching, but ACTION_UP does not clear it. The navigator is
   * notified for every event, including null ones.
   */
  override fun onTouch(v: View?, event: MotionEvent?): Boolean {

    touchMotionEvent = if (event != null) event.action else -1
    var action = if (event != null) event.action else null

    if (action != null && action == MotionEvent.ACTION_DOWN || (action != null && action == MotionEvent.ACTION_MOVE)) {
      isTouching = true
    }
    viewModel.navigator?.onTouch()


    return false
  }


  /**
   * Null locations are ignored. Otherwise the shared commCurrentLocation is updated before the
   * navigator sees the location.
   */
  override fun onLocationChanged(location: Location?) {
    if (location != null) {
      commCurrentLocation = location
      viewModel.navigator?.onLocationChanged(location)
    }
  }

  /**
   * The gesture branch needs a navigator whose isChangingViewFragment() returns false, no
   * multi-finger motion, and reason -1. With a null navigator, null == false fails and the flag
   * becomes false. Any other reason, such as 0, also clears movingPointGesture without notifying.
   */
  override fun onCameraChange(reason: Int) {

    if (viewModel.navigator?.isChangingViewFragment() == false
      && !isMultiFingerMotion && reason == -1)
    {
      viewModel.movingPointGesture = true
      viewModel.navigator?.onCameraChange(reason)

    } else {
      viewModel.movingPointGesture = false
    }

  }

  /**
   * The tracking mode is read only for logging. isMultiFingerMotion is reset on every idle. The
   * navigator is not told when the last touch action was ACTION_MOVE.
   */
  override fun onCameraIdle() {
    LogUtil.i("movingPointGesture : ${viewModel.movingPointGesture}")
    LogUtil.i("touchMotionEvent : $touchMotionEvent")

    var trackingMode = invMap.userTrackingMode
    LogUtil.i("trackingMode : $trackingMode")

    isMultiFingerMotion = false

    if (touchMotionEvent == MotionEvent.ACTION_MOVE) {
      return
    }
    viewModel.navigator?.onCameraIdle()
  }

  /**
   * Built once and then only shown again. The positive button opens the system location settings.
   * Any button dismisses the dialog, but only while the fragment is still attached to an activity.
   */
  private fun showGpsDialog() {
    mContext?.run {
      if (gpsDialog == null) {
        gpsDialog = CommDialogBuilder(requireContext()).showCommDialog(
          "",
          getString(R.string.permission_msg_question_gps),
          true, getString(R.string.common_confirm), getString(R.string.common_cancel),
          object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
              if (activity != null && isAdded) {
                if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                  val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                  this@MainInvMapFragment.startActivity(intent)
                }
                dialog.dismiss()
              }
            }
          }).setCancelableTouchOutside(false).setCancelableTouchOutside(false).build()
      }
      gpsDialog?.show()
    }
  }

  private fun hideGpsDialog() {
    if (gpsDialog != null) {
      gpsDialog?.dismiss()
    }
  }

  /**
   * Without permission it requests it with code 1010 and returns false, and
   * onRequestPermissionsResult continues the flow. With permission it shows or hides the GPS
   * dialog to match the GPS provider state and returns that state. Returns false while detached.
   */
  fun checkGpsEnable(): Boolean {
    mContext?.let{
      if (!Permission.isCheckPermission(it, Permission.getLocationPermission())) {
        LogUtil.i("")
        requestPermissions(Permission.getLocationPermission(), 1010)
        return false
      }

      val locationManager = it.getSystemService(Context.LOCATION_SERVICE) as LocationManager
      val isGpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

      if (isGpsOn) {
        hideGpsDialog()
      } else {
        showGpsDialog()
      }

      return isGpsOn
    }
    return false
  }


  private var isGpsReceiverRegistered = false

  /**
   * Registers at most once while isGpsReceiverRegistered is true, and only with location
   * permission. requireContext throws if the fragment is detached.
   */
  private fun setGpsStatusListener(){
    if (isGpsReceiverRegistered) return
    if (!Permission.isCheckPermission(requireContext(), Permission.getLocationPermission()) ) {
      return
    }

    val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
    filter.addAction(Intent.ACTION_PROVIDER_CHANGED)
    registerReceiver(gpsSwitchStateReceiver, requireContext(), filter)
    isGpsReceiverRegistered = true
  }

  /**
   * The filter also carries ACTION_PROVIDER_CHANGED, but only PROVIDERS_CHANGED_ACTION leads to a
   * GPS recheck.
   */
  private val gpsSwitchStateReceiver = object: BroadcastReceiver(){
    override fun onReceive(context: Context, intent: Intent) {
      if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
        checkGpsEnable()
      }
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    LogUtil.i("")
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    // Stops at the first denied entry. When all entries are granted, the steps after the loop run.
    for (result in grantResults) {
      LogUtil.i("result : $result")
      LogUtil.i("requestCode : $requestCode")

      if (result != PackageManager.PERMISSION_GRANTED) {
        // 1010: location permission request made by checkGpsEnable()
        if (requestCode == 1010) {
          CommDialogBuilder(requireContext())
            .showCommDialog(
              "",
              getString(R.string.permission_msg_question_location),
              true,
              getString(R.string.common_confirm),
              getString(R.string.common_cancel),
              object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                  if (activity != null && isAdded) {
                    if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                      val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                      val uri = Uri.fromParts("package", requireActivity().packageName, null)
                      intent.data = uri
                      startActivity(intent)
                    }

                    dialog.dismiss()
                  }

                }
              }
            ).setCancelableTouchOutside(false).setCancelableTouchOutside(false).build().show()
        } else{
          // Denied results for other codes except REQUEST_PERMISSION_LOCATION go to
          // locationProvider. A false answer triggers receiver registration, which rechecks
          // permission and returns early without it.
          if(requestCode != REQUEST_PERMISSION_LOCATION
            && locationProvider.onRequestPermissionsResult(requestCode, permissions, grantResults) == false){
            setGpsStatusListener()
          }
        }

        return
      }
    }

    // From here on every entry was granted. Empty results and REQUEST_PERMISSION_LOCATION stop
    // here. For example, 1010 with all granted skips locationProvider, registers the receiver, and
    // then checks GPS, which may show the GPS dialog.
    if (grantResults.isEmpty() || requestCode == REQUEST_PERMISSION_LOCATION) return
    if (requestCode != 1010) {
      locationProvider.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    setGpsStatusListener()
    checkGpsEnable()

  }



}
