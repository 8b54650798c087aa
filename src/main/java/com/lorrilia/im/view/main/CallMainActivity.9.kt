package com.lorrilia.im.view.main

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.maps.InaviMap
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.common.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.BusinessReasonModel
import com.lorrilia.im.databinding.ActivityCallMainBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.Permission
import com.lorrilia.im.user.core.util.isShowingFragmentDialog
import com.lorrilia.im.user.core.util.sendBroadCast
import com.lorrilia.im.user.feature.taxi.magic.chance.dialog.MagicChanceInfoDialog
import com.lorrilia.im.user.feature.taxi.magic.pass.dialog.MagicPassInfoDialog
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.util.latLng
import com.lorrilia.im.util.location
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.MainInvMapFragment
import com.lorrilia.im.view.base.main.MainInvMapNavigator
import com.lorrilia.im.view.dispatch.DispatchActivity
import com.lorrilia.im.view.main.dailog.ReservationConfirmDialog
import javax.inject.Inject

class CallMainActivity : CallBaseMainActivity<ActivityCallMainBinding>(),
    MainInvMapNavigator,
    CallMainNavigator {
    companion object {
        @JvmField
        var currentNaviBottom: Int = 1
        private var isDesignatedCreate = false
    }

    @Inject
    lateinit var viewModel: CallMainViewModel

    private var isChangingViewModel = false
    private lateinit var mapFragment: MainInvMapFragment

    var isNotMagicChanceTimer = false

    var magicChanceInfoDialog: MagicChanceInfoDialog? = null
    var magicPassInfoDialog: MagicPassInfoDialog? = null


    private fun showMagicChanceInfo() {
        // Nothing is shown or logged when magicChanceInfo is absent.
        viewModel.apiMagicInfoModel.value?.magicChanceInfo?.let {
            FirebaseUtil.logScreen(this, "magicChanceInfo")
            magicChanceInfoDialog = MagicChanceInfoDialog.newInstance(it)
            magicChanceInfoDialog?.show(
                supportFragmentManager,
                "magic_chance_tag_id"
            )
        }
    }

    private fun showMagicPassInfo() {
        val magicPassInfo = viewModel.apiMagicInfoModel.value?.magicPassInfo
        LogUtil.i("magicPassinfo " + magicPassInfo)
        // When magicPassInfo is null nothing is shown, though the null value is still logged
        // above.
        magicPassInfo?.let {
            magicPassInfoDialog = MagicPassInfoDialog.newInstance(it)
            magicPassInfoDialog?.show(
                supportFragmentManager,
                "magic_pass_tag_id"
            )
        }
    }

    private fun showReservationConfirmDialog() {
        // The tag check stops a second confirm dialog being added. commitAllowingStateLoss lets
        // the add run even after state is saved, though the dialog may then be lost on restore.
        if (isShowingFragmentDialog("ReservationConfirmDialog")) {
            return
        }
        // Only the tag is used for lookup here, so the add below must keep
        // "ReservationConfirmDialog" as its tag.
        val dialog = ReservationConfirmDialog.newInstance()
        supportFragmentManager.beginTransaction()
            .add(dialog, "ReservationConfirmDialog")
            .commitAllowingStateLoss()
    }

    private fun dismissFragmentDialog(dialogTag: String) {
        (supportFragmentManager.findFragmentByTag(dialogTag) as? DialogFragment)?.dismiss()
    }

    /**
     * @param dispatchStatus 배차 상태 전달
     */
    private fun gotoDispatchActivity(
        allocationId: Int,
        dispatchStatus: String,
        reason: BusinessReasonModel? = null,
        durationValue: Int = 0
    ) {
        LogUtil.i("배차 dispatchIdx 받은 후 DispatchActivity 로 이동")
        LogUtil.i("allocationId : $allocationId / dispatchStatus : $dispatchStatus")

        // Turning the receiver flag off here makes gotoDispatchFromPush return early while the
        // dispatch screen is open.
        viewModel.loading = false
        isEnableBroadcastReceiver = false

        val intent = Intent(this, DispatchActivity::class.java)
        intent.putExtra("dispatchIdx_main", allocationId)
        intent.putExtra("dispatch_status", dispatchStatus)
        intent.putExtra("business_reason", reason)
        intent.putExtra("durationValue", durationValue)
        intent.putExtra("rental_round_trip", viewModel.isRoundTripCheck.value)

        // The dispatch screen's result comes back under request code 2009.
        startActivityForResult(intent, 2009)

        //UI로직
        overridePendingTransition(R.anim.anim_slide_in_right_long, R.anim.anim_slide_call)
    }

    private fun gotoReservationCancel() {
        if (reservationModel != null) {
            reservationModel?.reservationNo
        }
    }

    private fun gotoWebUrl(url: String?) {
        try {
            val bundle = Bundle()
            // The url is inserted into the query as-is, without encoding. A null url becomes the
            // text null.
            val deepLink = "im-rider://openurl?url=$url"
            bundle.putString(WebUrlUtil.SchemaPath.LINK, deepLink)
            // The link is stored as the pending push bundle before gotoAuthority runs. Any
            // exception here is only logged.
            BaseApplication.pushBundle = bundle
            gotoAuthority(deepLink)
        } catch (e: Exception) {
            LogUtil.e(e.message)
        }
    }

    override fun gotoDispatchFromPush(dispatchIdx: Int) {
        LogUtil.i("")
        // Push-driven dispatch is ignored in the readyCall and calling states. Otherwise it is
        // dropped when it names the allocation already held, or when the receiver flag is off.
        // gotoDispatchActivity turns that flag off before leaving.
        if (viewModel.currentViewType != MainStatus.readyCall && viewModel.currentViewType != MainStatus.calling) {
            if (dispatchIdx == allocationId) {
                return
            }
            if (!isEnableBroadcastReceiver) {
                return
            }
            sendBoardingDispatchIdx(dispatchIdx)
            // The pending push bundle and reservation are cleared once the dispatch index has been
            // sent.
            BaseApplication.pushBundle = null
            reservationModel = null
            // Tab value 2 gets the designated broadcast and 5 the mypage broadcast. Any other
            // value sends neither.
            if (currentNaviBottom == 2) {
                Intent("action_broadcast_dispatch_in_designated").sendBroadCast(this)
            }
            if (currentNaviBottom == 5) {
                Intent("action_broadcast_dispatch_in_mypage").sendBroadCast(this)
            }
        }
    }

    override fun gotoReplacementFromPush(idx: Int) {
        LogUtil.i("idx : $idx")
        if (isDesignatedCreate) {
            IntentHandler.launchDesignatedMainActivity(this, viewModel.bottomMenuState.value, idx)
            val intent = Intent("action_broadcast_designated")
            intent.putExtra("designated_idx", idx)
            intent.sendBroadCast(this)
        } else {
            IntentHandler.launchDesignatedMainActivity(this, viewModel.bottomMenuState.value, idx)
        }
    }

    override fun gotoReplacement() {
        //어그리먼트 팝업이 호출 중일 때 중복 호출 방지
        if (supportFragmentManager.isShowingFragmentDialog("DesignatedAgreementDialogFragment")) {
            return
        }
        //지정대리 화면에서 호출
        if (isDesignatedCreate) {
            Intent("action_broadcast_main_tab_designated").sendBroadCast(this)
        }
        viewModel.getCheckUserAgreeNewService()
    }

    private fun gotoAddress() {
        if (!Permission.isCheckPermission(this, Permission.readContactsPermission)) {
            // 9017 is the code matched in onRequestPermissionsResult. After requesting, this
            // returns without opening the picker, so the picker needs another call once the
            // permission is granted.
            ActivityCompat.requestPermissions(this, Permission.readContactsPermission, 9017)
            return
        }
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.data = ContactsContract.Contacts.CONTENT_URI
        // The picked contact comes back under request code 9016.
        startActivityForResult(intent, 9016)
    }

    // 권한 요청 응답 핸들러
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The first denied result decides. Codes 9017 and 9020 each show one dialog and return, so
        // at most one dialog appears. Denials under other codes show nothing.
        for (n in grantResults) {
            if (n != PackageManager.PERMISSION_GRANTED) {
                val message: String
                val positiveLabel: String
                val negativeLabel: String
                if (requestCode == 9017) {
                    message = getString(R.string.permission_msg_question_address)
                    positiveLabel = getString(R.string.common_confirm)
                    negativeLabel = getString(R.string.common_cancel)
                    showCommDialog("", message, true, positiveLabel, negativeLabel
                    ) { dialog, id ->
                        dialog.dismiss()
                        // 팝업 진행후 설정창으로 이동
                        if (id == 2) {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.fromParts("package", packageName, null)
                            startActivity(intent)
                        }
                    }
                    return
                } else if (requestCode == 9020) {
                    message = getString(R.string.permission_msg_question_phone_call)
                    positiveLabel = getString(R.string.common_confirm)
                    negativeLabel = getString(R.string.common_cancel)
                    showCommDialog("", message, true, positiveLabel, negativeLabel
                    ) { dialog, id ->
                        dialog.dismiss()
                        // 팝업 진행후 설정창으로 이동
                        if (id == 2) {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.fromParts("package", packageName, null)
                            startActivity(intent)
                        }
                    }
                    return
                }
            }
        }
    }

    // 위치 콜백
    override fun onLastLocation(location: Location) {
        LogUtil.i("lastLocation : $location")
        // Same Korea fallback as onLocationChanged, but this path never writes to preferences.
        if (!mapFragment.isKorea(latLng(location))) {
            viewModel.currentLocation = location(mapFragment.defaultLatLng)
        } else {
            viewModel.currentLocation = location
        }
    }

    override fun onLocationChanged(location: Location) {
        // Positions outside Korea are replaced with the map's defaultLatLng. Only real in-Korea
        // positions are written to preferences, so the stored last position is never the fallback.
        if (!mapFragment.isKorea(latLng(location))) {
            viewModel.currentLocation = location(mapFragment.defaultLatLng)
        } else {
            viewModel.currentLocation = location
            ImPreference.setPrefLastLat(location.latitude)
            ImPreference.setPrefLastLong(location.longitude)
        }
    }

    override fun isChangingViewFragment(): Boolean {
        return isChangingViewModel
    }

    // 지도 화면 Fragment 장착
    private fun attachMapFragment() {
        LogUtil.i("")
        // A new fragment is created on every call. replace swaps out whatever the container held.
        mapFragment = MainInvMapFragment.newInstance()
        // The map opens at the last stored lat/long, which onLocationChanged writes only for
        // positions inside Korea.
        mapFragment.setInitLatLng(LatLng(ImPreference.getPrefLastLat(), ImPreference.getPrefLastLong()))
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_invmap, mapFragment)
            .commit()
    }

    // 지도 화면 Fragment 분리
    private fun removeMapFragment() {
        supportFragmentManager
            .beginTransaction()
            .remove(mapFragment)
            .commit()
    }

    // 지도 준비완료 콜백
    override fun onMapReady(inaviMap: InaviMap) {
        LogUtil.i("")

        LogUtil.i("현재 위치 : ${viewModel.currentLatLng}")
        idle()
    }

    // Map Camera가 이동
    override fun onCameraChange(reason: Int) {
        // Only the shadow matching the current view type is shown. View types not listed change
        // nothing.
        val currentType = viewModel.currentViewType
        if (currentType == MainStatus.idle ||
            currentType == MainStatus.start ||
            currentType == MainStatus.startInRoute ||
            currentType == MainStatus.startInCarModel ||
            currentType == MainStatus.startInCall
        ) {
            binding.startPoint.viewStartShadow.show(true)
        } else if (currentType == MainStatus.goal ||
            currentType == MainStatus.goalInRoute ||
            currentType == MainStatus.goalInCarModel ||
            currentType == MainStatus.goalInCall
        ) {
            binding.goalPoint.viewGoalShadow.show(true)
        } else if (currentType == MainStatus.waypoint ||
            currentType == MainStatus.waypointInRoute ||
            currentType == MainStatus.waypointInCall
        ) {
            binding.wayPoint.viewWaypointShadow.show(true)
        } else if (currentType == MainStatus.boardingLocation) {
            binding.boardingPoint.viewBoardingPointShadow.show(true)
        }
    }

    /**
     * Backed by mapFragment.touchingMap. Since mapFragment is lateinit, any access before
     * attachMapFragment throws.
     */
    override var isCameraMoving: Boolean
        get() {
            LogUtil.d("isCameraMoving : ${mapFragment.touchingMap}")
            return mapFragment.touchingMap
        }
        set(isCheck) {
            LogUtil.d("setCameraMoving : $isCheck")
            mapFragment.touchingMap = (isCheck)
        }

}
