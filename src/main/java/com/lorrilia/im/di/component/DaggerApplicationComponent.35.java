package com.lorrilia.im.di.component;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindAccountActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindMypageActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNaverPayWebViewActivity;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.account.BusinessAccountFragment;
import com.lorrilia.im.view.account.NewAccountActivity;
import com.lorrilia.im.view.account.PrivateAccountFragment;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.base.ViewModelFragment_MembersInjector;
import com.lorrilia.im.view.bottom.MypageModule_ProvideDesignatedAgreementDetailFragment;
import com.lorrilia.im.view.bottom.MypageModule_ProvideDesignatedAgreementFragment;
import com.lorrilia.im.view.bottom.MypageModule_ProvideDesignatedFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderAddAgreeTermFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderBusinessAccountFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderDormantAgeConfirmFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderDormantChangeFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderDormantFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderPrivateAccountFragment;
import com.lorrilia.im.view.dormant.AddAgreeTermFragment;
import com.lorrilia.im.view.dormant.DormantAgeConfirmFragment;
import com.lorrilia.im.view.dormant.DormantChangeFragment;
import com.lorrilia.im.view.dormant.DormantFragment;
import com.lorrilia.im.view.web.NaverPayWebViewActivity;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Every activity and fragment subcomponent below reaches back through the outer
 * instance for viewModelFactoryProvider, so all injected screens share this one provider. Whether
 * they also share one factory object depends on the provider, not on anything here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Dereferenced on every inject call through get(). It must be assigned before the first activity
   * or fragment is injected, or injection fails with a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Builder for the activity subcomponent. seedInstance must be called with a non-null activity
   * before build. A null seed is rejected at seedInstance time, and a missing seed is rejected at
   * build time.
   */
  private final class NaverPayWebViewActivitySubcomponentBuilder
      extends ActivityBindingModule_BindNaverPayWebViewActivity.NaverPayWebViewActivitySubcomponent.Builder {
    private NaverPayWebViewActivity seedInstance;

    @Override
    public ActivityBindingModule_BindNaverPayWebViewActivity.NaverPayWebViewActivitySubcomponent build(
        ) {
      // Guards against build being called without seedInstance. The thrown message names the
      // activity class to show which seed is missing.
      if(seedInstance == null) {
        throw new IllegalStateException(NaverPayWebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new NaverPayWebViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NaverPayWebViewActivity instance) {
      this.seedInstance = Preconditions.<NaverPayWebViewActivity>checkNotNull(instance);
    }
  }

  /**
   * Holds no state of its own. Every dependency is pulled from the outer component at the moment
   * inject runs.
   */
  private final class NaverPayWebViewActivitySubcomponentImpl
      implements ActivityBindingModule_BindNaverPayWebViewActivity.NaverPayWebViewActivitySubcomponent {
    private NaverPayWebViewActivitySubcomponentImpl(NaverPayWebViewActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(NaverPayWebViewActivity activity) {
      injectNaverPayWebViewActivity(activity);
    }

    /**
     * Fills the two fragment injectors first and the view model factory last. The same activity
     * object is returned, not a copy.
     */
    private NaverPayWebViewActivity injectNaverPayWebViewActivity(NaverPayWebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seeding rule as the other builders: a non-null activity must be seeded before build, or
   * build throws IllegalStateException.
   */
  private final class NewAccountActivitySubcomponentBuilder
      extends ActivityBindingModule_BindAccountActivity.NewAccountActivitySubcomponent.Builder {
    private NewAccountActivity seedInstance;

    @Override
    public ActivityBindingModule_BindAccountActivity.NewAccountActivitySubcomponent build(
        ) {
      if(seedInstance == null) {
        throw new IllegalStateException(NewAccountActivity.class.getCanonicalName() + " must be set");
      }
      return new NewAccountActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewAccountActivity instance) {
      this.seedInstance = Preconditions.<NewAccountActivity>checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent that owns the builders for the six account and dormant fragments. Those
   * fragments are injected against this subcomponent's injectors, so they only resolve while this
   * activity's subcomponent is used.
   */
  private final class NewAccountActivitySubcomponentImpl
      implements ActivityBindingModule_BindAccountActivity.NewAccountActivitySubcomponent {
    private Provider<AccountSetModule_ProviderPrivateAccountFragment.PrivateAccountFragmentSubcomponent.Builder> privateAccountFragmentSubcomponentBuilderProvider;

    private Provider<AccountSetModule_ProviderBusinessAccountFragment.BusinessAccountFragmentSubcomponent.Builder> businessAccountFragmentSubcomponentBuilderProvider;

    private Provider<AccountSetModule_ProviderDormantFragment.DormantFragmentSubcomponent.Builder> dormantFragmentSubcomponentBuilderProvider;

    private Provider<AccountSetModule_ProviderDormantChangeFragment.DormantChangeFragmentSubcomponent.Builder> dormantChangeFragmentSubcomponentBuilderProvider;

    private Provider<AccountSetModule_ProviderAddAgreeTermFragment.AddAgreeTermFragmentSubcomponent.Builder> addAgreeTermFragmentSubcomponentBuilderProvider;

    private Provider<AccountSetModule_ProviderDormantAgeConfirmFragment.DormantAgeConfirmFragmentSubcomponent.Builder> dormantAgeConfirmFragmentSubcomponentBuilderProvider;

    /**
     * initialize runs inside the constructor, so all six builder providers are non-null before any
     * inject call can reach them.
     */
    private NewAccountActivitySubcomponentImpl(NewAccountActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Builds a new dispatching injector on every call rather than caching one. Only the first map
     * carries entries. The other three are empty, so lookups can succeed only through the first
     * map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Uses the same first map as the androidx variant but is typed for framework
     * android.app.Fragment. Both injectors therefore see the same set of bindings.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Each provider returns a fresh builder on every get(), so each fragment instance is seeded
     * and injected through its own subcomponent. The builders are inner classes of this activity
     * subcomponent, which ties them to this instance.
     */
    private void initialize(final NewAccountActivitySubcomponentBuilder builder) {
      this.privateAccountFragmentSubcomponentBuilderProvider = new Provider<AccountSetModule_ProviderPrivateAccountFragment.PrivateAccountFragmentSubcomponent.Builder>() {
        @Override
        public AccountSetModule_ProviderPrivateAccountFragment.PrivateAccountFragmentSubcomponent.Builder get() {
          return new PrivateAccountFragmentSubcomponentBuilder();
        }
      };
      this.businessAccountFragmentSubcomponentBuilderProvider = new Provider<AccountSetModule_ProviderBusinessAccountFragment.BusinessAccountFragmentSubcomponent.Builder>() {
        @Override
        public AccountSetModule_ProviderBusinessAccountFragment.BusinessAccountFragmentSubcomponent.Builder get() {
          return new BusinessAccountFragmentSubcomponentBuilder();
        }
      };
      this.dormantFragmentSubcomponentBuilderProvider = new Provider<AccountSetModule_ProviderDormantFragment.DormantFragmentSubcomponent.Builder>() {
        @Override
        public AccountSetModule_ProviderDormantFragment.DormantFragmentSubcomponent.Builder get() {
          return new DormantFragmentSubcomponentBuilder();
        }
      };
      this.dormantChangeFragmentSubcomponentBuilderProvider = new Provider<AccountSetModule_ProviderDormantChangeFragment.DormantChangeFragmentSubcomponent.Builder>() {
        @Override
        public AccountSetModule_ProviderDormantChangeFragment.DormantChangeFragmentSubcomponent.Builder get() {
          return new DormantChangeFragmentSubcomponentBuilder();
        }
      };
      this.addAgreeTermFragmentSubcomponentBuilderProvider = new Provider<AccountSetModule_ProviderAddAgreeTermFragment.AddAgreeTermFragmentSubcomponent.Builder>() {
        @Override
        public AccountSetModule_ProviderAddAgreeTermFragment.AddAgreeTermFragmentSubcomponent.Builder get() {
          return new AddAgreeTermFragmentSubcomponentBuilder();
        }
      };
      this.dormantAgeConfirmFragmentSubcomponentBuilderProvider = new Provider<AccountSetModule_ProviderDormantAgeConfirmFragment.DormantAgeConfirmFragmentSubcomponent.Builder>() {
        @Override
        public AccountSetModule_ProviderDormantAgeConfirmFragment.DormantAgeConfirmFragmentSubcomponent.Builder get() {
          return new DormantAgeConfirmFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(NewAccountActivity activity) {
      injectNewAccountActivity(activity);
    }

    /**
     * The support (androidx) injector and the framework injector are both set before the view
     * model factory. Each one is a new dispatching injector built for this call.
     */
    private NewAccountActivity injectNewAccountActivity(NewAccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Fragment builder. Seeding a null fragment fails immediately, and build without a seed throws
     * IllegalStateException.
     */
    private final class PrivateAccountFragmentSubcomponentBuilder
        extends AccountSetModule_ProviderPrivateAccountFragment.PrivateAccountFragmentSubcomponent.Builder {
      private PrivateAccountFragment seedInstance;

      @Override
      public AccountSetModule_ProviderPrivateAccountFragment.PrivateAccountFragmentSubcomponent build(
          ) {
        if(seedInstance == null) {
          throw new IllegalStateException(PrivateAccountFragment.class.getCanonicalName() + " must be set");
        }
        return new PrivateAccountFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PrivateAccountFragment instance) {
        this.seedInstance = Preconditions.<PrivateAccountFragment>checkNotNull(instance);
      }
    }

    /**
     * Stateless. The fragment's dependencies come from the enclosing activity subcomponent and the
     * root component when inject runs.
     */
    private final class PrivateAccountFragmentSubcomponentImpl
        implements AccountSetModule_ProviderPrivateAccountFragment.PrivateAccountFragmentSubcomponent {
      private PrivateAccountFragmentSubcomponentImpl(PrivateAccountFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PrivateAccountFragment fragment) {
        injectPrivateAccountFragment(fragment);
      }

      /**
       * The child fragment injector is the enclosing activity subcomponent's androidx injector.
       * Fragments nested inside this fragment therefore resolve against the same six account and
       * dormant bindings. The view model factory comes from the root component.
       */
      private PrivateAccountFragment injectPrivateAccountFragment(PrivateAccountFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, NewAccountActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding rule as the other fragment builders: a non-null fragment must be seeded before
     * build.
     */
    private final class BusinessAccountFragmentSubcomponentBuilder
        extends AccountSetModule_ProviderBusinessAccountFragment.BusinessAccountFragmentSubcomponent.Builder {
      private BusinessAccountFragment seedInstance;

      @Override
      public AccountSetModule_ProviderBusinessAccountFragment.BusinessAccountFragmentSubcomponent build(
          ) {
        if(seedInstance == null) {
          throw new IllegalStateException(BusinessAccountFragment.class.getCanonicalName() + " must be set");
        }
        return new BusinessAccountFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BusinessAccountFragment instance) {
        this.seedInstance = Preconditions.<BusinessAccountFragment>checkNotNull(instance);
      }
    }

    private final class BusinessAccountFragmentSubcomponentImpl
        implements AccountSetModule_ProviderBusinessAccountFragment.BusinessAccountFragmentSubcomponent {
      private BusinessAccountFragmentSubcomponentImpl(BusinessAccountFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(BusinessAccountFragment fragment) {
        injectBusinessAccountFragment(fragment);
      }

      /**
       * Like the other fragments here, it takes its child injector from the activity subcomponent
       * and its factory from the root component. The same fragment object is returned.
       */
      private BusinessAccountFragment injectBusinessAccountFragment(BusinessAccountFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, NewAccountActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * A seed is required before build, and a null seed is refused at once.
     */
    private final class DormantFragmentSubcomponentBuilder
        extends AccountSetModule_ProviderDormantFragment.DormantFragmentSubcomponent.Builder {
      private DormantFragment seedInstance;

      @Override
      public AccountSetModule_ProviderDormantFragment.DormantFragmentSubcomponent build(
          ) {
        if(seedInstance == null) {
          throw new IllegalStateException(DormantFragment.class.getCanonicalName() + " must be set");
        }
        return new DormantFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DormantFragment instance) {
        this.seedInstance = Preconditions.<DormantFragment>checkNotNull(instance);
      }
    }

    private final class DormantFragmentSubcomponentImpl
        implements AccountSetModule_ProviderDormantFragment.DormantFragmentSubcomponent {
      private DormantFragmentSubcomponentImpl(DormantFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DormantFragment fragment) {
        injectDormantFragment(fragment);
      }

      /**
       * The child injector is scoped to the enclosing activity subcomponent, not to this fragment.
       * The factory is read from the root provider on every call.
       */
      private DormantFragment injectDormantFragment(DormantFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, NewAccountActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Build fails with IllegalStateException unless a non-null fragment was seeded first.
     */
    private final class DormantChangeFragmentSubcomponentBuilder
        extends AccountSetModule_ProviderDormantChangeFragment.DormantChangeFragmentSubcomponent.Builder {
      private DormantChangeFragment seedInstance;

      @Override
      public AccountSetModule_ProviderDormantChangeFragment.DormantChangeFragmentSubcomponent build(
          ) {
        if(seedInstance == null) {
          throw new IllegalStateException(DormantChangeFragment.class.getCanonicalName() + " must be set");
        }
        return new DormantChangeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DormantChangeFragment instance) {
        this.seedInstance = Preconditions.<DormantChangeFragment>checkNotNull(instance);
      }
    }

    private final class DormantChangeFragmentSubcomponentImpl
        implements AccountSetModule_ProviderDormantChangeFragment.DormantChangeFragmentSubcomponent {
      private DormantChangeFragmentSubcomponentImpl(DormantChangeFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DormantChangeFragment fragment) {
        injectDormantChangeFragment(fragment);
      }

      /**
       * The child injector and the view model factory are obtained fresh on each inject call.
       */
      private DormantChangeFragment injectDormantChangeFragment(DormantChangeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, NewAccountActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeding null fails immediately, and build without a seed throws.
     */
    private final class AddAgreeTermFragmentSubcomponentBuilder
        extends AccountSetModule_ProviderAddAgreeTermFragment.AddAgreeTermFragmentSubcomponent.Builder {
      private AddAgreeTermFragment seedInstance;

      @Override
      public AccountSetModule_ProviderAddAgreeTermFragment.AddAgreeTermFragmentSubcomponent build(
          ) {
        if(seedInstance == null) {
          throw new IllegalStateException(AddAgreeTermFragment.class.getCanonicalName() + " must be set");
        }
        return new AddAgreeTermFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddAgreeTermFragment instance) {
        this.seedInstance = Preconditions.<AddAgreeTermFragment>checkNotNull(instance);
      }
    }

    private final class AddAgreeTermFragmentSubcomponentImpl
        implements AccountSetModule_ProviderAddAgreeTermFragment.AddAgreeTermFragmentSubcomponent {
      private AddAgreeTermFragmentSubcomponentImpl(AddAgreeTermFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AddAgreeTermFragment fragment) {
        injectAddAgreeTermFragment(fragment);
      }

      /**
       * Nested fragments resolve through the activity subcomponent's map. The view model factory
       * comes from the root component.
       */
      private AddAgreeTermFragment injectAddAgreeTermFragment(AddAgreeTermFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, NewAccountActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other fragment builders: seed a non-null fragment, then build.
     */
    private final class DormantAgeConfirmFragmentSubcomponentBuilder
        extends AccountSetModule_ProviderDormantAgeConfirmFragment.DormantAgeConfirmFragmentSubcomponent.Builder {
      private DormantAgeConfirmFragment seedInstance;

      @Override
      public AccountSetModule_ProviderDormantAgeConfirmFragment.DormantAgeConfirmFragmentSubcomponent build(
          ) {
        if(seedInstance == null) {
          throw new IllegalStateException(DormantAgeConfirmFragment.class.getCanonicalName() + " must be set");
        }
        return new DormantAgeConfirmFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DormantAgeConfirmFragment instance) {
        this.seedInstance = Preconditions.<DormantAgeConfirmFragment>checkNotNull(instance);
      }
    }

    private final class DormantAgeConfirmFragmentSubcomponentImpl
        implements AccountSetModule_ProviderDormantAgeConfirmFragment.DormantAgeConfirmFragmentSubcomponent {
      private DormantAgeConfirmFragmentSubcomponentImpl(DormantAgeConfirmFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DormantAgeConfirmFragment fragment) {
        injectDormantAgeConfirmFragment(fragment);
      }

      /**
       * The injection order matches the sibling fragments: child fragment injector first, then the
       * view model factory.
       */
      private DormantAgeConfirmFragment injectDormantAgeConfirmFragment(DormantAgeConfirmFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, NewAccountActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Activity subcomponent holding builder providers for three fragment subcomponents. The
   * constructor fills them through initialize before any use.
   */
  private final class MypageActivitySubcomponentImpl
      implements ActivityBindingModule_BindMypageActivity.MypageActivitySubcomponent {
    /**
     * Each of these three providers supplies a builder for one fragment subcomponent under this
     * activity.
     */
    private Provider<MypageModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent.Builder> designatedAgreementFragmentSubcomponentBuilderProvider;

    private Provider<MypageModule_ProvideDesignatedFragment.MainSettingFragmentSubcomponent.Builder> mainSettingFragmentSubcomponentBuilderProvider;

    private Provider<MypageModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent.Builder> designatedAgreementDetailFragmentSubcomponentBuilderProvider;

    /**
     * initialize must run in the constructor so that the three builder providers are set before
     * anything reads them.
     */
    private MypageActivitySubcomponentImpl(MypageActivitySubcomponentBuilder builder) {

      initialize(builder);
    }
  }
}
