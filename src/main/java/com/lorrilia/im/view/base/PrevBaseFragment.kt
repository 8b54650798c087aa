package com.lorrilia.im.view.base

import dagger.android.support.DaggerFragment

/**
 * The plain Dagger fragment base that PrevBaseFragment_MembersInjector injects: only the child
 * fragment injector, no view model factory.
 */
abstract class PrevBaseFragment : DaggerFragment()
