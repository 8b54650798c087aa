/*
 * Activity base that fetches one location fix through the fused location provider, stores it in
 * ImPreference and then calls the subclass's checkedLocation. startLocationUpdates first requires
 * GPS to be enabled, showing a settings dialog otherwise. It then requires location permission,
 * launching a permission screen with request code 9013 otherwise, before requesting high-accuracy
 * updates. The first result stops the updates, and a 3000 ms timeout stops them if no result
 * arrives; the checkedLocation flag is the state the callback and the timeout share. Results for
 * request code 9013 are reported to the subclass through checkedPermission.
 */
package com.lorrilia.im.view.base

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.user.core.util.Permission
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.dialog.CommDialog
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import pub.devrel.easypermissions.EasyPermissions

abstract class LocationBaseActivity<VB: ViewBinding>(
    generateBinding: (layoutInflater: LayoutInflater) -> VB
): BaseActivity<VB>(generateBinding) {

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    var isPermissionAllow = false
    private var gpsDialog: CommDialog? = null
    /**
     * Both the callback, which runs on the main looper, and the main-thread timeout read or write
     * this flag, so they touch it on the same thread.
     */
    private var checkedLocation = false
    private val CURRENT_LOCATION_TIME = 3000L
    val REQUEST_GPS_DAILOG: Int = 10001
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // The client and callback are created in onCreate, so calling startLocationUpdates or
        // stopLocationUpdates before onCreate throws on the lateinit fields.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Each location in the batch overwrites the stored pair, so the last one wins;
                // with two locations, the second's latitude and longitude remain.
                for (location in locationResult.locations) {
                    LogUtil.i("location : $location")
                    ImPreference.setPrefLastLat(location.latitude)
                    ImPreference.setPrefLastLong(location.longitude)
                }
                // This flag stops the timeout from calling checkedLocation() a second time. It is
                // cleared again when a new lookup starts.
                checkedLocation = true
                hideGpsDialog()
                if(ImPreference.isLogin()){
                    checkedLocation()
                }
                stopLocationUpdates()
            }

            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                LogUtil.i("LocationAvail : ${locationAvailability.isLocationAvailable}")
//                       onLocationAvailability 메서드는 위치 서비스의 가용성 변경 이벤트를 수신했을 때 호출됩니다.
//                       locationAvailability.isLocationAvailable 메서드를 통해 위치 가용성 상태를 확인
//                       위치 서비스를 사용할 수 없는 경우 아래의 로직을 호출해서 상황에 맞게 사용하시면됩니다.
                if (!locationAvailability.isLocationAvailable
                    && ActivityCompat.checkSelfPermission(
                        this@LocationBaseActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    showGpsDialog()
                }
                super.onLocationAvailability(locationAvailability)
            }
        }

    }

    fun checkPermission(){
        LogUtil.i("permission : "+ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION))
        LogUtil.i("permission : "+ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION))
        // When permissions are missing, the outcome comes back through onActivityResult with
        // request code 9013.
        if(!EasyPermissions.hasPermissions(this, *Permission.getLocationPermission())){
            IntentHandler.launchPermissionActivityForResult(this, 9013)
        }else{
            checkedPermission(true)
        }
    }

    abstract fun checkedPermission(isAllow: Boolean)

    abstract fun checkedLocation()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // checkedPermission(true) is reported for any result on 9013, whatever resultCode is and
        // whether the permission was actually granted.
        if(requestCode == 9013){
            checkedPermission(true)
        }
    }

    fun startLocationUpdates() {
        LogUtil.i("")
        // The method returns early when GPS is off; checkGpsEnable has already shown the dialog in
        // that case.
        if(!checkGpsEnable()) return
        val locationRequest = LocationRequest.create()?.apply {
            interval = 1 // 일정한 간격으로 현재 위치를 업데이트 (밀리초 단위)
            fastestInterval = 400 // 위치 업데이트 간격의 최소값 (밀리초 단위)
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // 높은 정확도의 위치 업데이트를 요청
        }
        if(!Permission.isCheckPermission(this, Permission.getLocationPermission())){
            IntentHandler.launchPermissionActivityForResult(this, 9013)
            return
        }

        // The flag is cleared only after both checks pass, so an early return leaves the previous
        // lookup's value in place.
        checkedLocation = false
        locationRequest?.let {
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback, Looper.getMainLooper()
            )
        }
        LogUtil.i("login ${ImPreference.isLogin()}")
        // A user who is not logged in gets checkedLocation at once, without waiting for a fix; the
        // callback and the timeout call it only for logged-in users.
        if(!ImPreference.isLogin())
            checkedLocation()
        // If no fix arrives within 3000 ms, updates stop and, for logged-in users,
        // checkedLocation() runs without a fresh location.
        Handler(Looper.getMainLooper()).postDelayed({
            if(!checkedLocation) {
                stopLocationUpdates()
                if(ImPreference.isLogin())
                    checkedLocation()
            }
        }, CURRENT_LOCATION_TIME)
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Only the GPS provider is checked. The dialog is shown or hidden to match, and the return
     * value tells startLocationUpdates whether to continue.
     */
    private fun checkGpsEnable() : Boolean {
        // GPS 활성화 상태 체크 로직
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if(isGpsEnabled){
            hideGpsDialog()
        }else{
            showGpsDialog()
        }
        return isGpsEnabled
    }

    open fun showGpsDialog() {
        if (this.baseContext == null) return
        // The dialog is built once and reused, so later calls only show it again.
        if (gpsDialog == null) {
            val builder = CommDialogBuilder(context)
            gpsDialog = builder.showCommDialog("",
                getString(R.string.permission_msg_question_gps),
                true,
                getString(R.string.common_confirm),
                getString(R.string.common_cancel),
                object : DialogListener {
                    override fun onClick(
                        dialog: Dialog,
                        result: Int,
                    ) {
                        // Confirm opens the system location settings with request code
                        // REQUEST_GPS_DAILOG, and every button dismisses the dialog.
                        // onActivityResult here acts only on 9013, so returning from the settings
                        // screen triggers nothing.
                        if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),REQUEST_GPS_DAILOG)
                        }
                        dialog.dismiss()
                    }
                }).setCancelableTouchOutside(false).setCancelableTouchOutside(false).build()
        }
        gpsDialog?.show()
    }


    /**
     * Does nothing if the dialog was never built, since gpsDialog is still null then.
     */
    fun hideGpsDialog() {
        if (this.baseContext == null) return
        gpsDialog?.dismiss()
    }
}
