package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindMagicPassActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindMypageActivity;
import com.lorrilia.im.user.core.ui.comm.BaseCommDialog_MembersInjector;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementDetailFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementDetailFragment_MembersInjector;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementFragment_MembersInjector;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.base.ViewModelFragment_MembersInjector;
import com.lorrilia.im.view.bottom.MainSettingFragment;
import com.lorrilia.im.view.bottom.MypageActivity;
import com.lorrilia.im.view.bottom.MypageActivity_MembersInjector;
import com.lorrilia.im.view.bottom.MypageModule_ProvideDesignatedAgreementDetailFragment;
import com.lorrilia.im.view.bottom.MypageModule_ProvideDesignatedAgreementFragment;
import com.lorrilia.im.view.bottom.MypageModule_ProvideDesignatedFragment;
import com.lorrilia.im.view.magicpass.MagicPassModule_ProvideMagicPassBusinessFragment;
import com.lorrilia.im.view.magicpass.MagicPassModule_ProvideMagicPassFragment;
import com.lorrilia.im.view.magicpass.MagicPassModule_ProvideMagicPassGuideFragment;
import com.lorrilia.im.view.magicpass.MagicPassModule_ProvideMagicPassPrivateFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. Activity subcomponents read viewModelFactoryProvider and
 * viewModelFactoryProvider2 from here; the two hold different ViewModelFactory types and are not
 * interchangeable.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  private Provider<com.lorrilia.im.user.core.ui.utils.ViewModelFactory> viewModelFactoryProvider2;

  /**
   * Subcomponent for the magic pass activity. It holds one builder provider per magic pass
   * fragment.
   */
  private final class MagicPassActivitySubcomponentImpl
      implements ActivityBindingModule_BindMagicPassActivity.MagicPassActivitySubcomponent {
    private Provider<MagicPassModule_ProvideMagicPassBusinessFragment
            .MagicPassBusinessFragmentSubcomponent.Builder>
        magicPassBusinessFragmentSubcomponentBuilderProvider;

    private Provider<MagicPassModule_ProvideMagicPassFragment
            .MagicPassFragmentSubcomponent.Builder>
        magicPassFragmentSubcomponentBuilderProvider;

    private Provider<MagicPassModule_ProvideMagicPassGuideFragment
            .MagicPassGuideFragmentSubcomponent.Builder>
        magicPassGuideFragmentSubcomponentBuilderProvider;

    private Provider<MagicPassModule_ProvideMagicPassPrivateFragment
            .MagicPassPrivateFragmentSubcomponent.Builder>
        magicPassPrivateFragmentSubcomponentBuilderProvider;

    private MagicPassActivitySubcomponentImpl(MagicPassActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }

  /**
   * Subcomponent for MypageActivity. The fragment subcomponents nested here reach back through
   * MypageActivitySubcomponentImpl.this, so they exist only while this instance does.
   */
  private final class MypageActivitySubcomponentImpl
      implements ActivityBindingModule_BindMypageActivity.MypageActivitySubcomponent {
    @Override
    public void inject(MypageActivity activity) {
      injectMypageActivity(activity);
    }

    /**
     * The two fragment injectors are set before the view model members. Both are built from the
     * same class-keyed map, one typed for androidx fragments and one for android.app fragments.
     * The activity takes its factory from viewModelFactoryProvider, not provider2.
     */
    private MypageActivity injectMypageActivity(MypageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      MypageActivity_MembersInjector.injectMyPageViewModel(
          instance, DaggerApplicationComponent.this.getMyPageViewModel());
      return instance;
    }

    /**
     * Collects the fragment before a subcomponent is built. seedInstance throws at once on null,
     * and build throws IllegalStateException if seedInstance was never called.
     */
    private final class MM_PDADF_DesignatedAgreementDetailFragmentSubcomponentBuilder
        extends MypageModule_ProvideDesignatedAgreementDetailFragment
            .DesignatedAgreementDetailFragmentSubcomponent.Builder {
      private DesignatedAgreementDetailFragment seedInstance;

      @Override
      public void seedInstance(DesignatedAgreementDetailFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public MypageModule_ProvideDesignatedAgreementDetailFragment
              .DesignatedAgreementDetailFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DesignatedAgreementDetailFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new MM_PDADF_DesignatedAgreementDetailFragmentSubcomponentImpl(this);
      }
    }

    private final class MM_PDADF_DesignatedAgreementDetailFragmentSubcomponentImpl
        implements MypageModule_ProvideDesignatedAgreementDetailFragment
            .DesignatedAgreementDetailFragmentSubcomponent {
      private MM_PDADF_DesignatedAgreementDetailFragmentSubcomponentImpl(
          MM_PDADF_DesignatedAgreementDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DesignatedAgreementDetailFragment fragment) {
        injectDesignatedAgreementDetailFragment(fragment);
      }

      /**
       * The child injector is the activity's own, so nested fragments resolve through the same
       * bindings. This fragment takes the factory from viewModelFactoryProvider2, while the
       * activity and MainSettingFragment use the first provider.
       */
      private DesignatedAgreementDetailFragment injectDesignatedAgreementDetailFragment(
          DesignatedAgreementDetailFragment instance) {
        BaseCommDialog_MembersInjector.injectChildFragmentInjector(
            instance,
            MypageActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        DesignatedAgreementDetailFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider2.get());
        return instance;
      }
    }

    private final class MM_PDAF_DesignatedAgreementFragmentSubcomponentBuilder
        extends MypageModule_ProvideDesignatedAgreementFragment
            .DesignatedAgreementFragmentSubcomponent.Builder {
      private DesignatedAgreementFragment seedInstance;

      @Override
      public void seedInstance(DesignatedAgreementFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public MypageModule_ProvideDesignatedAgreementFragment
              .DesignatedAgreementFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DesignatedAgreementFragment.class.getCanonicalName() + " must be set");
        }
        return new MM_PDAF_DesignatedAgreementFragmentSubcomponentImpl(this);
      }
    }

    private final class MM_PDAF_DesignatedAgreementFragmentSubcomponentImpl
        implements MypageModule_ProvideDesignatedAgreementFragment
            .DesignatedAgreementFragmentSubcomponent {
      private MM_PDAF_DesignatedAgreementFragmentSubcomponentImpl(
          MM_PDAF_DesignatedAgreementFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DesignatedAgreementFragment fragment) {
        injectDesignatedAgreementFragment(fragment);
      }

      /**
       * Uses the same wiring as the detail fragment: the child injector goes through the
       * BaseCommDialog injector, and the factory comes from viewModelFactoryProvider2.
       */
      private DesignatedAgreementFragment injectDesignatedAgreementFragment(
          DesignatedAgreementFragment instance) {
        BaseCommDialog_MembersInjector.injectChildFragmentInjector(
            instance,
            MypageActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        DesignatedAgreementFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider2.get());
        return instance;
      }
    }

    /**
     * Builder for MainSettingFragment, bound under MypageModule_ProvideDesignatedFragment. It uses
     * the same null and unset checks as the other builders.
     */
    private final class MainSettingFragmentSubcomponentBuilder
        extends MypageModule_ProvideDesignatedFragment.MainSettingFragmentSubcomponent
            .Builder {
      private MainSettingFragment seedInstance;

      @Override
      public void seedInstance(MainSettingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public MypageModule_ProvideDesignatedFragment.MainSettingFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MainSettingFragment.class.getCanonicalName() + " must be set");
        }
        return new MainSettingFragmentSubcomponentImpl(this);
      }
    }

    private final class MainSettingFragmentSubcomponentImpl
        implements MypageModule_ProvideDesignatedFragment.MainSettingFragmentSubcomponent {
      private MainSettingFragmentSubcomponentImpl(
          MainSettingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MainSettingFragment fragment) {
        injectMainSettingFragment(fragment);
      }

      /**
       * MainSettingFragment goes through the DaggerFragment and ViewModelFragment injectors rather
       * than BaseCommDialog. It takes viewModelFactoryProvider, the same factory type as the
       * activity.
       */
      private MainSettingFragment injectMainSettingFragment(MainSettingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MypageActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The builder has already checked the seed instance. initialize must run here, before any
     * fragment asks for a builder provider.
     */
    private MypageActivitySubcomponentImpl(MypageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Provider<MypageModule_ProvideDesignatedFragment
            .MainSettingFragmentSubcomponent.Builder>
        mainSettingFragmentSubcomponentBuilderProvider;

    private Provider<MypageModule_ProvideDesignatedAgreementFragment
            .DesignatedAgreementFragmentSubcomponent.Builder>
        designatedAgreementFragmentSubcomponentBuilderProvider;

    private Provider<MypageModule_ProvideDesignatedAgreementDetailFragment
            .DesignatedAgreementDetailFragmentSubcomponent.Builder>
        designatedAgreementDetailFragmentSubcomponentBuilderProvider;

    /**
     * Each provider returns a new builder on every get(), so two fragments being injected never
     * share a half-filled builder or its seed.
     */
    private void initialize(MypageActivitySubcomponentBuilder builder) {
      this.mainSettingFragmentSubcomponentBuilderProvider =
          new Provider<MypageModule_ProvideDesignatedFragment
                  .MainSettingFragmentSubcomponent.Builder>() {
            @Override
            public MypageModule_ProvideDesignatedFragment
                    .MainSettingFragmentSubcomponent.Builder
                get() {
              return new MainSettingFragmentSubcomponentBuilder();
            }
          };
      this.designatedAgreementFragmentSubcomponentBuilderProvider =
          new Provider<MypageModule_ProvideDesignatedAgreementFragment
                  .DesignatedAgreementFragmentSubcomponent.Builder>() {
            @Override
            public MypageModule_ProvideDesignatedAgreementFragment
                    .DesignatedAgreementFragmentSubcomponent.Builder
                get() {
              return new MM_PDAF_DesignatedAgreementFragmentSubcomponentBuilder();
            }
          };
      this.designatedAgreementDetailFragmentSubcomponentBuilderProvider =
          new Provider<MypageModule_ProvideDesignatedAgreementDetailFragment
                  .DesignatedAgreementDetailFragmentSubcomponent.Builder>() {
            @Override
            public MypageModule_ProvideDesignatedAgreementDetailFragment
                    .DesignatedAgreementDetailFragmentSubcomponent.Builder
                get() {
              return new MM_PDADF_DesignatedAgreementDetailFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * A new injector is assembled on each call and never kept in a field. Only the class-keyed map
     * carries bindings; the other three are passed empty.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Same map as the androidx variant, but typed for android.app.Fragment, the framework fragment
     * class.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }
  }

  /**
   * Builder for the MypageActivity subcomponent. A null activity is rejected in seedInstance, and
   * build() without a seed throws IllegalStateException naming MypageActivity.
   */
  private final class MypageActivitySubcomponentBuilder
      extends ActivityBindingModule_BindMypageActivity.MypageActivitySubcomponent.Builder {
    private MypageActivity seedInstance;

    @Override
    public void seedInstance(MypageActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBindingModule_BindMypageActivity.MypageActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MypageActivity.class.getCanonicalName() + " must be set");
      }
      return new MypageActivitySubcomponentImpl(this);
    }
  }
}
