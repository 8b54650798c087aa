/*
 * Retrofit GET endpoints of the map server, each returned as an RxJava Single that sends its
 * request only when subscribed. Paths have no leading slash, so Retrofit appends them to the base
 * URL's path. Each argument becomes the query parameter named in its @Query. A null String or
 * Integer is dropped from the URL, while int and float values are always sent.
 */
package com.lorrilia.im.data.api.map;

import com.lorrilia.im.data.model.map.ImMapReverseGeoResponse;
import com.lorrilia.im.data.model.map.RouteNormalResponse;
import com.lorrilia.im.data.model.map.SearchEntryPointResponse;
import com.lorrilia.im.data.model.map.SearchKeywordResponse;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The map server (ImMapApiUriConstants.API_DOMAIN). Coordinates go as the caller's strings; the
 * bodies are the models themselves.
 */
public interface MapService {

    /**
     * ImMapRepository writes the requested lat and lng into this response before turning it into a
     * LocationModel.
     */
    @GET("v1/map/reverse-geocoding")
    Single<ImMapReverseGeoResponse> reverseGeo(
            @Query("lat") String lat,
            @Query("lng") String lng
    );

    /**
     * The flag is a string; ImMapRepository always passes "Y" so the reply includes the reverse
     * geocoding.
     */
    @GET("v1/map/search-entry-point")
    Single<SearchEntryPointResponse> searchEntryPoint(
            @Query("lat") String lat,
            @Query("lng") String lng,
            @Query("isReverseGeocoding") String isReverseGeocoding
    );

    /**
     * ImMapRepository passes the LatLng as Double strings, such as 37.5 giving "37.5", and uses
     * INaviApiUriConstants.SEARCH_REQ_COUNT as the result count.
     */
    @GET("v1/map/search-keyword")
    Single<List<SearchKeywordResponse>> searchKeyword(
            @Query("query") String query,
            @Query("lat") String lat,
            @Query("lng") String lng,
            @Query("count") int count
    );

    /**
     * Waypoints are joined with "|", latitudes and longitudes in the same order.
     */
    @GET("v1/map/route-normal")
    Single<RouteNormalResponse> routeNormal(
            @Query("departureLat") String departureLat,
            @Query("departureLng") String departureLng,
            @Query("arrivalLat") String arrivalLat,
            @Query("arrivalLng") String arrivalLng,
            @Query("flexibleFareRate") float flexibleFareRate,
            @Query("callFee") int callFee,
            @Query("toll") int toll,
            @Query("option") int option,
            @Query("useTaxiFare") int useTaxiFare,
            @Query("waypointLat") String waypointLat,
            @Query("waypointLng") String waypointLng,
            @Query("extraTime") String extraTime,
            @Query("extraRate") String extraRate
    );

    /**
     * A null bearing is left out of the query.
     */
    @GET("v1/map/route-summary")
    Single<RouteNormalResponse> routeSummary(
            @Query("departureLat") String departureLat,
            @Query("departureLng") String departureLng,
            @Query("arrivalLat") String arrivalLat,
            @Query("arrivalLng") String arrivalLng,
            @Query("dispatchIdx") int dispatchIdx,
            @Query("waypointLat") String waypointLat,
            @Query("waypointLng") String waypointLng,
            @Query("bearing") Integer bearing
    );
}
