/*
 * Sets the child fragment injector and view model factory on a ReceivableHistoryDetailFragment,
 * drawn from two Providers kept since construction. injectMembers gets a value from each provider
 * per call. It passes the values to the DaggerFragment_MembersInjector and
 * BaseFragment_MembersInjector setters, in that order. There is no setter specific to this
 * fragment.
 */
package com.lorrilia.im.view.receivable.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ReceivableHistoryDetailFragment_MembersInjector implements MembersInjector<ReceivableHistoryDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only keeps the providers; none is called before injectMembers.
   */
  public ReceivableHistoryDetailFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, exposing the result through the MembersInjector
   * interface.
   */
  public static MembersInjector<ReceivableHistoryDetailFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReceivableHistoryDetailFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReceivableHistoryDetailFragment instance) {
    // The framework field is set before the base field. Both providers are asked for a value on
    // each injectMembers call.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
