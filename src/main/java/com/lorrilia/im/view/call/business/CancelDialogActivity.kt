/*
 * Full-screen activity that hosts CancelDialogFragment. onCreate stretches the window, gets the
 * view model through the injected factory, registers itself as its navigator and then places the
 * fragment. Clicks only run the network check.
 */
package com.lorrilia.im.view.call.business

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.lorrilia.im.R
import com.lorrilia.im.databinding.DialogBusinessCancelBinding
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.view.base.BaseCallActivity

import javax.inject.Inject

class CancelDialogActivity : BaseCallActivity<DialogBusinessCancelBinding>
    (DialogBusinessCancelBinding::inflate), CancelDialogNavigator, View.OnClickListener {
    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: CancelDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // The provider's instance replaces the injected field, so the view model is scoped to this
        // activity's ViewModelStore.
        viewModel = ViewModelProvider(this, viewModeFactory).get(CancelDialogViewModel::class.java)
        viewModel.navigator = this
        replaceFragment()

    }

    /**
     * replace swaps out whatever fragment is already in fragmentView, so at most one fragment
     * added this way sits there at a time.
     */
    private fun replaceFragment() {
        val cancelFragment = CancelDialogFragment()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentView, cancelFragment)
            .commit()
    }

    /**
     * Every click routed here, whichever view sent it, only triggers the network check.
     */
    override fun onClick(v: View?) {

        this.checkNetworkDialog()
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    override fun isTranslucentStatusBar(): Boolean = true
}
