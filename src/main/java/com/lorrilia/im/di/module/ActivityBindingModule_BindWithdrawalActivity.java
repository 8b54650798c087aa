/*
 * Registers WithdrawalActivity for Dagger Android injection by mapping WithdrawalActivity.class to
 * this subcomponent's Builder. Looking up that class then creates a WithdrawalActivitySubcomponent
 * that injects the activity.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.settings.WithdrawalActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindWithdrawalActivity.WithdrawalActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindWithdrawalActivity {

    private ActivityBindingModule_BindWithdrawalActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(WithdrawalActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WithdrawalActivitySubcomponent.Builder builder);

    /**
     * No own modules: every dependency the activity asks for must be resolvable from the parent
     * component.
     */
    @Subcomponent
    public interface WithdrawalActivitySubcomponent extends AndroidInjector<WithdrawalActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WithdrawalActivity> {

        }
    }

}
