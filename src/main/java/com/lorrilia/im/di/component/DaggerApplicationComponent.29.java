package com.lorrilia.im.di.component;

import com.lorrilia.im.di.module.ActivityBindingModule_BindNewCouponActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNewEmailActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNewSignInEmailActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNewSignInPwActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindUserNewNameActivity;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.account.NewEmailActivity;
import com.lorrilia.im.view.account.NewEmailActivity_MembersInjector;
import com.lorrilia.im.view.account.NewUserNameActivity;
import com.lorrilia.im.view.account.NewUserNameActivity_MembersInjector;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.coupon.CouponModule_ProvideCouponFragment;
import com.lorrilia.im.view.coupon.CouponModule_ProvideCouponHaveFragment;
import com.lorrilia.im.view.coupon.CouponModule_ProvideCouponPastFragment;
import com.lorrilia.im.view.user.NewSignInEmailActivity;
import com.lorrilia.im.view.user.NewSignInPwActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each activity has a Builder that collects the activity instance and an Impl that performs member
 * injection. All of them draw shared bindings from this component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every activity's inject method reads this provider, calling get() once per injection.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * These are inner classes, not static ones, so every builder and subcomponent reaches the outer
   * component's providers through DaggerApplicationComponent.this. None of them can exist without
   * an outer instance.
   */
  private final class NewUserNameActivitySubcomponentBuilder
      extends ActivityBindingModule_BindUserNewNameActivity.NewUserNameActivitySubcomponent.Builder {
    private NewUserNameActivity seedInstance;

    @Override
    public ActivityBindingModule_BindUserNewNameActivity.NewUserNameActivitySubcomponent build() {
      // build() refuses to run until seedInstance has been called, and the message names the
      // missing type, e.g. "com.lorrilia.im.view.account.NewUserNameActivity must be set". Calling
      // build() twice with the same seed creates two separate subcomponents.
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewUserNameActivity.class.getCanonicalName() + " must be set");
      }
      return new NewUserNameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewUserNameActivity instance) {
      // checkNotNull rejects null here, so the only way to reach the build() failure is never
      // calling seedInstance at all.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewUserNameActivitySubcomponentImpl
      implements ActivityBindingModule_BindUserNewNameActivity.NewUserNameActivitySubcomponent {
    /**
     * The builder is accepted but nothing is read from it, so this subcomponent keeps no reference
     * to the seeded activity.
     */
    private NewUserNameActivitySubcomponentImpl(NewUserNameActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(NewUserNameActivity activity) {
      injectNewUserNameActivity(activity);
    }

    private NewUserNameActivity injectNewUserNameActivity(NewUserNameActivity instance) {
      // The support-library injector is filled from getDispatchingAndroidInjectorOfFragment2 and
      // the framework one from getDispatchingAndroidInjectorOfFragment. Swapping the two getters
      // would mismatch the fragment types each injector dispatches.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      NewUserNameActivity_MembersInjector.injectSignUpViewModel(
          instance, DaggerApplicationComponent.this.getSignUpViewModel());
      return instance;
    }
  }

  private final class NewSignInPwActivitySubcomponentBuilder
      extends ActivityBindingModule_BindNewSignInPwActivity.NewSignInPwActivitySubcomponent.Builder {
    private NewSignInPwActivity seedInstance;

    @Override
    public ActivityBindingModule_BindNewSignInPwActivity.NewSignInPwActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewSignInPwActivity.class.getCanonicalName() + " must be set");
      }
      return new NewSignInPwActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewSignInPwActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewSignInPwActivitySubcomponentImpl
      implements ActivityBindingModule_BindNewSignInPwActivity.NewSignInPwActivitySubcomponent {
    private NewSignInPwActivitySubcomponentImpl(NewSignInPwActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(NewSignInPwActivity activity) {
      injectNewSignInPwActivity(activity);
    }

    /**
     * Unlike the user-name and email screens, this activity receives no sign-up view model, only
     * the two fragment injectors and the view model factory.
     */
    private NewSignInPwActivity injectNewSignInPwActivity(NewSignInPwActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class NewSignInEmailActivitySubcomponentBuilder
      extends ActivityBindingModule_BindNewSignInEmailActivity.NewSignInEmailActivitySubcomponent.Builder {
    private NewSignInEmailActivity seedInstance;

    @Override
    public ActivityBindingModule_BindNewSignInEmailActivity.NewSignInEmailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewSignInEmailActivity.class.getCanonicalName() + " must be set");
      }
      return new NewSignInEmailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewSignInEmailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewSignInEmailActivitySubcomponentImpl
      implements ActivityBindingModule_BindNewSignInEmailActivity.NewSignInEmailActivitySubcomponent {
    private NewSignInEmailActivitySubcomponentImpl(
        NewSignInEmailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(NewSignInEmailActivity activity) {
      injectNewSignInEmailActivity(activity);
    }

    /**
     * This activity gets the same three members as the password screen and no sign-up view model.
     */
    private NewSignInEmailActivity injectNewSignInEmailActivity(NewSignInEmailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class NewEmailActivitySubcomponentBuilder
      extends ActivityBindingModule_BindNewEmailActivity.NewEmailActivitySubcomponent.Builder {
    private NewEmailActivity seedInstance;

    @Override
    public ActivityBindingModule_BindNewEmailActivity.NewEmailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewEmailActivity.class.getCanonicalName() + " must be set");
      }
      return new NewEmailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewEmailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewEmailActivitySubcomponentImpl
      implements ActivityBindingModule_BindNewEmailActivity.NewEmailActivitySubcomponent {
    private NewEmailActivitySubcomponentImpl(NewEmailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(NewEmailActivity activity) {
      injectNewEmailActivity(activity);
    }

    private NewEmailActivity injectNewEmailActivity(NewEmailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      NewEmailActivity_MembersInjector.injectSignUpViewModel(
          instance, DaggerApplicationComponent.this.getSignUpViewModel());
      return instance;
    }
  }

  private final class NewCouponActivitySubcomponentImpl
      implements ActivityBindingModule_BindNewCouponActivity.NewCouponActivitySubcomponent {
    /**
     * Each coupon activity subcomponent holds its own providers for the coupon, have and past
     * fragment builders. Fragment subcomponents therefore belong to the activity instance they
     * were built for.
     */
    private Provider<CouponModule_ProvideCouponFragment.CouponFragmentSubcomponent.Builder>
        couponFragmentSubcomponentBuilderProvider;

    private Provider<CouponModule_ProvideCouponHaveFragment.CouponHaveFragmentSubcomponent.Builder>
        couponHaveFragmentSubcomponentBuilderProvider;

    private Provider<CouponModule_ProvideCouponPastFragment.CouponPastFragmentSubcomponent.Builder>
        couponPastFragmentSubcomponentBuilderProvider;

    /**
     * Construction hands the builder straight to initialize, which runs before any fragment
     * builder provider of this instance is read.
     */
    private NewCouponActivitySubcomponentImpl(NewCouponActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
