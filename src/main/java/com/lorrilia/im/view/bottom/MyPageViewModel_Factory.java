/*
 * Dagger factory for MyPageViewModel, whose only dependency is a MyPageRepository. get forwards to
 * provideInstance, which resolves the repository provider and constructs a new view model.
 * newMyPageViewModel builds one from a repository already in hand.
 */
package com.lorrilia.im.view.bottom;

import com.lorrilia.im.data.api.mypage.MyPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPageViewModel_Factory implements Factory<MyPageViewModel> {
    private final Provider<MyPageRepository> myPageRepositoryProvider;

    public MyPageViewModel_Factory(Provider<MyPageRepository> myPageRepositoryProvider) {
        this.myPageRepositoryProvider = myPageRepositoryProvider;
    }

    @Override
    public MyPageViewModel get() {
        return provideInstance(myPageRepositoryProvider);
    }

    public static MyPageViewModel provideInstance(
            Provider<MyPageRepository> myPageRepositoryProvider) {
        // There is no caching, so every call constructs another view model.
        return new MyPageViewModel(myPageRepositoryProvider.get());
    }

    public static MyPageViewModel_Factory create(
            Provider<MyPageRepository> myPageRepositoryProvider) {
        return new MyPageViewModel_Factory(myPageRepositoryProvider);
    }

    public static MyPageViewModel newMyPageViewModel(MyPageRepository myPageRepository) {
        return new MyPageViewModel(myPageRepository);
    }
}
