/*
 * Registers an injector for UsingDesignatedListActivity by placing this module's subcomponent
 * builder into the map of injector factories under the activity's class, which is the key looked
 * up when that activity asks to be injected.
 */
package com.lorrilia.im.user.feature.common.module;

import com.lorrilia.im.user.feature.common.using.view.UsingDesignatedListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        CommViewBindingModule_BindUsingDesignatedListActivity.UsingDesignatedListActivitySubcomponent.class
)
public abstract class CommViewBindingModule_BindUsingDesignatedListActivity {
  /**
   * The private constructor stops the class from being instantiated or subclassed; it only carries
   * annotations.
   */
  private CommViewBindingModule_BindUsingDesignatedListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UsingDesignatedListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UsingDesignatedListActivitySubcomponent.Builder builder);

  /**
   * Lists no modules, so injection here relies on bindings from the parent component.
   */
  @Subcomponent
  public interface UsingDesignatedListActivitySubcomponent extends AndroidInjector<UsingDesignatedListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UsingDesignatedListActivity> {}
  }
}
