/*
 * Injects MainSettingFragment in two steps. First it sets the child fragment dispatcher through
 * the DaggerFragment helper, then it passes a ViewModelFactory to the helper generated for
 * ViewModelFragment, so the factory lands in a field managed by that base injector. Both providers
 * are held from construction and resolved only inside injectMembers.
 */
package com.lorrilia.im.view.bottom;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MainSettingFragment_MembersInjector implements MembersInjector<MainSettingFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public MainSettingFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<MainSettingFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new MainSettingFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(MainSettingFragment instance) {
        // Nothing is written to MainSettingFragment's own fields; both values go into fields
        // handled by the DaggerFragment and ViewModelFragment injectors.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        // The value is a com.lorrilia.im.util.ViewModelFactory, and it is written through the
        // ViewModelFragment injector.
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
