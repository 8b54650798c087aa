package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCallMainActivity;
import com.lorrilia.im.user.core.ui.comm.BaseCommDialog_MembersInjector;
import com.lorrilia.im.user.feature.taxi.view.module.TaxiModule_ProvideMagicChanceDialog;
import com.lorrilia.im.user.feature.taxi.view.module.TaxiModule_ProvideMagicPassInfoDialog;
import com.lorrilia.im.user.feature.taxi.view.module.TaxiModule_ProvideWatingDeleteInfoDialog;
import com.lorrilia.im.user.feature.taxi.wait.cancel.dialog.WaitCancelDialog;
import com.lorrilia.im.user.feature.taxi.wait.cancel.dialog.WaitCancelDialog_MembersInjector;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.base.main.CallBaseFragment_MembersInjector;
import com.lorrilia.im.view.main.CallMainActivity;
import com.lorrilia.im.view.main.CallMainActivity_MembersInjector;
import com.lorrilia.im.view.main.MainBindingModule_ProvideDesignatedAgreementDetailFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProvideDesignatedAgreementFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProvideNewBannerDialogFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderBoardingLocationFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderCarModelFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderGoalFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderIdleFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderMainInvMapFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderNewCallFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderNewPassengerAddressFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderNewPassengerFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderPaymentFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderReservationFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderRouteFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderStartFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderWaypointFragment;
import com.lorrilia.im.view.main.fragment.ReservationFragment;
import com.lorrilia.im.view.main.fragment.RouteFragment;
import com.lorrilia.im.view.main.fragment.StartFragment;
import com.lorrilia.im.view.main.fragment.WaypointFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide injection graph, holding two separate view model factory providers that share a
 * simple name but come from different packages.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Distinct type from viewModelFactoryProvider. Only WaitCancelDialog takes this one, and
   * swapping the two will not compile because the injector parameter types differ.
   */
  private Provider<com.lorrilia.im.user.core.ui.utils.ViewModelFactory> viewModelFactoryProvider2;

  /**
   * Per-activity scope for CallMainActivity. Each fragment and dialog subcomponent is an inner
   * class of it, so it reaches the activity-level injectors through
   * CallMainActivitySubcomponentImpl.this.
   */
  private final class CallMainActivitySubcomponentImpl implements ActivityBindingModule_BindCallMainActivity.CallMainActivitySubcomponent {
    private Provider<MainBindingModule_ProviderIdleFragment.IdleFragmentSubcomponent.Builder> idleFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderStartFragment.StartFragmentSubcomponent.Builder> startFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent.Builder> goalFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderRouteFragment.RouteFragmentSubcomponent.Builder> routeFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderCarModelFragment.CarModelFragmentSubcomponent.Builder> carModelFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderNewCallFragment.CallFragmentSubcomponent.Builder> callFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderNewPassengerFragment.PassengerFragmentSubcomponent.Builder> passengerFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderNewPassengerAddressFragment.PassengerInfoFragmentSubcomponent.Builder> passengerInfoFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderPaymentFragment.PaymentFragmentSubcomponent.Builder> paymentFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderBoardingLocationFragment.BoardingLocationFragmentSubcomponent.Builder> boardingLocationFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder> mainInvMapFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderReservationFragment.ReservationFragmentSubcomponent.Builder> reservationFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderWaypointFragment.WaypointFragmentSubcomponent.Builder> waypointFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent.Builder> designatedAgreementFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent.Builder> designatedAgreementDetailFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProvideNewBannerDialogFragment.NewBannerDialogFragmentSubcomponent.Builder> newBannerDialogFragmentSubcomponentBuilderProvider;

    private Provider<TaxiModule_ProvideMagicChanceDialog.MagicChanceInfoDialogSubcomponent.Builder> magicChanceInfoDialogSubcomponentBuilderProvider;

    private Provider<TaxiModule_ProvideMagicPassInfoDialog.MagicPassInfoDialogSubcomponent.Builder> magicPassInfoDialogSubcomponentBuilderProvider;

    private Provider<TaxiModule_ProvideWatingDeleteInfoDialog.WaitCancelDialogSubcomponent.Builder> waitCancelDialogSubcomponentBuilderProvider;

    /**
     * Injector for androidx fragments. Every fragment and dialog below reuses it as its child
     * injector, so nested fragments resolve through the same map as top-level ones.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Same class-keyed map as the androidx variant, typed for the framework android.app.Fragment.
     * Each call builds a fresh injector rather than reusing one, and the three trailing maps are
     * empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Fills every builder provider before injection can use them. Each get() returns a new
     * builder, because a builder holds one seeded instance and serves a single injection.
     */
    private void initialize(final CallMainActivitySubcomponentBuilder builder) {
      this.idleFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderIdleFragment.IdleFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderIdleFragment.IdleFragmentSubcomponent.Builder get() {
          return new IdleFragmentSubcomponentBuilder();
        }};
      this.startFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderStartFragment.StartFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderStartFragment.StartFragmentSubcomponent.Builder get() {
          return new StartFragmentSubcomponentBuilder();
        }};
      this.goalFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent.Builder get() {
          return new GoalFragmentSubcomponentBuilder();
        }};
      this.routeFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderRouteFragment.RouteFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderRouteFragment.RouteFragmentSubcomponent.Builder get() {
          return new RouteFragmentSubcomponentBuilder();
        }};
      this.carModelFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderCarModelFragment.CarModelFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderCarModelFragment.CarModelFragmentSubcomponent.Builder get() {
          return new CarModelFragmentSubcomponentBuilder();
        }};
      this.callFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderNewCallFragment.CallFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderNewCallFragment.CallFragmentSubcomponent.Builder get() {
          return new CallFragmentSubcomponentBuilder();
        }};
      this.passengerFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderNewPassengerFragment.PassengerFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderNewPassengerFragment.PassengerFragmentSubcomponent.Builder get() {
          return new PassengerFragmentSubcomponentBuilder();
        }};
      this.passengerInfoFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderNewPassengerAddressFragment.PassengerInfoFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderNewPassengerAddressFragment.PassengerInfoFragmentSubcomponent.Builder get() {
          return new PassengerInfoFragmentSubcomponentBuilder();
        }};
      this.paymentFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderPaymentFragment.PaymentFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderPaymentFragment.PaymentFragmentSubcomponent.Builder get() {
          return new PaymentFragmentSubcomponentBuilder();
        }};
      this.boardingLocationFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderBoardingLocationFragment.BoardingLocationFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderBoardingLocationFragment.BoardingLocationFragmentSubcomponent.Builder get() {
          return new BoardingLocationFragmentSubcomponentBuilder();
        }};
      // The MBM_ prefixed builder class names are used as they stand. They must match the builder
      // classes declared in this component.
      this.mainInvMapFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder get() {
          return new MBM_PMIMF_MainInvMapFragmentSubcomponentBuilder();
        }};
      this.reservationFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderReservationFragment.ReservationFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderReservationFragment.ReservationFragmentSubcomponent.Builder get() {
          return new ReservationFragmentSubcomponentBuilder();
        }};
      this.waypointFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderWaypointFragment.WaypointFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderWaypointFragment.WaypointFragmentSubcomponent.Builder get() {
          return new WaypointFragmentSubcomponentBuilder();
        }};
      this.designatedAgreementFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent.Builder get() {
          return new MBM_PDAF_DesignatedAgreementFragmentSubcomponentBuilder();
        }};
      this.designatedAgreementDetailFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent.Builder get() {
          return new MBM_PDADF_DesignatedAgreementDetailFragmentSubcomponentBuilder();
        }};
      this.newBannerDialogFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProvideNewBannerDialogFragment.NewBannerDialogFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProvideNewBannerDialogFragment.NewBannerDialogFragmentSubcomponent.Builder get() {
          return new NewBannerDialogFragmentSubcomponentBuilder();
        }};
      this.magicChanceInfoDialogSubcomponentBuilderProvider = new Provider<TaxiModule_ProvideMagicChanceDialog.MagicChanceInfoDialogSubcomponent.Builder>() {
        @Override
        public TaxiModule_ProvideMagicChanceDialog.MagicChanceInfoDialogSubcomponent.Builder get() {
          return new MagicChanceInfoDialogSubcomponentBuilder();
        }};
      this.magicPassInfoDialogSubcomponentBuilderProvider = new Provider<TaxiModule_ProvideMagicPassInfoDialog.MagicPassInfoDialogSubcomponent.Builder>() {
        @Override
        public TaxiModule_ProvideMagicPassInfoDialog.MagicPassInfoDialogSubcomponent.Builder get() {
          return new MagicPassInfoDialogSubcomponentBuilder();
        }};
      this.waitCancelDialogSubcomponentBuilderProvider = new Provider<TaxiModule_ProvideWatingDeleteInfoDialog.WaitCancelDialogSubcomponent.Builder>() {
        @Override
        public TaxiModule_ProvideWatingDeleteInfoDialog.WaitCancelDialogSubcomponent.Builder get() {
          return new WaitCancelDialogSubcomponentBuilder();
        }};
    }

    /**
     * Entry point. It injects the activity in place and ignores the returned instance.
     */
    @Override
    public void inject(CallMainActivity activity) {
      injectCallMainActivity(activity);
    }

    /**
     * Order follows the superclass chain: both fragment injectors first, then the base activity's
     * factory, then the activity's own view model. That view model is requested from the outer
     * component each time rather than held here.
     */
    private CallMainActivity injectCallMainActivity(CallMainActivity instance) {
      // Support and framework fragment injectors are assigned separately. Leaving either unset
      // stops fragments of that kind from finding their subcomponents.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // get() is called once per injection. Whether this returns a shared or a new factory depends
      // on how viewModelFactoryProvider is set up, not on this method.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      CallMainActivity_MembersInjector.injectViewModel(instance, DaggerApplicationComponent.this.getCallMainViewModel());
      return instance;
    }

    /**
     * The constructor ignores its builder, so the seeded fragment is not used for injection. Only
     * the instance passed to inject is populated.
     */
    private final class StartFragmentSubcomponentImpl implements MainBindingModule_ProviderStartFragment.StartFragmentSubcomponent {
      private StartFragmentSubcomponentImpl(StartFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(StartFragment fragment) {
        injectStartFragment(fragment);
      }

      /**
       * Sets the child fragment injector before the view model factory. Both come from enclosing
       * scopes, so the result depends on which activity subcomponent created this.
       */
      private StartFragment injectStartFragment(StartFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CallMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Single-use builder. seedInstance must be called with a non-null fragment before build,
     * otherwise build throws.
     */
    private final class StartFragmentSubcomponentBuilder extends MainBindingModule_ProviderStartFragment.StartFragmentSubcomponent.Builder {
      private StartFragment seedInstance;

      @Override
      public MainBindingModule_ProviderStartFragment.StartFragmentSubcomponent build() {
        // An unset seed fails here with the fragment's canonical class name in the message, not
        // later inside injection.
        if (seedInstance == null) {
          throw new IllegalStateException(StartFragment.class.getCanonicalName() + " must be set");
        }
        return new StartFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StartFragment instance) {
        // A null fragment is rejected at seeding time, so build never sees a half-set builder.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same shape as the start fragment subcomponent. Route fragments get the activity's fragment
     * injector and the com.lorrilia.im.util view model factory.
     */
    private final class RouteFragmentSubcomponentImpl implements MainBindingModule_ProviderRouteFragment.RouteFragmentSubcomponent {
      private RouteFragmentSubcomponentImpl(RouteFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RouteFragment fragment) {
        injectRouteFragment(fragment);
      }

      /**
       * Same two injection steps, in the same order, as injectStartFragment.
       */
      private RouteFragment injectRouteFragment(RouteFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CallMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Throws IllegalStateException from build when no route fragment was seeded. Seeding null
     * fails immediately.
     */
    private final class RouteFragmentSubcomponentBuilder extends MainBindingModule_ProviderRouteFragment.RouteFragmentSubcomponent.Builder {
      private RouteFragment seedInstance;

      @Override
      public MainBindingModule_ProviderRouteFragment.RouteFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RouteFragment.class.getCanonicalName() + " must be set");
        }
        return new RouteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RouteFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ReservationFragmentSubcomponentImpl implements MainBindingModule_ProviderReservationFragment.ReservationFragmentSubcomponent {
      private ReservationFragmentSubcomponentImpl(ReservationFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ReservationFragment fragment) {
        injectReservationFragment(fragment);
      }
    }

    /**
     * Waypoint fragments are wired like start and route fragments. The builder argument is not
     * kept.
     */
    private final class WaypointFragmentSubcomponentImpl implements MainBindingModule_ProviderWaypointFragment.WaypointFragmentSubcomponent {
      private WaypointFragmentSubcomponentImpl(WaypointFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WaypointFragment fragment) {
        injectWaypointFragment(fragment);
      }

      private WaypointFragment injectWaypointFragment(WaypointFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CallMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rule as the other builders: non-null, set before build.
     */
    private final class WaypointFragmentSubcomponentBuilder extends MainBindingModule_ProviderWaypointFragment.WaypointFragmentSubcomponent.Builder {
      private WaypointFragment seedInstance;

      @Override
      public MainBindingModule_ProviderWaypointFragment.WaypointFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WaypointFragment.class.getCanonicalName() + " must be set");
        }
        return new WaypointFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WaypointFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Dialog subcomponent. It uses the BaseCommDialog injector for the child fragment injector
     * rather than the DaggerFragment one, and it takes the second view model factory.
     */
    private final class WaitCancelDialogSubcomponentImpl implements TaxiModule_ProvideWatingDeleteInfoDialog.WaitCancelDialogSubcomponent {
      private WaitCancelDialogSubcomponentImpl(WaitCancelDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WaitCancelDialog dialog) {
        injectWaitCancelDialog(dialog);
      }

      /**
       * The child injector must be set before the factory, matching the member order of
       * BaseCommDialog and its WaitCancelDialog subclass.
       */
      private WaitCancelDialog injectWaitCancelDialog(WaitCancelDialog instance) {
        BaseCommDialog_MembersInjector.injectChildFragmentInjector(instance, CallMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // This must stay viewModelFactoryProvider2. WaitCancelDialog expects the
        // com.lorrilia.im.user.core.ui.utils factory, not the com.lorrilia.im.util one that the call-flow
        // fragments receive.
        WaitCancelDialog_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * build throws IllegalStateException when no dialog was seeded. Seeding null is rejected at
     * once.
     */
    private final class WaitCancelDialogSubcomponentBuilder extends TaxiModule_ProvideWatingDeleteInfoDialog.WaitCancelDialogSubcomponent.Builder {
      private WaitCancelDialog seedInstance;

      @Override
      public TaxiModule_ProvideWatingDeleteInfoDialog.WaitCancelDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WaitCancelDialog.class.getCanonicalName() + " must be set");
        }
        return new WaitCancelDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WaitCancelDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }
}
