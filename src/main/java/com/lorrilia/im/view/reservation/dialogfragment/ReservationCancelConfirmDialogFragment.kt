/*
 * Shows a non-cancelable confirmation dialog for a reservation cancellation request, and it reads
 * no arguments. onCreateDialog turns off cancelling by outside touch or back, and a key listener
 * forwards the release of the back key to the navigator. initialize wires the confirm button.
 * Unless the navigator reports no network, the button sets RESULT_OK with gotoMain=true on the
 * host activity and finishes it.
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

import com.lorrilia.im.databinding.DialogReservationCancelConfirmBinding
import com.lorrilia.im.view.base.NewBaseDialogFragment
import com.lorrilia.im.view.reservation.ReservationNavigator

/**
 * 예약 취소 신청 확인 다이얼로그
 */
class ReservationCancelConfirmDialogFragment : NewBaseDialogFragment<DialogReservationCancelConfirmBinding, ReservationNavigator?>() {
    
    /**
     * The host activity must implement ReservationNavigator, or this cast throws.
     */
    override fun setNavigator(): ReservationNavigator { return activity as ReservationNavigator }
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): DialogReservationCancelConfirmBinding {
        return DialogReservationCancelConfirmBinding.inflate(getLayoutInflater())
    }
    
    override fun initialize() {
        with(binding) {
            
            btnConfirm.setOnClickListener {
                
                // A null navigator makes the test null == false, so the click still goes through.
                if (navigator?.checkNetwork() == false) return@setOnClickListener
                
                val resultIntent = Intent()
                resultIntent.putExtra("gotoMain", true)
                requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                // Finishing right after setResult delivers the gotoMain flag to whichever activity
                // waits for this one's result.
                requireActivity().finish()
                
            }
            
        }
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Only the ACTION_UP of back is consumed and passed to onBackPressed; ACTION_DOWN and all
        // other keys return false.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    navigator?.onBackPressed()
                    return@OnKeyListener true
                }
            }
            false
        })
        
        return dialog
    }
    
    companion object {
        const val FRAGMENT_TAG = "ReservationCancelConfirmDialogFragment"
        
        /**
         * 생성자
         */
        fun newInstance(): ReservationCancelConfirmDialogFragment {
            // No Bundle is attached because this dialog reads no arguments.
            return ReservationCancelConfirmDialogFragment()
        }
    }
    
}
