package com.lorrilia.im.view.user;

/**
 * Pairs with AgeConfirmModule_ProviderAgeConfirmDialogFragment, which binds the dialog's injector.
 */
@dagger.Module
public abstract class AgeConfirmModule {

    abstract AgeConfirmDialogFragment providerAgeConfirmDialogFragment();
}
