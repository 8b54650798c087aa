/*
 * Supplies CommonViewModel instances to Dagger from three providers (the application, the common
 * repository and the boarding repository), which are passed to the constructor in that order. get
 * forwards to the static provideInstance, which resolves the providers and constructs a new view
 * model. create builds the factory from providers, and newCommonViewModel constructs a view model
 * directly from values already resolved.
 */
package com.lorrilia.im.view.base.viewmodel;

import android.app.Application;

import com.lorrilia.im.data.api.boarding.BoardingRepository;
import com.lorrilia.im.data.api.common.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonViewModel_Factory implements Factory<CommonViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<BoardingRepository> boardingRepositoryProvider;

    public CommonViewModel_Factory(Provider<Application> applicationProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<BoardingRepository> boardingRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.boardingRepositoryProvider = boardingRepositoryProvider;
    }

    @Override
    public CommonViewModel get() {
        return provideInstance(applicationProvider, commonRepositoryProvider, boardingRepositoryProvider);
    }

    public static CommonViewModel provideInstance(
            Provider<Application> applicationProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<BoardingRepository> boardingRepositoryProvider) {
        // The providers are resolved on each call, so each get returns a separate view model even
        // when the same factory object is reused.
        return new CommonViewModel(applicationProvider.get(), commonRepositoryProvider.get(), boardingRepositoryProvider.get());
    }

    public static CommonViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<BoardingRepository> boardingRepositoryProvider) {
        return new CommonViewModel_Factory(applicationProvider, commonRepositoryProvider, boardingRepositoryProvider);
    }

    public static CommonViewModel newCommonViewModel(Application application,
            CommonRepository commonRepository, BoardingRepository boardingRepository) {
        // Bypasses the providers entirely, so the caller must supply all three values itself.
        return new CommonViewModel(application, commonRepository, boardingRepository);
    }
}
