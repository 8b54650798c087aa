/*
 * Passes a push-open report to PushService unchanged and returns the resulting Single, whose
 * request runs only when it is subscribed.
 */
package com.lorrilia.im.data.api.push;

import com.lorrilia.im.data.model.PushModel;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PushRepository {
    private final PushService pushService;

    @Inject
    public PushRepository(PushService pushService) {
        this.pushService = pushService;
    }

    /**
     * The raw Response comes back even for non-2xx replies, so callers must check its status.
     */
    public Single<Response<ResponseBody>> putPushOpen(PushModel pushModel) {
        return pushService.putPushOpen(pushModel);
    }
}
