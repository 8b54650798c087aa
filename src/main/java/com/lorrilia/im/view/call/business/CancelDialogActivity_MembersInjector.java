/*
 * Fills a CancelDialogActivity's injected fields from four providers. injectMembers first sets the
 * fragment injectors inherited from DaggerAppCompatActivity, then the view model factory held by
 * BaseActivity. Last come the activity's own viewModeFactory and viewModel fields, set through two
 * static helpers that other code can also call directly. The constructor's parameters come in a
 * different order from the field declarations, so callers must pass providers in the order the
 * constructor lists them.
 */
package com.lorrilia.im.view.call.business;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CancelDialogActivity_MembersInjector implements MembersInjector<CancelDialogActivity> {

    private final Provider<CancelDialogViewModel> viewModelProvider;
    /**
     * Serves both the BaseActivity factory field and the activity's own viewModeFactory field.
     */
    private final Provider<ViewModelFactory> viewModeFactoryAndViewModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    public CancelDialogActivity_MembersInjector(
        Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
        Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
        Provider<ViewModelFactory> viewModeFactoryAndViewModelFactoryProvider,
        Provider<CancelDialogViewModel> viewModelProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.viewModeFactoryAndViewModelFactoryProvider = viewModeFactoryAndViewModelFactoryProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<CancelDialogActivity> create(
        Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
        Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
        Provider<ViewModelFactory> viewModeFactoryAndViewModelFactoryProvider,
        Provider<CancelDialogViewModel> viewModelProvider
    ) {
        return new CancelDialogActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider,
            viewModeFactoryAndViewModelFactoryProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(CancelDialogActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        // get() is called here and again on the next line, so the two fields hold one instance
        // only when this provider returns the same object each time.
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModeFactoryAndViewModelFactoryProvider.get());
        injectViewModeFactory(instance, viewModeFactoryAndViewModelFactoryProvider.get());
        // The view model is taken straight from viewModelProvider, not built through the factory
        // injected above.
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Plain field writes, which need the fields to be visible from this package;
     * CancelDialogActivity sits in the same package.
     */
    public static void injectViewModeFactory(CancelDialogActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModeFactory = viewModelFactory;
    }

    public static void injectViewModel(CancelDialogActivity instance, CancelDialogViewModel cancelDialogViewModel) {
        instance.viewModel = cancelDialogViewModel;
    }
}
