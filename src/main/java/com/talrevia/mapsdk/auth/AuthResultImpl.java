/*
 * Holds an authorization response made of a header with code and message, a data block with a
 * style list, and four result strings. Each variant getter (H, Dem, HDem) falls back to the base
 * result when its own field is null or empty. For example, with result "a" and result_dem "",
 * getResultDem returns "a". getStyleList returns an empty list instead of null when data or its
 * list is absent.
 */
package com.talrevia.mapsdk.auth;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.talrevia.mapsdk.AuthResult;

import java.util.Collections;
import java.util.List;

public class AuthResultImpl implements AuthResult {

    @Keep
    private ResultHeader header;

    @Keep
    private Data data;

    @Keep
    private String result;

    @Keep
    private String result_h;

    @Keep
    private String result_dem;

    @Keep
    private String result_h_dem;

    public final List getStyleList() {
        if (data != null && data.styleList != null) {
            return data.styleList;
        }
        return Collections.emptyList();
    }

    public final String getResultHDem() {
        if (!TextUtils.isEmpty(result_h_dem)) {
            return result_h_dem;
        }
        return result;
    }

    public final String getResultDem() {
        if (!TextUtils.isEmpty(result_dem)) {
            return result_dem;
        }
        return result;
    }

    public final String getResultH() {
        if (!TextUtils.isEmpty(result_h)) {
            return result_h;
        }
        return result;
    }


    /**
     * Requires header to be set; unlike the result getters, there is no null fallback here.
     */
    public final int getResultCode() {
        return header.resultCode;
    }


    public final String getResultMessage() {
        return header.resultMessage;
    }

    public final String getResult() {
        return result;
    }


    public class Data {

        @Keep
        public int count;

        @Keep
        public List<AuthMapStyle> styleList;
    }


}
