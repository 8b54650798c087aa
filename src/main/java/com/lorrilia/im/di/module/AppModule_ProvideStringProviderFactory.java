/*
 * Supplies a StringProvider by calling provideStringProvider on a stored AppModule instance with a
 * Context taken from the provider. Unlike the static-module factories, it must keep the module
 * object itself. A null result is rejected with a NullPointerException.
 */
package com.lorrilia.im.di.module;

import android.content.Context;

import com.lorrilia.im.user.core.util.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  /**
   * Needed because provideStringProvider is an instance method. If this is null, the call in the
   * proxy throws a NullPointerException before the null-result check.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideStringProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    return provideInstance(module, contextProvider);
  }

  public static StringProvider provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched fresh on each call and handed to the module, together with the same
    // module instance every time.
    return proxyProvideStringProvider(module, contextProvider.get());
  }

  public static AppModule_ProvideStringProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideStringProviderFactory(module, contextProvider);
  }

  /**
   * Takes the module explicitly so the instance method can be invoked from static code.
   */
  public static StringProvider proxyProvideStringProvider(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideStringProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
