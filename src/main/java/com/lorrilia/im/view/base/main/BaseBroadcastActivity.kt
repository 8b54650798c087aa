/*
 * Turns a clicked push notification into navigation, using a bundle held on BaseApplication as the
 * shared state for every step. A receiver registered in onCreate calls clickPush, which reports
 * the open and then runs checkPushStatus to branch on the push type. Some types open the bundle's
 * link at once. Others first ask the view model for user or reservation data, and the navigator
 * callbacks then write or re-read a link in the bundle and route again. gotoAuthority reads that
 * link's authority and picks an in-app page (gotoPage), a web view or an external browser. The
 * bundle is cleared after a page move, after a web view opened without a parameter, after a
 * browser launch and on destroy, and subclasses fill in the empty open hooks with screen-specific
 * moves.
 */
package com.lorrilia.im.view.base.main

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.lorrilia.im.R
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.common.USER_INFO_TYPE
import com.lorrilia.im.data.model.PushModel
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.data.model.reservation.ReservationStatus
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.user.core.util.registerReceiver
import com.lorrilia.im.user.core.util.sendBroadCast
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.DateUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.PageType
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.util.parseLink
import com.lorrilia.im.util.parseUrlLink
import com.lorrilia.im.view.banner.NewBannerDialogFragment
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.base.navigator.BaseBroadcastNavigator
import com.lorrilia.im.view.base.viewmodel.BaseBroadcastViewModel
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.main.CallMainActivity
import com.lorrilia.im.view.settings.AlarmActivity

import java.net.URISyntaxException

/**
 * Generic over the screen's view binding. It implements BaseBroadcastNavigator, whose on...
 * callbacks below receive view-model results, and SchemeResultListener, whose onMovePage,
 * onOpenUrl and onOpenBrowser gotoAuthority also calls directly.
 */
abstract class BaseBroadcastActivity<VB : ViewBinding>(generateBinding: (LayoutInflater) -> VB) : BaseActivity<VB>(generateBinding),
    BaseBroadcastNavigator, WebUrlUtil.SchemeResultListener {

    /**
     * Assigned in onCreate right after the receiver is registered. Every route that asks for user,
     * reservation, push-open or invite data goes through it, so it must not be touched before
     * onCreate.
     */
    lateinit var broadcastViewModel: BaseBroadcastViewModel

    /**
     * Holds the last reservation passed to onSuccessReservation. gotoPageWithPush always hands
     * this field to gotoPage, so reservation pages get null until a reservation lookup has
     * succeeded.
     */
    var reservationModel: ReservationModel? = null

    /**
     * ACTIVITY_RESULT_RESERVATION_NO_SHOW and ACTIVITY_RESULT_RESERVATION_CANCEL_FROM_DRIVER are
     * passed as request codes when gotoPage opens the driver-cancel screens for no-show and for
     * other reasons.
     */
    companion object {
        const val ACTIVITY_RESULT_RESERVATION_INFO = 9090
        const val ACTIVITY_RESULT_RESERVATION_NO_SHOW = 9091
        const val ACTIVITY_RESULT_RESERVATION_CANCEL_FROM_DRIVER = 9092
    }

    /**
     * super.onCreate runs first, then the click receiver is registered, then the view model is
     * built and given this activity as its navigator.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val filter = IntentFilter().apply {
            // Only this action reaches broadcastReceiverClickPush, and onReceive checks the action
            // name again, ignoring case.
            addAction("ACTION_FROM_PUSH_CLICK_PUSH")
        }
        registerReceiver(broadcastReceiverClickPush, this, filter)


        broadcastViewModel = ViewModelProvider(this, viewModelFactory)[BaseBroadcastViewModel::class.java]
        // From here on the view model can report back through the navigator overrides in this
        // class, such as onSuccessReservation and onSuccessInviteCode.
        broadcastViewModel.setNavigator(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // pushBundle lives on BaseApplication, so destroying any screen built on this class drops
        // pending push data for the whole app, not just for this activity.
        deletePushInfo()
        try {
            unregisterReceiver(broadcastReceiverClickPush)
        } catch (e: IllegalArgumentException) {
            // receiver was not registered
        }
    }

    /**
     * Empty hook. checkPushStatus calls it before a dispatch or replacement route, and
     * getReservationInfo calls it right after a reservation request is sent, not after the result
     * comes back.
     */
    open fun checkBoardingList() {
    }

    /**
     * Receives the dispatch index parsed from the bundle. gotoPage also calls it with the
     * reservation's dispatchIdx for RESERVATION_DRIVER_START.
     */
    open fun gotoDispatchFromPush(dispatchIdx: Int) {

    }

    private fun gotoDispatch() {

    }

    /**
     * Called by gotoPage for PageType.REPLACEMENT_DRIVER. It does nothing unless a subclass
     * overrides it.
     */
    open fun gotoReplacement() {

    }

    /**
     * Receives REPLACEMENT_DRIVER_IDX as an Int, after checkBoardingList has run, when the push
     * type is REPLACEMENT.
     */
    open fun gotoReplacementFromPush(idx: Int) {

    }

    /**
     * Default for PageType.RESERVATION_NO_SHOW. It passes the reservation, which may be null, to
     * the reservation screen under the fragment name given here.
     */
    open fun gotoReservationNoBoarding(reservationModel: ReservationModel?) {
        IntentHandler.launchReservationActivity(this, "NoBoardingReservationFragment", reservationModel)
    }

    open fun getCurrentLocationFromActivity(): LocationModel {
        return LocationModel()
    }

    open fun gotoForceDialog(page: PageType, reservationModel: ReservationModel?) {

    }

    /**
     * Called from onSuccessUserInfoOpenUrl only when the freshly loaded user differs from the
     * stored one in imomUserStatus or isBusinessUser.
     */
    open fun changeUserInfo() {

    }

    /**
     * Registered in onCreate and unregistered in onDestroy. The log line runs before the enable
     * check, so a click is logged even while handling is switched off.
     */
    private val broadcastReceiverClickPush: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("ACTION_FROM_PUSH_CLICK_PUSH".equals(intent.action, ignoreCase = true)) {
                LogUtil.i("click push !!! ")

                // When false, the click is ignored and the bundle and the clicked flag stay as
                // they are for a later call.
                if (!isEnableBroadcastReceiver)
                    return

                clickPush()
            }
        }
    }

    /**
     * Works in two steps. If the app-level clicked flag is set, it reports the open for PUSH_IDX
     * once and resets the flag. Then checkPushStatus routes whatever bundle exists, whether or not
     * the flag was set.
     */
    open fun clickPush() {
        // Push Bundle 확인
        LogUtil.i("click push -------------- " + BaseApplication.isPushNotificationClicked + " ")
        if (BaseApplication.isPushNotificationClicked) {
            val bundle = BaseApplication.pushBundle
            bundle?.let {
                it[WebUrlUtil.SchemaPath.PUSH_IDX]?.let { idx ->
                    LogUtil.i("push : $idx")
                    // The value must be a String holding an integer. For example, "42" is sent as
                    // PushModel(42). A non-String or non-numeric value throws here, outside any
                    // catch, before the flag is reset.
                    sendOpenPush((idx as String).toInt())
                }
            }
            // Reset only inside the branch, so a later broadcast without a new click skips the
            // open report but still routes the bundle.
            BaseApplication.isPushNotificationClicked = false
        }

        checkPushStatus()
    }

    /**
     * Drops the app-wide push bundle. onDestroy calls it, and the routing steps also set the field
     * to null themselves after they navigate.
     */
    fun deletePushInfo() {
        BaseApplication.pushBundle = null
    }

    /**
     * Read only by broadcastReceiverClickPush. A direct call to clickPush ignores it.
     */
    var isEnableBroadcastReceiver = true

    /**
     * 푸시 타입에 따른 화면 이동 처리
     */
    fun checkPushStatus() {
        // Does nothing without a bundle. If the bundle has no TYPE entry, checkPushType decides
        // instead. Any exception thrown while routing a type, such as an index that cannot be
        // parsed, is logged and swallowed, so that push simply does not navigate.
        BaseApplication.pushBundle?.let {

            LogUtil.i("")
            it[WebUrlUtil.SchemaPath.TYPE]?.let { type ->
                try {
                    // TYPE is compared as text with each PushType's type string. The first
                    // matching branch wins.
                    val pushType = type.toString()
                    LogUtil.i(pushType)
                    when (pushType) {
                        WebUrlUtil.PushType.BOARDING.type -> {
                            // checkBoardingList runs before the index is parsed. If DISPATCH_IDX
                            // is missing, toString gives "null", toInt throws, and the catch below
                            // stops the dispatch move, but checkBoardingList has already run.
                            checkBoardingList()

                            // 배차 정보 가르기
                            LogUtil.i("배차 관련 푸시")
                            val idx = it[WebUrlUtil.SchemaPath.DISPATCH_IDX]
                            gotoDispatchFromPush(idx.toString().toInt())
                        }

                        WebUrlUtil.PushType.REPLACEMENT.type -> {
                            // Same order as the dispatch case: the boarding-list hook first, then
                            // REPLACEMENT_DRIVER_IDX parsed to Int and handed to
                            // gotoReplacementFromPush.
                            checkBoardingList()

                            // 대리 배차
                            LogUtil.i("대리 관련 푸시")
                            val idx = it[WebUrlUtil.SchemaPath.REPLACEMENT_DRIVER_IDX]
                            gotoReplacementFromPush(idx.toString().toInt())
                        }

                        WebUrlUtil.PushType.B2B.type -> {
                            // 사업자 정보 가르기
                            LogUtil.i("예약 관련 푸시")
                            val idx = it[WebUrlUtil.SchemaPath.RESERVATION_IDX]
                            // If the link in the bundle points to the business member info page,
                            // user info is reloaded instead of the reservation.
                            // onSuccessReservationInfo then saves the user and opens that page for
                            // business users. Otherwise the reservation is looked up by
                            // RESERVATION_IDX.
                            if (getPageTypeFromPushBundle(it) == PageType.RESERVATION_BUSINESS_MEMBER_INFO) {
                                broadcastViewModel.getUserInfo(USER_INFO_TYPE.RESERVATION_INFO_F_PUSH)
                            } else {
                                getReservationInfo(idx)
                            }
                        }

                        WebUrlUtil.PushType.IMOM.type -> {
                            LogUtil.i("아이맘 관련 푸시")
                            // Reloads user info. onSuccessUserInfoOpenUrl then saves it and routes
                            // the same bundle again through checkPushType.
                            broadcastViewModel.getUserInfo(USER_INFO_TYPE.OPEN_URL_F_PUSH)
                        }

                        WebUrlUtil.PushType.AD.type, WebUrlUtil.PushType.NOTICE.type -> {
                            LogUtil.i("광고 관련 푸시")
                            // These types need no server data. The bundle's link goes straight to
                            // gotoAuthority.
                            gotoPageOrWebView()
                        }

                        WebUrlUtil.PushType.RESERVATION.type, WebUrlUtil.PushType.NOTICE.type -> {
                            LogUtil.i("예약 관련 푸시")
                            // Same choice as the B2B branch: business-member-info links reload
                            // user info, and every other link looks up the reservation by
                            // RESERVATION_IDX.
                            val idx = it[WebUrlUtil.SchemaPath.RESERVATION_IDX]
                            if (getPageTypeFromPushBundle(it) == PageType.RESERVATION_BUSINESS_MEMBER_INFO) {
                                broadcastViewModel.getUserInfo(USER_INFO_TYPE.RESERVATION_INFO_F_PUSH)
                            } else {
                                getReservationInfo(idx)
                            }
                        }

                        else -> {
                            LogUtil.i("나머지")
                            // Any type not listed above is handled like an ad or notice, by its
                            // link.
                            gotoPageOrWebView()
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e(e.message)
                }
            } ?: run {
                // Reached only when the bundle has no TYPE entry.
                checkPushType(it)
            }
        }
    }

    /**
     * The LINK value is turned into a String before lookup, so a missing link is passed to
     * getPathType as the text "null".
     */
    private fun getPageTypeFromPushBundle(it: Bundle): PageType {
        return WebUrlUtil.getPathType(it[WebUrlUtil.SchemaPath.LINK].toString())
    }

    /**
     * 푸시 type 이 없는 푸시 처리
     * @param bundle
     */
    private fun checkPushType(bundle: Bundle) {
        // Fallback for a bundle without a push type. If RESERVATION_IDX is present, the
        // reservation is fetched and onSuccessReservation builds the link. Otherwise the existing
        // link is opened as it is.
        val idx = bundle[WebUrlUtil.SchemaPath.RESERVATION_IDX]
        // 예약일 경우,
        if (idx != null) {
            getReservationInfo(idx)
        } else {
            gotoPageOrWebView()
        }
    }

    /**
     * The comparison reads the stored user before setUserModel overwrites it. After saving,
     * changeUserInfo runs only on a change, for example isBusinessUser going from "N" to "Y".
     */
    override fun onSuccessUserInfoOpenUrl(userInfo: UserModel) {
        val isChangeUserInfo =
            if (ImPreference.getUserModel().imomUserStatus == userInfo.imomUserStatus && ImPreference.getUserModel().isBusinessUser == userInfo.isBusinessUser) {
                false
            } else {
                true
            }

        // Must stay after the comparison. Saving first would make the stored and new user always
        // equal, so changeUserInfo would never run.
        ImPreference.setUserModel(userInfo, this)

        if (isChangeUserInfo) {
            changeUserInfo()
        }

        // 사용자 정보 호출 후 Push Link 확인
        BaseApplication.pushBundle?.let {
            // Goes through checkPushType rather than checkPushStatus. An IMOM-type bundle sent
            // back to checkPushStatus would request user info again and land here again.
            checkPushType(it)
        }
    }


    /**
     * The user is saved in every case, but only an isBusinessUser of exactly "Y" opens the
     * business member page. Any other value leaves the bundle untouched and does not navigate.
     */
    override fun onSuccessReservationInfo(userInfo: UserModel) {
        ImPreference.setUserModel(userInfo, this)
        if (userInfo.isBusinessUser == "Y") {
            gotoPageWithPush(PageType.RESERVATION_BUSINESS_MEMBER_INFO)
        }
    }

    /**
     * Reads LINK as a String and sends it to gotoAuthority. A missing or non-String link fails the
     * cast and is only logged. An empty link does nothing.
     */
    private fun gotoPageOrWebView() {
        LogUtil.i("")
        BaseApplication.pushBundle?.let {
            try {
                val link = it.get(WebUrlUtil.SchemaPath.LINK) as String
                LogUtil.i("link : $link")
                if (link.isNotEmpty()) {
                    gotoAuthority(link)
                }
            } catch (e: Exception) {
                LogUtil.e(e.toString())
            }
        }
    }

    /**
     * push Msg 수신확인
     */
    private fun sendOpenPush(pushIdx: Int) {
        // Wraps the push index in a PushModel and leaves the open report to the view model.
        val pushModel = PushModel(pushIdx)
        broadcastViewModel.sendOpenPush(pushModel)
    }


    /**
     * authority별 구분
     * 1. AUTHORITY_MOVE : 페이지 이동, page 파라미터를 분석하여 앱에서 이동할 페이지 특정
     * 2. AUTHORITY_OPEN_URL : 웹뷰 호출, 링크를 분석하여 웹뷰에서 사용할 url 특정
     * 3. AUTHORITY_OPEN_BROWSER : 외부브라우저 호출, 링크를 분석하여 외부브라우저에서 사용할 url 특정
     * 4. 그 외 http(s) scheme : 외부브라우저 호출
     * @param url
     */
    fun gotoAuthority(url: String) {
        // The link from parseLink drives all the steps below. The line after the log stores it
        // back into the bundle with !!, so a caller must make sure pushBundle is non-null before
        // calling this.
        val parsedUrl = url.parseLink()
        val uri = Uri.parse(parsedUrl)
        val scheme = uri.scheme
        val authority = uri.authority
        LogUtil.d("url : $parsedUrl, scheme : $scheme, authority : $authority, path : " + uri.path)
        // 파싱된 링크를 푸시번들에 저장
        BaseApplication.pushBundle!!.putString(WebUrlUtil.SchemaPath.LINK, parsedUrl)

        // Checked in this order: page move, in-app web view, external browser, then plain http(s).
        // For example, an AUTHORITY_MOVE link whose PATH_PAGE query gives a known page goes to
        // onMovePage. A page that maps to NONE, or a missing page query, does nothing.
        if (authority == WebUrlUtil.AUTHORITY_MOVE) {
            uri.getQueryParameter(WebUrlUtil.PATH_PAGE)?.let { page ->
                val pageType = PageType.getEnum(page)
                LogUtil.d("pageType : $pageType")
                if (pageType != PageType.NONE) onMovePage(pageType)
                LogUtil.d("page : $page")
            }
        } else if (authority == WebUrlUtil.AUTHORITY_OPEN_URL) {
            // If parseUrlLink yields null, nothing opens and the bundle keeps the link.
            val parsedOpenUrl = parsedUrl.parseUrlLink()
            parsedOpenUrl?.let { url ->
                onOpenUrl(url)
            }
        } else if (authority == WebUrlUtil.AUTHORITY_OPEN_BROWSER || authority == WebUrlUtil.AUTHORITY_OPEN_BROWSER2) {
            LogUtil.e("url : $url")
            // The log above prints the original url, while the browser gets the result of
            // parseUrlLink on the parsed link. A null result opens nothing.
            val browserUrl = parsedUrl.parseUrlLink()
            browserUrl?.let { urlString ->
                onOpenBrowser(urlString)
            }
        }
        // authority 형식이 지정되지 않은 http, https 링크
        else if (scheme?.contains("https") == true || scheme?.contains("http") == true) {
            // A link with none of the known authorities but an http or https scheme opens in the
            // external browser after one more pass through parseLink. Any other link falls through
            // with no navigation.
            val finalUrl = uri.toString()
            onOpenBrowser(finalUrl.parseLink())
        }
    }

    /**
     * link 데이터 확인
     */
    private fun link() {
        BaseApplication.pushBundle?.let {
            try {
                val link = it[WebUrlUtil.SchemaPath.LINK] as String

                // 딥링크 데이터 분석
                if (link.startsWith("im-rider")) {
                    WebUrlUtil.parse(link)
                }
            } catch (e: Exception) {
                LogUtil.e(e.toString())
            }
        }
    }

    private fun getDispatcherIdx(idx: Any?) {
        LogUtil.i("배차 정보 가져오기")
        try {
            gotoDispatchFromPush(idx.toString().toInt())
        } catch (e: Exception) {
            LogUtil.e(e.message)
        }
    }

    /**
     * 예약 관련 정보 가져오기
     * @param idx
     */
    private fun getReservationInfo(idx: Any?) {
        // A null or non-numeric idx fails in toInt. The catch then skips both the request and
        // checkBoardingList.
        LogUtil.i("예약 정보 가져오기")
        try {
            broadcastViewModel.getReservation(idx.toString().toInt())
            checkBoardingList()
        } catch (e: Exception) {
            LogUtil.e(e.message)
        }
    }

    /**
     * 예약 상태에 따라 이동할 링크를 푸시번들에 저장한 후 이동한다.
     */
    override fun onSuccessReservation(model: ReservationModel) {
        // The model is kept for gotoPageWithPush. Each status below writes the reservation URL for
        // one page type into the bundle's LINK entry, and gotoPageOrWebView then follows that link
        // through gotoAuthority.
        this.reservationModel = model

        LogUtil.i("reservationStatus: ${model.reservationStatus}")
        LogUtil.i("boardingStatus: ${model.boardingStatus}")
        // Every branch below writes with !!, so a bundle is created when the result arrives after
        // the push data has already been cleared.
        if (BaseApplication.pushBundle == null) BaseApplication.pushBundle = Bundle()
        when (model.reservationStatus) {
            ReservationStatus.APPLY.type,
            ReservationStatus.ALLOT.type,
                -> {
                // 예약 확정
                LogUtil.i("예약정보")
                val url = WebUrlUtil.getReservationUrl(PageType.RESERVATION_INFO)
                BaseApplication.pushBundle!!.putString(WebUrlUtil.SchemaPath.LINK, url)
            }

            ReservationStatus.CANCEL_USER_BEFORE.type -> {
                LogUtil.i("예약취소-고객")
                // With refundAmount 0 and cancellationFee 0 nothing is written. gotoPageOrWebView
                // then follows whatever link the bundle already held, or logs a failed cast if
                // there was none.
                if (model.refundAmount > 0 || model.cancellationFee > 0) {
                    // 반환금액이 있을 경우,
                    val url = WebUrlUtil.getReservationUrl(PageType.RESERVATION_CANCEL_USER)
                    BaseApplication.pushBundle!!.putString(WebUrlUtil.SchemaPath.LINK, url)
                }
            }

            ReservationStatus.CANCEL_USER_NO_SHOW.type -> {
                // 기사님 으로 부터 취소(노쇼)
                LogUtil.i("기사님 으로 부터 취소(노쇼)")
                val url =
                    WebUrlUtil.getReservationUrl(PageType.RESERVATION_CANCEL_DRIVER_BECAUSE_USER)
                BaseApplication.pushBundle!!.putString(WebUrlUtil.SchemaPath.LINK, url)
            }

            ReservationStatus.CANCEL_USER_NO_DISPATCH.type -> {
                // 미배정으로 인한 관리자 취소
                LogUtil.i("관리자 취소 (미배정)")
                val url =
                    WebUrlUtil.getReservationUrl(PageType.RESERVATION_CANCEL_ADMIN_ALLOCATE)
                BaseApplication.pushBundle!!.putString(WebUrlUtil.SchemaPath.LINK, url)
            }

            ReservationStatus.CANCEL_ADMIN.type -> {
                // 관리자 취소
                LogUtil.i("관리자 취소")
                val url =
                    WebUrlUtil.getReservationUrl(PageType.RESERVATION_CANCEL_ADMIN)
                BaseApplication.pushBundle!!.putString(WebUrlUtil.SchemaPath.LINK, url)
            }

            ReservationStatus.CANCEL_DRIVER.type,
            ReservationStatus.CANCEL_DRIVER_NO_SHOW.type,
                -> {
                // 기사님 개인 사정
                LogUtil.i("기사 취소(개인 사정)")
                val url =
                    WebUrlUtil.getReservationUrl(PageType.RESERVATION_CANCEL_DRIVER)
                BaseApplication.pushBundle!!.putString(WebUrlUtil.SchemaPath.LINK, url)
            }

            ReservationStatus.CANCEL_FAIL_PAYMENT.type,
            ReservationStatus.CANCEL_FAIL_ADMIN.type,
                -> {
                // 예약 취소-결제실패, 예약 취소-관리자 결제 실패
                LogUtil.i("예약 취소-결제실패, 예약 취소-관리자 결제 실패")
                val url =
                    WebUrlUtil.getReservationUrl(PageType.RESERVATION_CANCEL_FAIL_PAYMENT)
                BaseApplication.pushBundle!!.putString(WebUrlUtil.SchemaPath.LINK, url)
            }

            ReservationStatus.START_TO_GOAL.type -> {
                LogUtil.i(model.reservationStatusName)
                // 운행중 상태는 boardingStatus 에 따라 구분
                if (BoardingStatus.DISPATCH.value == model.boardingStatus) {
                    val url =
                        WebUrlUtil.getReservationUrl(PageType.RESERVATION_DRIVER_START)
                    BaseApplication.pushBundle!!.putString(WebUrlUtil.SchemaPath.LINK, url)
                } else if (BoardingStatus.ARRIVAL_START.value == model.boardingStatus) {
                    // This read is non-null only because of the bundle creation above. It logs the
                    // page type of the link held before this branch overwrites it.
                    LogUtil.i("pageType : " + WebUrlUtil.getPathType(BaseApplication.pushBundle!![WebUrlUtil.SchemaPath.LINK].toString()))
                    // 도착(노쇼) - 예약 일시를 기준으로 노쇼 여부 판단
                    val isNoShow = DateUtil.compareWithTodayWithReservation(
                        model.reservationDate + " " + model.reservationTime,
                        3, "yyyy.MM.dd HH:mm"
                    )
                    // The reservation date and time are joined with a space to match the pattern
                    // passed with them. A true result sends the user to the no-show page, and
                    // false sends them to the driver-arrived page.
                    if (isNoShow) {
                        // 노쇼
                        LogUtil.i("노쇼 화면으로")
                        val url =
                            WebUrlUtil.getReservationUrl(PageType.RESERVATION_NO_SHOW)
                        BaseApplication.pushBundle!!.putString(WebUrlUtil.SchemaPath.LINK, url)
                    } else {
                        // 기사님 도착
                        LogUtil.i("기사님 도착")
                        val url =
                            WebUrlUtil.getReservationUrl(PageType.RESERVATION_ARRIVED)
                        BaseApplication.pushBundle!!.putString(WebUrlUtil.SchemaPath.LINK, url)
                    }
                }
                // 탑승 & 출발
                else if (
                    BoardingStatus.BOARDING.value == model.boardingStatus
                    || BoardingStatus.START.value == model.boardingStatus
                ) {
                    // 기사 운행 화면 이동
                    LogUtil.i("사용자 탑승")
                    val url =
                        WebUrlUtil.getReservationUrl(PageType.RESERVATION_DRIVER_START)
                    BaseApplication.pushBundle!!.putString(WebUrlUtil.SchemaPath.LINK, url)
                } else if (BoardingStatus.DRIVING_STOP.value == model.boardingStatus) {
                    // 기사님 으로 부터 취소(고장 등)
                    LogUtil.i("기사님 으로 부터 취소(고장 등)")
                    val url =
                        WebUrlUtil.getReservationUrl(PageType.RESERVATION_CANCEL_DRIVER)
                    BaseApplication.pushBundle!!.putString(WebUrlUtil.SchemaPath.LINK, url)
                } else {
                    // Any other boarding status during the trip leaves the method without writing
                    // a link or navigating.
                    return
                }
            }

            else -> return
        }

        // Reached only by branches that may have written a link. The link is routed through
        // gotoAuthority, and a page link usually comes back to gotoPage via onMovePage.
        gotoPageOrWebView()
    }

    open fun connectReservationRider(page: PageType) {

    }

    /**
     * PageType 에 따른 페이지 이동
     */
    fun gotoPage(page: PageType, reservationModel: ReservationModel?) {
        // Maps each page type to a screen. reservationModel may be null, and only some branches
        // need it. Several branches re-read query values such as code, enteredcode and idx from
        // the "link" string still in the bundle, which is why onMovePage clears the bundle only
        // after this call returns.
        LogUtil.i("page ${page.value}")
        when (page) {
            PageType.RESERVATION_DRIVER_START -> {
                // 탑승 출발
                reservationModel?.let {
                    val newIntent = Intent("ACTION_DIALOG_FINISH")
                    sendBroadCast(newIntent, this)
                    gotoDispatchFromPush(it.dispatchIdx)
                }
            }

            PageType.REPLACEMENT_DRIVER -> gotoReplacement()
            PageType.RESERVATION_NO_SHOW -> gotoReservationNoBoarding(reservationModel)
            PageType.RESERVATION_CANCEL_DRIVER_BECAUSE_USER -> {
                // 기사님으로부터 취소 - 노쇼
                IntentHandler.launchReservationForResultActivity(
                    this,
                    "ReservationCancelNoShowByDriverFragment",
                    reservationModel,
                    ACTIVITY_RESULT_RESERVATION_NO_SHOW
                )
            }

            PageType.RESERVATION_CANCEL_DRIVER -> {
                // 기사님으로부터 취소 - 기타 사유일 경우
                IntentHandler.launchReservationForResultActivity(
                    this,
                    "ReservationCancelByDriverFragment",
                    reservationModel,
                    ACTIVITY_RESULT_RESERVATION_CANCEL_FROM_DRIVER
                )
            }

            PageType.RESERVATION_CANCEL_ADMIN -> {
                // 관리자에 의한 취소
                IntentHandler.launchReservationActivity(
                    this,
                    "ReservationCancelByAdminFragment",
                    reservationModel
                )
            }

            PageType.RESERVATION_CANCEL_FAIL_PAYMENT -> {
                // 관리자에 의한 취소(결제 실패)
                IntentHandler.launchReservationActivity(
                    this,
                    "ReservationCancelByPayment",
                    reservationModel
                )
            }

            PageType.RESERVATION_CANCEL_ADMIN_ALLOCATE -> {
                // 기사님에게 예약이 배정되지 않아 취소된 경우
                IntentHandler.launchReservationActivity(
                    this,
                    "ReservationCancelByDispatchFragment",
                    reservationModel
                )
            }

            PageType.RESERVATION_ARRIVED -> {
                // 기사님 도착
                IntentHandler.launchReservationForResultActivity(
                    this,
                    "ArrivedReservationFragment",
                    reservationModel,
                    5001
                )
            }

            PageType.RESERVATION_HISTORY -> {
                // 예약 이용내역
                IntentHandler.launchUsingReservationActivity(this, "ReservationHistoryFragment")
            }

            PageType.RESERVATION_BUSINESS_MEMBER_INFO -> {
                // B2B(예약멤버스) 인 경우,
                IntentHandler.launchAccountActivity(this, ACCOUNT_TYPE.BUSINESS)
            }

            PageType.RESERVATION_WEBVIEW -> {
                LogUtil.i("reservation business webview")
            }

            // The code defaults to "" when there is no bundle or no code query. With a bundle but
            // no "link" entry, the String cast throws here without a catch.
            PageType.POINT -> {
                // 개인 포인트
                var code = ""
                BaseApplication.pushBundle?.let {
                    val link = Uri.parse(it["link"] as String)
                    code = link.getQueryParameter("code") ?: ""
                    LogUtil.i("code : $code")
                }
                IntentHandler.launchPointActivity(this, ACCOUNT_TYPE.PRIVATE, code)
            }

            PageType.POINT_B2B -> {
                // 예약멤버스 - 포인트
                var code = ""
                BaseApplication.pushBundle?.let {
                    val link = Uri.parse(it["link"] as String)
                    code = link.getQueryParameter("code") ?: ""
                    LogUtil.i("code : $code")
                }
                IntentHandler.launchPointActivity(this, ACCOUNT_TYPE.BUSINESS, "")
            }

            PageType.NOTICE -> {
                // 공지사항
                // 메뉴에서 넘어온 데이터 체크
                BaseApplication.pushBundle?.let {
                    if (it.getBoolean(WebUrlUtil.SchemaPath.MENU)) {
                        LogUtil.i("공지사항 메뉴")
                    }
                }

                // Needs a bundle with a "link" entry. For example, idx=15 calls setIdx(15) before
                // building the detail URL, while a missing or non-numeric idx stays -1 and opens
                // the notice list.
                val link = Uri.parse(BaseApplication.pushBundle!!["link"] as String)
                // idx 가 있으면 상세, 없으면 목록 화면
                var idx: Int = -1
                try {
                    idx = link.getQueryParameter("idx")?.toInt() ?: -1
                } catch (e: NumberFormatException) {

                }
                if (idx == -1) {
                    IntentHandler.launchWebActivity(
                        context,
                        WebUrlUtil.getUrl(WebUrlUtil.PathType.NOTICE)
                    )
                } else {
                    WebUrlUtil.setIdx(idx)
                    IntentHandler.launchWebActivity(
                        context,
                        WebUrlUtil.getUrl(WebUrlUtil.PathType.NOTICE_DETAIL)
                    )
                }
            }

            PageType.EVENT -> {
                // 이벤트

                // 메뉴에서 넘어온 데이터 체크
                BaseApplication.pushBundle?.let {
                    if (it.getBoolean(WebUrlUtil.SchemaPath.MENU)) {
                        LogUtil.i("이벤트 메뉴")
                    }
                }
                // Same rule as the notice page: a parsable idx opens the event detail and anything
                // else opens the event list.
                val link = Uri.parse(BaseApplication.pushBundle!!["link"] as String)
                // idx 가 있으면 상세, 없으면 목록 화면
                var idx: Int = -1
                try {
                    idx = link.getQueryParameter("idx")?.toInt() ?: -1
                } catch (e: NumberFormatException) {

                }
                if (idx == -1) {
                    IntentHandler.launchWebActivity(
                        context,
                        WebUrlUtil.getUrl(WebUrlUtil.PathType.EVENT)
                    )
                } else {
                    WebUrlUtil.setIdx(idx)
                    IntentHandler.launchWebActivity(
                        context,
                        WebUrlUtil.getUrl(WebUrlUtil.PathType.EVENT_DETAIL)
                    )
                }
            }

            PageType.HISTORY -> {
                // 일반 사용자 이용내역

                // 메뉴에서 넘어온 데이터 체크
                BaseApplication.pushBundle?.let {
                    if (it.getBoolean(WebUrlUtil.SchemaPath.MENU)) {
                        LogUtil.i("이용내역 메뉴")
                    }
                }
                IntentHandler.launchUsedHistoryActivity(this)
            }

            PageType.COUPON -> {
                // 일반 사용자 쿠폰함

                // 메뉴에서 넘어온 쿠폰함인지 체크
                BaseApplication.pushBundle?.let {
                    if (it.getBoolean(WebUrlUtil.SchemaPath.MENU)) {
                        LogUtil.i("쿠폰함 메뉴")
                    }

                }
                // Opens the coupon screen only when a bundle exists. A missing code or enteredcode
                // query is passed on as null.
                BaseApplication.pushBundle?.let {
                    val link = Uri.parse(it["link"] as String)
                    val code = link.getQueryParameter("code")
                    val enterCode = link.getQueryParameter("enteredcode")
                    LogUtil.i("code : $code")
                    LogUtil.i("enteredcode : $enterCode")
                    IntentHandler.launchNewCouponActivity(this, code, enterCode)
                }
            }

            PageType.MAGICPASS -> {
                // 일반 사용자 매직패스함

                // 메뉴에서 넘어온 매직패스함(일반) 체크
                BaseApplication.pushBundle?.let {
                    if (it.getBoolean(WebUrlUtil.SchemaPath.MENU)) {
                        LogUtil.i("매직패스함(개인)")
                    }

                }

                // The private magic pass screen gets the link's code and enteredcode, either of
                // which may be null. Without a bundle nothing opens.
                BaseApplication.pushBundle?.let {
                    val link = Uri.parse(it["link"] as String)
                    val code = link.getQueryParameter("code")
                    val enterCode = link.getQueryParameter("enteredcode")
                    LogUtil.i("code : $code")
                    LogUtil.i("enteredcode : $enterCode")
                    IntentHandler.launchMagicPassActivity(
                        this,
                        ACCOUNT_TYPE.PRIVATE,
                        code,
                        enterCode
                    )
                }
            }

            PageType.MAGICPASS_B2B -> {
                // 비즈니스 사용자 매직패스함

                // 메뉴에서 넘어온 매직패스함(비즈) 체크
                BaseApplication.pushBundle?.let {
                    if (it.getBoolean(WebUrlUtil.SchemaPath.MENU)) {
                        LogUtil.i("매직패스함(비즈)")
                    }

                }

                // Same as the private case but with the BUSINESS account type.
                BaseApplication.pushBundle?.let {
                    val link = Uri.parse(it["link"] as String)
                    val code = link.getQueryParameter("code")
                    val enterCode = link.getQueryParameter("enteredcode")
                    LogUtil.i("code : $code")
                    LogUtil.i("enteredcode : $enterCode")
                    IntentHandler.launchMagicPassActivity(
                        this,
                        ACCOUNT_TYPE.BUSINESS,
                        code,
                        enterCode
                    )
                }
            }

            PageType.RESERVATION_AIRPORT -> {
                // 공항예약
                LogUtil.i("공항예약")
                // 메뉴에서 넘어온 데이터 체크
                BaseApplication.pushBundle?.let {
                    if (it.getBoolean(WebUrlUtil.SchemaPath.MENU)) {
                        LogUtil.i("공항예약 메뉴")
                    }

                }
                IntentHandler.launchWebActivity(this, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_AIRPORT))
            }

            PageType.PAYMENT -> {
                // 결제관리 메뉴에서 연결
                BaseApplication.pushBundle?.let {
                    if (it.getBoolean(WebUrlUtil.SchemaPath.MENU)) {
                        LogUtil.i("결제관리 메뉴")

                        // The screen view is logged only when the bundle marks the request as
                        // coming from the menu. The card screen opens either way.
                        FirebaseUtil.logScreen(this, "paymentManage")
                    }

                }
                IntentHandler.launchCardManageActivity(this)
            }

            PageType.IMOM -> {
                // 아이맘 사용자
                LogUtil.i("아이맘 페이지")
                IntentHandler.launchWebActivity(this, WebUrlUtil.getUrl(WebUrlUtil.PathType.IMOM))
            }

            PageType.MYINFO -> {
                // 내정보 페이지 이동
                LogUtil.i("내정보 페이지")
                // The account type comes from the user already stored in preferences, not from the
                // push data.
                val accountType =
                    if (ImPreference.getUserModel().isBusinessUser == "Y") ACCOUNT_TYPE.BUSINESS else ACCOUNT_TYPE.PRIVATE
                IntentHandler.launchAccountActivityForResult(
                    this,
                    1017,
                    accountType
                )
            }

            PageType.INVITE -> {
                // 친구 초대 이벤트
                LogUtil.i("친구 초대 이벤트")
                BaseApplication.pushBundle?.let {
                    val link = Uri.parse(it["link"] as String)
                    val code = link.getQueryParameter("code")
                    LogUtil.i("code : $code")
                    // A code in the link is checked by the view model, and the answer comes back
                    // through onSuccessInviteCode or onFailInviteCode. Without a code the invite
                    // web page opens. Without a bundle neither happens.
                    code?.let {
                        broadcastViewModel.checkInviteCode(it)
                    } ?: run {
                        IntentHandler.launchWebActivity(this, WebUrlUtil.getUrl(WebUrlUtil.PathType.INVITE))
                    }
                }
            }

            PageType.RESERVATION_INFO -> {
                // 예약 상세 페이지로 이동
                LogUtil.i("예약 상세 페이지로 이동")
                IntentHandler.launchReservationActivity(
                    this,
                    "ReservationDescFragment",
                    reservationModel?.reservationIdx ?: 0,
                    1301
                )
            }
            PageType.OUTSTANDING -> {
                // 미수금 있는지 여부 체크
                LogUtil.i("미수금 있는지 여부 체크")
                checkOutStanding()
            }

            PageType.SETTING -> {
                // 설정 페이지 이동
                IntentHandler.launchSettingsActivityResult(this, 1015)
            }

            PageType.NOTIFICATION -> {
                startActivity(Intent(this, AlarmActivity::class.java))
            }

            PageType.RESERVATION_BUSINESS_GUIDE -> {
                // 비즈니스 회원 안내 페이지
                IntentHandler.launchBusinessUserActivity(this, 1021)
            }

            PageType.RESERVATION_BUSINESS_RESERVATION -> {
                // 비즈니스 회원 안내 페이지 + 예약 화면 이동
                IntentHandler.launchBusinessUserActivity(this, 1021, true)
            }

            PageType.TAXI -> {
                // 택시 메인 화면 이동
                LogUtil.i("택시 메인 이동 $this")

                // 배너 페이지에 있다면 닫기
                val fragmentBanner =
                    supportFragmentManager.findFragmentByTag("NewBannerDialogFragment")
                val newBannerDialogFragment = fragmentBanner as? NewBannerDialogFragment

                val callMainTab = this as? CallMainActivity
                // Only when this activity is CallMainActivity and the banner dialog is showing is
                // the dialog simply dismissed. In every other case, such as a different activity
                // with the banner open, the taxi tab broadcast is sent and the main activity is
                // launched.
                if (callMainTab != null && newBannerDialogFragment != null && newBannerDialogFragment.isVisible) {
                    newBannerDialogFragment.dismiss()
                } else {
                    val newIntent = Intent("action_broadcast_main_tab_taxi")
                    sendBroadCast(newIntent, this)
                    IntentHandler.launchCallMainActivity(this)
                }

            }

            else -> {
                // Default
            }
        }
    }

    /**
     * The analytics step checks URL substrings in order, and the first match wins. Notice and
     * event screens are logged only when MENU is set, and the invitation path is logged without
     * that check. The web activity opens whether or not a bundle exists.
     */
    fun gotoWebView(url: String) {
        LogUtil.i("웹뷰로 이동 : $url")
        // 각 기능별 GA 추가
        BaseApplication.pushBundle?.let {
            val menu = it.getBoolean(WebUrlUtil.SchemaPath.MENU)
            if (url.contains(WebUrlUtil.SITE_PATH_NOTICE)) {
                // 공지사항
                if (menu) {
                    // 메뉴에서 넘어왔을 경우,
                    LogUtil.i("공지사항 메뉴")
                    FirebaseUtil.logScreen(this, "notice")
                }
            } else if (url.contains(WebUrlUtil.SITE_PATH_AIRPORT)) {
                // 공항예약
                if (menu) {
                    // 메뉴에서 넘어왔을 경우,
                    LogUtil.i("공항예약 메뉴")

                }
            } else if (url.contains(WebUrlUtil.SITE_PATH_BUSINESS)) {
                // 비즈니스 차량 예약 메뉴
                if (menu) {
                    // 메뉴에서 넘어왔을 경우,
                    LogUtil.i("비즈니스 차량 예약 메뉴")

                }
            } else if (url.contains(WebUrlUtil.SITE_PATH_EVENT)) {
                // 이벤트
                if (menu) {
                    LogUtil.i("이벤트 메뉴")
                    FirebaseUtil.logScreen(this, "event")
                }
            } else if (url.contains(WebUrlUtil.SITE_PATH_INVITATION)) {
                // 친구 초대 이벤트
                LogUtil.i("친구 초대 이벤트 메뉴")

                FirebaseUtil.logScreen(this, "menuInvite")
            }
        }

        IntentHandler.launchWebActivity(this, url, 1027)
    }

    open fun gotoWebViewDialog(url: String) {

    }

    /**
     * When the bundle has a PARAM, the URL opens with that parameter appended, and the early
     * return skips clearing the bundle, so the bundle and its PARAM stay set. Otherwise the plain
     * URL opens and the bundle is cleared.
     */
    override fun onOpenUrl(url: String) {
        LogUtil.i("openUrl : $url")
        LogUtil.i("bundle : ${BaseApplication.pushBundle}")
        BaseApplication.pushBundle?.let {
            it[WebUrlUtil.SchemaPath.PARAM]?.let { param ->
                LogUtil.i("param : $param")
                openUrlWithParam(url, param)
                return
            }
        }
        gotoWebView(url)
        BaseApplication.pushBundle = null
    }

    private fun openUrlWithParam(url: String, param: Any) {
        // param must be a String, or the cast throws. appendQuery turns it into the suffix added
        // to the URL.
        gotoWebView(url + WebUrlUtil.appendQuery(param as String))
    }

    override fun onSuccessInviteCode(code: String) {
        // Sends the dialog-finish broadcast before the question dialog is shown.
        val newIntent = Intent("ACTION_DIALOG_FINISH")
        sendBroadCast(newIntent, this)
        val msg = getString(R.string.invite_msg_question_code_register)
        showCommDialog(msg, object : DialogListener {
            // Any click on the dialog, whatever result it carries, dismisses it and opens the
            // invite screen with the checked code.
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                IntentHandler.launchInviteActivity(context, code)
            }
        })
    }

    /**
     * Also sends the dialog-finish broadcast, then shows the message only when one was given.
     */
    override fun onFailInviteCode(msg: String?) {
        val newIntent = Intent("ACTION_DIALOG_FINISH")
        sendBroadCast(newIntent, this)

        msg?.let {
            showCommDialog(it)
        }
    }

    /**
     * The bundle is cleared only after gotoPageWithPush returns, because gotoPage reads the link's
     * query values from the bundle.
     */
    override fun onMovePage(page: PageType) {
        LogUtil.i("page : ${page.value}")
        gotoPageWithPush(page)
        BaseApplication.pushBundle = null
    }

    override fun onClose() {

    }

    override fun onReload() {

    }

    override fun onOpenBrowser(url: String) {
        // 외부 브라우저 호출
        LogUtil.i("onOpenBrowser : $url")
        try {
            // The link is read as an intent URI. Removing the component and selector and adding
            // CATEGORY_BROWSABLE lets the system choose a target by action, data and category
            // instead of a named class.
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            startActivity(intent)
            // Cleared only after startActivity returns. Only URISyntaxException is caught, and
            // when it occurs the bundle stays set.
            BaseApplication.pushBundle = null
        } catch (e: URISyntaxException) {
            LogUtil.e(e.toString())
        }

    }

    /**
     * Always uses the stored reservationModel, so page moves from a link carry the last
     * reservation loaded by onSuccessReservation.
     */
    private fun gotoPageWithPush(page: PageType) {
        LogUtil.i("페이지로 이동")
        gotoPage(page, reservationModel)
    }

    /**
     * Called by gotoPage for PageType.OUTSTANDING. The base version does nothing.
     */
    open fun checkOutStanding() {

    }
}
