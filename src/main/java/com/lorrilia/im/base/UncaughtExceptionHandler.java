/*
 * Handles any uncaught exception. It reports the exception to Crashlytics unless its text matches
 * known library or system patterns, then opens the error screen, finishes the task when the
 * context is an Activity and ends the process with status 10.
 */
package com.lorrilia.im.base;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lorrilia.im.common.IntentHandler;
import com.lorrilia.im.support.exception.ImExceptionAnalytics;

import timber.log.Timber;

public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private Context context = null;

    public UncaughtExceptionHandler(Context context) {
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {

        // known library/system errors are not reported
        boolean ignored = false;

        // When the throwable or its text is null, ignored stays false and the exception is still
        // recorded.
        if (!(null == e || null == e.toString())) {

            Timber.e("error -----------------> " + e.toString());

            String errorMessage = e.toString();

            // Matching uses toString, which holds the class name and message but not the stack
            // trace. So "java.lang.OutOfMemoryError: ..." is skipped, while a Glide failure
            // surfacing as a generic exception is still reported.
            ignored = errorMessage.contains("android.view.View.sendAccessibilityEvent") || errorMessage.contains("com.orhanobut.hawk.Hawk") || errorMessage.contains("android.view.ViewRootImpl") || errorMessage.contains("com.bumptech.glide") || errorMessage.contains("io.reactivex.plugins") || errorMessage.contains("java.lang.OutOfMemoryError") || errorMessage.contains("com.yarolegovich.discretescrollview");
        }
        if (!ignored) {
            FirebaseCrashlytics.getInstance().recordException(new ImExceptionAnalytics(e));
        }
        IntentHandler.launchErrorActivity(context);
        // BaseApplication passes the application context, so this branch is skipped for the
        // handler it installs.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finishAffinity();
        }

        // The process is terminated after the error activity launch has been requested.
        System.exit(10);
    }
}
