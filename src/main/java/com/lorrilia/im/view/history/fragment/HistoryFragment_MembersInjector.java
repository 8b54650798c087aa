/*
 * Fills a HistoryFragment with four dependencies: the child fragment injector, ViewModelFactory
 * and CommonViewModel shared with the other history fragments, plus an AccountReceivableViewModel
 * in its own field. Each injectMembers call fetches one value from each provider. It assigns them
 * base class first, with the DaggerFragment helper before the BaseHistoryFragment helper, then
 * this fragment's field. The constructor and create only keep the providers.
 */
package com.lorrilia.im.view.history.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.base.BaseHistoryFragment_MembersInjector;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.viewmodel.CommonViewModel;
import com.lorrilia.im.view.receivable.AccountReceivableViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CommonViewModel> commonViewModelProvider;

  /**
   * The only injector among these history fragments whose own field is an
   * AccountReceivableViewModel rather than a call or boarding history view model.
   */
  private final Provider<AccountReceivableViewModel> accountReceivableViewModelProvider;

  public HistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonViewModel> commonViewModelProvider,
      Provider<AccountReceivableViewModel> accountReceivableViewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonViewModelProvider = commonViewModelProvider;
    this.accountReceivableViewModelProvider = accountReceivableViewModelProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonViewModel> commonViewModelProvider,
      Provider<AccountReceivableViewModel> accountReceivableViewModelProvider) {
    return new HistoryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonViewModelProvider, accountReceivableViewModelProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // Same sequence as the sibling fragment injectors; only the last step differs.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseHistoryFragment_MembersInjector.injectCommonViewModel(instance, commonViewModelProvider.get());
    injectAccountReceivableViewModel(instance, accountReceivableViewModelProvider.get());
  }

  /**
   * Public and static, so the field can be set with a view model that is already built, without
   * the provider; the fragment's field must be package-visible for the write.
   */
  public static void injectAccountReceivableViewModel(HistoryFragment instance,
      AccountReceivableViewModel accountReceivableViewModel) {
    instance.accountReceivableViewModel = accountReceivableViewModel;
  }
}
