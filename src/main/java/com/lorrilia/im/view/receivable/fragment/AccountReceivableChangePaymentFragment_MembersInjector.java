/*
 * Fills the dependency fields of an AccountReceivableChangePaymentFragment from four Providers
 * that are stored when the injector is built. injectMembers takes one value from each provider in
 * a fixed order. The child fragment injector and the view model factory go through the setters on
 * DaggerFragment_MembersInjector and BaseFragment_MembersInjector. The card and receivable view
 * models go through this class's own static setters.
 */
package com.lorrilia.im.view.receivable.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseFragment_MembersInjector;
import com.lorrilia.im.view.card.CardViewModel;
import com.lorrilia.im.view.receivable.AccountReceivableViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class AccountReceivableChangePaymentFragment_MembersInjector implements MembersInjector<AccountReceivableChangePaymentFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CardViewModel> cardViewModelProvider;

  private final Provider<AccountReceivableViewModel> accountReceivableViewModelProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector resolves no
   * dependency.
   */
  public AccountReceivableChangePaymentFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<CardViewModel> cardViewModelProvider, Provider<AccountReceivableViewModel> accountReceivableViewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cardViewModelProvider = cardViewModelProvider;
    this.accountReceivableViewModelProvider = accountReceivableViewModelProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<AccountReceivableChangePaymentFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<CardViewModel> cardViewModelProvider, Provider<AccountReceivableViewModel> accountReceivableViewModelProvider) {
    return new AccountReceivableChangePaymentFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, cardViewModelProvider, accountReceivableViewModelProvider);
  }

  @Override
  public void injectMembers(AccountReceivableChangePaymentFragment instance) {
    // The shared framework and base fields are set first, then the fragment's own view models.
    // Each get() runs at this call, so every injectMembers call asks each provider again.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCardViewModel(instance, cardViewModelProvider.get());
    injectAccountReceivableViewModel(instance, accountReceivableViewModelProvider.get());
  }

  /**
   * Writes the field directly, so cardViewModel must be visible from this package; making it
   * private would break compilation. Public and static so a caller can set this one field without
   * a Provider.
   */
  public static void injectCardViewModel(AccountReceivableChangePaymentFragment instance,
      CardViewModel cardViewModel) {
    instance.cardViewModel = cardViewModel;
  }

  /**
   * Same direct-write rule as the card setter, here for accountReceivableViewModel.
   */
  public static void injectAccountReceivableViewModel(
      AccountReceivableChangePaymentFragment instance,
      AccountReceivableViewModel accountReceivableViewModel) {
    instance.accountReceivableViewModel = accountReceivableViewModel;
  }
}
