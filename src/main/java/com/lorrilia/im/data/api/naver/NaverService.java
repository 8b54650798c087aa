package com.lorrilia.im.data.api.naver;

/**
 * Retrofit service of the Naver client (NaverNetworkModule). No screen of the app calls the Naver
 * API any more, so it declares no endpoint.
 */
public interface NaverService {
}
