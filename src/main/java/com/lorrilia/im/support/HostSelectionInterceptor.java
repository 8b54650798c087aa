package com.lorrilia.im.support;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Sends requests whose path contains one of SSL_URL_PATH to baseUrl instead of their own host. A
 * null baseUrl leaves every request unchanged.
 */
public class HostSelectionInterceptor implements Interceptor {
    private volatile String baseUrl;
    private String[] SSL_URL_PATH = new String[]{"/api/common","/api/auth","/oauth","/api/user"};
    /**
     * Constructs a new HostSelectionInterceptor.
     *
     * @param baseUrl the default baseUrl to use for every request
     */
    public HostSelectionInterceptor(final String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        Request request = chain.request();

        final String reqPath = request.url().uri().getPath();
        Timber.d("reqPath ..." + reqPath);
        // If the baseUrl exists and the path is one of the SSL paths, redirect it to the baseUrl.
        if (null != baseUrl && isContains(reqPath)) {
            // Retain the request path of the original request.
            String query = request.url().encodedQuery();
            String url = baseUrl + request.url().encodedPath() + (query != null ? "?" + query : "");
            Timber.d("url changed ..." + baseUrl);
            request = request.newBuilder().url(url).headers(request.headers()).build();
        }
        return chain.proceed(request);
    }

    private boolean isContains(String reqPath) {
        for (String s: SSL_URL_PATH) {
            // This is a substring test anywhere in the path, not a prefix test, so "/x/oauth/y"
            // and "/api/authors" also match.
            if(reqPath.indexOf(s) > -1) {
                return true;
            }
        }
        return false;
    }
}
