/*
 * Forwards invite requests to the injected InviteService unchanged, returning each Single as the
 * service produces it; nothing is cached or validated here.
 */
package com.lorrilia.im.data.api.invite;

import com.lorrilia.im.data.model.InviteModel;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class InviteRepository {

    private final InviteService inviteService;

    @Inject
    public InviteRepository(InviteService inviteService) {
        this.inviteService = inviteService;
    }

    public Single<Response<ResponseBody>> getInviteShare() {
        return inviteService.getInviteShare();
    }

    public Single<Response<ResponseBody>> putInviteCode(InviteModel inviteModel) {
        return inviteService.putInviteCode(inviteModel);
    }

    /**
     * The code becomes a path segment, so it must be non-null, and Retrofit URL-encodes it.
     */
    public Single<Response<ResponseBody>> getInviteCode(String inviteCode) {
        return inviteService.getInviteCode(inviteCode);
    }
}
