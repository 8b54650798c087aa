/*
 * Activity base that passes the binding root to setEdgeToEdge and closes the activity when it
 * receives a broadcast whose action is ACTION_DIALOG_FINISH. The receiver is registered in
 * onCreate and unregistered in onDestroy, so it listens for the activity's whole created lifetime.
 */
package com.lorrilia.im.view.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lorrilia.im.user.core.util.registerReceiver
import com.lorrilia.im.user.core.util.setEdgeToEdge
import com.lorrilia.im.util.LogUtil

abstract class BaseCallBindingActivity<VB : ViewBinding>(
    generateBinding: (layoutInflater: LayoutInflater) -> VB
) : BaseActivity<VB>(generateBinding) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerReceiver(broadcastReceiver, this, IntentFilter("ACTION_DIALOG_FINISH"))
        this.setEdgeToEdge(binding.root)
    }

    /**
     * This property is written below onCreate but is initialised when the object is constructed,
     * so it already exists when onCreate registers it.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            LogUtil.i("showDialogCancelCallFromDriver")
            // The action is compared ignoring case; any other action is only logged.
            if ("ACTION_DIALOG_FINISH".equals(intent.action, true)) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
    }

}
