/*
 * Registers MypageActivity for injection through a subcomponent that installs MypageModule. The
 * subcomponent's builder is stored in the class-keyed factory map used by a dispatching Android
 * injector.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.bottom.MypageActivity;
import com.lorrilia.im.view.bottom.MypageModule;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMypageActivity.MypageActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMypageActivity {
    private ActivityBindingModule_BindMypageActivity() {
    }

    /**
     * The lookup uses the activity's runtime class, so only MypageActivity instances reach this
     * builder.
     */
    @Binds
    @ClassKey(MypageActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MypageActivitySubcomponent.Builder builder);

    /**
     * MypageModule's bindings combine here with the parent component's graph.
     */
    @dagger.Subcomponent(
            modules = {MypageModule.class}
    )
    public interface MypageActivitySubcomponent extends AndroidInjector<MypageActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MypageActivity> {
        }
    }
}
