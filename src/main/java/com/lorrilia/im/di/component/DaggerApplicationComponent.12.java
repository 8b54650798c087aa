package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindReservationActivity;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.base.NewBaseDialogFragment_MembersInjector;
import com.lorrilia.im.view.base.ViewModelFragment_MembersInjector;
import com.lorrilia.im.view.reservation.ReservationActivity;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderCancelReservationFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderNoBoardingReservationFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationAdminCancelFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationArrivedFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationCancelByDispatchFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationCancelByDriverFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationCancelByPayment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationCancelCallFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationCancelConfirmDialogFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationCancelFailDialogFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationCancelNoShowByDriverFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationCancelTimingFailDialogFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationDescFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationHistoryCancelFragment;
import com.lorrilia.im.view.reservation.dialogfragment.ReservationCancelTimingFailDialogFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationCancelNoShowByDriverFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationCancelReasonFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationDescFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationNoBoardingFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the view model factory provider that every activity and fragment
 * subcomponent below reads.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Must be assigned before any inject call that reaches a get() on it. Injection of activities
   * and view-model fragments dereferences it directly.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Inner rather than static, so it and its nested subcomponents can reach the enclosing
   * viewModelFactoryProvider. It also lets them call this activity's injector factory methods
   * through ReservationActivitySubcomponentImpl.this.
   */
  private final class ReservationActivitySubcomponentImpl
      implements ActivityBindingModule_BindReservationActivity.ReservationActivitySubcomponent {
    private Provider<ReservationBindingModule_ProviderCancelReservationFragment.ReservationCancelReasonFragmentSubcomponent.Builder>
        reservationCancelReasonFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderNoBoardingReservationFragment.ReservationNoBoardingFragmentSubcomponent.Builder>
        reservationNoBoardingFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationAdminCancelFragment.ReservationCancelByAdminFragmentSubcomponent.Builder>
        reservationCancelByAdminFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationCancelByDispatchFragment.ReservationCancelByDispatchFragmentSubcomponent.Builder>
        reservationCancelByDispatchFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationCancelByDriverFragment.ReservationCancelByDriverFragmentSubcomponent.Builder>
        reservationCancelByDriverFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationCancelCallFragment.ReservationCancelBeforeCallFragmentSubcomponent.Builder>
        reservationCancelBeforeCallFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationHistoryCancelFragment.ReservationCancelInfoFragmentSubcomponent.Builder>
        reservationCancelInfoFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationCancelNoShowByDriverFragment.ReservationCancelNoShowByDriverFragmentSubcomponent.Builder>
        reservationCancelNoShowByDriverFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationCancelConfirmDialogFragment.ReservationCancelConfirmDialogFragmentSubcomponent.Builder>
        reservationCancelConfirmDialogFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationDescFragment.ReservationDescFragmentSubcomponent.Builder>
        reservationDescFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationArrivedFragment.ReservationArrivedFragmentSubcomponent.Builder>
        reservationArrivedFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationCancelFailDialogFragment.ReservationCancelCompleteDialogFragmentSubcomponent.Builder>
        reservationCancelCompleteDialogFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationCancelTimingFailDialogFragment.ReservationCancelTimingFailDialogFragmentSubcomponent.Builder>
        reservationCancelTimingFailDialogFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationCancelByPayment.ReservationCancelByPaymentSubcomponent.Builder>
        reservationCancelByPaymentSubcomponentBuilderProvider;

    /**
     * Each call builds a new DispatchingAndroidInjector, so callers never share one. Only the
     * first map carries entries; the other three are always empty, so lookups rely on that first
     * map alone.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Same map as the androidx variant, but typed to android.app.Fragment. The activity needs one
     * injector for support fragments and one for framework fragments, and both must see the same
     * bindings.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Every provider returns a new builder on each get(), so two fragments of the same class never
     * share seed state. All fields must be assigned here before any injector lookup calls get();
     * otherwise the dereference throws a NullPointerException. The builder argument is not read.
     */
    private void initialize(final ReservationActivitySubcomponentBuilder builder) {
      this.reservationCancelReasonFragmentSubcomponentBuilderProvider =
          new Provider<ReservationBindingModule_ProviderCancelReservationFragment.ReservationCancelReasonFragmentSubcomponent.Builder>() {
            @Override
            public ReservationBindingModule_ProviderCancelReservationFragment.ReservationCancelReasonFragmentSubcomponent.Builder get() {
              return new ReservationCancelReasonFragmentSubcomponentBuilder();
            }
          };
      this.reservationNoBoardingFragmentSubcomponentBuilderProvider =
          new Provider<ReservationBindingModule_ProviderNoBoardingReservationFragment.ReservationNoBoardingFragmentSubcomponent.Builder>() {
            @Override
            public ReservationBindingModule_ProviderNoBoardingReservationFragment.ReservationNoBoardingFragmentSubcomponent.Builder get() {
              return new ReservationNoBoardingFragmentSubcomponentBuilder();
            }
          };
      this.reservationCancelByAdminFragmentSubcomponentBuilderProvider =
          new Provider<ReservationBindingModule_ProviderReservationAdminCancelFragment.ReservationCancelByAdminFragmentSubcomponent.Builder>() {
            @Override
            public ReservationBindingModule_ProviderReservationAdminCancelFragment.ReservationCancelByAdminFragmentSubcomponent.Builder get() {
              return new ReservationCancelByAdminFragmentSubcomponentBuilder();
            }
          };
      this.reservationCancelByDispatchFragmentSubcomponentBuilderProvider =
          new Provider<ReservationBindingModule_ProviderReservationCancelByDispatchFragment.ReservationCancelByDispatchFragmentSubcomponent.Builder>() {
            @Override
            public ReservationBindingModule_ProviderReservationCancelByDispatchFragment.ReservationCancelByDispatchFragmentSubcomponent.Builder get() {
              return new ReservationCancelByDispatchFragmentSubcomponentBuilder();
            }
          };
      this.reservationCancelByDriverFragmentSubcomponentBuilderProvider =
          new Provider<ReservationBindingModule_ProviderReservationCancelByDriverFragment.ReservationCancelByDriverFragmentSubcomponent.Builder>() {
            @Override
            public ReservationBindingModule_ProviderReservationCancelByDriverFragment.ReservationCancelByDriverFragmentSubcomponent.Builder get() {
              return new ReservationCancelByDriverFragmentSubcomponentBuilder();
            }
          };
      this.reservationCancelBeforeCallFragmentSubcomponentBuilderProvider =
          new Provider<ReservationBindingModule_ProviderReservationCancelCallFragment.ReservationCancelBeforeCallFragmentSubcomponent.Builder>() {
            @Override
            public ReservationBindingModule_ProviderReservationCancelCallFragment.ReservationCancelBeforeCallFragmentSubcomponent.Builder get() {
              return new ReservationCancelBeforeCallFragmentSubcomponentBuilder();
            }
          };
      this.reservationCancelInfoFragmentSubcomponentBuilderProvider =
          new Provider<ReservationBindingModule_ProviderReservationHistoryCancelFragment.ReservationCancelInfoFragmentSubcomponent.Builder>() {
            @Override
            public ReservationBindingModule_ProviderReservationHistoryCancelFragment.ReservationCancelInfoFragmentSubcomponent.Builder get() {
              return new ReservationCancelInfoFragmentSubcomponentBuilder();
            }
          };
      this.reservationCancelNoShowByDriverFragmentSubcomponentBuilderProvider =
          new Provider<ReservationBindingModule_ProviderReservationCancelNoShowByDriverFragment.ReservationCancelNoShowByDriverFragmentSubcomponent.Builder>() {
            @Override
            public ReservationBindingModule_ProviderReservationCancelNoShowByDriverFragment.ReservationCancelNoShowByDriverFragmentSubcomponent.Builder get() {
              return new ReservationCancelNoShowByDriverFragmentSubcomponentBuilder();
            }
          };
      this.reservationCancelConfirmDialogFragmentSubcomponentBuilderProvider =
          new Provider<ReservationBindingModule_ProviderReservationCancelConfirmDialogFragment.ReservationCancelConfirmDialogFragmentSubcomponent.Builder>() {
            @Override
            public ReservationBindingModule_ProviderReservationCancelConfirmDialogFragment.ReservationCancelConfirmDialogFragmentSubcomponent.Builder get() {
              return new ReservationCancelConfirmDialogFragmentSubcomponentBuilder();
            }
          };
      this.reservationDescFragmentSubcomponentBuilderProvider =
          new Provider<ReservationBindingModule_ProviderReservationDescFragment.ReservationDescFragmentSubcomponent.Builder>() {
            @Override
            public ReservationBindingModule_ProviderReservationDescFragment.ReservationDescFragmentSubcomponent.Builder get() {
              return new ReservationDescFragmentSubcomponentBuilder();
            }
          };
      this.reservationArrivedFragmentSubcomponentBuilderProvider =
          new Provider<ReservationBindingModule_ProviderReservationArrivedFragment.ReservationArrivedFragmentSubcomponent.Builder>() {
            @Override
            public ReservationBindingModule_ProviderReservationArrivedFragment.ReservationArrivedFragmentSubcomponent.Builder get() {
              return new ReservationArrivedFragmentSubcomponentBuilder();
            }
          };
      this.reservationCancelCompleteDialogFragmentSubcomponentBuilderProvider =
          new Provider<ReservationBindingModule_ProviderReservationCancelFailDialogFragment.ReservationCancelCompleteDialogFragmentSubcomponent.Builder>() {
            @Override
            public ReservationBindingModule_ProviderReservationCancelFailDialogFragment.ReservationCancelCompleteDialogFragmentSubcomponent.Builder get() {
              return new ReservationCancelCompleteDialogFragmentSubcomponentBuilder();
            }
          };
      this.reservationCancelTimingFailDialogFragmentSubcomponentBuilderProvider =
          new Provider<ReservationBindingModule_ProviderReservationCancelTimingFailDialogFragment.ReservationCancelTimingFailDialogFragmentSubcomponent.Builder>() {
            @Override
            public ReservationBindingModule_ProviderReservationCancelTimingFailDialogFragment.ReservationCancelTimingFailDialogFragmentSubcomponent.Builder get() {
              return new ReservationCancelTimingFailDialogFragmentSubcomponentBuilder();
            }
          };
      this.reservationCancelByPaymentSubcomponentBuilderProvider =
          new Provider<ReservationBindingModule_ProviderReservationCancelByPayment.ReservationCancelByPaymentSubcomponent.Builder>() {
            @Override
            public ReservationBindingModule_ProviderReservationCancelByPayment.ReservationCancelByPaymentSubcomponent.Builder get() {
              return new ReservationCancelByPaymentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point used when a ReservationActivity is injected. It fills the activity's fields in
     * place and discards the returned instance.
     */
    @Override
    public void inject(ReservationActivity activity) {
      injectReservationActivity(activity);
    }

    /**
     * Both fragment injectors are set before the view model factory. The factory is read from the
     * enclosing component at injection time, so viewModelFactoryProvider must already be assigned
     * there or this fails with a NullPointerException.
     */
    private ReservationActivity injectReservationActivity(ReservationActivity instance) {
      DaggerAppCompatActivity_MembersInjector
          .injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector
          .injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Reads the provider field of DaggerApplicationComponent. It is shared by every activity and
      // fragment injected through this component.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Collects the fragment instance for one ReservationNoBoardingFragment subcomponent. A fresh
     * builder is created per request by the matching provider in initialize.
     */
    private final class ReservationNoBoardingFragmentSubcomponentBuilder
        extends ReservationBindingModule_ProviderNoBoardingReservationFragment.ReservationNoBoardingFragmentSubcomponent.Builder {
      private ReservationNoBoardingFragment seedInstance;

      @Override
      public ReservationBindingModule_ProviderNoBoardingReservationFragment.ReservationNoBoardingFragmentSubcomponent build() {
        // The seed must be supplied before build(). A builder whose seedInstance was never called
        // fails here with IllegalStateException, naming the fragment class.
        if (seedInstance == null) {
          throw new IllegalStateException(ReservationNoBoardingFragment.class.getCanonicalName() + " must be set");
        }
        return new ReservationNoBoardingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReservationNoBoardingFragment instance) {
        // A null fragment is rejected at seeding time with a NullPointerException, so build() only
        // ever sees a missing seed, never an explicit null one.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects a ReservationNoBoardingFragment with the child fragment injector and the view model
     * factory, in that order.
     */
    private final class ReservationNoBoardingFragmentSubcomponentImpl
        implements ReservationBindingModule_ProviderNoBoardingReservationFragment.ReservationNoBoardingFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is taken from it. The seed fragment only gates build()
       * and is not kept by the subcomponent.
       */
      private ReservationNoBoardingFragmentSubcomponentImpl(ReservationNoBoardingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ReservationNoBoardingFragment fragment) {
        injectReservationNoBoardingFragment(fragment);
      }

      private ReservationNoBoardingFragment injectReservationNoBoardingFragment(
          ReservationNoBoardingFragment instance) {
        // The child injector is a new instance built from the activity's map. Fragments nested
        // inside this one resolve against the same bindings as top-level fragments of the
        // activity.
        DaggerFragment_MembersInjector
            .injectChildFragmentInjector(
                instance, ReservationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // A new factory instance is fetched from the provider each time unless the provider itself
        // caches it. The fragment gets its own reference either way.
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Collects the fragment instance for one ReservationDescFragment subcomponent. Seeding and
     * build() follow the same null and missing-seed rules as the other builders.
     */
    private final class ReservationDescFragmentSubcomponentBuilder
        extends ReservationBindingModule_ProviderReservationDescFragment.ReservationDescFragmentSubcomponent.Builder {
      private ReservationDescFragment seedInstance;

      @Override
      public ReservationBindingModule_ProviderReservationDescFragment.ReservationDescFragmentSubcomponent build() {
        // Without a seed, build() throws IllegalStateException instead of creating a subcomponent.
        if (seedInstance == null) {
          throw new IllegalStateException(ReservationDescFragment.class.getCanonicalName() + " must be set");
        }
        return new ReservationDescFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReservationDescFragment instance) {
        // Null is rejected here with a NullPointerException rather than being stored.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects a ReservationDescFragment with the child fragment injector, then the view model
     * factory.
     */
    private final class ReservationDescFragmentSubcomponentImpl
        implements ReservationBindingModule_ProviderReservationDescFragment.ReservationDescFragmentSubcomponent {
      private ReservationDescFragmentSubcomponentImpl(ReservationDescFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ReservationDescFragment fragment) {
        injectReservationDescFragment(fragment);
      }

      private ReservationDescFragment injectReservationDescFragment(
          ReservationDescFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ReservationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Collects the fragment instance for one ReservationCancelTimingFailDialogFragment
     * subcomponent.
     */
    private final class ReservationCancelTimingFailDialogFragmentSubcomponentBuilder
        extends ReservationBindingModule_ProviderReservationCancelTimingFailDialogFragment.ReservationCancelTimingFailDialogFragmentSubcomponent.Builder {
      private ReservationCancelTimingFailDialogFragment seedInstance;

      @Override
      public ReservationBindingModule_ProviderReservationCancelTimingFailDialogFragment.ReservationCancelTimingFailDialogFragmentSubcomponent build() {
        // Without a seed, build() throws IllegalStateException instead of creating a subcomponent.
        if (seedInstance == null) {
          throw new IllegalStateException(ReservationCancelTimingFailDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new ReservationCancelTimingFailDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReservationCancelTimingFailDialogFragment instance) {
        // Null is rejected here with a NullPointerException rather than being stored.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects a ReservationCancelTimingFailDialogFragment through the NewBaseDialogFragment
     * injector. It only sets the child fragment injector.
     */
    private final class ReservationCancelTimingFailDialogFragmentSubcomponentImpl
        implements ReservationBindingModule_ProviderReservationCancelTimingFailDialogFragment.ReservationCancelTimingFailDialogFragmentSubcomponent {
      private ReservationCancelTimingFailDialogFragmentSubcomponentImpl(ReservationCancelTimingFailDialogFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ReservationCancelTimingFailDialogFragment fragment) {
        injectReservationCancelTimingFailDialogFragment(fragment);
      }

      /**
       * Dialog fragments of this kind receive only the child fragment injector. No view model
       * factory is injected here, unlike the ViewModelFragment-based fragments.
       */
      private ReservationCancelTimingFailDialogFragment injectReservationCancelTimingFailDialogFragment(
          ReservationCancelTimingFailDialogFragment instance) {
        NewBaseDialogFragment_MembersInjector
            .injectChildFragmentInjector(
                instance, ReservationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Collects the fragment instance for one ReservationCancelReasonFragment subcomponent.
     */
    private final class ReservationCancelReasonFragmentSubcomponentBuilder
        extends ReservationBindingModule_ProviderCancelReservationFragment.ReservationCancelReasonFragmentSubcomponent.Builder {
      private ReservationCancelReasonFragment seedInstance;

      @Override
      public ReservationBindingModule_ProviderCancelReservationFragment.ReservationCancelReasonFragmentSubcomponent build() {
        // Without a seed, build() throws IllegalStateException instead of creating a subcomponent.
        if (seedInstance == null) {
          throw new IllegalStateException(ReservationCancelReasonFragment.class.getCanonicalName() + " must be set");
        }
        return new ReservationCancelReasonFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReservationCancelReasonFragment instance) {
        // Null is rejected here with a NullPointerException rather than being stored.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects a ReservationCancelReasonFragment with the child fragment injector, then the view
     * model factory.
     */
    private final class ReservationCancelReasonFragmentSubcomponentImpl
        implements ReservationBindingModule_ProviderCancelReservationFragment.ReservationCancelReasonFragmentSubcomponent {
      private ReservationCancelReasonFragmentSubcomponentImpl(ReservationCancelReasonFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ReservationCancelReasonFragment fragment) {
        injectReservationCancelReasonFragment(fragment);
      }

      private ReservationCancelReasonFragment injectReservationCancelReasonFragment(
          ReservationCancelReasonFragment instance) {
        DaggerFragment_MembersInjector
            .injectChildFragmentInjector(
                instance, ReservationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injects a ReservationCancelNoShowByDriverFragment with the child fragment injector, then the
     * view model factory. The builder argument is not read.
     */
    private final class ReservationCancelNoShowByDriverFragmentSubcomponentImpl
        implements ReservationBindingModule_ProviderReservationCancelNoShowByDriverFragment.ReservationCancelNoShowByDriverFragmentSubcomponent {
      private ReservationCancelNoShowByDriverFragmentSubcomponentImpl(ReservationCancelNoShowByDriverFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ReservationCancelNoShowByDriverFragment fragment) {
        injectReservationCancelNoShowByDriverFragment(fragment);
      }

      private ReservationCancelNoShowByDriverFragment injectReservationCancelNoShowByDriverFragment(
          ReservationCancelNoShowByDriverFragment instance) {
        DaggerFragment_MembersInjector
            .injectChildFragmentInjector(
                instance, ReservationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
