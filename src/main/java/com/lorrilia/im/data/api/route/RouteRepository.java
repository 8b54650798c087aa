/*
 * Forwards route queries to RouteService: an availability check for a departure and arrival pair,
 * and reading, adding and deleting recent searches. Each method returns the service's Single
 * unchanged, so nothing is sent until a subscriber attaches.
 */
package com.lorrilia.im.data.api.route;

import com.lorrilia.im.data.model.RecentSearchModel;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class RouteRepository {
    private final RouteService routeService;

    @Inject
    public RouteRepository(RouteService routeService) {
        this.routeService = routeService;
    }

    /**
     * Arguments are forwarded by position. depth1 to depth3 fill the departure query values and
     * adepth1 to adepth3 the arrival ones, then arrival latitude and longitude come before
     * departure latitude and longitude. Reordering them here would silently swap the two
     * locations.
     */
    public Single<Response<ResponseBody>> routeAvailableService(String depth1, String depth2, String depth3, String adepth1, String adepth2, String adepth3, String arrivalLat, String arrivalLng, String departureLat, String departureLng) {
        return routeService.routeAvailableService(depth1, depth2, depth3, adepth1, adepth2, adepth3, arrivalLat, arrivalLng, departureLat, departureLng);
    }

    /**
     * Unlike the other methods, this yields the converted list itself rather than a Response.
     */
    public Single<List<RecentSearchModel>> getRecentSearch() {
        return routeService.getRecentSearch();
    }

    public Single<Response<ResponseBody>> addRecentSearch(RecentSearchModel recentSearchModel) {
        return routeService.addRecentSearch(recentSearchModel);
    }

    public Single<Response<ResponseBody>> deleteRecentSearch(String idx) {
        return routeService.deleteRecentSearch(idx);
    }
}
