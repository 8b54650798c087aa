package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDormantActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindFavoriteActivity;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.account.BusinessAccountFragment;
import com.lorrilia.im.view.account.PrivateAccountFragment;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.base.ViewModelFragment_MembersInjector;
import com.lorrilia.im.view.dormant.AccountSetActivity;
import com.lorrilia.im.view.dormant.AccountSetActivity_MembersInjector;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderAddAgreeTermFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderBusinessAccountFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderDormantAgeConfirmFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderDormantChangeFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderDormantFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderPrivateAccountFragment;
import com.lorrilia.im.view.dormant.AddAgreeTermFragment;
import com.lorrilia.im.view.dormant.DormantAgeConfirmFragment;
import com.lorrilia.im.view.dormant.DormantChangeFragment;
import com.lorrilia.im.view.dormant.DormantFragment;
import com.lorrilia.im.view.favorite.FavoriteActivityBindingModule_FavoriteManageFragment;
import com.lorrilia.im.view.favorite.FavoriteActivityBindingModule_FavoriteSearchFragment;
import com.lorrilia.im.view.favorite.FavoriteActivityBindingModule_NewFavoriteMapFragment;
import com.lorrilia.im.view.favorite.FavoriteActivityBindingModule_NewWayPointManageFragment;
import com.lorrilia.im.view.favorite.FavoriteActivityBindingModule_NewWayPointMapFragment;
import com.lorrilia.im.view.favorite.FavoriteActivityBindingModule_ProviderMainInvMapFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Each activity or fragment type it can inject gets a nested builder and
 * subcomponent pair, and the pairs reach back into this outer instance for shared bindings.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read by the account-set activity and by every fragment under it. get() is called once per
   * injection, so whether they share one factory depends on how this provider is built.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for one AccountSetActivity injection. Its fragment subcomponents are inner
   * classes, so they use this instance's dispatching injector and the outer component's providers.
   */
  private final class AccountSetActivitySubcomponentImpl
      implements ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent {
    /**
     * One builder provider per fragment type this activity can host. They are all filled in by
     * initialize() before any inject call can reach them.
     */
    private Provider<
            AccountSetModule_ProviderDormantChangeFragment
                .DormantChangeFragmentSubcomponent
                .Builder>
        dormantChangeFragmentSubcomponentBuilderProvider;

    private Provider<
            AccountSetModule_ProviderDormantFragment.DormantFragmentSubcomponent.Builder>
        dormantFragmentSubcomponentBuilderProvider;

    private Provider<
            AccountSetModule_ProviderAddAgreeTermFragment
                .AddAgreeTermFragmentSubcomponent
                .Builder>
        addAgreeTermFragmentSubcomponentBuilderProvider;

    private Provider<
            AccountSetModule_ProviderDormantAgeConfirmFragment
                .DormantAgeConfirmFragmentSubcomponent
                .Builder>
        dormantAgeConfirmFragmentSubcomponentBuilderProvider;

    private Provider<
            AccountSetModule_ProviderPrivateAccountFragment
                .PrivateAccountFragmentSubcomponent
                .Builder>
        privateAccountFragmentSubcomponentBuilderProvider;

    private Provider<
            AccountSetModule_ProviderBusinessAccountFragment
                .BusinessAccountFragmentSubcomponent
                .Builder>
        businessAccountFragmentSubcomponentBuilderProvider;

    /**
     * Every field is assigned in initialize(). The builder argument is not read beyond that call.
     */
    private AccountSetActivitySubcomponentImpl(AccountSetActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(
        final AccountSetActivitySubcomponentBuilder builder) {
      // get() returns a new builder on every call. A builder holds a seed instance, so sharing one
      // would let one fragment's seed stay set while another fragment is injected.
      this.dormantChangeFragmentSubcomponentBuilderProvider =
          new Provider<
              AccountSetModule_ProviderDormantChangeFragment
                  .DormantChangeFragmentSubcomponent
                  .Builder>() {
            @Override
            public AccountSetModule_ProviderDormantChangeFragment
                .DormantChangeFragmentSubcomponent
                .Builder get() {
              return new DormantChangeFragmentSubcomponentBuilder();
            }
          };

      this.dormantFragmentSubcomponentBuilderProvider =
          new Provider<
              AccountSetModule_ProviderDormantFragment.DormantFragmentSubcomponent
                  .Builder>() {
            @Override
            public AccountSetModule_ProviderDormantFragment.DormantFragmentSubcomponent
                .Builder get() {
              return new DormantFragmentSubcomponentBuilder();
            }
          };

      this.addAgreeTermFragmentSubcomponentBuilderProvider =
          new Provider<
              AccountSetModule_ProviderAddAgreeTermFragment
                  .AddAgreeTermFragmentSubcomponent
                  .Builder>() {
            @Override
            public AccountSetModule_ProviderAddAgreeTermFragment
                .AddAgreeTermFragmentSubcomponent
                .Builder get() {
              return new AddAgreeTermFragmentSubcomponentBuilder();
            }
          };

      this.dormantAgeConfirmFragmentSubcomponentBuilderProvider =
          new Provider<
              AccountSetModule_ProviderDormantAgeConfirmFragment
                  .DormantAgeConfirmFragmentSubcomponent
                  .Builder>() {
            @Override
            public AccountSetModule_ProviderDormantAgeConfirmFragment
                .DormantAgeConfirmFragmentSubcomponent
                .Builder get() {
              return new DormantAgeConfirmFragmentSubcomponentBuilder();
            }
          };

      this.privateAccountFragmentSubcomponentBuilderProvider =
          new Provider<
              AccountSetModule_ProviderPrivateAccountFragment
                  .PrivateAccountFragmentSubcomponent
                  .Builder>() {
            @Override
            public AccountSetModule_ProviderPrivateAccountFragment
                .PrivateAccountFragmentSubcomponent
                .Builder get() {
              return new PrivateAccountFragmentSubcomponentBuilder();
            }
          };

      this.businessAccountFragmentSubcomponentBuilderProvider =
          new Provider<
              AccountSetModule_ProviderBusinessAccountFragment
                  .BusinessAccountFragmentSubcomponent
                  .Builder>() {
            @Override
            public AccountSetModule_ProviderBusinessAccountFragment
                .BusinessAccountFragmentSubcomponent
                .Builder get() {
              return new BusinessAccountFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point used for the activity. The instance returned by the private helper is dropped
     * here.
     */
    @Override
    public void inject(AccountSetActivity activity) {
      injectAccountSetActivity(activity);
    }

    /**
     * Injector for androidx fragments, named in full because android.app.Fragment is the imported
     * type. A new injector is built on every call, and the last three maps are always empty.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(),
          ImmutableMap.of(),
          ImmutableMap.of());
    }

    /**
     * Counterpart for framework android.app.Fragment instances. It is fed the same map as the
     * androidx version, so both fragment kinds resolve against the same entries.
     */
    private DispatchingAndroidInjector<
            Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(),
          ImmutableMap.of(),
          ImmutableMap.of());
    }

    /**
     * Sets four members on the activity, one call each. No field is read back here, so the calls
     * do not depend on each other's results.
     */
    private AccountSetActivity injectAccountSetActivity(
        AccountSetActivity instance) {
      // Each of the two fragment injectors is a separate object built just for this activity
      // instance.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      // Takes a factory from the outer component's provider at injection time, not when this
      // subcomponent is built.
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      // The view model comes from the outer component, not from this subcomponent.
      AccountSetActivity_MembersInjector.injectViewModel(
          instance, DaggerApplicationComponent.this.getAccountSetViewModel());
      return instance;
    }

    /**
     * Builders for the six fragment types all follow this pattern. seedInstance() must be called
     * with a non-null fragment before build().
     */
    private final class DormantChangeFragmentSubcomponentBuilder
        extends
            AccountSetModule_ProviderDormantChangeFragment
                .DormantChangeFragmentSubcomponent
                .Builder {
      private DormantChangeFragment seedInstance;

      @Override
      public void seedInstance(DormantChangeFragment fragment) {
        // A null fragment fails here, at seeding time, through Preconditions.checkNotNull, so
        // build() never sees an explicit null.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public AccountSetModule_ProviderDormantChangeFragment
          .DormantChangeFragmentSubcomponent
          build() {
        // Covers a builder whose seedInstance() was never called. The message uses the canonical
        // class name, for example "com.lorrilia.im.view.dormant.DormantChangeFragment must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(
              DormantChangeFragment.class.getCanonicalName() + " must be set");
        }
        // The seed fragment is only checked for presence. The subcomponent does not keep it.
        return new DormantChangeFragmentSubcomponentImpl(this);
      }
    }

    private final class DormantFragmentSubcomponentBuilder
        extends AccountSetModule_ProviderDormantFragment.DormantFragmentSubcomponent
                .Builder {
      private DormantFragment seedInstance;

      @Override
      public void seedInstance(DormantFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public AccountSetModule_ProviderDormantFragment.DormantFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DormantFragment.class.getCanonicalName() + " must be set");
        }
        return new DormantFragmentSubcomponentImpl(this);
      }
    }

    private final class AddAgreeTermFragmentSubcomponentBuilder
        extends
            AccountSetModule_ProviderAddAgreeTermFragment
                .AddAgreeTermFragmentSubcomponent
                .Builder {
      private AddAgreeTermFragment seedInstance;

      @Override
      public void seedInstance(AddAgreeTermFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public AccountSetModule_ProviderAddAgreeTermFragment
          .AddAgreeTermFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              AddAgreeTermFragment.class.getCanonicalName() + " must be set");
        }
        return new AddAgreeTermFragmentSubcomponentImpl(this);
      }
    }

    private final class DormantAgeConfirmFragmentSubcomponentBuilder
        extends
            AccountSetModule_ProviderDormantAgeConfirmFragment
                .DormantAgeConfirmFragmentSubcomponent
                .Builder {
      private DormantAgeConfirmFragment seedInstance;

      @Override
      public void seedInstance(DormantAgeConfirmFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public AccountSetModule_ProviderDormantAgeConfirmFragment
          .DormantAgeConfirmFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DormantAgeConfirmFragment.class.getCanonicalName() + " must be set");
        }
        return new DormantAgeConfirmFragmentSubcomponentImpl(this);
      }
    }

    private final class PrivateAccountFragmentSubcomponentBuilder
        extends
            AccountSetModule_ProviderPrivateAccountFragment
                .PrivateAccountFragmentSubcomponent
                .Builder {
      private PrivateAccountFragment seedInstance;

      @Override
      public void seedInstance(PrivateAccountFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public AccountSetModule_ProviderPrivateAccountFragment
          .PrivateAccountFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PrivateAccountFragment.class.getCanonicalName() + " must be set");
        }
        return new PrivateAccountFragmentSubcomponentImpl(this);
      }
    }

    private final class BusinessAccountFragmentSubcomponentBuilder
        extends
            AccountSetModule_ProviderBusinessAccountFragment
                .BusinessAccountFragmentSubcomponent
                .Builder {
      private BusinessAccountFragment seedInstance;

      @Override
      public void seedInstance(BusinessAccountFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public AccountSetModule_ProviderBusinessAccountFragment
          .BusinessAccountFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BusinessAccountFragment.class.getCanonicalName() + " must be set");
        }
        return new BusinessAccountFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Subcomponents for the six fragment types all inject the same two members: a child fragment
     * injector and a view model factory.
     */
    private final class DormantChangeFragmentSubcomponentImpl
        implements
            AccountSetModule_ProviderDormantChangeFragment
                .DormantChangeFragmentSubcomponent {
      /**
       * The builder is accepted but holds nothing this subcomponent reads.
       */
      private DormantChangeFragmentSubcomponentImpl(
          DormantChangeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DormantChangeFragment fragment) {
        injectDormantChangeFragment(fragment);
      }

      private DormantChangeFragment injectDormantChangeFragment(
          DormantChangeFragment instance) {
        // Child fragments of this fragment are resolved through a dispatching injector built from
        // the enclosing activity subcomponent's map. Each fragment gets its own injector object.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, AccountSetActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Same outer provider the activity used. Whether the fragment and the activity end up with
        // one factory or two depends on that provider.
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DormantFragmentSubcomponentImpl
        implements AccountSetModule_ProviderDormantFragment
                .DormantFragmentSubcomponent {
      private DormantFragmentSubcomponentImpl(
          DormantFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DormantFragment fragment) {
        injectDormantFragment(fragment);
      }

      private DormantFragment injectDormantFragment(DormantFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, AccountSetActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AddAgreeTermFragmentSubcomponentImpl
        implements
            AccountSetModule_ProviderAddAgreeTermFragment
                .AddAgreeTermFragmentSubcomponent {
      private AddAgreeTermFragmentSubcomponentImpl(
          AddAgreeTermFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AddAgreeTermFragment fragment) {
        injectAddAgreeTermFragment(fragment);
      }

      private AddAgreeTermFragment injectAddAgreeTermFragment(
          AddAgreeTermFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, AccountSetActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DormantAgeConfirmFragmentSubcomponentImpl
        implements
            AccountSetModule_ProviderDormantAgeConfirmFragment
                .DormantAgeConfirmFragmentSubcomponent {
      private DormantAgeConfirmFragmentSubcomponentImpl(
          DormantAgeConfirmFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DormantAgeConfirmFragment fragment) {
        injectDormantAgeConfirmFragment(fragment);
      }

      private DormantAgeConfirmFragment injectDormantAgeConfirmFragment(
          DormantAgeConfirmFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, AccountSetActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PrivateAccountFragmentSubcomponentImpl
        implements
            AccountSetModule_ProviderPrivateAccountFragment
                .PrivateAccountFragmentSubcomponent {
      private PrivateAccountFragmentSubcomponentImpl(
          PrivateAccountFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PrivateAccountFragment fragment) {
        injectPrivateAccountFragment(fragment);
      }

      private PrivateAccountFragment injectPrivateAccountFragment(
          PrivateAccountFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, AccountSetActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BusinessAccountFragmentSubcomponentImpl
        implements
            AccountSetModule_ProviderBusinessAccountFragment
                .BusinessAccountFragmentSubcomponent {
      private BusinessAccountFragmentSubcomponentImpl(
          BusinessAccountFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(BusinessAccountFragment fragment) {
        injectBusinessAccountFragment(fragment);
      }

      private BusinessAccountFragment injectBusinessAccountFragment(
          BusinessAccountFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, AccountSetActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ViewModelFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the activity subcomponent. Same contract as the fragment builders: seed a non-null
   * activity, then build.
   */
  private final class AccountSetActivitySubcomponentBuilder
      extends
          ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent
              .Builder {
    private AccountSetActivity seedInstance;

    @Override
    public void seedInstance(AccountSetActivity activity) {
      // Throws at seeding time on a null activity, so a null never reaches build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent
        build() {
      // Reached only when seedInstance() was skipped. The message would read
      // "com.lorrilia.im.view.dormant.AccountSetActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(
            AccountSetActivity.class.getCanonicalName() + " must be set");
      }
      return new AccountSetActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for the favorite activity. It follows the account-set layout, with one builder
   * provider per hostable fragment type.
   */
  private final class ABM_BFA_FavoriteActivitySubcomponentImpl
      implements
          ActivityBindingModule_BindFavoriteActivity.FavoriteActivitySubcomponent {
    /**
     * The six builder providers are declared uninitialised and rely on initialize() to assign each
     * before use.
     */
    private Provider<
            FavoriteActivityBindingModule_NewFavoriteMapFragment
                .FavoriteMapFragmentSubcomponent
                .Builder>
        favoriteMapFragmentSubcomponentBuilderProvider;

    private Provider<
            FavoriteActivityBindingModule_FavoriteManageFragment
                .FavoriteManageFragmentSubcomponent
                .Builder>
        favoriteManageFragmentSubcomponentBuilderProvider;

    private Provider<
            FavoriteActivityBindingModule_ProviderMainInvMapFragment
                .MainInvMapFragmentSubcomponent
                .Builder>
        mainInvMapFragmentSubcomponentBuilderProvider;

    private Provider<
            FavoriteActivityBindingModule_NewWayPointMapFragment
                .WayPointMapFragmentSubcomponent
                .Builder>
        wayPointMapFragmentSubcomponentBuilderProvider;

    private Provider<
            FavoriteActivityBindingModule_NewWayPointManageFragment
                .WayPointManageFragmentSubcomponent
                .Builder>
        wayPointManageFragmentSubcomponentBuilderProvider;

    private Provider<
            FavoriteActivityBindingModule_FavoriteSearchFragment
                .FavoriteSearchFragmentSubcomponent
                .Builder>
        favoriteSearchFragmentSubcomponentBuilderProvider;

    /**
     * All state setup is delegated to initialize(), matching the account-set subcomponent's
     * constructor.
     */
    private ABM_BFA_FavoriteActivitySubcomponentImpl(
        ABM_BFA_FavoriteActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
