/*
 * Registers AgreeTermsActivity for injection. The bare subcomponent below injects it using only
 * the parent graph's bindings plus the activity instance, and its builder is stored in the factory
 * map keyed by AgreeTermsActivity.class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.user.AgreeTermsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindAgreeTermsActivity.AgreeTermsActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindAgreeTermsActivity {

    private ActivityBindingModule_BindAgreeTermsActivity() {
    }

    @Subcomponent
    public interface AgreeTermsActivitySubcomponent extends AndroidInjector<AgreeTermsActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AgreeTermsActivity> {
        }
    }

    /**
     * The key is the exact class, so a subclass of AgreeTermsActivity would need its own entry.
     */
    @Binds
    @ClassKey(AgreeTermsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgreeTermsActivitySubcomponent.Builder builder);
}
