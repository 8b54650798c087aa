package com.lorrilia.im.di.component;
import com.lorrilia.im.di.module.ActivityBindingModule_BindOutStandingDetailActivity;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.main.CallBaseFragment_MembersInjector;
import com.lorrilia.im.view.base.main.CallSubBaseFragment_MembersInjector;
import com.lorrilia.im.view.main.MainBindingModule_ProviderNewPassengerAddressFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderNewPassengerFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderPaymentFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderReservationFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderRouteFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderStartFragment;
import com.lorrilia.im.view.main.fragment.PassengerFragment;
import com.lorrilia.im.view.main.fragment.PassengerInfoFragment;
import com.lorrilia.im.view.main.fragment.PaymentFragment;
import com.lorrilia.im.view.main.fragment.ReservationFragment;
import com.lorrilia.im.view.main.fragment.RouteFragment;
import com.lorrilia.im.view.main.fragment.StartFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderAccountReceivableDialogFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderOutStandingCategoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableCallHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableHistoryDetailFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableReservationHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingCategoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingCategoryFragment_MembersInjector;
import com.lorrilia.im.view.outstanding.fragment.OutStandingDetailFragment;
import com.lorrilia.im.view.outstanding.fragment.OutStandingDetailFragment_MembersInjector;
import com.lorrilia.im.view.outstanding.fragment.OutStandingGuideFragment;
import com.lorrilia.im.view.outstanding.fragment.OutStandingGuideIsCallFragment;
import com.lorrilia.im.view.outstanding.taxi.OutStandingCallHistoryFragment;
import com.lorrilia.im.view.outstanding.taxi.OutstandingReservationHistoryFragment;
import com.lorrilia.im.view.outstanding.taxi.OutstandingReservationHistoryFragment_MembersInjector;
import com.lorrilia.im.view.outstanding.taxi.TaxiOutStandingHistoryFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level injector. Every fragment subcomponent in this class reads its view model
 * factory from here through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read on every fragment injection that sets a view model factory. If it is still null at that
   * point, the get() call throws a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for the outstanding detail activity. The fragment builders and subcomponents are
   * inner classes so they can reach this activity's dispatching fragment injector and the
   * application's factory provider without holding copies.
   */
  private final class OutStandingDetailActivitySubcomponentImpl
      implements ActivityBindingModule_BindOutStandingDetailActivity
          .OutStandingDetailActivitySubcomponent {

    /**
     * Seed-then-build contract: seedInstance must be called with a non-null fragment before build.
     * Otherwise build throws IllegalStateException naming the fragment's canonical class. A null
     * passed to seedInstance fails earlier, with a NullPointerException from
     * Preconditions.checkNotNull.
     */
    private final class TaxiOutStandingHistoryFragmentSubcomponentBuilder
        extends OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment
            .TaxiOutStandingHistoryFragmentSubcomponent.Builder {
      private TaxiOutStandingHistoryFragment seedInstance;

      @Override
      public OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment
              .TaxiOutStandingHistoryFragmentSubcomponent
          build() {
        // This check only proves that seeding happened. The seeded fragment is not handed on; the
        // subcomponent receives its target again through inject.
        if (seedInstance == null) {
          throw new IllegalStateException(
              TaxiOutStandingHistoryFragment.class.getCanonicalName() + " must be set");
        }
        // Every call returns a new subcomponent, so building twice from one builder gives two
        // instances with the same seed.
        return new TaxiOutStandingHistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaxiOutStandingHistoryFragment instance) {
        // Seeding again replaces the earlier fragment, so the last non-null value wins.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same seed-then-build contract as the taxi history builder, keyed to
     * OutstandingReservationHistoryFragment.
     */
    private final class OutstandingReservationHistoryFragmentSubcomponentBuilder
        extends OutStandingBindingModule_ProviderReceivableReservationHistoryFragment
            .OutstandingReservationHistoryFragmentSubcomponent.Builder {
      private OutstandingReservationHistoryFragment seedInstance;

      @Override
      public OutStandingBindingModule_ProviderReceivableReservationHistoryFragment
              .OutstandingReservationHistoryFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OutstandingReservationHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new OutstandingReservationHistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OutstandingReservationHistoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This and the builders below follow the same contract. Only the fragment type and the
     * subcomponent they return differ.
     */
    private final class ReservationFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderReservationFragment.ReservationFragmentSubcomponent
            .Builder {
      private ReservationFragment seedInstance;

      @Override
      public MainBindingModule_ProviderReservationFragment.ReservationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ReservationFragment.class.getCanonicalName() + " must be set");
        }
        return new ReservationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReservationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class StartFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderStartFragment.StartFragmentSubcomponent.Builder {
      private StartFragment seedInstance;

      @Override
      public MainBindingModule_ProviderStartFragment.StartFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StartFragment.class.getCanonicalName() + " must be set");
        }
        return new StartFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StartFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RouteFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderRouteFragment.RouteFragmentSubcomponent.Builder {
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

    private final class PassengerFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderNewPassengerFragment.PassengerFragmentSubcomponent
            .Builder {
      private PassengerFragment seedInstance;

      @Override
      public MainBindingModule_ProviderNewPassengerFragment.PassengerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PassengerFragment.class.getCanonicalName() + " must be set");
        }
        return new PassengerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PassengerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PassengerInfoFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderNewPassengerAddressFragment
            .PassengerInfoFragmentSubcomponent.Builder {
      private PassengerInfoFragment seedInstance;

      @Override
      public MainBindingModule_ProviderNewPassengerAddressFragment.PassengerInfoFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PassengerInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new PassengerInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PassengerInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PaymentFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderPaymentFragment.PaymentFragmentSubcomponent.Builder {
      private PaymentFragment seedInstance;

      @Override
      public MainBindingModule_ProviderPaymentFragment.PaymentFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PaymentFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PaymentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OutStandingGuideFragmentSubcomponentBuilder
        extends OutStandingBindingModule_ProviderAccountReceivableDialogFragment
            .OutStandingGuideFragmentSubcomponent.Builder {
      private OutStandingGuideFragment seedInstance;

      @Override
      public OutStandingBindingModule_ProviderAccountReceivableDialogFragment
              .OutStandingGuideFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OutStandingGuideFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingGuideFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OutStandingGuideFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OutStandingDetailFragmentSubcomponentBuilder
        extends OutStandingBindingModule_ProviderReceivableHistoryDetailFragment
            .OutStandingDetailFragmentSubcomponent.Builder {
      private OutStandingDetailFragment seedInstance;

      @Override
      public OutStandingBindingModule_ProviderReceivableHistoryDetailFragment
              .OutStandingDetailFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OutStandingDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OutStandingDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OutStandingGuideIsCallFragmentSubcomponentBuilder
        extends OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment
            .OutStandingGuideIsCallFragmentSubcomponent.Builder {
      private OutStandingGuideIsCallFragment seedInstance;

      @Override
      public OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment
              .OutStandingGuideIsCallFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OutStandingGuideIsCallFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingGuideIsCallFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OutStandingGuideIsCallFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OutStandingCategoryFragmentSubcomponentBuilder
        extends OutStandingBindingModule_ProviderOutStandingCategoryFragment
            .OutStandingCategoryFragmentSubcomponent.Builder {
      private OutStandingCategoryFragment seedInstance;

      @Override
      public OutStandingBindingModule_ProviderOutStandingCategoryFragment
              .OutStandingCategoryFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OutStandingCategoryFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingCategoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OutStandingCategoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OutStandingCallHistoryFragmentSubcomponentImpl
        implements OutStandingBindingModule_ProviderReceivableCallHistoryFragment
            .OutStandingCallHistoryFragmentSubcomponent {

      private OutStandingCallHistoryFragmentSubcomponentImpl(
          OutStandingCallHistoryFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(OutStandingCallHistoryFragment fragment) {
        injectOutStandingCallHistoryFragment(fragment);
      }
    }

    private final class OutstandingReservationHistoryFragmentSubcomponentImpl
        implements OutStandingBindingModule_ProviderReceivableReservationHistoryFragment
            .OutstandingReservationHistoryFragmentSubcomponent {

      /**
       * The builder is accepted but not stored. These subcomponents keep no state of their own and
       * read every dependency from the enclosing instances when inject runs.
       */
      private OutstandingReservationHistoryFragmentSubcomponentImpl(
          OutstandingReservationHistoryFragmentSubcomponentBuilder builder) {}

      /**
       * Returns the same fragment it was given; inject ignores the result. Two members are set:
       * the child fragment injector, then the view model factory.
       */
      private OutstandingReservationHistoryFragment
          injectOutstandingReservationHistoryFragment(OutstandingReservationHistoryFragment instance) {
        // Child fragments of this fragment are dispatched through the activity subcomponent's
        // fragment injector, not through one owned by this fragment subcomponent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            OutStandingDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // get() is called once per injection. Whether separate fragments share one factory depends
        // on the provider held in viewModelFactoryProvider.
        OutstandingReservationHistoryFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(OutstandingReservationHistoryFragment fragment) {
        injectOutstandingReservationHistoryFragment(fragment);
      }
    }

    private final class ReservationFragmentSubcomponentImpl
        implements MainBindingModule_ProviderReservationFragment.ReservationFragmentSubcomponent {

      private ReservationFragmentSubcomponentImpl(
          ReservationFragmentSubcomponentBuilder builder) {}

      /**
       * ReservationFragment gets its factory through the CallSubBaseFragment injector, not through
       * a fragment-specific one.
       */
      private ReservationFragment injectReservationFragment(ReservationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            OutStandingDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Uses injectViewModeFactory from CallSubBaseFragment_MembersInjector. PassengerFragment,
        // PassengerInfoFragment and PaymentFragment are set up the same way below.
        CallSubBaseFragment_MembersInjector.injectViewModeFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ReservationFragment fragment) {
        injectReservationFragment(fragment);
      }

    }

    private final class StartFragmentSubcomponentImpl
        implements MainBindingModule_ProviderStartFragment.StartFragmentSubcomponent {

      private StartFragmentSubcomponentImpl(StartFragmentSubcomponentBuilder builder) {}

      /**
       * StartFragment gets its factory through the CallBaseFragment injector rather than the
       * CallSubBaseFragment one used by the reservation, passenger and payment fragments.
       */
      private StartFragment injectStartFragment(StartFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            OutStandingDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // RouteFragment below goes through this same CallBaseFragment injector.
        CallBaseFragment_MembersInjector.injectViewModeFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(StartFragment fragment) {
        injectStartFragment(fragment);
      }

    }

    private final class RouteFragmentSubcomponentImpl
        implements MainBindingModule_ProviderRouteFragment.RouteFragmentSubcomponent {

      private RouteFragmentSubcomponentImpl(RouteFragmentSubcomponentBuilder builder) {}

      private RouteFragment injectRouteFragment(RouteFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            OutStandingDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        CallBaseFragment_MembersInjector.injectViewModeFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(RouteFragment fragment) {
        injectRouteFragment(fragment);
      }
    }

    private final class PassengerFragmentSubcomponentImpl
        implements MainBindingModule_ProviderNewPassengerFragment.PassengerFragmentSubcomponent {

      private PassengerFragmentSubcomponentImpl(PassengerFragmentSubcomponentBuilder builder) {}

      /**
       * Same two steps as ReservationFragment: the activity's child fragment injector, then the
       * factory via the CallSubBaseFragment injector.
       */
      private PassengerFragment injectPassengerFragment(PassengerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            OutStandingDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        CallSubBaseFragment_MembersInjector.injectViewModeFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PassengerFragment fragment) {
        injectPassengerFragment(fragment);
      }

    }

    private final class PassengerInfoFragmentSubcomponentImpl
        implements MainBindingModule_ProviderNewPassengerAddressFragment
            .PassengerInfoFragmentSubcomponent {

      private PassengerInfoFragmentSubcomponentImpl(
          PassengerInfoFragmentSubcomponentBuilder builder) {}

      private PassengerInfoFragment injectPassengerInfoFragment(PassengerInfoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            OutStandingDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        CallSubBaseFragment_MembersInjector.injectViewModeFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PassengerInfoFragment fragment) {
        injectPassengerInfoFragment(fragment);
      }

    }

    private final class PaymentFragmentSubcomponentImpl
        implements MainBindingModule_ProviderPaymentFragment.PaymentFragmentSubcomponent {

      private PaymentFragmentSubcomponentImpl(PaymentFragmentSubcomponentBuilder builder) {}

      private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            OutStandingDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        CallSubBaseFragment_MembersInjector.injectViewModeFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PaymentFragment fragment) {
        injectPaymentFragment(fragment);
      }

    }

    private final class OutStandingGuideFragmentSubcomponentImpl
        implements OutStandingBindingModule_ProviderAccountReceivableDialogFragment
            .OutStandingGuideFragmentSubcomponent {

      private OutStandingGuideFragmentSubcomponentImpl(
          OutStandingGuideFragmentSubcomponentBuilder builder) {}

      /**
       * Guide fragment receives only the child fragment injector. No view model factory is set, so
       * nothing here reads viewModelFactoryProvider.
       */
      private OutStandingGuideFragment injectOutStandingGuideFragment(
          OutStandingGuideFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            OutStandingDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Returned unchanged apart from the child fragment injector.
        return instance;
      }

      @Override
      public void inject(OutStandingGuideFragment fragment) {
        injectOutStandingGuideFragment(fragment);
      }
    }

    private final class OutStandingDetailFragmentSubcomponentImpl
        implements OutStandingBindingModule_ProviderReceivableHistoryDetailFragment
            .OutStandingDetailFragmentSubcomponent {

      private OutStandingDetailFragmentSubcomponentImpl(
          OutStandingDetailFragmentSubcomponentBuilder builder) {}

      /**
       * Detail fragment takes its factory through its own OutStandingDetailFragment injector,
       * unlike the main-flow fragments that use the CallBaseFragment or CallSubBaseFragment ones.
       */
      private OutStandingDetailFragment injectOutStandingDetailFragment(
          OutStandingDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            OutStandingDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OutStandingDetailFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(OutStandingDetailFragment fragment) {
        injectOutStandingDetailFragment(fragment);
      }
    }

    private final class OutStandingGuideIsCallFragmentSubcomponentImpl
        implements OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment
            .OutStandingGuideIsCallFragmentSubcomponent {

      private OutStandingGuideIsCallFragmentSubcomponentImpl(
          OutStandingGuideIsCallFragmentSubcomponentBuilder builder) {}

      /**
       * Like OutStandingGuideFragment, this fragment gets only the child fragment injector and no
       * view model factory.
       */
      private OutStandingGuideIsCallFragment injectOutStandingGuideIsCallFragment(
          OutStandingGuideIsCallFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            OutStandingDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }

      @Override
      public void inject(OutStandingGuideIsCallFragment fragment) {
        injectOutStandingGuideIsCallFragment(fragment);
      }
    }

    private final class OutStandingCategoryFragmentSubcomponentImpl
        implements OutStandingBindingModule_ProviderOutStandingCategoryFragment
            .OutStandingCategoryFragmentSubcomponent {

      private OutStandingCategoryFragmentSubcomponentImpl(
          OutStandingCategoryFragmentSubcomponentBuilder builder) {}

      /**
       * Category fragment takes its factory through OutStandingCategoryFragment_MembersInjector,
       * after the activity's child fragment injector.
       */
      private OutStandingCategoryFragment injectOutStandingCategoryFragment(
          OutStandingCategoryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            OutStandingDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OutStandingCategoryFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(OutStandingCategoryFragment fragment) {
        injectOutStandingCategoryFragment(fragment);
      }
    }
  }

}
