package com.lorrilia.im.di.component;

import com.lorrilia.im.di.module.ActivityBindingModule_BindOutStandingActivity;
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
import com.lorrilia.im.view.outstanding.OutStandingActivity;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableCallHistoryFragment;
import com.lorrilia.im.view.outstanding.designated.DesignatedOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.designated.DesignatedOutStandingHistoryFragment_MembersInjector;
import com.lorrilia.im.view.outstanding.taxi.OutStandingCallHistoryFragment;
import com.lorrilia.im.view.outstanding.taxi.OutStandingCallHistoryFragment_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the two view-model factory providers that every fragment subcomponent
 * below reads. The inner classes are non-static, so they reach these fields directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This factory has the type com.lorrilia.im.util.ViewModelFactory. Every fragment injected here takes
   * it, except DesignatedAgreementFragment and DesignatedAgreementDetailFragment.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  /**
   * This is a different type with the same simple name, from com.lorrilia.im.user.core.ui.utils. Only
   * the two designated-agreement fragments take it. Swapping the two providers at a call site
   * would not type-check, because each field setter expects its own factory type.
   */
  private Provider<com.lorrilia.im.user.core.ui.utils.ViewModelFactory> viewModelFactoryProvider2;

  /**
   * Activity subcomponent for OutStandingActivity. It holds builders and impls for fragments bound
   * in both the outstanding module and the main module. Every fragment impl calls
   * getDispatchingAndroidInjectorOfFragment() on this enclosing instance, so child fragments of
   * those fragments are injected through this activity's graph.
   */
  private final class OutStandingActivitySubcomponentImpl
      implements ActivityBindingModule_BindOutStandingActivity.OutStandingActivitySubcomponent {

    /**
     * Every fragment builder in this class follows the same contract. seedInstance must be given a
     * non-null fragment before build() is called.
     */
    private final class OutStandingCallHistoryFragmentSubcomponentBuilder
        extends OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent.Builder {
      private OutStandingCallHistoryFragment seedInstance;

      @Override
      public OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent build() {
        // build() fails fast with an IllegalStateException whose message names the fragment's
        // canonical class. With no seed set, the message reads
        // "com.lorrilia.im.view.outstanding.taxi.OutStandingCallHistoryFragment must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(OutStandingCallHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new OutStandingCallHistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OutStandingCallHistoryFragment fragment) {
        // Preconditions.checkNotNull throws on null, so a null fragment is rejected here rather
        // than later at build().
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class OutStandingCallHistoryFragmentSubcomponentImpl implements OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent {
      /**
       * The builder is not read. The seed only gates build(), and inject works on whatever
       * fragment is passed to it.
       */
      private OutStandingCallHistoryFragmentSubcomponentImpl(OutStandingCallHistoryFragmentSubcomponentBuilder builder) {

      }

      /**
       * The returned instance from the private helper is dropped, since inject returns nothing.
       */
      @Override
      public void inject(OutStandingCallHistoryFragment fragment) {
        injectOutStandingCallHistoryFragment(fragment);
      }

      /**
       * This helper sets the child fragment injector and the view-model factory. A fresh
       * viewModelFactoryProvider.get() call is made on every injection, and the same instance is
       * returned.
       */
      private OutStandingCallHistoryFragment injectOutStandingCallHistoryFragment(OutStandingCallHistoryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        OutStandingCallHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NewBannerDialogFragmentSubcomponentBuilder
        extends MainBindingModule_ProvideNewBannerDialogFragment.NewBannerDialogFragmentSubcomponent.Builder {
      private NewBannerDialogFragment seedInstance;

      @Override
      public MainBindingModule_ProvideNewBannerDialogFragment.NewBannerDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewBannerDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new NewBannerDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewBannerDialogFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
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
        // For this dialog fragment, the child injector goes through
        // DaggerDialogFragment_MembersInjector and not DaggerFragment_MembersInjector. Each setter
        // is taken from the class that declares the field, so changing the fragment's base class
        // changes which injector applies.
        DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // The setter name injectViewModeFactory differs from the injectViewModelFactory used by
        // the history fragments. It must match the name on
        // NewBannerDialogFragment_MembersInjector.
        NewBannerDialogFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * This builder has the same contract as the other fragment builders: the MainInvMapFragment
     * seed must be non-null before build().
     */
    private final class MBM_PMIMF_MainInvMapFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder {
      private MainInvMapFragment seedInstance;

      @Override
      public MainBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MainInvMapFragment.class.getCanonicalName() + " must be set");
        }
        return new MBM_PMIMF_MainInvMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainInvMapFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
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
        MainInvMapFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MBM_PDAF_DesignatedAgreementFragmentSubcomponentBuilder
        extends MainBindingModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent.Builder {
      private DesignatedAgreementFragment seedInstance;

      @Override
      public MainBindingModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DesignatedAgreementFragment.class.getCanonicalName() + " must be set");
        }
        return new MBM_PDAF_DesignatedAgreementFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DesignatedAgreementFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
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
        // Both designated-agreement fragments take the child injector via
        // BaseCommDialog_MembersInjector and the factory from viewModelFactoryProvider2. That is
        // unlike the other main-module fragments, which use DaggerFragment_MembersInjector and
        // viewModelFactoryProvider.
        BaseCommDialog_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DesignatedAgreementFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
        return instance;
      }
    }

    private final class MBM_PDADF_DesignatedAgreementDetailFragmentSubcomponentBuilder
        extends MainBindingModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent.Builder {
      private DesignatedAgreementDetailFragment seedInstance;

      @Override
      public MainBindingModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DesignatedAgreementDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new MBM_PDADF_DesignatedAgreementDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DesignatedAgreementDetailFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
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
        // This fragment has the same pair as DesignatedAgreementFragment: the BaseCommDialog child
        // injector and the second factory. Keep the two in step if the base class changes.
        BaseCommDialog_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DesignatedAgreementDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
        return instance;
      }
    }

    private final class IdleFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderIdleFragment.IdleFragmentSubcomponent.Builder {
      private IdleFragment seedInstance;

      @Override
      public MainBindingModule_ProviderIdleFragment.IdleFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(IdleFragment.class.getCanonicalName() + " must be set");
        }
        return new IdleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(IdleFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class IdleFragmentSubcomponentImpl implements MainBindingModule_ProviderIdleFragment.IdleFragmentSubcomponent {
      private IdleFragmentSubcomponentImpl(IdleFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(IdleFragment fragment) {
        injectIdleFragment(fragment);
      }

      private IdleFragment injectIdleFragment(IdleFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // IdleFragment, GoalFragment, CarModelFragment, CallFragment and BoardingLocationFragment
        // all set the factory through CallBaseFragment_MembersInjector, so the field is declared
        // once in CallBaseFragment. Changing that field's type or name affects all five impls.
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GoalFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent.Builder {
      private GoalFragment seedInstance;

      @Override
      public MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GoalFragment.class.getCanonicalName() + " must be set");
        }
        return new GoalFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GoalFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class GoalFragmentSubcomponentImpl implements MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent {
      private GoalFragmentSubcomponentImpl(GoalFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GoalFragment fragment) {
        injectGoalFragment(fragment);
      }

      private GoalFragment injectGoalFragment(GoalFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DesignatedOutStandingHistoryFragmentSubcomponentBuilder
        extends OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent.Builder {
      private DesignatedOutStandingHistoryFragment seedInstance;

      @Override
      public OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DesignatedOutStandingHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new DesignatedOutStandingHistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DesignatedOutStandingHistoryFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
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
        // This fragment uses the same pair as OutStandingCallHistoryFragment: the DaggerFragment
        // child injector and the first factory.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DesignatedOutStandingHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CarModelFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderCarModelFragment.CarModelFragmentSubcomponent.Builder {
      private CarModelFragment seedInstance;

      @Override
      public MainBindingModule_ProviderCarModelFragment.CarModelFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CarModelFragment.class.getCanonicalName() + " must be set");
        }
        return new CarModelFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CarModelFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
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

    private final class CallFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderNewCallFragment.CallFragmentSubcomponent.Builder {
      private CallFragment seedInstance;

      @Override
      public MainBindingModule_ProviderNewCallFragment.CallFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CallFragment.class.getCanonicalName() + " must be set");
        }
        return new CallFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CallFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class CallFragmentSubcomponentImpl implements MainBindingModule_ProviderNewCallFragment.CallFragmentSubcomponent {
      private CallFragmentSubcomponentImpl(CallFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CallFragment fragment) {
        injectCallFragment(fragment);
      }

      private CallFragment injectCallFragment(CallFragment instance) {
        // CallFragment is bound by MainBindingModule_ProviderNewCallFragment, so the subcomponent
        // type carries that module name while the fragment class is CallFragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CallBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BoardingLocationFragmentSubcomponentBuilder
        extends MainBindingModule_ProviderBoardingLocationFragment.BoardingLocationFragmentSubcomponent.Builder {
      private BoardingLocationFragment seedInstance;

      @Override
      public MainBindingModule_ProviderBoardingLocationFragment.BoardingLocationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BoardingLocationFragment.class.getCanonicalName() + " must be set");
        }
        return new BoardingLocationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BoardingLocationFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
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
  }

  /**
   * Top-level builder for the activity subcomponent, with the same null rules as the fragment
   * builders. A null activity fails in seedInstance, and a missing one fails in build().
   */
  private final class OutStandingActivitySubcomponentBuilder
      extends ActivityBindingModule_BindOutStandingActivity.OutStandingActivitySubcomponent.Builder {
    private OutStandingActivity seedInstance;

    @Override
    public ActivityBindingModule_BindOutStandingActivity.OutStandingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OutStandingActivity.class.getCanonicalName() + " must be set");
      }
      // This line is reached only after seedInstance has stored a non-null activity. The new
      // subcomponent receives this builder, but its fields are not copied here.
      return new OutStandingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OutStandingActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
