/*
 * Gives MagicPassActivity an injector built from a subcomponent that installs MagicPassModule. The
 * builder is filed under the activity's class in the map of injector factories read during
 * injection.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.magicpass.MagicPassActivity;
import com.lorrilia.im.view.magicpass.MagicPassModule;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMagicPassActivity.MagicPassActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMagicPassActivity {
    private ActivityBindingModule_BindMagicPassActivity() {
    }

    /**
     * The builder's create call seeds the activity instance before building, so MagicPassModule
     * bindings can depend on the activity.
     */
    @Binds
    @ClassKey(MagicPassActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MagicPassActivitySubcomponent.Builder builder);

    /**
     * MagicPassModule bindings are limited to this subcomponent.
     */
    @dagger.Subcomponent(
            modules = {MagicPassModule.class}
    )
    public interface MagicPassActivitySubcomponent extends AndroidInjector<MagicPassActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MagicPassActivity> {
        }
    }
}
