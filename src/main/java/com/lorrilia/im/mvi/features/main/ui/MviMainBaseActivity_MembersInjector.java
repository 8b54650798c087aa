/*
 * Injects any MviMainBaseActivity, whatever its view-binding type VB, in the same fixed sequence
 * as the other activity injectors: support fragment dispatcher, framework fragment dispatcher,
 * then view-model factory. VB appears only in the type signatures; injection never touches it, so
 * one piece of logic serves every binding type. The static create fixes VB at the call site, and
 * the providers are read only when injectMembers runs.
 */
package com.lorrilia.im.mvi.features.main.ui;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.mvi.common.ui.MviBaseActivity_MembersInjector;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MviMainBaseActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<MviMainBaseActivity<VB>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MviMainBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<MviMainBaseActivity<VB>> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MviMainBaseActivity_MembersInjector<VB>(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MviMainBaseActivity<VB> instance) {
    // Each provider is read once per call, in declaration order. A provider that throws leaves the
    // fields after it unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Reuses the base activity's setter, which accepts this subtype because its type arguments are
    // inferred from the instance.
    MviBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
