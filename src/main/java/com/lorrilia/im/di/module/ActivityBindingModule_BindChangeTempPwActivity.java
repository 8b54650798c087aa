/*
 * Maps ChangeTempPwActivity.class to the builder of its own subcomponent, so that a dispatching
 * Android injector can create that subcomponent and inject the activity when the activity asks for
 * injection.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.user.ChangeTempPwActivity;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindChangeTempPwActivity.ChangeTempPwActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindChangeTempPwActivity {
    private ActivityBindingModule_BindChangeTempPwActivity() {
    }

    /**
     * The builder is bound as an AndroidInjector.Factory; its create call seeds the activity and
     * builds the subcomponent in one step.
     */
    @Binds
    @ClassKey(ChangeTempPwActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeTempPwActivitySubcomponent.Builder builder);

    /**
     * With no modules, every injected field must be satisfiable from the parent graph.
     */
    @dagger.Subcomponent
    public interface ChangeTempPwActivitySubcomponent extends AndroidInjector<ChangeTempPwActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChangeTempPwActivity> {
        }
    }
}
