/*
 * Registers InputInvitingCodeActivity for injection. The activity's class keys a map entry holding
 * this subcomponent's builder, and the subcomponent installs no modules, so it relies on the
 * parent graph.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.invite.InputInvitingCodeActivity;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindInputInvitingCodeActivity.InputInvitingCodeActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindInputInvitingCodeActivity {
    private ActivityBindingModule_BindInputInvitingCodeActivity() {
    }

    /**
     * The builder is bound as AndroidInjector.Factory, the value type that the dispatching
     * injector's map expects.
     */
    @Binds
    @ClassKey(InputInvitingCodeActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InputInvitingCodeActivitySubcomponent.Builder builder);

    /**
     * Nothing beyond the activity instance is bound here.
     */
    @dagger.Subcomponent
    public interface InputInvitingCodeActivitySubcomponent extends AndroidInjector<InputInvitingCodeActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InputInvitingCodeActivity> {
        }
    }
}
