package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindOutStandingDetailActivity;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.base.main.CallBaseFragment_MembersInjector;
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
import com.lorrilia.im.view.main.fragment.WaypointFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderAccountReceivableDialogFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderOutStandingCategoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableCallHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableHistoryDetailFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableReservationHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingDetailActivity;
import com.lorrilia.im.view.outstanding.taxi.TaxiOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.taxi.TaxiOutStandingHistoryFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its viewModelFactoryProvider is read by every nested subcomponent below, so it
 * must be assigned before any activity or fragment is injected.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for OutStandingDetailActivity. As an inner class it reaches the outer
   * viewModelFactoryProvider directly. Its fragment subcomponents are nested inside it so they can
   * share its fragment dispatcher.
   */
  private final class OutStandingDetailActivitySubcomponentImpl implements ActivityBindingModule_BindOutStandingDetailActivity.OutStandingDetailActivitySubcomponent {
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

    private Provider<OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent.Builder> taxiOutStandingHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent.Builder> outStandingCallHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent.Builder> outstandingReservationHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent.Builder> outStandingGuideFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent.Builder> outStandingGuideIsCallFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent.Builder> outStandingDetailFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent.Builder> outStandingCategoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent.Builder> designatedOutStandingHistoryFragmentSubcomponentBuilderProvider;

    /**
     * Builds a new dispatcher on every call, so each injected activity or fragment gets its own
     * instance. Only the first map carries bindings; the other three are passed empty. A fragment
     * class that is not a key in that first map cannot be injected through this dispatcher.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Same binding map as the androidx dispatcher, but typed for framework android.app.Fragment.
     * Keys are classes, so a framework fragment resolves only if its exact class is present in
     * that map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Assigns one builder provider per fragment type. None of these providers reads another field,
     * so their order here does not matter. All of them must be set before the first inject call,
     * or the dispatcher map would see null providers.
     */
    private void initialize(OutStandingDetailActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so two fragments of the same type never share a builder
      // or its seeded instance.
      this.idleFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderIdleFragment.IdleFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderIdleFragment.IdleFragmentSubcomponent.Builder get() {
          return new IdleFragmentSubcomponentBuilder();
        }
      };
      this.startFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderStartFragment.StartFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderStartFragment.StartFragmentSubcomponent.Builder get() {
          return new StartFragmentSubcomponentBuilder();
        }
      };
      this.goalFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent.Builder get() {
          return new GoalFragmentSubcomponentBuilder();
        }
      };
      this.routeFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderRouteFragment.RouteFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderRouteFragment.RouteFragmentSubcomponent.Builder get() {
          return new RouteFragmentSubcomponentBuilder();
        }
      };
      this.carModelFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderCarModelFragment.CarModelFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderCarModelFragment.CarModelFragmentSubcomponent.Builder get() {
          return new CarModelFragmentSubcomponentBuilder();
        }
      };
      this.callFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderNewCallFragment.CallFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderNewCallFragment.CallFragmentSubcomponent.Builder get() {
          return new CallFragmentSubcomponentBuilder();
        }
      };
      this.passengerFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderNewPassengerFragment.PassengerFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderNewPassengerFragment.PassengerFragmentSubcomponent.Builder get() {
          return new PassengerFragmentSubcomponentBuilder();
        }
      };
      this.passengerInfoFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderNewPassengerAddressFragment.PassengerInfoFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderNewPassengerAddressFragment.PassengerInfoFragmentSubcomponent.Builder get() {
          return new PassengerInfoFragmentSubcomponentBuilder();
        }
      };
      this.paymentFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderPaymentFragment.PaymentFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderPaymentFragment.PaymentFragmentSubcomponent.Builder get() {
          return new PaymentFragmentSubcomponentBuilder();
        }
      };
      this.boardingLocationFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderBoardingLocationFragment.BoardingLocationFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderBoardingLocationFragment.BoardingLocationFragmentSubcomponent.Builder get() {
          return new BoardingLocationFragmentSubcomponentBuilder();
        }
      };
      // Builder class names are used as they stand; the provider still yields the
      // MainInvMapFragment subcomponent builder type.
      this.mainInvMapFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder get() {
          return new MBM_PMIMF_MainInvMapFragmentSubcomponentBuilder();
        }
      };
      this.reservationFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderReservationFragment.ReservationFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderReservationFragment.ReservationFragmentSubcomponent.Builder get() {
          return new ReservationFragmentSubcomponentBuilder();
        }
      };
      this.waypointFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProviderWaypointFragment.WaypointFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProviderWaypointFragment.WaypointFragmentSubcomponent.Builder get() {
          return new WaypointFragmentSubcomponentBuilder();
        }
      };
      this.designatedAgreementFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent.Builder get() {
          return new MBM_PDAF_DesignatedAgreementFragmentSubcomponentBuilder();
        }
      };
      this.designatedAgreementDetailFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent.Builder get() {
          return new MBM_PDADF_DesignatedAgreementDetailFragmentSubcomponentBuilder();
        }
      };
      this.newBannerDialogFragmentSubcomponentBuilderProvider = new Provider<MainBindingModule_ProvideNewBannerDialogFragment.NewBannerDialogFragmentSubcomponent.Builder>() {
        @Override
        public MainBindingModule_ProvideNewBannerDialogFragment.NewBannerDialogFragmentSubcomponent.Builder get() {
          return new NewBannerDialogFragmentSubcomponentBuilder();
        }
      };
      // Fragments from the outstanding module are registered next to the main-screen fragments, so
      // this activity can host either set.
      this.taxiOutStandingHistoryFragmentSubcomponentBuilderProvider = new Provider<OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent.Builder>() {
        @Override
        public OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent.Builder get() {
          return new TaxiOutStandingHistoryFragmentSubcomponentBuilder();
        }
      };
      this.outStandingCallHistoryFragmentSubcomponentBuilderProvider = new Provider<OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent.Builder>() {
        @Override
        public OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent.Builder get() {
          return new OutStandingCallHistoryFragmentSubcomponentBuilder();
        }
      };
      this.outstandingReservationHistoryFragmentSubcomponentBuilderProvider = new Provider<OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent.Builder>() {
        @Override
        public OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent.Builder get() {
          return new OutstandingReservationHistoryFragmentSubcomponentBuilder();
        }
      };
      this.outStandingGuideFragmentSubcomponentBuilderProvider = new Provider<OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent.Builder>() {
        @Override
        public OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent.Builder get() {
          return new OutStandingGuideFragmentSubcomponentBuilder();
        }
      };
      this.outStandingGuideIsCallFragmentSubcomponentBuilderProvider = new Provider<OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent.Builder>() {
        @Override
        public OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent.Builder get() {
          return new OutStandingGuideIsCallFragmentSubcomponentBuilder();
        }
      };
      this.outStandingDetailFragmentSubcomponentBuilderProvider = new Provider<OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent.Builder>() {
        @Override
        public OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent.Builder get() {
          return new OutStandingDetailFragmentSubcomponentBuilder();
        }
      };
      this.outStandingCategoryFragmentSubcomponentBuilderProvider = new Provider<OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent.Builder>() {
        @Override
        public OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent.Builder get() {
          return new OutStandingCategoryFragmentSubcomponentBuilder();
        }
      };
      this.designatedOutStandingHistoryFragmentSubcomponentBuilderProvider = new Provider<OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent.Builder>() {
        @Override
        public OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent.Builder get() {
          return new DesignatedOutStandingHistoryFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Entry point called with the activity being created; it only delegates, so all injection
     * order lives in injectOutStandingDetailActivity.
     */
    @Override
    public void inject(OutStandingDetailActivity activity) {
      injectOutStandingDetailActivity(activity);
    }

    /**
     * Sets the support fragment injector, then the framework one, then the view model factory.
     * Each step writes a separate field, so reordering them changes nothing. All three must finish
     * before the activity attaches fragments that ask it for an injector.
     */
    private OutStandingDetailActivity injectOutStandingDetailActivity(OutStandingDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The factory comes from the root provider on each injection. Whether this yields a shared
      // instance depends on how that provider is scoped.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Subcomponent for TaxiOutStandingHistoryFragment. The builder argument is accepted but
     * nothing from it is kept, so the fragment is used only through inject.
     */
    private final class TaxiOutStandingHistoryFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent {
      private TaxiOutStandingHistoryFragmentSubcomponentImpl(TaxiOutStandingHistoryFragmentSubcomponentBuilder builder) {
      }

      /**
       * Called with the fragment being attached; delegates to the member injection below.
       */
      @Override
      public void inject(TaxiOutStandingHistoryFragment fragment) {
        injectTaxiOutStandingHistoryFragment(fragment);
      }

      /**
       * The child fragment injector is a new dispatcher built from the enclosing activity's
       * bindings. Fragments nested inside this one therefore resolve through the same class map as
       * the activity's own fragments.
       */
      private TaxiOutStandingHistoryFragment injectTaxiOutStandingHistoryFragment(TaxiOutStandingHistoryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Uses the fragment's own members injector for the factory field, unlike WaypointFragment,
        // which goes through CallBaseFragment.
        TaxiOutStandingHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the WaypointFragment subcomponent. It is created fresh by its provider for every
     * injection. seedInstance must be called with a non-null fragment before build.
     */
    private final class WaypointFragmentSubcomponentBuilder extends MainBindingModule_ProviderWaypointFragment.WaypointFragmentSubcomponent.Builder {
      private WaypointFragment seedInstance;

      @Override
      public MainBindingModule_ProviderWaypointFragment.WaypointFragmentSubcomponent build() {
        // Guards against build being called without a seed. The message names the fragment class,
        // for example the canonical name of WaypointFragment followed by " must be set".
        if(seedInstance == null) {
          throw new IllegalStateException(WaypointFragment.class.getCanonicalName() + " must be set");
        }
        return new WaypointFragmentSubcomponentImpl(this);
      }

      /**
       * Preconditions.checkNotNull rejects a null fragment here with an exception, so build never
       * sees a seed that was set to null.
       */
      @Override
      public void seedInstance(WaypointFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for WaypointFragment. Like the taxi one, it keeps nothing from its builder.
     */
    private final class WaypointFragmentSubcomponentImpl implements MainBindingModule_ProviderWaypointFragment.WaypointFragmentSubcomponent {
      private WaypointFragmentSubcomponentImpl(WaypointFragmentSubcomponentBuilder builder) {
      }

      /**
       * Called with the fragment being attached; delegates to the member injection below.
       */
      @Override
      public void inject(WaypointFragment fragment) {
        injectWaypointFragment(fragment);
      }

      /**
       * Same two steps as the taxi fragment: the child injector first, then the view model
       * factory. The factory field is written through
       * CallBaseFragment_MembersInjector.injectViewModeFactory, so the field lives on that base
       * class and the method name is used as declared there.
       */
      private WaypointFragment injectWaypointFragment(WaypointFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
