/*
 * Function object that resets and then fetches the activity's magic chance, in that order.
 */
package com.lorrilia.im.view.main

internal class CallMainActivityEndTimerReset(
    private val activity: CallMainActivity
) : () -> Unit {
    override fun invoke() {
        activity.resetMagicChance()
        activity.getMagicChance()
    }
}
