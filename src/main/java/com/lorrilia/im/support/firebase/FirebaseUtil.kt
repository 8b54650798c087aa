/*
 * Sends app telemetry to Firebase Analytics and Crashlytics, and mirrors most calls to LogUtil.
 * Screen, action and developer events get a name prefix before logEvent, while click, plain, error
 * and dispatcher-failure events keep the name they are given. Two mutable fields carry state
 * between calls: logScreen writes lastScreen, which logActionWithLastScreen and logTerminateAction
 * attach as a parameter, and logNetwork keeps the previous network name. setUserIDKeys tags both
 * SDKs with the customer ID, and record sends an analytics event together with a Crashlytics
 * non-fatal.
 */
package com.lorrilia.im.support.firebase

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.lorrilia.dispatcher.model.ServiceCode
import com.lorrilia.im.util.LogUtil

/**
 * A Kotlin object has one instance per process, so lastScreen and network are shared by every
 * caller, and the code shown does not synchronize them.
 */
object FirebaseUtil {

    /**
     * Prefixes are joined directly to the caller's name, so logScreen("menu") logs the event
     * "im_screen_menu" and logAction("menu") logs "im_action_menu".
     */
    private const val IM_DEV = "im_dev_"
    private const val IM_ACTION = "im_action_"
    private const val IM_SCREEN = "im_screen_"


    /**
     * These parameter keys are public so callers can use them inside the ParametersBuilder blocks
     * of logAction and logDev; logNetwork uses PARAM_OLD and PARAM_NEW, and both lastScreen
     * methods use PARAM_LAST_SCREEN.
     */
    const val PARAM_OLD = "old"
    const val PARAM_NEW = "new"
    const val PARAM_STATUS = "status"
    const val PARAM_LAST_SCREEN = "lastScreen"
    const val PARAM_LANGUAGE = "language"
    const val PARAM_CAR_SERVICE = "carService"
    const val PARAM_DISPATCH_TYPE = "dispatchType"
    const val PARAM_DISPATCH_IDX = "dispatchIdx"
    const val PARAM_CALL_TYPE = "callType"
    /**
     * The private FA_ keys are used only inside this object: FA_KEY_UUID is a Crashlytics custom
     * key, and the others are analytics bundle parameters.
     */
    private const val FA_KEY_UUID = "uuid"
    private const val FA_PARAM_SERVICE_CODE = "service_code"
    private const val FA_PARAM_DISPATCH_INDEX = "dispatch_index"
    private const val FA_PARAM_FAIL_REASON = "fail_reason"
    private const val FA_PARAM_MESSAGE = "message"
    private const val FA_PARAM_ACTION = "action"
    /**
     * record and clickEvent both log under this single event name, so only their parameters
     * (dispatch_index and fail_reason, or action) tell them apart in Analytics.
     */
    private const val FA_EVENT_COMMON_CLICK = "common_click"
    /**
     * The public FA_EVENT_ names are meant for logEvent, eventError or eventDispatcherFail, which
     * send the name unchanged with no prefix.
     */
    const val FA_EVENT_APPLICATION_BACKGROUND = "application_background"
    const val FA_EVENT_APPLICATION_FOREGROUND = "application_foreground"
    const val FA_EVENT_FONT_SIZE_LARGER = "font_size_larger"
    const val FA_EVENT_FONT_SIZE_NORMAL = "font_size_normal"
    const val FA_EVENT_DISPATCHER_FAIL_SEND = "dispatcher_fail_send"
    const val FA_EVENT_DISPATCHER_FAIL_TOKEN = "dispatcher_fail_token"
    const val FA_EVENT_DISPATCHER_FAIL_PARSING = "dispatcher_fail_parsing"
    const val FA_EVENT_DISPATCHER_FAIL_DATA = "dispatcher_fail_data"
    const val FA_EVENT_DISPATCHER_FAIL_TIMEOUT = "dispatcher_fail_timeout"
    const val FA_EVENT_DISPATCHER_FAIL_CANCEL_RESULT = "dispatcher_fail_cancel_result"

    //버튼
    const val SPLASH = "splash"
    /**
     * These strings become the suffix after IM_SCREEN or IM_ACTION, or the action parameter of
     * clickEvent. The string value is what reaches Firebase, so renaming a constant is harmless,
     * but changing its value starts a new event series.
     */
    const val LANGUAGE = "language"
    const val WELCOME = "welcome"
    const val LOGIN_PHONE = "loginPhone"
    const val LOGIN_SMS = "loginSms"
    const val LOGIN_PW = "loginPw"
    const val LOGIN_EMAIL = "loginEmail"
    const val LOGIN_NEW_TERMS = "loginNewTerms"
    const val LOGIN_DORMANT = "loginDormant"
    const val JOIN_TERMS = "joinTerms"
    const val JOIN_PW = "joinPw"
    const val JOIN_CARD = "joinCard"
    const val JOIN_CARD_REGISTER = "joinCardRegister"
    const val JOIN_CARD_SKIP = "joinCardSkip"
    const val JOIN_INVITE = "joinInvite"
    const val JOIN_INVITE_SKIP = "joinInviteSkip"
    const val JOIN_UNDER14 = "joinUnder14"
    const val JOIN_UNDER14_CERTIFICATION = "joinUnder14Certification"
    const val MAIN_BEGIN = "mainBegin"
    const val MAIN_BEGIN_BANNER = "mainBeginBanner"
    const val MAIN_BEGIN_BANNER_CLOSE = "mainBeginBannerClose"
    const val MAIN_BEGIN_BANNER_OPTION_CLOSE = "mainBeginBannerOptionClose"
    const val MAIN_BEGIN_FAVORITE_ITEM = "mainBeginFavoriteItem"
    const val MAIN_BEGIN_PASSENGER = "mainBeginPassenger"
    const val MAIN_BEGIN_PASSENGER_CONFIRM = "mainBeginPassengerConfirm"
    const val MAIN_BEGIN_RESERVATION = "mainBeginReservation"
    const val MAIN_SEARCH = "mainSearch"
    const val RESERVATION_INFO_ONEWAY = "reservationInfoOneWay"
    const val RESERVATION_INFO_RENTAL = "reservationInfoRental"
    const val RESERVATION_INFO_COMPLETE = "reservationInfoComplete"
    const val RESERVATION_INVALID = "reservationInvalid"
    const val SET_DEPARTURE = "setDeparture"
    const val SET_ARRIVAL = "setArrival"
    const val SET_WAYPOINT = "setWaypoint"
    const val DEPARTURE_SEARCH = "departureSearch"
    const val DEPARTURE_SETTING = "departureSetting"
    const val DEPARTURE_CONFIRM = "departureConfirm"
    const val ARRIVAL_SEARCH = "arrivalSearch"
    const val ARRIVAL_SETTING = "arrivalSetting"
    const val WAYPOINT_SEARCH = "waypointSearch"
    const val WAYPOINT_SETTING = "waypointSetting"
    const val WAYPOINT_LIST = "waypointList"
    const val CAR_LIST_RECOMMEND_MAGIC_RIDE = "carListRecommendMagicRide"
    /**
     * The value sent is "carListBasic", not a form of the constant's name, so search by value when
     * matching events.
     */
    const val CAR_LIST = "carListBasic"
    const val CAR_LIST_MAGIC_RIDE = "carListMagicRide"
    const val CAR_LIST_MAGIC_CHANCE = "carListMagicChance"
    const val CAR_LIST_RESERVATION = "carListReservation"
    const val SELECT_CAR_BLACK = "selectCarBlack"
    const val SELECT_CAR_WHITE = "selectCarWhite"
    const val SELECT_CAR_ROBORIDE = "selectCarRoboride"
    const val SELECT_CAR_MAGIC_RIDE = "selectCarMagicRide"
    const val CALL_INFO = "callInfo"
    const val CALL_INFO_PAYMENT = "callInfoPayment"
    const val CALL_INFO_PAYMENT_POINT_INFO = "callInfoPaymentPointInfo"
    const val CALL_INFO_PAYMENT_CARD_REGISTER = "callInfoPaymentCardRegister"
    const val CALL_INFO_PAYMENT_COUPON_LIST = "callInfoPaymentCouponList"
    const val CALL_INFO_PASSENGER = "callInfoPassenger"
    const val CALL_INFO_PASSENGER_CONFIRM = "callInfoPassengerConfirm"
    const val MOVING = "moving"
    const val MAGIC_RIDER_ON = "magicRideOn"
    const val MAGIC_RIDER_OFF = "magicRideOff"
    const val MAGIC_CHANCE_ON = "magicChanceOn"
    const val MAGIC_CHANCE_OFF = "magicChanceOff"
    const val REPORT = "report"
    const val REPORT112 = "report112"
    const val REPORT_NO_BOARDING = "reportNoBoarding"
    const val WAIT_CAR = "waitCar"
    const val MAGIC_CHANCE_POPUP = "magicChancePopup"
    const val MAGIC_CHANCE_TIMEOUT = "magicChanceTimeout"
    const val WAIT_CAR_CALL_DRIVER = "waitCarCallDriver"
    const val WAIT_BOARDING = "waitBoarding"
    const val WAIT_BOARDING_CALL_DRIVER = "waitBoardingCallDriver"
    const val CANCEL_CALL_FEE = "cancelCallFee"
    const val CANCEL_CALL_REASON = "cancelCallReason"
    const val CANCEL_RESERVATION_FEE = "cancelReservationFee"
    const val CANCEL_RESERVATION_REASON = "cancelReservationReason"
    const val CANCEL_RESERVATION_CALL_DRIVER = "cancelReservationCallDriver"
    const val BOARDING_INFO = "boardingInfo"
    const val CALLING = "calling"
    const val CALL_COMPLETE = "callComplete"
    const val DISPATCHER_TIMEOUT = "dispatchTimeout"
    const val USING_LIST = "usingList"
    const val RESERVATION_LIST = "reservationList"
    const val RESERVATION_DETAIL = "reservationDetail"
    const val HISTORY_LIST = "historyList"
    const val HISTORY_DETAIL = "historyDetail"
    const val FAIL_DISPATCH = "failDispatch"
    const val RATING = "rating"
    const val MENU = "menu"
    const val OUTSTANDING_LIST = "outstadingList"
    const val OUTSTADING_POPUP = "outstadingPopup"
    const val OUTSTANDING_DETAIL = "outstadingDetail"
    const val IMOM_INFO = "imomInfo"
    const val MENU_INVITE = "menuInvite"
    const val NOTICE = "notice"
    const val FEE_INFO = "feeInfo"
    const val FAVORITE_LIST = "favoriteList"
    const val SETTING = "setting"
    const val SETTING_PUSH = "settingPush"
    const val BUSINESS_INFO = "businessInfo"
    const val BUSINESS_AUTH = "businessAuth"
    const val BUSINESS_DELETE = "businessDelete"
    const val PAYMENT_MANAGE = "paymentManage"
    const val PAYMENT_COUPON_REGISTER = "paymentCouponRegister"
    const val PAYMENT_MANAGE_CARD_REGISTER = "paymentManageCardRegister"
    const val MY_INFO = "myInfo"
    const val MY_INFO_CHANGE_EMAIL = "myInfoChangeEmail"
    const val MY_INFO_CHANGE_NAME = "myInfoChangeName"
    const val MY_INFO_CHANGE_PHONENUM = "myInfoChangePhoneNum"
    const val MY_INFO_CHANGE_PW_NEW = "myInfoChangePwNew"
    const val MY_INFO_CHANGE_PW_OLD = "myInfoChangePwOld"
    const val MY_INFO_LOGOUT = "myInfoLogout"
    const val MY_INFO_CHANGE_PHONE_NUM_SMS = "myInfoChangePhoneNumSMS"
    const val MY_INFO_LIFE_TIME = "myInfoLifeTime"
    const val SETTING_COMPANY = "settingCompany"
    const val SETTING_TERMS = "settingTerms"
    const val SETTING_VERSION = "settingVersion"
    const val SETTING_WITHDRAWAL = "settingWithdrawal"
    const val COUPON_LIST = "couponList"
    const val COUPON_LIST_REGISTER = "couponListRegister"
    /**
     * This constant sends "accessRights", which does not follow the constant's name.
     */
    const val ACCESS_PERMISSION = "accessRights"
    const val DISPLAY_ZOOM_DEFAULT = "displayZoomDefault"
    const val DISPLAY_ZOOM_LARGER = "displayZoomLarger"

    //이벤트
    const val APP_TERMINATED = "appTerminated"
    const val EVENT = "event"
    const val TASTE = "taste"
    /**
     * logNetwork combines this with IM_DEV into the event "im_dev_networkChanged".
     */
    const val NETWORK_CHANGED = "networkChanged"
    const val MOVE_BACKGROUND = "moveBackground"
    const val MOVE_FOREGROUND = "moveForeground"
    const val API_FAIL = "apiFail"

    //다른 구조
    const val DISPATCHER_AUTH_REQUEST = "dispatchAuthRequest"
    /**
     * Nothing in this object refers to these names, so the prefix depends on the method the caller
     * picks; logDev(DISPATCHER_CALL_REQUEST), for example, sends "im_dev_dispatchCallRequest".
     */
    const val DISPATCHER_AUTH_RESPONSE = "dispatchAuthResponse"
    const val DISPATCHER_CONNECT_REQUEST = "dispatchConnectRequest"
    const val DISPATCHER_CONNECT_RESPONSE = "dispatchConnectResponse"
    const val DISPATCHER_DISCONNECT_REQUEST = "dispatchDisConnectRequest"
    const val DISPATCHER_DISCONNECT_RESPONSE = "dispatchDisConnectResponse"
    const val DISPATCHER_DISCONNECT_RECEIVE = "dispatchDisConnectReceive"
    const val DISPATCHER_CANCEL_DISPATCH_REQUEST = "dispatchCancelDispatchRequest"
    const val DISPATCHER_CANCEL_DISPATCH_RESPONSE = "dispatchCancelDispatchResponse"
    const val DISPATCHER_CANCEL_CALLING_REQUEST = "dispatchCancelCallingRequest"
    const val DISPATCHER_CANCEL_CALLING_RESPONSE = "dispatchCancelCallingResponse"
    const val DISPATCHER_CANCEL_CENTER_RECEIVE = "dispatchCancelCenterReceive"
    const val DISPATCHER_CAR_POSITION_RECEIVE = "dispatchCarPositionReceive"
    const val DISPATCHER_CALL_REQUEST = "dispatchCallRequest"
    const val DISPATCHER_CALL_RESPONSE = "dispatchCallResponse"
    const val DISPATCHER_CALL_STATUS_REQUEST = "dispatchCallStatusRequest"
    const val DISPATCHER_CALL_STATUS_RESPONSE = "dispatchCallStatusResponse"
    const val DISPATCHER_CALL_STATUS_RECEIVE = "dispatchCallStatusReceive"

    /**
     * Only logScreen writes this. Actions logged before the first logScreen call carry its initial
     * value as lastScreen.
     */
    var lastScreen = ""
    /**
     * Holds the name from the previous logNetwork call, so each network event can report both the
     * old and the new value.
     */
    var network = ""


    /****************************************************************************************************
     * 현재화면
     ***************************************************************************************************/
    @JvmStatic
    fun logScreen(screen: String) {

        // Only back-to-back repeats are dropped: the sequence menu, menu, setting logs two events,
        // while menu, setting, menu logs three.
        if (lastScreen == screen) return
        LogUtil.fi("[Firebase] :: $IM_SCREEN$screen")
        Firebase.analytics.logEvent("$IM_SCREEN$screen", null)
        // This is updated after the event is sent, and it is the value the next call's duplicate
        // check compares against.
        lastScreen = screen
    }

    /****************************************************************************************************
     * 고객 아이디
     ***************************************************************************************************/
    fun setUserIDKeys(userId: String?) {

        // A null ID sets nothing, so any ID set earlier stays on both SDKs.
        userId?.run {
            // The same ID is stored three times: as the Crashlytics custom key "uuid", as the
            // Crashlytics user ID and as the Analytics user ID.
            Firebase.crashlytics.setCustomKeys { key(FA_KEY_UUID, userId) }
            Firebase.crashlytics.setUserId(userId)
            Firebase.analytics.run { setUserId(userId) }
        }
    }


    /****************************************************************************************************
     * 액션
     ***************************************************************************************************/
    @JvmStatic
    fun logAction(action: String) {

        LogUtil.fi("[Firebase] :: action : $action")
        Firebase.analytics.logEvent("$IM_ACTION$action", null)
    }

    fun logAction(action: String, block: ParametersBuilder.() -> Unit) {

        LogUtil.fi("[Firebase] :: action : $action")
        Firebase.analytics.logEvent("$IM_ACTION$action", ParametersBuilder().apply { block() }.bundle)
    }

    @JvmStatic
    fun logActionWithLastScreen(action: String) {

        LogUtil.fi("[Firebase] :: action : $action lastScreen : $lastScreen")
        // The parameter holds whatever logScreen last stored, not necessarily the screen currently
        // in view.
        Firebase.analytics.logEvent("$IM_ACTION$action", ParametersBuilder().apply { param(PARAM_LAST_SCREEN, lastScreen) }.bundle)
    }


    /****************************************************************************************************
     * 개발
     ***************************************************************************************************/
    @JvmStatic
    fun logDev(name: String) {

        LogUtil.fi("[Firebase] :: name : $name")
        Firebase.analytics.logEvent("$IM_DEV$name", null)
    }

    fun logDev(name: String, block: ParametersBuilder.() -> Unit) {

        LogUtil.fi("[Firebase] :: dev : $name")
        Firebase.analytics.logEvent("$IM_DEV$name", ParametersBuilder().apply { block() }.bundle)
    }

    @JvmStatic
    fun logNetwork(name: String) {

        LogUtil.fi("[Firebase] :: $PARAM_OLD : $network $PARAM_NEW : $name")
        // Worked example: if network is "wifi" and logNetwork("cellular") is called, the event
        // carries old=wifi and new=cellular, and network then becomes "cellular".
        Firebase.analytics.logEvent("$IM_DEV$NETWORK_CHANGED", ParametersBuilder().apply {
            param(PARAM_OLD, network)
            param(PARAM_NEW, name)
        }.bundle)
        // This assignment must stay after the bundle is built; moving it earlier would make old
        // equal new in every event.
        network = name
    }

    @JvmStatic
    fun logTerminateAction() {

        LogUtil.fi("[Firebase] :: action : $APP_TERMINATED $PARAM_LAST_SCREEN : $lastScreen")
        // Same as logActionWithLastScreen with a fixed action, which produces the event
        // "im_action_appTerminated".
        Firebase.analytics.logEvent("$IM_ACTION$APP_TERMINATED", ParametersBuilder().apply { param(PARAM_LAST_SCREEN, lastScreen) }.bundle)
    }

    /**
     * BaseRecord is passed to recordException, so it must be a Throwable. Its index and reason
     * become analytics parameters, and its message goes to LogUtil and to the Crashlytics log.
     */
    fun record(record: BaseRecord) {

        LogUtil.d("[Firebase] :: record : ${record.message}")
        Firebase.analytics.logEvent(
            FA_EVENT_COMMON_CLICK, ParametersBuilder().apply {
                param(FA_PARAM_DISPATCH_INDEX, record.index)
                param(FA_PARAM_FAIL_REASON, record.reason)
            }.bundle
        )
        // This is logged before recordException, so the message sits in the Crashlytics log that
        // is attached to the non-fatal report.
        Firebase.crashlytics.log("[Firebase] :: log : ${record.message}")
        Firebase.crashlytics.recordException(record)
    }


    /**
     * Every click shares one event name and is told apart only by the action parameter, unlike
     * logAction, which creates a separate event name for each action.
     */
    fun clickEvent(value: String) {

        LogUtil.d("[Firebase] :: click : $value")
        Firebase.analytics.logEvent(FA_EVENT_COMMON_CLICK, ParametersBuilder().apply {
            param(FA_PARAM_ACTION, value)
        }.bundle)
    }

    @JvmStatic
    fun logEvent(event: String) {

        LogUtil.d("[Firebase] :: event : $event")
        // The name is sent exactly as given, with no prefix and no parameters.
        Firebase.analytics.logEvent(event, null)
    }

    /**
     * The message parameter is added only when it is non-null, and a null message still logs the
     * event with an empty bundle. Neither this method nor eventDispatcherFail writes to LogUtil.
     */
    fun eventError(event: String, message: String?) {

        Firebase.analytics.logEvent(event, ParametersBuilder().apply {
            message?.let { param(FA_PARAM_MESSAGE, it) }
        }.bundle)
    }
    /**
     * For example, eventDispatcherFail(FA_EVENT_DISPATCHER_FAIL_TIMEOUT, code) logs
     * "dispatcher_fail_timeout" with the service_code parameter set to code.name.
     */
    fun eventDispatcherFail(event: String, serviceCode: ServiceCode) {

        Firebase.analytics.logEvent(event, ParametersBuilder().apply {
            param(FA_PARAM_SERVICE_CODE, serviceCode.name)
        }.bundle)
    }
}
