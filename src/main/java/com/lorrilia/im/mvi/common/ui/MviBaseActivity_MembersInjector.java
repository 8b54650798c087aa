/*
 * Fills the injected fields of any MviBaseActivity, whatever its six type parameters. It first
 * sets the support and framework fragment injectors inherited from DaggerAppCompatActivity, then
 * the view-model factory declared on the base activity. Each injectMembers call asks each of the
 * three providers for a value, so what the activity receives depends on how those providers are
 * scoped. The static injectViewModelFactory is also called by the main-activity injectors in
 * another package, so subclasses set that field the same way.
 */
package com.lorrilia.im.mvi.common.ui;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.mvi.common.MviBaseViewModel;
import com.lorrilia.im.mvi.common.ViewAction;
import com.lorrilia.im.mvi.common.ViewIntent;
import com.lorrilia.im.mvi.common.ViewState;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MviBaseActivity_MembersInjector<INTENT extends ViewIntent, ACTION extends ViewAction, STATE extends ViewState, VB extends ViewBinding, N, VM extends MviBaseViewModel<INTENT, ACTION, STATE, N>> implements MembersInjector<MviBaseActivity<INTENT, ACTION, STATE, VB, N, VM>> {
  /**
   * Supplies the dispatcher used to inject androidx fragments attached to the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the dispatcher for platform android.app fragments; it is a separate provider because
   * the two fragment classes are unrelated types.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MviBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <INTENT extends ViewIntent, ACTION extends ViewAction, STATE extends ViewState, VB extends ViewBinding, N, VM extends MviBaseViewModel<INTENT, ACTION, STATE, N>> MembersInjector<MviBaseActivity<INTENT, ACTION, STATE, VB, N, VM>> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MviBaseActivity_MembersInjector<>(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MviBaseActivity<INTENT, ACTION, STATE, VB, N, VM> instance) {
    // Superclass fields are set before the subclass field, following the order of the class
    // hierarchy.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check. Because it is public and static, injectors for
   * subclasses outside this package can set the field through it.
   */
  public static <INTENT extends ViewIntent, ACTION extends ViewAction, STATE extends ViewState, VB extends ViewBinding, N, VM extends MviBaseViewModel<INTENT, ACTION, STATE, N>> void injectViewModelFactory(
      MviBaseActivity<INTENT, ACTION, STATE, VB, N, VM> instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
