/*
 * Callbacks BaseBroadcastViewModel calls after reservation, user-info and invite-code requests
 * succeed, or after an invite code fails.
 */
package com.lorrilia.im.view.base.navigator

import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.data.model.reservation.ReservationModel

interface BaseBroadcastNavigator {
    fun onSuccessReservation(result: ReservationModel)
    fun onSuccessUserInfoOpenUrl(user: UserModel)
    fun onSuccessReservationInfo(user: UserModel)
    fun onSuccessInviteCode(inviteCode: String)
    fun onFailInviteCode(msg: String?)
}
