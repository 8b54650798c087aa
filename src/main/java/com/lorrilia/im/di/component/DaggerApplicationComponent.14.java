package com.lorrilia.im.di.component;
import com.lorrilia.im.di.module.ActivityBindingModule_BindPointActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindingRatingActivity;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.point.PointActivityBindingModule_ProviderExpirePointTestFragment;
import com.lorrilia.im.view.point.PointActivityBindingModule_ProviderPointDetailDialogFragment;
import com.lorrilia.im.view.point.PointActivityBindingModule_ProviderPointGuidFragment;
import com.lorrilia.im.view.point.PointActivityBindingModule_ProviderPointListBusinessFragment;
import com.lorrilia.im.view.point.PointActivityBindingModule_ProviderPointListPrivateFragment;
import com.lorrilia.im.view.point.PointActivityBindingModule_ProviderPointViewPagerFragment;
import com.lorrilia.im.view.rating.RatingActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component that creates one subcomponent per activity type and supplies the
 * shared fragment injectors and view-model factory to them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private final class RatingActivitySubcomponentImpl implements ActivityBindingModule_BindingRatingActivity.RatingActivitySubcomponent {
        private RatingActivitySubcomponentImpl(RatingActivitySubcomponentBuilder builder) {

        }


        @Override
        public void inject(RatingActivity activity) {
            injectRatingActivity(activity);
        }

        /**
         * Fills the two fragment injectors, then the view-model factory; get() is called again on
         * every inject, so each injection asks the provider anew.
         */
        private RatingActivity injectRatingActivity(RatingActivity instance) {
            // The support-library fragment injector takes the "2" dispatcher, while the framework
            // fragment injector below takes the other one; swapping them would fail to compile.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class RatingActivitySubcomponentBuilder extends ActivityBindingModule_BindingRatingActivity.RatingActivitySubcomponent.Builder {
        private RatingActivity seedInstance;

        @Override
        public ActivityBindingModule_BindingRatingActivity.RatingActivitySubcomponent build() {
            // build() only succeeds after seedInstance(); a missing seed fails here with
            // IllegalStateException naming the activity class.
            if (seedInstance == null) {
                throw new IllegalStateException(RatingActivity.class.getCanonicalName() + " must be set");
            }
            return new RatingActivitySubcomponentImpl(this);
        }


        @Override
        public void seedInstance(RatingActivity activity) {
            // A null activity is rejected immediately by checkNotNull, before build() is ever
            // called.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Holds one builder provider per fragment shown inside the point activity.
     */
    private final class PointActivitySubcomponentImpl implements ActivityBindingModule_BindPointActivity.PointActivitySubcomponent {
        private Provider<PointActivityBindingModule_ProviderPointViewPagerFragment.PointViewPagerFragmentSubcomponent.Builder> pointViewPagerFragmentSubcomponentBuilderProvider;

        private Provider<PointActivityBindingModule_ProviderExpirePointTestFragment.ExpirePointFragmentSubcomponent.Builder> expirePointFragmentSubcomponentBuilderProvider;

        private Provider<PointActivityBindingModule_ProviderPointListBusinessFragment.PointListBusinessFragmentSubcomponent.Builder> pointListBusinessFragmentSubcomponentBuilderProvider;

        private Provider<PointActivityBindingModule_ProviderPointListPrivateFragment.PointListPrivateFragmentSubcomponent.Builder> pointListPrivateFragmentSubcomponentBuilderProvider;

        private Provider<PointActivityBindingModule_ProviderPointGuidFragment.PointGuideFragmentSubcomponent.Builder> pointGuideFragmentSubcomponentBuilderProvider;

        private Provider<PointActivityBindingModule_ProviderPointDetailDialogFragment.PointDetailDialogFragmentSubcomponent.Builder> pointDetailDialogFragmentSubcomponentBuilderProvider;

        private PointActivitySubcomponentImpl(PointActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

    }
}
