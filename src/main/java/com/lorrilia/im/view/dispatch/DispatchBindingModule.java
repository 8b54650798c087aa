/*
 * Dagger module that lists six fragment types as abstract methods. For each method there is a
 * module in this package named after it that binds an AndroidInjector factory for that fragment,
 * so each of these fragments can be injected through dagger-android.
 */
package com.lorrilia.im.view.dispatch;

import com.lorrilia.im.view.base.main.MainInvMapFragment;
import com.lorrilia.im.view.dispatch.fragment.BoardingTasteFragment;
import com.lorrilia.im.view.dispatch.fragment.CallingFragment;
import com.lorrilia.im.view.dispatch.fragment.DepartureFragment;
import com.lorrilia.im.view.dispatch.fragment.DriverComingFragment;
import com.lorrilia.im.view.dispatch.fragment.WaitingFragment;

@dagger.Module
public abstract class DispatchBindingModule {

    abstract CallingFragment providerNewCallingFragment();

    abstract WaitingFragment providerWaitingFragment();

    abstract DriverComingFragment providerNewDriverComingFragment();

    abstract BoardingTasteFragment providerNewBoardingTasteFragment();

    abstract DepartureFragment providerNewDepartureFragment();

    abstract MainInvMapFragment providerMainInvMapFragment();

}
