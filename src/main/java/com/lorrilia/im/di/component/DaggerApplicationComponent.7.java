package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindUsedHistoryActivity;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.history.HistoryModule_ProvideDesignatedHistoryFragment;
import com.lorrilia.im.view.history.HistoryModule_ProvideTaxiHistoryFragment;
import com.lorrilia.im.view.history.HistoryModule_ProvideUsedCategoryFragment;
import com.lorrilia.im.view.history.UsedCategoryFragment;
import com.lorrilia.im.view.history.UsedHistoryActivity;
import com.lorrilia.im.view.history.taxi.view.TaxiHistoryFragment;
import com.lorrilia.im.view.history.taxi.view.TaxiHistoryFragment_MembersInjector;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderAccountReceivableDialogFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderOutStandingCategoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableCallHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableHistoryDetailFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableReservationHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.fragment.OutStandingGuideFragment;
import com.lorrilia.im.view.outstanding.fragment.OutStandingGuideIsCallFragment;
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

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Shared by all fragment subcomponents that need a view-model factory. It is read lazily at each
   * injection, never during subcomponent setup.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Per-activity graph for UsedHistoryActivity. It holds one builder provider per fragment type
   * that can be injected while the activity is alive. Each fragment subcomponent below reaches
   * back to this instance for its child injector, and to the outer component for the view-model
   * factory.
   */
  private final class UsedHistoryActivitySubcomponentImpl implements ActivityBindingModule_BindUsedHistoryActivity.UsedHistoryActivitySubcomponent {
    private Provider<HistoryModule_ProvideDesignatedHistoryFragment.DesignatedHistoryFragmentSubcomponent.Builder> designatedHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent.Builder> designatedOutStandingHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent.Builder> outStandingCallHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent.Builder> outStandingCategoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent.Builder> outStandingDetailFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent.Builder> outStandingGuideFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent.Builder> outStandingGuideIsCallFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent.Builder> outstandingReservationHistoryFragmentSubcomponentBuilderProvider;

    private Provider<HistoryModule_ProvideTaxiHistoryFragment.TaxiHistoryFragmentSubcomponent.Builder> taxiHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent.Builder> taxiOutStandingHistoryFragmentSubcomponentBuilderProvider;

    private Provider<HistoryModule_ProvideUsedCategoryFragment.UsedCategoryFragmentSubcomponent.Builder> usedCategoryFragmentSubcomponentBuilderProvider;

    /**
     * Builds a new injector on every call, so each activity and each fragment gets its own
     * instance rather than a shared one. Only the first map contributes entries; the other three
     * are always empty here. A fragment class missing from the first map therefore has no fallback
     * lookup.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Serves android.app.Fragment, while the method above serves androidx fragments. Both read the
     * same class-keyed map, so the framework and support injectors see one set of bindings. A
     * binding added for one fragment family is visible to the other.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Nothing is invoked here; each anonymous provider only runs when its get() is called later,
     * so the order of these assignments does not matter. Every get() returns a new builder, so two
     * fragments injected in turn never share a seed or a subcomponent. The builder argument is not
     * read.
     */
    private void initialize(final UsedHistoryActivitySubcomponentBuilder builder) {
      this.usedCategoryFragmentSubcomponentBuilderProvider = new Provider<HistoryModule_ProvideUsedCategoryFragment.UsedCategoryFragmentSubcomponent.Builder>() {
        @Override
        public HistoryModule_ProvideUsedCategoryFragment.UsedCategoryFragmentSubcomponent.Builder get() {
          return new UsedCategoryFragmentSubcomponentBuilder();
        }
      };
      this.taxiHistoryFragmentSubcomponentBuilderProvider = new Provider<HistoryModule_ProvideTaxiHistoryFragment.TaxiHistoryFragmentSubcomponent.Builder>() {
        @Override
        public HistoryModule_ProvideTaxiHistoryFragment.TaxiHistoryFragmentSubcomponent.Builder get() {
          return new TaxiHistoryFragmentSubcomponentBuilder();
        }
      };
      this.designatedHistoryFragmentSubcomponentBuilderProvider = new Provider<HistoryModule_ProvideDesignatedHistoryFragment.DesignatedHistoryFragmentSubcomponent.Builder>() {
        @Override
        public HistoryModule_ProvideDesignatedHistoryFragment.DesignatedHistoryFragmentSubcomponent.Builder get() {
          return new DesignatedHistoryFragmentSubcomponentBuilder();
        }
      };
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

    @Override
    public void inject(UsedHistoryActivity activity) {
      // Runs member injection and discards the returned instance; callers see the activity updated
      // in place.
      injectUsedHistoryActivity(activity);
    }

    /**
     * Both injectors must be set before the activity's own injection code runs fragment lookups,
     * or fragment injection would find no injector. Each call to this method creates two new
     * injectors, so injecting the same activity twice replaces both fields.
     */
    private UsedHistoryActivity injectUsedHistoryActivity(UsedHistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    /**
     * Takes the builder but keeps nothing from it.
     */
    private final class OutStandingDetailFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent {
      private OutStandingDetailFragmentSubcomponentImpl(OutStandingDetailFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * Builds the subcomponent for OutStandingGuideFragment. It is bound under the
     * AccountReceivableDialog module method, so look for this type there, not by its own name.
     */
    private final class OutStandingGuideFragmentSubcomponentBuilder extends OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent.Builder {
      private OutStandingGuideFragment seedInstance;

      @Override
      public void seedInstance(OutStandingGuideFragment instance) {
        // A null fragment fails here with NullPointerException, so build() can only see null when
        // seedInstance was never called. Calling this again replaces the earlier fragment; the
        // last one wins.
        Preconditions.checkNotNull(instance);
        this.seedInstance = instance;
      }

      @Override
      public OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent build() {
        // seedInstance must be called before build(). Otherwise this throws IllegalStateException,
        // naming the fragment class in the message.
        if (seedInstance == null) {
          throw new IllegalStateException(OutStandingGuideFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingGuideFragmentSubcomponentImpl(this);
      }
    }

    /**
     * The builder is only checked for a seed. None of its state is kept, so injection works solely
     * on the fragment passed to inject().
     */
    private final class OutStandingGuideFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent {
      private OutStandingGuideFragmentSubcomponentImpl(OutStandingGuideFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(OutStandingGuideFragment fragment) {
        injectOutStandingGuideFragment(fragment);
      }

      private OutStandingGuideFragment injectOutStandingGuideFragment(OutStandingGuideFragment instance) {
        // Gives the fragment its own dispatching injector over the activity's map, so child
        // fragments it hosts resolve against the same bindings as the activity. This fragment
        // receives no view-model factory.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: seedInstance rejects null, and build() requires a prior
     * seed.
     */
    private final class OutStandingGuideIsCallFragmentSubcomponentBuilder extends OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent.Builder {
      private OutStandingGuideIsCallFragment seedInstance;

      @Override
      public void seedInstance(OutStandingGuideIsCallFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = instance;
      }

      @Override
      public OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OutStandingGuideIsCallFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingGuideIsCallFragmentSubcomponentImpl(this);
      }
    }

    private final class OutStandingGuideIsCallFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent {
      private OutStandingGuideIsCallFragmentSubcomponentImpl(OutStandingGuideIsCallFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(OutStandingGuideIsCallFragment fragment) {
        injectOutStandingGuideIsCallFragment(fragment);
      }

      private OutStandingGuideIsCallFragment injectOutStandingGuideIsCallFragment(OutStandingGuideIsCallFragment instance) {
        // Only the child fragment injector is set; this fragment gets no view-model factory from
        // this subcomponent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Same seeding contract. The subcomponent it builds also injects a view-model factory, so it
     * depends on the outer provider being ready.
     */
    private final class OutstandingReservationHistoryFragmentSubcomponentBuilder extends OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent.Builder {
      private OutstandingReservationHistoryFragment seedInstance;

      @Override
      public void seedInstance(OutstandingReservationHistoryFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = instance;
      }

      @Override
      public OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OutstandingReservationHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new OutstandingReservationHistoryFragmentSubcomponentImpl(this);
      }
    }

    private final class OutstandingReservationHistoryFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent {
      private OutstandingReservationHistoryFragmentSubcomponentImpl(OutstandingReservationHistoryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(OutstandingReservationHistoryFragment fragment) {
        // Delegates to the helper and drops its return value; the fragment is modified in place.
        injectOutstandingReservationHistoryFragment(fragment);
      }

      private OutstandingReservationHistoryFragment injectOutstandingReservationHistoryFragment(OutstandingReservationHistoryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // The factory is fetched from the outer component at injection time, so
        // viewModelFactoryProvider must already be assigned. If it is still null, this line throws
        // NullPointerException. The child injector and the factory go into separate fields, so
        // swapping these two lines changes nothing.
        OutstandingReservationHistoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding contract as the other fragment builders.
     */
    private final class TaxiHistoryFragmentSubcomponentBuilder extends HistoryModule_ProvideTaxiHistoryFragment.TaxiHistoryFragmentSubcomponent.Builder {
      private TaxiHistoryFragment seedInstance;

      @Override
      public void seedInstance(TaxiHistoryFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = instance;
      }

      @Override
      public HistoryModule_ProvideTaxiHistoryFragment.TaxiHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TaxiHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new TaxiHistoryFragmentSubcomponentImpl(this);
      }
    }

    private final class TaxiHistoryFragmentSubcomponentImpl implements HistoryModule_ProvideTaxiHistoryFragment.TaxiHistoryFragmentSubcomponent {
      private TaxiHistoryFragmentSubcomponentImpl(TaxiHistoryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TaxiHistoryFragment fragment) {
        injectTaxiHistoryFragment(fragment);
      }

      private TaxiHistoryFragment injectTaxiHistoryFragment(TaxiHistoryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Same rule as the other history fragments: the outer component's viewModelFactoryProvider
        // must be set before this fragment is injected.
        TaxiHistoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding contract as the other fragment builders.
     */
    private final class TaxiOutStandingHistoryFragmentSubcomponentBuilder extends OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent.Builder {
      private TaxiOutStandingHistoryFragment seedInstance;

      @Override
      public void seedInstance(TaxiOutStandingHistoryFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = instance;
      }

      @Override
      public OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TaxiOutStandingHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new TaxiOutStandingHistoryFragmentSubcomponentImpl(this);
      }
    }

    private final class TaxiOutStandingHistoryFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent {
      private TaxiOutStandingHistoryFragmentSubcomponentImpl(TaxiOutStandingHistoryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TaxiOutStandingHistoryFragment fragment) {
        injectTaxiOutStandingHistoryFragment(fragment);
      }

      private TaxiOutStandingHistoryFragment injectTaxiOutStandingHistoryFragment(TaxiOutStandingHistoryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Reads the outer component's provider on each injection; each call to get() may or may
        // not return the same factory, depending on how that provider is bound.
        TaxiOutStandingHistoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding contract as the other fragment builders.
     */
    private final class UsedCategoryFragmentSubcomponentBuilder extends HistoryModule_ProvideUsedCategoryFragment.UsedCategoryFragmentSubcomponent.Builder {
      private UsedCategoryFragment seedInstance;

      @Override
      public void seedInstance(UsedCategoryFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = instance;
      }

      @Override
      public HistoryModule_ProvideUsedCategoryFragment.UsedCategoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UsedCategoryFragment.class.getCanonicalName() + " must be set");
        }
        return new UsedCategoryFragmentSubcomponentImpl(this);
      }
    }

    private final class UsedCategoryFragmentSubcomponentImpl implements HistoryModule_ProvideUsedCategoryFragment.UsedCategoryFragmentSubcomponent {
      private UsedCategoryFragmentSubcomponentImpl(UsedCategoryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(UsedCategoryFragment fragment) {
        injectUsedCategoryFragment(fragment);
      }

      private UsedCategoryFragment injectUsedCategoryFragment(UsedCategoryFragment instance) {
        // Only the child injector is set. UsedCategoryFragment receives no view-model factory
        // here, unlike the taxi history fragments.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }
  }
}
