package com.lorrilia.im.di.component;
import com.lorrilia.im.di.module.ActivityBindingModule_BindOutStandingActivity;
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
 * Root component. The fragment subcomponents below are non-static inner classes, so they read
 * viewModelFactoryProvider straight from this instance instead of having it passed through each
 * builder.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each fragment injector below that sets a view model factory calls get() on this provider once
   * per injected fragment. Whether those calls share one factory depends on how the provider is
   * bound.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds one subcomponent and one builder per fragment type under this activity.
   * getDispatchingAndroidInjectorOfFragment is called unqualified in each inner class and resolves
   * to a method on an enclosing class.
   */
  private final class OutStandingActivitySubcomponentImpl implements ActivityBindingModule_BindOutStandingActivity.OutStandingActivitySubcomponent {


    /**
     * Injects a StartFragment. The constructor is private, so instances come only from
     * StartFragmentSubcomponentBuilder.build(), which refuses to build until a fragment has been
     * seeded.
     */
    private final class StartFragmentSubcomponentImpl implements MainBindingModule_ProviderStartFragment.StartFragmentSubcomponent {

      private StartFragmentSubcomponentImpl(StartFragmentSubcomponentBuilder builder) {

      }

      /**
       * This is the entry point for injecting the fragment. It returns nothing, so the instance
       * handed back by the helper is dropped here.
       */
      @Override
      public void inject(StartFragment fragment) {
        injectStartFragment(fragment);
      }

      /**
       * Returns the same instance it was given, with its members set in place.
       */
      private StartFragment injectStartFragment(StartFragment instance) {
        // Supertype members go first. The DaggerFragment child fragment injector is set before the
        // field on CallBaseFragment, matching Dagger's supertype-to-subtype member injection
        // order.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // The factory field is declared on CallBaseFragment, so this uses that class's injector.
        // StartFragment and RouteFragment take this path.
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The builder requires seedInstance to be called with a non-null fragment before build().
     */
    private final class StartFragmentSubcomponentBuilder extends MainBindingModule_ProviderStartFragment.StartFragmentSubcomponent.Builder {
      private StartFragment seedInstance;

      @Override
      public MainBindingModule_ProviderStartFragment.StartFragmentSubcomponent build() {
        // If build() is called before seeding, it fails here with an IllegalStateException naming
        // the fragment's canonical class name followed by " must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(StartFragment.class.getCanonicalName() + " must be set");
        }
        return new StartFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StartFragment fragment) {
        // A null fragment is rejected when seeding, by checkNotNull, which throws a
        // NullPointerException. So the null check in build() only catches a builder that was never
        // seeded.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class RouteFragmentSubcomponentImpl implements MainBindingModule_ProviderRouteFragment.RouteFragmentSubcomponent {

      private RouteFragmentSubcomponentImpl(RouteFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RouteFragment fragment) {
        injectRouteFragment(fragment);
      }

      private RouteFragment injectRouteFragment(RouteFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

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
      public void seedInstance(RouteFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ReservationFragmentSubcomponentImpl implements MainBindingModule_ProviderReservationFragment.ReservationFragmentSubcomponent {

      private ReservationFragmentSubcomponentImpl(ReservationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ReservationFragment fragment) {
        injectReservationFragment(fragment);
      }

      /**
       * Same order as the other fragment injectors: first the child fragment injector, then the
       * view model factory.
       */
      private ReservationFragment injectReservationFragment(ReservationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // ReservationFragment, PaymentFragment, PassengerInfoFragment and PassengerFragment get
        // the factory through CallSubBaseFragment's injector, not CallBaseFragment's. If one of
        // them moves to the other base class, this call has to change with it.
        CallSubBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ReservationFragmentSubcomponentBuilder extends MainBindingModule_ProviderReservationFragment.ReservationFragmentSubcomponent.Builder {
      private ReservationFragment seedInstance;

      @Override
      public MainBindingModule_ProviderReservationFragment.ReservationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReservationFragment.class.getCanonicalName() + " must be set");
        }
        return new ReservationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReservationFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class PaymentFragmentSubcomponentImpl implements MainBindingModule_ProviderPaymentFragment.PaymentFragmentSubcomponent {

      private PaymentFragmentSubcomponentImpl(PaymentFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PaymentFragment fragment) {
        injectPaymentFragment(fragment);
      }

      private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CallSubBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PaymentFragmentSubcomponentBuilder extends MainBindingModule_ProviderPaymentFragment.PaymentFragmentSubcomponent.Builder {
      private PaymentFragment seedInstance;

      @Override
      public MainBindingModule_ProviderPaymentFragment.PaymentFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PaymentFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PaymentFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Bound through the module method named ProviderNewPassengerAddressFragment, although the
     * fragment type is PassengerInfoFragment. Look this binding up by the type, not the method
     * name.
     */
    private final class PassengerInfoFragmentSubcomponentImpl implements MainBindingModule_ProviderNewPassengerAddressFragment.PassengerInfoFragmentSubcomponent {

      private PassengerInfoFragmentSubcomponentImpl(PassengerInfoFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PassengerInfoFragment fragment) {
        injectPassengerInfoFragment(fragment);
      }

      private PassengerInfoFragment injectPassengerInfoFragment(PassengerInfoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CallSubBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PassengerInfoFragmentSubcomponentBuilder extends MainBindingModule_ProviderNewPassengerAddressFragment.PassengerInfoFragmentSubcomponent.Builder {
      private PassengerInfoFragment seedInstance;

      @Override
      public MainBindingModule_ProviderNewPassengerAddressFragment.PassengerInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PassengerInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new PassengerInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PassengerInfoFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class PassengerFragmentSubcomponentImpl implements MainBindingModule_ProviderNewPassengerFragment.PassengerFragmentSubcomponent {

      private PassengerFragmentSubcomponentImpl(PassengerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PassengerFragment fragment) {
        injectPassengerFragment(fragment);
      }

      private PassengerFragment injectPassengerFragment(PassengerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CallSubBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PassengerFragmentSubcomponentBuilder extends MainBindingModule_ProviderNewPassengerFragment.PassengerFragmentSubcomponent.Builder {
      private PassengerFragment seedInstance;

      @Override
      public MainBindingModule_ProviderNewPassengerFragment.PassengerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PassengerFragment.class.getCanonicalName() + " must be set");
        }
        return new PassengerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PassengerFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class OutstandingReservationHistoryFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent {

      private OutstandingReservationHistoryFragmentSubcomponentImpl(OutstandingReservationHistoryFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(OutstandingReservationHistoryFragment fragment) {
        injectOutstandingReservationHistoryFragment(fragment);
      }

      /**
       * The outstanding-history and detail fragments set the factory through their own class's
       * injector, injectViewModelFactory, rather than through a shared base class. So the field
       * lives on each of those fragment classes.
       */
      private OutstandingReservationHistoryFragment injectOutstandingReservationHistoryFragment(OutstandingReservationHistoryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        OutstandingReservationHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OutstandingReservationHistoryFragmentSubcomponentBuilder extends OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent.Builder {
      private OutstandingReservationHistoryFragment seedInstance;

      @Override
      public OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OutstandingReservationHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new OutstandingReservationHistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OutstandingReservationHistoryFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class OutStandingGuideIsCallFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent {

      private OutStandingGuideIsCallFragmentSubcomponentImpl(OutStandingGuideIsCallFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(OutStandingGuideIsCallFragment fragment) {
        injectOutStandingGuideIsCallFragment(fragment);
      }

      /**
       * Only the child fragment injector is set. This fragment receives no view model factory from
       * this component.
       */
      private OutStandingGuideIsCallFragment injectOutStandingGuideIsCallFragment(OutStandingGuideIsCallFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class OutStandingGuideIsCallFragmentSubcomponentBuilder extends OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent.Builder {
      private OutStandingGuideIsCallFragment seedInstance;

      @Override
      public OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OutStandingGuideIsCallFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingGuideIsCallFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OutStandingGuideIsCallFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Bound through the module method named ProviderAccountReceivableDialogFragment, although the
     * fragment type is OutStandingGuideFragment.
     */
    private final class OutStandingGuideFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent {

      private OutStandingGuideFragmentSubcomponentImpl(OutStandingGuideFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(OutStandingGuideFragment fragment) {
        injectOutStandingGuideFragment(fragment);
      }

      /**
       * Like OutStandingGuideIsCallFragment, this fragment gets only the child fragment injector
       * and no view model factory.
       */
      private OutStandingGuideFragment injectOutStandingGuideFragment(OutStandingGuideFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class OutStandingGuideFragmentSubcomponentBuilder extends OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent.Builder {
      private OutStandingGuideFragment seedInstance;

      @Override
      public OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OutStandingGuideFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingGuideFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OutStandingGuideFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class OutStandingDetailFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent {

      private OutStandingDetailFragmentSubcomponentImpl(OutStandingDetailFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(OutStandingDetailFragment fragment) {
        injectOutStandingDetailFragment(fragment);
      }

      private OutStandingDetailFragment injectOutStandingDetailFragment(OutStandingDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        OutStandingDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OutStandingDetailFragmentSubcomponentBuilder extends OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent.Builder {
      private OutStandingDetailFragment seedInstance;

      @Override
      public OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OutStandingDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OutStandingDetailFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * OutStandingCategoryFragment is the one outstanding fragment outside the fragment and taxi
     * subpackages. Its injector sets its own view model factory field, in the same order as the
     * others.
     */
    private final class OutStandingCategoryFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent {

      private OutStandingCategoryFragmentSubcomponentImpl(OutStandingCategoryFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(OutStandingCategoryFragment fragment) {
        injectOutStandingCategoryFragment(fragment);
      }

      private OutStandingCategoryFragment injectOutStandingCategoryFragment(OutStandingCategoryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        OutStandingCategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OutStandingCategoryFragmentSubcomponentBuilder extends OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent.Builder {
      private OutStandingCategoryFragment seedInstance;

      @Override
      public OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OutStandingCategoryFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingCategoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OutStandingCategoryFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class OutStandingCallHistoryFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent {

      private OutStandingCallHistoryFragmentSubcomponentImpl(OutStandingCallHistoryFragmentSubcomponentBuilder builder) {

      }

      /**
       * Member setting is delegated to a helper, as in the other subcomponents.
       */
      @Override
      public void inject(OutStandingCallHistoryFragment fragment) {
        injectOutStandingCallHistoryFragment(fragment);
      }
    }

    /**
     * Follows the same seed-then-build contract as the other builders. A successful build() passes
     * this builder to TaxiOutStandingHistoryFragmentSubcomponentImpl.
     */
    private final class TaxiOutStandingHistoryFragmentSubcomponentBuilder extends OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent.Builder {
      private TaxiOutStandingHistoryFragment seedInstance;

      @Override
      public OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TaxiOutStandingHistoryFragment.class.getCanonicalName() + " must be set");
        }
        // This line is reached only after a non-null fragment has been seeded.
        return new TaxiOutStandingHistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaxiOutStandingHistoryFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }
}
