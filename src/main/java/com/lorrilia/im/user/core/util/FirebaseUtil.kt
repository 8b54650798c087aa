/*
 * Gathers the event names, parameter keys and property keys used for Firebase Analytics, and wraps
 * Analytics and Crashlytics calls in helpers that first write a log line through LogUtil. Screen
 * views go out as events prefixed "im_screen_", user actions as "im_action_" and diagnostics as
 * "im_dev_", while clickEvent, logEvent, eventError and eventDispatcherFail send names without a
 * prefix. Two mutable fields hold shared state: lastScreen is written by logScreen and read by
 * logActionWithLastScreen and logTerminateAction, and network is written by logNetwork so the next
 * call can report the old value. Until logScreen has run once, the last-screen helpers send an
 * empty string.
 */
package com.lorrilia.im.user.core.util

import android.content.Context

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase

object FirebaseUtil {
    /**
     * Crashlytics custom key that setUserIDKeys fills with the user id.
     */
    private const val FA_KEY_UUID = "uuid"


    /**
     * LANGUAGE, PARAM_LANGUAGE and KEY_LANGUAGE all hold "language", so a value logged under any
     * of them lands under the same name in Analytics.
     */
    const val LANGUAGE = "language"
    const val EVENT = "event"
    /**
     * ACTION_REPLACEMENT_UPSELLING and REPLACEMENT_UPSELLING hold the same string, so events
     * logged with either one cannot be told apart in reports.
     */
    const val ACTION_REPLACEMENT_UPSELLING = "RD_upSelling"
    const val REPLACEMENT_PAYMENT = "RD_payment"
    const val REPLACEMENT_UPSELLING = "RD_upSelling"
    const val REPLACEMENT_CANCEL_DRIVER = "RD_cancelDriver"

    /** WELCOME  */
    const val WELCOME = "welcome"

    /**
     * Screen and action names are bare suffixes; logScreen prepends "im_screen_" and logAction
     * prepends "im_action_", so "loginPhone" is sent as "im_screen_loginPhone" or
     * "im_action_loginPhone".
     */
    const val LOGIN_PHONE = "loginPhone" //Login 휴대폰번호 인증
    const val LOGIN_SMS = "loginSms" //Login SMS 인증
    const val LOGIN_EMAIL = "loginEmail" //Login 이메일
    const val LOGIN_PW = "loginPw" //Login 비밀번호
    const val LOGIN_CHANGE_PW = "loginChangePw" //비밀번호 변경
    const val LOGIN_NEW_TERMS = "loginNewTerms" //신규약관 동의
    const val LOGIN_DORMANT = "loginDormant" //휴면회원 정보변경
    const val LOGIN_EXPIRY = "loginExpiry" //비밀번호 변경안내
    const val LOGIN_INEXTERNAL = "login_inExternal"

    /** SPLASH  */
    const val SPLASH = "splash"

    /** BUSINESS  */
    const val BUSINESS_INFO = "businessInfo" //업체 정보
    const val BUSINESS_AUTH = "businessAuth" //업체 정보
    const val BUSINESS_INQUIRY = "businessInquiry" //업체 가격조회
    const val BUSINESS_RESERVATION_INQUIRY =
        "businessReservationInquiry" //업체 가격 범위 예약 조회
    const val BUSINESS_GUIDE = "businessGuide" //업체 가이드
    const val BUSINESS_DELETE = "businessDelete" //업체 코드

    /** POINT  */
    const val POINT_HISTORY = "pointHistory" //적립금 사용내역
    const val POINT_EXPIRATION = "pointExpiration" //적립금 소멸예정 안내
    const val POINT_REGISTER = "pointRegister" //코드등록

    /** COUPONS  */
    const val COUPON_LIST = "couponList" //쿠폰 리스트
    const val COUPON_LIST_REGISTER = "couponListRegister" //쿠폰 등록

    /** OUTSTANDING  */
    const val OUTSTADING_POPUP = "outstadingPopup" //미납금 팝업
    const val OUTSTANDING_LIST = "outstadingList" //미납금 리스트
    const val OUTSTANDING_LIST_CARD_REGISTER = "outstandingListCardRegister" //미납금 리스트 카드등록
    const val OUTSTANDING_DETAIL = "outstadingDetail" //미납금 이용내역

    /** HISTORY  */
    const val HISTORY_LIST = "historyList" //이용내역 리스트
    const val HISTORY_DETAIL = "historyDetail" //이용내역 상세

    /** PAYMENT  */
    const val PAYMENT_MANAGE = "paymentManage" //결제수단관리
    const val PAYMENT_MANAGE_CARD = "paymentManageCard" //결제수단관리 카드
    const val PAYMENT_MANAGE_CARD_REGISTER = "paymentManageCardRegister" //결제수단관리 카드등록
    const val PAYMENT_CARD_REGISTER = "paymentCardRegister"
    const val PAYMENT_COUPON = "paymentCoupon" //결제수단 쿠폰
    const val PAYMENT_COUPON_REGISTER = "paymentCouponRegister" //결제수단 쿠폰등록
    const val PAYMENT_POINT = "paymentPoint" //결제수단 적립금

    /** MENU  */
    const val MENU = "menu" //메뉴
    const val MY_INFO = "myInfo" //내정보 관리
    const val MY_INFO_LIFE_TIME = "myInfoLifeTime" //라이프타임
    const val MY_INFO_CHANGE_PW_OLD = "myInfoChangePwOld" //기존 비밀번호확인
    const val MY_INFO_CHANGE_PW_NEW = "myInfoChangePwNew" //새 비밀번호설정
    const val MY_INFO_CHANGE_NAME = "myInfoChangeName" //이름 변경
    const val MY_INFO_CHANGE_EMAIL = "myInfoChangeEmail" //이메일 변경
    const val MY_INFO_CHANGE_PHONENUM = "myInfoChangePhoneNum" //휴대폰 번호 변경
    const val MY_INFO_CHANGE_PHONE_NUM_SMS = "myInfoChangePhoneNumSMS" //휴대폰 번호 변경 SMS
    const val MY_INFO_LOGOUT = "myInfoLogout" //로그아웃
    const val SETTING = "setting" //서비스설정
    const val SETTING_PUSH = "settingPush" //서비스설정 PUSH설정
    const val SETTING_TERMS = "settingTerms" //서비스설정 약관보기
    const val SETTING_COMPANY = "settingCompany" //서비스설정 회사정보
    const val SETTING_VERSION = "settingVersion" //서비스설정 버전정보
    const val SETTING_WITHDRAWAL = "settingWithdrawal" //서비스설정 회원탈퇴
    const val MENU_INVITE = "menuInvite" //친구 초대하기

    /** NOTICE  */
    const val NOTICE = "notice" //공지사항

    /** REPORT  */
    const val REPORT = "report" //신고하기

    /** JOIN  */
    const val JOIN_TERMS = "joinTerms" //약관동의
    const val JOIN_UNDER14 = "joinUnder14" //만14세 미만
    const val JOIN_UNDER14_CERTIFICATION = "joinUnder14Certification" //만14세 미만 본인인증
    const val JOIN_PW = "joinPw" //비밀번호 설정
    const val JOIN_CARD = "joinCard" //카드등록
    const val JOIN_CARD_REGISTER = "joinCardRegister" //카드등록 등록
    const val JOIN_CARD_SKIP = "joinCardSkip" //카드등록 건너뛰기
    const val JOIN_INVITE = "joinInvite" //친구추천코드 입력
    const val JOIN_INVITE_SKIP = "joinInviteSkip" //친구추천코드 건너뛰기

    /** RESERVATION  */
    const val RESERVATION_LIST = "reservationList" //예약목록
    const val RESERVATION_DETAIL = "reservationDetail" //예약 상세
    const val RESERVATION_INFO_ONEWAY = "reservationInfoOneWay" //예약 편도 정보입력
    const val RESERVATION_INFO_RENTAL = "reservationInfoRental" //예약 대여 정보입력
    const val RESERVATION_INFO_COMPLETE = "reservationInfoComplete" //예약 신청완료
    const val RESERVATION_INVALID = "reservationInvalid" //예약만료

    /** CALL_INFO  */
    const val CALL_INFO = "callInfo" //호출 정보입력
    const val CALL_INFO_PASSENGER = "callInfoPassenger" //호출 정보입력 탑승인원
    const val CALL_INFO_PASSENGER_CONFIRM = "callInfoPassengerConfirm" //호출 정보입력 탑승인원 적용
    const val CALL_INFO_PAYMENT = "callInfoPayment" //호출 정보입력 결제수단
    const val CALL_INFO_PAYMENT_CARD = "callInfoPaymentCard" //호출 정보입력 결제수단 카드
    const val CALL_INFO_PAYMENT_COUPON_LIST = "callInfoPaymentCouponList" //호출 정보입력 결제수단 쿠폰

    /** SELECT_CAR_  */
    const val SELECT_CAR_WHITE = "selectCarWhite" //차량선택
    const val SELECT_CAR_BLACK = "selectCarBlack"
    const val SELECT_CAR_ROBORIDE = "selectCarRoboride"
    const val SELECT_CAR_RD = "selectCarRD"
    const val SELECT_CAR_MAGIC_RIDE = "selectCarMagicRide"

    /** CAR_LIST  */
    const val CAR_LIST = "carListBasic" //차량리스트
    const val CAR_LIST_MAGIC_RIDE = "carListMagicRide" //차량선택 - 매직라이드
    const val CAR_LIST_RESERVATION = "carListReservation" //차량선택 - 예약
    const val CAR_LIST_RECOMMEND_MAGIC_RIDE = "carListRecommendMagicRide" //차량선택 - 매직콜추천
    const val CARLIST_MOVE_TO_RD = "carListMoveToRD" //차량선택 - 대리운전 전환
    const val CAR_LIST_RD_INFO = "carListRDInfo" //차량선택 - 대리운전 정보입력 준비중팝업

    /** TASTE  */
    const val TASTE = "taste" //분량취향

    /** CALLING  */
    const val CALL = "call"
    const val CALLING = "calling"
    /**
     * The RD_ values hold underscores and capitals; Analytics accepts event names made of letters,
     * digits and underscores, so they can be passed to the prefixing helpers as they are.
     */
    const val REPLACEMENT_CALLING = "RD_calling" //대리운전 차량 배차대기
    const val REPLACEMENT_CALL = "RD_call" //대리운전 호출 대시보드
    const val REPLACEMENT_FARELIST = "RD_fareList"

    /** WAIT_CAR  */
    const val WAIT_CAR = "waitCar" //배차중
    const val WAIT_CAR_CALL_DRIVER = "waitCarCallDriver" //배차중 기사연결
    const val REPLACEMENT_WAIT_DRIVER = "RD_waitDriver"

    /** WAIT_BOARDING  */
    const val WAIT_BOARDING = "waitBoarding" //탑승대기 기사도착
    const val WAIT_BOARDING_CALL_DRIVER = "waitBoardingCallDriver" //탑승대기 기사연결

    /** MOVING  */
    const val MOVING = "moving" //기사운행
    const val REPLACEMENT_DRIVER =
        "replacementDriver" //대리운전 기사이동중
    const val REPLACEMENT_MOVING = "RD_moving" //대리운전 고객이동중
    const val MAGICPASS_INFO = "magicPassInfo" //매직패스정보

    /* replacement */
    const val REPLACEMENT_HOME = "RD_home"
    const val REPLACEMENT_DEPARTURE_SETTING = "RD_departureSetting"
    const val REPLACEMENT_DEPARTURE_SEARCH = "RD_departureSearch"
    const val REPLACEMENT_ARRIVAL_SETTING = "RD_arrivalSetting"
    const val REPLACEMENT_ARRIVAL_SEARCH = "RD_arrivalSearch"
    const val REPLACEMENT_BOARDING_INFO = "RD_boardingInfo"
    const val REPLACEMENT_MAINSEARCH = "RD_mainSearch"
    const val REPLACEMENT_FAIL_DISPATCH = "RD_failDispatch"

    /** PREVENT_  */
    const val PREVENT_POPUP_OK = "preventPopupOK"
    const val PREVENT_POPUP_CANCEL = "preventPopupCancel"
    const val PREVENT_CANCEL_POPUP = "preventCancelPopup" //취소예방

    /** REPORT  */
    const val REPORT112 = "report112"
    const val REPORT_NO_BOARDING = "reportNoBoarding"
    const val REPORT_CALL_DRIVER = "reportCallDriver"

    /**
     * On/off pairs that record which side of a toggle or choice the user picked, each sent as its
     * own event name.
     */
    const val MAGIC_CHANCE_ON = "magicChanceOn" //매직콜 사용 버튼
    const val MAGIC_CHANCE_OFF = "magicChanceOff" //기사에게 결제 버튼
    const val MAGIC_CHANCE_TIMEOUT = "magicChanceTimeout" //매직콜 사용 타임아웃 팝업
    const val RENTAL_ROUND_TRIP_ON = "rentalRoundTripOn" //렌트 이동 시 왕복 버튼
    const val RENTAL_ROUND_TRIP_OFF = "rentalRoundTripOff" //렌트 이동 시 편도 버튼
    const val MAGIC_RIDER_ON = "magicRideOn" //매직라이더 서비스 사용 버튼
    const val MAGIC_RIDER_OFF = "magicRideOff" //매직라이더 서비스 시용 안함 버튼

    /** FEE  */
    const val FEE_INFO = "feeInfo" //요금/할증정보

    /** RATING  */
    const val RATING = "rating"
    /**
     * Parameter keys that logNetwork uses for the previous and the current network value.
     */
    const val PARAM_NEW: String = "new"
    const val PARAM_OLD: String = "old"
    const val IMOM_INFO: String = "imomInfo"

    /** MAIN  */
    const val MAIN_BEGIN: String = "mainBegin"
    const val MAIN_BEGIN_PASSENGER: String = "mainBeginPassenger"
    const val MAIN_BEGIN_PASSENGER_CONFIRM: String = "mainBeginPassengerConfirm"
    const val MAIN_BEGIN_RESERVATION: String = "mainBeginReservation"
    const val MAIN_BEGIN_MAGICPASS: String = "mainBeginMagicPass"
    const val MAIN_BEGIN_FAVORITE_ITEM: String = "mainBeginFavoriteItem"
    const val MAIN_MAGIC_INFO: String = "magicChanceInfo"
    const val MAIN_MAGIC_CHANCE: String = "mainBeginMagicChance"
    const val FAVORITE_LIST: String = "favoriteList"

    /** MAGICPASS  */
    const val MAGICPASS_LIST: String = "magicPassList"
    const val MAGICPASS_REGISTER: String = "magicPassRegister"

    /** NETWORK_CHANGED  */
    const val NETWORK_CHANGED: String = "networkChanged"
    const val APP_TERMINATED: String = "appTerminated"
    const val MOVE_BACKGROUND: String = "moveBackground"
    const val MOVE_FOREGROUND: String = "moveForeground"

    /**
     * A const val may be built from other constants at compile time; this one evaluates to
     * "mainBeginBanner", and the next two to "mainBeginBannerClose" and
     * "mainBeginBannerOptionClose".
     */
    const val MAIN_BEGIN_BANNER: String = MAIN_BEGIN + "Banner"
    const val MAIN_BEGIN_BANNER_CLOSE: String = MAIN_BEGIN + "BannerClose"
    const val MAIN_BEGIN_BANNER_OPTION_CLOSE: String =
        MAIN_BEGIN + "BannerOptionClose"
    const val MAIN_POINT_BANNER: String = "mainPointBanner"
    /**
     * Evaluates to "mainPointBannerClose"; the next line gives "mainPointBannerOptionClose".
     */
    const val MAIN_POINT_BANNER_CLOSE: String = MAIN_POINT_BANNER + "Close"
    const val MAIN_POINT_BANNER_OPTION_CLOSE: String = MAIN_POINT_BANNER + "OptionClose"
    const val MAIN_SEARCH: String = "mainSearch"
    const val SERVICE_TIP_CARD_REGISTER: String = "serviceTipCardRegister"
    const val SET_DEPARTURE: String = "setDeparture"
    const val DEPARTURE_SEARCH: String = "departureSearch"
    const val DEPARTURE_SETTING: String = "departureSetting"
    const val DEPARTURE_CONFIRM: String = "departureConfirm"
    const val ARRIVAL_SEARCH: String = "arrivalSearch"
    const val ARRIVAL_SETTING: String = "arrivalSetting"
    const val BOARDING_INFO: String = "boardingInfo"
    const val SET_WAYPOINT: String = "setWaypoint"
    const val WAYPOINT_SEARCH: String = "waypointSearch"
    const val WAYPOINT_SETTING: String = "waypointSetting"
    const val WAYPOINT_LIST: String = "waypointList"
    const val FAIL_DISPATCH: String = "failDispatch"
    const val CANCEL_RESERVATION_CALL_DRIVER: String = "cancelReservationCallDriver"
    const val CANCEL_RESERVATION_REASON: String = "cancelReservationReason"
    const val CANCEL_RESERVATION_FEE: String = "cancelReservationFee"
    const val CANCEL_CALL_REASON: String = "cancelCallReason"
    const val CANCEL_CALL_FEE: String = "cancelCallFee"

    // API datail failure code
    const val API_CALL_REQUEST: String = "apiCallRequest"
    const val API_RESERVATION_CALL_COMPLETE: String = "apiReservationCallComplete"
    const val API_DIRECT_CALL_COMPLETE: String = "apiDirectCallComplete"
    const val API_CANCEL_CALLING_REQUEST: String = "apiCancelCallingRequest"
    const val API_CANCEL_CALLING_RESPONSE: String = "apiCancelCallingResponse"
    const val API_CANCEL_DISPATCH_REQUEST: String = "apiCancelDispatchRequest"
    const val API_CANCEL_DISPATCH_RESPONSE: String = "apiCancelDispatchResponse"
    const val API_FAIL: String = "apiFail"
    const val DISPATCHER_TIMEOUT: String = "dispatchTimeout"
    const val DISPATCHER_CONNECT_REQUEST: String = "dispatchConnectRequest"
    const val DISPATCHER_CONNECT_RESPONSE: String = "dispatchConnectResponse"
    const val DISPATCHER_DISCONNECT_REQUEST: String = "dispatchDisConnectRequest"
    const val DISPATCHER_DISCONNECT_RESPONSE: String = "dispatchDisConnectResponse"
    const val DISPATCHER_CALL_REQUEST: String = "dispatchCallRequest"
    const val DISPATCHER_CALL_RESPONSE: String = "dispatchCallResponse"
    const val DISPATCHER_CALL_STATUS_REQUEST: String = "dispatchCallStatusRequest"
    const val DISPATCHER_CALL_STATUS_RESPONSE: String = "dispatchCallStatusResponse"
    const val DISPATCHER_CALL_STATUS_RECEIVE: String = "dispatchCallStatusReceive"
    const val DISPATCHER_CANCEL_DISPATCH_REQUEST: String = "dispatchCancelDispatchRequest"
    const val DISPATCHER_CANCEL_DISPATCH_RESPONSE: String = "dispatchCancelDispatchResponse"
    const val DISPATCHER_CANCEL_CENTER_RECEIVE: String = "dispatchCancelCenterReceive"
    const val DISPATCHER_CAR_POSITION_RECEIVE: String = "dispatchCarPositionReceive"

    // event parameter
    const val PARAM_LAST_SCREEN: String = "lastScreen"
    const val PARAM_DISPATCH_IDX: String = "dispatchIdx"
    const val PARAM_STATUS: String = "status"
    const val PARAM_REMAINTIME: String = "remainTime"
    const val PARAM_CALL_TYPE: String = "callType"
    const val PARAM_CAR_SERVICE: String = "carService"
    const val PARAM_DISPATCH_TYPE: String = "dispatchType"
    const val PARAM_LANGUAGE: String = "language"
    const val PARAM_LAT: String = "lat"
    const val PARAM_LNG: String = "lng"

    const val KEY_LANGUAGE: String = "language"
    const val KEY_IS_DISPLAY_ENLARGED: String = "isDisplayEnlarged"
    const val KEY_NOTIFICATION_ENABLED: String = "notificationEnabled"

    // 확장함수로 변경해야함 (Context)
    var lastScreen: String = ""

    /**
     * Last network name passed to logNetwork; it starts empty, so the first change reports old as
     * "".
     */
    var network: String = ""

    /**
     * Prefix for screen events; with its 10 characters a screen name may be at most 30 characters
     * long before the event name passes the Analytics limit of 40.
     */
    private val IM_SCREEN = "im_screen_"

    /**
     * The log line is written on every call, but the Analytics event is sent only when the screen
     * differs from the previous one. Example: "menu", "menu", "setting", "menu" sends three
     * events, im_screen_menu, im_screen_setting and im_screen_menu again, because only consecutive
     * repeats are dropped.
     */
    @JvmStatic
    fun logScreen(context: Context?, screen: String) {
        LogUtil.fi("[Firebase] :: $IM_SCREEN$screen")
        // The comparison must use the value from before this call, which is why lastScreen is
        // assigned only after the event is sent.
        if (lastScreen == screen) return
            
        Firebase.analytics.logEvent(IM_SCREEN + screen, null)

        lastScreen = screen
    }




    /**
     * Prefixes for the action and dev helpers; they combine with callers' names exactly as
     * IM_SCREEN does.
     */
    private const val IM_ACTION = "im_action_"
    private const val IM_DEV = "im_dev_"

    private const val FA_PARAM_ACTION = "action"
    private const val FA_PARAM_MESSAGE = "message"
    private const val FA_PARAM_SERVICE_CODE = "service_code"
    /**
     * The one shared event name used by clickEvent; the clicked item goes in the action parameter,
     * not in the event name.
     */
    private const val FA_EVENT_COMMON_CLICK = "common_click"
    /**
     * Dispatcher failure event names, sent without a prefix through eventDispatcherFail or
     * eventError.
     */
    const val FA_EVENT_DISPATCHER_FAIL_PARSING = "dispatcher_fail_parsing"
    const val FA_EVENT_DISPATCHER_FAIL_TOKEN = "dispatcher_fail_token"
    const val FA_EVENT_DISPATCHER_FAIL_TIMEOUT = "dispatcher_fail_timeout"
    private const val FA_PARAM_DISPATCH_INDEX = "dispatch_index"
    const val FA_EVENT_DISPATCHER_FAIL_DATA = "dispatcher_fail_data"
    const val FA_EVENT_DISPATCHER_FAIL_CANCEL_RESULT = "dispatcher_fail_cancel_result"
    const val FA_EVENT_DISPATCHER_FAIL_SEND = "dispatcher_fail_send"
    private const val FA_PARAM_FAIL_REASON = "fail_reason"
    const val FA_EVENT_APPLICATION_FOREGROUND = "application_foreground"
    const val FA_EVENT_APPLICATION_BACKGROUND = "application_background"
    const val FA_EVENT_FONT_SIZE_LARGER = "font_size_larger"
    const val FA_EVENT_FONT_SIZE_NORMAL = "font_size_normal"
    const val USING_LIST = "usingList"
    const val SET_ARRIVAL = "setArrival"

    const val ACCESS_PERMISSION: String = "accessRights"


    /**
     * A null id changes nothing, so ids set earlier stay in place. A non-null id is written three
     * times, as the Crashlytics "uuid" custom key, as the Crashlytics user id and as the Analytics
     * user id, so crash reports and analytics events carry the same identifier.
     */
    fun setUserIDKeys(userId: String?) {
        userId?.let {
            Firebase.crashlytics.setCustomKeys {
                key(FA_KEY_UUID, it)
            }
            Firebase.crashlytics.setUserId(it)
            Firebase.analytics.setUserId(it)
        }
    }

    /**
     * Sends im_action_ plus the name with no parameters.
     */
    @JvmStatic
    fun logAction(context: Context?, action: String) {
        LogUtil.fi("[Firebase] :: action : $action")
        Firebase.analytics.logEvent(IM_ACTION+action, null)
    }

    /**
     * Each map entry becomes an event parameter, and its type decides how: Long and Double stay
     * numeric, Int is widened to Long, and every other type, including Float and Boolean, is sent
     * as its toString(). Example: mapOf("count" to 3, "ok" to true) sends count = 3L and ok =
     * "true". Every entry is also written to the log.
     */
    fun logAction(context: Context?, action: String, map: Map<String, Any>){
        LogUtil.fi("[Firebase] :: action : $action")
        Firebase.analytics.logEvent(IM_ACTION+action){
            map.forEach { (key, value) ->
                LogUtil.fi("key : $key / value : $value")
                when (value) {
                    is Long -> param(key, value)
                    is Int -> param(key, value.toLong())
                    is Double -> param(key, value)
                    else -> param(key, value.toString())
                }
            }
        }
    }

    /**
     * Sets an Analytics user property, which stays on the user for later events instead of
     * describing one event; the key and value are sent as given.
     */
    @JvmStatic
    fun logProperty(context: Context?, key: String, value: String) {
        LogUtil.fi("[Firebase] :: key : $key / value : $value")
        Firebase.analytics.setUserProperty(key, value)
    }

    /**
     * Sends im_action_ plus the name with lastScreen as a parameter; the value is an empty string
     * if logScreen has not yet been called.
     */
    @JvmStatic
    fun logActionWithLastScreen(action: String) {
        LogUtil.fi("[Firebase] :: action : $action lastScreen : $lastScreen")
        Firebase.analytics.logEvent(IM_ACTION+action){
            param(PARAM_LAST_SCREEN, lastScreen)
        }
    }

    /**
     * Sends im_dev_ plus the name with no parameters.
     */
    @JvmStatic
    fun logDev(name: String) {
        LogUtil.fi("[Firebase] :: name : $name")
        Firebase.analytics.logEvent(IM_DEV+name, null)
    }

    /**
     * The caller's builder block fills in the parameters, so any type ParametersBuilder accepts
     * can be attached without first converting it from a map.
     */
    fun logDev(name: String, block: ParametersBuilder.() -> Unit) {
        LogUtil.fi("[Firebase] :: dev : $name")
        Firebase.analytics.logEvent(IM_DEV+name, block)
    }

    /**
     * An event is sent on every call, even when the name equals the current value. Example:
     * starting from "", logNetwork("WIFI") sends old = "" and new = "WIFI", then logNetwork("LTE")
     * sends old = "WIFI" and new = "LTE".
     */
    @JvmStatic
    fun logNetwork(name: String) {
        LogUtil.fi("[Firebase] :: old : $network new : $name")
        Firebase.analytics.logEvent(IM_DEV+NETWORK_CHANGED){
            param(PARAM_OLD, network)
            param(PARAM_NEW, name)
        }
        // Assigned after the event so that the old parameter above carries the previous value.
        network = name
    }

    /**
     * Sends the same event as logActionWithLastScreen(APP_TERMINATED), carrying the last screen
     * shown before termination, but with a log line naming the app-terminated action.
     */
    @JvmStatic
    fun logTerminateAction() {
        LogUtil.fi("[Firebase] :: action : $APP_TERMINATED lastScreen : $lastScreen")
        Firebase.analytics.logEvent(IM_ACTION+APP_TERMINATED){
            param(PARAM_LAST_SCREEN, lastScreen)
        }
    }


    /**
     * Every click is logged under the single event common_click, with the clicked item as the
     * action parameter; the log line goes through LogUtil.d instead of fi.
     */
    fun clickEvent(value: String){
        LogUtil.d("[Firebase] :: click : $value")
        Firebase.analytics.logEvent(FA_EVENT_COMMON_CLICK){
            param(FA_PARAM_ACTION, value)
        }
    }

    /**
     * Sends the name exactly as given, with no prefix and no parameters, so the caller must supply
     * a name that Analytics accepts.
     */
    @JvmStatic
    fun logEvent(event: String){
        LogUtil.d("[Firebase] :: event : $event")
        Firebase.analytics.logEvent(event, null)
    }
    /**
     * A null message still sends the event, just without the message parameter; nothing is written
     * to LogUtil here.
     */
    fun eventError(event: String, message: String?) {
        Firebase.analytics.logEvent(event) {
            if (message != null) {
                param(FA_PARAM_MESSAGE, message)
            }
        }
    }

    /**
     * Sends the given event with the service code as its single parameter, for example one of the
     * FA_EVENT_DISPATCHER_FAIL_ names.
     */
    fun eventDispatcherFail(event: String, serviceCode: String){
        Firebase.analytics.logEvent(event) {
            param(FA_PARAM_SERVICE_CODE, serviceCode)

        }
    }
}
