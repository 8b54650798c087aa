/*
 * Lists the six fragments of this account flow as abstract methods that return each type. For each
 * of them the document holds a matching AccountSetModule_Provider module, which maps the fragment
 * class to its injector factory.
 */
package com.lorrilia.im.view.dormant;

import com.lorrilia.im.view.account.BusinessAccountFragment;
import com.lorrilia.im.view.account.PrivateAccountFragment;

@dagger.Module
public abstract class AccountSetModule {

    abstract DormantFragment providerDormantFragment();

    abstract DormantChangeFragment providerDormantChangeFragment();

    abstract DormantAgeConfirmFragment providerDormantAgeConfirmFragment();

    abstract AddAgreeTermFragment providerAddAgreeTermFragment();

    abstract PrivateAccountFragment providerPrivateAccountFragment();

    abstract BusinessAccountFragment providerBusinessAccountFragment();

}
