package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.base.BaseHistoryFragment_MembersInjector;
import com.lorrilia.im.di.module.ActivityBindingModule_BindReservationActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindReservationHistoryFragment;
import com.lorrilia.im.di.module.ActivityBindingModule_BindReservationUsedHistoryFragment;
import com.lorrilia.im.di.module.ActivityBindingModule_BindSearchActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindSelectCardMethodActivity;
import com.lorrilia.im.user.core.ui.comm.BaseBottomSheetDialog_MembersInjector;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.base.BaseDialogFragment_MembersInjector;
import com.lorrilia.im.view.base.dialog.BaseBindingDialogFragment_MembersInjector;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideCardCorpDialogFragment;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideCardEditDialogFragment;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment;
import com.lorrilia.im.view.card.NaverPayRegisterDialogFragment;
import com.lorrilia.im.view.card.NaverPayRegisterDialogFragment_MembersInjector;
import com.lorrilia.im.view.card.SelectCardMethodActivity;
import com.lorrilia.im.view.card.SelectCardMethodActivity_MembersInjector;
import com.lorrilia.im.view.card.fragment.CardCorpDialogFragment;
import com.lorrilia.im.view.card.fragment.CardEditDialogFragment;
import com.lorrilia.im.view.history.taxi.view.ReservationCallHistoryFragment;
import com.lorrilia.im.view.history.taxi.view.ReservationCallHistoryFragment_MembersInjector;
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
import com.lorrilia.im.view.reservation.fragment.ReservationHistoryFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationHistoryFragment_MembersInjector;
import com.lorrilia.im.view.search.SearchActivity;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Each screen below gets a builder/impl pair: the builder takes the screen
 * instance as its seed, and the impl fills that instance's fields in inject().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Factory for the screens under com.lorrilia.im.view. BaseActivity and the history fragments read it
   * through get() on every injection.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * A second, unrelated ViewModelFactory class from com.lorrilia.im.user.core.ui.utils. It is fully
   * qualified to avoid a clash with the import above. Only NaverPayRegisterDialogFragment receives
   * it.
   */
  private Provider<com.lorrilia.im.user.core.ui.utils.ViewModelFactory> viewModelFactoryProvider2;

  /**
   * Accepts one SelectCardMethodActivity and produces the subcomponent that injects it.
   */
  private final class SelectCardMethodActivitySubcomponentBuilder
      extends ActivityBindingModule_BindSelectCardMethodActivity.SelectCardMethodActivitySubcomponent.Builder {
    private SelectCardMethodActivity seedInstance;

    @Override
    public ActivityBindingModule_BindSelectCardMethodActivity.SelectCardMethodActivitySubcomponent build() {
      // build() is only legal after seedInstance(); calling it without a seed fails fast here
      // instead of producing a half-built graph.
      if (seedInstance == null) {
        throw new IllegalStateException(SelectCardMethodActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectCardMethodActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectCardMethodActivity instance) {
      // A null instance is rejected here, so build() can only see null when seedInstance() was
      // never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity-level scope for the card method screen. Its three dialog fragments are injected from
   * the fragment map built here.
   */
  private final class SelectCardMethodActivitySubcomponentImpl implements ActivityBindingModule_BindSelectCardMethodActivity.SelectCardMethodActivitySubcomponent {
    private Provider<CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder> cardCorpDialogFragmentSubcomponentBuilderProvider;

    private Provider<CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder> cardEditDialogFragmentSubcomponentBuilderProvider;

    private Provider<CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder> naverPayRegisterDialogFragmentSubcomponentBuilderProvider;

    /**
     * For androidx fragments. A fresh dispatcher is built on every call from the same
     * class-to-factory map. The other three maps are empty, so only class-keyed bindings resolve.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Same map as above, typed for framework android.app.Fragment. Each of the two activity
     * injector fields needs its own generic type.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Each provider creates a new builder on every get(), so no two fragments share a builder or
     * its seed. These fields must be set before any fragment under this activity asks for
     * injection.
     */
    private void initialize(final SelectCardMethodActivitySubcomponentBuilder builder) {
      this.cardCorpDialogFragmentSubcomponentBuilderProvider = new Provider<CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder>() {
        @Override
        public CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder get() {
          return new CardCorpDialogFragmentSubcomponentBuilder();
        }
      };
      this.cardEditDialogFragmentSubcomponentBuilderProvider = new Provider<CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder>() {
        @Override
        public CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder get() {
          return new CardEditDialogFragmentSubcomponentBuilder();
        }
      };
      this.naverPayRegisterDialogFragmentSubcomponentBuilderProvider = new Provider<CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder>() {
        @Override
        public CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder get() {
          return new NaverPayRegisterDialogFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(SelectCardMethodActivity activity) {
      injectSelectCardMethodActivity(activity);
    }

    /**
     * The base-class fields (fragment injectors, then BaseActivity's factory) are filled before
     * the SelectCardMethodActivity fields.
     */
    private SelectCardMethodActivity injectSelectCardMethodActivity(SelectCardMethodActivity instance) {
      // The androidx dispatcher goes to the support slot and the framework one to the framework
      // slot. The generic types of the two getters must match the fields they fill.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SelectCardMethodActivity_MembersInjector.injectViewModel(instance, getCardMethodViewModel());
      return instance;
    }

    /**
     * Builder for the card corp dialog. Same seed rules as the activity builder: null is rejected
     * and build() needs a seed.
     */
    private final class CardCorpDialogFragmentSubcomponentBuilder extends CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder {
      private CardCorpDialogFragment seedInstance;

      @Override
      public CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CardCorpDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new CardCorpDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CardCorpDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds nothing of its own. All bindings come from the enclosing activity subcomponent.
     */
    private final class CardCorpDialogFragmentSubcomponentImpl implements CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent {
      private CardCorpDialogFragmentSubcomponentImpl(CardCorpDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CardCorpDialogFragment fragment) {
        injectCardCorpDialogFragment(fragment);
      }

      private CardCorpDialogFragment injectCardCorpDialogFragment(CardCorpDialogFragment instance) {
        // The qualified this picks the activity subcomponent's getter, not the root component's
        // method of the same name. Child fragments of this dialog therefore resolve against the
        // card screen's bindings.
        BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, SelectCardMethodActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class CardEditDialogFragmentSubcomponentBuilder extends CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder {
      private CardEditDialogFragment seedInstance;

      @Override
      public CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CardEditDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new CardEditDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CardEditDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds nothing of its own. Injection goes through the BaseBindingDialogFragment base class,
     * not BaseDialogFragment.
     */
    private final class CardEditDialogFragmentSubcomponentImpl implements CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent {
      private CardEditDialogFragmentSubcomponentImpl(CardEditDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CardEditDialogFragment fragment) {
        injectCardEditDialogFragment(fragment);
      }

      private CardEditDialogFragment injectCardEditDialogFragment(CardEditDialogFragment instance) {
        // Uses the activity-level map for the same reason as the corp dialog.
        BaseBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, SelectCardMethodActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class NaverPayRegisterDialogFragmentSubcomponentBuilder extends CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder {
      private NaverPayRegisterDialogFragment seedInstance;

      @Override
      public CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NaverPayRegisterDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new NaverPayRegisterDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NaverPayRegisterDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Bottom-sheet dialog. It is the only card dialog that also needs a view-model factory.
     */
    private final class NaverPayRegisterDialogFragmentSubcomponentImpl implements CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent {
      private NaverPayRegisterDialogFragmentSubcomponentImpl(NaverPayRegisterDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NaverPayRegisterDialogFragment fragment) {
        injectNaverPayRegisterDialogFragment(fragment);
      }

      private NaverPayRegisterDialogFragment injectNaverPayRegisterDialogFragment(NaverPayRegisterDialogFragment instance) {
        // The child injector comes from the activity-level map, like the other card dialogs.
        BaseBottomSheetDialog_MembersInjector.injectChildFragmentInjector(instance, SelectCardMethodActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Reads the root component's second factory field, not the com.lorrilia.im.util one used by
        // activities.
        NaverPayRegisterDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the search screen. Same seed rules as the other builders.
   */
  private final class SearchActivitySubcomponentBuilder extends ActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public ActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Has no providers of its own, so the injector getters called in injectSearchActivity are the
   * root component's methods.
   */
  private final class SearchActivitySubcomponentImpl implements ActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // Here the support slot receives getDispatchingAndroidInjectorOfFragment2() and the
      // framework slot receives getDispatchingAndroidInjectorOfFragment(), both root-level. Their
      // generic types must line up with the two fields.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the reservation history fragment. The seed is required and may not be null.
   */
  private final class ReservationHistoryFragmentSubcomponentBuilder extends ActivityBindingModule_BindReservationHistoryFragment.ReservationHistoryFragmentSubcomponent.Builder {
    private ReservationHistoryFragment seedInstance;

    @Override
    public ActivityBindingModule_BindReservationHistoryFragment.ReservationHistoryFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ReservationHistoryFragment.class.getCanonicalName() + " must be set");
      }
      return new ReservationHistoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReservationHistoryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Fragment subcomponent with no bindings of its own. Every dependency is read from the root
   * component.
   */
  private final class ReservationHistoryFragmentSubcomponentImpl implements ActivityBindingModule_BindReservationHistoryFragment.ReservationHistoryFragmentSubcomponent {
    private ReservationHistoryFragmentSubcomponentImpl(ReservationHistoryFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ReservationHistoryFragment fragment) {
      injectReservationHistoryFragment(fragment);
    }

    private ReservationHistoryFragment injectReservationHistoryFragment(ReservationHistoryFragment instance) {
      // The child fragment injector comes from the root component's Fragment2 dispatcher, not an
      // activity-level one.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The BaseHistoryFragment field is filled before the subclass's own factory field.
      BaseHistoryFragment_MembersInjector.injectCommonViewModel(instance, getCommonViewModel());
      ReservationHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The module method is named BindReservationUsedHistoryFragment, but the seed type is
   * ReservationCallHistoryFragment. Both names must stay paired with this builder.
   */
  private final class ReservationCallHistoryFragmentSubcomponentBuilder extends ActivityBindingModule_BindReservationUsedHistoryFragment.ReservationCallHistoryFragmentSubcomponent.Builder {
    private ReservationCallHistoryFragment seedInstance;

    @Override
    public ActivityBindingModule_BindReservationUsedHistoryFragment.ReservationCallHistoryFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ReservationCallHistoryFragment.class.getCanonicalName() + " must be set");
      }
      return new ReservationCallHistoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReservationCallHistoryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Like the reservation history subcomponent, but without the common view model.
   */
  private final class ReservationCallHistoryFragmentSubcomponentImpl implements ActivityBindingModule_BindReservationUsedHistoryFragment.ReservationCallHistoryFragmentSubcomponent {
    private ReservationCallHistoryFragmentSubcomponentImpl(ReservationCallHistoryFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ReservationCallHistoryFragment fragment) {
      injectReservationCallHistoryFragment(fragment);
    }

    private ReservationCallHistoryFragment injectReservationCallHistoryFragment(ReservationCallHistoryFragment instance) {
      // The child fragment injector comes from the root component's Fragment2 dispatcher, as in
      // the other history fragment.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      ReservationCallHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Activity scope for the reservation flow. Each field below holds a provider of a fragment or
   * dialog subcomponent builder, one per screen in the flow.
   */
  private final class ReservationActivitySubcomponentImpl implements ActivityBindingModule_BindReservationActivity.ReservationActivitySubcomponent {
    private Provider<ReservationBindingModule_ProviderReservationArrivedFragment.ReservationArrivedFragmentSubcomponent.Builder> reservationArrivedFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationCancelCallFragment.ReservationCancelBeforeCallFragmentSubcomponent.Builder> reservationCancelBeforeCallFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationAdminCancelFragment.ReservationCancelByAdminFragmentSubcomponent.Builder> reservationCancelByAdminFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationCancelByDispatchFragment.ReservationCancelByDispatchFragmentSubcomponent.Builder> reservationCancelByDispatchFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationCancelByDriverFragment.ReservationCancelByDriverFragmentSubcomponent.Builder> reservationCancelByDriverFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationCancelByPayment.ReservationCancelByPaymentSubcomponent.Builder> reservationCancelByPaymentSubcomponentBuilderProvider;

    /**
     * The module method is ProviderReservationCancelFailDialogFragment, but the subcomponent is
     * ReservationCancelCompleteDialogFragment. Both names must stay paired with this field.
     */
    private Provider<ReservationBindingModule_ProviderReservationCancelFailDialogFragment.ReservationCancelCompleteDialogFragmentSubcomponent.Builder> reservationCancelCompleteDialogFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationCancelConfirmDialogFragment.ReservationCancelConfirmDialogFragmentSubcomponent.Builder> reservationCancelConfirmDialogFragmentSubcomponentBuilderProvider;

    /**
     * The module method is ProviderReservationHistoryCancelFragment, but the subcomponent is
     * ReservationCancelInfoFragment. Both names must stay paired with this field.
     */
    private Provider<ReservationBindingModule_ProviderReservationHistoryCancelFragment.ReservationCancelInfoFragmentSubcomponent.Builder> reservationCancelInfoFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationCancelNoShowByDriverFragment.ReservationCancelNoShowByDriverFragmentSubcomponent.Builder> reservationCancelNoShowByDriverFragmentSubcomponentBuilderProvider;

    /**
     * The module method is ProviderCancelReservationFragment, but the subcomponent is
     * ReservationCancelReasonFragment. Both names must stay paired with this field.
     */
    private Provider<ReservationBindingModule_ProviderCancelReservationFragment.ReservationCancelReasonFragmentSubcomponent.Builder> reservationCancelReasonFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationCancelTimingFailDialogFragment.ReservationCancelTimingFailDialogFragmentSubcomponent.Builder> reservationCancelTimingFailDialogFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderReservationDescFragment.ReservationDescFragmentSubcomponent.Builder> reservationDescFragmentSubcomponentBuilderProvider;

    private Provider<ReservationBindingModule_ProviderNoBoardingReservationFragment.ReservationNoBoardingFragmentSubcomponent.Builder> reservationNoBoardingFragmentSubcomponentBuilderProvider;

    /**
     * The provider fields are set in initialize() during construction, so they are filled before
     * any reservation fragment can ask for a builder.
     */
    private ReservationActivitySubcomponentImpl(ReservationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
