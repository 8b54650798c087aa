/*
 * Forwards car lookups to an injected CarService without changing arguments: getVehicles for
 * nearby cars and getCarService for route service info. Both return the raw Response, so callers
 * check the status and parse the body.
 */
package com.lorrilia.im.data.api.car;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class CarRepository {

    private final CarService carService;

    @Inject
    public CarRepository(CarService carService) {
        this.carService = carService;
    }

    /**
     * 차량 정보 조회
     */

    public Single<Response<ResponseBody>> getVehicles(
            int carStatus,
            String departureLat,
            String departureLng
    ) {
        // The departure coordinates go out under the query keys lat and lng, not departureLat and
        // departureLng.
        return carService.getVehicles(carStatus, departureLat, departureLng);
    }

    /**
     * 차량 서비스 정보 조회
     */

    public Single<Response<ResponseBody>> getCarService(
            String departureLat,
            String departureLng,
            String arrivalLat,
            String arrivalLng,
            int dispatchType,
            String waypointLat,
            String waypointLng,
            String isReservationCall,
            int rentalHour,
            String reservationDateTime,
            int reservationType,
            String boardingType
    ) {
        // These twelve arguments are positional and several neighbours share a type, so a swapped
        // pair still compiles but sends values under the wrong keys.
        return carService.getCarService(
                departureLat,
                departureLng,
                arrivalLat,
                arrivalLng,
                dispatchType,
                waypointLat,
                waypointLng,
                isReservationCall,
                rentalHour,
                reservationDateTime,
                reservationType,
                boardingType
        );
    }
}
