/*
 * A single shared callback that does nothing, for parameters that require a () -> Unit.
 */
package com.lorrilia.im.view.main

private object CallMainActivityNoOpCallback : () -> Unit {

    override fun invoke() {

    }
}
