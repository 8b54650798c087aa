/*
 * Connects DesignatedPaymentFragment to dagger.android. A subcomponent is declared for the
 * fragment, and its Builder is bound under the fragment's class in the injector-factory map used
 * by the dispatching injector.
 */
package com.lorrilia.im.user.feature.designated;

import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedPaymentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DesignatedModule_ProvideFeaturePaymentFragment.DesignatedPaymentFragmentSubcomponent.class
)
public abstract class DesignatedModule_ProvideFeaturePaymentFragment {
  /**
   * The private constructor stops instantiation of this abstract module.
   */
  private DesignatedModule_ProvideFeaturePaymentFragment() {
  }

  /**
   * The key is the exact class, so the entry serves only DesignatedPaymentFragment itself.
   */
  @Binds
  @ClassKey(DesignatedPaymentFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DesignatedPaymentFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DesignatedPaymentFragmentSubcomponent extends AndroidInjector<DesignatedPaymentFragment> {
    /**
     * The fragment instance is seeded into this builder, which then builds the injector that fills
     * its fields.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DesignatedPaymentFragment> {
    }
  }
}
