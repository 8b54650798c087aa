package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindAccountActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNewCardListActivity;
import com.lorrilia.im.user.core.ui.comm.BaseBottomSheetDialog_MembersInjector;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.base.BaseDialogFragment_MembersInjector;
import com.lorrilia.im.view.base.dialog.BaseBindingDialogFragment_MembersInjector;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideCardCorpDialogFragment;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideCardEditDialogFragment;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment;
import com.lorrilia.im.view.card.NaverPayRegisterDialogFragment;
import com.lorrilia.im.view.card.NaverPayRegisterDialogFragment_MembersInjector;
import com.lorrilia.im.view.card.NewCardListActivity;
import com.lorrilia.im.view.card.NewCardListActivity_MembersInjector;
import com.lorrilia.im.view.card.fragment.CardCorpDialogFragment;
import com.lorrilia.im.view.card.fragment.CardEditDialogFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderAddAgreeTermFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderBusinessAccountFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderDormantAgeConfirmFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderDormantChangeFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderDormantFragment;
import com.lorrilia.im.view.dormant.AccountSetModule_ProviderPrivateAccountFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. The nested activity and dialog implementations are inner classes, so
 * they read this component's providers directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Fully qualified because the imported ViewModelFactory is a different class with the same
   * simple name.
   */
  private Provider<com.lorrilia.im.user.core.ui.utils.ViewModelFactory> viewModelFactoryProvider2;

  /**
   * Subcomponent scoped to one NewCardListActivity. It holds builder providers for the three card
   * dialogs it can inject.
   */
  private final class NewCardListActivitySubcomponentImpl implements ActivityBindingModule_BindNewCardListActivity.NewCardListActivitySubcomponent {
    private Provider<CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder> cardCorpDialogFragmentSubcomponentBuilderProvider;

    private Provider<CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder> cardEditDialogFragmentSubcomponentBuilderProvider;

    private Provider<CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder> naverPayRegisterDialogFragmentSubcomponentBuilderProvider;

    /**
     * The builder is passed through only to initialize(). Nothing is kept from it beyond the
     * providers set there.
     */
    private NewCardListActivitySubcomponentImpl(NewCardListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Each call builds a new dispatcher over the same class-keyed factory map. The three empty
      // maps mean no string-keyed bindings are added, so only class lookups can resolve a
      // fragment.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Framework fragments share the same factory map as support fragments, so both injectors can
     * resolve the same set of classes.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    private void initialize(final NewCardListActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so a seeded instance is never carried over from one
      // fragment to the next.
      this.cardCorpDialogFragmentSubcomponentBuilderProvider = new Provider<CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder>() {
        @Override
        public CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder get() {
          return new CardCorpDialogFragmentSubcomponentBuilder();
        }
      };
      this.cardEditDialogFragmentSubcomponentBuilderProvider = new Provider<CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder>() {
        @Override
        public CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder get() {
          return new CardEditDialogFragmentSubcomponentBuilder();
        }
      };
      this.naverPayRegisterDialogFragmentSubcomponentBuilderProvider = new Provider<CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder>() {
        @Override
        public CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder get() {
          return new NaverPayRegisterDialogFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(NewCardListActivity activity) {
      injectNewCardListActivity(activity);
    }

    private NewCardListActivity injectNewCardListActivity(NewCardListActivity instance) {
      // Superclass members (fragment injectors, then the BaseActivity factory) are set before the
      // activity's own view model, following the class hierarchy from top to bottom.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // get() runs on every injection, so whether activities share one factory depends on how this
      // provider was built.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      NewCardListActivity_MembersInjector.injectViewModel(instance, getCardMethodViewModel());
      return instance;
    }

    /**
     * Must be given its fragment through seedInstance before build(). One builder is used per
     * fragment.
     */
    private final class CardCorpDialogFragmentSubcomponentBuilder extends CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder {
      private CardCorpDialogFragment seedInstance;

      @Override
      public CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent build() {
        // Building before seedInstance throws IllegalStateException, with the fragment's canonical
        // class name in the message.
        if (seedInstance == null) {
          throw new IllegalStateException(CardCorpDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new CardCorpDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CardCorpDialogFragment fragment) {
        // A null fragment fails here with NullPointerException, so build() only ever sees a
        // missing seed, never a null one.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * inject() works on its argument. The builder passed to the constructor is not read.
     */
    private final class CardCorpDialogFragmentSubcomponentImpl implements CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent {
      private CardCorpDialogFragmentSubcomponentImpl(CardCorpDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CardCorpDialogFragment fragment) {
        injectCardCorpDialogFragment(fragment);
      }

      private CardCorpDialogFragment injectCardCorpDialogFragment(CardCorpDialogFragment instance) {
        // The dialog's child fragments resolve through the activity-level fragment map, so they
        // only see bindings the activity itself offers.
        BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class CardEditDialogFragmentSubcomponentBuilder extends CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder {
      private CardEditDialogFragment seedInstance;

      @Override
      public CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CardEditDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new CardEditDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CardEditDialogFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class CardEditDialogFragmentSubcomponentImpl implements CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent {
      private CardEditDialogFragmentSubcomponentImpl(CardEditDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CardEditDialogFragment fragment) {
        injectCardEditDialogFragment(fragment);
      }

      private CardEditDialogFragment injectCardEditDialogFragment(CardEditDialogFragment instance) {
        // Same activity-level map as the other dialogs, injected through the
        // BaseBindingDialogFragment base class instead.
        BaseBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class NaverPayRegisterDialogFragmentSubcomponentBuilder extends CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder {
      private NaverPayRegisterDialogFragment seedInstance;

      @Override
      public CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NaverPayRegisterDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new NaverPayRegisterDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NaverPayRegisterDialogFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class NaverPayRegisterDialogFragmentSubcomponentImpl implements CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent {
      private NaverPayRegisterDialogFragmentSubcomponentImpl(NaverPayRegisterDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NaverPayRegisterDialogFragment dialogFragment) {
        injectNaverPayRegisterDialogFragment(dialogFragment);
      }

      private NaverPayRegisterDialogFragment injectNaverPayRegisterDialogFragment(NaverPayRegisterDialogFragment instance) {
        // Same activity-level map, injected through the BaseBottomSheetDialog base class.
        BaseBottomSheetDialog_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // This uses the user.core ViewModelFactory, not the one BaseActivity receives. The two
        // types share a simple name but cannot stand in for each other.
        NaverPayRegisterDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
        return instance;
      }
    }
  }

  private final class NewCardListActivitySubcomponentBuilder extends ActivityBindingModule_BindNewCardListActivity.NewCardListActivitySubcomponent.Builder {
    private NewCardListActivity seedInstance;

    @Override
    public ActivityBindingModule_BindNewCardListActivity.NewCardListActivitySubcomponent build() {
      if (seedInstance == null) {
        // Same rule as the dialog builders: the activity must be seeded before build().
        throw new IllegalStateException(NewCardListActivity.class.getCanonicalName() + " must be set");
      }
      return new NewCardListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewCardListActivity activity) {
      // Rejects null at seeding time rather than at build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for the account activity. It holds builder providers for its six account-related
   * fragments.
   */
  private final class NewAccountActivitySubcomponentImpl implements ActivityBindingModule_BindAccountActivity.NewAccountActivitySubcomponent {
    private Provider<AccountSetModule_ProviderBusinessAccountFragment.BusinessAccountFragmentSubcomponent.Builder> businessAccountFragmentSubcomponentBuilderProvider;

    private Provider<AccountSetModule_ProviderPrivateAccountFragment.PrivateAccountFragmentSubcomponent.Builder> privateAccountFragmentSubcomponentBuilderProvider;

    private Provider<AccountSetModule_ProviderDormantFragment.DormantFragmentSubcomponent.Builder> dormantFragmentSubcomponentBuilderProvider;

    private Provider<AccountSetModule_ProviderDormantChangeFragment.DormantChangeFragmentSubcomponent.Builder> dormantChangeFragmentSubcomponentBuilderProvider;

    private Provider<AccountSetModule_ProviderAddAgreeTermFragment.AddAgreeTermFragmentSubcomponent.Builder> addAgreeTermFragmentSubcomponentBuilderProvider;

    private Provider<AccountSetModule_ProviderDormantAgeConfirmFragment.DormantAgeConfirmFragmentSubcomponent.Builder> dormantAgeConfirmFragmentSubcomponentBuilderProvider;

    /**
     * All six fragment builder providers are assigned in initialize() before any injection can
     * run.
     */
    private NewAccountActivitySubcomponentImpl(NewAccountActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
