package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindBusinessUserActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindBusinessUserInfoActivity;
import com.lorrilia.im.user.feature.common.favorite.view.FavoriteActivity;
import com.lorrilia.im.user.feature.common.favorite.view.fragment.FavoriteMapFragment;
import com.lorrilia.im.user.feature.common.favorite.view.fragment.FavoriteMapFragment_MembersInjector;
import com.lorrilia.im.user.feature.common.favorite.view.fragment.FavoritePlacesFragment;
import com.lorrilia.im.user.feature.common.favorite.view.fragment.FavoritePlacesFragment_MembersInjector;
import com.lorrilia.im.user.feature.common.favorite.view.fragment.FavoriteSearchFragment;
import com.lorrilia.im.user.feature.common.favorite.view.fragment.FavoriteSearchFragment_MembersInjector;
import com.lorrilia.im.user.feature.common.favorite.view.fragment.RecentSearchPlacesFragment;
import com.lorrilia.im.user.feature.common.favorite.view.fragment.RecentSearchPlacesFragment_MembersInjector;
import com.lorrilia.im.user.feature.common.module.CommViewBindingModule_BindFavoriteActivity;
import com.lorrilia.im.user.feature.common.module.FavoriteBindingModule_ProvideFavoriteMapFragment;
import com.lorrilia.im.user.feature.common.module.FavoriteBindingModule_ProvideFavoritePlacesFragment;
import com.lorrilia.im.user.feature.common.module.FavoriteBindingModule_ProvideFavoriteSearchFragment;
import com.lorrilia.im.user.feature.common.module.FavoriteBindingModule_ProvideImInvMapFragment;
import com.lorrilia.im.user.feature.common.module.FavoriteBindingModule_ProvideRecentSearchPlacesFragment;
import com.lorrilia.im.user.feature.invmap.ImInvMapFragment;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.business.BusinessBindingModule_ProviderBusinessGuideFragment;
import com.lorrilia.im.view.business.BusinessBindingModule_ProviderBusinessJoinInquiryFragment;
import com.lorrilia.im.view.business.BusinessBindingModule_ProviderBusinessReservationInquiryFragment;
import com.lorrilia.im.view.business.BusinessBindingModule_ProviderBusinessReservationIntroFragment;
import com.lorrilia.im.view.business.BusinessBindingModule_ProviderBusinessViewPagerFragment;
import com.lorrilia.im.view.business.BusinessUserInfoActivity;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This second factory is a different ViewModelFactory type from the one above. The
   * favorite-screen fragments receive this one, while BaseActivity injection takes the first, so
   * the two fields are not interchangeable.
   */
  private Provider<com.lorrilia.im.user.core.ui.utils.ViewModelFactory> viewModelFactoryProvider2;

  /**
   * Per-activity scope for FavoriteActivity. It owns builders for the five fragment subcomponents
   * the activity can host: places, map, search, recent search and ImInvMap.
   */
  private final class CVBM_BFA_FavoriteActivitySubcomponentImpl implements CommViewBindingModule_BindFavoriteActivity.FavoriteActivitySubcomponent {
    private Provider<FavoriteBindingModule_ProvideFavoriteMapFragment.FavoriteMapFragmentSubcomponent.Builder> favoriteMapFragmentSubcomponentBuilderProvider;

    private Provider<FavoriteBindingModule_ProvideFavoriteSearchFragment.FavoriteSearchFragmentSubcomponent.Builder> favoriteSearchFragmentSubcomponentBuilderProvider;

    private Provider<FavoriteBindingModule_ProvideRecentSearchPlacesFragment.RecentSearchPlacesFragmentSubcomponent.Builder> recentSearchPlacesFragmentSubcomponentBuilderProvider;

    private Provider<FavoriteBindingModule_ProvideImInvMapFragment.ImInvMapFragmentSubcomponent.Builder> imInvMapFragmentSubcomponentBuilderProvider;

    private Provider<FavoriteBindingModule_ProvideFavoritePlacesFragment.FavoritePlacesFragmentSubcomponent.Builder> favoritePlacesFragmentSubcomponentBuilderProvider;

    private CVBM_BFA_FavoriteActivitySubcomponentImpl(
        CVBM_BFA_FavoriteActivitySubcomponentBuilder favoriteActivitySubcomponentBuilder) {

      initialize(favoriteActivitySubcomponentBuilder);
    }

    /**
     * Each provider returns a new builder on every get(). A builder holds the seed fragment, so
     * one builder is never shared between two fragment injections. The providers do not read each
     * other, so the order of these assignments does not matter.
     */
    private void initialize(final CVBM_BFA_FavoriteActivitySubcomponentBuilder favoriteActivitySubcomponentBuilder) {
      this.favoritePlacesFragmentSubcomponentBuilderProvider = new Provider<FavoriteBindingModule_ProvideFavoritePlacesFragment.FavoritePlacesFragmentSubcomponent.Builder>()  {
        @Override
        public FavoriteBindingModule_ProvideFavoritePlacesFragment.FavoritePlacesFragmentSubcomponent.Builder get() {
          return new FavoritePlacesFragmentSubcomponentBuilder();
        }
      };
      this.favoriteMapFragmentSubcomponentBuilderProvider = new Provider<FavoriteBindingModule_ProvideFavoriteMapFragment.FavoriteMapFragmentSubcomponent.Builder>()  {
        @Override
        public FavoriteBindingModule_ProvideFavoriteMapFragment.FavoriteMapFragmentSubcomponent.Builder get() {
          return new FBM_PFMF_FavoriteMapFragmentSubcomponentBuilder();
        }
      };
      this.favoriteSearchFragmentSubcomponentBuilderProvider = new Provider<FavoriteBindingModule_ProvideFavoriteSearchFragment.FavoriteSearchFragmentSubcomponent.Builder>()  {
        @Override
        public FavoriteBindingModule_ProvideFavoriteSearchFragment.FavoriteSearchFragmentSubcomponent.Builder get() {
          return new FBM_PFSF_FavoriteSearchFragmentSubcomponentBuilder();
        }
      };
      this.recentSearchPlacesFragmentSubcomponentBuilderProvider = new Provider<FavoriteBindingModule_ProvideRecentSearchPlacesFragment.RecentSearchPlacesFragmentSubcomponent.Builder>()  {
        @Override
        public FavoriteBindingModule_ProvideRecentSearchPlacesFragment.RecentSearchPlacesFragmentSubcomponent.Builder get() {
          return new RecentSearchPlacesFragmentSubcomponentBuilder();
        }
      };
      this.imInvMapFragmentSubcomponentBuilderProvider = new Provider<FavoriteBindingModule_ProvideImInvMapFragment.ImInvMapFragmentSubcomponent.Builder>()  {
        @Override
        public FavoriteBindingModule_ProvideImInvMapFragment.ImInvMapFragmentSubcomponent.Builder get() {
          return new FBM_PIIMF_ImInvMapFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(FavoriteActivity activity) {
      injectFavoriteActivity(activity);
    }

    /**
     * The activity gets both a support-library and a framework fragment injector, so fragments of
     * either kind attached to it can be injected. Each getter builds its own dispatcher, so the
     * two fields never share an instance.
     */
    private FavoriteActivity injectFavoriteActivity(FavoriteActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Each call builds a new DispatchingAndroidInjector rather than reusing one, so every
      // activity and fragment injected here holds its own instance. Only the first map argument
      // carries entries; the other three are empty, so fragment lookups depend on that map alone.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * One builder per fragment injection. It must be seeded with a non-null FavoritePlacesFragment
     * before build().
     */
    private final class FavoritePlacesFragmentSubcomponentBuilder extends FavoriteBindingModule_ProvideFavoritePlacesFragment.FavoritePlacesFragmentSubcomponent.Builder {
      private FavoritePlacesFragment seedInstance;

      @Override
      public FavoriteBindingModule_ProvideFavoritePlacesFragment.FavoritePlacesFragmentSubcomponent build() {
        // build() fails if seedInstance() was never called, so the seed must be set first. Because
        // seedInstance() rejects null, a null fragment fails earlier with a NullPointerException
        // rather than reaching this check.
        if (seedInstance == null) {
          throw new IllegalStateException(FavoritePlacesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoritePlacesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavoritePlacesFragment instance) {
        // A null instance throws here, so seedInstance is only ever null when seedInstance() was
        // not called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FavoritePlacesFragmentSubcomponentImpl implements FavoriteBindingModule_ProvideFavoritePlacesFragment.FavoritePlacesFragmentSubcomponent {
      /**
       * The builder is accepted but not read, so the seeded fragment is not kept by the
       * subcomponent. The fragment to inject is passed again to inject().
       */
      private FavoritePlacesFragmentSubcomponentImpl(
          FavoritePlacesFragmentSubcomponentBuilder favoritePlacesFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(FavoritePlacesFragment fragment) {
        injectFavoritePlacesFragment(fragment);
      }

      /**
       * The child fragment injector is set first so that nested fragments of this fragment can be
       * injected through the same map as the activity's fragments.
       */
      private FavoritePlacesFragment injectFavoritePlacesFragment(FavoritePlacesFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // The factory is fetched from the provider on every injection. Whether two fragments get
        // the same factory object depends on how that provider was bound, not on this call.
        FavoritePlacesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build rule as the places builder, for FavoriteMapFragment.
     */
    private final class FBM_PFMF_FavoriteMapFragmentSubcomponentBuilder extends FavoriteBindingModule_ProvideFavoriteMapFragment.FavoriteMapFragmentSubcomponent.Builder {
      private FavoriteMapFragment seedInstance;

      @Override
      public FavoriteBindingModule_ProvideFavoriteMapFragment.FavoriteMapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FavoriteMapFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_PFMF_FavoriteMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavoriteMapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FBM_PFMF_FavoriteMapFragmentSubcomponentImpl implements FavoriteBindingModule_ProvideFavoriteMapFragment.FavoriteMapFragmentSubcomponent {
      private FBM_PFMF_FavoriteMapFragmentSubcomponentImpl(
          FBM_PFMF_FavoriteMapFragmentSubcomponentBuilder fBM_PFMF_FavoriteMapFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(FavoriteMapFragment fragment) {
        injectFavoriteMapFragment(fragment);
      }

      private FavoriteMapFragment injectFavoriteMapFragment(FavoriteMapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        FavoriteMapFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build rule, for FavoriteSearchFragment.
     */
    private final class FBM_PFSF_FavoriteSearchFragmentSubcomponentBuilder extends FavoriteBindingModule_ProvideFavoriteSearchFragment.FavoriteSearchFragmentSubcomponent.Builder {
      private FavoriteSearchFragment seedInstance;

      @Override
      public FavoriteBindingModule_ProvideFavoriteSearchFragment.FavoriteSearchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FavoriteSearchFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_PFSF_FavoriteSearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavoriteSearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FBM_PFSF_FavoriteSearchFragmentSubcomponentImpl implements FavoriteBindingModule_ProvideFavoriteSearchFragment.FavoriteSearchFragmentSubcomponent {
      private FBM_PFSF_FavoriteSearchFragmentSubcomponentImpl(
          FBM_PFSF_FavoriteSearchFragmentSubcomponentBuilder fBM_PFSF_FavoriteSearchFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(FavoriteSearchFragment fragment) {
        injectFavoriteSearchFragment(fragment);
      }

      private FavoriteSearchFragment injectFavoriteSearchFragment(FavoriteSearchFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        FavoriteSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build rule, for RecentSearchPlacesFragment.
     */
    private final class RecentSearchPlacesFragmentSubcomponentBuilder extends FavoriteBindingModule_ProvideRecentSearchPlacesFragment.RecentSearchPlacesFragmentSubcomponent.Builder {
      private RecentSearchPlacesFragment seedInstance;

      @Override
      public FavoriteBindingModule_ProvideRecentSearchPlacesFragment.RecentSearchPlacesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RecentSearchPlacesFragment.class.getCanonicalName() + " must be set");
        }
        return new RecentSearchPlacesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecentSearchPlacesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RecentSearchPlacesFragmentSubcomponentImpl implements FavoriteBindingModule_ProvideRecentSearchPlacesFragment.RecentSearchPlacesFragmentSubcomponent {
      private RecentSearchPlacesFragmentSubcomponentImpl(
          RecentSearchPlacesFragmentSubcomponentBuilder recentSearchPlacesFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(RecentSearchPlacesFragment fragment) {
        injectRecentSearchPlacesFragment(fragment);
      }

      private RecentSearchPlacesFragment injectRecentSearchPlacesFragment(
          RecentSearchPlacesFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        RecentSearchPlacesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build rule, for ImInvMapFragment.
     */
    private final class FBM_PIIMF_ImInvMapFragmentSubcomponentBuilder extends FavoriteBindingModule_ProvideImInvMapFragment.ImInvMapFragmentSubcomponent.Builder {
      private ImInvMapFragment seedInstance;

      @Override
      public FavoriteBindingModule_ProvideImInvMapFragment.ImInvMapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ImInvMapFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_PIIMF_ImInvMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ImInvMapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FBM_PIIMF_ImInvMapFragmentSubcomponentImpl implements FavoriteBindingModule_ProvideImInvMapFragment.ImInvMapFragmentSubcomponent {
      private FBM_PIIMF_ImInvMapFragmentSubcomponentImpl(
          FBM_PIIMF_ImInvMapFragmentSubcomponentBuilder fBM_PIIMF_ImInvMapFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(ImInvMapFragment fragment) {
        injectImInvMapFragment(fragment);
      }

      /**
       * Unlike the other favorite fragments, this one receives only the child fragment injector.
       * It is given no ViewModelFactory here.
       */
      private ImInvMapFragment injectImInvMapFragment(ImInvMapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }
  }

  /**
   * Builds the FavoriteActivity subcomponent. The activity must be seeded, non-null, before
   * build(); otherwise build() throws an IllegalStateException naming the activity class.
   */
  private final class CVBM_BFA_FavoriteActivitySubcomponentBuilder extends CommViewBindingModule_BindFavoriteActivity.FavoriteActivitySubcomponent.Builder {
    private FavoriteActivity seedInstance;

    @Override
    public CommViewBindingModule_BindFavoriteActivity.FavoriteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FavoriteActivity.class.getCanonicalName() + " must be set");
      }
      return new CVBM_BFA_FavoriteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FavoriteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity scope for BusinessUserActivity. It holds one builder provider for each of the
   * five business fragments: guide, join inquiry, reservation inquiry, reservation intro and view
   * pager.
   */
  private final class BusinessUserActivitySubcomponentImpl implements ActivityBindingModule_BindBusinessUserActivity.BusinessUserActivitySubcomponent {
    private Provider<BusinessBindingModule_ProviderBusinessGuideFragment.BusinessGuideFragmentSubcomponent.Builder> businessGuideFragmentSubcomponentBuilderProvider;

    private Provider<BusinessBindingModule_ProviderBusinessJoinInquiryFragment.BusinessJoinInquiryFragmentSubcomponent.Builder> businessJoinInquiryFragmentSubcomponentBuilderProvider;

    private Provider<BusinessBindingModule_ProviderBusinessReservationInquiryFragment.BusinessReservationInquiryFragmentSubcomponent.Builder> businessReservationInquiryFragmentSubcomponentBuilderProvider;

    private Provider<BusinessBindingModule_ProviderBusinessReservationIntroFragment.BusinessReservationIntroFragmentSubcomponent.Builder> businessReservationIntroFragmentSubcomponentBuilderProvider;

    private Provider<BusinessBindingModule_ProviderBusinessViewPagerFragment.BusinessViewPagerFragmentSubcomponent.Builder> businessViewPagerFragmentSubcomponentBuilderProvider;

    private BusinessUserActivitySubcomponentImpl(
        BusinessUserActivitySubcomponentBuilder businessUserActivitySubcomponentBuilder) {

      initialize(businessUserActivitySubcomponentBuilder);
    }

  }

  /**
   * Builds the BusinessUserInfoActivity subcomponent. It follows the same rule as the other
   * builders: seed with a non-null activity, then build.
   */
  private final class BusinessUserInfoActivitySubcomponentBuilder extends ActivityBindingModule_BindBusinessUserInfoActivity.BusinessUserInfoActivitySubcomponent.Builder {
    private BusinessUserInfoActivity seedInstance;

    @Override
    public ActivityBindingModule_BindBusinessUserInfoActivity.BusinessUserInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BusinessUserInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new BusinessUserInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BusinessUserInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class BusinessUserInfoActivitySubcomponentImpl implements ActivityBindingModule_BindBusinessUserInfoActivity.BusinessUserInfoActivitySubcomponent {
    /**
     * The builder is not read. The activity to inject arrives through inject().
     */
    private BusinessUserInfoActivitySubcomponentImpl(
        BusinessUserInfoActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(BusinessUserInfoActivity activity) {
      injectBusinessUserInfoActivity(activity);
    }

    private BusinessUserInfoActivity injectBusinessUserInfoActivity(BusinessUserInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // BaseActivity receives the first ViewModelFactory type, not the one used by the favorite
      // fragments.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
