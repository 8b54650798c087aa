/*
 * Dialog listener that closes the dialog, then resets and refetches the magic chance. The result
 * value the dialog reports does not change what runs.
 */
package com.lorrilia.im.view.main

import android.app.Dialog

import com.lorrilia.im.view.dialog.DialogListener

private class CallMainActivityEndTimerListener(
    private val activity: CallMainActivity
) : DialogListener {

    override fun onClick(dialog: Dialog, result: Int) {
        dialog.dismiss()

        when(activity.viewModel.currentViewType) {

            // In these view types the fragment is first removed with an animation, and the reset
            // runs as its completion callback.
            MainStatus.payment, MainStatus.passenger, MainStatus.passengerInfo, MainStatus.point, MainStatus.reservation,
            MainStatus.reservationInCall, MainStatus.reservationInCarMode, MainStatus.reservationInCarModeChangedTime -> activity.removeFragmentAnimation(
                CallMainActivityEndTimerReset(activity)
            )

            else -> {
                activity.resetMagicChance()
                activity.getMagicChance()
            }
        }
    }
}
