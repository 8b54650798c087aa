package com.lorrilia.im.di.component;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNewCardListActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNewCouponActivity;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideCardCorpDialogFragment;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideCardEditDialogFragment;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment;
import com.lorrilia.im.view.coupon.CouponFragment;
import com.lorrilia.im.view.coupon.CouponFragment_MembersInjector;
import com.lorrilia.im.view.coupon.CouponHaveFragment;
import com.lorrilia.im.view.coupon.CouponHaveFragment_MembersInjector;
import com.lorrilia.im.view.coupon.CouponModule_ProvideCouponFragment;
import com.lorrilia.im.view.coupon.CouponModule_ProvideCouponHaveFragment;
import com.lorrilia.im.view.coupon.CouponModule_ProvideCouponPastFragment;
import com.lorrilia.im.view.coupon.CouponPastFragment;
import com.lorrilia.im.view.coupon.CouponPastFragment_MembersInjector;
import com.lorrilia.im.view.coupon.NewCouponActivity;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The activity subcomponents below read viewModelFactoryProvider from this
 * instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Scope for one NewCouponActivity. Its inner builder and subcomponent classes are non-static so
   * they can reach this instance's fragment injector and the outer viewModelFactoryProvider.
   */
  private final class NewCouponActivitySubcomponentImpl
      implements ActivityBindingModule_BindNewCouponActivity.NewCouponActivitySubcomponent {
    private Provider<CouponModule_ProvideCouponFragment.CouponFragmentSubcomponent.Builder>
        couponFragmentSubcomponentBuilderProvider;

    private Provider<CouponModule_ProvideCouponHaveFragment.CouponHaveFragmentSubcomponent.Builder>
        couponHaveFragmentSubcomponentBuilderProvider;

    private Provider<CouponModule_ProvideCouponPastFragment.CouponPastFragmentSubcomponent.Builder>
        couponPastFragmentSubcomponentBuilderProvider;

    private NewCouponActivitySubcomponentImpl(NewCouponActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each get() returns a new builder, so a seed set for one fragment instance never carries over
     * to the next one.
     */
    private void initialize(final NewCouponActivitySubcomponentBuilder builder) {
      this.couponFragmentSubcomponentBuilderProvider =
          new Provider<CouponModule_ProvideCouponFragment.CouponFragmentSubcomponent.Builder>() {
            @Override
            public CouponModule_ProvideCouponFragment.CouponFragmentSubcomponent.Builder get() {
              return new CouponFragmentSubcomponentBuilder();
            }
          };
      this.couponHaveFragmentSubcomponentBuilderProvider =
          new Provider<CouponModule_ProvideCouponHaveFragment.CouponHaveFragmentSubcomponent.Builder>() {
            @Override
            public CouponModule_ProvideCouponHaveFragment.CouponHaveFragmentSubcomponent.Builder get() {
              return new CouponHaveFragmentSubcomponentBuilder();
            }
          };
      this.couponPastFragmentSubcomponentBuilderProvider =
          new Provider<CouponModule_ProvideCouponPastFragment.CouponPastFragmentSubcomponent.Builder>() {
            @Override
            public CouponModule_ProvideCouponPastFragment.CouponPastFragmentSubcomponent.Builder get() {
              return new CouponPastFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(NewCouponActivity activity) {
      injectNewCouponActivity(activity);
    }

    /**
     * The support fragment injector is set before the framework one. Each comes from its own call,
     * so the activity holds two separate injector instances.
     */
    private NewCouponActivity injectNewCouponActivity(NewCouponActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    /**
     * Builds a new injector on every call rather than caching one. Both this and the framework
     * variant are built from the same class-to-factory map, with the other three maps left empty.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    private final class CouponFragmentSubcomponentBuilder
        extends CouponModule_ProvideCouponFragment.CouponFragmentSubcomponent.Builder {
      private CouponFragment seedInstance;

      @Override
      public CouponModule_ProvideCouponFragment.CouponFragmentSubcomponent build() {
        // build() is only valid after seedInstance(). Calling it first throws
        // IllegalStateException naming the fragment class.
        if (seedInstance == null) {
          throw new IllegalStateException(CouponFragment.class.getCanonicalName() + " must be set");
        }
        return new CouponFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CouponFragment fragment) {
        // A null fragment fails here with NullPointerException, before build() is ever reached.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class CouponFragmentSubcomponentImpl
        implements CouponModule_ProvideCouponFragment.CouponFragmentSubcomponent {
      private CouponFragmentSubcomponentImpl(CouponFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CouponFragment fragment) {
        injectCouponFragment(fragment);
      }

      /**
       * The child injector is built from the enclosing activity's fragment map. Fragments nested
       * inside this one therefore resolve through the same bindings as the activity's top-level
       * fragments.
       */
      private CouponFragment injectCouponFragment(CouponFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, NewCouponActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // get() runs once per injection. Whether fragments share one factory depends on how
        // viewModelFactoryProvider is scoped.
        CouponFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CouponHaveFragmentSubcomponentBuilder
        extends CouponModule_ProvideCouponHaveFragment.CouponHaveFragmentSubcomponent.Builder {
      private CouponHaveFragment seedInstance;

      @Override
      public CouponModule_ProvideCouponHaveFragment.CouponHaveFragmentSubcomponent build() {
        // Same rule as the coupon fragment builder: seedInstance() with a non-null fragment must
        // come before build().
        if (seedInstance == null) {
          throw new IllegalStateException(
              CouponHaveFragment.class.getCanonicalName() + " must be set");
        }
        return new CouponHaveFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CouponHaveFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class CouponHaveFragmentSubcomponentImpl
        implements CouponModule_ProvideCouponHaveFragment.CouponHaveFragmentSubcomponent {
      private CouponHaveFragmentSubcomponentImpl(CouponHaveFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CouponHaveFragment fragment) {
        injectCouponHaveFragment(fragment);
      }

      /**
       * The injection steps match the coupon fragment: a child injector from the activity's map,
       * then a view model factory from the root provider.
       */
      private CouponHaveFragment injectCouponHaveFragment(CouponHaveFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, NewCouponActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        CouponHaveFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CouponPastFragmentSubcomponentBuilder
        extends CouponModule_ProvideCouponPastFragment.CouponPastFragmentSubcomponent.Builder {
      private CouponPastFragment seedInstance;

      @Override
      public CouponModule_ProvideCouponPastFragment.CouponPastFragmentSubcomponent build() {
        // Same rule as the other fragment builders: build() without a prior seedInstance() throws
        // IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(
              CouponPastFragment.class.getCanonicalName() + " must be set");
        }
        return new CouponPastFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CouponPastFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class CouponPastFragmentSubcomponentImpl
        implements CouponModule_ProvideCouponPastFragment.CouponPastFragmentSubcomponent {
      private CouponPastFragmentSubcomponentImpl(CouponPastFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CouponPastFragment fragment) {
        injectCouponPastFragment(fragment);
      }

      private CouponPastFragment injectCouponPastFragment(CouponPastFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, NewCouponActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        CouponPastFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the coupon activity scope. seedInstance() rejects null, and build() rejects a
   * missing seed.
   */
  private final class NewCouponActivitySubcomponentBuilder
      extends ActivityBindingModule_BindNewCouponActivity.NewCouponActivitySubcomponent.Builder {
    private NewCouponActivity seedInstance;

    @Override
    public ActivityBindingModule_BindNewCouponActivity.NewCouponActivitySubcomponent build() {
      // Failing here keeps a subcomponent from being created for an activity that was never
      // supplied.
      if (seedInstance == null) {
        throw new IllegalStateException(NewCouponActivity.class.getCanonicalName() + " must be set");
      }
      return new NewCouponActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewCouponActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity scope for the card list screen. It holds builder providers for its three dialog
   * fragments, and the constructor fills them through initialize().
   */
  private final class NewCardListActivitySubcomponentImpl
      implements ActivityBindingModule_BindNewCardListActivity.NewCardListActivitySubcomponent {
    private Provider<CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder>
        cardCorpDialogFragmentSubcomponentBuilderProvider;

    private Provider<CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder>
        cardEditDialogFragmentSubcomponentBuilderProvider;

    private Provider<
            CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder>
        naverPayRegisterDialogFragmentSubcomponentBuilderProvider;

    private NewCardListActivitySubcomponentImpl(NewCardListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
