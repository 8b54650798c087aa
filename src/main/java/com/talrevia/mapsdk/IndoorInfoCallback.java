/*
 * HTTP responder that parses an indoor-info response with Gson and passes the IndoorInfo to the
 * view callback on success. Each failure path only logs under the INVMapView tag: JSON that cannot
 * be parsed, a nonzero error code, or a zero code with no indoor data. Failures reported through
 * handleFailure are ignored.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.talrevia.mapsdk.http.HttpResponder;
import com.talrevia.mapsdk.indoor.IndoorInfo;
import com.talrevia.mapsdk.indoor.IndoorInfoResult;
import com.talrevia.mapsdk.log.Logger;

public final class IndoorInfoCallback implements HttpResponder {

    public final IndoorInfoView callback;

    public IndoorInfoCallback(Context context, IndoorInfoView callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(int statusCode, String responseHeaders, String mediaType, String responseBody,
            String responseCode, String rspReason, String binaryPayload, byte[] rawPayload) {
        // The raw bytes are decoded with the platform default charset; the other response
        // arguments are not used.
        String json = new String(rawPayload);
        IndoorInfoResult result = null;
        try {
            // A syntax error is printed and leaves result null, which is then logged with
            // errorCode -1.
            result = new Gson().fromJson(json, IndoorInfoResult.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        if (result == null) {
            Logger.e("INVMapView", "Indoor Info onFailure - errorCode: -1, message: result is null");
            return;
        }

        int errorCode = result.getErrorCode();
        if (errorCode != 0) {
            String message = result.getMessage();
            Logger.e("INVMapView", "Indoor Info onFailure - errorCode: " + errorCode + ", message: " + message);

        } else {
            // A zero error code alone is not success; the payload must also contain indoor data
            // before the callback runs.
            IndoorInfo resultData = result.getIndoorInfo();
            if (resultData == null) {
                String message = result.getMessage();
                Logger.e("INVMapView", "Indoor Info onFailure - errorCode: " + errorCode + ", message: " + message);
                return;
            }

            callback.onIndoorInfoLoaded(resultData);
        }
    }

    @Override
    public final void handleFailure(int code, String message) { }

    @Override
    public final int getFailureType(Exception exception) {
        return 0;
    }

}
