/*
 * Registers an injector for UsingTaxiListActivity: its subcomponent builder is bound into the
 * injector factory map under UsingTaxiListActivity.class, so that key selects this subcomponent at
 * injection time.
 */
package com.lorrilia.im.user.feature.common.module;

import com.lorrilia.im.user.feature.common.using.view.UsingTaxiListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        CommViewBindingModule_BindUsingTaxiListActivity.UsingTaxiListActivitySubcomponent.class
)
public abstract class CommViewBindingModule_BindUsingTaxiListActivity {
  private CommViewBindingModule_BindUsingTaxiListActivity() {}

  /**
   * A second entry under the same class key elsewhere would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(UsingTaxiListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UsingTaxiListActivitySubcomponent.Builder builder);

  /**
   * With no modules of its own, this subcomponent sees only parent bindings.
   */
  @Subcomponent
  public interface UsingTaxiListActivitySubcomponent extends AndroidInjector<UsingTaxiListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UsingTaxiListActivity> {}
  }
}
