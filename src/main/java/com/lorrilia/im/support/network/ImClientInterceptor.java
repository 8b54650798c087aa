/*
 * OkHttp interceptor that adds the stored access token to each request except those whose Retrofit
 * method carries NoAuth, then reacts to the response status. On 401 or 412 it refreshes the token
 * once through CommonService, saves the new token with ImPreference and replays the request by
 * calling intercept again. A rejected refresh logs the user out and opens the error screen. On 503
 * it reads the maintenance message and opens the error screen. The thread-local failRefreshToken
 * flag links the outer call with the replay and is reset before each return.
 */
package com.lorrilia.im.support.network;

import android.app.Activity;
import android.content.Context;

import com.lorrilia.im.R;
import com.lorrilia.im.base.BaseApplication;
import com.lorrilia.im.common.Common;
import com.lorrilia.im.user.core.remote.utils.ImPreference;
import com.lorrilia.im.common.IntentHandler;
import com.lorrilia.im.data.api.common.CommonService;
import com.lorrilia.im.data.model.RefreshTokenRequestModel;
import com.lorrilia.im.data.model.ResponseModel;
import com.lorrilia.im.data.model.ResponseSystemCheck;
import com.lorrilia.im.support.exception.ImApiException;
import com.lorrilia.im.support.exception.ImAuthException;
import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken;
import com.lorrilia.im.user.core.remote.network.NoAuth;
import com.lorrilia.im.user.core.util.FirebaseUtil;
import com.lorrilia.im.util.LogUtil;
import com.lorrilia.im.view.SplashActivity;
import com.lorrilia.im.view.common.PermissionActivity;
import com.lorrilia.im.view.user.PhoneInputActivity;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Invocation;

import timber.log.Timber;

public class ImClientInterceptor implements Interceptor {
  /**
   * Kept per thread, so concurrent calls on other threads keep their own flag. A value of 0 allows
   * a refresh, and 1 means this thread's refresh and replay are under way.
   */
  private final ThreadLocal<Integer> failRefreshToken = ThreadLocal.withInitial(() -> 0);
  private Context context;
  private CommonService commonService;
  public ImClientInterceptor(Context context, CommonService commonService) {
    this.context = context;
    this.commonService = commonService;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();

    Request.Builder builder = request.newBuilder();
    // check whether this request is marked as not needing the access token.
    boolean isNoAuth = isNoAuthRequest(request);

    final String reqPath = request.url().uri().getPath();

    Timber.d("request.url() ..." + request.url().toString());
    Timber.d("request.url().uri() ..." + request.url().uri().toString());
    Timber.d("reqPath ..." + reqPath);

    // add token only if there is one and the request is not marked NoAuth.
    String aToken = ImPreference.getAccessToken();
    if (aToken != null && !isNoAuth) {
      addAccessToken(builder, aToken);
    }
    builder.method(request.method(), request.body());

    Response response = chain.proceed(builder.build());
    // refresh access token if expired
    // if token Id invalid, user has to login again

    try {
      // no token or token is invalid
      if ((response.code() == 401 || response.code() == 412) && failRefreshToken.get() == 0) {
        // The replay goes through intercept again, so it gets the new token and the same status
        // checks, except that a second 401 or 412 is returned without another refresh.
        failRefreshToken.set(1);
        // If the refresh throws, the next two lines are skipped and the original 401 or 412
        // response is returned.
        Response replay = requestNewToken(chain);
        // Only the replay is returned, so the first response is closed to release its connection.
        response.close();
        response = replay;
      } else if (response.code() == 503) {
        // System under maintenance
        byte[] bodyBytes = response.body().bytes();
        response = response.newBuilder().body(ResponseBody.create(response.body().contentType(), bodyBytes)).build();
        ResponseSystemCheck result = Common.convertInstanceOfObject(new String(bodyBytes),ResponseSystemCheck.class);
        // An unparsable body throws IOException, which is caught below, so the 503 response is
        // returned without opening the error screen.
        if (result == null) {
          throw new IOException(context.getString(R.string.error_msg_notice_network_later));
        }
        // The maintenance title travels as errorBody and the body text as the message; systemError
        // hands both to the error screen.
        throw new ImApiException(result.getTitle(), result.getBody());
      }
    } catch (ImAuthException e) {
      LogUtil.i("");
      authError(e.getMessage());
    } catch (IOException e) {
      LogUtil.i("");
    } catch (ImApiException e) {
        systemError(e);
    }
    // Both the replay and the outer call reach this line, so each one leaves 0 and the next
    // request on this thread can refresh again.
    failRefreshToken.set(0);
    return response;
  }

  private boolean isNoAuthRequest(Request request) {
    try {
      // Retrofit tags its requests with an Invocation naming the interface method. A request
      // without the tag, or any failure while reading it, counts as needing the token.
      Invocation tag = request.tag(Invocation.class);
      if (tag == null) {
        return false;
      }

      Method method = tag.method();
      Annotation annotation = method.getAnnotation(NoAuth.class);

      return annotation != null;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Fetches and stores a new token, then reruns intercept on the same chain, so the original
   * request goes out again with the new header.
   */
  private Response requestNewToken(Chain chain) throws IOException, ImAuthException, ImApiException {
    LogUtil.e("failRefreshToken : "+failRefreshToken.get());
    ApiResponseAccessToken result = requestAuthorization();
    if (result == null) {
      throw new IOException(context.getString(R.string.error_msg_notice_network_later));
    } else {
      ImPreference.updateAccessTokenModel(result);
      return intercept(chain);
    }
  }

  private ApiResponseAccessToken requestAuthorization () throws IOException, ImAuthException, ImApiException {
    RefreshTokenRequestModel requestModel = ImPreference.getRefreshTokenRequestModel();
    // Without a stored refresh request it throws IOException, which intercept swallows, so the
    // caller gets the original 401 or 412.
    if (requestModel == null) {
      String msg = context.getString(R.string.error_msg_notice_network_later);
      throw new IOException(msg);
    }
    // Runs synchronously on the interceptor's thread, so the original call waits for the refresh
    // to finish.
    retrofit2.Response<ResponseBody> response = commonService.refreshToken(requestModel).execute();
    if (response.isSuccessful()) {
      // If the body cannot be parsed, the null result makes requestNewToken throw IOException.
      return Common.convertInstanceOfObject(new String(response.body().bytes()), ApiResponseAccessToken.class);
    } else if (response.code() == 401 || response.code() == 412) {
      ResponseModel result = Common.convertInstanceOfObject(new String(response.errorBody().bytes()), ResponseModel.class);
      String message;
      String msg = context.getString(R.string.error_msg_notice_network_later);
      if (result != null && result.getError() != null) {
        message = result.getError().getMessageX();
      } else {
        message = msg;
      }
      throw new ImAuthException(message);
    } else if (response.code() == 503) {
      // System under maintenance
      ResponseSystemCheck result = Common.convertInstanceOfObject(new String(response.errorBody().bytes()),ResponseSystemCheck.class);
      if (result == null) {
        throw new IOException(context.getString(R.string.error_msg_notice_network_later));
      }
      throw new ImApiException(result.getTitle(), result.getBody());
    } else {
      // Any other status ends in an IOException with no message, which intercept swallows.
      throw new IOException();
    }
  }

  /**
   * Add the access token if not null
   *
   * @param builder     the {@link okhttp3.Request.Builder}
   * @param accessToken the access token needs to be add to the request
   */
  private void addAccessToken(Request.Builder builder, String accessToken) {
       // header replaces any X-Access-Token value already on the builder instead of adding a
       // second one.
       builder.header("X-Access-Token", accessToken);
  }


  /**
   * Clears the stored login through ImPreference.logout and opens the error screen with the
   * message. The flag passed along tells whether the current activity is the splash, phone input
   * or permission screen.
   */
  private void authError(String message) {
    FirebaseUtil.logDev("loginExpiry");
    BaseApplication baseApplication = Common.getGlobalApplication(context);
    boolean isLoginScreen = false;
    LogUtil.i("");
    if (baseApplication != null) {
      Activity curActivity = baseApplication.getCurrentActivity();
      if (curActivity instanceof SplashActivity ||
              curActivity instanceof PhoneInputActivity ||
              curActivity instanceof PermissionActivity) {
        isLoginScreen = true;
      }
    }
    ImPreference.logout();
    LogUtil.e("v : "+message+isLoginScreen);
    IntentHandler.launchErrorActivity(context, message, true, isLoginScreen);


  }

  private void systemError(ImApiException e){
    IntentHandler.launchErrorActivity(context, e.errorBody, e.getMessage());
  }
}
