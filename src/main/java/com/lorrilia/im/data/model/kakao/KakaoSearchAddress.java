package com.lorrilia.im.data.model.kakao;

import java.util.List;

/**
 * Kakao "search/address" answer: one document per matching address; x, y are the decimal
 * longitude and latitude as text.
 */
public class KakaoSearchAddress {

    public static class DocumentsBean {
        public String address_name;
        public String x;
        public String y;
        public AddressBean address;
    }

    public static class AddressBean {
        public String region_3depth_name;
        public String main_address_no;
        public String sub_address_no;
    }

    public List<DocumentsBean> documents;
}
