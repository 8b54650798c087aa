/*
 * Lets a TaxiOutStandingHistoryFragment be injected: the module installs a subcomponent for it and
 * binds its Builder into the AndroidInjector factory map under
 * TaxiOutStandingHistoryFragment.class, the key a dispatching injector matches against the
 * fragment's class.
 */
package com.lorrilia.im.view.outstanding;

import com.lorrilia.im.view.outstanding.taxi.TaxiOutStandingHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent.class)
public abstract class OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment {
  private OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TaxiOutStandingHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaxiOutStandingHistoryFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TaxiOutStandingHistoryFragmentSubcomponent extends AndroidInjector<TaxiOutStandingHistoryFragment> {
    /**
     * The builder is seeded with the fragment instance before build creates the injector for it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaxiOutStandingHistoryFragment> {}
  }
}
