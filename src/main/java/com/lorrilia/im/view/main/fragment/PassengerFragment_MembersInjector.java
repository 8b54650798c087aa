/*
 * Injects a PassengerFragment. Unlike the CallBaseFragment-based injectors, it sets the view-model
 * factory through CallSubBaseFragment_MembersInjector, after the child-fragment dispatcher is set
 * through DaggerFragment_MembersInjector. Both values come from providers at injection time.
 */
package com.lorrilia.im.view.main.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.main.CallSubBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PassengerFragment_MembersInjector implements MembersInjector<PassengerFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    /**
     * Source of the ViewModelFactory passed to CallSubBaseFragment_MembersInjector.
     */
    private final Provider<ViewModelFactory> viewModeFactoryProvider;

    public PassengerFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModeFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModeFactoryProvider = viewModeFactoryProvider;
    }

    public static MembersInjector<PassengerFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModeFactoryProvider) {
        return new PassengerFragment_MembersInjector(childFragmentInjectorProvider, viewModeFactoryProvider);
    }

    @Override
    public void injectMembers(PassengerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        // This setter lives on CallSubBaseFragment_MembersInjector, not
        // CallBaseFragment_MembersInjector, so changes to that class's field affect this fragment.
        CallSubBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModeFactoryProvider.get());
    }
}
