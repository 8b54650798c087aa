/*
 * Injects the dependencies of a BaseHistoryFragment. injectMembers first hands the child fragment
 * injector to DaggerFragment's generated injector, then assigns commonViewModel directly. Each
 * injection calls Provider.get, so whether fragments share one CommonViewModel depends on how the
 * provider is scoped.
 */
package com.lorrilia.im.base;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.view.base.viewmodel.CommonViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseHistoryFragment_MembersInjector implements MembersInjector<BaseHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CommonViewModel> commonViewModelProvider;

  public BaseHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommonViewModel> commonViewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.commonViewModelProvider = commonViewModelProvider;
  }

  /**
   * Static factory that the component uses to obtain an injector wired to its providers.
   */
  public static MembersInjector<BaseHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommonViewModel> commonViewModelProvider) {
    return new BaseHistoryFragment_MembersInjector(childFragmentInjectorProvider, commonViewModelProvider);
  }

  @Override
  public void injectMembers(BaseHistoryFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCommonViewModel(instance, commonViewModelProvider.get());
  }

  public static void injectCommonViewModel(BaseHistoryFragment instance,
      CommonViewModel commonViewModel) {
    // Assigns the field directly, so commonViewModel must stay non-private and visible in this
    // package.
    instance.commonViewModel = commonViewModel;
  }
}
