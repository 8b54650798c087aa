/*
 * Lists six abstract methods, one for each receivable-screen fragment type. Each method name
 * matches one of the AccountReceivableBindingModule_Provider modules in this package, and that
 * module holds the subcomponent and the injector factory binding for the fragment the method
 * returns.
 */
package com.lorrilia.im.view.receivable;

import com.lorrilia.im.view.receivable.fragment.AccountReceivableChangePaymentFragment;
import com.lorrilia.im.view.receivable.fragment.AccountReceivableGuideFragment;
import com.lorrilia.im.view.receivable.fragment.AccountReceivableHistoryFragment;
import com.lorrilia.im.view.receivable.fragment.ReceivableCallHistoryFragment;
import com.lorrilia.im.view.receivable.fragment.ReceivableHistoryDetailFragment;
import com.lorrilia.im.view.receivable.fragment.ReceivableReservationHistoryFragment;

import dagger.Module;

@Module
public abstract class AccountReceivableBindingModule {

    abstract ReceivableCallHistoryFragment providerReceivableCallHistoryFragment();

    abstract ReceivableHistoryDetailFragment providerReceivableHistoryDetailFragment();

    abstract ReceivableReservationHistoryFragment providerReceivableReservationHistoryFragment();

    abstract AccountReceivableHistoryFragment providerAccountReceivableHistoryFragment();

    abstract AccountReceivableChangePaymentFragment providerAccountReceivableChangePaymentFragment();

    /**
     * The method name says dialog, but it returns AccountReceivableGuideFragment, and its matching
     * module binds that guide fragment.
     */
    abstract AccountReceivableGuideFragment providerAccountReceivableDialogFragment();
}
