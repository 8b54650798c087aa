/*
 * Dagger module with one abstract method that returns a CancelDialogFragment.
 */
package com.lorrilia.im.view.call;

import com.lorrilia.im.view.call.business.CancelDialogFragment;

@dagger.Module
public abstract class CancelDialogBindingModule
{
    abstract CancelDialogFragment providerCancelFragment();
}
