/*
 * Maps NaverPayWebViewActivity.class to the builder of a subcomponent with no modules. A
 * dispatching Android injector can then inject that activity using only the parent component's
 * bindings and the activity instance.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.web.NaverPayWebViewActivity;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindNaverPayWebViewActivity.NaverPayWebViewActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindNaverPayWebViewActivity {
    private ActivityBindingModule_BindNaverPayWebViewActivity() {
    }

    /**
     * Binding the builder as a factory lets the injector call create with the activity, which
     * seeds it and builds the subcomponent.
     */
    @Binds
    @ClassKey(NaverPayWebViewActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NaverPayWebViewActivitySubcomponent.Builder builder);

    /**
     * Has no modules, so it adds no bindings of its own.
     */
    @dagger.Subcomponent
    public interface NaverPayWebViewActivitySubcomponent extends AndroidInjector<NaverPayWebViewActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NaverPayWebViewActivity> {
        }
    }
}
