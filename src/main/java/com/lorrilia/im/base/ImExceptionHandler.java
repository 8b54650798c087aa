/*
 * Installs an UncaughtExceptionHandler built with the given context as the default handler for all
 * threads. Nothing takes effect until init is called.
 */
package com.lorrilia.im.base;

import android.content.Context;

public class ImExceptionHandler {

    private UncaughtExceptionHandler uncaughtExceptionHandler = null;
    private Context context = null;

    public ImExceptionHandler(Context context) {
        this.context = context;
    }

    public void init() {
        // uncaughtExceptionHandler 를 디폴트 Exception Handler 로 setting
        uncaughtExceptionHandler = new UncaughtExceptionHandler(context);
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
    }
}
