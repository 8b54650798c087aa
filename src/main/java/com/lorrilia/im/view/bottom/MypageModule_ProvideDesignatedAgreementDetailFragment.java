/*
 * Registers an injector for DesignatedAgreementDetailFragment. The @Binds method puts the nested
 * subcomponent's builder into Dagger's multibound map under the fragment's class key, where a
 * DispatchingAndroidInjector looks it up when that fragment is injected. The subcomponent declares
 * no modules, so the fragment sees only bindings from its parent graph.
 */
package com.lorrilia.im.view.bottom;

import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MypageModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent.class
)
public abstract class MypageModule_ProvideDesignatedAgreementDetailFragment {
    /**
     * Private, since the module is used only through its annotations and abstract methods.
     */
    private MypageModule_ProvideDesignatedAgreementDetailFragment() {
    }

    @Binds
    @ClassKey(DesignatedAgreementDetailFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DesignatedAgreementDetailFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface DesignatedAgreementDetailFragmentSubcomponent
            extends AndroidInjector<DesignatedAgreementDetailFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DesignatedAgreementDetailFragment> {
        }
    }
}
