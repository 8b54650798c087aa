/*
 * Shows a non-cancelable dialog that reports the outcome of a reservation cancellation, with a
 * title and an optional error line taken from the fragment arguments. newInstance packs message
 * and error into a Bundle. onCreateDialog unpacks them into fields and locks the dialog, and
 * initialize binds them to the views. Confirming sets RESULT_OK with gotoMain=true on the hosting
 * activity and finishes it. The back key is handed to the navigator instead of closing the dialog.
 */
package com.lorrilia.im.view.reservation.dialogfragment

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorrilia.im.databinding.DialogReservationCancelFailBinding
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.NewBaseDialogFragment
import com.lorrilia.im.view.reservation.ReservationNavigator

/**
 * 예약 취소 완료 다이얼로그
 */
class ReservationCancelCompleteDialogFragment :
    NewBaseDialogFragment<DialogReservationCancelFailBinding, ReservationNavigator?>() {
    /**
     * Both fields start empty and are replaced in onCreateDialog; getString returns null when a
     * key is absent, hence the nullable type.
     */
    private var dialogMessage: String? = ""
    private var errorMessage: String? = ""
    
    /**
     * The hosting activity must implement ReservationNavigator, or this cast throws
     * ClassCastException.
     */
    override fun setNavigator(): ReservationNavigator { return activity as ReservationNavigator }
    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): DialogReservationCancelFailBinding {
        return DialogReservationCancelFailBinding.inflate(getLayoutInflater())
    }
    
    override fun initialize() {
        with(binding) {
            
            btnConfirm.setOnClickListener {
                
                // Only an explicit false blocks the click: with a null navigator the test is null
                // == false, which is false, so the result is still set.
                if (navigator?.checkNetwork() == false) return@setOnClickListener
    
                val resultIntent = Intent()
                resultIntent.putExtra("gotoMain", true)
                // The result is set before finish so the calling activity receives RESULT_OK
                // together with the gotoMain flag.
                requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                requireActivity().finish()
                
            }
            
            textTitle.setText(dialogMessage)
            // With an error of "" or null the error view is not touched and keeps whatever
            // visibility the layout gives it.
            if (!errorMessage.isNullOrEmpty()) {
                textError.setText(errorMessage)
                textError.visibility = View.VISIBLE
            }
            
        }
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        
        // initialize reads these fields to fill the views, so the arguments must be unpacked
        // before it runs.
        arguments?.let {
            dialogMessage = it.getString("message")
            errorMessage = it.getString("error")
            
            LogUtil.d("dialogMessage 가져옴: " + dialogMessage + " / " + errorMessage)
        }
        
        
        val dialog = super.onCreateDialog(savedInstanceState)
        
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Because the dialog cannot be cancelled, back is routed here: the release (ACTION_UP)
        // calls the navigator and is consumed, while the press (ACTION_DOWN) and every other key
        // return false.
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
        const val FRAGMENT_TAG = "ReservationCancelCompleteDialogFragment"
        /**
         * 생성자
         */
        fun newInstance(message:String, error:String): ReservationCancelCompleteDialogFragment {
            val fragment = ReservationCancelCompleteDialogFragment()
            
            val args = Bundle()
            args.putString("message", message)
            args.putString("error", error)
            
            fragment.arguments = args
            
            return fragment
        }
    }
    
}
