/*
 * Provides an app-wide StringProvider that resolves string resources, with or without format
 * arguments, through the injected Context, so callers do not need a Context themselves.
 */
package com.lorrilia.im.di.module

import android.content.Context

import com.lorrilia.im.user.core.util.StringProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule {
    @Provides
    @Singleton
    fun provideStringProvider(context: Context): StringProvider {
        return object : StringProvider {
            override fun getString(resId: Int): String = context.getString(resId)
            override fun getString(resId: Int, vararg formatArgs: Any?): String =
                context.getString(resId, *formatArgs)
        }
    }
}
