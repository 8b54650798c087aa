package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCallMainActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCallPayCancelActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCancelDialogActivity;
import com.lorrilia.im.user.feature.taxi.view.module.TaxiModule_ProvideMagicChanceDialog;
import com.lorrilia.im.user.feature.taxi.view.module.TaxiModule_ProvideMagicPassInfoDialog;
import com.lorrilia.im.user.feature.taxi.view.module.TaxiModule_ProvideWatingDeleteInfoDialog;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.call.CallPayCancelActivity;
import com.lorrilia.im.view.call.CancelDialogBindingModule_ProviderCancelFragment;
import com.lorrilia.im.view.call.business.CancelDialogActivity;
import com.lorrilia.im.view.call.business.CancelDialogActivity_MembersInjector;
import com.lorrilia.im.view.call.business.CancelDialogFragment;
import com.lorrilia.im.view.call.business.CancelDialogFragment_MembersInjector;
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
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. Each nested activity and fragment subcomponent below is an inner
 * class, so they all read the same viewModelFactoryProvider field rather than holding their own
 * copy.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Collects the one CancelDialogActivity that a CancelDialogActivitySubcomponent will inject.
   * build() fails unless seedInstance was called first.
   */
  private final class CancelDialogActivitySubcomponentBuilder
      extends ActivityBindingModule_BindCancelDialogActivity.CancelDialogActivitySubcomponent.Builder {
    private CancelDialogActivity seedInstance;

    @Override
    public ActivityBindingModule_BindCancelDialogActivity.CancelDialogActivitySubcomponent build() {
      // A null argument is already rejected by checkNotNull in seedInstance. This check only
      // catches build() being called with no seedInstance call at all.
      if (seedInstance == null) {
        throw new IllegalStateException(CancelDialogActivity.class.getCanonicalName() + " must be set");
      }
      return new CancelDialogActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CancelDialogActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity-level subcomponent that also owns the builder provider for its CancelDialogFragment
   * subcomponent.
   */
  private final class CancelDialogActivitySubcomponentImpl
      implements ActivityBindingModule_BindCancelDialogActivity.CancelDialogActivitySubcomponent {
    private Provider<CancelDialogBindingModule_ProviderCancelFragment.CancelDialogFragmentSubcomponent.Builder> cancelDialogFragmentSubcomponentBuilderProvider;

    private CancelDialogActivitySubcomponentImpl(CancelDialogActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // Only the first map can carry entries. The other three are passed empty, so this injector
      // can only dispatch the classes listed in that first map.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CancelDialogActivitySubcomponentBuilder builder) {
      // Every get() returns a new builder, so each fragment instance gets its own subcomponent and
      // seed. Builders are never shared between fragments.
      this.cancelDialogFragmentSubcomponentBuilderProvider = new Provider<CancelDialogBindingModule_ProviderCancelFragment.CancelDialogFragmentSubcomponent.Builder>() {
        @Override
        public CancelDialogBindingModule_ProviderCancelFragment.CancelDialogFragmentSubcomponent.Builder get() {
          return new CancelDialogFragmentSubcomponentBuilder();
        }};
    }

    @Override
    public void inject(CancelDialogActivity activity) {
      injectCancelDialogActivity(activity);
    }

    /**
     * Members are set in supertype-first order: the Dagger activity fields, then the BaseActivity
     * factory, then CancelDialogActivity's own fields. Moving a subclass call above a supertype
     * call changes which values it sees during injection.
     */
    private CancelDialogActivity injectCancelDialogActivity(CancelDialogActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The provider is queried once per field. The base class field and the subclass field each
      // get the result of a separate get() call.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CancelDialogActivity_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
      CancelDialogActivity_MembersInjector.injectViewModel(instance, getCancelDialogViewModel());
      return instance;
    }

    /**
     * Builder for the fragment subcomponent. As an inner class of the activity subcomponent, it
     * reaches the activity's fragment injector and the application's factory provider.
     */
    private final class CancelDialogFragmentSubcomponentBuilder
        extends CancelDialogBindingModule_ProviderCancelFragment.CancelDialogFragmentSubcomponent.Builder {
      private CancelDialogFragment seedInstance;

      @Override
      public CancelDialogBindingModule_ProviderCancelFragment.CancelDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CancelDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new CancelDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The seeded fragment is not kept, and the builder is ignored by the constructor. Nothing here
     * depends on which fragment was seeded.
     */
    private final class CancelDialogFragmentSubcomponentImpl
        implements CancelDialogBindingModule_ProviderCancelFragment.CancelDialogFragmentSubcomponent {
      private CancelDialogFragmentSubcomponentImpl(CancelDialogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CancelDialogFragment fragment) {
        injectCancelDialogFragment(fragment);
      }

      private CancelDialogFragment injectCancelDialogFragment(CancelDialogFragment instance) {
        // Child fragments of this fragment are dispatched through the enclosing activity
        // subcomponent's injector. They resolve against the same fragment bindings as the
        // activity.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CancelDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Same seeding rule as the other builders: seedInstance rejects null, and build() throws
   * IllegalStateException until a seed is set.
   */
  private final class CallPayCancelActivitySubcomponentBuilder
      extends ActivityBindingModule_BindCallPayCancelActivity.CallPayCancelActivitySubcomponent.Builder {
    private CallPayCancelActivity seedInstance;

    @Override
    public ActivityBindingModule_BindCallPayCancelActivity.CallPayCancelActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CallPayCancelActivity.class.getCanonicalName() + " must be set");
      }
      return new CallPayCancelActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CallPayCancelActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CallPayCancelActivitySubcomponentImpl
      implements ActivityBindingModule_BindCallPayCancelActivity.CallPayCancelActivitySubcomponent {
    /**
     * This subcomponent holds no state of its own. Everything it injects comes from the enclosing
     * component's methods and fields.
     */
    private CallPayCancelActivitySubcomponentImpl(CallPayCancelActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(CallPayCancelActivity activity) {
      injectCallPayCancelActivity(activity);
    }

    /**
     * This activity has no fields of its own to inject. Only the Dagger activity fields and the
     * BaseActivity view model factory are set.
     */
    private CallPayCancelActivity injectCallPayCancelActivity(CallPayCancelActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds one builder provider per fragment or dialog that CallMainActivity can host. Each field
   * is the entry point for creating that screen's subcomponent.
   */
  private final class CallMainActivitySubcomponentImpl
      implements ActivityBindingModule_BindCallMainActivity.CallMainActivitySubcomponent {
    private Provider<MainBindingModule_ProvideNewBannerDialogFragment.NewBannerDialogFragmentSubcomponent.Builder> newBannerDialogFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderIdleFragment.IdleFragmentSubcomponent.Builder> idleFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder> mainInvMapFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderBoardingLocationFragment.BoardingLocationFragmentSubcomponent.Builder> boardingLocationFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderWaypointFragment.WaypointFragmentSubcomponent.Builder> waypointFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderNewPassengerFragment.PassengerFragmentSubcomponent.Builder> passengerFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderRouteFragment.RouteFragmentSubcomponent.Builder> routeFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderPaymentFragment.PaymentFragmentSubcomponent.Builder> paymentFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderCarModelFragment.CarModelFragmentSubcomponent.Builder> carModelFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderNewCallFragment.CallFragmentSubcomponent.Builder> callFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderNewPassengerAddressFragment.PassengerInfoFragmentSubcomponent.Builder> passengerInfoFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent.Builder> designatedAgreementFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent.Builder> designatedAgreementDetailFragmentSubcomponentBuilderProvider;

    private Provider<TaxiModule_ProvideMagicChanceDialog.MagicChanceInfoDialogSubcomponent.Builder> magicChanceInfoDialogSubcomponentBuilderProvider;

    private Provider<TaxiModule_ProvideMagicPassInfoDialog.MagicPassInfoDialogSubcomponent.Builder> magicPassInfoDialogSubcomponentBuilderProvider;

    private Provider<TaxiModule_ProvideWatingDeleteInfoDialog.WaitCancelDialogSubcomponent.Builder> waitCancelDialogSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderReservationFragment.ReservationFragmentSubcomponent.Builder> reservationFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderStartFragment.StartFragmentSubcomponent.Builder> startFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent.Builder> goalFragmentSubcomponentBuilderProvider;

    /**
     * The constructor only delegates to initialize. The builder provider fields are set there, not
     * in field initializers.
     */
    private CallMainActivitySubcomponentImpl(CallMainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
