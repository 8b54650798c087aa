/*
 * Fills a CallBaseMainActivity with a support fragment injector, a platform fragment injector and
 * a ViewModelFactory. Three providers are stored when the injector is built. injectMembers fetches
 * one value from each and writes them only through setters owned by other injectors:
 * DaggerAppCompatActivity_MembersInjector for both injectors and BaseActivity_MembersInjector for
 * the factory.
 */
package com.lorrilia.im.view.base.main;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CallBaseMainActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<CallBaseMainActivity<VB>> {
    /**
     * Supplies the androidx support fragment injector.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    /**
     * Supplies the injector for platform android.app.Fragment instances, kept apart from the
     * support one.
     */
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * Supplies the factory written by BaseActivity's setter.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public CallBaseMainActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static <VB extends ViewBinding> MembersInjector<CallBaseMainActivity<VB>> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        // Argument order must stay support injector, platform injector, factory, as the
        // constructor expects.
        return new CallBaseMainActivity_MembersInjector<VB>(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CallBaseMainActivity<VB> instance) {
        // Writes go support injector, then platform injector, then factory, and each injection
        // calls every provider again.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        // Compiles only because CallBaseMainActivity is a BaseActivity subtype; the factory field
        // is declared there.
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
