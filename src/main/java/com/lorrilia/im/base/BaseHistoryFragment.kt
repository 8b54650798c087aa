package com.lorrilia.im.base

import com.lorrilia.im.view.base.viewmodel.CommonViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Base of the history list fragments: a Dagger fragment that also receives the shared
 * CommonViewModel.
 */
abstract class BaseHistoryFragment : DaggerFragment() {

    @Inject
    lateinit var commonViewModel: CommonViewModel
}
