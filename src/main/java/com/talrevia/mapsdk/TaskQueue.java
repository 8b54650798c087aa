/*
 * Builds a GET request for a URL, optionally conditional or cache-only, sends it asynchronously
 * through the given OkHttpClient and reports the outcome to an HttpResponder. A response with any
 * status code reaches onResponse with its body fully read into bytes. A transport failure, or a
 * failure while reading the body, reaches handleFailure with the type the responder itself picks
 * in getFailureType.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.talrevia.mapsdk.http.HttpResponder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends GET requests on the client's threads and hands each outcome to its responder.
 */
public final class TaskQueue {
    public static final int FAILURE_CONNECTION = 0;
    public static final int FAILURE_TEMPORARY = 1;
    public static final int FAILURE_PERMANENT = 2;

    public final OkHttpClient client;

    public TaskQueue(OkHttpClient client) {
        this.client = client;
    }

    /**
     * etag and modified, when not empty, make the request conditional. With offline set, only a
     * cached response is used.
     */
    public Call enqueue(HttpResponder responder, String url, String etag, String modified, boolean offline) {
        // Every request carries the SDK's user agent, and onResponse reads it back from the sent
        // request.
        Request.Builder builder = new Request.Builder().url(url).header("User-Agent", BuildConfig.INAVI_MAP_EVENTS_USER_AGENT);
        // A null or empty validator adds no header, so that fetch is unconditional; a 304 answer
        // still goes to onResponse with its status code.
        if (etag != null && !etag.isEmpty()) {
            builder.header("If-None-Match", etag);
        }
        if (modified != null && !modified.isEmpty()) {
            builder.header("If-Modified-Since", modified);
        }
        if (offline) {
            // FORCE_CACHE answers from the cache alone; when nothing is cached, OkHttp returns a
            // 504 response, which reaches onResponse, not handleFailure.
            builder.cacheControl(okhttp3.CacheControl.FORCE_CACHE);
        }
        Call call = client.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ResponseBody body = response.body();
                byte[] bytes;
                try {
                    // A null body becomes an empty array, so the responder never gets null bytes.
                    bytes = body == null ? new byte[0] : body.bytes();
                } catch (IOException e) {
                    // The response is closed before the failure is reported, so its connection is
                    // released even though the read failed.
                    response.close();
                    responder.handleFailure(responder.getFailureType(e), e.getMessage());
                    return;
                }
                responder.onResponse(response.code(), url, response.request().header("User-Agent"),
                        response.header("Content-Encoding"), response.header("Content-Type"),
                        response.header("Content-Length"), null, bytes);
                response.close();
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // OkHttp runs both callbacks on its dispatcher threads, so the responder's methods
                // are called off the main thread.
                responder.handleFailure(responder.getFailureType(e), e.getMessage());
            }
        });
        return call;
    }
}
