/*
 * Shows a non-cancelable dialog for a failed cancellation, whose confirm button branches on a
 * numeric error code. newInstance converts the error string to an Int and stores it in the
 * arguments along with the message. onCreateDialog reads both into fields and locks the dialog,
 * and initialize shows the message and wires the button. Code 400 sends the navigator to
 * ReservationCancelInfoFragment, and code 404 finishes the host with RESULT_OK and gotoMain=true.
 * After either branch, or for any other code, the dialog is dismissed.
 */
package com.lorrilia.im.view.reservation.dialogfragment

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lorrilia.im.databinding.DialogReservationCancelFailBinding
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.NewBaseDialogFragment
import com.lorrilia.im.view.reservation.ReservationNavigator

class ReservationCancelTimingFailDialogFragment : NewBaseDialogFragment<DialogReservationCancelFailBinding, ReservationNavigator?>() {
    private var dialogMessage: String? = ""
    /**
     * Defaults to 0, which matches neither branch in the click handler.
     */
    private var errorCode: Int? = 0
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): DialogReservationCancelFailBinding {
        return DialogReservationCancelFailBinding.inflate(getLayoutInflater())
    }
    
    override fun setNavigator(): ReservationNavigator {
        return activity as ReservationNavigator
    }
    
    override fun initialize() {
        with(binding) {
            
            textTitle.setText(dialogMessage)
            
            btnConfirm.setOnClickListener {
                
                // A false network check leaves the dialog open; a null navigator lets the click
                // pass.
                if (navigator?.checkNetwork() == false) return@setOnClickListener
                
                // For example, error "404" is stored as 404 and finishes the activity, while "500"
                // matches no branch and only dismisses.
                if (errorCode == 400) {
                    navigator?.onNextFragment("ReservationCancelInfoFragment")
                }else if (errorCode == 404) {
                    val result = Intent()
                    result.putExtra("gotoMain", true)
                    requireActivity().setResult(Activity.RESULT_OK, result)
                    requireActivity().finish()
                }
                
                // Runs after either branch and for every other code.
                dismiss()
            }
        }
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let {
            dialogMessage = it.getString("message")
            // getInt yields 0 when the key is missing, so a dialog created without newInstance
            // only dismisses on confirm.
            errorCode = it.getInt("error")
            
            LogUtil.d("dialogMessage 가져옴: " + dialogMessage)
        }
        
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Back is consumed only on release, where it is passed to the navigator; the press and
        // other keys return false.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) { if (event.action == KeyEvent.ACTION_UP) {
                navigator?.onBackPressed()
                return@OnKeyListener true
            } }
            false
        })
        return dialog
    }
    
    companion object {
        const val FRAGMENT_TAG = "ReservationCancelTimingFailDialogFragment"
        /**
         * 생성자
         */
        fun newInstance(message:String, error:String): ReservationCancelTimingFailDialogFragment {
            val fragment = ReservationCancelTimingFailDialogFragment()
            val args = Bundle()
            args.putString("message", message)
            // toInt throws NumberFormatException for a non-numeric error such as "", so callers
            // must pass a string of digits.
            args.putInt("error", error.toInt())
            fragment.arguments = args
            return fragment
        }
    }
}
