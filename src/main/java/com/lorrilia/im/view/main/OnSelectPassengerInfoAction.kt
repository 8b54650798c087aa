/*
 * A singleton no-argument action whose invoke does nothing.
 */
package com.lorrilia.im.view.main

object OnSelectPassengerInfoAction : () -> Unit {
    override fun invoke() {
    }
}
