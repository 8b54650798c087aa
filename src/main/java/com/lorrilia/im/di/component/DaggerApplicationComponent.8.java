package com.lorrilia.im.di.component;
import com.lorrilia.im.di.module.ActivityBindingModule_BindSelectCardMethodActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindSettingsActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindSignUpPasswordInputActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindSplashActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindUsedHistoryActivity;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.SplashActivity;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideCardCorpDialogFragment;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideCardEditDialogFragment;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment;
import com.lorrilia.im.view.history.HistoryModule_ProvideDesignatedHistoryFragment;
import com.lorrilia.im.view.history.UsedHistoryActivity;
import com.lorrilia.im.view.history.designated.view.DesignatedHistoryFragment;
import com.lorrilia.im.view.history.designated.view.DesignatedHistoryFragment_MembersInjector;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderOutStandingCategoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableCallHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableHistoryDetailFragment;
import com.lorrilia.im.view.outstanding.OutStandingCategoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingCategoryFragment_MembersInjector;
import com.lorrilia.im.view.outstanding.designated.DesignatedOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.designated.DesignatedOutStandingHistoryFragment_MembersInjector;
import com.lorrilia.im.view.outstanding.fragment.OutStandingDetailFragment;
import com.lorrilia.im.view.outstanding.fragment.OutStandingDetailFragment_MembersInjector;
import com.lorrilia.im.view.outstanding.taxi.OutStandingCallHistoryFragment;
import com.lorrilia.im.view.outstanding.taxi.OutStandingCallHistoryFragment_MembersInjector;
import com.lorrilia.im.view.settings.SettingsActivity;
import com.lorrilia.im.view.settings.SettingsActivity_MembersInjector;
import com.lorrilia.im.view.user.SignUpPasswordInputActivity;
import com.lorrilia.im.view.user.SignUpPasswordInputActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Raw Provider and subcomponent builder types are used throughout, so unchecked and rawtypes
 * warnings are silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // One provider is shared by every activity and fragment subcomponent below, which all reach it
  // through DaggerApplicationComponent.this rather than holding their own copy.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // This builder yields one UsedHistoryActivity subcomponent per seeded activity, and it must be
  // seeded before build().
  private final class UsedHistoryActivitySubcomponentBuilder extends ActivityBindingModule_BindUsedHistoryActivity.UsedHistoryActivitySubcomponent.Builder {
    private UsedHistoryActivity seedInstance;

    @Override
    public ActivityBindingModule_BindUsedHistoryActivity.UsedHistoryActivitySubcomponent build() {
      // build() fails when no instance was seeded. seedInstance already rejects null, so this only
      // fires if seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(UsedHistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new UsedHistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UsedHistoryActivity instance) {
      // A null instance is rejected here by Preconditions.checkNotNull, so the error surfaces at
      // seeding rather than later at build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class UsedHistoryActivitySubcomponentImpl implements ActivityBindingModule_BindUsedHistoryActivity.UsedHistoryActivitySubcomponent {
    /**
     * The builder is accepted but nothing is read from it. The seeded instance is not kept, and
     * injection acts only on the object passed to inject().
     */
    private UsedHistoryActivitySubcomponentImpl(UsedHistoryActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(UsedHistoryActivity instance) {
      injectUsedHistoryActivity(instance);
    }

    /**
     * This fills the members on the given object and returns that same object; no new activity is
     * created.
     */
    private UsedHistoryActivity injectUsedHistoryActivity(UsedHistoryActivity instance) {
      // The support fragment injector takes getDispatchingAndroidInjectorOfFragment2 and the
      // framework one takes getDispatchingAndroidInjectorOfFragment. Every activity here follows
      // the same pairing, so swapping them would misroute fragment injection.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The view model factory is fetched from the provider on every injection. Whether two
      // activities end up sharing one factory depends on how viewModelFactoryProvider was built,
      // not on this call.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The fragment builders and subcomponents are nested inside the UsedHistoryActivity
     * subcomponent so that each one can reach UsedHistoryActivitySubcomponentImpl.this for its
     * child fragment injector.
     */
    private final class DesignatedHistoryFragmentSubcomponentBuilder extends HistoryModule_ProvideDesignatedHistoryFragment.DesignatedHistoryFragmentSubcomponent.Builder {
      private DesignatedHistoryFragment seedInstance;

      @Override
      public HistoryModule_ProvideDesignatedHistoryFragment.DesignatedHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DesignatedHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new DesignatedHistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DesignatedHistoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This fragment subcomponent holds no state of its own. Each inject() call pulls fresh values
     * from the enclosing activity subcomponent and the application component.
     */
    private final class DesignatedHistoryFragmentSubcomponentImpl implements HistoryModule_ProvideDesignatedHistoryFragment.DesignatedHistoryFragmentSubcomponent {
      private DesignatedHistoryFragmentSubcomponentImpl(DesignatedHistoryFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DesignatedHistoryFragment instance) {
        injectDesignatedHistoryFragment(instance);
      }

      private DesignatedHistoryFragment injectDesignatedHistoryFragment(DesignatedHistoryFragment instance) {
        // The child fragment injector comes from the enclosing UsedHistoryActivity subcomponent,
        // not the application-level one. Fragments nested in this fragment therefore resolve
        // against the activity's fragment bindings. Moving this class out of
        // UsedHistoryActivitySubcomponentImpl would lose access to that injector.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, UsedHistoryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        DesignatedHistoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DesignatedOutStandingHistoryFragmentSubcomponentBuilder extends OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent.Builder {
      private DesignatedOutStandingHistoryFragment seedInstance;

      @Override
      public OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DesignatedOutStandingHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new DesignatedOutStandingHistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DesignatedOutStandingHistoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DesignatedOutStandingHistoryFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent {
      private DesignatedOutStandingHistoryFragmentSubcomponentImpl(DesignatedOutStandingHistoryFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DesignatedOutStandingHistoryFragment instance) {
        injectDesignatedOutStandingHistoryFragment(instance);
      }

      private DesignatedOutStandingHistoryFragment injectDesignatedOutStandingHistoryFragment(DesignatedOutStandingHistoryFragment instance) {
        // As with DesignatedHistoryFragment, the child injector is the enclosing activity's, so
        // this fragment must stay hosted under UsedHistoryActivity's subcomponent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, UsedHistoryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        DesignatedOutStandingHistoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OutStandingCategoryFragmentSubcomponentBuilder extends OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent.Builder {
      private OutStandingCategoryFragment seedInstance;

      @Override
      public OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OutStandingCategoryFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingCategoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OutStandingCategoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OutStandingCategoryFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent {
      private OutStandingCategoryFragmentSubcomponentImpl(OutStandingCategoryFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(OutStandingCategoryFragment instance) {
        injectOutStandingCategoryFragment(instance);
      }

      private OutStandingCategoryFragment injectOutStandingCategoryFragment(OutStandingCategoryFragment instance) {
        // The child injector and factory are taken in the same order as the sibling fragments:
        // child fragment injector first, then the view model factory.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, UsedHistoryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OutStandingCategoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OutStandingCallHistoryFragmentSubcomponentBuilder extends OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent.Builder {
      private OutStandingCallHistoryFragment seedInstance;

      @Override
      public OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OutStandingCallHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingCallHistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OutStandingCallHistoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OutStandingCallHistoryFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent {
      private OutStandingCallHistoryFragmentSubcomponentImpl(OutStandingCallHistoryFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(OutStandingCallHistoryFragment instance) {
        injectOutStandingCallHistoryFragment(instance);
      }

      private OutStandingCallHistoryFragment injectOutStandingCallHistoryFragment(OutStandingCallHistoryFragment instance) {
        // Same two-step injection as the other outstanding-history fragments, sharing the
        // activity-level child injector.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, UsedHistoryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OutStandingCallHistoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OutStandingDetailFragmentSubcomponentBuilder extends OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent.Builder {
      private OutStandingDetailFragment seedInstance;

      @Override
      public OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OutStandingDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OutStandingDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OutStandingDetailFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent {
      private OutStandingDetailFragmentSubcomponentImpl(OutStandingDetailFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(OutStandingDetailFragment instance) {
        injectOutStandingDetailFragment(instance);
      }

      private OutStandingDetailFragment injectOutStandingDetailFragment(OutStandingDetailFragment instance) {
        // Same two-step injection. The detail fragment gets no extra members beyond the factory.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, UsedHistoryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OutStandingDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // The Splash builder follows the same rule as the others: seed a non-null SplashActivity, then
  // build.
  private final class SplashActivitySubcomponentBuilder extends ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SplashActivitySubcomponentImpl implements ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    /**
     * SplashActivity gets only the fields common to the base activity: both fragment injectors and
     * the view model factory.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SignUpPasswordInputActivitySubcomponentBuilder extends ActivityBindingModule_BindSignUpPasswordInputActivity.SignUpPasswordInputActivitySubcomponent.Builder {
    private SignUpPasswordInputActivity seedInstance;

    @Override
    public ActivityBindingModule_BindSignUpPasswordInputActivity.SignUpPasswordInputActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SignUpPasswordInputActivity.class.getCanonicalName() + " must be set");
      }
      return new SignUpPasswordInputActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignUpPasswordInputActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SignUpPasswordInputActivitySubcomponentImpl implements ActivityBindingModule_BindSignUpPasswordInputActivity.SignUpPasswordInputActivitySubcomponent {
    private SignUpPasswordInputActivitySubcomponentImpl(SignUpPasswordInputActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(SignUpPasswordInputActivity instance) {
      injectSignUpPasswordInputActivity(instance);
    }

    private SignUpPasswordInputActivity injectSignUpPasswordInputActivity(SignUpPasswordInputActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      // Besides the base-class fields, this activity also gets a SignUpViewModel taken straight
      // from the application component. It is injected last, after the factory is already in
      // place.
      SignUpPasswordInputActivity_MembersInjector.injectSignUpViewModel(instance, DaggerApplicationComponent.this.getSignUpViewModel());
      return instance;
    }
  }

  // SettingsActivity's builder enforces the same seeding rule before build().
  private final class SettingsActivitySubcomponentBuilder extends ActivityBindingModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public ActivityBindingModule_BindSettingsActivity.SettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SettingsActivitySubcomponentImpl implements ActivityBindingModule_BindSettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(SettingsActivity instance) {
      injectSettingsActivity(instance);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      // SettingsActivity receives the factory twice, once into the base class field and once into
      // its own field. Each comes from a separate get() call, so the two fields are the same
      // object only if the provider returns a shared instance.
      SettingsActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Unlike the other activity subcomponents, this one keeps providers for the builders of three
  // dialog fragment subcomponents, one set per activity subcomponent.
  private final class SelectCardMethodActivitySubcomponentImpl implements ActivityBindingModule_BindSelectCardMethodActivity.SelectCardMethodActivitySubcomponent {
    private Provider<CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder> cardCorpDialogFragmentSubcomponentBuilderProvider;

    private Provider<CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder> cardEditDialogFragmentSubcomponentBuilderProvider;

    private Provider<CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder> naverPayRegisterDialogFragmentSubcomponentBuilderProvider;

    /**
     * All field setup is delegated to initialize, which runs once from the constructor with the
     * builder passed in.
     */
    private SelectCardMethodActivitySubcomponentImpl(SelectCardMethodActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
