package com.lorrilia.im.view.bottom;

import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for DesignatedAgreementFragment by binding the nested subcomponent's
 * builder into Dagger's map of injector factories under the fragment's class key. A dispatching
 * injector can then find and build it on demand. The subcomponent adds no modules of its own.
 */
@dagger.Module(
        subcomponents = MypageModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent.class
)
public abstract class MypageModule_ProvideDesignatedAgreementFragment {
    /**
     * Private, since the module is never instantiated and only its annotations and abstract
     * binding are used.
     */
    private MypageModule_ProvideDesignatedAgreementFragment() {
    }

    @Binds
    @ClassKey(DesignatedAgreementFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DesignatedAgreementFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface DesignatedAgreementFragmentSubcomponent
            extends AndroidInjector<DesignatedAgreementFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DesignatedAgreementFragment> {
        }
    }
}
