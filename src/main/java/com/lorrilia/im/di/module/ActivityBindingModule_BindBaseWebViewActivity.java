/*
 * Registers a subcomponent that injects BaseWebViewActivity and puts its builder in the
 * class-keyed AndroidInjector factory map, where lookups use the instance's exact class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.web.BaseWebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindBaseWebViewActivity.BaseWebViewActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindBaseWebViewActivity {

    private ActivityBindingModule_BindBaseWebViewActivity() {
    }

    @Subcomponent
    public interface BaseWebViewActivitySubcomponent extends AndroidInjector<BaseWebViewActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BaseWebViewActivity> {
        }
    }

    @Binds
    @ClassKey(BaseWebViewActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseWebViewActivitySubcomponent.Builder builder);
}
