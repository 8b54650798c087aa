package com.lorrilia.im.data.api.map

import android.content.Context
import com.lorrilia.im.common.INaviApiUriConstants
import com.lorrilia.im.data.api.kakao.KakaoService
import com.lorrilia.im.data.api.naver.NaverService
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.map.RouteNormalResponse
import com.lorrilia.im.data.model.map.SearchEntryPointResponse
import com.lorrilia.im.data.model.map.SearchKeywordResponse
import com.talrevia.mapsdk.geometry.LatLng
import io.reactivex.Single
import javax.inject.Inject

/**
 * The map server's calls. Every map request of the app goes to MapService; the Kakao and Naver
 * services are held for the older screens.
 */
class ImMapRepository @Inject constructor(
    private val context: Context,
    private val mapService: MapService,
    private val kakaoService: KakaoService,
    private val naverService: NaverService
) {

    /**
     * The server does not echo the point, so the requested coordinates become the location.
     */
    fun reverseGeo(lat: String, lng: String): Single<LocationModel> =
        mapService.reverseGeo(lat, lng).map {
            it.latitude = lat
            it.longitude = lng
            it.getLocationModel()
        }

    /**
     * The entry point comes with its reverse geocoding ("Y").
     */
    fun searchEntryPoint(lat: String, lng: String): Single<SearchEntryPointResponse> =
        mapService.searchEntryPoint(lat, lng, "Y")

    fun searchKeyword(query: String, latLng: LatLng): Single<List<SearchKeywordResponse>> =
        mapService.searchKeyword(
            query,
            latLng.latitude.toString(),
            latLng.longitude.toString(),
            INaviApiUriConstants.SEARCH_REQ_COUNT
        )

    fun routeNormal(
        startLat: String, startLng: String, goalLat: String, goalLng: String,
        flexibleFareRate: Float, callFee: Int, toll: Int, option: Int, useTaxiFare: Int,
        waypointLat: String, waypointLng: String, extraTime: String, extraRate: String
    ): Single<RouteNormalResponse> = mapService.routeNormal(
        startLat, startLng, goalLat, goalLng, flexibleFareRate, callFee, toll, option,
        useTaxiFare, waypointLat, waypointLng, extraTime, extraRate
    )

    fun routeSummary(
        startLat: String, startLng: String, goalLat: String, goalLng: String,
        dispatchIdx: Int, waypointLat: String, waypointLng: String, bearing: Int? = null
    ): Single<RouteNormalResponse> = mapService.routeSummary(
        startLat, startLng, goalLat, goalLng, dispatchIdx, waypointLat, waypointLng, bearing
    )
}
