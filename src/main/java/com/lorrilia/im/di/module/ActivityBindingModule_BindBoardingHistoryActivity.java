/*
 * Declares the subcomponent used to inject BoardingHistoryActivity and binds its builder into the
 * injector-factory map under the activity's class. Dagger's Android support uses that map to
 * locate an injector when the activity asks to be injected.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.base.NonFragmentBindingModule;
import com.lorrilia.im.view.boarding.BoardingHistoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindBoardingHistoryActivity.BoardingHistoryActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindBoardingHistoryActivity {
    /**
     * Private constructor: the class only carries abstract binding declarations and is not meant
     * to be instantiated.
     */
    private ActivityBindingModule_BindBoardingHistoryActivity() {}

    @Subcomponent(modules = {NonFragmentBindingModule.class})
    public interface BoardingHistoryActivitySubcomponent extends AndroidInjector<BoardingHistoryActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BoardingHistoryActivity>{
        }
    }
    @Binds
    @IntoMap
    @ClassKey(BoardingHistoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BoardingHistoryActivitySubcomponent.Builder builder);

}
