/*
 * A singleton no-argument action whose invoke does nothing.
 */
package com.lorrilia.im.view.main

object OnResponseMainMagicInfoAction : () -> Unit {
    override fun invoke() {

    }
}
