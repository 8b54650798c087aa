/*
 * Lets dagger.android inject AdvertisementActivity by declaring a subcomponent with no extra
 * modules and binding its builder into the factory map under the AdvertisementActivity class key.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.ad.AdvertisementActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindAdvertisementActivity.AdvertisementActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindAdvertisementActivity {

    private ActivityBindingModule_BindAdvertisementActivity() {
    }

    @Subcomponent
    public interface AdvertisementActivitySubcomponent extends AndroidInjector<AdvertisementActivity> {

        /**
         * Extending AndroidInjector.Builder means create(instance) seeds the activity into the
         * subcomponent before building it, so the activity itself is injectable there.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AdvertisementActivity> {
        }
    }

    @Binds
    @ClassKey(AdvertisementActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdvertisementActivitySubcomponent.Builder builder);
}
