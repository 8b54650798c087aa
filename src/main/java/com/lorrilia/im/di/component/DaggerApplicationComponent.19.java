package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindOutStandingGuideActivity;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderAccountReceivableDialogFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderOutStandingCategoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableCallHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableHistoryDetailFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableReservationHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingCategoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingCategoryFragment_MembersInjector;
import com.lorrilia.im.view.outstanding.OutStandingGuideActivity;
import com.lorrilia.im.view.outstanding.fragment.OutStandingDetailFragment;
import com.lorrilia.im.view.outstanding.fragment.OutStandingDetailFragment_MembersInjector;
import com.lorrilia.im.view.outstanding.fragment.OutStandingGuideFragment;
import com.lorrilia.im.view.outstanding.fragment.OutStandingGuideIsCallFragment;
import com.lorrilia.im.view.outstanding.taxi.OutStandingCallHistoryFragment;
import com.lorrilia.im.view.outstanding.taxi.OutStandingCallHistoryFragment_MembersInjector;
import com.lorrilia.im.view.outstanding.taxi.OutstandingReservationHistoryFragment;
import com.lorrilia.im.view.outstanding.taxi.OutstandingReservationHistoryFragment_MembersInjector;
import com.lorrilia.im.view.outstanding.taxi.TaxiOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.taxi.TaxiOutStandingHistoryFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. It holds the shared ViewModelFactory provider that every activity
 * and fragment injection below reads through the outer instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This must be assigned before any inject call reaches one of the subcomponents. Every injection
   * calls get() on it, and a null provider fails there with a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Per-activity scope for OutStandingGuideActivity. It keeps one builder provider per fragment
   * type hosted by that activity, and all nested fragment injections route back through this
   * instance's injector.
   */
  private final class OutStandingGuideActivitySubcomponentImpl
      implements ActivityBindingModule_BindOutStandingGuideActivity.OutStandingGuideActivitySubcomponent {
    /**
     * Each field below is set once in initialize and then only read. It stays null until
     * initialize runs.
     */
    private Provider<OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent.Builder>
      taxiOutStandingHistoryFragmentSubcomponentBuilderProvider;
    private Provider<OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent.Builder>
      outStandingCallHistoryFragmentSubcomponentBuilderProvider;
    private Provider<OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent.Builder>
      outstandingReservationHistoryFragmentSubcomponentBuilderProvider;
    private Provider<OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent.Builder>
      outStandingGuideFragmentSubcomponentBuilderProvider;
    private Provider<OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent.Builder>
      outStandingGuideIsCallFragmentSubcomponentBuilderProvider;
    private Provider<OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent.Builder>
      outStandingDetailFragmentSubcomponentBuilderProvider;
    private Provider<OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent.Builder>
      outStandingCategoryFragmentSubcomponentBuilderProvider;
    private Provider<OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent.Builder>
      designatedOutStandingHistoryFragmentSubcomponentBuilderProvider;

    /**
     * Builds a new injector on every call, so each activity and fragment injection gets its own
     * dispatcher. Only the first, class-keyed map carries bindings; the other three are always
     * empty here.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(),
          ImmutableMap.of(),
          ImmutableMap.of());
    }

    /**
     * Same bindings as the androidx injector above, typed for the framework android.app.Fragment.
     * Both fragment families therefore resolve against one shared class-keyed map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(),
          ImmutableMap.of(),
          ImmutableMap.of());
    }

    /**
     * This must run before any fragment injector is requested, because the injector map is built
     * from these provider fields. Each provider returns a new builder on every get(), so two
     * fragments never share a builder or its seeded instance.
     */
    private void initialize(final OutStandingGuideActivitySubcomponentBuilder builder) {
      this.taxiOutStandingHistoryFragmentSubcomponentBuilderProvider =
          new Provider<OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent.Builder>() {
            @Override
            public OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent.Builder get() {
              return new TaxiOutStandingHistoryFragmentSubcomponentBuilder();
            }
          };
      this.outStandingCallHistoryFragmentSubcomponentBuilderProvider =
          new Provider<OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent.Builder>() {
            @Override
            public OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent.Builder get() {
              return new OutStandingCallHistoryFragmentSubcomponentBuilder();
            }
          };
      this.outstandingReservationHistoryFragmentSubcomponentBuilderProvider =
          new Provider<OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent.Builder>() {
            @Override
            public OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent.Builder get() {
              return new OutstandingReservationHistoryFragmentSubcomponentBuilder();
            }
          };
      this.outStandingGuideFragmentSubcomponentBuilderProvider =
          new Provider<OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent.Builder>() {
            @Override
            public OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent.Builder get() {
              return new OutStandingGuideFragmentSubcomponentBuilder();
            }
          };
      this.outStandingGuideIsCallFragmentSubcomponentBuilderProvider =
          new Provider<OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent.Builder>() {
            @Override
            public OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent.Builder get() {
              return new OutStandingGuideIsCallFragmentSubcomponentBuilder();
            }
          };
      this.outStandingDetailFragmentSubcomponentBuilderProvider =
          new Provider<OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent.Builder>() {
            @Override
            public OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent.Builder get() {
              return new OutStandingDetailFragmentSubcomponentBuilder();
            }
          };
      this.outStandingCategoryFragmentSubcomponentBuilderProvider =
          new Provider<OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent.Builder>() {
            @Override
            public OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent.Builder get() {
              return new OutStandingCategoryFragmentSubcomponentBuilder();
            }
          };
      this.designatedOutStandingHistoryFragmentSubcomponentBuilderProvider =
          new Provider<OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent.Builder>() {
            @Override
            public OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent.Builder get() {
              return new DesignatedOutStandingHistoryFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Delegates to the private helper and discards its return value.
     */
    @Override
    public void inject(OutStandingGuideActivity activity) {
      injectOutStandingGuideActivity(activity);
    }

    /**
     * Sets both fragment injectors first, then the view model factory. The three steps do not
     * depend on each other's results, so their order does not matter. The instance is returned to
     * allow chaining, and inject ignores it.
     */
    private OutStandingGuideActivity injectOutStandingGuideActivity(OutStandingGuideActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Fetched at injection time rather than cached in this subcomponent. The activity gets
      // whatever the outer provider yields at that moment.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for the taxi history fragment subcomponent. It follows the same seed-then-build
     * rules as every builder in this class.
     */
    private final class TaxiOutStandingHistoryFragmentSubcomponentBuilder
        extends OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent.Builder {
      private TaxiOutStandingHistoryFragment seedInstance;

      @Override
      public void seedInstance(TaxiOutStandingHistoryFragment instance) {
        // A null fragment is rejected here with a NullPointerException, when it is seeded, rather
        // than later at injection.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * This guards a builder that was never seeded. For example, it fails with
       * "com.lorrilia.im.view.outstanding.taxi.TaxiOutStandingHistoryFragment must be set". Seeding
       * twice keeps only the last instance.
       */
      @Override
      public OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TaxiOutStandingHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new TaxiOutStandingHistoryFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects the child fragment injector and the shared view model factory into
     * TaxiOutStandingHistoryFragment.
     */
    private final class TaxiOutStandingHistoryFragmentSubcomponentImpl
        implements OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent {
      /**
       * The builder is accepted but not read, so the seeded fragment is not stored in the
       * subcomponent. The fragment to inject arrives again as the inject argument.
       */
      private TaxiOutStandingHistoryFragmentSubcomponentImpl(TaxiOutStandingHistoryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TaxiOutStandingHistoryFragment fragment) {
        injectTaxiOutStandingHistoryFragment(fragment);
      }

      private TaxiOutStandingHistoryFragment injectTaxiOutStandingHistoryFragment(TaxiOutStandingHistoryFragment instance) {
        // Nested fragments use the owning activity subcomponent's injector. Child fragments
        // therefore see the same bindings as top-level ones, through a newly built dispatcher each
        // time.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OutStandingGuideActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The child injector is set before the view model factory. Neither call reads the other,
        // so this order is not required.
        TaxiOutStandingHistoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the taxi history builder. A null seed or an unseeded build
     * fails the same way.
     */
    private final class OutStandingCallHistoryFragmentSubcomponentBuilder
        extends OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent.Builder {
      private OutStandingCallHistoryFragment seedInstance;

      @Override
      public void seedInstance(OutStandingCallHistoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OutStandingCallHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingCallHistoryFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Gives OutStandingCallHistoryFragment the child injector and the shared view model factory.
     */
    private final class OutStandingCallHistoryFragmentSubcomponentImpl
        implements OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent {
      private OutStandingCallHistoryFragmentSubcomponentImpl(OutStandingCallHistoryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(OutStandingCallHistoryFragment fragment) {
        injectOutStandingCallHistoryFragment(fragment);
      }

      private OutStandingCallHistoryFragment injectOutStandingCallHistoryFragment(OutStandingCallHistoryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OutStandingGuideActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OutStandingCallHistoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the other fragment builders.
     */
    private final class OutstandingReservationHistoryFragmentSubcomponentBuilder
        extends OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent.Builder {
      private OutstandingReservationHistoryFragment seedInstance;

      @Override
      public void seedInstance(OutstandingReservationHistoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OutstandingReservationHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new OutstandingReservationHistoryFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Gives OutstandingReservationHistoryFragment the child injector and the shared view model
     * factory.
     */
    private final class OutstandingReservationHistoryFragmentSubcomponentImpl
        implements OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent {
      private OutstandingReservationHistoryFragmentSubcomponentImpl(OutstandingReservationHistoryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(OutstandingReservationHistoryFragment fragment) {
        injectOutstandingReservationHistoryFragment(fragment);
      }

      private OutstandingReservationHistoryFragment injectOutstandingReservationHistoryFragment(OutstandingReservationHistoryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OutStandingGuideActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OutstandingReservationHistoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the other fragment builders.
     */
    private final class OutStandingGuideFragmentSubcomponentBuilder
        extends OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent.Builder {
      private OutStandingGuideFragment seedInstance;

      @Override
      public void seedInstance(OutStandingGuideFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OutStandingGuideFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingGuideFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Unlike the history fragments, this fragment receives only the child fragment injector and
     * never gets a view model factory.
     */
    private final class OutStandingGuideFragmentSubcomponentImpl
        implements OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent {
      private OutStandingGuideFragmentSubcomponentImpl(OutStandingGuideFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(OutStandingGuideFragment fragment) {
        injectOutStandingGuideFragment(fragment);
      }

      /**
       * No view model factory is injected here. Any ViewModelFactory field on
       * OutStandingGuideFragment is left unset by this path.
       */
      private OutStandingGuideFragment injectOutStandingGuideFragment(OutStandingGuideFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OutStandingGuideActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the other fragment builders.
     */
    private final class OutStandingGuideIsCallFragmentSubcomponentBuilder
        extends OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent.Builder {
      private OutStandingGuideIsCallFragment seedInstance;

      @Override
      public void seedInstance(OutStandingGuideIsCallFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OutStandingGuideIsCallFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingGuideIsCallFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Like the guide fragment, this one receives only the child fragment injector.
     */
    private final class OutStandingGuideIsCallFragmentSubcomponentImpl
        implements OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent {
      private OutStandingGuideIsCallFragmentSubcomponentImpl(OutStandingGuideIsCallFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(OutStandingGuideIsCallFragment fragment) {
        injectOutStandingGuideIsCallFragment(fragment);
      }

      /**
       * No view model factory is injected here. Any ViewModelFactory field on
       * OutStandingGuideIsCallFragment is left unset by this path.
       */
      private OutStandingGuideIsCallFragment injectOutStandingGuideIsCallFragment(OutStandingGuideIsCallFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OutStandingGuideActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the other fragment builders.
     */
    private final class OutStandingDetailFragmentSubcomponentBuilder
        extends OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent.Builder {
      private OutStandingDetailFragment seedInstance;

      @Override
      public void seedInstance(OutStandingDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OutStandingDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingDetailFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Gives OutStandingDetailFragment the child injector and the shared view model factory.
     */
    private final class OutStandingDetailFragmentSubcomponentImpl
        implements OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent {
      private OutStandingDetailFragmentSubcomponentImpl(OutStandingDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(OutStandingDetailFragment fragment) {
        injectOutStandingDetailFragment(fragment);
      }

      private OutStandingDetailFragment injectOutStandingDetailFragment(OutStandingDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OutStandingGuideActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OutStandingDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the other fragment builders.
     */
    private final class OutStandingCategoryFragmentSubcomponentBuilder
        extends OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent.Builder {
      private OutStandingCategoryFragment seedInstance;

      @Override
      public void seedInstance(OutStandingCategoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OutStandingCategoryFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingCategoryFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Gives OutStandingCategoryFragment the child injector and the shared view model factory.
     */
    private final class OutStandingCategoryFragmentSubcomponentImpl
        implements OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent {
      private OutStandingCategoryFragmentSubcomponentImpl(OutStandingCategoryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(OutStandingCategoryFragment fragment) {
        injectOutStandingCategoryFragment(fragment);
      }

      private OutStandingCategoryFragment injectOutStandingCategoryFragment(OutStandingCategoryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OutStandingGuideActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OutStandingCategoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
