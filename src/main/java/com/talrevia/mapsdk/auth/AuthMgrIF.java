/*
 * Abstract base for a handler that receives the authorization HTTP response and reports the
 * outcome through an AuthCallback. Subclasses supply the request URL and turn the response JSON
 * into an AuthResult. The base class supplies the request values: app key, app version and code,
 * package name and SDK version. onResponse decodes the body, calls parseResult, and then calls
 * either onSuccess with the style URLs or onFailure. The context and callback are set once in the
 * constructor and used by every later call.
 */
package com.talrevia.mapsdk.auth;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.talrevia.mapsdk.AuthResult;
import com.talrevia.mapsdk.BuildConfig;
import com.talrevia.mapsdk.http.HttpResponder;
import com.talrevia.mapsdk.maps.InaviMapSdk;

import java.util.List;

public abstract class AuthMgrIF implements HttpResponder {
    private Context context;
    private AuthCallback callback;

    public AuthMgrIF(
            AuthCallback callback,
            Context context) {
        this.callback = callback;
        this.context = context;
    }

    public String getAppKey() {
        return InaviMapSdk.getInstance(context).getAppKey();
    }

    /**
     * Returns null if the package lookup throws NameNotFoundException, so both version getters
     * fall back to an empty string.
     */
    private PackageInfo getPackageInfo() {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public abstract AuthResult parseResult(String json);

    public abstract String getAuthURL();

    public String getAppVersion() {
        PackageInfo packageInfo = getPackageInfo();
        return packageInfo != null ? packageInfo.versionName : "";
    }

    public String appVersionCode() {
        PackageInfo packageInfo = getPackageInfo();
        // The int versionCode becomes text through string concatenation, so a code of 12 gives
        // "12".
        return packageInfo != null ? "" + packageInfo.versionCode : "";
    }

    public String getPlatform() {
        return "M";
    }

    public String getOS() {
        return "A";
    }

    public String getSdkVersion() {
        return BuildConfig.INAVI_MAP_SDK_VERSION;
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    @Override
    public int getFailureType(Exception e) {
        // Every exception maps to failure type 0, and handleFailure below does nothing.
        return 0;
    }

    @Override
    public void handleFailure(int i, String s) {
    }

    @Override
    public void onResponse(int requestId,
                           String url,
                           String userAgent,
                           String textEncoding,
                           String contentType,
                           String contentLength,
                           String userId,
                           byte[] resultBytes) {
        // The bytes are decoded with the platform default charset before parsing.
        AuthResult result = parseResult(new String(resultBytes));
        // A null parse result is reported as failure code -1 with no message.
        if (result == null) {
            callback.onFailure(-1, null, true);
            return;
        }
        int resultCode = result.getResultCode();
        if (resultCode != 0) {
            String resultMessage = result.getResultMessage();
            callback.onFailure(resultCode, resultMessage, true);
        } else {
            String styleUrl = result.getResult();
            // A zero result code with a null or empty style URL is still a failure, reported with
            // code 0.
            if (styleUrl != null && !styleUrl.isEmpty()) {
                String hybridStyleUrl = result.getResultH();
                // Each variant URL falls back to the main style URL when it is empty. For example,
                // a missing hybrid URL makes the hybrid and main values the same.
                if (TextUtils.isEmpty(hybridStyleUrl)) {
                    hybridStyleUrl = styleUrl;
                }
                String hillshadingStyleUrl = result.getResultDem();
                if (TextUtils.isEmpty(hillshadingStyleUrl)) {
                    hillshadingStyleUrl = styleUrl;
                }
                String hillshadingHybridStyleUrl = result.getResultHDem();
                if (TextUtils.isEmpty(hillshadingHybridStyleUrl)) {
                    hillshadingHybridStyleUrl = styleUrl;
                }
                List<AuthMapStyle> authMapStyleList = result.getStyleList();

                // The argument order puts the hillshading URL before the hybrid URL, which is not
                // the order in which they are read above.
                this.callback.onSuccess(
                        styleUrl,
                        hillshadingStyleUrl,
                        hybridStyleUrl,
                        hillshadingHybridStyleUrl,
                        authMapStyleList);
            } else {
                String resultMessage = result.getResultMessage();
                this.callback.onFailure(resultCode, resultMessage, true);
            }
        }
    }
}
