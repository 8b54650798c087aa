/*
 * Declares the callbacks a dispatch screen implements, so the code driving a call can hand back
 * results. These cover reservation, dispatch, magic-chance, user, coupon, cancellation and report
 * responses, along with failures and requests to show dialogs. Several responses arrive as
 * nullable models, so implementers must handle null.
 */
package com.lorrilia.im.view.dispatch

import com.lorrilia.im.data.model.BoardingLocationModel
import com.lorrilia.im.data.model.CallCancelInfoModel
import com.lorrilia.im.data.model.ReasonModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.data.model.boarding.BoardingTasteListModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.user.core.remote.model.ApiMagicInfoModel
import com.lorrilia.im.user.core.remote.model.ApiResponseWaitCancel
import com.lorrilia.im.view.base.navigator.BaseNavigator
import com.lorrilia.im.view.call.dispatch.ReportType

interface DispatchNavigator : BaseNavigator {

    /**
     * Only the Boolean return is fixed here; whether it checks a connection or shows a message is
     * up to the implementer.
     */
    fun checkNetwork(): Boolean
    fun onResponseReservation(reservationModel: ReservationModel)
    fun onCallWithDriver()
    fun onResponseAddress(locationModel: LocationModel)
    /**
     * fromPush tells whether the update came from a push message rather than a request, and status
     * may be null.
     */
    fun onResponseDispatch(
        idx: Int,
        responseData: BoardingModel,
        fromPush: Boolean,
        status: String?
    )

    fun onRetryCall()
    fun onRetryMagicChance()
    /**
     * isRetry separates a repeated request from the first one, and responseData may be null.
     */
    fun onResponseMagicChance(
        responseData: ApiMagicInfoModel?,
        isRetry: Boolean)

    fun onResponseRefreshToken(isFromCall: Boolean)

    fun onOpenInfoInDriveComing(isEmpty: Boolean) //운행중 정보 열려야함.
    fun onOpenInfoInDeparture(isEmpty: Boolean) // 출발지로 이동중 정보 열려야함.
    fun onResponseUserInfo(response: UserModel?)

    fun onResponseSuccessCall()
    fun onFailCall(message: String)
    fun onFailCallNextView(message: String, nextViewType: String)
    fun onRetryMagicRide()
    fun onResponseDispatchReport()
    fun onGotoCouponList()
    fun onResponseChangeCoupon()
    fun onResponseCancelInfo(response: CallCancelInfoModel)
    fun onResponseCancelInfoWithReason(response: CallCancelInfoModel, reason: ReasonModel)
    fun onConfirmReport(reportType: ReportType?)
    fun onResponseBoardingTaste(response: BoardingTasteListModel?)
    fun onBoardingTasteApply()
    fun onCancelCalling()
    fun onFailCancelCallBefore() // 취소신청 실패
    fun onResponseCancelCallBefore() // 취소신청 완료 ( ui 변경 )
    fun onCancelReservation()
    fun onCancelRetryCall() // 배차요청 취소 성공
    fun onCancelWithFee(point: Int)
    fun onResponseWaitCancel(responseModel: ApiResponseWaitCancel?)
    fun gotoOutStanding()
    fun onCancelCallingAfterCalled()
    fun onConfirmDriverCancel()
    fun onResponseBlackList()
    /**
     * isFromCall is passed along, as in onResponseRefreshToken, so the implementer can tell which
     * flow asked for the result.
     */
    fun onResponseCancelCallAfter(
        response: ResponseModel?,
        isFromCall: Boolean
    )

    /**
     * The overloads differ only in the optional title.
     */
    fun onShowDialogFromFragment(msg: String)
    fun onShowDialogFromFragment(title: String, msg: String)
    fun onResponseShareLocation(shareLocationResponse: BoardingLocationModel)
    fun onGotoReport()
}
