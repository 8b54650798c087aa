package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCancelDialogActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCardAddActivity;
import com.lorrilia.im.user.core.ui.comm.BaseBottomSheetDialog_MembersInjector;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.base.BaseDialogFragment_MembersInjector;
import com.lorrilia.im.view.base.dialog.BaseBindingDialogFragment_MembersInjector;
import com.lorrilia.im.view.call.CancelDialogBindingModule_ProviderCancelFragment;
import com.lorrilia.im.view.card.CardAddActivity;
import com.lorrilia.im.view.card.CardAddActivity_MembersInjector;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideCardCorpDialogFragment;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideCardEditDialogFragment;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment;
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
 * Holds two view-model factory providers of distinct types, one per ViewModelFactory package; they
 * are not interchangeable, and each injection site below reads the one its target expects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<com.lorrilia.im.user.core.ui.utils.ViewModelFactory> viewModelFactoryProvider2;

  private final class CardAddActivitySubcomponentImpl
      implements ActivityBindingModule_BindCardAddActivity.CardAddActivitySubcomponent {
    private Provider<CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder>
        cardCorpDialogFragmentSubcomponentBuilderProvider;

    private Provider<CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder>
        cardEditDialogFragmentSubcomponentBuilderProvider;

    private Provider<CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder>
        naverPayRegisterDialogFragmentSubcomponentBuilderProvider;

    /**
     * Builds a new injector on every call, so no instance is shared between the activity and its
     * dialogs. `Fragment` is imported as the framework class, so the androidx type must stay fully
     * qualified here.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // Only the first map carries bindings; the other three are passed empty.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(),
          ImmutableMap.of(),
          ImmutableMap.of());
    }

    /**
     * Framework-fragment counterpart of the injector above, built from the same map. A framework
     * fragment resolves against the same bindings as an androidx one.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of(),
          ImmutableMap.of(),
          ImmutableMap.of());
    }

    private CardAddActivitySubcomponentImpl(CardAddActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each provider returns a new builder on every get(), so each dialog instance gets its own
     * subcomponent and nothing is cached across fragments.
     */
    private void initialize(final CardAddActivitySubcomponentBuilder builder) {
      this.cardCorpDialogFragmentSubcomponentBuilderProvider =
          new Provider<CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder>() {
            @Override
            public CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder get() {
              return new CardCorpDialogFragmentSubcomponentBuilder();
            }
          };
      this.cardEditDialogFragmentSubcomponentBuilderProvider =
          new Provider<CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder>() {
            @Override
            public CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder get() {
              return new CardEditDialogFragmentSubcomponentBuilder();
            }
          };
      this.naverPayRegisterDialogFragmentSubcomponentBuilderProvider =
          new Provider<CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder>() {
            @Override
            public CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder get() {
              return new NaverPayRegisterDialogFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(CardAddActivity activity) {
      injectCardAddActivity(activity);
    }

    /**
     * Sets the two fragment injectors before the view-model fields. The activity's factory comes
     * from the first provider and the card-method view model from the outer component, fetched
     * fresh per injection.
     */
    private CardAddActivity injectCardAddActivity(CardAddActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      CardAddActivity_MembersInjector.injectCardMethodViewModel(
          instance, DaggerApplicationComponent.this.getCardMethodViewModel());
      return instance;
    }

    /**
     * Every builder here follows one rule: seedInstance must be called with a non-null fragment
     * before build(). A null seed fails at once in checkNotNull, and a missing seed fails in
     * build() with IllegalStateException.
     */
    private final class CardCorpDialogFragmentSubcomponentBuilder
        extends CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder {
      private CardCorpDialogFragment seedInstance;

      @Override
      public CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CardCorpDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new CardCorpDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CardCorpDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CardEditDialogFragmentSubcomponentBuilder
        extends CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder {
      private CardEditDialogFragment seedInstance;

      @Override
      public CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CardEditDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new CardEditDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CardEditDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NaverPayRegisterDialogFragmentSubcomponentBuilder
        extends CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder {
      private NaverPayRegisterDialogFragment seedInstance;

      @Override
      public CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              NaverPayRegisterDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new NaverPayRegisterDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NaverPayRegisterDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * All three dialog subcomponents reuse the enclosing activity's fragment injector as their
     * child injector. Fragments nested inside a dialog therefore resolve against the activity's
     * bindings.
     */
    private final class CardCorpDialogFragmentSubcomponentImpl
        implements CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent {
      private CardCorpDialogFragmentSubcomponentImpl(CardCorpDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CardCorpDialogFragment fragment) {
        injectCardCorpDialogFragment(fragment);
      }

      private CardCorpDialogFragment injectCardCorpDialogFragment(CardCorpDialogFragment instance) {
        // Goes through BaseDialogFragment's injector. Each dialog must use the members injector of
        // its own base class: this one, BaseBindingDialogFragment for the edit dialog,
        // BaseBottomSheetDialog for the register dialog.
        BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, CardAddActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class CardEditDialogFragmentSubcomponentImpl
        implements CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent {
      private CardEditDialogFragmentSubcomponentImpl(CardEditDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CardEditDialogFragment fragment) {
        injectCardEditDialogFragment(fragment);
      }

      private CardEditDialogFragment injectCardEditDialogFragment(CardEditDialogFragment instance) {
        BaseBindingDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, CardAddActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class NaverPayRegisterDialogFragmentSubcomponentImpl
        implements CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent {
      private NaverPayRegisterDialogFragmentSubcomponentImpl(NaverPayRegisterDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NaverPayRegisterDialogFragment fragment) {
        injectNaverPayRegisterDialogFragment(fragment);
      }

      private NaverPayRegisterDialogFragment injectNaverPayRegisterDialogFragment(
          NaverPayRegisterDialogFragment instance) {
        // The bottom-sheet base only receives the child injector. The view-model factory is set
        // separately, right after.
        BaseBottomSheetDialog_MembersInjector.injectChildFragmentInjector(
            instance, CardAddActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Takes the second provider (user.core.ui.utils package), unlike the activity, which takes
        // the first.
        NaverPayRegisterDialogFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerApplicationComponent.this.viewModelFactoryProvider2.get());
        return instance;
      }
    }
  }

  /**
   * Top-level builder for the card-add activity subcomponent. It has the same seed rule as the
   * dialog builders: a non-null activity must be seeded before build().
   */
  private final class CardAddActivitySubcomponentBuilder
      extends ActivityBindingModule_BindCardAddActivity.CardAddActivitySubcomponent.Builder {
    private CardAddActivity seedInstance;

    @Override
    public ActivityBindingModule_BindCardAddActivity.CardAddActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CardAddActivity.class.getCanonicalName() + " must be set");
      }
      return new CardAddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CardAddActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CancelDialogActivitySubcomponentImpl
      implements ActivityBindingModule_BindCancelDialogActivity.CancelDialogActivitySubcomponent {
    /**
     * Supplies builders for the cancel dialog fragment's subcomponent, one per fragment being
     * injected.
     */
    private Provider<CancelDialogBindingModule_ProviderCancelFragment.CancelDialogFragmentSubcomponent.Builder>
        cancelDialogFragmentSubcomponentBuilderProvider;

    private CancelDialogActivitySubcomponentImpl(CancelDialogActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

  }
}
