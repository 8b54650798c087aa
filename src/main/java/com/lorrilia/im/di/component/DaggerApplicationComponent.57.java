package com.lorrilia.im.di.component;

import com.lorrilia.im.di.module.ActivityBindingModule_BindCallHistoryFragment;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCallMainActivity;
import com.lorrilia.im.user.feature.common.module.CommViewBindingModule_BindFavoriteActivity;
import com.lorrilia.im.user.feature.common.module.FavoriteBindingModule_ProvideFavoriteMapFragment;
import com.lorrilia.im.user.feature.common.module.FavoriteBindingModule_ProvideFavoritePlacesFragment;
import com.lorrilia.im.user.feature.common.module.FavoriteBindingModule_ProvideFavoriteSearchFragment;
import com.lorrilia.im.user.feature.common.module.FavoriteBindingModule_ProvideImInvMapFragment;
import com.lorrilia.im.user.feature.common.module.FavoriteBindingModule_ProvideRecentSearchPlacesFragment;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.main.CallBaseFragment_MembersInjector;
import com.lorrilia.im.view.history.taxi.view.CallHistoryFragment;
import com.lorrilia.im.view.history.taxi.view.CallHistoryFragment_MembersInjector;
import com.lorrilia.im.view.main.CallMainActivity;
import com.lorrilia.im.view.main.MainBindingModule_ProviderBoardingLocationFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderCarModelFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderGoalFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderNewCallFragment;
import com.lorrilia.im.view.main.fragment.BoardingLocationFragment;
import com.lorrilia.im.view.main.fragment.CallFragment;
import com.lorrilia.im.view.main.fragment.CarModelFragment;
import com.lorrilia.im.view.main.fragment.GoalFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every nested injector below reads this field when it injects, so it must be assigned before
   * any subcomponent injects; if it is still null, the get() call throws NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Builder for the CallMainActivity subcomponent. seedInstance must be called with a non-null
   * activity before build(), or build() refuses to create the subcomponent.
   */
  private final class CallMainActivitySubcomponentBuilder
      extends ActivityBindingModule_BindCallMainActivity.CallMainActivitySubcomponent.Builder {
    private CallMainActivity seedInstance;

    @Override
    public ActivityBindingModule_BindCallMainActivity.CallMainActivitySubcomponent build() {
      // A builder whose seed was never set fails here with IllegalStateException naming the
      // missing type, instead of creating a subcomponent with nothing bound.
      if (seedInstance == null) {
        throw new IllegalStateException(CallMainActivity.class.getCanonicalName() + " must be set");
      }
      return new CallMainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CallMainActivity instance) {
      // Null is rejected when the seed is set, so the build() check only catches a seed that was
      // never set at all.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the fragment subcomponents created under CallMainActivity. Their child fragment
   * injectors come from this activity-level subcomponent, not from the application component.
   */
  private final class CallMainActivitySubcomponentImpl
      implements ActivityBindingModule_BindCallMainActivity.CallMainActivitySubcomponent {

    private final class GoalFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent.Builder {
      private GoalFragment seedInstance;

      @Override
      public MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GoalFragment.class.getCanonicalName() + " must be set");
        }
        return new GoalFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GoalFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CarModelFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderCarModelFragment.CarModelFragmentSubcomponent.Builder {
      private CarModelFragment seedInstance;

      @Override
      public MainBindingModule_ProviderCarModelFragment.CarModelFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CarModelFragment.class.getCanonicalName() + " must be set");
        }
        return new CarModelFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CarModelFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CallFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderNewCallFragment.CallFragmentSubcomponent.Builder {
      private CallFragment seedInstance;

      @Override
      public MainBindingModule_ProviderNewCallFragment.CallFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CallFragment.class.getCanonicalName() + " must be set");
        }
        return new CallFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CallFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BoardingLocationFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderBoardingLocationFragment.BoardingLocationFragmentSubcomponent.Builder {
      private BoardingLocationFragment seedInstance;

      @Override
      public MainBindingModule_ProviderBoardingLocationFragment.BoardingLocationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BoardingLocationFragment.class.getCanonicalName() + " must be set");
        }
        return new BoardingLocationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BoardingLocationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BoardingLocationFragmentSubcomponentImpl
        implements MainBindingModule_ProviderBoardingLocationFragment.BoardingLocationFragmentSubcomponent {

      /**
       * The builder is accepted but not read, so its seed instance is not kept after construction.
       */
      private BoardingLocationFragmentSubcomponentImpl(
          BoardingLocationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(BoardingLocationFragment fragment) {
        injectBoardingLocationFragment(fragment);
      }

      /**
       * Each inject call fetches the factory from the provider again. Whether fragments share one
       * factory depends on how that provider is scoped. The instance is returned only for
       * chaining, and inject() ignores it.
       */
      private BoardingLocationFragment injectBoardingLocationFragment(BoardingLocationFragment instance) {
        // The child injector comes from the enclosing CallMainActivity subcomponent. This ties
        // nested fragments of this fragment to that activity's bindings.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CallMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The member is named injectViewModeFactory here, unlike the injectViewModelFactory used
        // for CallHistoryFragment. Keep each name as it stands when you edit either call.
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CallFragmentSubcomponentImpl
        implements MainBindingModule_ProviderNewCallFragment.CallFragmentSubcomponent {

      private CallFragmentSubcomponentImpl(
          CallFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CallFragment fragment) {
        injectCallFragment(fragment);
      }

      private CallFragment injectCallFragment(CallFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CallMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CarModelFragmentSubcomponentImpl
        implements MainBindingModule_ProviderCarModelFragment.CarModelFragmentSubcomponent {

      private CarModelFragmentSubcomponentImpl(CarModelFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CarModelFragment fragment) {
        injectCarModelFragment(fragment);
      }

      private CarModelFragment injectCarModelFragment(CarModelFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CallMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * CallHistoryFragment is bound directly on the application component and is not nested under
   * CallMainActivity. It follows the same rule: set the seed first, then build.
   */
  private final class CallHistoryFragmentSubcomponentBuilder
      extends ActivityBindingModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Builder {
    private CallHistoryFragment seedInstance;

    @Override
    public ActivityBindingModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CallHistoryFragment.class.getCanonicalName() + " must be set");
      }
      return new CallHistoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CallHistoryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CallHistoryFragmentSubcomponentImpl
      implements ActivityBindingModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent {

    private CallHistoryFragmentSubcomponentImpl(
        CallHistoryFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(CallHistoryFragment fragment) {
      injectCallHistoryFragment(fragment);
    }

    private CallHistoryFragment injectCallHistoryFragment(CallHistoryFragment instance) {
      // Unlike the main-screen fragments, this child injector comes from the application
      // component's second fragment dispatcher. Bindings from the activity subcomponent are
      // therefore not visible to its children.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      // This fragment gets its factory through its own members injector, not the CallBaseFragment
      // one.
      CallHistoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CVBM_BFA_FavoriteActivitySubcomponentImpl
      implements CommViewBindingModule_BindFavoriteActivity.FavoriteActivitySubcomponent {

    /**
     * Each of the five providers yields a builder for one child fragment subcomponent of the
     * favorites activity. Those builders are looked up by type when a fragment asks to be
     * injected.
     */
    private Provider<FavoriteBindingModule_ProvideFavoriteSearchFragment.FavoriteSearchFragmentSubcomponent.Builder> favoriteSearchFragmentSubcomponentBuilderProvider;

    private Provider<FavoriteBindingModule_ProvideImInvMapFragment.ImInvMapFragmentSubcomponent.Builder> imInvMapFragmentSubcomponentBuilderProvider;

    private Provider<FavoriteBindingModule_ProvideFavoritePlacesFragment.FavoritePlacesFragmentSubcomponent.Builder> favoritePlacesFragmentSubcomponentBuilderProvider;

    private Provider<FavoriteBindingModule_ProvideRecentSearchPlacesFragment.RecentSearchPlacesFragmentSubcomponent.Builder> recentSearchPlacesFragmentSubcomponentBuilderProvider;

    private Provider<FavoriteBindingModule_ProvideFavoriteMapFragment.FavoriteMapFragmentSubcomponent.Builder> favoriteMapFragmentSubcomponentBuilderProvider;

    private CVBM_BFA_FavoriteActivitySubcomponentImpl(
        CVBM_BFA_FavoriteActivitySubcomponentBuilder builder) {
      // The builder is passed through so initialization can read it before this instance is used.
      initialize(builder);

    }
  }
}
