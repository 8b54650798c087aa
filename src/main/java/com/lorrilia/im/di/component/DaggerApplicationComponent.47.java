package com.lorrilia.im.di.component;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCardManageActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindChangeTempPwActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCompanyInfoActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCouponActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCouponSelectionActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDesignatedDetailActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDriverMainActivity;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeatureBoardingFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeatureDesignatedCallFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeatureDesignatedCallingFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideImInvMapFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedBoardingFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedBoardingFragment_MembersInjector;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedCallFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedCallFragment_MembersInjector;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedCallingFragment;
import com.lorrilia.im.user.feature.invmap.ImInvMapFragment;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.bottom.DesignatedMainActivity;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideCardCorpDialogFragment;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideCardEditDialogFragment;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment;
import com.lorrilia.im.view.coupon.CouponActivity;
import com.lorrilia.im.view.coupon.CouponActivity_MembersInjector;
import com.lorrilia.im.view.coupon.CouponSelectionActivity;
import com.lorrilia.im.view.coupon.CouponSelectionActivity_MembersInjector;
import com.lorrilia.im.view.history.designated.view.DesignatedDetailActivity;
import com.lorrilia.im.view.history.designated.view.DesignatedDetailActivity_MembersInjector;
import com.lorrilia.im.view.settings.CompanyInfoActivity;
import com.lorrilia.im.view.user.ChangeTempPwActivity;
import com.lorrilia.im.view.user.ChangeTempPwActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Generated subcomponent implementations and builders for the designated, coupon, company info,
// change temporary password and card management screens, and the member injection
// that connects them to the shared view model factories and fragment injectors.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Factory handed to every activity in this class, including DesignatedDetailActivity. It is
   * never given to the designated fragments, which take viewModelFactoryProvider2 instead.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Fully qualified because its simple name clashes with the imported ViewModelFactory. It is a
   * different class, and only the designated boarding and call fragments receive it, so the two
   * providers cannot be swapped.
   */
  private Provider<com.lorrilia.im.user.core.ui.utils.ViewModelFactory> viewModelFactoryProvider2;

  /**
   * Collects the activity to inject before the subcomponent is built. Every builder in this class
   * follows the same two rules: null is rejected at seeding, and build fails if nothing was
   * seeded.
   */
  private final class CompanyInfoActivitySubcomponentBuilder
      extends ActivityBindingModule_BindCompanyInfoActivity.CompanyInfoActivitySubcomponent.Builder {
    private CompanyInfoActivity seedInstance;

    @Override
    public ActivityBindingModule_BindCompanyInfoActivity.CompanyInfoActivitySubcomponent build() {
      // Calling build without a prior seedInstance throws here rather than returning a
      // subcomponent with no activity. The message names the class, e.g.
      // "com.lorrilia.im.view.settings.CompanyInfoActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(CompanyInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new CompanyInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CompanyInfoActivity activity) {
      // A null activity fails here, when it is seeded, instead of surfacing later in build.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Keeps nothing from the builder. Each inject call fills the activity's fields from providers
   * and getters reached through the enclosing component.
   */
  private final class CompanyInfoActivitySubcomponentImpl
      implements ActivityBindingModule_BindCompanyInfoActivity.CompanyInfoActivitySubcomponent {
    private CompanyInfoActivitySubcomponentImpl(CompanyInfoActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(CompanyInfoActivity activity) {
      injectCompanyInfoActivity(activity);
    }

    /**
     * The injector whose getter ends in 2 goes into the support fragment field, and the other goes
     * into the framework fragment field. Every activity here uses the same pairing, and the two
     * arguments must stay matched to their fields.
     */
    private CompanyInfoActivity injectCompanyInfoActivity(CompanyInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // get() runs once per injection, so each activity instance receives whatever the provider
      // returns at that moment.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CouponActivitySubcomponentBuilder
      extends ActivityBindingModule_BindCouponActivity.CouponActivitySubcomponent.Builder {
    private CouponActivity seedInstance;

    @Override
    public ActivityBindingModule_BindCouponActivity.CouponActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CouponActivity.class.getCanonicalName() + " must be set");
      }
      return new CouponActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CouponActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class CouponActivitySubcomponentImpl
      implements ActivityBindingModule_BindCouponActivity.CouponActivitySubcomponent {
    private CouponActivitySubcomponentImpl(CouponActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(CouponActivity activity) {
      // The helper's return value is discarded. inject only needs the side effect of filling the
      // fields.
      injectCouponActivity(activity);
    }

    private CouponActivity injectCouponActivity(CouponActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The coupon and coupon selection screens each call getCouponViewModel() during their own
      // injection. This code does not hold one result to share between them.
      CouponActivity_MembersInjector.injectCouponViewModel(instance, getCouponViewModel());
      return instance;
    }
  }

  private final class CouponSelectionActivitySubcomponentBuilder
      extends ActivityBindingModule_BindCouponSelectionActivity.CouponSelectionActivitySubcomponent.Builder {
    private CouponSelectionActivity seedInstance;

    @Override
    public ActivityBindingModule_BindCouponSelectionActivity.CouponSelectionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CouponSelectionActivity.class.getCanonicalName() + " must be set");
      }
      return new CouponSelectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CouponSelectionActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class CouponSelectionActivitySubcomponentImpl
      implements ActivityBindingModule_BindCouponSelectionActivity.CouponSelectionActivitySubcomponent {
    private CouponSelectionActivitySubcomponentImpl(CouponSelectionActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(CouponSelectionActivity activity) {
      injectCouponSelectionActivity(activity);
    }

    private CouponSelectionActivity injectCouponSelectionActivity(CouponSelectionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CouponSelectionActivity_MembersInjector.injectCouponViewModel(instance, getCouponViewModel());
      return instance;
    }
  }

  private final class DesignatedDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_BindDesignatedDetailActivity.DesignatedDetailActivitySubcomponent.Builder {
    private DesignatedDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_BindDesignatedDetailActivity.DesignatedDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DesignatedDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DesignatedDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DesignatedDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class DesignatedDetailActivitySubcomponentImpl
      implements ActivityBindingModule_BindDesignatedDetailActivity.DesignatedDetailActivitySubcomponent {
    private DesignatedDetailActivitySubcomponentImpl(
        DesignatedDetailActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(DesignatedDetailActivity activity) {
      injectDesignatedDetailActivity(activity);
    }

    private DesignatedDetailActivity injectDesignatedDetailActivity(
        DesignatedDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Unlike the other activities, this one gets its factory through its own members injector
      // rather than BaseActivity_MembersInjector. It still draws from the same provider.
      DesignatedDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DesignatedMainActivitySubcomponentBuilder
      extends ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent.Builder {
    private DesignatedMainActivity seedInstance;

    @Override
    public ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DesignatedMainActivity.class.getCanonicalName() + " must be set");
      }
      return new DesignatedMainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DesignatedMainActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The fragment subcomponents are inner classes of this one. Each can therefore reach this
   * activity subcomponent and the application component without either being passed in.
   */
  private final class DesignatedMainActivitySubcomponentImpl
      implements ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent {

    /**
     * Builder for the map fragment nested under the designated main activity. It applies the same
     * null and missing-seed rules as the activity builders.
     */
    private final class DM_PIIMF_ImInvMapFragmentSubcomponentBuilder
        extends DesignatedModule_ProvideImInvMapFragment.ImInvMapFragmentSubcomponent.Builder {
      private ImInvMapFragment seedInstance;

      @Override
      public DesignatedModule_ProvideImInvMapFragment.ImInvMapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ImInvMapFragment.class.getCanonicalName() + " must be set");
        }
        return new DM_PIIMF_ImInvMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ImInvMapFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class DM_PIIMF_ImInvMapFragmentSubcomponentImpl
        implements DesignatedModule_ProvideImInvMapFragment.ImInvMapFragmentSubcomponent {
      private DM_PIIMF_ImInvMapFragmentSubcomponentImpl(
          DM_PIIMF_ImInvMapFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ImInvMapFragment fragment) {
        injectImInvMapFragment(fragment);
      }

      /**
       * Only the child fragment injector is set. Unlike the boarding and call fragments, this
       * fragment receives no view model factory here.
       */
      private ImInvMapFragment injectImInvMapFragment(ImInvMapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class DesignatedBoardingFragmentSubcomponentBuilder
        extends DesignatedModule_ProvideFeatureBoardingFragment.DesignatedBoardingFragmentSubcomponent.Builder {
      private DesignatedBoardingFragment seedInstance;

      @Override
      public DesignatedModule_ProvideFeatureBoardingFragment.DesignatedBoardingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DesignatedBoardingFragment.class.getCanonicalName() + " must be set");
        }
        return new DesignatedBoardingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DesignatedBoardingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class DesignatedBoardingFragmentSubcomponentImpl
        implements DesignatedModule_ProvideFeatureBoardingFragment.DesignatedBoardingFragmentSubcomponent {
      private DesignatedBoardingFragmentSubcomponentImpl(
          DesignatedBoardingFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DesignatedBoardingFragment fragment) {
        injectDesignatedBoardingFragment(fragment);
      }

      private DesignatedBoardingFragment injectDesignatedBoardingFragment(
          DesignatedBoardingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Uses the second factory, not the one given to activities. The boarding and call
        // fragments both take it from viewModelFactoryProvider2.
        DesignatedBoardingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
        return instance;
      }
    }

    private final class DesignatedCallFragmentSubcomponentBuilder
        extends DesignatedModule_ProvideFeatureDesignatedCallFragment.DesignatedCallFragmentSubcomponent.Builder {
      private DesignatedCallFragment seedInstance;

      @Override
      public DesignatedModule_ProvideFeatureDesignatedCallFragment.DesignatedCallFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DesignatedCallFragment.class.getCanonicalName() + " must be set");
        }
        return new DesignatedCallFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DesignatedCallFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class DesignatedCallFragmentSubcomponentImpl
        implements DesignatedModule_ProvideFeatureDesignatedCallFragment.DesignatedCallFragmentSubcomponent {
      private DesignatedCallFragmentSubcomponentImpl(
          DesignatedCallFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DesignatedCallFragment fragment) {
        injectDesignatedCallFragment(fragment);
      }

      private DesignatedCallFragment injectDesignatedCallFragment(DesignatedCallFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DesignatedCallFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Applies the same seeding rules as the other fragment builders: null is rejected in
     * seedInstance, and build throws until a fragment is seeded.
     */
    private final class DesignatedCallingFragmentSubcomponentBuilder
        extends DesignatedModule_ProvideFeatureDesignatedCallingFragment.DesignatedCallingFragmentSubcomponent.Builder {
      private DesignatedCallingFragment seedInstance;

      @Override
      public DesignatedModule_ProvideFeatureDesignatedCallingFragment.DesignatedCallingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DesignatedCallingFragment.class.getCanonicalName() + " must be set");
        }
        return new DesignatedCallingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DesignatedCallingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

  }

  private final class CardManageActivitySubcomponentImpl
      implements ActivityBindingModule_BindCardManageActivity.CardManageActivitySubcomponent {
    /**
     * Each get() on these providers yields a builder for one dialog fragment subcomponent under
     * the card management screen.
     */
    private Provider<CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder> cardEditDialogFragmentSubcomponentBuilderProvider;

    private Provider<CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder> naverPayRegisterDialogFragmentSubcomponentBuilderProvider;

    private Provider<CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder> cardCorpDialogFragmentSubcomponentBuilderProvider;

    /**
     * Setup runs inside the constructor, so whatever initialize assigns is in place before this
     * subcomponent can be used for injection.
     */
    private CardManageActivitySubcomponentImpl(CardManageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

  }

  private final class ChangeTempPwActivitySubcomponentBuilder
      extends ActivityBindingModule_BindChangeTempPwActivity.ChangeTempPwActivitySubcomponent.Builder {
    private ChangeTempPwActivity seedInstance;

    @Override
    public ActivityBindingModule_BindChangeTempPwActivity.ChangeTempPwActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChangeTempPwActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangeTempPwActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangeTempPwActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class ChangeTempPwActivitySubcomponentImpl
      implements ActivityBindingModule_BindChangeTempPwActivity.ChangeTempPwActivitySubcomponent {
    private ChangeTempPwActivitySubcomponentImpl(ChangeTempPwActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(ChangeTempPwActivity activity) {
      injectChangeTempPwActivity(activity);
    }

    private ChangeTempPwActivity injectChangeTempPwActivity(ChangeTempPwActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Besides the fields every activity here receives, this screen also gets the sign-up view
      // model through its own members injector.
      ChangeTempPwActivity_MembersInjector.injectSignUpViewModel(instance, getSignUpViewModel());
      return instance;
    }
  }
}
