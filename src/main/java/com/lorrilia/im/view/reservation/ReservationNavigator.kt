/*
 * Declares the callbacks a reservation view model uses to drive its screen: moving between
 * fragments by tag, showing dialogs, finishing, and reading the current reservation or network
 * state.
 */
package com.lorrilia.im.view.reservation

import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.view.base.navigator.BaseNavigator

interface ReservationNavigator : BaseNavigator {
    fun onSetToolbar(title : String)
    fun onNextFragment(tag : String, idx : Int? = null)
    fun onNextFragment(tag : String, message : String, error : String)
    fun onBackPressed()
    fun onCancelReservation()
    fun onShowDialogFromFragment(msg : String)
    fun onShowDialogFromFragment(title : String, msg : String)
    fun getReservation() : ReservationModel?
    fun onFinish()
    fun checkNetwork(): Boolean
}
