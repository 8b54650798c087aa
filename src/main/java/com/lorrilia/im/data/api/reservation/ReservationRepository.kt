/*
 * Passes reservation requests straight through to ReservationService and returns each call's
 * RxJava Single of the raw Retrofit response. Callers must parse the ResponseBody and check the
 * status themselves, since nothing here maps, caches or schedules.
 */
package com.lorrilia.im.data.api.reservation

import com.lorrilia.im.data.model.reservation.CancelReservationModel
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class ReservationRepository @Inject constructor(
    private val reservationService: ReservationService
) {



    /**
     * reasonIdx is sent as the service's reservationBoardingHistoryIdx path segment, so it selects
     * which reservation is fetched.
     */
    fun getReservation(reasonIdx: Int): Single<Response<ResponseBody>> {
        return reservationService.getReservation(reasonIdx)
    }

    fun cancelReservation(cancelReservationModel: CancelReservationModel): Single<Response<ResponseBody>> {
        return reservationService.cancelReservation(cancelReservationModel)
    }

    fun getCancelReason(reservationBoardingHistoryIdx: Int): Single<Response<ResponseBody>> {
        return reservationService.getCancelReason(reservationBoardingHistoryIdx)
    }

    /**
     * Arguments are forwarded in the service's parameter order; swapping two String coordinates
     * would still compile but send the wrong values.
     */
    fun getReservationFareInfo(
        arrivalLat: String,
        arrivalLng: String,
        carServiceIdx: Int,
        departureLat: String,
        departureLng: String,
        rentalHour: Int,
        reservationDateTime: String,
        reservationType: Int,
        waypointLat: String,
        waypointLng: String,
        boardingType: String
    ): Single<Response<ResponseBody>> {
        return reservationService.getReservationFareInfo(
            arrivalLat,
            arrivalLng,
            carServiceIdx,
            departureLat,
            departureLng,
            rentalHour,
            reservationDateTime,
            reservationType,
            waypointLat,
            waypointLng,
            boardingType
        )
    }

}
