package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDriverMainActivity;
import com.lorrilia.im.user.core.ui.comm.BaseBottomSheetDialog_MembersInjector;
import com.lorrilia.im.user.feature.common.payment.view.CommPaymentFragment_MembersInjector;
import com.lorrilia.im.user.feature.designated.DesignatedFragment;
import com.lorrilia.im.user.feature.designated.DesignatedFragment_MembersInjector;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideDesignatedFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeatureBoardingFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeatureDesignatedCallFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeatureDesignatedCallingFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeatureDesignatedFareFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeatureDispatchFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeatureIdleFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeatureLocationConfirmFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeaturePaymentFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideImInvMapFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedCallingFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedCallingFragment_MembersInjector;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedDispatchFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedDispatchFragment_MembersInjector;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedFareFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedFareFragment_MembersInjector;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedIdleFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedIdleFragment_MembersInjector;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedLocationConfirmFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedLocationConfirmFragment_MembersInjector;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedPaymentFragment;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.bottom.DesignatedMainActivity;
import com.lorrilia.im.view.bottom.DesignatedMainActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component implementing ApplicationComponent. It holds the application-level providers that
 * every activity and fragment subcomponent below reaches through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * This is com.lorrilia.im.util.ViewModelFactory. Only the payment fragment is injected from it.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  /**
   * This is com.lorrilia.im.user.core.ui.utils.ViewModelFactory, a different type with the same simple
   * name. The activity and all fragments except payment are injected from this one.
   */
  private Provider<com.lorrilia.im.user.core.ui.utils.ViewModelFactory> viewModelFactoryProvider2;

  /**
   * Subcomponent for DesignatedMainActivity. Its nested fragment subcomponents are inner classes,
   * so they share its fragment-factory map and the root's providers.
   */
  private final class DesignatedMainActivitySubcomponentImpl implements ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent {

    private Provider<DesignatedModule_ProvideDesignatedFragment.DesignatedFragmentSubcomponent.Builder> designatedFragmentSubcomponentBuilderProvider;
    private Provider<DesignatedModule_ProvideImInvMapFragment.ImInvMapFragmentSubcomponent.Builder> imInvMapFragmentSubcomponentBuilderProvider;
    private Provider<DesignatedModule_ProvideFeatureIdleFragment.DesignatedIdleFragmentSubcomponent.Builder> designatedIdleFragmentSubcomponentBuilderProvider;
    private Provider<DesignatedModule_ProvideFeatureDesignatedCallFragment.DesignatedCallFragmentSubcomponent.Builder> designatedCallFragmentSubcomponentBuilderProvider;
    private Provider<DesignatedModule_ProvideFeatureDesignatedFareFragment.DesignatedFareFragmentSubcomponent.Builder> designatedFareFragmentSubcomponentBuilderProvider;
    private Provider<DesignatedModule_ProvideFeatureDesignatedCallingFragment.DesignatedCallingFragmentSubcomponent.Builder> designatedCallingFragmentSubcomponentBuilderProvider;
    private Provider<DesignatedModule_ProvideFeatureDispatchFragment.DesignatedDispatchFragmentSubcomponent.Builder> designatedDispatchFragmentSubcomponentBuilderProvider;
    private Provider<DesignatedModule_ProvideFeatureBoardingFragment.DesignatedBoardingFragmentSubcomponent.Builder> designatedBoardingFragmentSubcomponentBuilderProvider;
    private Provider<DesignatedModule_ProvideFeaturePaymentFragment.DesignatedPaymentFragmentSubcomponent.Builder> designatedPaymentFragmentSubcomponentBuilderProvider;
    private Provider<DesignatedModule_ProvideFeatureLocationConfirmFragment.DesignatedLocationConfirmFragmentSubcomponent.Builder> designatedLocationConfirmFragmentSubcomponentBuilderProvider;

    /**
     * Builds a new injector on every call, keyed by androidx fragment class. Only the first map
     * supplies factories; the other three are empty, so nothing is resolved by those keys.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Same factory map as the androidx version, but typed for framework android.app.Fragment. The
     * activity needs both injectors, one for each fragment kind.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Each provider hands out a fresh builder on every get(), so a fragment subcomponent exists
     * only for a single injection and no state is shared between two fragments of the same type.
     */
    private void initialize(final DesignatedMainActivitySubcomponentBuilder builder) {
      this.designatedFragmentSubcomponentBuilderProvider = new Provider<DesignatedModule_ProvideDesignatedFragment.DesignatedFragmentSubcomponent.Builder>() {
      @Override
      public DesignatedModule_ProvideDesignatedFragment.DesignatedFragmentSubcomponent.Builder get() {
        return new DesignatedFragmentSubcomponentBuilder();
      }
    };
    this.imInvMapFragmentSubcomponentBuilderProvider = new Provider<DesignatedModule_ProvideImInvMapFragment.ImInvMapFragmentSubcomponent.Builder>() {
      @Override
      public DesignatedModule_ProvideImInvMapFragment.ImInvMapFragmentSubcomponent.Builder get() {
        return new DM_PIIMF_ImInvMapFragmentSubcomponentBuilder();
      }
      };
      this.designatedIdleFragmentSubcomponentBuilderProvider = new Provider<DesignatedModule_ProvideFeatureIdleFragment.DesignatedIdleFragmentSubcomponent.Builder>() {
      @Override
      public DesignatedModule_ProvideFeatureIdleFragment.DesignatedIdleFragmentSubcomponent.Builder get() {
        return new DesignatedIdleFragmentSubcomponentBuilder();
      }
      };
      this.designatedCallFragmentSubcomponentBuilderProvider = new Provider<DesignatedModule_ProvideFeatureDesignatedCallFragment.DesignatedCallFragmentSubcomponent.Builder>() {
      @Override
      public DesignatedModule_ProvideFeatureDesignatedCallFragment.DesignatedCallFragmentSubcomponent.Builder get() {
        return new DesignatedCallFragmentSubcomponentBuilder();
      }
      };
      this.designatedFareFragmentSubcomponentBuilderProvider = new Provider<DesignatedModule_ProvideFeatureDesignatedFareFragment.DesignatedFareFragmentSubcomponent.Builder>() {
      @Override
      public DesignatedModule_ProvideFeatureDesignatedFareFragment.DesignatedFareFragmentSubcomponent.Builder get() {
        return new DesignatedFareFragmentSubcomponentBuilder();
      }
      };
      this.designatedCallingFragmentSubcomponentBuilderProvider = new Provider<DesignatedModule_ProvideFeatureDesignatedCallingFragment.DesignatedCallingFragmentSubcomponent.Builder>() {
      @Override
      public DesignatedModule_ProvideFeatureDesignatedCallingFragment.DesignatedCallingFragmentSubcomponent.Builder get() {
        return new DesignatedCallingFragmentSubcomponentBuilder();
      }
      };
      this.designatedDispatchFragmentSubcomponentBuilderProvider = new Provider<DesignatedModule_ProvideFeatureDispatchFragment.DesignatedDispatchFragmentSubcomponent.Builder>() {
      @Override
      public DesignatedModule_ProvideFeatureDispatchFragment.DesignatedDispatchFragmentSubcomponent.Builder get() {
        return new DesignatedDispatchFragmentSubcomponentBuilder();
      }
      };
      this.designatedBoardingFragmentSubcomponentBuilderProvider = new Provider<DesignatedModule_ProvideFeatureBoardingFragment.DesignatedBoardingFragmentSubcomponent.Builder>() {
      @Override
      public DesignatedModule_ProvideFeatureBoardingFragment.DesignatedBoardingFragmentSubcomponent.Builder get() {
        return new DesignatedBoardingFragmentSubcomponentBuilder();
      }
      };
      this.designatedPaymentFragmentSubcomponentBuilderProvider = new Provider<DesignatedModule_ProvideFeaturePaymentFragment.DesignatedPaymentFragmentSubcomponent.Builder>() {
      @Override
      public DesignatedModule_ProvideFeaturePaymentFragment.DesignatedPaymentFragmentSubcomponent.Builder get() {
        return new DesignatedPaymentFragmentSubcomponentBuilder();
      }
      };
      this.designatedLocationConfirmFragmentSubcomponentBuilderProvider = new Provider<DesignatedModule_ProvideFeatureLocationConfirmFragment.DesignatedLocationConfirmFragmentSubcomponent.Builder>() {
      @Override
      public DesignatedModule_ProvideFeatureLocationConfirmFragment.DesignatedLocationConfirmFragmentSubcomponent.Builder get() {
        return new DesignatedLocationConfirmFragmentSubcomponentBuilder();
      }
      };
    }

    @Override
    public void inject(DesignatedMainActivity activity) {
      // Entry point used when the activity injects itself. It fills in the fragment injectors and
      // the view model factory.
      injectDesignatedMainActivity(activity);
    }

    private DesignatedMainActivity injectDesignatedMainActivity(DesignatedMainActivity instance) {
      // Giving the activity this subcomponent's injectors lets fragments attached to it resolve
      // their subcomponents from the builder providers set up in initialize.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The factory is read from the root on each injection rather than stored in this
      // subcomponent.
      DesignatedMainActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider2.get());
      return instance;
    }


    /**
     * Builder for the DesignatedFragment subcomponent. It must be seeded with the fragment before
     * build().
     */
    private final class DesignatedFragmentSubcomponentBuilder extends DesignatedModule_ProvideDesignatedFragment.DesignatedFragmentSubcomponent.Builder {
      private DesignatedFragment seedInstance;

      @Override
      public DesignatedModule_ProvideDesignatedFragment.DesignatedFragmentSubcomponent build() {
        // A builder that was never seeded fails here with IllegalStateException rather than
        // producing a subcomponent without its fragment.
        if (seedInstance == null) {
            throw new IllegalStateException(DesignatedFragment.class.getCanonicalName() + " must be set");
        }
        return new DesignatedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DesignatedFragment fragment) {
        // A null fragment is rejected at seeding time. Seeding twice keeps only the later
        // fragment.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The builder argument is ignored and the seeded fragment is not kept. The fragment to fill in
     * arrives again through inject.
     */
    private final class DesignatedCallingFragmentSubcomponentImpl implements DesignatedModule_ProvideFeatureDesignatedCallingFragment.DesignatedCallingFragmentSubcomponent {
      private DesignatedCallingFragmentSubcomponentImpl(DesignatedCallingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DesignatedCallingFragment fragment) {
        injectDesignatedCallingFragment(fragment);
      }

      private DesignatedCallingFragment injectDesignatedCallingFragment(DesignatedCallingFragment instance) {
        // The child injector is built from the activity-level map, so fragments nested inside this
        // one resolve against the same bindings as the activity's own fragments.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, DesignatedMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        DesignatedCallingFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Fare fragment subcomponent. Like the payment one, it injects through the bottom-sheet dialog
     * base class instead of DaggerFragment.
     */
    private final class DesignatedFareFragmentSubcomponentImpl implements DesignatedModule_ProvideFeatureDesignatedFareFragment.DesignatedFareFragmentSubcomponent {
      private DesignatedFareFragmentSubcomponentImpl(DesignatedFareFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DesignatedFareFragment fragment) {
        injectDesignatedFareFragment(fragment);
      }

      private DesignatedFareFragment injectDesignatedFareFragment(DesignatedFareFragment instance) {
          // The child injector here is set through BaseBottomSheetDialog's member, not
          // DaggerFragment's. The fragment takes it from that base class.
          BaseBottomSheetDialog_MembersInjector.injectChildFragmentInjector(instance, DesignatedMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        DesignatedFareFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Same seeding rule as the other builders: a non-null fare fragment must be given before
     * build().
     */
    private final class DesignatedFareFragmentSubcomponentBuilder extends DesignatedModule_ProvideFeatureDesignatedFareFragment.DesignatedFareFragmentSubcomponent.Builder {
      private DesignatedFareFragment seedInstance;

      @Override
      public DesignatedModule_ProvideFeatureDesignatedFareFragment.DesignatedFareFragmentSubcomponent build() {
        if (seedInstance == null) {
            throw new IllegalStateException(DesignatedFareFragment.class.getCanonicalName() + " must be set");
        }
        return new DesignatedFareFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DesignatedFareFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }


    /**
     * Dispatch fragment subcomponent. It injects the child injector and the core-ui view model
     * factory.
     */
    private final class DesignatedDispatchFragmentSubcomponentImpl implements DesignatedModule_ProvideFeatureDispatchFragment.DesignatedDispatchFragmentSubcomponent {
      private DesignatedDispatchFragmentSubcomponentImpl(DesignatedDispatchFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DesignatedDispatchFragment fragment) {
        injectDesignatedDispatchFragment(fragment);
      }

      private DesignatedDispatchFragment injectDesignatedDispatchFragment(DesignatedDispatchFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, DesignatedMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        DesignatedDispatchFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Builder for the dispatch subcomponent. It throws if build() runs before seedInstance.
     */
    private final class DesignatedDispatchFragmentSubcomponentBuilder extends DesignatedModule_ProvideFeatureDispatchFragment.DesignatedDispatchFragmentSubcomponent.Builder {
      private DesignatedDispatchFragment seedInstance;

      @Override
      public DesignatedModule_ProvideFeatureDispatchFragment.DesignatedDispatchFragmentSubcomponent build() {
        if (seedInstance == null) {
            throw new IllegalStateException(DesignatedDispatchFragment.class.getCanonicalName() + " must be set");
        }
        return new DesignatedDispatchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DesignatedDispatchFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
    /**
     * Payment fragment subcomponent. It is the only one here that draws on
     * viewModelFactoryProvider instead of viewModelFactoryProvider2.
     */
    private final class DesignatedPaymentFragmentSubcomponentImpl implements DesignatedModule_ProvideFeaturePaymentFragment.DesignatedPaymentFragmentSubcomponent {
      private DesignatedPaymentFragmentSubcomponentImpl(DesignatedPaymentFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DesignatedPaymentFragment fragment) {
        injectDesignatedPaymentFragment(fragment);
      }

      private DesignatedPaymentFragment injectDesignatedPaymentFragment(DesignatedPaymentFragment instance) {
        BaseBottomSheetDialog_MembersInjector.injectChildFragmentInjector(instance, DesignatedMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The factory goes in through CommPaymentFragment's member injector and comes from
        // com.lorrilia.im.util.ViewModelFactory. The fragment declares that factory type through the
        // CommPaymentFragment side, not the core-ui one.
        CommPaymentFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the payment subcomponent. It requires a seeded fragment before build().
     */
    private final class DesignatedPaymentFragmentSubcomponentBuilder extends DesignatedModule_ProvideFeaturePaymentFragment.DesignatedPaymentFragmentSubcomponent.Builder {
      private DesignatedPaymentFragment seedInstance;

      @Override
      public DesignatedModule_ProvideFeaturePaymentFragment.DesignatedPaymentFragmentSubcomponent build() {
        if (seedInstance == null) {
            throw new IllegalStateException(DesignatedPaymentFragment.class.getCanonicalName() + " must be set");
        }
        return new DesignatedPaymentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DesignatedPaymentFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
    /**
     * Location-confirm fragment subcomponent, injected through DaggerFragment's child injector
     * member.
     */
    private final class DesignatedLocationConfirmFragmentSubcomponentImpl implements DesignatedModule_ProvideFeatureLocationConfirmFragment.DesignatedLocationConfirmFragmentSubcomponent {
      private DesignatedLocationConfirmFragmentSubcomponentImpl(DesignatedLocationConfirmFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DesignatedLocationConfirmFragment fragment) {
        injectDesignatedLocationConfirmFragment(fragment);
      }

      private DesignatedLocationConfirmFragment injectDesignatedLocationConfirmFragment(DesignatedLocationConfirmFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, DesignatedMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        DesignatedLocationConfirmFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Builder for the location-confirm subcomponent, with the same non-null seed requirement.
     */
    private final class DesignatedLocationConfirmFragmentSubcomponentBuilder extends DesignatedModule_ProvideFeatureLocationConfirmFragment.DesignatedLocationConfirmFragmentSubcomponent.Builder {
      private DesignatedLocationConfirmFragment seedInstance;

      @Override
      public DesignatedModule_ProvideFeatureLocationConfirmFragment.DesignatedLocationConfirmFragmentSubcomponent build() {
        if (seedInstance == null) {
            throw new IllegalStateException(DesignatedLocationConfirmFragment.class.getCanonicalName() + " must be set");
        }
        return new DesignatedLocationConfirmFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DesignatedLocationConfirmFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
    /**
     * Idle fragment subcomponent. It gets the child injector and the core-ui view model factory.
     */
    private final class DesignatedIdleFragmentSubcomponentImpl implements DesignatedModule_ProvideFeatureIdleFragment.DesignatedIdleFragmentSubcomponent {
      private DesignatedIdleFragmentSubcomponentImpl(DesignatedIdleFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DesignatedIdleFragment fragment) {
        injectDesignatedIdleFragment(fragment);
      }

      private DesignatedIdleFragment injectDesignatedIdleFragment(DesignatedIdleFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, DesignatedMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        DesignatedIdleFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Builder for the idle subcomponent. It throws if build() runs before seedInstance.
     */
    private final class DesignatedIdleFragmentSubcomponentBuilder extends DesignatedModule_ProvideFeatureIdleFragment.DesignatedIdleFragmentSubcomponent.Builder {
      private DesignatedIdleFragment seedInstance;

      @Override
      public DesignatedModule_ProvideFeatureIdleFragment.DesignatedIdleFragmentSubcomponent build() {
        if (seedInstance == null) {
            throw new IllegalStateException(DesignatedIdleFragment.class.getCanonicalName() + " must be set");
        }
        return new DesignatedIdleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DesignatedIdleFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for DesignatedFragment itself. It is injected the same way as the
     * DaggerFragment-based screens above.
     */
    private final class DesignatedFragmentSubcomponentImpl implements DesignatedModule_ProvideDesignatedFragment.DesignatedFragmentSubcomponent {
    private DesignatedFragmentSubcomponentImpl(DesignatedFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(DesignatedFragment fragment) {
        injectDesignatedFragment(fragment);
    }

    private DesignatedFragment injectDesignatedFragment(DesignatedFragment instance) {
        // Nested fragments inside DesignatedFragment are resolved from the activity's map, not
        // from a map of their own.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, DesignatedMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        DesignatedFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider2.get());
        return instance;
    }
  }
  }
}
