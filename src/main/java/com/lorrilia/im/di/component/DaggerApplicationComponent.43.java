package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDispatchActivity;
import com.lorrilia.im.user.core.ui.comm.BaseCommDialog_MembersInjector;
import com.lorrilia.im.user.feature.taxi.magic.chance.dialog.MagicChanceInfoDialog;
import com.lorrilia.im.user.feature.taxi.magic.chance.dialog.MagicChanceInfoDialog_MembersInjector;
import com.lorrilia.im.user.feature.taxi.magic.pass.dialog.MagicPassInfoDialog;
import com.lorrilia.im.user.feature.taxi.magic.pass.dialog.MagicPassInfoDialog_MembersInjector;
import com.lorrilia.im.user.feature.taxi.view.module.TaxiModule_ProvideMagicChanceDialog;
import com.lorrilia.im.user.feature.taxi.view.module.TaxiModule_ProvideMagicPassInfoDialog;
import com.lorrilia.im.user.feature.taxi.view.module.TaxiModule_ProvideWatingDeleteInfoDialog;
import com.lorrilia.im.user.feature.taxi.wait.cancel.dialog.WaitCancelDialog;
import com.lorrilia.im.user.feature.taxi.wait.cancel.dialog.WaitCancelDialog_MembersInjector;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.base.main.DispatchBaseDaggerFragment_MembersInjector;
import com.lorrilia.im.view.base.main.MainInvMapFragment;
import com.lorrilia.im.view.base.main.MainInvMapFragment_MembersInjector;
import com.lorrilia.im.view.dispatch.DispatchActivity;
import com.lorrilia.im.view.dispatch.DispatchActivity_MembersInjector;
import com.lorrilia.im.view.dispatch.DispatchBindingModule_ProviderMainInvMapFragment;
import com.lorrilia.im.view.dispatch.DispatchBindingModule_ProviderNewBoardingTasteFragment;
import com.lorrilia.im.view.dispatch.DispatchBindingModule_ProviderNewCallingFragment;
import com.lorrilia.im.view.dispatch.DispatchBindingModule_ProviderNewDepartureFragment;
import com.lorrilia.im.view.dispatch.DispatchBindingModule_ProviderNewDriverComingFragment;
import com.lorrilia.im.view.dispatch.DispatchBindingModule_ProviderWaitingFragment;
import com.lorrilia.im.view.dispatch.fragment.CallingFragment;
import com.lorrilia.im.view.dispatch.fragment.DepartureFragment;
import com.lorrilia.im.view.dispatch.fragment.DriverComingFragment;
import com.lorrilia.im.view.dispatch.fragment.WaitingFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. It holds the two ViewModelFactory providers that every nested
 * subcomponent reads when it injects an activity, fragment or dialog.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Factory used by DispatchActivity and the dispatch fragments. Its type differs from
   * viewModelFactoryProvider2, so the two cannot be swapped without a compile error.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  
  /**
   * Factory for the taxi dialogs. It is a separate class from ViewModelFactory above, even though
   * the simple name is the same.
   */
  private Provider<com.lorrilia.im.user.core.ui.utils.ViewModelFactory> viewModelFactoryProvider2;

  /**
   * Per-activity subcomponent for DispatchActivity. It is a non-static inner class, so it reads
   * the outer component's providers directly.
   */
  private final class DispatchActivitySubcomponentImpl implements ActivityBindingModule_BindDispatchActivity.DispatchActivitySubcomponent {
    /**
     * Every builder below follows the same contract. seedInstance must be called with a non-null
     * instance before build, or build throws.
     */
    private final class CallingFragmentSubcomponentBuilder
        extends DispatchBindingModule_ProviderNewCallingFragment.CallingFragmentSubcomponent.Builder {
      private CallingFragment seedInstance;

      @Override
      public DispatchBindingModule_ProviderNewCallingFragment.CallingFragmentSubcomponent build() {
        // Guards against calling build without seedInstance. The message names the class through
        // getCanonicalName.
        if (seedInstance == null) {
          throw new IllegalStateException(CallingFragment.class.getCanonicalName() + " must be set");
        }
        return new CallingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CallingFragment instance) {
        // A null argument fails here with NullPointerException, so build never sees a null that
        // was passed in explicitly.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CallingFragmentSubcomponentImpl implements DispatchBindingModule_ProviderNewCallingFragment.CallingFragmentSubcomponent {
      private CallingFragmentSubcomponentImpl(CallingFragmentSubcomponentBuilder builder) {



      }

      @Override
      public void inject(CallingFragment fragment) {
        injectCallingFragment(fragment);
      }

      /**
       * Sets the child fragment injector first, then the view-model factory. Both are fetched at
       * call time and not cached in this subcomponent.
       */
      private CallingFragment injectCallingFragment(CallingFragment instance) {
        // Each call builds a new DispatchingAndroidInjector over the same binding map. Child
        // fragments of this fragment are therefore resolved against this activity's bindings.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Uses the dispatch ViewModelFactory, not the one for dialogs.
        DispatchBaseDaggerFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DriverComingFragmentSubcomponentBuilder extends DispatchBindingModule_ProviderNewDriverComingFragment.DriverComingFragmentSubcomponent.Builder {
      private DriverComingFragment seedInstance;

      @Override
      public DispatchBindingModule_ProviderNewDriverComingFragment.DriverComingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DriverComingFragment.class.getCanonicalName() + " must be set");
        }
        return new DriverComingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DriverComingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DriverComingFragmentSubcomponentImpl implements DispatchBindingModule_ProviderNewDriverComingFragment.DriverComingFragmentSubcomponent {
      private DriverComingFragmentSubcomponentImpl(DriverComingFragmentSubcomponentBuilder builder) {



      }

      @Override
      public void inject(DriverComingFragment fragment) {
        injectDriverComingFragment(fragment);
      }

      private DriverComingFragment injectDriverComingFragment(DriverComingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DispatchBaseDaggerFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DepartureFragmentSubcomponentBuilder extends DispatchBindingModule_ProviderNewDepartureFragment.DepartureFragmentSubcomponent.Builder {
      private DepartureFragment seedInstance;

      @Override
      public DispatchBindingModule_ProviderNewDepartureFragment.DepartureFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DepartureFragment.class.getCanonicalName() + " must be set");
        }
        return new DepartureFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DepartureFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DepartureFragmentSubcomponentImpl implements DispatchBindingModule_ProviderNewDepartureFragment.DepartureFragmentSubcomponent {
      private DepartureFragmentSubcomponentImpl(DepartureFragmentSubcomponentBuilder builder) {



      }

      @Override
      public void inject(DepartureFragment fragment) {
        injectDepartureFragment(fragment);
      }

      private DepartureFragment injectDepartureFragment(DepartureFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DispatchBaseDaggerFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class WaitingFragmentSubcomponentBuilder extends DispatchBindingModule_ProviderWaitingFragment.WaitingFragmentSubcomponent.Builder {
      private WaitingFragment seedInstance;

      @Override
      public DispatchBindingModule_ProviderWaitingFragment.WaitingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WaitingFragment.class.getCanonicalName() + " must be set");
        }
        return new WaitingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WaitingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class WaitingFragmentSubcomponentImpl implements DispatchBindingModule_ProviderWaitingFragment.WaitingFragmentSubcomponent {
      private WaitingFragmentSubcomponentImpl(WaitingFragmentSubcomponentBuilder builder) {



      }

      @Override
      public void inject(WaitingFragment fragment) {
        injectWaitingFragment(fragment);
      }

      private WaitingFragment injectWaitingFragment(WaitingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DispatchBaseDaggerFragment_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DBM_PMIMF_MainInvMapFragmentSubcomponentBuilder extends DispatchBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder {
      private MainInvMapFragment seedInstance;

      @Override
      public DispatchBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MainInvMapFragment.class.getCanonicalName() + " must be set");
        }
        return new DBM_PMIMF_MainInvMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainInvMapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DBM_PMIMF_MainInvMapFragmentSubcomponentImpl implements DispatchBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent {
      private DBM_PMIMF_MainInvMapFragmentSubcomponentImpl(DBM_PMIMF_MainInvMapFragmentSubcomponentBuilder builder) {



      }

      @Override
      public void inject(MainInvMapFragment mainInvMapFragment) {
        injectMainInvMapFragment(mainInvMapFragment);
      }

      /**
       * MainInvMapFragment gets its factory through its own MainInvMapFragment_MembersInjector,
       * not through DispatchBaseDaggerFragment_MembersInjector as the other dispatch fragments do.
       */
      private MainInvMapFragment injectMainInvMapFragment(MainInvMapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            getDispatchingAndroidInjectorOfFragment());
        MainInvMapFragment_MembersInjector.injectViewModeFactory(instance,

            viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MagicChanceInfoDialogSubcomponentBuilder extends TaxiModule_ProvideMagicChanceDialog.MagicChanceInfoDialogSubcomponent.Builder {
      private MagicChanceInfoDialog seedInstance;

      @Override
      public TaxiModule_ProvideMagicChanceDialog.MagicChanceInfoDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MagicChanceInfoDialog.class.getCanonicalName() + " must be set");
        }
        return new MagicChanceInfoDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MagicChanceInfoDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MagicChanceInfoDialogSubcomponentImpl implements TaxiModule_ProvideMagicChanceDialog.MagicChanceInfoDialogSubcomponent {
      private MagicChanceInfoDialogSubcomponentImpl(MagicChanceInfoDialogSubcomponentBuilder builder) {



      }

      @Override
      public void inject(MagicChanceInfoDialog dialog) {
        injectMagicChanceInfoDialog(dialog);
      }

      /**
       * Dialogs take the child injector through BaseCommDialog_MembersInjector and the second
       * ViewModelFactory type. The dispatch fragments use the first type.
       */
      private MagicChanceInfoDialog injectMagicChanceInfoDialog(MagicChanceInfoDialog instance) {
        BaseCommDialog_MembersInjector.injectChildFragmentInjector(instance,
            getDispatchingAndroidInjectorOfFragment());
        MagicChanceInfoDialog_MembersInjector.injectViewModelFactory(instance,
            viewModelFactoryProvider2.get());
        return instance;
      }
    }

    private final class MagicPassInfoDialogSubcomponentBuilder extends TaxiModule_ProvideMagicPassInfoDialog.MagicPassInfoDialogSubcomponent.Builder {
      private MagicPassInfoDialog seedInstance;

      @Override
      public TaxiModule_ProvideMagicPassInfoDialog.MagicPassInfoDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MagicPassInfoDialog.class.getCanonicalName() + " must be set");
        }
        return new MagicPassInfoDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MagicPassInfoDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MagicPassInfoDialogSubcomponentImpl implements TaxiModule_ProvideMagicPassInfoDialog.MagicPassInfoDialogSubcomponent {
      private MagicPassInfoDialogSubcomponentImpl(MagicPassInfoDialogSubcomponentBuilder builder) {



      }

      @Override
      public void inject(MagicPassInfoDialog dialog) {
        injectMagicPassInfoDialog(dialog);
      }

      private MagicPassInfoDialog injectMagicPassInfoDialog(MagicPassInfoDialog instance) {
        BaseCommDialog_MembersInjector.injectChildFragmentInjector(instance,
            getDispatchingAndroidInjectorOfFragment());
        MagicPassInfoDialog_MembersInjector.injectViewModelFactory(instance,
            viewModelFactoryProvider2.get());
        return instance;
      }
    }

    private final class WaitCancelDialogSubcomponentBuilder extends TaxiModule_ProvideWatingDeleteInfoDialog.WaitCancelDialogSubcomponent.Builder {
      private WaitCancelDialog seedInstance;

      @Override
      public TaxiModule_ProvideWatingDeleteInfoDialog.WaitCancelDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WaitCancelDialog.class.getCanonicalName() + " must be set");
        }
        return new WaitCancelDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WaitCancelDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class WaitCancelDialogSubcomponentImpl implements TaxiModule_ProvideWatingDeleteInfoDialog.WaitCancelDialogSubcomponent {
      private WaitCancelDialogSubcomponentImpl(WaitCancelDialogSubcomponentBuilder builder) {



      }

      @Override
      public void inject(WaitCancelDialog dialog) {
        injectWaitCancelDialog(dialog);
      }

      private WaitCancelDialog injectWaitCancelDialog(WaitCancelDialog instance) {
        BaseCommDialog_MembersInjector.injectChildFragmentInjector(instance,
            getDispatchingAndroidInjectorOfFragment());
        WaitCancelDialog_MembersInjector.injectViewModelFactory(instance,
            viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * One builder provider per fragment or dialog type. These fields stay null until initialize
     * runs.
     */
    private Provider<DispatchBindingModule_ProviderNewCallingFragment.CallingFragmentSubcomponent.Builder> callingFragmentSubcomponentBuilderProvider;

    private Provider<DispatchBindingModule_ProviderNewBoardingTasteFragment.BoardingTasteFragmentSubcomponent.Builder> boardingTasteFragmentSubcomponentBuilderProvider;

    private Provider<DispatchBindingModule_ProviderNewDriverComingFragment.DriverComingFragmentSubcomponent.Builder> driverComingFragmentSubcomponentBuilderProvider;

    private Provider<DispatchBindingModule_ProviderNewDepartureFragment.DepartureFragmentSubcomponent.Builder> departureFragmentSubcomponentBuilderProvider;

    private Provider<DispatchBindingModule_ProviderWaitingFragment.WaitingFragmentSubcomponent.Builder> waitingFragmentSubcomponentBuilderProvider;

    private Provider<DispatchBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder> mainInvMapFragmentSubcomponentBuilderProvider;


    private Provider<TaxiModule_ProvideMagicChanceDialog.MagicChanceInfoDialogSubcomponent.Builder> magicChanceInfoDialogSubcomponentBuilderProvider;

    private Provider<TaxiModule_ProvideMagicPassInfoDialog.MagicPassInfoDialogSubcomponent.Builder> magicPassInfoDialogSubcomponentBuilderProvider;

    private Provider<TaxiModule_ProvideWatingDeleteInfoDialog.WaitCancelDialogSubcomponent.Builder> waitCancelDialogSubcomponentBuilderProvider;

    /**
     * Injector for androidx fragments. Only the first map carries bindings; the other three maps
     * are passed empty. A new instance is created on every call, so injected objects never share
     * one.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Same binding map as the androidx variant, but typed for framework android.app.Fragment. It
     * is used only for the activity's framework fragment injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Assigns every builder provider. This must run before any provider field is read, because
     * until then each field is null.
     */
    private void initialize(final DispatchActivitySubcomponentBuilder builder) {
      // Each get returns a fresh builder. A builder keeps its seed instance, so sharing one would
      // carry one fragment's seed over into the next build.
      this.callingFragmentSubcomponentBuilderProvider = new Provider<DispatchBindingModule_ProviderNewCallingFragment.CallingFragmentSubcomponent.Builder>() {
        @Override
        public DispatchBindingModule_ProviderNewCallingFragment.CallingFragmentSubcomponent.Builder get() {
          return new CallingFragmentSubcomponentBuilder();
        }
      };
      this.boardingTasteFragmentSubcomponentBuilderProvider = new Provider<DispatchBindingModule_ProviderNewBoardingTasteFragment.BoardingTasteFragmentSubcomponent.Builder>() {
        @Override
        public DispatchBindingModule_ProviderNewBoardingTasteFragment.BoardingTasteFragmentSubcomponent.Builder get() {
          return new BoardingTasteFragmentSubcomponentBuilder();
        }
      };
      this.driverComingFragmentSubcomponentBuilderProvider = new Provider<DispatchBindingModule_ProviderNewDriverComingFragment.DriverComingFragmentSubcomponent.Builder>() {
        @Override
        public DispatchBindingModule_ProviderNewDriverComingFragment.DriverComingFragmentSubcomponent.Builder get() {
          return new DriverComingFragmentSubcomponentBuilder();
        }
      };
      this.departureFragmentSubcomponentBuilderProvider = new Provider<DispatchBindingModule_ProviderNewDepartureFragment.DepartureFragmentSubcomponent.Builder>() {
        @Override
        public DispatchBindingModule_ProviderNewDepartureFragment.DepartureFragmentSubcomponent.Builder get() {
          return new DepartureFragmentSubcomponentBuilder();
        }
      };
      this.waitingFragmentSubcomponentBuilderProvider = new Provider<DispatchBindingModule_ProviderWaitingFragment.WaitingFragmentSubcomponent.Builder>() {
        @Override
        public DispatchBindingModule_ProviderWaitingFragment.WaitingFragmentSubcomponent.Builder get() {
          return new WaitingFragmentSubcomponentBuilder();
        }
      };
      this.mainInvMapFragmentSubcomponentBuilderProvider = new Provider<DispatchBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder>() {
        @Override
        public DispatchBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder get() {
          return new DBM_PMIMF_MainInvMapFragmentSubcomponentBuilder();
        }
      };

      // Dialog builder providers sit in the same activity subcomponent, so the dialogs are
      // injected with DispatchActivity's bindings.
      this.magicChanceInfoDialogSubcomponentBuilderProvider = new Provider<TaxiModule_ProvideMagicChanceDialog.MagicChanceInfoDialogSubcomponent.Builder>() {
        @Override
        public TaxiModule_ProvideMagicChanceDialog.MagicChanceInfoDialogSubcomponent.Builder get() {
          return new MagicChanceInfoDialogSubcomponentBuilder();
        }
      };

      this.magicPassInfoDialogSubcomponentBuilderProvider = new Provider<TaxiModule_ProvideMagicPassInfoDialog.MagicPassInfoDialogSubcomponent.Builder>() {
        @Override
        public TaxiModule_ProvideMagicPassInfoDialog.MagicPassInfoDialogSubcomponent.Builder get() {
          return new MagicPassInfoDialogSubcomponentBuilder();
        }
      };

      this.waitCancelDialogSubcomponentBuilderProvider = new Provider<TaxiModule_ProvideWatingDeleteInfoDialog.WaitCancelDialogSubcomponent.Builder>() {
        @Override
        public TaxiModule_ProvideWatingDeleteInfoDialog.WaitCancelDialogSubcomponent.Builder get() {
          return new WaitCancelDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(DispatchActivity activity) {
      injectDispatchActivity(activity);
    }

    /**
     * Fills both fragment injectors, then the shared ViewModelFactory, then the activity's own
     * view model. Every value is created or fetched anew for this call.
     */
    private DispatchActivity injectDispatchActivity(DispatchActivity instance) {
      // The support injector serves androidx fragments. The framework injector on the next line is
      // built from the same map but typed for android.app.Fragment.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // BaseActivity's factory comes from the application-level provider and is shared with the
      // dispatch fragments.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DispatchActivity_MembersInjector.injectViewModel(instance, getDispatchViewModel());
      return instance;
    }
  }
}
