/*
 * Lets the dispatching injector inject a PaymentFragment: the subcomponent builder is bound into
 * the map keyed by fragment class, and looking up PaymentFragment.class yields a factory that
 * builds a PaymentFragmentSubcomponent for that one fragment.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.view.main.fragment.PaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is using Dagger Android Injection
 * */

@dagger.Module(subcomponents = MainBindingModule_ProviderPaymentFragment.PaymentFragmentSubcomponent.class)
public abstract class MainBindingModule_ProviderPaymentFragment {
    /**
     * Private because the module only holds an abstract binding and never needs an instance.
     */
    private MainBindingModule_ProviderPaymentFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PaymentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaymentFragment> {

        }
    }
}
