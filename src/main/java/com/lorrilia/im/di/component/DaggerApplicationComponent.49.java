package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCardAddActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCardManageActivity;
import com.lorrilia.im.user.core.ui.comm.BaseBottomSheetDialog_MembersInjector;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.base.BaseDialogFragment_MembersInjector;
import com.lorrilia.im.view.base.dialog.BaseBindingDialogFragment_MembersInjector;
import com.lorrilia.im.view.card.CardManageActivity;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideCardCorpDialogFragment;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideCardEditDialogFragment;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment;
import com.lorrilia.im.view.card.CardManageActivity_MembersInjector;
import com.lorrilia.im.view.card.NaverPayRegisterDialogFragment;
import com.lorrilia.im.view.card.NaverPayRegisterDialogFragment_MembersInjector;
import com.lorrilia.im.view.card.fragment.CardCorpDialogFragment;
import com.lorrilia.im.view.card.fragment.CardEditDialogFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class wires activity subcomponents and their dialog fragment subcomponents to the two
 * application-level ViewModelFactory providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * This is the com.lorrilia.im.util factory, which BaseActivity receives.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This is the com.lorrilia.im.user.core.ui.utils factory, which NaverPayRegisterDialogFragment
   * receives.
   */
  private Provider<com.lorrilia.im.user.core.ui.utils.ViewModelFactory> viewModelFactoryProvider2;

  /**
   * Each activity subcomponent supplies builders for CardCorpDialogFragment,
   * CardEditDialogFragment and NaverPayRegisterDialogFragment. It also supplies the fragment
   * injectors handed to those dialogs.
   */
  private final class CardManageActivitySubcomponentImpl implements ActivityBindingModule_BindCardManageActivity.CardManageActivitySubcomponent {
    private Provider<CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder> cardCorpDialogFragmentSubcomponentBuilderProvider;

    private Provider<CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder> cardEditDialogFragmentSubcomponentBuilderProvider;

    private Provider<CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder> naverPayRegisterDialogFragmentSubcomponentBuilderProvider;

    private final class NaverPayRegisterDialogFragmentSubcomponentBuilder extends CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder {
      private NaverPayRegisterDialogFragment seedInstance;

      @Override
      public CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent build() {
        // Checked here rather than in seedInstance, so a builder that was never seeded fails at
        // build(). A null seed has already failed earlier through checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(NaverPayRegisterDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new NaverPayRegisterDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NaverPayRegisterDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NaverPayRegisterDialogFragmentSubcomponentImpl implements CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent {

      /**
       * The builder, and with it the seeded fragment, is ignored. Nothing in this fragment's graph
       * depends on the seed instance.
       */
      private NaverPayRegisterDialogFragmentSubcomponentImpl(NaverPayRegisterDialogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NaverPayRegisterDialogFragment naverPayRegisterDialogFragment) {
        injectNaverPayRegisterDialogFragment(naverPayRegisterDialogFragment);
      }

      private NaverPayRegisterDialogFragment injectNaverPayRegisterDialogFragment(NaverPayRegisterDialogFragment instance) {
        // The base-class child injector is set before the subclass field. Its injector is built
        // fresh for this call from the enclosing activity subcomponent's fragment map.
        BaseBottomSheetDialog_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // This uses the core.ui.utils ViewModelFactory provider, not the one the activity gets.
        // The two types share a simple name but are not interchangeable.
        NaverPayRegisterDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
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
      public void seedInstance(CardEditDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CardEditDialogFragmentSubcomponentImpl implements CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent {
      private CardEditDialogFragmentSubcomponentImpl(CardEditDialogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CardEditDialogFragment cardEditDialogFragment) {
        injectCardEditDialogFragment(cardEditDialogFragment);
      }

      private CardEditDialogFragment injectCardEditDialogFragment(CardEditDialogFragment instance) {
        // This fragment gets only its child fragment injector, through the
        // BaseBindingDialogFragment helper. It has no ViewModelFactory.
        BaseBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class CardCorpDialogFragmentSubcomponentBuilder extends CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder {
      private CardCorpDialogFragment seedInstance;

      @Override
      public CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CardCorpDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new CardCorpDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CardCorpDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CardCorpDialogFragmentSubcomponentImpl implements CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent {
      private CardCorpDialogFragmentSubcomponentImpl(CardCorpDialogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CardCorpDialogFragment cardCorpDialogFragment) {
        injectCardCorpDialogFragment(cardCorpDialogFragment);
      }

      private CardCorpDialogFragment injectCardCorpDialogFragment(CardCorpDialogFragment instance) {
        // The child fragment injector is set through the BaseDialogFragment helper, which differs
        // from the helpers the other two dialogs use.
        BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private CardManageActivitySubcomponentImpl(CardManageActivitySubcomponentBuilder builder) {
      // The provider fields must be assigned before inject runs, so initialization happens in the
      // constructor.
      initialize(builder);
    }

    private void initialize(final CardManageActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so seed state never leaks between two fragment
      // injections.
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
    public void inject(CardManageActivity applicationActivity) {
      injectCardManageActivity(applicationActivity);
    }

    private CardManageActivity injectCardManageActivity(CardManageActivity instance) {
      // The androidx (support) and android.app (framework) fragment injectors are both built from
      // the same class-to-factory map. Each receives its own DispatchingAndroidInjector instance.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Members of the base classes are injected before CardManageActivity's own view model field.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CardManageActivity_MembersInjector.injectViewModel(instance, getCardMethodViewModel());
      return instance;
    }

    /**
     * A new injector is created on every call. Only the first map is filled, and the three
     * trailing ImmutableMap.of() arguments stay empty.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }

    /**
     * Fragment here is android.app.Fragment from the imports. It is not the androidx type used
     * above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
    }
  }

  /**
   * This builder requires a non-null CardManageActivity before build(). Any instance created here
   * is owned by this component.
   */
  private final class CardManageActivitySubcomponentBuilder extends ActivityBindingModule_BindCardManageActivity.CardManageActivitySubcomponent.Builder {
    private CardManageActivity seedInstance;

    @Override
    public ActivityBindingModule_BindCardManageActivity.CardManageActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CardManageActivity.class.getCanonicalName() + " must be set");
      }
      return new CardManageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CardManageActivity instance) {
      // A null instance throws immediately and leaves the previous seed unchanged.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CardAddActivitySubcomponentImpl implements ActivityBindingModule_BindCardAddActivity.CardAddActivitySubcomponent {
    /**
     * These fields use the same three dialog builder provider types as the card-manage
     * subcomponent.
     */
    private Provider<CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder> cardCorpDialogFragmentSubcomponentBuilderProvider;

    private Provider<CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder> cardEditDialogFragmentSubcomponentBuilderProvider;

    private Provider<CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder> naverPayRegisterDialogFragmentSubcomponentBuilderProvider;

    private CardAddActivitySubcomponentImpl(CardAddActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

  }
}
