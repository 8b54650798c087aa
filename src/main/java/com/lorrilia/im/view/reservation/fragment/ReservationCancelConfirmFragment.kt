/*
 * Shows the reservation cancel confirmation step inside ReservationActivity and sets the toolbar
 * title. After the network check, its confirm button opens a common dialog with the cancel-failure
 * title and message. Closing that dialog asks the navigator to move on to the fragment named
 * ReservationCancelNoShowByDriverFragment.
 */
package com.lorrilia.im.view.reservation.fragment

import android.app.Dialog
import android.content.Intent
import android.widget.Button

import com.lorrilia.im.R
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

class ReservationCancelConfirmFragment : BaseFragment<ReservationViewModel>() {

    companion object {
        const val FRAGMENT_TAG = "CancelConfirmReservationFragment"
        fun newInstance() = ReservationCancelConfirmFragment().apply {

        }
    }

    override fun layoutRes(): Int = R.layout.fragment_reservation_cancel_confirm

    override fun viewModel(): Class<ReservationViewModel> = ReservationViewModel::class.java

    override fun initialize() {
        // The navigator is nullable, so when none is set the toolbar title is skipped without
        // error.
        viewModel.navigator?.onSetToolbar(this.resources!!.getString(R.string.reservation_cancel))
        (view?.findViewById<Button>(R.id.btn_confirm) as Button).setOnClickListener {
            if((activity as ReservationActivity?)?.checkNetworkDialog() != false){
                CommDialogBuilder(requireContext()).showCommDialog(getString(R.string.dialog_msg_cancel_fail_title)
                        , getString(R.string.dialog_msg_cancel_fail_cont)
                        , object : DialogListener {
                    // result is never inspected, so any button that reports through this listener
                    // dismisses the dialog and moves on in the same way.
                    override fun onClick(dialog: Dialog, result: Int) {
                        dialog.dismiss()

                        var intent = Intent()
                        // The next screen is requested by its string name, and a null navigator
                        // makes this step do nothing after the dialog closes.
                        viewModel.navigator?.onNextFragment("ReservationCancelNoShowByDriverFragment")
                    }
                }).build().show()

            }

        }



    }

    private fun getCancelReservationList() {

    }
}
