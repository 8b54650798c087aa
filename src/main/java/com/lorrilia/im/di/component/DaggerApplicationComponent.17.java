package com.lorrilia.im.di.component;
import com.lorrilia.im.di.module.ActivityBindingModule_BindChangePasswordActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindOutStandingGuideActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindPermissionActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindPhoneConfirmActivity;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.account.PasswordChangeActivity;
import com.lorrilia.im.view.account.PasswordChangeActivity_MembersInjector;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.common.PermissionActivity;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderAccountReceivableDialogFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderOutStandingCategoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableCallHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableHistoryDetailFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableReservationHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment;
import com.lorrilia.im.view.user.PhoneConfirmActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The inner activity subcomponents read this field directly. It must be set before any of them
   * injects.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds one builder provider for each of the eight fragment subcomponents under the guide
   * activity. They are filled in by initialize() when the object is constructed.
   */
  private final class OutStandingGuideActivitySubcomponentImpl implements ActivityBindingModule_BindOutStandingGuideActivity.OutStandingGuideActivitySubcomponent {
    private Provider<OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent.Builder> outStandingGuideFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent.Builder> outStandingCategoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent.Builder> outStandingCallHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent.Builder> outStandingDetailFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent.Builder> designatedOutStandingHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent.Builder> taxiOutStandingHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent.Builder> outstandingReservationHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent.Builder> outStandingGuideIsCallFragmentSubcomponentBuilderProvider;

    private OutStandingGuideActivitySubcomponentImpl(OutStandingGuideActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

  }

  private final class PermissionActivitySubcomponentImpl implements ActivityBindingModule_BindPermissionActivity.PermissionActivitySubcomponent {
    /**
     * The builder is accepted but nothing is read from it, so the seeded activity is not kept. The
     * activity to fill arrives again through inject().
     */
    private PermissionActivitySubcomponentImpl(PermissionActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(PermissionActivity activity) {
      // The returned instance is ignored; injection works by setting fields on the activity passed
      // in.
      injectPermissionActivity(activity);
    }

    private PermissionActivity injectPermissionActivity(PermissionActivity instance) {
      // The support-library injector takes the "2" variant and the framework injector takes the
      // other. Swapping the two calls' arguments would hand each slot the wrong injector type.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The factory is read from the outer component's provider on every inject call, not kept by
      // this subcomponent. All three activity subcomponents share that one provider.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PermissionActivitySubcomponentBuilder extends ActivityBindingModule_BindPermissionActivity.PermissionActivitySubcomponent.Builder {
    private PermissionActivity seedInstance;

    @Override
    public ActivityBindingModule_BindPermissionActivity.PermissionActivitySubcomponent build() {
      // Only a never-seeded builder reaches this throw, because seedInstance already rejects null.
      // The message names the activity class by its canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(PermissionActivity.class.getCanonicalName() + " must be set");
      }
      return new PermissionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PermissionActivity instance) {
      // A null activity fails here, when seeding, not later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PhoneConfirmActivitySubcomponentBuilder extends ActivityBindingModule_BindPhoneConfirmActivity.PhoneConfirmActivitySubcomponent.Builder {
    private PhoneConfirmActivity seedInstance;

    @Override
    public ActivityBindingModule_BindPhoneConfirmActivity.PhoneConfirmActivitySubcomponent build() {
      // Same rule as the permission builder: build() fails only when seedInstance was never
      // called.
      if (seedInstance == null) {
        throw new IllegalStateException(PhoneConfirmActivity.class.getCanonicalName() + " must be set");
      }
      return new PhoneConfirmActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PhoneConfirmActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PhoneConfirmActivitySubcomponentImpl implements ActivityBindingModule_BindPhoneConfirmActivity.PhoneConfirmActivitySubcomponent {
    private PhoneConfirmActivitySubcomponentImpl(PhoneConfirmActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(PhoneConfirmActivity activity) {
      injectPhoneConfirmActivity(activity);
    }

    private PhoneConfirmActivity injectPhoneConfirmActivity(PhoneConfirmActivity instance) {
      // Same injector order as the permission activity: support fragments, then framework
      // fragments, then the view model factory.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PasswordChangeActivitySubcomponentBuilder extends ActivityBindingModule_BindChangePasswordActivity.PasswordChangeActivitySubcomponent.Builder {
    private PasswordChangeActivity seedInstance;

    @Override
    public ActivityBindingModule_BindChangePasswordActivity.PasswordChangeActivitySubcomponent build() {
      // Same rule again: build() fails only when seedInstance was never called, since null is
      // refused while seeding.
      if (seedInstance == null) {
        throw new IllegalStateException(PasswordChangeActivity.class.getCanonicalName() + " must be set");
      }
      return new PasswordChangeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PasswordChangeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PasswordChangeActivitySubcomponentImpl implements ActivityBindingModule_BindChangePasswordActivity.PasswordChangeActivitySubcomponent {
    private PasswordChangeActivitySubcomponentImpl(PasswordChangeActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(PasswordChangeActivity activity) {
      injectPasswordChangeActivity(activity);
    }

    private PasswordChangeActivity injectPasswordChangeActivity(PasswordChangeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Of the activities here, only PasswordChangeActivity also receives a SignUpViewModel. It is
      // set after the base members, so the factory is already in place when this runs.
      PasswordChangeActivity_MembersInjector.injectSignUpViewModel(instance, getSignUpViewModel());
      return instance;
    }
  }
}
