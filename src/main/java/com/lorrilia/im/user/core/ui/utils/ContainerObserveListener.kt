/*
 * Callback that receives a view's height once it has been measured.
 */
package com.lorrilia.im.user.core.ui.utils

interface ContainerObserveListener {

    fun measuredHeight(height: Int)
}
