/*
 * Keeps the Kakao Retrofit service that Dagger injects through the constructor.
 */
package com.lorrilia.im.data.api.kakao;

import javax.inject.Inject;

public class KakaoRepository {
    private final KakaoService kakaoService;

    @Inject
    public KakaoRepository(KakaoService kakaoService) {
        this.kakaoService = kakaoService;
    }
}
