package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDispatchActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindErrorActivity;
import com.lorrilia.im.user.core.ui.comm.BaseBottomSheetDialog_MembersInjector;
import com.lorrilia.im.user.feature.taxi.view.module.TaxiModule_ProvideMagicChanceDialog;
import com.lorrilia.im.user.feature.taxi.view.module.TaxiModule_ProvideMagicPassInfoDialog;
import com.lorrilia.im.user.feature.taxi.view.module.TaxiModule_ProvideWatingDeleteInfoDialog;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.base.BaseDialogFragment_MembersInjector;
import com.lorrilia.im.view.base.dialog.BaseBindingDialogFragment_MembersInjector;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideCardCorpDialogFragment;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideCardEditDialogFragment;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment;
import com.lorrilia.im.view.card.NaverPayRegisterDialogFragment;
import com.lorrilia.im.view.card.NaverPayRegisterDialogFragment_MembersInjector;
import com.lorrilia.im.view.card.fragment.CardCorpDialogFragment;
import com.lorrilia.im.view.card.fragment.CardEditDialogFragment;
import com.lorrilia.im.view.common.ErrorActivity;
import com.lorrilia.im.view.dispatch.DispatchBindingModule_ProviderMainInvMapFragment;
import com.lorrilia.im.view.dispatch.DispatchBindingModule_ProviderNewBoardingTasteFragment;
import com.lorrilia.im.view.dispatch.DispatchBindingModule_ProviderNewCallingFragment;
import com.lorrilia.im.view.dispatch.DispatchBindingModule_ProviderNewDepartureFragment;
import com.lorrilia.im.view.dispatch.DispatchBindingModule_ProviderNewDriverComingFragment;
import com.lorrilia.im.view.dispatch.DispatchBindingModule_ProviderWaitingFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide ViewModel factory providers and builds a subcomponent per
 * activity, with nested ones for that activity's fragments and dialogs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * This is a different ViewModelFactory type from the field above, from the user.core.ui.utils
     * package. ErrorActivity takes the first one and NaverPayRegisterDialogFragment takes this
     * one, so swapping them will not type-check.
     */
    private Provider<com.lorrilia.im.user.core.ui.utils.ViewModelFactory> viewModelFactoryProvider2;

    /**
     * Scope for one ErrorActivity. It serves the three card dialogs that can be attached to that
     * activity.
     */
    private final class ErrorActivitySubcomponentImpl implements ActivityBindingModule_BindErrorActivity.ErrorActivitySubcomponent {
        private Provider<CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder> cardCorpDialogFragmentSubcomponentBuilderProvider;

        private Provider<CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder> cardEditDialogFragmentSubcomponentBuilderProvider;

        private Provider<CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder> naverPayRegisterDialogFragmentSubcomponentBuilderProvider;

        private ErrorActivitySubcomponentImpl(ErrorActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Each call builds a new injector. The activity and every card dialog's child-fragment
         * injection all resolve through the same class-keyed map. Only the first map carries
         * entries; the other three are empty.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
        }

        /**
         * Same map as the support-library version, typed for android.app.Fragment. The activity
         * needs both, because it can host either fragment kind.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
        }

        /**
         * Each provider returns a fresh builder on every get(). A seeded fragment is therefore
         * never carried over from one injection to the next.
         */
        private void initialize(final ErrorActivitySubcomponentBuilder builder) {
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
        public void inject(ErrorActivity activity) {
            injectErrorActivity(activity);
        }

        /**
         * The two fragment injectors are set before the ViewModel factory.
         * viewModelFactoryProvider.get() is called again on every injection.
         */
        private ErrorActivity injectErrorActivity(ErrorActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        private final class CardCorpDialogFragmentSubcomponentBuilder extends CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder {
            private CardCorpDialogFragment seedInstance;

            @Override
            public CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent build() {
                // build() refuses to run before seedInstance() has been called. seedInstance()
                // itself rejects null through checkNotNull, so the only way to reach this throw is
                // skipping the seed call.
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
            public void inject(CardCorpDialogFragment fragment) {
                injectCardCorpDialogFragment(fragment);
            }

            private CardCorpDialogFragment injectCardCorpDialogFragment(CardCorpDialogFragment instance) {
                // The child injector comes from the enclosing activity scope. Fragments nested in
                // this dialog resolve against the activity's fragment map.
                BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, ErrorActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                return instance;
            }
        }

        private final class CardEditDialogFragmentSubcomponentBuilder extends CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder {
            private CardEditDialogFragment seedInstance;

            @Override
            public CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent build() {
                // Same rule as the other builders: seedInstance() must be called with a non-null
                // fragment first, or build() throws IllegalStateException.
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
            public void inject(CardEditDialogFragment fragment) {
                injectCardEditDialogFragment(fragment);
            }

            private CardEditDialogFragment injectCardEditDialogFragment(CardEditDialogFragment instance) {
                // Uses the BaseBindingDialogFragment injector rather than the BaseDialogFragment
                // one. The injector has to match the dialog's base class for the field to be set.
                BaseBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, ErrorActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                return instance;
            }
        }

        private final class NaverPayRegisterDialogFragmentSubcomponentBuilder extends CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder {
            private NaverPayRegisterDialogFragment seedInstance;

            @Override
            public CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent build() {
                // Same rule as the other builders: an unseeded build() throws
                // IllegalStateException naming the fragment class.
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
            private NaverPayRegisterDialogFragmentSubcomponentImpl(NaverPayRegisterDialogFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(NaverPayRegisterDialogFragment fragment) {
                injectNaverPayRegisterDialogFragment(fragment);
            }

            private NaverPayRegisterDialogFragment injectNaverPayRegisterDialogFragment(NaverPayRegisterDialogFragment instance) {
                // Uses the bottom-sheet base injector. The child injector is set first, then the
                // dialog gets the user.core.ui.utils ViewModelFactory, not the one the activity
                // receives.
                BaseBottomSheetDialog_MembersInjector.injectChildFragmentInjector(instance, ErrorActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                NaverPayRegisterDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider2.get());
                return instance;
            }
        }
    }

    /**
     * Builder handed out for each ErrorActivity. seedInstance() must be called with a non-null
     * activity before build(); otherwise build() throws IllegalStateException naming
     * ErrorActivity.
     */
    private final class ErrorActivitySubcomponentBuilder extends ActivityBindingModule_BindErrorActivity.ErrorActivitySubcomponent.Builder {
        private ErrorActivity seedInstance;

        @Override
        public ActivityBindingModule_BindErrorActivity.ErrorActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ErrorActivity.class.getCanonicalName() + " must be set");
            }
            return new ErrorActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ErrorActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Scope for one DispatchActivity. Each field below supplies builders for a single fragment or
     * dialog that this activity can host.
     */
    private final class DispatchActivitySubcomponentImpl implements ActivityBindingModule_BindDispatchActivity.DispatchActivitySubcomponent {
        private Provider<DispatchBindingModule_ProviderNewBoardingTasteFragment.BoardingTasteFragmentSubcomponent.Builder> boardingTasteFragmentSubcomponentBuilderProvider;

        private Provider<DispatchBindingModule_ProviderNewCallingFragment.CallingFragmentSubcomponent.Builder> callingFragmentSubcomponentBuilderProvider;

        private Provider<DispatchBindingModule_ProviderNewDepartureFragment.DepartureFragmentSubcomponent.Builder> departureFragmentSubcomponentBuilderProvider;

        private Provider<DispatchBindingModule_ProviderNewDriverComingFragment.DriverComingFragmentSubcomponent.Builder> driverComingFragmentSubcomponentBuilderProvider;

        /**
         * The magic chance, magic pass and wait-cancel dialogs are bound through TaxiModule. The
         * other fragment builders here come from DispatchBindingModule.
         */
        private Provider<TaxiModule_ProvideMagicChanceDialog.MagicChanceInfoDialogSubcomponent.Builder> magicChanceInfoDialogSubcomponentBuilderProvider;

        private Provider<TaxiModule_ProvideMagicPassInfoDialog.MagicPassInfoDialogSubcomponent.Builder> magicPassInfoDialogSubcomponentBuilderProvider;

        private Provider<DispatchBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder> mainInvMapFragmentSubcomponentBuilderProvider;

        private Provider<TaxiModule_ProvideWatingDeleteInfoDialog.WaitCancelDialogSubcomponent.Builder> waitCancelDialogSubcomponentBuilderProvider;

        private Provider<DispatchBindingModule_ProviderWaitingFragment.WaitingFragmentSubcomponent.Builder> waitingFragmentSubcomponentBuilderProvider;

        /**
         * All nine builder providers are assigned in initialize(). They stay null until it has
         * run.
         */
        private DispatchActivitySubcomponentImpl(DispatchActivitySubcomponentBuilder builder) {
            initialize(builder);
        }
    }
}
