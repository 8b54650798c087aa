package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindPhoneConfirmActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindPhoneNumberChangeActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindPhoneNumberInputActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindPointActivity;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.account.PhoneNumberChangeActivity;
import com.lorrilia.im.view.account.PhoneNumberChangeActivity_MembersInjector;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.base.BaseDialogFragment_MembersInjector;
import com.lorrilia.im.view.base.ViewModelFragment_MembersInjector;
import com.lorrilia.im.view.base.dialog.BaseBindingDialogFragment_MembersInjector;
import com.lorrilia.im.view.point.ExpirePointFragment;
import com.lorrilia.im.view.point.PointActivity;
import com.lorrilia.im.view.point.PointActivityBindingModule_ProviderExpirePointTestFragment;
import com.lorrilia.im.view.point.PointActivityBindingModule_ProviderPointDetailDialogFragment;
import com.lorrilia.im.view.point.PointActivityBindingModule_ProviderPointGuidFragment;
import com.lorrilia.im.view.point.PointActivityBindingModule_ProviderPointListBusinessFragment;
import com.lorrilia.im.view.point.PointActivityBindingModule_ProviderPointListPrivateFragment;
import com.lorrilia.im.view.point.PointActivityBindingModule_ProviderPointViewPagerFragment;
import com.lorrilia.im.view.point.PointActivity_MembersInjector;
import com.lorrilia.im.view.point.PointDetailDialogFragment;
import com.lorrilia.im.view.point.PointGuideFragment;
import com.lorrilia.im.view.point.PointListBusinessFragment;
import com.lorrilia.im.view.point.PointListPrivateFragment;
import com.lorrilia.im.view.point.PointViewPagerFragment;
import com.lorrilia.im.view.user.PhoneConfirmActivity;
import com.lorrilia.im.view.user.PhoneInputActivity;
import com.lorrilia.im.view.user.PhoneInputActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Each nested Builder and Impl pair handles injection for one activity or fragment
 * instance. All of them read viewModelFactoryProvider from this object.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every subcomponent below shares this field and calls get() on it at each injection. It must
   * therefore be assigned before the first inject call, or the injector methods throw a
   * NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Builds the subcomponent for one PointActivity. Each activity instance needs its own builder,
   * because the seed is held per builder.
   */
  private final class PointActivitySubcomponentBuilder
      extends ActivityBindingModule_BindPointActivity.PointActivitySubcomponent.Builder {
    private PointActivity seedInstance;

    /**
     * Rejects null at once, so the failure is reported at the caller rather than later in build().
     */
    @Override
    public void seedInstance(PointActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_BindPointActivity.PointActivitySubcomponent build() {
      // Stops build() from running before seedInstance() has been called. The message uses the
      // canonical type name, for example "com.lorrilia.im.view.point.PointActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(PointActivity.class.getCanonicalName() + " must be set");
      }
      return new PointActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for one PointActivity. The fragment builders are inner classes so they can reach
   * this object's injector methods and the outer viewModelFactoryProvider.
   */
  private final class PointActivitySubcomponentImpl
      implements ActivityBindingModule_BindPointActivity.PointActivitySubcomponent {
    private Provider<PointActivityBindingModule_ProviderPointViewPagerFragment.PointViewPagerFragmentSubcomponent.Builder>
        pointViewPagerFragmentSubcomponentBuilderProvider;

    private Provider<PointActivityBindingModule_ProviderPointListPrivateFragment.PointListPrivateFragmentSubcomponent.Builder>
        pointListPrivateFragmentSubcomponentBuilderProvider;

    private Provider<PointActivityBindingModule_ProviderPointListBusinessFragment.PointListBusinessFragmentSubcomponent.Builder>
        pointListBusinessFragmentSubcomponentBuilderProvider;

    private Provider<PointActivityBindingModule_ProviderPointGuidFragment.PointGuideFragmentSubcomponent.Builder>
        pointGuideFragmentSubcomponentBuilderProvider;

    private Provider<PointActivityBindingModule_ProviderPointDetailDialogFragment.PointDetailDialogFragmentSubcomponent.Builder>
        pointDetailDialogFragmentSubcomponentBuilderProvider;

    private Provider<PointActivityBindingModule_ProviderExpirePointTestFragment.ExpirePointFragmentSubcomponent.Builder>
        expirePointFragmentSubcomponentBuilderProvider;

    /**
     * initialize() wires the builder providers here, so they exist before inject() can run.
     */
    private PointActivitySubcomponentImpl(PointActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates a new injector on every call instead of caching one. Only the first map supplies
     * factories and the other three are empty. A fragment type missing from that map has no
     * factory through this injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(),
          ImmutableMap.of(),
          ImmutableMap.of());
    }

    /**
     * Uses the same map as getDispatchingAndroidInjectorOfFragment(). Only the type parameter
     * differs: android.app.Fragment here, androidx.fragment.app.Fragment there.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(),
          ImmutableMap.of(),
          ImmutableMap.of());
    }

    /**
     * Each provider returns a new builder on every get(). Two fragments of the same type therefore
     * never share a subcomponent or a seed instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PointActivitySubcomponentBuilder builder) {
      this.pointViewPagerFragmentSubcomponentBuilderProvider =
          new Provider<PointActivityBindingModule_ProviderPointViewPagerFragment.PointViewPagerFragmentSubcomponent.Builder>() {
            @Override
            public PointActivityBindingModule_ProviderPointViewPagerFragment.PointViewPagerFragmentSubcomponent
                    .Builder
                get() {
              return new PointViewPagerFragmentSubcomponentBuilder();
            }
          };
      this.pointListPrivateFragmentSubcomponentBuilderProvider =
          new Provider<PointActivityBindingModule_ProviderPointListPrivateFragment.PointListPrivateFragmentSubcomponent.Builder>() {
            @Override
            public PointActivityBindingModule_ProviderPointListPrivateFragment.PointListPrivateFragmentSubcomponent
                    .Builder
                get() {
              return new PointListPrivateFragmentSubcomponentBuilder();
            }
          };
      this.pointListBusinessFragmentSubcomponentBuilderProvider =
          new Provider<PointActivityBindingModule_ProviderPointListBusinessFragment.PointListBusinessFragmentSubcomponent.Builder>() {
            @Override
            public PointActivityBindingModule_ProviderPointListBusinessFragment.PointListBusinessFragmentSubcomponent
                    .Builder
                get() {
              return new PointListBusinessFragmentSubcomponentBuilder();
            }
          };
      this.pointGuideFragmentSubcomponentBuilderProvider =
          new Provider<PointActivityBindingModule_ProviderPointGuidFragment.PointGuideFragmentSubcomponent.Builder>() {
            @Override
            public PointActivityBindingModule_ProviderPointGuidFragment.PointGuideFragmentSubcomponent
                    .Builder
                get() {
              return new PointGuideFragmentSubcomponentBuilder();
            }
          };
      this.pointDetailDialogFragmentSubcomponentBuilderProvider =
          new Provider<PointActivityBindingModule_ProviderPointDetailDialogFragment.PointDetailDialogFragmentSubcomponent.Builder>() {
            @Override
            public PointActivityBindingModule_ProviderPointDetailDialogFragment
                    .PointDetailDialogFragmentSubcomponent.Builder
                get() {
              return new PointDetailDialogFragmentSubcomponentBuilder();
            }
          };
      this.expirePointFragmentSubcomponentBuilderProvider =
          new Provider<PointActivityBindingModule_ProviderExpirePointTestFragment.ExpirePointFragmentSubcomponent.Builder>() {
            @Override
            public PointActivityBindingModule_ProviderExpirePointTestFragment
                    .ExpirePointFragmentSubcomponent.Builder
                get() {
              return new ExpirePointFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point called with the activity being set up. The helper returns the instance only so
     * the call can be chained.
     */
    @Override
    public void inject(PointActivity activity) {
      injectPointActivity(activity);
    }

    /**
     * Both fragment injectors and the view model factory are set before the view model, so all
     * four fields are filled once this returns. A step that throws leaves the activity partly
     * injected.
     */
    private PointActivity injectPointActivity(PointActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      // get() runs on every injection. Whether separate activities share one factory depends on
      // that provider, not on this method.
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      PointActivity_MembersInjector.injectPointViewModel(instance, getPointViewModel());
      return instance;
    }

    /**
     * One builder per PointViewPagerFragment instance, handed out by
     * pointViewPagerFragmentSubcomponentBuilderProvider.
     */
    private final class PointViewPagerFragmentSubcomponentBuilder
        extends PointActivityBindingModule_ProviderPointViewPagerFragment
                .PointViewPagerFragmentSubcomponent.Builder {
      private PointViewPagerFragment seedInstance;

      @Override
      public void seedInstance(PointViewPagerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PointActivityBindingModule_ProviderPointViewPagerFragment
              .PointViewPagerFragmentSubcomponent
          build() {
        // Same rule as the activity builder. build() throws IllegalStateException until a non-null
        // fragment has been seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              PointViewPagerFragment.class.getCanonicalName() + " must be set");
        }
        return new PointViewPagerFragmentSubcomponentImpl(this);
      }
    }

    private final class PointViewPagerFragmentSubcomponentImpl
        implements PointActivityBindingModule_ProviderPointViewPagerFragment
            .PointViewPagerFragmentSubcomponent {
      private PointViewPagerFragmentSubcomponentImpl(
          PointViewPagerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PointViewPagerFragment fragment) {
        injectPointViewPagerFragment(fragment);
      }

      /**
       * The child injector comes from the enclosing activity's map. Fragments nested in this one
       * therefore resolve against the same six point fragment types.
       */
      private PointViewPagerFragment injectPointViewPagerFragment(PointViewPagerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        // ViewModelFragment subclasses also receive the factory. PointGuideFragment and
        // PointDetailDialogFragment below get only the child injector.
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PointListPrivateFragmentSubcomponentBuilder
        extends PointActivityBindingModule_ProviderPointListPrivateFragment
                .PointListPrivateFragmentSubcomponent.Builder {
      private PointListPrivateFragment seedInstance;

      @Override
      public void seedInstance(PointListPrivateFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PointActivityBindingModule_ProviderPointListPrivateFragment
              .PointListPrivateFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PointListPrivateFragment.class.getCanonicalName() + " must be set");
        }
        return new PointListPrivateFragmentSubcomponentImpl(this);
      }
    }

    private final class PointListPrivateFragmentSubcomponentImpl
        implements PointActivityBindingModule_ProviderPointListPrivateFragment
            .PointListPrivateFragmentSubcomponent {
      private PointListPrivateFragmentSubcomponentImpl(
          PointListPrivateFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PointListPrivateFragment fragment) {
        injectPointListPrivateFragment(fragment);
      }

      /**
       * Same two steps as the view pager fragment: child injector first, then the view model
       * factory.
       */
      private PointListPrivateFragment injectPointListPrivateFragment(PointListPrivateFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PointListBusinessFragmentSubcomponentBuilder
        extends PointActivityBindingModule_ProviderPointListBusinessFragment
                .PointListBusinessFragmentSubcomponent.Builder {
      private PointListBusinessFragment seedInstance;

      @Override
      public void seedInstance(PointListBusinessFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PointActivityBindingModule_ProviderPointListBusinessFragment
              .PointListBusinessFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PointListBusinessFragment.class.getCanonicalName() + " must be set");
        }
        return new PointListBusinessFragmentSubcomponentImpl(this);
      }
    }

    private final class PointListBusinessFragmentSubcomponentImpl
        implements PointActivityBindingModule_ProviderPointListBusinessFragment
            .PointListBusinessFragmentSubcomponent {
      private PointListBusinessFragmentSubcomponentImpl(
          PointListBusinessFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PointListBusinessFragment fragment) {
        injectPointListBusinessFragment(fragment);
      }

      /**
       * Identical to the private list fragment. Both list fragments share the activity's factory
       * provider.
       */
      private PointListBusinessFragment injectPointListBusinessFragment(PointListBusinessFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PointGuideFragmentSubcomponentBuilder
        extends PointActivityBindingModule_ProviderPointGuidFragment
                .PointGuideFragmentSubcomponent.Builder {
      private PointGuideFragment seedInstance;

      @Override
      public void seedInstance(PointGuideFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PointActivityBindingModule_ProviderPointGuidFragment
              .PointGuideFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PointGuideFragment.class.getCanonicalName() + " must be set");
        }
        return new PointGuideFragmentSubcomponentImpl(this);
      }
    }

    private final class PointGuideFragmentSubcomponentImpl
        implements PointActivityBindingModule_ProviderPointGuidFragment
            .PointGuideFragmentSubcomponent {
      private PointGuideFragmentSubcomponentImpl(
              PointGuideFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PointGuideFragment fragment) {
        injectPointGuideFragment(fragment);
      }

      /**
       * Only the child fragment injector is set, through BaseBindingDialogFragment's injector
       * method. No view model factory is injected for this type.
       */
      private PointGuideFragment injectPointGuideFragment(PointGuideFragment instance) {
        BaseBindingDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class PointDetailDialogFragmentSubcomponentBuilder
        extends PointActivityBindingModule_ProviderPointDetailDialogFragment
                .PointDetailDialogFragmentSubcomponent.Builder {
      private PointDetailDialogFragment seedInstance;

      @Override
      public void seedInstance(PointDetailDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PointActivityBindingModule_ProviderPointDetailDialogFragment
              .PointDetailDialogFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PointDetailDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new PointDetailDialogFragmentSubcomponentImpl(this);
      }
    }

    private final class PointDetailDialogFragmentSubcomponentImpl
        implements PointActivityBindingModule_ProviderPointDetailDialogFragment
            .PointDetailDialogFragmentSubcomponent {
      private PointDetailDialogFragmentSubcomponentImpl(
          PointDetailDialogFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PointDetailDialogFragment fragment) {
        injectPointDetailDialogFragment(fragment);
      }

      /**
       * Goes through BaseDialogFragment's injector method. Like PointGuideFragment, it receives no
       * view model factory.
       */
      private PointDetailDialogFragment injectPointDetailDialogFragment(PointDetailDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class ExpirePointFragmentSubcomponentBuilder
        extends PointActivityBindingModule_ProviderExpirePointTestFragment
                .ExpirePointFragmentSubcomponent.Builder {
      private ExpirePointFragment seedInstance;

      @Override
      public void seedInstance(ExpirePointFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PointActivityBindingModule_ProviderExpirePointTestFragment
              .ExpirePointFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ExpirePointFragment.class.getCanonicalName() + " must be set");
        }
        return new ExpirePointFragmentSubcomponentImpl(this);
      }
    }

    private final class ExpirePointFragmentSubcomponentImpl
        implements PointActivityBindingModule_ProviderExpirePointTestFragment
            .ExpirePointFragmentSubcomponent {
      private ExpirePointFragmentSubcomponentImpl(
          ExpirePointFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ExpirePointFragment fragment) {
        injectExpirePointFragment(fragment);
      }

      /**
       * Same two steps as the list fragments, with the child injector set first.
       */
      private ExpirePointFragment injectExpirePointFragment(ExpirePointFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(
                instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for PhoneNumberChangeActivity. It follows the same seed-then-build rule as the
   * PointActivity builder.
   */
  private final class PhoneNumberChangeActivitySubcomponentBuilder
      extends ActivityBindingModule_BindPhoneNumberChangeActivity
              .PhoneNumberChangeActivitySubcomponent.Builder {
    private PhoneNumberChangeActivity seedInstance;

    @Override
    public void seedInstance(PhoneNumberChangeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_BindPhoneNumberChangeActivity
            .PhoneNumberChangeActivitySubcomponent
        build() {
      // build() refuses to run until a non-null activity has been seeded, so no subcomponent
      // exists without its activity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PhoneNumberChangeActivity.class.getCanonicalName() + " must be set");
      }
      return new PhoneNumberChangeActivitySubcomponentImpl(this);
    }
  }

  private final class PhoneNumberChangeActivitySubcomponentImpl
      implements ActivityBindingModule_BindPhoneNumberChangeActivity
              .PhoneNumberChangeActivitySubcomponent {
    private PhoneNumberChangeActivitySubcomponentImpl(
        PhoneNumberChangeActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PhoneNumberChangeActivity activity) {
      injectPhoneNumberChangeActivity(activity);
    }

    private PhoneNumberChangeActivity injectPhoneNumberChangeActivity(
        PhoneNumberChangeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      PhoneNumberChangeActivity_MembersInjector.injectSignUpViewModel(
          instance, getSignUpViewModel());
      return instance;
    }
  }

  /**
   * Builder for PhoneInputActivity. It follows the same seed-then-build rule as the other
   * builders.
   */
  private final class PhoneInputActivitySubcomponentBuilder
      extends ActivityBindingModule_BindPhoneNumberInputActivity
              .PhoneInputActivitySubcomponent.Builder {
    private PhoneInputActivity seedInstance;

    @Override
    public void seedInstance(PhoneInputActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_BindPhoneNumberInputActivity.PhoneInputActivitySubcomponent build() {
      // Throws IllegalStateException naming PhoneInputActivity when seedInstance() was never
      // called.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PhoneInputActivity.class.getCanonicalName() + " must be set");
      }
      return new PhoneInputActivitySubcomponentImpl(this);
    }
  }

  private final class PhoneInputActivitySubcomponentImpl
      implements ActivityBindingModule_BindPhoneNumberInputActivity.PhoneInputActivitySubcomponent {
    private PhoneInputActivitySubcomponentImpl(
        PhoneInputActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PhoneInputActivity activity) {
      injectPhoneInputActivity(activity);
    }

    private PhoneInputActivity injectPhoneInputActivity(PhoneInputActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      PhoneInputActivity_MembersInjector.injectSignUpViewModel(instance, getSignUpViewModel());
      return instance;
    }
  }

  private final class PhoneConfirmActivitySubcomponentImpl
      implements ActivityBindingModule_BindPhoneConfirmActivity.PhoneConfirmActivitySubcomponent {
    private PhoneConfirmActivitySubcomponentImpl(
            PhoneConfirmActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PhoneConfirmActivity activity) {
      injectPhoneConfirmActivity(activity);
    }
  }
}
