/*
 * Injects MypageActivity field by field: the two fragment dispatchers through the
 * DaggerAppCompatActivity helpers, a ViewModelFactory through the BaseActivity injector, and
 * finally a MyPageViewModel stored directly on the activity. The view model arrives ready-made
 * from its own provider instead of being created through the ViewModelFactory. All four providers
 * are kept from construction and resolved only when injectMembers runs.
 */
package com.lorrilia.im.view.bottom;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MypageActivity_MembersInjector implements MembersInjector<MypageActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Resolved last in injectMembers, after the fragment dispatchers and the factory.
     */
    private final Provider<MyPageViewModel> myPageViewModelProvider;

    public MypageActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<MyPageViewModel> myPageViewModelProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.myPageViewModelProvider = myPageViewModelProvider;
    }

    public static MembersInjector<MypageActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<MyPageViewModel> myPageViewModelProvider) {
        return new MypageActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, myPageViewModelProvider);
    }

    @Override
    public void injectMembers(MypageActivity instance) {
        // Base-class fields are set before the subclass field, and every provider is resolved once
        // per injectMembers call.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectMyPageViewModel(instance, myPageViewModelProvider.get());
    }

    /**
     * Assigns the field directly, so myPageViewModel must remain accessible from this package. The
     * method is static and takes an already resolved value, so it can be called without any
     * provider.
     */
    public static void injectMyPageViewModel(MypageActivity instance,
            MyPageViewModel myPageViewModel) {
        instance.myPageViewModel = myPageViewModel;
    }
}
