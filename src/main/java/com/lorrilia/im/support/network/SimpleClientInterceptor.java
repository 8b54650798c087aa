/*
 * OkHttp interceptor that adds the stored access token as X-Access-Token when one exists and
 * forwards the request unchanged otherwise. It does not check the response status or refresh the
 * token.
 */
package com.lorrilia.im.support.network;

import android.content.Context;

import com.lorrilia.im.user.core.remote.utils.ImPreference;
import com.lorrilia.im.support.exception.ImAuthException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class SimpleClientInterceptor implements Interceptor {
  private Context context;

  public SimpleClientInterceptor(Context context) {
    this.context = context;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request req = chain.request();
    Response response = null;

    try{
      // access token
      String aToken = ImPreference.getAccessToken();
      Request.Builder builder = req.newBuilder();
      if (aToken != null) {
        addAccessToken(builder, aToken);
      }

      final String reqPath = req.url().uri().getPath();

      Timber.d("request.url() ..." + req.url().toString());
      Timber.d("request.url().uri() ..." + req.url().uri().toString());
      Timber.d("reqPath ..." + reqPath);

      builder.method(req.method(), req.body());
      response = chain.proceed(builder.build());

    }catch (ImAuthException e){
      e.printStackTrace();
    }
    return response;
  }

  private void addAccessToken(Request.Builder builder, String accessToken) throws ImAuthException {
      // header replaces any X-Access-Token value already present on the request.
      builder.header("X-Access-Token", accessToken);
  }

}
