package com.lorrilia.im.di.component;
import android.app.Application;
import com.lorrilia.im.di.module.ActivityBindingModule_BindAdvertisementActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindAgeConfirmActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindAgreeTermsActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindAlarmActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindAppVersionActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindArrivalCompleteActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindBannerActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindBaseWebViewActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindBusinessAuthActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDormantActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindToolbarWebViewActivity;
import com.lorrilia.im.di.module.AppModule;
import com.lorrilia.im.di.module.ImMapApiModule;
import com.lorrilia.im.user.core.remote.network.ApiServiceModule;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.ad.AdvertisementActivity;
import com.lorrilia.im.view.ad.AdvertisementActivity_MembersInjector;
import com.lorrilia.im.view.banner.BannerActivity;
import com.lorrilia.im.view.banner.BannerActivity_MembersInjector;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.business.BusinessAuthActivity;
import com.lorrilia.im.view.call.ArrivalCompleteActivity;
import com.lorrilia.im.view.call.ArrivalCompleteActivity_MembersInjector;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderAddAgreeTermFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderBusinessAccountFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderDormantAgeConfirmFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderDormantChangeFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderDormantFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderPrivateAccountFragment;
import com.lorrilia.im.view.settings.AlarmActivity;
import com.lorrilia.im.view.settings.AlarmActivity_MembersInjector;
import com.lorrilia.im.view.settings.AppVersionActivity;
import com.lorrilia.im.view.settings.AppVersionActivity_MembersInjector;
import com.lorrilia.im.view.user.AgeConfirmActivity;
import com.lorrilia.im.view.user.AgeConfirmActivity_MembersInjector;
import com.lorrilia.im.view.user.AgreeTermsActivity;
import com.lorrilia.im.view.user.AgreeTermsActivity_MembersInjector;
import com.lorrilia.im.view.web.AgeWebViewActivity;
import com.lorrilia.im.view.web.BaseWebViewActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. Each activity subcomponent is a non-static inner class, so it reads
 * this component's providers and fragment injectors instead of holding its own copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Application application;

  /**
   * One provider serves every activity injection below. Whether each get() returns a new factory
   * or a shared one depends on how the provider is bound.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Seed builder for BusinessAuthActivity. build() refuses to run until seedInstance has received
   * a non-null activity.
   */
  private final class BusinessAuthActivitySubcomponentBuilder extends ActivityBindingModule_BindBusinessAuthActivity.BusinessAuthActivitySubcomponent.Builder {
    private BusinessAuthActivity seedInstance;

    @Override
    public ActivityBindingModule_BindBusinessAuthActivity.BusinessAuthActivitySubcomponent build() {
      // If seedInstance was never called, this fails fast and names the class, rather than
      // returning a subcomponent with no activity.
      if (seedInstance == null) {
        throw new IllegalStateException(BusinessAuthActivity.class.getCanonicalName() + " must be set");
      }
      return new BusinessAuthActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BusinessAuthActivity instance) {
      // checkNotNull rejects null here, at the call site. Because of this, the null check in
      // build() only trips when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Only the Application must be supplied. Every module left unset is created with its no-arg
   * constructor, so modules only need setting when non-default state is required.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private ApiServiceModule apiServiceModule;

    private AppModule appModule;

    private Application application;

    private ImMapApiModule imMapApiModule;

    @Override
    public ApplicationComponent build() {
      // The module defaults are filled before the application check. Their order has no effect on
      // each other, and none of them can throw here.
      if (imMapApiModule == null) {
        this.imMapApiModule = new ImMapApiModule();
      }
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Without an Application, build() throws IllegalStateException. A component without one is
      // never constructed.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // checkNotNull makes a null argument fail immediately. Returning this lets calls chain
      // before build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  private final class BaseWebViewActivitySubcomponentImpl implements ActivityBindingModule_BindBaseWebViewActivity.BaseWebViewActivitySubcomponent {
    private BaseWebViewActivitySubcomponentImpl(BaseWebViewActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(BaseWebViewActivity activity) {
      injectBaseWebViewActivity(activity);
    }

    /**
     * Injection order: support fragment injector, then framework fragment injector, then the view
     * model factory. The fragment injectors come from the outer component, so every activity
     * shares the same fragment bindings.
     */
    private BaseWebViewActivity injectBaseWebViewActivity(BaseWebViewActivity instance) {
      // Two different dispatching injectors are used: the "2" variant for support fragments and
      // the plain one for framework fragments. Swapping them would hand each field the wrong
      // fragment type's injector.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BaseWebViewActivitySubcomponentBuilder extends ActivityBindingModule_BindBaseWebViewActivity.BaseWebViewActivitySubcomponent.Builder {
    private BaseWebViewActivity seedInstance;

    @Override
    public ActivityBindingModule_BindBaseWebViewActivity.BaseWebViewActivitySubcomponent build() {
      // The same seed rule as the other builders applies: seedInstance(non-null) must come before
      // build(), or an IllegalStateException names the missing class.
      if (seedInstance == null) {
        throw new IllegalStateException(BaseWebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new BaseWebViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BaseWebViewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class BannerActivitySubcomponentImpl implements ActivityBindingModule_BindBannerActivity.BannerActivitySubcomponent {
    private BannerActivitySubcomponentImpl(BannerActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(BannerActivity activity) {
      injectBannerActivity(activity);
    }

    /**
     * BannerActivity's factory is set through its own members injector rather than
     * BaseActivity_MembersInjector. Its field is filled by the code generated for BannerActivity.
     */
    private BannerActivity injectBannerActivity(BannerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The factory is fetched from the shared provider at injection time, not when the
      // subcomponent is built.
      BannerActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BannerActivitySubcomponentBuilder extends ActivityBindingModule_BindBannerActivity.BannerActivitySubcomponent.Builder {
    private BannerActivity seedInstance;

    @Override
    public ActivityBindingModule_BindBannerActivity.BannerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BannerActivity.class.getCanonicalName() + " must be set");
      }
      return new BannerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BannerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ArrivalCompleteActivitySubcomponentImpl implements ActivityBindingModule_BindArrivalCompleteActivity.ArrivalCompleteActivitySubcomponent {
    private ArrivalCompleteActivitySubcomponentImpl(ArrivalCompleteActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ArrivalCompleteActivity activity) {
      injectArrivalCompleteActivity(activity);
    }

    /**
     * ArrivalCompleteActivity receives both the shared factory and a view model from
     * getCallCommViewModel(). The factory is set before the direct view model field.
     */
    private ArrivalCompleteActivity injectArrivalCompleteActivity(ArrivalCompleteActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      // The view model is obtained per injection call. Two activity instances therefore each
      // trigger their own getCallCommViewModel() call.
      ArrivalCompleteActivity_MembersInjector.injectViewModel(instance, DaggerApplicationComponent.this.getCallCommViewModel());
      return instance;
    }
  }

  private final class ArrivalCompleteActivitySubcomponentBuilder extends ActivityBindingModule_BindArrivalCompleteActivity.ArrivalCompleteActivitySubcomponent.Builder {
    private ArrivalCompleteActivity seedInstance;

    @Override
    public ActivityBindingModule_BindArrivalCompleteActivity.ArrivalCompleteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ArrivalCompleteActivity.class.getCanonicalName() + " must be set");
      }
      return new ArrivalCompleteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ArrivalCompleteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AppVersionActivitySubcomponentImpl implements ActivityBindingModule_BindAppVersionActivity.AppVersionActivitySubcomponent {
    private AppVersionActivitySubcomponentImpl(AppVersionActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AppVersionActivity activity) {
      injectAppVersionActivity(activity);
    }

    /**
     * AppVersionActivity's view model field is injectSplashViewModel, filled from
     * getAppVersionViewModel(). The field and the source have different names.
     */
    private AppVersionActivity injectAppVersionActivity(AppVersionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      AppVersionActivity_MembersInjector.injectSplashViewModel(instance, DaggerApplicationComponent.this.getAppVersionViewModel());
      return instance;
    }
  }

  private final class AppVersionActivitySubcomponentBuilder extends ActivityBindingModule_BindAppVersionActivity.AppVersionActivitySubcomponent.Builder {
    private AppVersionActivity seedInstance;

    @Override
    public ActivityBindingModule_BindAppVersionActivity.AppVersionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AppVersionActivity.class.getCanonicalName() + " must be set");
      }
      return new AppVersionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AppVersionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AlarmActivitySubcomponentImpl implements ActivityBindingModule_BindAlarmActivity.AlarmActivitySubcomponent {
    private AlarmActivitySubcomponentImpl(AlarmActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AlarmActivity activity) {
      injectAlarmActivity(activity);
    }

    /**
     * AlarmActivity gets the settings view model in addition to the base factory. The base fields
     * go first, so the activity-specific field is set last.
     */
    private AlarmActivity injectAlarmActivity(AlarmActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      AlarmActivity_MembersInjector.injectSettingsViewModel(instance, DaggerApplicationComponent.this.getSettingsViewModel());
      return instance;
    }
  }

  private final class AlarmActivitySubcomponentBuilder extends ActivityBindingModule_BindAlarmActivity.AlarmActivitySubcomponent.Builder {
    private AlarmActivity seedInstance;

    @Override
    public ActivityBindingModule_BindAlarmActivity.AlarmActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AlarmActivity.class.getCanonicalName() + " must be set");
      }
      return new AlarmActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlarmActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AgreeTermsActivitySubcomponentImpl implements ActivityBindingModule_BindAgreeTermsActivity.AgreeTermsActivitySubcomponent {
    private AgreeTermsActivitySubcomponentImpl(AgreeTermsActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AgreeTermsActivity activity) {
      injectAgreeTermsActivity(activity);
    }

    /**
     * AgreeTermsActivity and AgeConfirmActivity both draw from getSignUpViewModel(). Any change to
     * that getter affects both screens.
     */
    private AgreeTermsActivity injectAgreeTermsActivity(AgreeTermsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      AgreeTermsActivity_MembersInjector.injectSignUpViewModel(instance, DaggerApplicationComponent.this.getSignUpViewModel());
      return instance;
    }
  }

  private final class AgreeTermsActivitySubcomponentBuilder extends ActivityBindingModule_BindAgreeTermsActivity.AgreeTermsActivitySubcomponent.Builder {
    private AgreeTermsActivity seedInstance;

    @Override
    public ActivityBindingModule_BindAgreeTermsActivity.AgreeTermsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AgreeTermsActivity.class.getCanonicalName() + " must be set");
      }
      return new AgreeTermsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AgreeTermsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This subcomponent sits under ActivityBindingModule_BindToolbarWebViewActivity but injects
   * AgeWebViewActivity. Callers must use that module's subcomponent type to reach it.
   */
  private final class AgeWebViewActivitySubcomponentImpl implements ActivityBindingModule_BindToolbarWebViewActivity.AgeWebViewActivitySubcomponent {
    private AgeWebViewActivitySubcomponentImpl(AgeWebViewActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AgeWebViewActivity activity) {
      injectAgeWebViewActivity(activity);
    }

    /**
     * AgeWebViewActivity receives only the three base fields and no screen-specific view model,
     * the same set as BaseWebViewActivity.
     */
    private AgeWebViewActivity injectAgeWebViewActivity(AgeWebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AgeWebViewActivitySubcomponentBuilder extends ActivityBindingModule_BindToolbarWebViewActivity.AgeWebViewActivitySubcomponent.Builder {
    private AgeWebViewActivity seedInstance;

    @Override
    public ActivityBindingModule_BindToolbarWebViewActivity.AgeWebViewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AgeWebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new AgeWebViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AgeWebViewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AgeConfirmActivitySubcomponentImpl implements ActivityBindingModule_BindAgeConfirmActivity.AgeConfirmActivitySubcomponent {
    private AgeConfirmActivitySubcomponentImpl(AgeConfirmActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AgeConfirmActivity activity) {
      injectAgeConfirmActivity(activity);
    }

    /**
     * Like AgreeTermsActivity, AgeConfirmActivity receives its sign-up view model after the base
     * factory.
     */
    private AgeConfirmActivity injectAgeConfirmActivity(AgeConfirmActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      AgeConfirmActivity_MembersInjector.injectSignUpViewModel(instance, DaggerApplicationComponent.this.getSignUpViewModel());
      return instance;
    }
  }

  private final class AgeConfirmActivitySubcomponentBuilder extends ActivityBindingModule_BindAgeConfirmActivity.AgeConfirmActivitySubcomponent.Builder {
    private AgeConfirmActivity seedInstance;

    @Override
    public ActivityBindingModule_BindAgeConfirmActivity.AgeConfirmActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AgeConfirmActivity.class.getCanonicalName() + " must be set");
      }
      return new AgeConfirmActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AgeConfirmActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AdvertisementActivitySubcomponentImpl implements ActivityBindingModule_BindAdvertisementActivity.AdvertisementActivitySubcomponent {
    private AdvertisementActivitySubcomponentImpl(AdvertisementActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AdvertisementActivity activity) {
      injectAdvertisementActivity(activity);
    }

    /**
     * AdvertisementActivity's factory is set through AdvertisementActivity_MembersInjector, not
     * BaseActivity_MembersInjector. The fragment injectors are still set first.
     */
    private AdvertisementActivity injectAdvertisementActivity(AdvertisementActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      AdvertisementActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AdvertisementActivitySubcomponentBuilder extends ActivityBindingModule_BindAdvertisementActivity.AdvertisementActivitySubcomponent.Builder {
    private AdvertisementActivity seedInstance;

    @Override
    public ActivityBindingModule_BindAdvertisementActivity.AdvertisementActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AdvertisementActivity.class.getCanonicalName() + " must be set");
      }
      return new AdvertisementActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdvertisementActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the activity bound by ActivityBindingModule_BindDormantActivity. Unlike the
   * others, it keeps its own providers for six fragment subcomponent builders, so those fragments
   * resolve through this activity's scope.
   */
  private final class AccountSetActivitySubcomponentImpl implements ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent {
    /**
     * Each provider yields a builder for one fragment subcomponent: dormant, business account,
     * private account, add-agree-term, dormant age confirm and dormant change.
     */
    private Provider<AccountSetModule_ProviderDormantFragment.DormantFragmentSubcomponent.Builder> dormantFragmentSubcomponentBuilderProvider;

    private Provider<AccountSetModule_ProviderBusinessAccountFragment.BusinessAccountFragmentSubcomponent.Builder> businessAccountFragmentSubcomponentBuilderProvider;

    private Provider<AccountSetModule_ProviderPrivateAccountFragment.PrivateAccountFragmentSubcomponent.Builder> privateAccountFragmentSubcomponentBuilderProvider;

    private Provider<AccountSetModule_ProviderAddAgreeTermFragment.AddAgreeTermFragmentSubcomponent.Builder> addAgreeTermFragmentSubcomponentBuilderProvider;

    private Provider<AccountSetModule_ProviderDormantAgeConfirmFragment.DormantAgeConfirmFragmentSubcomponent.Builder> dormantAgeConfirmFragmentSubcomponentBuilderProvider;

    private Provider<AccountSetModule_ProviderDormantChangeFragment.DormantChangeFragmentSubcomponent.Builder> dormantChangeFragmentSubcomponentBuilderProvider;

    /**
     * The constructor delegates all provider setup to initialize(builder). Those fields are only
     * usable after construction completes.
     */
    private AccountSetActivitySubcomponentImpl(AccountSetActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
