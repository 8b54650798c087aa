/*
 * Fills a PointActivity's four injected fields once the activity exists. The support and framework
 * fragment injectors go to fields declared by DaggerAppCompatActivity, the ViewModelFactory to a
 * field on BaseActivity, and PointViewModel to the activity's own field. injectMembers reads each
 * provider once per call, in that order. Each inherited field is written through its declaring
 * class's helper, and only pointViewModel uses the local setter.
 */
package com.lorrilia.im.view.point;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PointActivity_MembersInjector implements MembersInjector<PointActivity> {
  /**
   * Injector for androidx fragments hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Injector for platform android.app.Fragment instances; kept separate from the androidx injector
   * because the two fragment types are unrelated classes.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The view model comes straight from the graph, separately from viewModelFactory.
   */
  private final Provider<PointViewModel> pointViewModelProvider;

  public PointActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PointViewModel> pointViewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pointViewModelProvider = pointViewModelProvider;
  }

  public static MembersInjector<PointActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PointViewModel> pointViewModelProvider) {
    // Argument order must match the constructor: support, framework, factory, view model.
    return new PointActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, pointViewModelProvider);
  }

  @Override
  public void injectMembers(PointActivity instance) {
    // Both fragment injectors are set through the DaggerAppCompatActivity helper, which owns those
    // fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The factory field lives on BaseActivity, so that base's helper assigns it.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // get() here runs PointViewModel's binding, which PointViewModel_Factory below implements, at
    // each injection.
    injectPointViewModel(instance, pointViewModelProvider.get());
  }

  /**
   * Writes the package-visible field directly; callers may bypass providers entirely.
   */
  public static void injectPointViewModel(PointActivity instance, PointViewModel pointViewModel) {
    instance.pointViewModel = pointViewModel;
  }
}
