package com.lorrilia.im.data.api.kakao;

/**
 * Retrofit service of the Kakao client (KakaoNetworkModule). No screen of the app calls the Kakao
 * API any more, so it declares no endpoint.
 */
public interface KakaoService {
}
