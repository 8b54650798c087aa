/*
 * Sets the injected fields of a BoardingTasteFragment from two stored providers. Neither field is
 * declared in this class. injectMembers passes each value to the static setter of the superclass
 * injector that owns the field: DaggerFragment's for the child fragment injector, and
 * DispatchBaseDaggerFragment's for viewModeFactory. The providers are asked again on every call,
 * so injecting twice stores whatever the bindings return the second time.
 */
package com.lorrilia.im.view.dispatch.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.main.DispatchBaseDaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BoardingTasteFragment_MembersInjector implements MembersInjector<BoardingTasteFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public BoardingTasteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<BoardingTasteFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new BoardingTasteFragment_MembersInjector(childFragmentInjectorProvider, viewModeFactoryProvider);
  }

  /**
   * The superclass field is set first, then the field of the subclass base; both get() calls
   * happen once for each instance injected.
   */
  @Override
  public void injectMembers(BoardingTasteFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DispatchBaseDaggerFragment_MembersInjector.injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }
}
