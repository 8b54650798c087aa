/*
 * Fills the injectable fields of a BoardingLocationFragment from two providers passed to create or
 * the constructor. injectMembers sets the child-fragment injector through
 * DaggerFragment_MembersInjector first, then the view-model factory through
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

public final class BoardingLocationFragment_MembersInjector implements MembersInjector<BoardingLocationFragment> {
    /**
     * Supplies the dispatcher this fragment uses to inject its own child fragments.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<ViewModelFactory> viewModeFactoryProvider;

    public BoardingLocationFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModeFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModeFactoryProvider = viewModeFactoryProvider;
    }

    public static MembersInjector<BoardingLocationFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModeFactoryProvider) {
        return new BoardingLocationFragment_MembersInjector(childFragmentInjectorProvider, viewModeFactoryProvider);
    }

    @Override
    public void injectMembers(BoardingLocationFragment instance) {
        // get() runs on every injection, so the provider decides whether fragments share one
        // instance or each receive a new one.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModeFactoryProvider.get());
    }
}
