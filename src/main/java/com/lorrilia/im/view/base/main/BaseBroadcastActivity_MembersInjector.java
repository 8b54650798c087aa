/*
 * Fills a BaseBroadcastActivity with a support fragment injector, a platform fragment injector and
 * a ViewModelFactory. Three providers are kept from construction. injectMembers reads one value
 * from each and writes nothing itself. It passes the two injectors to
 * DaggerAppCompatActivity_MembersInjector's setters and the factory to
 * BaseActivity_MembersInjector's setter, so the fields belong to those supertypes.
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

public final class BaseBroadcastActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseBroadcastActivity<VB>> {
    /**
     * Supplies the injector for androidx support fragments.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    /**
     * Supplies the injector for platform android.app.Fragment instances; it is a separate provider
     * from the support one.
     */
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * Supplies the factory that BaseActivity's setter stores.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public BaseBroadcastActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static <VB extends ViewBinding> MembersInjector<BaseBroadcastActivity<VB>> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        // Argument order must match the constructor: support injector, platform injector, then
        // factory.
        return new BaseBroadcastActivity_MembersInjector<VB>(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BaseBroadcastActivity<VB> instance) {
        // Order of writes: support injector, platform injector, then factory. Each value comes
        // from a fresh provider call.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        // Compiles only because BaseBroadcastActivity is a BaseActivity subtype; the field lives
        // there.
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
