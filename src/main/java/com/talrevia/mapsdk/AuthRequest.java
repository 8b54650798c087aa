/*
 * Builds the HTTPS request URL used to validate the SDK's app key, and turns the server's JSON
 * reply into an AuthResult. The URL path carries the key from the InaviMapSdk instance for this
 * context. Query parameters add the package name, fixed kind and platform codes, the host app's
 * version name and code, and a hardcoded SDK version. The reply is parsed with Gson into
 * AuthResultImpl.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.talrevia.mapsdk.auth.AuthResultImpl;
import com.talrevia.mapsdk.maps.InaviMapSdk;

/**
 * Handle the initial request to validate the provided APP_KEY.
 */
public class AuthRequest extends BaseRequest {

  public AuthRequest(AuthConfig config, Context context) {
    super(config, context);
  }

  @Override
  public final String buildRequestUrl() {
    Uri.Builder builder = new Uri.Builder()
      .scheme("https")
      .authority("maps.talrevia.com")
      .appendPath("maps")
      .appendPath("v3.0")
      .appendPath("appkeys")
      .appendPath(InaviMapSdk.getInstance(context).getAppKey())
      .appendPath("maps")
      .appendPath("sdk")
      .appendQueryParameter("keyKind", "A")
      .appendQueryParameter("pkgName", context.getPackageName())
      .appendQueryParameter("platform", "M");

    // If the package lookup fails, the stack trace is printed and appVersion is sent as an empty
    // string, so building the URL still succeeds.
    PackageInfo packageInfo = null;
    try {
      packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    builder.appendQueryParameter("appVersion", packageInfo != null ? packageInfo.versionName : "");

    PackageInfo versionInfo = null;
    try {
      versionInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    // versionCode is an int and is converted to text, so versionCode 12 is sent as
    // appVersionCode=12. A failed lookup sends an empty value.
    builder.appendQueryParameter("appVersionCode", versionInfo != null ? String.valueOf(versionInfo.versionCode) : "");

    return builder.appendQueryParameter("sdkVersion", "0.21.1").build().toString();
  }

  @Override
  public final AuthResult parseResponse(String response) {
    // Malformed JSON is caught and null is returned, so callers must handle a null AuthResult.
    AuthResult authResult = null;
    try {
      authResult = new Gson().fromJson(response, AuthResultImpl.class);
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }
    return authResult;
  }
}
