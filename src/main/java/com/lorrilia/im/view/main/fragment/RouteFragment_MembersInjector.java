/*
 * Injects a RouteFragment. On each call, the child-fragment dispatcher from the first provider is
 * set via DaggerFragment_MembersInjector, then the view-model factory from the second via
 * CallBaseFragment_MembersInjector.
 */
package com.lorrilia.im.view.main.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.main.CallBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RouteFragment_MembersInjector implements MembersInjector<RouteFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    /**
     * Source of the ViewModelFactory handed to each injected RouteFragment.
     */
    private final Provider<ViewModelFactory> viewModeFactoryProvider;

    public RouteFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModeFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModeFactoryProvider = viewModeFactoryProvider;
    }

    /**
     * Equivalent to calling the constructor; only the providers are stored.
     */
    public static MembersInjector<RouteFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModeFactoryProvider) {
        return new RouteFragment_MembersInjector(childFragmentInjectorProvider, viewModeFactoryProvider);
    }

    @Override
    public void injectMembers(RouteFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        // Uses the CallBaseFragment setter, unlike the passenger, payment and reservation
        // injectors.
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModeFactoryProvider.get());
    }
}
