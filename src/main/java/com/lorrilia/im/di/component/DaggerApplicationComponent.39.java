package com.lorrilia.im.di.component;
import android.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.di.module.ActivityBindingModule_BindErrorActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindGenieNoticeConfirmActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindHistoryDetailDescActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindInputInvitingCodeActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindMagicPassActivity;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.base.dialog.BaseBindingDialogFragment_MembersInjector;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideCardCorpDialogFragment;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideCardEditDialogFragment;
import com.lorrilia.im.view.card.CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment;
import com.lorrilia.im.view.history.taxi.view.HistoryDetailDescActivity;
import com.lorrilia.im.view.invite.InputInvitingCodeActivity;
import com.lorrilia.im.view.magicpass.MagicPassActivity;
import com.lorrilia.im.view.magicpass.MagicPassActivity_MembersInjector;
import com.lorrilia.im.view.magicpass.MagicPassBusinessFragment;
import com.lorrilia.im.view.magicpass.MagicPassBusinessFragment_MembersInjector;
import com.lorrilia.im.view.magicpass.MagicPassFragment;
import com.lorrilia.im.view.magicpass.MagicPassFragment_MembersInjector;
import com.lorrilia.im.view.magicpass.MagicPassGuideFragment;
import com.lorrilia.im.view.magicpass.MagicPassModule_ProvideMagicPassBusinessFragment;
import com.lorrilia.im.view.magicpass.MagicPassModule_ProvideMagicPassFragment;
import com.lorrilia.im.view.magicpass.MagicPassModule_ProvideMagicPassGuideFragment;
import com.lorrilia.im.view.magicpass.MagicPassModule_ProvideMagicPassPrivateFragment;
import com.lorrilia.im.view.magicpass.MagicPassPrivateFragment;
import com.lorrilia.im.view.magicpass.MagicPassPrivateFragment_MembersInjector;
import com.lorrilia.im.view.user.GenieNoticeConfirmActivity;
import com.lorrilia.im.view.user.GenieNoticeConfirmActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. Each nested Builder must be seeded with its activity or fragment
 * before build(). Each nested Impl then fills that instance's injected fields when inject() is
 * called.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Every subcomponent below shares this provider and calls get() on it while injecting, so it
     * must be assigned before any inject call.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Holds one builder provider for each card dialog fragment this activity can host.
     */
    private final class ErrorActivitySubcomponentImpl
            implements ActivityBindingModule_BindErrorActivity.ErrorActivitySubcomponent {
        private Provider<CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.Builder>
                cardCorpDialogFragmentSubcomponentBuilderProvider;

        private Provider<CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.Builder>
                cardEditDialogFragmentSubcomponentBuilderProvider;

        private Provider<CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.Builder>
                naverPayRegisterDialogFragmentSubcomponentBuilderProvider;


        private ErrorActivitySubcomponentImpl(ErrorActivitySubcomponentBuilder builder) {

            initialize(builder);

        }

    }

    private final class MagicPassActivitySubcomponentBuilder
            extends ActivityBindingModule_BindMagicPassActivity.MagicPassActivitySubcomponent.Builder {
        private MagicPassActivity seedInstance;

        @Override
        public ActivityBindingModule_BindMagicPassActivity.MagicPassActivitySubcomponent build() {
            // build() is only valid after seedInstance() has been called. A builder that was never
            // seeded fails here with IllegalStateException instead of producing a subcomponent.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        MagicPassActivity.class.getCanonicalName() + " must be set");
            }
            return new MagicPassActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MagicPassActivity instance) {
            // A null instance is rejected here by checkNotNull, so a null seedInstance in build()
            // can only mean the setter was never called.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for a single MagicPassActivity. It owns the builder providers for the four
     * magic pass fragments and injects the activity itself.
     */
    private final class MagicPassActivitySubcomponentImpl
            implements ActivityBindingModule_BindMagicPassActivity.MagicPassActivitySubcomponent {
        private Provider<MagicPassModule_ProvideMagicPassFragment.MagicPassFragmentSubcomponent.Builder>
                magicPassFragmentSubcomponentBuilderProvider;

        private Provider<MagicPassModule_ProvideMagicPassPrivateFragment.MagicPassPrivateFragmentSubcomponent.Builder>
                magicPassPrivateFragmentSubcomponentBuilderProvider;

        private Provider<MagicPassModule_ProvideMagicPassBusinessFragment.MagicPassBusinessFragmentSubcomponent.Builder>
                magicPassBusinessFragmentSubcomponentBuilderProvider;

        private Provider<MagicPassModule_ProvideMagicPassGuideFragment.MagicPassGuideFragmentSubcomponent.Builder>
                magicPassGuideFragmentSubcomponentBuilderProvider;


        /**
         * initialize() must run in the constructor so the fragment builder providers exist before
         * any fragment asks for one.
         */
        private MagicPassActivitySubcomponentImpl(MagicPassActivitySubcomponentBuilder builder) {

            initialize(builder);

        }

        /**
         * Builds a new injector on every call, and the fragment subcomponents below call it too.
         * That way a fragment's child fragments are looked up in this activity's fragment map.
         * Only the first map argument is filled; the other three are empty.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(),
                    ImmutableMap.of());
        }

        /**
         * Uses the same map as the method above, but is typed for android.app.Fragment rather than
         * androidx.fragment.app.Fragment, because the activity keeps one injector for each
         * fragment family.
         */
        private DispatchingAndroidInjector<Fragment>
                getDispatchingAndroidInjectorOfFragment2() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(),
                    ImmutableMap.of());
        }

        /**
         * Each provider returns a new builder on every get(), so a seed instance set for one
         * fragment never carries over to the next fragment that is injected.
         */
        private void initialize(final MagicPassActivitySubcomponentBuilder builder) {
            this.magicPassFragmentSubcomponentBuilderProvider =
                    new Provider<MagicPassModule_ProvideMagicPassFragment.MagicPassFragmentSubcomponent.Builder>() {
                        @Override
                        public MagicPassModule_ProvideMagicPassFragment.MagicPassFragmentSubcomponent.Builder get() {
                            return new MagicPassFragmentSubcomponentBuilder();
                        }
                    };
            this.magicPassPrivateFragmentSubcomponentBuilderProvider =
                    new Provider<MagicPassModule_ProvideMagicPassPrivateFragment.MagicPassPrivateFragmentSubcomponent.Builder>() {
                        @Override
                        public MagicPassModule_ProvideMagicPassPrivateFragment.MagicPassPrivateFragmentSubcomponent.Builder get() {
                            return new MagicPassPrivateFragmentSubcomponentBuilder();
                        }
                    };
            this.magicPassBusinessFragmentSubcomponentBuilderProvider =
                    new Provider<MagicPassModule_ProvideMagicPassBusinessFragment.MagicPassBusinessFragmentSubcomponent.Builder>() {
                        @Override
                        public MagicPassModule_ProvideMagicPassBusinessFragment.MagicPassBusinessFragmentSubcomponent.Builder get() {
                            return new MagicPassBusinessFragmentSubcomponentBuilder();
                        }
                    };
            this.magicPassGuideFragmentSubcomponentBuilderProvider =
                    new Provider<MagicPassModule_ProvideMagicPassGuideFragment.MagicPassGuideFragmentSubcomponent.Builder>() {
                        @Override
                        public MagicPassModule_ProvideMagicPassGuideFragment.MagicPassGuideFragmentSubcomponent.Builder get() {
                            return new MagicPassGuideFragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(MagicPassActivity activity) {
            injectMagicPassActivity(activity);
        }

        private MagicPassActivity injectMagicPassActivity(MagicPassActivity instance) {
            // The support field gets the androidx-typed injector and the framework field gets the
            // android.app-typed one, matching the Fragment type each field dispatches on.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment2());
            // get() is called once per injection, so each activity receives whatever instance the
            // provider hands out at that moment.
            MagicPassActivity_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Nested inside the activity subcomponent so the fragment subcomponents can reach
         * MagicPassActivitySubcomponentImpl.this for the shared fragment injector.
         */
        private final class MagicPassFragmentSubcomponentBuilder
                extends MagicPassModule_ProvideMagicPassFragment.MagicPassFragmentSubcomponent.Builder {
            private MagicPassFragment seedInstance;

            @Override
            public MagicPassModule_ProvideMagicPassFragment.MagicPassFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            MagicPassFragment.class.getCanonicalName() + " must be set");
                }
                return new MagicPassFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MagicPassFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class MagicPassFragmentSubcomponentImpl
                implements MagicPassModule_ProvideMagicPassFragment.MagicPassFragmentSubcomponent {
            /**
             * The builder is accepted only so that construction goes through build(), which checks
             * that a fragment was seeded. Nothing is read from it.
             */
            private MagicPassFragmentSubcomponentImpl(MagicPassFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MagicPassFragment fragment) {
                injectMagicPassFragment(fragment);
            }

            private MagicPassFragment injectMagicPassFragment(MagicPassFragment instance) {
                // The child injector comes from the owning activity subcomponent, so fragments
                // nested in this fragment resolve through the same magic pass fragment map.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance,
                        MagicPassActivitySubcomponentImpl.this
                                .getDispatchingAndroidInjectorOfFragment());
                MagicPassFragment_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class MagicPassPrivateFragmentSubcomponentBuilder
                extends MagicPassModule_ProvideMagicPassPrivateFragment.MagicPassPrivateFragmentSubcomponent.Builder {
            private MagicPassPrivateFragment seedInstance;

            @Override
            public MagicPassModule_ProvideMagicPassPrivateFragment.MagicPassPrivateFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            MagicPassPrivateFragment.class.getCanonicalName() + " must be set");
                }
                return new MagicPassPrivateFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MagicPassPrivateFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class MagicPassPrivateFragmentSubcomponentImpl
                implements MagicPassModule_ProvideMagicPassPrivateFragment.MagicPassPrivateFragmentSubcomponent {
            private MagicPassPrivateFragmentSubcomponentImpl(
                    MagicPassPrivateFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MagicPassPrivateFragment fragment) {
                injectMagicPassPrivateFragment(fragment);
            }

            private MagicPassPrivateFragment injectMagicPassPrivateFragment(
                    MagicPassPrivateFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance,
                        MagicPassActivitySubcomponentImpl.this
                                .getDispatchingAndroidInjectorOfFragment());
                MagicPassPrivateFragment_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class MagicPassBusinessFragmentSubcomponentBuilder
                extends MagicPassModule_ProvideMagicPassBusinessFragment.MagicPassBusinessFragmentSubcomponent.Builder {
            private MagicPassBusinessFragment seedInstance;

            @Override
            public MagicPassModule_ProvideMagicPassBusinessFragment.MagicPassBusinessFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            MagicPassBusinessFragment.class.getCanonicalName() + " must be set");
                }
                return new MagicPassBusinessFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MagicPassBusinessFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class MagicPassBusinessFragmentSubcomponentImpl
                implements MagicPassModule_ProvideMagicPassBusinessFragment.MagicPassBusinessFragmentSubcomponent {
            private MagicPassBusinessFragmentSubcomponentImpl(
                    MagicPassBusinessFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MagicPassBusinessFragment fragment) {
                injectMagicPassBusinessFragment(fragment);
            }

            private MagicPassBusinessFragment injectMagicPassBusinessFragment(
                    MagicPassBusinessFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance,
                        MagicPassActivitySubcomponentImpl.this
                                .getDispatchingAndroidInjectorOfFragment());
                MagicPassBusinessFragment_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class MagicPassGuideFragmentSubcomponentBuilder
                extends MagicPassModule_ProvideMagicPassGuideFragment.MagicPassGuideFragmentSubcomponent.Builder {
            private MagicPassGuideFragment seedInstance;

            @Override
            public MagicPassModule_ProvideMagicPassGuideFragment.MagicPassGuideFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            MagicPassGuideFragment.class.getCanonicalName() + " must be set");
                }
                return new MagicPassGuideFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MagicPassGuideFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class MagicPassGuideFragmentSubcomponentImpl
                implements MagicPassModule_ProvideMagicPassGuideFragment.MagicPassGuideFragmentSubcomponent {
            private MagicPassGuideFragmentSubcomponentImpl(
                    MagicPassGuideFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MagicPassGuideFragment fragment) {
                injectMagicPassGuideFragment(fragment);
            }

            /**
             * The guide fragment receives only the child fragment injector. No view model factory
             * is set on it, unlike the other three magic pass fragments.
             */
            private MagicPassGuideFragment injectMagicPassGuideFragment(
                    MagicPassGuideFragment instance) {
                BaseBindingDialogFragment_MembersInjector.injectChildFragmentInjector(
                        instance,
                        MagicPassActivitySubcomponentImpl.this
                                .getDispatchingAndroidInjectorOfFragment());
                return instance;
            }
        }
    }

    private final class InputInvitingCodeActivitySubcomponentBuilder
            extends ActivityBindingModule_BindInputInvitingCodeActivity.InputInvitingCodeActivitySubcomponent.Builder {
        private InputInvitingCodeActivity seedInstance;

        @Override
        public ActivityBindingModule_BindInputInvitingCodeActivity.InputInvitingCodeActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        InputInvitingCodeActivity.class.getCanonicalName() + " must be set");
            }
            return new InputInvitingCodeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(InputInvitingCodeActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for a single InputInvitingCodeActivity. It injects the two fragment injectors
     * and the base view model factory.
     */
    private final class InputInvitingCodeActivitySubcomponentImpl
            implements ActivityBindingModule_BindInputInvitingCodeActivity.InputInvitingCodeActivitySubcomponent {
        private InputInvitingCodeActivitySubcomponentImpl(
                InputInvitingCodeActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(InputInvitingCodeActivity activity) {
            injectInputInvitingCodeActivity(activity);
        }

        private InputInvitingCodeActivity injectInputInvitingCodeActivity(
                InputInvitingCodeActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment2());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class HistoryDetailDescActivitySubcomponentBuilder
            extends ActivityBindingModule_BindHistoryDetailDescActivity.HistoryDetailDescActivitySubcomponent.Builder {
        private HistoryDetailDescActivity seedInstance;

        @Override
        public ActivityBindingModule_BindHistoryDetailDescActivity.HistoryDetailDescActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        HistoryDetailDescActivity.class.getCanonicalName() + " must be set");
            }
            return new HistoryDetailDescActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HistoryDetailDescActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for a single HistoryDetailDescActivity. It injects the two fragment injectors
     * and the base view model factory.
     */
    private final class HistoryDetailDescActivitySubcomponentImpl
            implements ActivityBindingModule_BindHistoryDetailDescActivity.HistoryDetailDescActivitySubcomponent {
        private HistoryDetailDescActivitySubcomponentImpl(
                HistoryDetailDescActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(HistoryDetailDescActivity activity) {
            injectHistoryDetailDescActivity(activity);
        }

        private HistoryDetailDescActivity injectHistoryDetailDescActivity(
                HistoryDetailDescActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment2());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class GenieNoticeConfirmActivitySubcomponentBuilder
            extends ActivityBindingModule_BindGenieNoticeConfirmActivity.GenieNoticeConfirmActivitySubcomponent.Builder {
        private GenieNoticeConfirmActivity seedInstance;

        @Override
        public ActivityBindingModule_BindGenieNoticeConfirmActivity.GenieNoticeConfirmActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        GenieNoticeConfirmActivity.class.getCanonicalName() + " must be set");
            }
            return new GenieNoticeConfirmActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GenieNoticeConfirmActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for a single GenieNoticeConfirmActivity. It injects the same fields as the
     * other base activities plus a SignUpViewModel.
     */
    private final class GenieNoticeConfirmActivitySubcomponentImpl
            implements ActivityBindingModule_BindGenieNoticeConfirmActivity.GenieNoticeConfirmActivitySubcomponent {
        private GenieNoticeConfirmActivitySubcomponentImpl(
                GenieNoticeConfirmActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(GenieNoticeConfirmActivity activity) {
            injectGenieNoticeConfirmActivity(activity);
        }

        private GenieNoticeConfirmActivity injectGenieNoticeConfirmActivity(
                GenieNoticeConfirmActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment2());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            // Runs after the base view model factory has been set, so both fields are filled by
            // the time inject() returns.
            GenieNoticeConfirmActivity_MembersInjector.injectSignUpViewModel(
                    instance, getSignUpViewModel());
            return instance;
        }
    }

}
