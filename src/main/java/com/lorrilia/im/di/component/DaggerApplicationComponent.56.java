package com.lorrilia.im.di.component;

import com.lorrilia.im.di.module.ActivityBindingModule_BindCallMainActivity;
import com.lorrilia.im.user.core.ui.comm.BaseCommDialog_MembersInjector;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementDetailFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementDetailFragment_MembersInjector;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementFragment_MembersInjector;
import com.lorrilia.im.user.feature.taxi.magic.chance.dialog.MagicChanceInfoDialog;
import com.lorrilia.im.user.feature.taxi.magic.chance.dialog.MagicChanceInfoDialog_MembersInjector;
import com.lorrilia.im.user.feature.taxi.magic.pass.dialog.MagicPassInfoDialog;
import com.lorrilia.im.user.feature.taxi.magic.pass.dialog.MagicPassInfoDialog_MembersInjector;
import com.lorrilia.im.user.feature.taxi.view.module.TaxiModule_ProvideMagicChanceDialog;
import com.lorrilia.im.user.feature.taxi.view.module.TaxiModule_ProvideMagicPassInfoDialog;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.banner.NewBannerDialogFragment;
import com.lorrilia.im.view.banner.NewBannerDialogFragment_MembersInjector;
import com.lorrilia.im.view.base.main.CallBaseFragment_MembersInjector;
import com.lorrilia.im.view.base.main.CallSubBaseFragment_MembersInjector;
import com.lorrilia.im.view.base.main.MainInvMapFragment;
import com.lorrilia.im.view.base.main.MainInvMapFragment_MembersInjector;
import com.lorrilia.im.view.main.MainBindingModule_ProvideDesignatedAgreementDetailFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProvideDesignatedAgreementFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProvideNewBannerDialogFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderGoalFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderIdleFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderMainInvMapFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderNewPassengerAddressFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderNewPassengerFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderPaymentFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderReservationFragment;
import com.lorrilia.im.view.main.fragment.GoalFragment;
import com.lorrilia.im.view.main.fragment.IdleFragment;
import com.lorrilia.im.view.main.fragment.PassengerFragment;
import com.lorrilia.im.view.main.fragment.PassengerInfoFragment;
import com.lorrilia.im.view.main.fragment.PaymentFragment;
import com.lorrilia.im.view.main.fragment.ReservationFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Injector implementations for the fragments and dialogs under the main call activity.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Factory from com.lorrilia.im.util. It is handed to the CallBaseFragment, CallSubBaseFragment,
   * MainInvMapFragment and NewBannerDialogFragment injectors. The two factory types are not
   * interchangeable, so each injector must keep getting the type from its own package.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Factory from com.lorrilia.im.user.core.ui.utils. Only the dialogs and fragments whose child
   * injector goes through BaseCommDialog receive it.
   */
  private Provider<com.lorrilia.im.user.core.ui.utils.ViewModelFactory> viewModelFactoryProvider2;

  /**
   * Creates the per-screen subcomponents for the main call activity. Every inject method below
   * reads the outer component's provider fields, so those must be assigned before any fragment
   * attaches.
   */
  private final class CallMainActivitySubcomponentImpl
      implements ActivityBindingModule_BindCallMainActivity.CallMainActivitySubcomponent {

    private final class GoalFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent.Builder {
      private GoalFragment seedInstance;
    }

    /**
     * Each builder holds one seed instance and has no reset step. Calling seedInstance again
     * replaces the stored value, and build() may be called more than once.
     */
    private final class IdleFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderIdleFragment.IdleFragmentSubcomponent.Builder {
      private IdleFragment seedInstance;

      /**
       * build() refuses to run until a fragment has been seeded. The check can only fail when
       * seedInstance was never called, since seedInstance itself rejects null.
       */
      @Override
      public MainBindingModule_ProviderIdleFragment.IdleFragmentSubcomponent build() {
        // Failing here, rather than later inside inject, ties the error to the caller that skipped
        // the seed step. The message carries the fragment's canonical class name.
        if (seedInstance == null) {
          throw new IllegalStateException(IdleFragment.class.getCanonicalName() + " must be set");
        }
        return new IdleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(IdleFragment fragment) {
        // A null fragment fails here with the Preconditions null check, so a null seed never
        // reaches the build() check.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The same seed-then-build contract applies as for the idle fragment builder above.
     */
    private final class MBM_PDADF_DesignatedAgreementDetailFragmentSubcomponentBuilder
        extends MainBindingModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent.Builder {
      private DesignatedAgreementDetailFragment seedInstance;

      @Override
      public MainBindingModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DesignatedAgreementDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new MBM_PDADF_DesignatedAgreementDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DesignatedAgreementDetailFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class MBM_PDAF_DesignatedAgreementFragmentSubcomponentBuilder
        extends MainBindingModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent.Builder {
      private DesignatedAgreementFragment seedInstance;

      @Override
      public MainBindingModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DesignatedAgreementFragment.class.getCanonicalName() + " must be set");
        }
        return new MBM_PDAF_DesignatedAgreementFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DesignatedAgreementFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class MBM_PMIMF_MainInvMapFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder {
      private MainInvMapFragment seedInstance;

      @Override
      public MainBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MainInvMapFragment.class.getCanonicalName() + " must be set");
        }
        return new MBM_PMIMF_MainInvMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainInvMapFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class MagicChanceInfoDialogSubcomponentBuilder
        extends TaxiModule_ProvideMagicChanceDialog.MagicChanceInfoDialogSubcomponent.Builder {
      private MagicChanceInfoDialog seedInstance;

      @Override
      public TaxiModule_ProvideMagicChanceDialog.MagicChanceInfoDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MagicChanceInfoDialog.class.getCanonicalName() + " must be set");
        }
        return new MagicChanceInfoDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MagicChanceInfoDialog dialog) {
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }
    }

    private final class MagicPassInfoDialogSubcomponentBuilder
        extends TaxiModule_ProvideMagicPassInfoDialog.MagicPassInfoDialogSubcomponent.Builder {
      private MagicPassInfoDialog seedInstance;

      @Override
      public TaxiModule_ProvideMagicPassInfoDialog.MagicPassInfoDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MagicPassInfoDialog.class.getCanonicalName() + " must be set");
        }
        return new MagicPassInfoDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MagicPassInfoDialog dialog) {
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }
    }

    private final class NewBannerDialogFragmentSubcomponentBuilder
        extends MainBindingModule_ProvideNewBannerDialogFragment.NewBannerDialogFragmentSubcomponent.Builder {
      private NewBannerDialogFragment seedInstance;

      @Override
      public MainBindingModule_ProvideNewBannerDialogFragment.NewBannerDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewBannerDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new NewBannerDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewBannerDialogFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class PassengerFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderNewPassengerFragment.PassengerFragmentSubcomponent.Builder {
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

    private final class PassengerInfoFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderNewPassengerAddressFragment.PassengerInfoFragmentSubcomponent.Builder {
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

    private final class PaymentFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderPaymentFragment.PaymentFragmentSubcomponent.Builder {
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

    private final class ReservationFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderReservationFragment.ReservationFragmentSubcomponent.Builder {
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

    /**
     * The subcomponent constructors ignore the builder, so the seeded instance is not kept.
     * inject() works only on the object passed to it, which may differ from the seed.
     */
    private final class GoalFragmentSubcomponentImpl
        implements MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent {
      private GoalFragmentSubcomponentImpl(GoalFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GoalFragment fragment) {
        injectGoalFragment(fragment);
      }

      /**
       * Returns the same instance it was given. inject() discards the return value.
       */
      private GoalFragment injectGoalFragment(GoalFragment instance) {
        // Both fields are set in a single call before it returns. Until then, the fragment's child
        // injector and view model factory are still unset, so the fragment must not read them
        // earlier.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // get() is called on every injection. Whether two fragments share one factory depends on
        // how the binding behind this provider is scoped.
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same two steps as the goal fragment: a child injector through DaggerFragment, then the
     * factory through CallBaseFragment.
     */
    private final class IdleFragmentSubcomponentImpl
        implements MainBindingModule_ProviderIdleFragment.IdleFragmentSubcomponent {
      private IdleFragmentSubcomponentImpl(IdleFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(IdleFragment fragment) {
        injectIdleFragment(fragment);
      }

      private IdleFragment injectIdleFragment(IdleFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The agreement screens and both magic dialogs go through BaseCommDialog's injector. They must
     * keep that base type and take the second factory.
     */
    private final class MBM_PDADF_DesignatedAgreementDetailFragmentSubcomponentImpl
        implements MainBindingModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent {
      private MBM_PDADF_DesignatedAgreementDetailFragmentSubcomponentImpl(MBM_PDADF_DesignatedAgreementDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DesignatedAgreementDetailFragment fragment) {
        injectDesignatedAgreementDetailFragment(fragment);
      }

      /**
       * The child injector goes in through the shared base first. The factory is then set by this
       * class's own injector, which takes viewModelFactoryProvider2.
       */
      private DesignatedAgreementDetailFragment injectDesignatedAgreementDetailFragment(
          DesignatedAgreementDetailFragment instance) {
        BaseCommDialog_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DesignatedAgreementDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
        return instance;
      }
    }

    private final class MBM_PDAF_DesignatedAgreementFragmentSubcomponentImpl
        implements MainBindingModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent {
      private MBM_PDAF_DesignatedAgreementFragmentSubcomponentImpl(MBM_PDAF_DesignatedAgreementFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DesignatedAgreementFragment fragment) {
        injectDesignatedAgreementFragment(fragment);
      }

      private DesignatedAgreementFragment injectDesignatedAgreementFragment(
          DesignatedAgreementFragment instance) {
        BaseCommDialog_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DesignatedAgreementFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * MainInvMapFragment pairs the DaggerFragment child injector with its own factory injector
     * instead of a shared base one.
     */
    private final class MBM_PMIMF_MainInvMapFragmentSubcomponentImpl
        implements MainBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent {
      private MBM_PMIMF_MainInvMapFragmentSubcomponentImpl(MBM_PMIMF_MainInvMapFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MainInvMapFragment fragment) {
        injectMainInvMapFragment(fragment);
      }

      private MainInvMapFragment injectMainInvMapFragment(MainInvMapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        MainInvMapFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the agreement fragments: BaseCommDialog for the child injector, then the
     * second factory.
     */
    private final class MagicChanceInfoDialogSubcomponentImpl
        implements TaxiModule_ProvideMagicChanceDialog.MagicChanceInfoDialogSubcomponent {
      private MagicChanceInfoDialogSubcomponentImpl(MagicChanceInfoDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(MagicChanceInfoDialog dialog) {
        injectMagicChanceInfoDialog(dialog);
      }

      private MagicChanceInfoDialog injectMagicChanceInfoDialog(MagicChanceInfoDialog instance) {
        BaseCommDialog_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        MagicChanceInfoDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
        return instance;
      }
    }

    private final class MagicPassInfoDialogSubcomponentImpl
        implements TaxiModule_ProvideMagicPassInfoDialog.MagicPassInfoDialogSubcomponent {
      private MagicPassInfoDialogSubcomponentImpl(MagicPassInfoDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(MagicPassInfoDialog dialog) {
        injectMagicPassInfoDialog(dialog);
      }

      private MagicPassInfoDialog injectMagicPassInfoDialog(MagicPassInfoDialog instance) {
        BaseCommDialog_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        MagicPassInfoDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * The banner dialog takes its child injector through DaggerDialogFragment, not DaggerFragment,
     * and still uses the first factory type.
     */
    private final class NewBannerDialogFragmentSubcomponentImpl
        implements MainBindingModule_ProvideNewBannerDialogFragment.NewBannerDialogFragmentSubcomponent {
      private NewBannerDialogFragmentSubcomponentImpl(NewBannerDialogFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NewBannerDialogFragment fragment) {
        injectNewBannerDialogFragment(fragment);
      }

      private NewBannerDialogFragment injectNewBannerDialogFragment(NewBannerDialogFragment instance) {
        DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        NewBannerDialogFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Passenger, passenger info, payment and reservation fragments all set the factory through
     * CallSubBaseFragment. Changing that base class would change which injector must be called
     * here.
     */
    private final class PassengerFragmentSubcomponentImpl
        implements MainBindingModule_ProviderNewPassengerFragment.PassengerFragmentSubcomponent {
      private PassengerFragmentSubcomponentImpl(PassengerFragmentSubcomponentBuilder builder) {}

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

    private final class PassengerInfoFragmentSubcomponentImpl
        implements MainBindingModule_ProviderNewPassengerAddressFragment.PassengerInfoFragmentSubcomponent {
      private PassengerInfoFragmentSubcomponentImpl(PassengerInfoFragmentSubcomponentBuilder builder) {}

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

    private final class PaymentFragmentSubcomponentImpl
        implements MainBindingModule_ProviderPaymentFragment.PaymentFragmentSubcomponent {
      private PaymentFragmentSubcomponentImpl(PaymentFragmentSubcomponentBuilder builder) {}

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

    private final class ReservationFragmentSubcomponentImpl
        implements MainBindingModule_ProviderReservationFragment.ReservationFragmentSubcomponent {

      /**
       * Follows the same order as the other CallSubBaseFragment screens: the child injector first,
       * then the factory from viewModelFactoryProvider.
       */
      private ReservationFragment injectReservationFragment(ReservationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CallSubBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
