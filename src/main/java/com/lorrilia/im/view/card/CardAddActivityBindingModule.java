package com.lorrilia.im.view.card;

import com.lorrilia.im.view.card.fragment.CardCorpDialogFragment;

/**
 * Abstract, so Dagger never creates an instance of this module.
 */
@dagger.Module
public abstract class CardAddActivityBindingModule {

    // The injector for this fragment is bound in CardAddActivityBindingModule_ProvideCardCorpDialogFragment.
    abstract CardCorpDialogFragment provideCardCorpDialogFragment();
}
