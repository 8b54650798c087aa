/*
 * Passes calls for listing, adding and deleting favourite places straight to PlaceService and
 * returns its Single unchanged. The HTTP request runs only once that Single is subscribed, and
 * callers read the status code and body from the raw Response themselves.
 */
package com.lorrilia.im.data.api.place;

import com.lorrilia.im.data.model.FavorRegisterModel;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PlaceRepository {
    private final PlaceService placeService;

    @Inject
    public PlaceRepository(PlaceService placeService) {
        this.placeService = placeService;
    }

    public Single<Response<ResponseBody>> getAll(String method){
        return placeService.getAll(method);
    }

    public Single<Response<ResponseBody>> add(FavorRegisterModel favorRegisterModel){
        return placeService.add(favorRegisterModel);
    }

    public Single<Response<ResponseBody>> delete(int idx){
        return placeService.delete(idx);
    }
}
