package com.lorrilia.im.di.component;

import com.lorrilia.im.di.module.ActivityBindingModule_BindDispatchActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDriverMainActivity;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideDesignatedFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeatureBoardingFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeatureDesignatedCallFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeatureDesignatedCallingFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeatureDesignatedFareFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeatureDispatchFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeatureIdleFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeatureLocationConfirmFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideFeaturePaymentFragment;
import com.lorrilia.im.user.feature.designated.DesignatedModule_ProvideImInvMapFragment;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.main.DispatchBaseDaggerFragment_MembersInjector;
import com.lorrilia.im.view.dispatch.DispatchActivity;
import com.lorrilia.im.view.dispatch.DispatchBindingModule_ProviderNewBoardingTasteFragment;
import com.lorrilia.im.view.dispatch.DispatchBindingModule_ProviderNewCallingFragment;
import com.lorrilia.im.view.dispatch.fragment.BoardingTasteFragment;
import com.lorrilia.im.view.dispatch.fragment.CallingFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The nested subcomponent classes are non-static, so they reach its providers,
 * such as viewModelFactoryProvider, through the enclosing instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Must be assigned before any fragment is injected, because injectBoardingTasteFragment calls
   * get() on it and a null field would throw NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for one DispatchActivity. Its fragment builders and subcomponents are nested here
   * so they can use both its members and the root's.
   */
  private final class DispatchActivitySubcomponentImpl
      implements ActivityBindingModule_BindDispatchActivity.DispatchActivitySubcomponent {

    private final class CallingFragmentSubcomponentBuilder
        extends DispatchBindingModule_ProviderNewCallingFragment.CallingFragmentSubcomponent.Builder {
      /**
       * Stays null until seedInstance is called, and build() checks for that.
       */
      private CallingFragment seedInstance;

      @Override
      public DispatchBindingModule_ProviderNewCallingFragment.CallingFragmentSubcomponent build() {
        // seedInstance must be called before build(). Otherwise this fails with the fragment's
        // class name in the message instead of returning a subcomponent with no instance.
        if (seedInstance == null) {
          throw new IllegalStateException(CallingFragment.class.getCanonicalName() + " must be set");
        }
        return new CallingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CallingFragment instance) {
        // Null is rejected here, so once a seed is set it is never null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BoardingTasteFragmentSubcomponentImpl
        implements DispatchBindingModule_ProviderNewBoardingTasteFragment.BoardingTasteFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. The seeded fragment is not kept; only
       * the instance passed to inject() is used.
       */
      private BoardingTasteFragmentSubcomponentImpl(BoardingTasteFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(BoardingTasteFragment fragment) {
        injectBoardingTasteFragment(fragment);
      }

      /**
       * Sets the child fragment injector first, then the view model factory. get() is called again
       * on every injection, and the same instance is returned.
       */
      private BoardingTasteFragment injectBoardingTasteFragment(BoardingTasteFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DispatchBaseDaggerFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BoardingTasteFragmentSubcomponentBuilder
        extends DispatchBindingModule_ProviderNewBoardingTasteFragment.BoardingTasteFragmentSubcomponent.Builder {
      private BoardingTasteFragment seedInstance;

      @Override
      public DispatchBindingModule_ProviderNewBoardingTasteFragment.BoardingTasteFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BoardingTasteFragment.class.getCanonicalName() + " must be set");
        }
        return new BoardingTasteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BoardingTasteFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class DispatchActivitySubcomponentBuilder
      extends ActivityBindingModule_BindDispatchActivity.DispatchActivitySubcomponent.Builder {
    private DispatchActivity seedInstance;

    @Override
    public ActivityBindingModule_BindDispatchActivity.DispatchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DispatchActivity.class.getCanonicalName() + " must be set");
      }
      return new DispatchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DispatchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DesignatedMainActivitySubcomponentImpl
      implements ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent {
    /**
     * One builder provider per fragment of this activity, each supplying the builder for that
     * fragment's subcomponent.
     */
    private Provider<DesignatedModule_ProvideFeatureBoardingFragment.DesignatedBoardingFragmentSubcomponent.Builder> designatedBoardingFragmentSubcomponentBuilderProvider;

    private Provider<DesignatedModule_ProvideFeatureDesignatedCallFragment.DesignatedCallFragmentSubcomponent.Builder> designatedCallFragmentSubcomponentBuilderProvider;

    private Provider<DesignatedModule_ProvideFeatureDesignatedCallingFragment.DesignatedCallingFragmentSubcomponent.Builder> designatedCallingFragmentSubcomponentBuilderProvider;

    private Provider<DesignatedModule_ProvideFeatureDispatchFragment.DesignatedDispatchFragmentSubcomponent.Builder> designatedDispatchFragmentSubcomponentBuilderProvider;

    private Provider<DesignatedModule_ProvideFeatureDesignatedFareFragment.DesignatedFareFragmentSubcomponent.Builder> designatedFareFragmentSubcomponentBuilderProvider;

    private Provider<DesignatedModule_ProvideDesignatedFragment.DesignatedFragmentSubcomponent.Builder> designatedFragmentSubcomponentBuilderProvider;

    private Provider<DesignatedModule_ProvideFeatureIdleFragment.DesignatedIdleFragmentSubcomponent.Builder> designatedIdleFragmentSubcomponentBuilderProvider;

    private Provider<DesignatedModule_ProvideFeatureLocationConfirmFragment.DesignatedLocationConfirmFragmentSubcomponent.Builder> designatedLocationConfirmFragmentSubcomponentBuilderProvider;

    private Provider<DesignatedModule_ProvideFeaturePaymentFragment.DesignatedPaymentFragmentSubcomponent.Builder> designatedPaymentFragmentSubcomponentBuilderProvider;

    private Provider<DesignatedModule_ProvideImInvMapFragment.ImInvMapFragmentSubcomponent.Builder> imInvMapFragmentSubcomponentBuilderProvider;

    private DesignatedMainActivitySubcomponentImpl(DesignatedMainActivitySubcomponentBuilder builder) {
      // Every provider field is left to initialize, so none may be read before it runs.
      initialize(builder);
    }

  }
}
