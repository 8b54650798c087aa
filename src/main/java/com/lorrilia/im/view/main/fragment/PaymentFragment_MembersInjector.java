/*
 * Injects a PaymentFragment. Per call, it reads a child-fragment dispatcher and a view-model
 * factory from its providers and sets them via DaggerFragment_MembersInjector, then
 * CallSubBaseFragment_MembersInjector.
 */
package com.lorrilia.im.view.main.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.main.CallSubBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    /**
     * Queried on every injection, so scoping is left to the provider.
     */
    private final Provider<ViewModelFactory> viewModeFactoryProvider;

    public PaymentFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModeFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModeFactoryProvider = viewModeFactoryProvider;
    }

    public static MembersInjector<PaymentFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModeFactoryProvider) {
        return new PaymentFragment_MembersInjector(childFragmentInjectorProvider, viewModeFactoryProvider);
    }

    @Override
    public void injectMembers(PaymentFragment instance) {
        // Provider values are fetched only now, when a fragment is actually injected.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        // The view-model factory goes through the CallSubBaseFragment setter, not the
        // CallBaseFragment one.
        CallSubBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModeFactoryProvider.get());
    }
}
