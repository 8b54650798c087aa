package com.lorrilia.im.di.component;
import com.lorrilia.im.di.module.ActivityBindingModule_BindRecentSearchListActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindReservationActivity;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.base.NewBaseDialogFragment_MembersInjector;
import com.lorrilia.im.view.base.ViewModelFragment_MembersInjector;
import com.lorrilia.im.view.reservation.ReservationActivity;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationAdminCancelFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationArrivedFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationCancelByDispatchFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationCancelByDriverFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationCancelByPayment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationCancelCallFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationCancelConfirmDialogFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationCancelFailDialogFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationCancelNoShowByDriverFragment;
import com.lorrilia.im.view.reservation.ReservationBindingModule_ProviderReservationHistoryCancelFragment;
import com.lorrilia.im.view.reservation.dialogfragment.ReservationCancelCompleteDialogFragment;
import com.lorrilia.im.view.reservation.dialogfragment.ReservationCancelConfirmDialogFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationArrivedFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationCancelBeforeCallFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationCancelByAdminFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationCancelByDispatchFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationCancelByDriverFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationCancelByPayment;
import com.lorrilia.im.view.reservation.fragment.ReservationCancelInfoFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationCancelNoShowByDriverFragment;
import com.lorrilia.im.view.search.RecentSearchListActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent. Each activity and fragment type shown here gets a Builder/Impl
 * pair: the Builder takes exactly one seed instance, and the Impl only fills that instance's
 * injected fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Not final and dereferenced on every inject call below, so it must be assigned before any
   * activity or fragment is injected, or injection fails with a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent scoped to one ReservationActivity. Its nested fragment Impls reach their
   * child-fragment injector through ReservationActivitySubcomponentImpl.this, so fragments resolve
   * through this activity's graph, not straight through the application component.
   */
  private final class ReservationActivitySubcomponentImpl implements ActivityBindingModule_BindReservationActivity.ReservationActivitySubcomponent {
    /**
     * Every builder follows the same contract: seedInstance must be called with a non-null value
     * before build. Calling build first throws IllegalStateException naming the expected class.
     */
    private final class ReservationCancelNoShowByDriverFragmentSubcomponentBuilder
        extends ReservationBindingModule_ProviderReservationCancelNoShowByDriverFragment.ReservationCancelNoShowByDriverFragmentSubcomponent.Builder {

      /**
       * Held only so build can check it was set. The Impl constructor does not read it back.
       */
      private ReservationCancelNoShowByDriverFragment seedInstance;

      @Override
      public ReservationBindingModule_ProviderReservationCancelNoShowByDriverFragment.ReservationCancelNoShowByDriverFragmentSubcomponent build() {
        // Guards against build being called before seedInstance. A null argument never gets this
        // far, because seedInstance rejects it on entry.
        if (seedInstance == null) {
          throw new IllegalStateException(ReservationCancelNoShowByDriverFragment.class.getCanonicalName() + " must be set");
        }
        return new ReservationCancelNoShowByDriverFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReservationCancelNoShowByDriverFragment instance) {
        // Preconditions.checkNotNull throws NullPointerException on null, so a null seed fails
        // here rather than later in build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Bound through ReservationBindingModule_ProviderReservationHistoryCancelFragment, so search
     * for that module method name, not the fragment's own name.
     */
    private final class ReservationCancelInfoFragmentSubcomponentImpl implements ReservationBindingModule_ProviderReservationHistoryCancelFragment.ReservationCancelInfoFragmentSubcomponent {
      /**
       * The builder is accepted but unused. Nothing from the seed instance reaches the Impl, and
       * injection works only on the object passed to inject.
       */
      private ReservationCancelInfoFragmentSubcomponentImpl(ReservationCancelInfoFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ReservationCancelInfoFragment fragment) {
        injectReservationCancelInfoFragment(fragment);
      }

      /**
       * Child-fragment injector first, then the ViewModelFactory. Each inject call fetches the
       * factory from the provider again; whether the same instance comes back depends on how that
       * provider was built.
       */
      private ReservationCancelInfoFragment injectReservationCancelInfoFragment(ReservationCancelInfoFragment instance) {
        // Gives the fragment the activity subcomponent's dispatching injector, so fragments nested
        // inside it are injected through the same activity graph.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ReservationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ReservationCancelInfoFragmentSubcomponentBuilder
        extends ReservationBindingModule_ProviderReservationHistoryCancelFragment.ReservationCancelInfoFragmentSubcomponent.Builder {

      private ReservationCancelInfoFragment seedInstance;

      @Override
      public ReservationBindingModule_ProviderReservationHistoryCancelFragment.ReservationCancelInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReservationCancelInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new ReservationCancelInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReservationCancelInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The dialog fragments receive only the child-fragment injector, not a ViewModelFactory.
     * Giving them one requires a new injector call here, not just a change to the fragment class.
     */
    private final class ReservationCancelConfirmDialogFragmentSubcomponentImpl implements ReservationBindingModule_ProviderReservationCancelConfirmDialogFragment.ReservationCancelConfirmDialogFragmentSubcomponent {
      private ReservationCancelConfirmDialogFragmentSubcomponentImpl(ReservationCancelConfirmDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ReservationCancelConfirmDialogFragment fragment) {
        injectReservationCancelConfirmDialogFragment(fragment);
      }

      /**
       * Uses NewBaseDialogFragment_MembersInjector instead of DaggerFragment_MembersInjector,
       * which matches the dialog base type rather than the fragment base.
       */
      private ReservationCancelConfirmDialogFragment injectReservationCancelConfirmDialogFragment(ReservationCancelConfirmDialogFragment instance) {
        NewBaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, ReservationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class ReservationCancelConfirmDialogFragmentSubcomponentBuilder
        extends ReservationBindingModule_ProviderReservationCancelConfirmDialogFragment.ReservationCancelConfirmDialogFragmentSubcomponent.Builder {

      private ReservationCancelConfirmDialogFragment seedInstance;

      @Override
      public ReservationBindingModule_ProviderReservationCancelConfirmDialogFragment.ReservationCancelConfirmDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReservationCancelConfirmDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new ReservationCancelConfirmDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReservationCancelConfirmDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * ReservationCancelCompleteDialogFragment is bound through the module method named
     * ProviderReservationCancelFailDialogFragment. The two names differ, so both must be changed
     * together when renaming.
     */
    private final class ReservationCancelCompleteDialogFragmentSubcomponentImpl implements ReservationBindingModule_ProviderReservationCancelFailDialogFragment.ReservationCancelCompleteDialogFragmentSubcomponent {
      private ReservationCancelCompleteDialogFragmentSubcomponentImpl(ReservationCancelCompleteDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ReservationCancelCompleteDialogFragment fragment) {
        injectReservationCancelCompleteDialogFragment(fragment);
      }

      private ReservationCancelCompleteDialogFragment injectReservationCancelCompleteDialogFragment(ReservationCancelCompleteDialogFragment instance) {
        NewBaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, ReservationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class ReservationCancelCompleteDialogFragmentSubcomponentBuilder
        extends ReservationBindingModule_ProviderReservationCancelFailDialogFragment.ReservationCancelCompleteDialogFragmentSubcomponent.Builder {

      private ReservationCancelCompleteDialogFragment seedInstance;

      @Override
      public ReservationBindingModule_ProviderReservationCancelFailDialogFragment.ReservationCancelCompleteDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReservationCancelCompleteDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new ReservationCancelCompleteDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReservationCancelCompleteDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Bound through ProviderReservationCancelByPayment. Unlike the other fragment types here, the
     * fragment class name has no Fragment suffix.
     */
    private final class ReservationCancelByPaymentSubcomponentImpl implements ReservationBindingModule_ProviderReservationCancelByPayment.ReservationCancelByPaymentSubcomponent {
      private ReservationCancelByPaymentSubcomponentImpl(ReservationCancelByPaymentSubcomponentBuilder builder) {
      }

      /**
       * The parameter is the fragment instance to fill, named payment here.
       */
      @Override
      public void inject(ReservationCancelByPayment payment) {
        injectReservationCancelByPayment(payment);
      }

      private ReservationCancelByPayment injectReservationCancelByPayment(ReservationCancelByPayment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ReservationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ReservationCancelByPaymentSubcomponentBuilder
        extends ReservationBindingModule_ProviderReservationCancelByPayment.ReservationCancelByPaymentSubcomponent.Builder {

      private ReservationCancelByPayment seedInstance;

      @Override
      public ReservationBindingModule_ProviderReservationCancelByPayment.ReservationCancelByPaymentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReservationCancelByPayment.class.getCanonicalName() + " must be set");
        }
        return new ReservationCancelByPaymentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReservationCancelByPayment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same injection shape as the other view-model fragments: child-fragment injector from the
     * activity subcomponent, then the application-wide ViewModelFactory.
     */
    private final class ReservationCancelByDriverFragmentSubcomponentImpl implements ReservationBindingModule_ProviderReservationCancelByDriverFragment.ReservationCancelByDriverFragmentSubcomponent {
      private ReservationCancelByDriverFragmentSubcomponentImpl(ReservationCancelByDriverFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ReservationCancelByDriverFragment fragment) {
        injectReservationCancelByDriverFragment(fragment);
      }

      private ReservationCancelByDriverFragment injectReservationCancelByDriverFragment(ReservationCancelByDriverFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ReservationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ReservationCancelByDriverFragmentSubcomponentBuilder
        extends ReservationBindingModule_ProviderReservationCancelByDriverFragment.ReservationCancelByDriverFragmentSubcomponent.Builder {

      private ReservationCancelByDriverFragment seedInstance;

      @Override
      public ReservationBindingModule_ProviderReservationCancelByDriverFragment.ReservationCancelByDriverFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReservationCancelByDriverFragment.class.getCanonicalName() + " must be set");
        }
        return new ReservationCancelByDriverFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReservationCancelByDriverFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ReservationCancelByDispatchFragmentSubcomponentImpl implements ReservationBindingModule_ProviderReservationCancelByDispatchFragment.ReservationCancelByDispatchFragmentSubcomponent {
      private ReservationCancelByDispatchFragmentSubcomponentImpl(ReservationCancelByDispatchFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ReservationCancelByDispatchFragment fragment) {
        injectReservationCancelByDispatchFragment(fragment);
      }

      private ReservationCancelByDispatchFragment injectReservationCancelByDispatchFragment(ReservationCancelByDispatchFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ReservationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ReservationCancelByDispatchFragmentSubcomponentBuilder
        extends ReservationBindingModule_ProviderReservationCancelByDispatchFragment.ReservationCancelByDispatchFragmentSubcomponent.Builder {

      private ReservationCancelByDispatchFragment seedInstance;

      @Override
      public ReservationBindingModule_ProviderReservationCancelByDispatchFragment.ReservationCancelByDispatchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReservationCancelByDispatchFragment.class.getCanonicalName() + " must be set");
        }
        return new ReservationCancelByDispatchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReservationCancelByDispatchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Bound through ProviderReservationAdminCancelFragment, while the class is named
     * ReservationCancelByAdminFragment.
     */
    private final class ReservationCancelByAdminFragmentSubcomponentImpl implements ReservationBindingModule_ProviderReservationAdminCancelFragment.ReservationCancelByAdminFragmentSubcomponent {
      private ReservationCancelByAdminFragmentSubcomponentImpl(ReservationCancelByAdminFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ReservationCancelByAdminFragment fragment) {
        injectReservationCancelByAdminFragment(fragment);
      }

      private ReservationCancelByAdminFragment injectReservationCancelByAdminFragment(ReservationCancelByAdminFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ReservationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ReservationCancelByAdminFragmentSubcomponentBuilder
        extends ReservationBindingModule_ProviderReservationAdminCancelFragment.ReservationCancelByAdminFragmentSubcomponent.Builder {

      private ReservationCancelByAdminFragment seedInstance;

      @Override
      public ReservationBindingModule_ProviderReservationAdminCancelFragment.ReservationCancelByAdminFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReservationCancelByAdminFragment.class.getCanonicalName() + " must be set");
        }
        return new ReservationCancelByAdminFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReservationCancelByAdminFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Bound through ProviderReservationCancelCallFragment, while the class is named
     * ReservationCancelBeforeCallFragment.
     */
    private final class ReservationCancelBeforeCallFragmentSubcomponentImpl implements ReservationBindingModule_ProviderReservationCancelCallFragment.ReservationCancelBeforeCallFragmentSubcomponent {
      private ReservationCancelBeforeCallFragmentSubcomponentImpl(ReservationCancelBeforeCallFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ReservationCancelBeforeCallFragment fragment) {
        injectReservationCancelBeforeCallFragment(fragment);
      }

      private ReservationCancelBeforeCallFragment injectReservationCancelBeforeCallFragment(ReservationCancelBeforeCallFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ReservationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ReservationCancelBeforeCallFragmentSubcomponentBuilder
        extends ReservationBindingModule_ProviderReservationCancelCallFragment.ReservationCancelBeforeCallFragmentSubcomponent.Builder {

      private ReservationCancelBeforeCallFragment seedInstance;

      @Override
      public ReservationBindingModule_ProviderReservationCancelCallFragment.ReservationCancelBeforeCallFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReservationCancelBeforeCallFragment.class.getCanonicalName() + " must be set");
        }
        return new ReservationCancelBeforeCallFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReservationCancelBeforeCallFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ReservationArrivedFragmentSubcomponentImpl implements ReservationBindingModule_ProviderReservationArrivedFragment.ReservationArrivedFragmentSubcomponent {
      private ReservationArrivedFragmentSubcomponentImpl(ReservationArrivedFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ReservationArrivedFragment fragment) {
        injectReservationArrivedFragment(fragment);
      }

      private ReservationArrivedFragment injectReservationArrivedFragment(ReservationArrivedFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ReservationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ReservationArrivedFragmentSubcomponentBuilder
        extends ReservationBindingModule_ProviderReservationArrivedFragment.ReservationArrivedFragmentSubcomponent.Builder {

      private ReservationArrivedFragment seedInstance;

      @Override
      public ReservationBindingModule_ProviderReservationArrivedFragment.ReservationArrivedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReservationArrivedFragment.class.getCanonicalName() + " must be set");
        }
        return new ReservationArrivedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReservationArrivedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Creates the ReservationActivity subcomponent. The seed is checked for presence only and is not
   * passed into the Impl's state.
   */
  private final class ReservationActivitySubcomponentBuilder extends ActivityBindingModule_BindReservationActivity.ReservationActivitySubcomponent.Builder {

    private ReservationActivity seedInstance;

    @Override
    public ActivityBindingModule_BindReservationActivity.ReservationActivitySubcomponent build() {
      // Without a seed, build fails here, before any fragment builder of this activity can be
      // reached.
      if (seedInstance == null) {
        throw new IllegalStateException(ReservationActivity.class.getCanonicalName() + " must be set");
      }
      return new ReservationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReservationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent for RecentSearchListActivity. Unlike ReservationActivity, it has no
   * nested fragment subcomponents, and its fragment injectors come straight from the application
   * component.
   */
  private final class RecentSearchListActivitySubcomponentImpl implements ActivityBindingModule_BindRecentSearchListActivity.RecentSearchListActivitySubcomponent {
    private RecentSearchListActivitySubcomponentImpl(RecentSearchListActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(RecentSearchListActivity activity) {
      injectRecentSearchListActivity(activity);
    }

    /**
     * Three fields are set: the support-fragment injector, the framework-fragment injector, then
     * the ViewModelFactory. The return value is ignored by inject.
     */
    private RecentSearchListActivity injectRecentSearchListActivity(RecentSearchListActivity instance) {
      // The support-library slot takes getDispatchingAndroidInjectorOfFragment2. Swapping it with
      // the call below would hand each slot an injector keyed for the other fragment type.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      // The framework-fragment slot takes getDispatchingAndroidInjectorOfFragment from the
      // application component. This is not the activity-level method of the same name used for the
      // reservation fragments.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Goes through BaseActivity_MembersInjector, so the activity must extend the base that
      // declares this field. The provider must already be assigned at this point.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed contract as the other builders: a non-null RecentSearchListActivity must be given
   * before build.
   */
  private final class RecentSearchListActivitySubcomponentBuilder extends ActivityBindingModule_BindRecentSearchListActivity.RecentSearchListActivitySubcomponent.Builder {

    private RecentSearchListActivity seedInstance;

    @Override
    public ActivityBindingModule_BindRecentSearchListActivity.RecentSearchListActivitySubcomponent build() {
      // The exception message uses the canonical class name, so a missing seed shows which
      // activity type was expected.
      if (seedInstance == null) {
        throw new IllegalStateException(RecentSearchListActivity.class.getCanonicalName() + " must be set");
      }
      return new RecentSearchListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecentSearchListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
