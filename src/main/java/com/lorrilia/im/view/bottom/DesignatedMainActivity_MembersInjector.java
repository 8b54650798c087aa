/*
 * Fills the injectable fields of DesignatedMainActivity after the activity exists, because
 * activities are constructed by Android rather than by Dagger. injectMembers hands the support and
 * framework fragment dispatchers to the DaggerAppCompatActivity injector helpers, then stores a
 * ViewModelFactory in the activity's own field. The providers are captured by create or the
 * constructor and resolved only when injectMembers runs.
 */
package com.lorrilia.im.view.bottom;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DesignatedMainActivity_MembersInjector implements MembersInjector<DesignatedMainActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * This is the ViewModelFactory from com.lorrilia.im.user.core.ui.utils. It is a different type from
     * the com.lorrilia.im.util one the other injectors use, so it needs its own binding in the graph.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public DesignatedMainActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DesignatedMainActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new DesignatedMainActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(DesignatedMainActivity instance) {
        // The two fragment dispatchers are written before the view model factory, and each
        // provider is resolved once per injectMembers call, so injecting the same activity again
        // fetches values from the providers anew.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly, so viewModelFactory in DesignatedMainActivity must stay visible
     * to this package; making it private would break this assignment.
     */
    public static void injectViewModelFactory(DesignatedMainActivity instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
