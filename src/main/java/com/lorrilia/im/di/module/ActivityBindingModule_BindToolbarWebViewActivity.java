/*
 * Registers an injector factory for AgeWebViewActivity under that class key, using a subcomponent
 * that declares no modules.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.web.AgeWebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindToolbarWebViewActivity.AgeWebViewActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindToolbarWebViewActivity {
    private ActivityBindingModule_BindToolbarWebViewActivity() {

    }

    /**
     * Each AgeWebViewActivity instance gets a new subcomponent that resolves dependencies from the
     * parent component and the seeded activity.
     */
    @Subcomponent()
    public interface AgeWebViewActivitySubcomponent extends AndroidInjector<AgeWebViewActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AgeWebViewActivity> {

        }
    }

    /**
     * The map key is AgeWebViewActivity.class, matched against the exact runtime class of the
     * object being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(AgeWebViewActivity.class)
    abstract AndroidInjector.Factory<?>bindAndroidInjectorFactory(AgeWebViewActivitySubcomponent.Builder builder);
}
