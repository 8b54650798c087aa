/*
 * Binds Application as the implementation of Context, so any request for Context receives the
 * Application object.
 */
package com.lorrilia.im.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ContextModule {

    @Binds
    abstract Context provideContext(Application application);

}
