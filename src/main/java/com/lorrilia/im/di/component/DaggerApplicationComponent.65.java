package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindFavoriteActivity;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.base.ViewModelFragment_MembersInjector;
import com.lorrilia.im.view.base.main.MainInvMapFragment;
import com.lorrilia.im.view.base.main.MainInvMapFragment_MembersInjector;
import com.lorrilia.im.view.favorite.FavoriteActivityBindingModule_FavoriteManageFragment;
import com.lorrilia.im.view.favorite.FavoriteActivityBindingModule_FavoriteSearchFragment;
import com.lorrilia.im.view.favorite.FavoriteActivityBindingModule_NewFavoriteMapFragment;
import com.lorrilia.im.view.favorite.FavoriteActivityBindingModule_NewWayPointManageFragment;
import com.lorrilia.im.view.favorite.FavoriteActivityBindingModule_NewWayPointMapFragment;
import com.lorrilia.im.view.favorite.FavoriteActivityBindingModule_ProviderMainInvMapFragment;
import com.lorrilia.im.view.favorite.fragment.FavoriteManageFragment;
import com.lorrilia.im.view.favorite.fragment.WayPointManageFragment;
import com.lorrilia.im.view.favorite.fragment.WayPointMapFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that wires the favorite screens: one subcomponent per FavoriteActivity injection, and
 * under it one subcomponent per fragment injection. Every level reads the view model factory from
 * this one provider.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read by the activity and all of its fragment subcomponents through the enclosing instance.
   * get() is called on every injection, so whether they share one factory depends on the provider
   * set here.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Per-activity subcomponent. It is a non-static inner class, so it and its nested fragment
   * subcomponents reach viewModelFactoryProvider on the outer component.
   */
  private final class ABM_BFA_FavoriteActivitySubcomponentImpl implements ActivityBindingModule_BindFavoriteActivity.FavoriteActivitySubcomponent {
    private Provider<FavoriteActivityBindingModule_FavoriteManageFragment.FavoriteManageFragmentSubcomponent.Builder> favoriteManageFragmentSubcomponentBuilderProvider;

    private Provider<FavoriteActivityBindingModule_FavoriteSearchFragment.FavoriteSearchFragmentSubcomponent.Builder> favoriteSearchFragmentSubcomponentBuilderProvider;

    private Provider<FavoriteActivityBindingModule_NewFavoriteMapFragment.FavoriteMapFragmentSubcomponent.Builder> favoriteMapFragmentSubcomponentBuilderProvider;

    private Provider<FavoriteActivityBindingModule_NewWayPointManageFragment.WayPointManageFragmentSubcomponent.Builder> wayPointManageFragmentSubcomponentBuilderProvider;

    private Provider<FavoriteActivityBindingModule_NewWayPointMapFragment.WayPointMapFragmentSubcomponent.Builder> wayPointMapFragmentSubcomponentBuilderProvider;

    private Provider<FavoriteActivityBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder> mainInvMapFragmentSubcomponentBuilderProvider;

    /**
     * The builder is only used to trigger initialize. Its seedInstance is checked in build() but
     * never read here.
     */
    private ABM_BFA_FavoriteActivitySubcomponentImpl(ABM_BFA_FavoriteActivitySubcomponentBuilder favoriteActivitySubcomponentBuilder) {
      initialize(favoriteActivitySubcomponentBuilder);
    }

    /**
     * Builds a fresh injector on every call, with no caching. Only the map from
     * getMapOfClassOfAndProviderOfFactoryOf supplies bindings, because the other three maps are
     * empty.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Same map as the androidx variant, but typed for the framework android.app.Fragment. A
     * fragment of either kind is therefore looked up in the same bindings.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Each provider returns a new builder on every get(). Each fragment injection then gets its
     * own builder and subcomponent, and no seed instance carries over from an earlier fragment.
     */
    private void initialize(
        final ABM_BFA_FavoriteActivitySubcomponentBuilder favoriteActivitySubcomponentBuilder) {
      this.favoriteManageFragmentSubcomponentBuilderProvider = new Provider<FavoriteActivityBindingModule_FavoriteManageFragment.FavoriteManageFragmentSubcomponent.Builder>() {
        @Override
        public FavoriteActivityBindingModule_FavoriteManageFragment.FavoriteManageFragmentSubcomponent.Builder get() {
          return new FavoriteManageFragmentSubcomponentBuilder();
        }
      };
      this.favoriteSearchFragmentSubcomponentBuilderProvider = new Provider<FavoriteActivityBindingModule_FavoriteSearchFragment.FavoriteSearchFragmentSubcomponent.Builder>() {
        @Override
        public FavoriteActivityBindingModule_FavoriteSearchFragment.FavoriteSearchFragmentSubcomponent.Builder get() {
          return new FABM_FSF_FavoriteSearchFragmentSubcomponentBuilder();
        }
      };
      this.favoriteMapFragmentSubcomponentBuilderProvider = new Provider<FavoriteActivityBindingModule_NewFavoriteMapFragment.FavoriteMapFragmentSubcomponent.Builder>() {
        @Override
        public FavoriteActivityBindingModule_NewFavoriteMapFragment.FavoriteMapFragmentSubcomponent.Builder get() {
          return new FABM_NFMF_FavoriteMapFragmentSubcomponentBuilder();
        }
      };
      this.wayPointManageFragmentSubcomponentBuilderProvider = new Provider<FavoriteActivityBindingModule_NewWayPointManageFragment.WayPointManageFragmentSubcomponent.Builder>() {
        @Override
        public FavoriteActivityBindingModule_NewWayPointManageFragment.WayPointManageFragmentSubcomponent.Builder get() {
          return new WayPointManageFragmentSubcomponentBuilder();
        }
      };
      this.wayPointMapFragmentSubcomponentBuilderProvider = new Provider<FavoriteActivityBindingModule_NewWayPointMapFragment.WayPointMapFragmentSubcomponent.Builder>() {
        @Override
        public FavoriteActivityBindingModule_NewWayPointMapFragment.WayPointMapFragmentSubcomponent.Builder get() {
          return new WayPointMapFragmentSubcomponentBuilder();
        }
      };
      this.mainInvMapFragmentSubcomponentBuilderProvider = new Provider<FavoriteActivityBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder>() {
        @Override
        public FavoriteActivityBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder get() {
          return new FABM_PMIMF_MainInvMapFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Entry point for the activity. The activity must have been passed to the builder's
     * seedInstance before build(), or build() throws.
     */
    @Override
    public void inject(com.lorrilia.im.view.favorite.FavoriteActivity activity) {
      injectFavoriteActivity(activity);
    }

    /**
     * Order: support fragment injector, then framework fragment injector, then the view model
     * factory. Both fragment injectors are set before the factory, so no field is left unset once
     * this returns. Returns the same instance it was given.
     */
    private com.lorrilia.im.view.favorite.FavoriteActivity injectFavoriteActivity(
        com.lorrilia.im.view.favorite.FavoriteActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Fragment subcomponent. The builder argument is accepted only to tie construction to a
     * successful build().
     */
    private final class FavoriteManageFragmentSubcomponentImpl implements FavoriteActivityBindingModule_FavoriteManageFragment.FavoriteManageFragmentSubcomponent {
      private FavoriteManageFragmentSubcomponentImpl(
          FavoriteManageFragmentSubcomponentBuilder favoriteManageFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(FavoriteManageFragment fragment) {
        injectFavoriteManageFragment(fragment);
      }

      /**
       * The child injector reuses the activity-level map, so nested fragments resolve against the
       * same bindings as their parent activity.
       */
      private FavoriteManageFragment injectFavoriteManageFragment(FavoriteManageFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FavoriteManageFragmentSubcomponentBuilder extends FavoriteActivityBindingModule_FavoriteManageFragment.FavoriteManageFragmentSubcomponent.Builder {
      private FavoriteManageFragment seedInstance;

      @Override
      public FavoriteActivityBindingModule_FavoriteManageFragment.FavoriteManageFragmentSubcomponent build() {
        // seedInstance must be called before build(). The missing-seed case fails here with
        // IllegalStateException, not later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(FavoriteManageFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoriteManageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavoriteManageFragment fragment) {
        // A null fragment is rejected when it is set, not when build() runs.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class WayPointManageFragmentSubcomponentImpl implements FavoriteActivityBindingModule_NewWayPointManageFragment.WayPointManageFragmentSubcomponent {
      private WayPointManageFragmentSubcomponentImpl(
          WayPointManageFragmentSubcomponentBuilder wayPointManageFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(WayPointManageFragment fragment) {
        injectWayPointManageFragment(fragment);
      }

      /**
       * Same two steps as FavoriteManageFragment: the child injector, then the factory through
       * ViewModelFragment_MembersInjector.
       */
      private WayPointManageFragment injectWayPointManageFragment(WayPointManageFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class WayPointManageFragmentSubcomponentBuilder extends FavoriteActivityBindingModule_NewWayPointManageFragment.WayPointManageFragmentSubcomponent.Builder {
      private WayPointManageFragment seedInstance;

      @Override
      public FavoriteActivityBindingModule_NewWayPointManageFragment.WayPointManageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WayPointManageFragment.class.getCanonicalName() + " must be set");
        }
        return new WayPointManageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WayPointManageFragment fragment) {
        // Null is rejected when it is set.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class FABM_FSF_FavoriteSearchFragmentSubcomponentImpl implements FavoriteActivityBindingModule_FavoriteSearchFragment.FavoriteSearchFragmentSubcomponent {
      private FABM_FSF_FavoriteSearchFragmentSubcomponentImpl(
          FABM_FSF_FavoriteSearchFragmentSubcomponentBuilder favoriteSearchFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(com.lorrilia.im.view.favorite.fragment.FavoriteSearchFragment fragment) {
        injectFavoriteSearchFragment(fragment);
      }

      /**
       * Unlike the other fragments, the factory goes through FavoriteSearchFragment's own members
       * injector, not ViewModelFragment_MembersInjector. Changing its base class means changing
       * this call.
       */
      private com.lorrilia.im.view.favorite.fragment.FavoriteSearchFragment injectFavoriteSearchFragment(
          com.lorrilia.im.view.favorite.fragment.FavoriteSearchFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.lorrilia.im.view.favorite.fragment.FavoriteSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FABM_FSF_FavoriteSearchFragmentSubcomponentBuilder extends FavoriteActivityBindingModule_FavoriteSearchFragment.FavoriteSearchFragmentSubcomponent.Builder {
      private com.lorrilia.im.view.favorite.fragment.FavoriteSearchFragment seedInstance;

      @Override
      public FavoriteActivityBindingModule_FavoriteSearchFragment.FavoriteSearchFragmentSubcomponent build() {
        // A missing seed fails here with IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(com.lorrilia.im.view.favorite.fragment.FavoriteSearchFragment.class.getCanonicalName() + " must be set");
        }
        return new FABM_FSF_FavoriteSearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.lorrilia.im.view.favorite.fragment.FavoriteSearchFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class FABM_NFMF_FavoriteMapFragmentSubcomponentImpl implements FavoriteActivityBindingModule_NewFavoriteMapFragment.FavoriteMapFragmentSubcomponent {
      private FABM_NFMF_FavoriteMapFragmentSubcomponentImpl(
          FABM_NFMF_FavoriteMapFragmentSubcomponentBuilder favoriteMapFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(com.lorrilia.im.view.favorite.fragment.FavoriteMapFragment fragment) {
        injectFavoriteMapFragment(fragment);
      }

      /**
       * Child injector first, then the factory through ViewModelFragment_MembersInjector.
       */
      private com.lorrilia.im.view.favorite.fragment.FavoriteMapFragment injectFavoriteMapFragment(
          com.lorrilia.im.view.favorite.fragment.FavoriteMapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FABM_NFMF_FavoriteMapFragmentSubcomponentBuilder extends FavoriteActivityBindingModule_NewFavoriteMapFragment.FavoriteMapFragmentSubcomponent.Builder {
      private com.lorrilia.im.view.favorite.fragment.FavoriteMapFragment seedInstance;

      @Override
      public FavoriteActivityBindingModule_NewFavoriteMapFragment.FavoriteMapFragmentSubcomponent build() {
        // A missing seed fails here with IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(com.lorrilia.im.view.favorite.fragment.FavoriteMapFragment.class.getCanonicalName() + " must be set");
        }
        return new FABM_NFMF_FavoriteMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.lorrilia.im.view.favorite.fragment.FavoriteMapFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class WayPointMapFragmentSubcomponentImpl implements FavoriteActivityBindingModule_NewWayPointMapFragment.WayPointMapFragmentSubcomponent {
      private WayPointMapFragmentSubcomponentImpl(
          WayPointMapFragmentSubcomponentBuilder wayPointMapFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(WayPointMapFragment fragment) {
        injectWayPointMapFragment(fragment);
      }

      /**
       * Child injector first, then the factory through ViewModelFragment_MembersInjector.
       */
      private WayPointMapFragment injectWayPointMapFragment(WayPointMapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class WayPointMapFragmentSubcomponentBuilder extends FavoriteActivityBindingModule_NewWayPointMapFragment.WayPointMapFragmentSubcomponent.Builder {
      private WayPointMapFragment seedInstance;

      @Override
      public FavoriteActivityBindingModule_NewWayPointMapFragment.WayPointMapFragmentSubcomponent build() {
        // A missing seed fails here with IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(WayPointMapFragment.class.getCanonicalName() + " must be set");
        }
        return new WayPointMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WayPointMapFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class FABM_PMIMF_MainInvMapFragmentSubcomponentImpl implements FavoriteActivityBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent {
      private FABM_PMIMF_MainInvMapFragmentSubcomponentImpl(
          FABM_PMIMF_MainInvMapFragmentSubcomponentBuilder mainInvMapFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(MainInvMapFragment fragment) {
        injectMainInvMapFragment(fragment);
      }

      /**
       * MainInvMapFragment takes its factory through injectViewModeFactory on its own members
       * injector. Renaming that member requires changing this call.
       */
      private MainInvMapFragment injectMainInvMapFragment(MainInvMapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        MainInvMapFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FABM_PMIMF_MainInvMapFragmentSubcomponentBuilder extends FavoriteActivityBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder {
      private MainInvMapFragment seedInstance;

      @Override
      public FavoriteActivityBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent build() {
        // A missing seed fails here with IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(MainInvMapFragment.class.getCanonicalName() + " must be set");
        }
        return new FABM_PMIMF_MainInvMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainInvMapFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builder for the activity subcomponent. It holds the activity only long enough to check that
   * one was supplied.
   */
  private final class ABM_BFA_FavoriteActivitySubcomponentBuilder extends ActivityBindingModule_BindFavoriteActivity.FavoriteActivitySubcomponent.Builder {
    private com.lorrilia.im.view.favorite.FavoriteActivity seedInstance;

    @Override
    public ActivityBindingModule_BindFavoriteActivity.FavoriteActivitySubcomponent build() {
      // build() without an earlier seedInstance throws, with the activity's canonical class name
      // in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(com.lorrilia.im.view.favorite.FavoriteActivity.class.getCanonicalName() + " must be set");
      }
      return new ABM_BFA_FavoriteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(com.lorrilia.im.view.favorite.FavoriteActivity activity) {
      // A null activity throws when it is set. Calling this again replaces the earlier seed.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
