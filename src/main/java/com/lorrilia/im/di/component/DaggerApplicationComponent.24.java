package com.lorrilia.im.di.component;

import com.lorrilia.im.di.module.ActivityBindingModule_BindOutStandingDetailActivity;
import com.lorrilia.im.user.core.ui.comm.BaseCommDialog_MembersInjector;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementDetailFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementDetailFragment_MembersInjector;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementFragment_MembersInjector;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.banner.NewBannerDialogFragment;
import com.lorrilia.im.view.banner.NewBannerDialogFragment_MembersInjector;
import com.lorrilia.im.view.base.main.CallBaseFragment_MembersInjector;
import com.lorrilia.im.view.base.main.MainInvMapFragment;
import com.lorrilia.im.view.base.main.MainInvMapFragment_MembersInjector;
import com.lorrilia.im.view.main.MainBindingModule_ProvideDesignatedAgreementDetailFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProvideDesignatedAgreementFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProvideNewBannerDialogFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderBoardingLocationFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderCarModelFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderGoalFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderIdleFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderMainInvMapFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderNewCallFragment;
import com.lorrilia.im.view.main.fragment.BoardingLocationFragment;
import com.lorrilia.im.view.main.fragment.CallFragment;
import com.lorrilia.im.view.main.fragment.CarModelFragment;
import com.lorrilia.im.view.main.fragment.GoalFragment;
import com.lorrilia.im.view.main.fragment.IdleFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableCallHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingDetailActivity;
import com.lorrilia.im.view.outstanding.designated.DesignatedOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.designated.DesignatedOutStandingHistoryFragment_MembersInjector;
import com.lorrilia.im.view.outstanding.taxi.OutStandingCallHistoryFragment;
import com.lorrilia.im.view.outstanding.taxi.OutStandingCallHistoryFragment_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. The activity subcomponent and its fragment subcomponents are inner,
 * non-static classes, so they read the two provider fields below directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Provides com.lorrilia.im.util.ViewModelFactory. Every fragment here takes this one except
   * DesignatedAgreementFragment and DesignatedAgreementDetailFragment. The two factory fields have
   * different types, so passing one where the other is expected will not compile.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Same simple name as the field above but a different package. Only the two designated-agreement
   * screens take this factory.
   */
  private Provider<com.lorrilia.im.user.core.ui.utils.ViewModelFactory> viewModelFactoryProvider2;

  /**
   * Subcomponent for OutStandingDetailActivity. Each builder-and-impl pair nested here serves one
   * fragment type, and all of them share the two outer providers.
   */
  private final class OutStandingDetailActivitySubcomponentImpl implements ActivityBindingModule_BindOutStandingDetailActivity.OutStandingDetailActivitySubcomponent {

    private final class GoalFragmentSubcomponentImpl implements MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent {
      private GoalFragmentSubcomponentImpl(GoalFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GoalFragment fragment) {
        // The returned instance is dropped. inject only fills the fields of the fragment passed in
        // and keeps nothing.
        injectGoalFragment(fragment);
      }

      /**
       * Fields are set base class first, then subclass. The child-fragment injector from
       * DaggerFragment goes in first, then the factory field on CallBaseFragment. get() is called
       * on every injection, so whether fragments share one factory depends on how that provider is
       * bound.
       */
      private GoalFragment injectGoalFragment(GoalFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GoalFragmentSubcomponentBuilder extends MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent.Builder {
      private GoalFragment seedInstance;

      @Override
      public MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent build() {
        // build() fails fast with an IllegalStateException naming the fragment type when
        // seedInstance was never called. No subcomponent is made without a seed.
        if (seedInstance == null) {
          throw new IllegalStateException(GoalFragment.class.getCanonicalName() + " must be set");
        }
        return new GoalFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GoalFragment instance) {
        // A null instance throws a NullPointerException here, so build() can only find null when
        // this was never called. A second call replaces the earlier fragment, and the last one
        // wins.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class IdleFragmentSubcomponentImpl implements MainBindingModule_ProviderIdleFragment.IdleFragmentSubcomponent {
      private IdleFragmentSubcomponentImpl(IdleFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(IdleFragment fragment) {
        injectIdleFragment(fragment);
      }

      /**
       * Same two steps and the same first factory type as GoalFragment.
       */
      private IdleFragment injectIdleFragment(IdleFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class IdleFragmentSubcomponentBuilder extends MainBindingModule_ProviderIdleFragment.IdleFragmentSubcomponent.Builder {
      private IdleFragment seedInstance;

      @Override
      public MainBindingModule_ProviderIdleFragment.IdleFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(IdleFragment.class.getCanonicalName() + " must be set");
        }
        return new IdleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(IdleFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CallFragmentSubcomponentImpl implements MainBindingModule_ProviderNewCallFragment.CallFragmentSubcomponent {
      private CallFragmentSubcomponentImpl(CallFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CallFragment fragment) {
        injectCallFragment(fragment);
      }

      /**
       * Same two steps as the other call screens: child injector first, then the factory field on
       * CallBaseFragment.
       */
      private CallFragment injectCallFragment(CallFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CallFragmentSubcomponentBuilder extends MainBindingModule_ProviderNewCallFragment.CallFragmentSubcomponent.Builder {
      private CallFragment seedInstance;

      @Override
      public MainBindingModule_ProviderNewCallFragment.CallFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CallFragment.class.getCanonicalName() + " must be set");
        }
        return new CallFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CallFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BoardingLocationFragmentSubcomponentImpl implements MainBindingModule_ProviderBoardingLocationFragment.BoardingLocationFragmentSubcomponent {
      private BoardingLocationFragmentSubcomponentImpl(BoardingLocationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(BoardingLocationFragment fragment) {
        injectBoardingLocationFragment(fragment);
      }

      private BoardingLocationFragment injectBoardingLocationFragment(BoardingLocationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BoardingLocationFragmentSubcomponentBuilder extends MainBindingModule_ProviderBoardingLocationFragment.BoardingLocationFragmentSubcomponent.Builder {
      private BoardingLocationFragment seedInstance;

      @Override
      public MainBindingModule_ProviderBoardingLocationFragment.BoardingLocationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BoardingLocationFragment.class.getCanonicalName() + " must be set");
        }
        return new BoardingLocationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BoardingLocationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CarModelFragmentSubcomponentImpl implements MainBindingModule_ProviderCarModelFragment.CarModelFragmentSubcomponent {
      private CarModelFragmentSubcomponentImpl(CarModelFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CarModelFragment fragment) {
        injectCarModelFragment(fragment);
      }

      private CarModelFragment injectCarModelFragment(CarModelFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CarModelFragmentSubcomponentBuilder extends MainBindingModule_ProviderCarModelFragment.CarModelFragmentSubcomponent.Builder {
      private CarModelFragment seedInstance;

      @Override
      public MainBindingModule_ProviderCarModelFragment.CarModelFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CarModelFragment.class.getCanonicalName() + " must be set");
        }
        return new CarModelFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CarModelFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MBM_PDAF_DesignatedAgreementFragmentSubcomponentImpl implements MainBindingModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent {
      private MBM_PDAF_DesignatedAgreementFragmentSubcomponentImpl(MBM_PDAF_DesignatedAgreementFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DesignatedAgreementFragment fragment) {
        injectDesignatedAgreementFragment(fragment);
      }

      private DesignatedAgreementFragment injectDesignatedAgreementFragment(DesignatedAgreementFragment instance) {
        // This fragment fills its child injector through BaseCommDialog's injector rather than
        // DaggerFragment's. It is one of the only two places that take viewModelFactoryProvider2.
        BaseCommDialog_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DesignatedAgreementFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
        return instance;
      }
    }

    private final class MBM_PDAF_DesignatedAgreementFragmentSubcomponentBuilder extends MainBindingModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent.Builder {
      private DesignatedAgreementFragment seedInstance;

      @Override
      public MainBindingModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DesignatedAgreementFragment.class.getCanonicalName() + " must be set");
        }
        return new MBM_PDAF_DesignatedAgreementFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DesignatedAgreementFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MBM_PDADF_DesignatedAgreementDetailFragmentSubcomponentImpl implements MainBindingModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent {
      private MBM_PDADF_DesignatedAgreementDetailFragmentSubcomponentImpl(MBM_PDADF_DesignatedAgreementDetailFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DesignatedAgreementDetailFragment fragment) {
        injectDesignatedAgreementDetailFragment(fragment);
      }

      private DesignatedAgreementDetailFragment injectDesignatedAgreementDetailFragment(DesignatedAgreementDetailFragment instance) {
        // Same as the agreement screen: the child injector goes through BaseCommDialog, and the
        // factory is the second type.
        BaseCommDialog_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DesignatedAgreementDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
        return instance;
      }
    }

    private final class MBM_PDADF_DesignatedAgreementDetailFragmentSubcomponentBuilder extends MainBindingModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent.Builder {
      private DesignatedAgreementDetailFragment seedInstance;

      @Override
      public MainBindingModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DesignatedAgreementDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new MBM_PDADF_DesignatedAgreementDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DesignatedAgreementDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MBM_PMIMF_MainInvMapFragmentSubcomponentImpl implements MainBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent {
      private MBM_PMIMF_MainInvMapFragmentSubcomponentImpl(MBM_PMIMF_MainInvMapFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MainInvMapFragment fragment) {
        injectMainInvMapFragment(fragment);
      }

      private MainInvMapFragment injectMainInvMapFragment(MainInvMapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // The factory field is set through MainInvMapFragment's own injector rather than
        // CallBaseFragment's, but the factory type is still the first one.
        MainInvMapFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MBM_PMIMF_MainInvMapFragmentSubcomponentBuilder extends MainBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder {
      private MainInvMapFragment seedInstance;

      @Override
      public MainBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MainInvMapFragment.class.getCanonicalName() + " must be set");
        }
        return new MBM_PMIMF_MainInvMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainInvMapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NewBannerDialogFragmentSubcomponentImpl implements MainBindingModule_ProvideNewBannerDialogFragment.NewBannerDialogFragmentSubcomponent {
      private NewBannerDialogFragmentSubcomponentImpl(NewBannerDialogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NewBannerDialogFragment fragment) {
        injectNewBannerDialogFragment(fragment);
      }

      private NewBannerDialogFragment injectNewBannerDialogFragment(NewBannerDialogFragment instance) {
        // A dialog fragment takes its child injector through DaggerDialogFragment's injector. The
        // banner still uses the first factory type.
        DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        NewBannerDialogFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NewBannerDialogFragmentSubcomponentBuilder extends MainBindingModule_ProvideNewBannerDialogFragment.NewBannerDialogFragmentSubcomponent.Builder {
      private NewBannerDialogFragment seedInstance;

      @Override
      public MainBindingModule_ProvideNewBannerDialogFragment.NewBannerDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewBannerDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new NewBannerDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewBannerDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DesignatedOutStandingHistoryFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent {
      private DesignatedOutStandingHistoryFragmentSubcomponentImpl(DesignatedOutStandingHistoryFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DesignatedOutStandingHistoryFragment fragment) {
        injectDesignatedOutStandingHistoryFragment(fragment);
      }

      private DesignatedOutStandingHistoryFragment injectDesignatedOutStandingHistoryFragment(DesignatedOutStandingHistoryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Outstanding-history screens take the first factory type, through their own injector for
        // the factory field.
        DesignatedOutStandingHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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

    private final class OutStandingCallHistoryFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent {

      /**
       * Child injector first, then the first factory type, as in the designated history fragment.
       */
      private OutStandingCallHistoryFragment injectOutStandingCallHistoryFragment(OutStandingCallHistoryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        OutStandingCallHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
  }

  /**
   * Builder for the activity subcomponent. Each build() makes a new subcomponent, and the same
   * null rules apply as in the fragment builders.
   */
  private final class OutStandingDetailActivitySubcomponentBuilder extends ActivityBindingModule_BindOutStandingDetailActivity.OutStandingDetailActivitySubcomponent.Builder {
    private OutStandingDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_BindOutStandingDetailActivity.OutStandingDetailActivitySubcomponent build() {
      // Without a seeded activity, build() throws before any fragment subcomponent can be reached.
      if (seedInstance == null) {
        throw new IllegalStateException(OutStandingDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new OutStandingDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OutStandingDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
