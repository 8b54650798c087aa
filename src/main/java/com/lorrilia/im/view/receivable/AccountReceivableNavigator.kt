/*
 * Navigation callbacks the receivable view model invokes on its hosting activity.
 */
package com.lorrilia.im.view.receivable

import com.lorrilia.im.view.base.navigator.BaseNavigator

interface AccountReceivableNavigator : BaseNavigator {
    fun onBackPressed()
    fun onFinish()
    fun onSetToolbar(title: String)
    fun onNextFragment(tag: String)
}
