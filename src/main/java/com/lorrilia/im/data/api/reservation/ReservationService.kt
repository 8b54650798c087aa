/*
 * Declares the Retrofit endpoints under v1/reservation. Each one returns an RxJava Single that
 * emits the raw Response with an untyped body, so HTTP error statuses arrive as values rather than
 * as stream errors.
 */
package com.lorrilia.im.data.api.reservation

import com.lorrilia.im.data.model.reservation.CancelReservationModel
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ReservationService {
    /**
     * Fetches one reservation, identified by the history index placed into the path.
     */
    @GET("v1/reservation/{reservationBoardingHistoryIdx}")
    fun getReservation(@Path("reservationBoardingHistoryIdx") reservationBoardingHistoryIdx: Int):Single<Response<ResponseBody>>


    /**
     * The model is serialized as the request body.
     */
    @POST("v1/reservation/cancel")
    fun cancelReservation(@Body model: CancelReservationModel):Single<Response<ResponseBody>>


    @GET("v1/reservation/cancel/reason/{reservationBoardingHistoryIdx}")
    fun getCancelReason(@Path("reservationBoardingHistoryIdx") reservationBoardingHistoryIdx: Int):Single<Response<ResponseBody>>

    /**
     * Each argument becomes a query parameter of the same name, and coordinates are sent as
     * strings.
     */
    @GET("v1/reservation/fareInfo")
    fun getReservationFareInfo(
        @Query("arrivalLat") arrivalLat: String,
        @Query("arrivalLng") arrivalLng: String,
        @Query("carServiceIdx") carServiceIdx: Int,
        @Query("departureLat") departureLat: String,
        @Query("departureLng") departureLng: String,
        @Query("rentalHour") rentalHour: Int,
        @Query("reservationDateTime") reservationDateTime: String,
        @Query("reservationType") reservationType: Int,
        @Query("waypointLat") waypointLat: String,
        @Query("waypointLng") waypointLng: String,
        @Query("boardingType") boardingType:String
    ):Single<Response<ResponseBody>>

    /**
     * Sends a PUT with no body, so only the path index selects the reservation.
     */
    @PUT("v1/reservation/change/payment-method/{reservationBoardingHistoryIdx}")
    fun putChangePaymentMethod( @Path("reservationBoardingHistoryIdx") reservationBoardingHistoryIdx: Int):Single<Response<ResponseBody>>



}
