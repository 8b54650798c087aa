/*
 * Holds the application context and the Naver Retrofit service, both injected by Dagger through
 * the constructor.
 */
package com.lorrilia.im.data.api.naver;

import android.content.Context;

import javax.inject.Inject;

public class NaverRepository {
    private final Context context;
    private final NaverService naverService;

    @Inject
    public NaverRepository(Context context, NaverService naverService) {
        this.context = context;
        this.naverService = naverService;
    }
}
