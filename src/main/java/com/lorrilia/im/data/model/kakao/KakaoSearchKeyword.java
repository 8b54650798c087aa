package com.lorrilia.im.data.model.kakao;

import java.util.List;

/**
 * Kakao "search/keyword" answer: one document per place; x, y are the decimal longitude and
 * latitude as text, distance the metres from the asked centre.
 */
public class KakaoSearchKeyword {

    public static class DocumentsBean {
        public String place_name;
        public String address_name;
        public String distance;
        public String x;
        public String y;
    }

    public List<DocumentsBean> documents;
}
