package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindBusinessAuthActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindBusinessDeleteAccountActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindBusinessReasonActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindBusinessUserActivity;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.base.ViewModelFragment_MembersInjector;
import com.lorrilia.im.view.business.BusinessAuthActivity;
import com.lorrilia.im.view.business.BusinessAuthActivity_MembersInjector;
import com.lorrilia.im.view.business.BusinessBindingModule_ProviderBusinessGuideFragment;
import com.lorrilia.im.view.business.BusinessBindingModule_ProviderBusinessJoinInquiryFragment;
import com.lorrilia.im.view.business.BusinessBindingModule_ProviderBusinessReservationInquiryFragment;
import com.lorrilia.im.view.business.BusinessBindingModule_ProviderBusinessReservationIntroFragment;
import com.lorrilia.im.view.business.BusinessBindingModule_ProviderBusinessViewPagerFragment;
import com.lorrilia.im.view.business.BusinessDeleteAccountActivity;
import com.lorrilia.im.view.business.BusinessDeleteAccountActivity_MembersInjector;
import com.lorrilia.im.view.business.BusinessGuideFragment;
import com.lorrilia.im.view.business.BusinessJoinInquiryFragment;
import com.lorrilia.im.view.business.BusinessReasonActivity;
import com.lorrilia.im.view.business.BusinessReasonActivity_MembersInjector;
import com.lorrilia.im.view.business.BusinessReservationInquiryFragment;
import com.lorrilia.im.view.business.BusinessReservationIntroFragment;
import com.lorrilia.im.view.business.BusinessUserActivity;
import com.lorrilia.im.view.business.BusinessViewPagerFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The activity and fragment subcomponents are non-static inner classes so they can
 * read this component's factory provider and dispatchers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Shared by every subcomponent below. It is not final and every inject method dereferences it,
   * so it must be assigned before the first inject call or injection fails with a
   * NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds no state; the builder passed in is never read, so every inject call gets its values from
   * the enclosing component.
   */
  private final class BusinessAuthActivitySubcomponentImpl implements ActivityBindingModule_BindBusinessAuthActivity.BusinessAuthActivitySubcomponent {
    private BusinessAuthActivitySubcomponentImpl(BusinessAuthActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(BusinessAuthActivity activity) {
      injectBusinessAuthActivity(activity);
    }

    private BusinessAuthActivity injectBusinessAuthActivity(BusinessAuthActivity instance) {
      // Supertype members are filled first and the subclass's view model last. Keep this order so
      // the fragment injectors and factory are already set when the subclass's own member is
      // assigned.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BusinessAuthActivity_MembersInjector.injectViewModel(instance, getBusinessAuthViewModel());
      return instance;
    }
  }

  private final class BusinessDeleteAccountActivitySubcomponentImpl implements ActivityBindingModule_BindBusinessDeleteAccountActivity.BusinessDeleteAccountActivitySubcomponent {
    private BusinessDeleteAccountActivitySubcomponentImpl(BusinessDeleteAccountActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(BusinessDeleteAccountActivity activity) {
      injectBusinessDeleteAccountActivity(activity);
    }

    private BusinessDeleteAccountActivity injectBusinessDeleteAccountActivity(
        BusinessDeleteAccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BusinessDeleteAccountActivity_MembersInjector.injectViewModel(instance, getBusinessDeleteAccountViewModel());
      return instance;
    }
  }

  private final class BusinessDeleteAccountActivitySubcomponentBuilder extends ActivityBindingModule_BindBusinessDeleteAccountActivity.BusinessDeleteAccountActivitySubcomponent.Builder {
    private BusinessDeleteAccountActivity seedInstance;

    @Override
    public void seedInstance(BusinessDeleteAccountActivity activity) {
      // A null activity is rejected here with a NullPointerException, so a seed that passed
      // through this method is never null. Calling it again replaces the earlier seed.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBindingModule_BindBusinessDeleteAccountActivity.BusinessDeleteAccountActivitySubcomponent build() {
      // Fails if seedInstance was never called, since a missing seed cannot be caught at compile
      // time.
      if (seedInstance == null) {
        throw new IllegalStateException(BusinessDeleteAccountActivity.class.getCanonicalName() + " must be set");
      }
      return new BusinessDeleteAccountActivitySubcomponentImpl(this);
    }
  }

  private final class BusinessReasonActivitySubcomponentImpl implements ActivityBindingModule_BindBusinessReasonActivity.BusinessReasonActivitySubcomponent {
    private BusinessReasonActivitySubcomponentImpl(BusinessReasonActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(BusinessReasonActivity activity) {
      injectBusinessReasonActivity(activity);
    }

    private BusinessReasonActivity injectBusinessReasonActivity(BusinessReasonActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // This activity receives the factory twice, once into the base-class field and once into its
      // own. These are two separate get() calls, so whether both fields hold the same object
      // depends on how the provider is scoped.
      BusinessReasonActivity_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
      BusinessReasonActivity_MembersInjector.injectViewModel(instance, getBusinessReasonViewModel());
      return instance;
    }
  }

  private final class BusinessReasonActivitySubcomponentBuilder extends ActivityBindingModule_BindBusinessReasonActivity.BusinessReasonActivitySubcomponent.Builder {
    private BusinessReasonActivity seedInstance;

    @Override
    public void seedInstance(BusinessReasonActivity activity) {
      // Null is rejected immediately; a repeated call overwrites the stored activity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBindingModule_BindBusinessReasonActivity.BusinessReasonActivitySubcomponent build() {
      // Building without a seed throws IllegalStateException naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(BusinessReasonActivity.class.getCanonicalName() + " must be set");
      }
      return new BusinessReasonActivitySubcomponentImpl(this);
    }
  }

  /**
   * The only activity here that owns fragment subcomponents; it keeps one builder provider per
   * fragment type it can host.
   */
  private final class BusinessUserActivitySubcomponentImpl implements ActivityBindingModule_BindBusinessUserActivity.BusinessUserActivitySubcomponent {
    private Provider<BusinessBindingModule_ProviderBusinessGuideFragment.BusinessGuideFragmentSubcomponent.Builder> businessGuideFragmentSubcomponentBuilderProvider;

    private Provider<BusinessBindingModule_ProviderBusinessJoinInquiryFragment.BusinessJoinInquiryFragmentSubcomponent.Builder> businessJoinInquiryFragmentSubcomponentBuilderProvider;

    private Provider<BusinessBindingModule_ProviderBusinessViewPagerFragment.BusinessViewPagerFragmentSubcomponent.Builder> businessViewPagerFragmentSubcomponentBuilderProvider;

    private Provider<BusinessBindingModule_ProviderBusinessReservationIntroFragment.BusinessReservationIntroFragmentSubcomponent.Builder> businessReservationIntroFragmentSubcomponentBuilderProvider;

    private Provider<BusinessBindingModule_ProviderBusinessReservationInquiryFragment.BusinessReservationInquiryFragmentSubcomponent.Builder> businessReservationInquiryFragmentSubcomponentBuilderProvider;

    private BusinessUserActivitySubcomponentImpl(BusinessUserActivitySubcomponentBuilder builder) {

      // Populates the builder providers. It must run in the constructor because the dispatchers
      // built later depend on them being set.
      initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatcher is built on every call, so each injected activity or fragment holds its
      // own instance rather than a shared one. The three trailing maps are empty, so the first map
      // alone decides which classes this dispatcher can inject.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Same map as the androidx dispatcher above, but typed for android.app.Fragment. The suffix is
     * the only thing telling the two apart, so check the return type before calling either.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Each provider returns a fresh builder on every get(), so no two fragment instances ever
     * share a builder or its seed. The builders are inner classes and capture this subcomponent,
     * which is how the fragment subcomponents reach its dispatchers.
     */
    private void initialize(final BusinessUserActivitySubcomponentBuilder builder) {
      this.businessGuideFragmentSubcomponentBuilderProvider = new Provider<BusinessBindingModule_ProviderBusinessGuideFragment.BusinessGuideFragmentSubcomponent.Builder>() {
        @Override
        public BusinessBindingModule_ProviderBusinessGuideFragment.BusinessGuideFragmentSubcomponent.Builder get() {
          return new BusinessGuideFragmentSubcomponentBuilder();
        }
      };
      this.businessJoinInquiryFragmentSubcomponentBuilderProvider = new Provider<BusinessBindingModule_ProviderBusinessJoinInquiryFragment.BusinessJoinInquiryFragmentSubcomponent.Builder>() {
        @Override
        public BusinessBindingModule_ProviderBusinessJoinInquiryFragment.BusinessJoinInquiryFragmentSubcomponent.Builder get() {
          return new BusinessJoinInquiryFragmentSubcomponentBuilder();
        }
      };
      this.businessViewPagerFragmentSubcomponentBuilderProvider = new Provider<BusinessBindingModule_ProviderBusinessViewPagerFragment.BusinessViewPagerFragmentSubcomponent.Builder>() {
        @Override
        public BusinessBindingModule_ProviderBusinessViewPagerFragment.BusinessViewPagerFragmentSubcomponent.Builder get() {
          return new BusinessViewPagerFragmentSubcomponentBuilder();
        }
      };
      this.businessReservationIntroFragmentSubcomponentBuilderProvider = new Provider<BusinessBindingModule_ProviderBusinessReservationIntroFragment.BusinessReservationIntroFragmentSubcomponent.Builder>() {
        @Override
        public BusinessBindingModule_ProviderBusinessReservationIntroFragment.BusinessReservationIntroFragmentSubcomponent.Builder get() {
          return new BusinessReservationIntroFragmentSubcomponentBuilder();
        }
      };
      this.businessReservationInquiryFragmentSubcomponentBuilderProvider = new Provider<BusinessBindingModule_ProviderBusinessReservationInquiryFragment.BusinessReservationInquiryFragmentSubcomponent.Builder>() {
        @Override
        public BusinessBindingModule_ProviderBusinessReservationInquiryFragment.BusinessReservationInquiryFragmentSubcomponent.Builder get() {
          return new BusinessReservationInquiryFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(BusinessUserActivity activity) {
      injectBusinessUserActivity(activity);
    }

    private BusinessUserActivity injectBusinessUserActivity(BusinessUserActivity instance) {
      // The support injector here is the androidx dispatcher and the framework injector is the
      // android.app one, each built from this subcomponent's own methods. The other activities get
      // theirs from the enclosing component instead, so swapping the two calls would hand a
      // dispatcher of the wrong fragment type to the wrong field.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragments hosted by this activity go through the android.app dispatcher built
      // from the same map as the support one.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private final class BusinessGuideFragmentSubcomponentBuilder extends BusinessBindingModule_ProviderBusinessGuideFragment.BusinessGuideFragmentSubcomponent.Builder {
      private BusinessGuideFragment seedInstance;

      @Override
      public void seedInstance(BusinessGuideFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public BusinessBindingModule_ProviderBusinessGuideFragment.BusinessGuideFragmentSubcomponent build() {
        // Throws IllegalStateException naming the fragment class when no seed was supplied.
        if (seedInstance == null) {
          throw new IllegalStateException(BusinessGuideFragment.class.getCanonicalName() + " must be set");
        }
        return new BusinessGuideFragmentSubcomponentImpl(this);
      }
    }

    private final class BusinessGuideFragmentSubcomponentImpl implements BusinessBindingModule_ProviderBusinessGuideFragment.BusinessGuideFragmentSubcomponent {
      private BusinessGuideFragmentSubcomponentImpl(BusinessGuideFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(BusinessGuideFragment fragment) {
        injectBusinessGuideFragment(fragment);
      }

      private BusinessGuideFragment injectBusinessGuideFragment(BusinessGuideFragment instance) {
        // This is the enclosing activity subcomponent's androidx dispatcher, so child fragments
        // nested in this fragment resolve through the same map as the host activity.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // The fragment gets the same factory provider as its host activity. Only the dispatcher
        // and factory are injected; the fragment has no view model field set here.
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BusinessJoinInquiryFragmentSubcomponentBuilder extends BusinessBindingModule_ProviderBusinessJoinInquiryFragment.BusinessJoinInquiryFragmentSubcomponent.Builder {
      private BusinessJoinInquiryFragment seedInstance;

      @Override
      public void seedInstance(BusinessJoinInquiryFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public BusinessBindingModule_ProviderBusinessJoinInquiryFragment.BusinessJoinInquiryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BusinessJoinInquiryFragment.class.getCanonicalName() + " must be set");
        }
        return new BusinessJoinInquiryFragmentSubcomponentImpl(this);
      }
    }

    private final class BusinessJoinInquiryFragmentSubcomponentImpl implements BusinessBindingModule_ProviderBusinessJoinInquiryFragment.BusinessJoinInquiryFragmentSubcomponent {
      private BusinessJoinInquiryFragmentSubcomponentImpl(
          BusinessJoinInquiryFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(BusinessJoinInquiryFragment fragment) {
        injectBusinessJoinInquiryFragment(fragment);
      }

      private BusinessJoinInquiryFragment injectBusinessJoinInquiryFragment(
          BusinessJoinInquiryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BusinessViewPagerFragmentSubcomponentBuilder extends BusinessBindingModule_ProviderBusinessViewPagerFragment.BusinessViewPagerFragmentSubcomponent.Builder {
      private BusinessViewPagerFragment seedInstance;

      @Override
      public void seedInstance(BusinessViewPagerFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public BusinessBindingModule_ProviderBusinessViewPagerFragment.BusinessViewPagerFragmentSubcomponent build() {
        // A builder taken from the provider but never seeded cannot be built; every builder here
        // enforces this check.
        if (seedInstance == null) {
          throw new IllegalStateException(BusinessViewPagerFragment.class.getCanonicalName() + " must be set");
        }
        return new BusinessViewPagerFragmentSubcomponentImpl(this);
      }
    }

    private final class BusinessViewPagerFragmentSubcomponentImpl implements BusinessBindingModule_ProviderBusinessViewPagerFragment.BusinessViewPagerFragmentSubcomponent {
      private BusinessViewPagerFragmentSubcomponentImpl(
          BusinessViewPagerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(BusinessViewPagerFragment fragment) {
        injectBusinessViewPagerFragment(fragment);
      }

      private BusinessViewPagerFragment injectBusinessViewPagerFragment(
          BusinessViewPagerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BusinessReservationIntroFragmentSubcomponentBuilder extends BusinessBindingModule_ProviderBusinessReservationIntroFragment.BusinessReservationIntroFragmentSubcomponent.Builder {
      private BusinessReservationIntroFragment seedInstance;

      @Override
      public void seedInstance(BusinessReservationIntroFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public BusinessBindingModule_ProviderBusinessReservationIntroFragment.BusinessReservationIntroFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BusinessReservationIntroFragment.class.getCanonicalName() + " must be set");
        }
        return new BusinessReservationIntroFragmentSubcomponentImpl(this);
      }
    }

    private final class BusinessReservationIntroFragmentSubcomponentImpl implements BusinessBindingModule_ProviderBusinessReservationIntroFragment.BusinessReservationIntroFragmentSubcomponent {
      private BusinessReservationIntroFragmentSubcomponentImpl(
          BusinessReservationIntroFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(BusinessReservationIntroFragment fragment) {
        injectBusinessReservationIntroFragment(fragment);
      }

      private BusinessReservationIntroFragment injectBusinessReservationIntroFragment(
          BusinessReservationIntroFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BusinessReservationInquiryFragmentSubcomponentBuilder extends BusinessBindingModule_ProviderBusinessReservationInquiryFragment.BusinessReservationInquiryFragmentSubcomponent.Builder {
      private BusinessReservationInquiryFragment seedInstance;

      @Override
      public void seedInstance(BusinessReservationInquiryFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public BusinessBindingModule_ProviderBusinessReservationInquiryFragment.BusinessReservationInquiryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BusinessReservationInquiryFragment.class.getCanonicalName() + " must be set");
        }
        return new BusinessReservationInquiryFragmentSubcomponentImpl(this);
      }
    }

    private final class BusinessReservationInquiryFragmentSubcomponentImpl implements BusinessBindingModule_ProviderBusinessReservationInquiryFragment.BusinessReservationInquiryFragmentSubcomponent {
      private BusinessReservationInquiryFragmentSubcomponentImpl(
          BusinessReservationInquiryFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(BusinessReservationInquiryFragment fragment) {
        injectBusinessReservationInquiryFragment(fragment);
      }

      private BusinessReservationInquiryFragment injectBusinessReservationInquiryFragment(
          BusinessReservationInquiryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  private final class BusinessUserActivitySubcomponentBuilder extends ActivityBindingModule_BindBusinessUserActivity.BusinessUserActivitySubcomponent.Builder {
    private BusinessUserActivity seedInstance;

    @Override
    public void seedInstance(BusinessUserActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBindingModule_BindBusinessUserActivity.BusinessUserActivitySubcomponent build() {
      // Throws rather than building a subcomponent for an absent activity.
      if (seedInstance == null) {
        throw new IllegalStateException(BusinessUserActivity.class.getCanonicalName() + " must be set");
      }
      return new BusinessUserActivitySubcomponentImpl(this);
    }
  }
}
