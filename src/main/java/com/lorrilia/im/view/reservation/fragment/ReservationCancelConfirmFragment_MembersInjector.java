/*
 * Injects a ReservationCancelConfirmFragment through its superclasses' injectors. It holds
 * providers for a child-fragment dispatcher and a view-model factory; injectMembers resolves both
 * and writes them into the instance. Construction only stores the providers, so their values are
 * not fixed until the fragment is injected, and injecting again fetches new values.
 */
package com.lorrilia.im.view.reservation.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReservationCancelConfirmFragment_MembersInjector implements MembersInjector<ReservationCancelConfirmFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReservationCancelConfirmFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it keeps the providers unresolved.
   */
  public static MembersInjector<ReservationCancelConfirmFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReservationCancelConfirmFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReservationCancelConfirmFragment instance) {
    // The DaggerFragment field is written before the BaseFragment field; if a provider fails, the
    // fields after it stay unset.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
