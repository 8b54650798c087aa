/*
 * Forwards route-area checks and recent-search operations to the injected RouteService, passing
 * arguments unchanged and returning its Single unsubscribed. getRecentSearch yields parsed
 * RecentSearchModel items, while the other methods return the raw Response for the caller to
 * inspect.
 */
package com.lorrilia.im.data.api.route.common;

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
     * depth1 to depth3 and adepth1 to adepth3 are passed in the order the service declares them;
     * swapping any pair changes which query parameter receives the value.
     */
    public Single<Response<ResponseBody>> routeAvailableService(String depth1, String depth2, String depth3, String adepth1, String adepth2, String adepth3){
        return routeService.routeAvailableService(depth1, depth2, depth3, adepth1, adepth2, adepth3);
    }

    public Single<List<RecentSearchModel>> getRecentSearch() {
        return routeService.getRecentSearch();
    }

    public Single<Response<ResponseBody>> addRecentSearch(RecentSearchModel recentSearchModel) {
        return routeService.addRecentSearch(recentSearchModel);
    }

    public Single<Response<ResponseBody>> deleteRecentSearch(String recentSearchIdx) {
        return routeService.deleteRecentSearch(recentSearchIdx);
    }
}
