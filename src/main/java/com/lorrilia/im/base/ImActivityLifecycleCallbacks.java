/*
 * Tracks the app's activities for the application. It counts created-but-not-destroyed activities
 * and remembers the most recently created one. A separate started-but-not-stopped counter drives
 * the foreground/background status. Activities from the notifly push package are left out of the
 * first count, and PushLinkActivity is left out of the started counter. A locale flag set from
 * outside makes the next resumed activity restart the app service. The memory callbacks pass trim
 * and clear requests on to Glide through the current activity.
 */
package com.lorrilia.im.base;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Trace;

import com.bumptech.glide.Glide;
import com.lorrilia.im.common.AndroidUtil;

import java.util.HashMap;

public class ImActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * RETURN_TO_FOREGROUND marks the first visible activity after the app was in the background; a
     * second concurrently started activity moves the status to FOREGROUND.
     */
    public enum AppStatus {
        BACKGROUND,             // app is background
        RETURN_TO_FOREGROUND,   // app returned to foreground (or first launch)
        FOREGROUND;             // app is foreground
    }

    private Activity currentActivity;
    private boolean isLocaleChanged = false;
    private int activityCount = 0;

    private final HashMap<Activity, Trace> traces = new HashMap<>();

    AppStatus appStatus = AppStatus.BACKGROUND;
    private int running = 0;

    private static ImActivityLifecycleCallbacks promotaActivityLifecycleCallbacks;

    /**
     * The instance is created lazily on the first call and reused after that, so BaseApplication
     * and any other caller share the same counters.
     */
    public static ImActivityLifecycleCallbacks getInstance() {
        if (promotaActivityLifecycleCallbacks == null) {
            promotaActivityLifecycleCallbacks = new ImActivityLifecycleCallbacks();
        }
        return promotaActivityLifecycleCallbacks;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // notifly 푸시 공통 액티비티는 무시
        if (activity.getLocalClassName().contains("tech.notifly.push")) {
            return;
        }

        currentActivity = activity;
        activityCount++;

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // PushLinkActivity is excluded here and in onActivityStopped, so it never changes running.
        // Example: coming from the background, the first start gives running 1 and
        // RETURN_TO_FOREGROUND, and another start before the first stops gives 2 and FOREGROUND.
        // When running stays 0, the status is left unchanged.
        if (!activity.getLocalClassName().contains("PushLinkActivity")) {
            running++;
        }

        if (running == 1) {
            appStatus = AppStatus.RETURN_TO_FOREGROUND;
        } else if (running > 1) {
            appStatus = AppStatus.FOREGROUND;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isLocaleChanged) {
            // The flag is cleared before the restart so the service restarts only once per
            // setLocaleChanged(true).
            isLocaleChanged = false;
            // 언어 설정 되었으면 서비스 의 Base context 도 변경한다.
            AndroidUtil.restartAppService(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity.getLocalClassName().contains("tech.notifly.push")) {
            return;
        }

        // The field is cleared only when it still points at this activity, because a newer
        // activity may already have replaced it in onActivityCreated.
        if (currentActivity == activity) {
            currentActivity = null;
        }
        activityCount--;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!activity.getLocalClassName().contains("PushLinkActivity")) {
            running--;
        }

        // BACKGROUND is set only when every counted activity has stopped.
        if (running == 0) {
            appStatus = AppStatus.BACKGROUND;
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {}

    @Override
    public void onLowMemory() {
        // Glide is reached through the current activity, so nothing is trimmed or cleared while no
        // activity is tracked.
        if(currentActivity != null){
            Glide.get(currentActivity).clearMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        if(currentActivity != null){
            Glide.get(currentActivity).trimMemory(level);
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setLocaleChanged(boolean localeChanged) {
        isLocaleChanged = localeChanged;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public AppStatus getCurrentAppStatus() {
        return appStatus;
    }
}
