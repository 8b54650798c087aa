/*
 * Produces MyPageRepository objects for Dagger. Every get() call asks the stored provider for a
 * MyPageService and constructs a separate repository around it, so two calls yield two
 * repositories.
 */
package com.lorrilia.im.data.api.mypage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPageRepository_Factory implements Factory<MyPageRepository> {
  private final Provider<MyPageService> myPageServiceProvider;

  public MyPageRepository_Factory(Provider<MyPageService> myPageServiceProvider) {
    this.myPageServiceProvider = myPageServiceProvider;
  }

  @Override
  public MyPageRepository get() {
    return provideInstance(myPageServiceProvider);
  }

  public static MyPageRepository provideInstance(Provider<MyPageService> myPageServiceProvider) {
    return new MyPageRepository(myPageServiceProvider.get());
  }

  /**
   * Only stores the provider; it is not queried until get() is called.
   */
  public static MyPageRepository_Factory create(
      Provider<MyPageService> myPageServiceProvider) {
    return new MyPageRepository_Factory(myPageServiceProvider);
  }

  public static MyPageRepository newMyPageRepository(MyPageService myPageService) {
    return new MyPageRepository(myPageService);
  }
}
