/*
 * Callback through which NoShowDialogViewModel hands a loaded ReservationModel to the view.
 */
package com.lorrilia.im.view.call.business

import com.lorrilia.im.data.model.reservation.ReservationModel

interface NoShowDialogNavigator {

    fun onSuccessReservation(model: ReservationModel)
}
