/*
 * Base activity for the main call screen. It gets the shared RiderManager, registers itself for
 * socket connection and call events, and keeps the screen on. When the app goes to the background,
 * the socket is dropped. When it returns, the network is checked, and during an active call the
 * token is refreshed or the socket reconnected. Subclasses supply the call state (mainStatus,
 * allocationId, location) and react in onConnectedDispatcher. That method is reached either after
 * a real connect or directly when the socket is already up.
 */
package com.lorrilia.im.view.base.main

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.viewbinding.ViewBinding

import com.lorrilia.dispatcher.OnCallListener
import com.lorrilia.dispatcher.OnConnectListener
import com.lorrilia.dispatcher.RiderManager
import com.lorrilia.dispatcher.model.CallApprovalStatus
import com.lorrilia.dispatcher.model.CallType
import com.lorrilia.dispatcher.model.send.RequestCall
import com.lorrilia.dispatcher.network.SocketConnectState
import com.lorrilia.im.R
import com.lorrilia.im.RiderManagerSingleton
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.user.core.util.sendBroadCast
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.main.MainStatus
import com.orhanobut.hawk.Hawk

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 디스패치 초기화
 * 네트워크 체크 (체크하면서 운행중일때 알러트 예외)
 */
abstract class CallBaseMainActivity<VB: ViewBinding>(generateBinding: (LayoutInflater) -> VB) : BaseBroadcastActivity<VB>(generateBinding), OnConnectListener, OnCallListener {

    /**
     * Set in onCreate from the process-wide singleton. Accessing it before onCreate throws.
     */
    lateinit var riderManager: RiderManager
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    protected var handler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initRiderManager()
    }

    fun initRiderManager() {
        LogUtil.i("")
        riderManager = RiderManagerSingleton.getInstance().getRiderManager()
        // This activity receives both connection and call callbacks. The most recently registered
        // listener replaces any earlier one, as far as this code shows.
        riderManager.setConnectListener(this)
        riderManager.setCallListener(this)
    }



    override fun background() {
        LogUtil.i("")
        LogUtil.e("소켓 연결 끊기 -----------------------------------")

        // Going to the background always closes the socket. returnToForeground reconnects it when
        // a call is active.
        disconnectSelf()
    }

    override fun foreground() {
        LogUtil.i("")
    }

    override fun returnToForeground() {
        LogUtil.i("")

        startCheckNetwork()

        //콜 통신 중이거나 콜 전인 경우
        if (mainStatus().let { it == MainStatus.calling || it == MainStatus.boardingTaste || it == MainStatus.boarding || it == MainStatus.driverComing || it == MainStatus.departure }) {

            val tokenCheck = checkAccessToken()

            // A false result from the token check leads to refreshToken (a no-op here unless
            // overridden) instead of reconnecting.
            if (!tokenCheck) {
                refreshToken()
            }
            //소켓 연결만 재실행
            else {
                connectRider()
            }
        }
        else {
            // Outside an active call, only the common view model's token refresh runs, and the
            // socket stays closed.
            commonViewModel.refreshToken()
        }
    }

    open fun refreshToken(){}

    /**
     * 토큰 만료 확인 -> 만료시 액세스 키 새로 발급 요청
     */
    fun checkAccessToken() : Boolean {

        val dateStr = ImPreference.getAccessTokenModel()?.expiresIn

        // Compares the stored expiresIn value, which may be null, against today via DateUtil.
        return com.lorrilia.im.util.DateUtil.compareWithToday(dateStr)
    }

    override fun onDestroy() {
        LogUtil.e("")
        super.onDestroy()
    }

    /**
     * Kept as one field so the same reference can be posted to and removed from handler.
     */
    val disconnectRunnable: Runnable = Runnable {
        disconnectSelf()
    }

    fun sendBoardCastCloseDialog() {
        LogUtil.i("")

        hideUserDialog()

        val finishBroadCastIntent = Intent("ACTION_DIALOG_FINISH")
        // Other screens listening for ACTION_DIALOG_FINISH close their dialogs.
        sendBroadCast(finishBroadCastIntent, this)
    }

    abstract fun connectFail()
    abstract fun setLoadingStatus(value: Boolean)




    //=================== 소켓 ========================



    fun checkConnectedStatus() : SocketConnectState? {
        return riderManager.connectState
    }

    fun connectRider() {
        val connectState = riderManager.connectState
        val status = mainStatus()

        LogUtil.e("연결 상태 확인 $connectState / $status")


       // A connect is requested only from DISCONNECTED or DENY. The result arrives later in
       // onConnected.
       if (riderManager.connectState == SocketConnectState.DISCONNECTED ||
           (riderManager.connectState == SocketConnectState.DENY)) {
           riderManager.connect()//->onConnect


           FirebaseUtil.logDev("dispatchConnectRequest")

       }
        //연결 실패
        else if (riderManager.connectState == SocketConnectState.CONNECT_FAIL) {
            // CONNECT_FAIL is only logged here, and no new connect is issued.
            LogUtil.e("CONNECT_FAIL 시 재 연결 시도")
        }

        //연결중 또는 연결 상태
        else {
            // Any other state is treated as already connected or connecting, so the subclass hook
            // runs at once.
            onConnectedDispatcher()
        }
    }



    fun disconnectSelf() {
        LogUtil.e("스스로 연결 끊기")
        FirebaseUtil.logDev("dispatchDisConnectRequest")
        riderManager.disconnectSelf()
    }


    //운행 상태 연결 -> 호출 상태 조회 요청
    fun sendCallCheck(allocationId: Int) {
        LogUtil.e("콜 체크 allocationId : $allocationId")

        FirebaseUtil.logDev("dispatchCallStatusRequest")

        riderManager.sendCallCheck(allocationId)
    }
    fun getFirebaseCallStatusStr(status: CallApprovalStatus) : String {
        return when (status) {
            // Maps a call status to its analytics label. Any status not listed yields an empty
            // string.
            CallApprovalStatus.ONGOING->"calling"
            CallApprovalStatus.ALLOCATION->  "waitCar"
            CallApprovalStatus.CANCEL->"cancel"
            CallApprovalStatus.ARRIVAL_START->"waitBoarding"
            CallApprovalStatus.BOARDING->"moving"
            CallApprovalStatus.ARRIVAL_TARGET->"complate "
            else -> ""
        }
    }


    abstract val fragmentPackageName: String



    //=================== 콜 ========================
    abstract val allocationId: Int
    abstract val currentLocation: Location?

    abstract fun mainStatus(): String
    fun sendCall(start: Location, goal: Location, phoneNum: String? = null, callType: CallType) {

        // Falls back to the literal text "null" when no token is stored.
        val sp_accessToken  = Hawk.get("SP_ACCESS_TOKEN", "null")

        val requestCall = RequestCall("1", "1", start, "1", "1", goal, phoneNum, callType, sp_accessToken)


        FirebaseUtil.logDev("dispatchCallRequest") {
            param("dispatchIdx", allocationId.toString())
        }

        // Sends the request with the stored token. The answer comes back through the
        // OnCallListener callbacks.
        riderManager.sendCallWithAuth(requestCall)

    }
    fun showResponseErrorDialog() {
        LogUtil.i("")

        try {
            setLoadingStatus(false)

            val finishBroadCastIntent = Intent("ACTION_DIALOG_FINISH")
            sendBroadCast(finishBroadCastIntent, this)

            // Runs after loading is cleared and open dialogs are told to close. Any exception in
            // these steps is logged and swallowed.
            showCommDialog(getString(R.string.error_msg_notice_network_later))
        }
        catch (e: Exception) {
            LogUtil.e(e.message)
        }


    }
    fun sendCancelCallAfter(reasonIdx: Int) {
        LogUtil.i("reasonIdx : $reasonIdx / allocationId : $allocationId")
        // Cancels the current allocationId with the given reason index.
        riderManager.sendCancelAfter(allocationId, reasonIdx)
    }
    abstract fun onConnectedDispatcher()


    //연결 성공
    override fun onConnected() {
        LogUtil.e("연결 성공 / ${mainStatus()}")

        FirebaseUtil.logDev("dispatchConnectResponse")

        // The same subclass hook as in connectRider's already-connected branch, so subclasses
        // handle both paths in one place.
        onConnectedDispatcher()
    }

    //재연결 성공
    override fun onReconnected() {
        LogUtil.e("소켓 재연결 성공")
    }

    //연결 실패
    override fun onConnectFail() {
        LogUtil.e("소켓 연결 실패")
    }



    override fun onConnectStatus(status: SocketConnectState) {
        LogUtil.i("$status")
    }

    //연결 끊김
    override fun onDisconnected(isForce: Boolean) {

        FirebaseUtil.logDev("dispatchDisConnectResponse")
        LogUtil.e("소켓 끊김 ================================== ")

    }

    override fun checkConfig() {

        // During an active call the config check from the superclass is skipped entirely.
        if (mainStatus().let { it == MainStatus.calling || it == MainStatus.boardingTaste || it == MainStatus.boarding || it== MainStatus.driverComing || it == MainStatus.departure }) {
            return
        }
        super.checkConfig()
    }


    fun showCustomToast(msg: String, marginBottom: Int = 0) {
        val inflater = layoutInflater
        val view: View = inflater.inflate(R.layout.item_map_toast, null)
        val textMsg = view.findViewById<TextView>(R.id.text_msg)
        textMsg!!.text = msg
        val toast = Toast(applicationContext)
        toast.duration = Toast.LENGTH_SHORT
        // The bottom offset is the larger of (marginBottom + dialog_edge_radius) and
        // main_toast_margin. With a radius of 20 and a margin of 48, a marginBottom of 100 gives
        // 120, while 0 gives 48.
        toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, 0,
            maxOf(marginBottom + resources.getDimensionPixelSize(R.dimen.dialog_edge_radius), resources.getDimensionPixelSize(R.dimen.main_toast_margin)))
        toast.setView(view)
        toast.show()
    }


    fun compareTimeWithToday(time: Int, compare: String) : Boolean{
        return try {
            val now = Date()

            val format = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.KOREA)

            // The deadline is the parsed time plus `time` minutes. A compare value of 10:00:00
            // with time 5 gives 10:05:00.
            val compareTime = format.parse(compare)!!.time + (time * 60 * 1000)

            LogUtil.i("now : ${now.time} / compareTime : $compareTime")
            LogUtil.i("now : ${format.format(now)} / compareTime :  ${format.format(compareTime)}")

            // True while now is at or before the deadline: 10:04 gives true, 10:06 gives false.
            return now.time <= compareTime
        }
        catch (e: Exception) {
            // An unparsable compare string counts as still within the window.
            return true
        }
    }

}
