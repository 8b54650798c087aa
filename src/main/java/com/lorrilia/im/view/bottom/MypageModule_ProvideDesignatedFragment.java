/*
 * Registers MainSettingFragment under its class key in Dagger's map of injector factories by
 * binding the nested subcomponent's builder, so the dispatching injector can inject that fragment.
 * The subcomponent declares no modules of its own.
 */
package com.lorrilia.im.view.bottom;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MypageModule_ProvideDesignatedFragment.MainSettingFragmentSubcomponent.class
)
public abstract class MypageModule_ProvideDesignatedFragment {
    private MypageModule_ProvideDesignatedFragment() {
    }

    @Binds
    @ClassKey(MainSettingFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainSettingFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MainSettingFragmentSubcomponent extends AndroidInjector<MainSettingFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainSettingFragment> {
        }
    }
}
