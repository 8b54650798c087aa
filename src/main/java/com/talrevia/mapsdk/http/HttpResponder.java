package com.talrevia.mapsdk.http;

/**
 * Receives the outcome of an HTTP request made by TaskQueue: the response, or a failure with its
 * type (from getFailureType) and message.
 */
public interface HttpResponder {
    void onResponse(int responseCode, String url, String userAgent, String contentEncoding, String contentType,
                    String contentLength, String userId, byte[] body);

    void handleFailure(int failureType, String message);

    int getFailureType(Exception exception);
}
