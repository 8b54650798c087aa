/*
 * Shows a list of in-use taxi items from UsingTaxiViewModel and switches between loading, empty
 * and filled views as the view model's state flow emits. Tapping an item looks up the boarding
 * status for its dispatchIdx. If the ride is still ongoing, the activity returns that index to its
 * caller and finishes. Otherwise it shows a notice dialog, and confirming it refreshes the view
 * model. onCreate must assign viewModel before starting observation, and the FinishBroadcast it
 * creates is released in onDestroy.
 */
package com.lorrilia.im.user.feature.common.using.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.user.core.remote.model.using.ApiResponseUsingTaxiItem
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.ui.comm.BaseActivity
import com.lorrilia.im.user.core.ui.dialog.BaseDialog
import com.lorrilia.im.user.core.ui.utils.DialogContainer
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.util.attachCloseClick
import com.lorrilia.im.user.feature.common.R
import com.lorrilia.im.user.feature.common.broadcast.FinishBroadcast
import com.lorrilia.im.user.feature.common.common.BoardingStatus
import com.lorrilia.im.user.feature.common.databinding.ActivityUsingTaxiListBinding
import com.lorrilia.im.user.feature.common.using.adapter.UsingTaxiAdapter
import com.lorrilia.im.user.feature.common.using.viewmodel.UsingTaxiViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

class UsingTaxiListActivity : BaseActivity<ActivityUsingTaxiListBinding>(), DialogContainer {

    private var finishReceiver: FinishBroadcast? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: UsingTaxiViewModel

    override val ctx: Context
        get() = this
    override val fm: FragmentManager
        get() = supportFragmentManager

    /**
     * The click callback ignores the position and forwards only the item's dispatchIdx; it first
     * runs on access in onCreate, after viewModel is assigned.
     */
    private val adapter: UsingTaxiAdapter by lazy {
        UsingTaxiAdapter {_, item ->
            checkBoardingStatus(item.dispatchIdx)
        }
    }

    override fun getViewBinding() = ActivityUsingTaxiListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(this, "usingList")
        // Must run before observableViewModel, because reading the lateinit viewModel earlier
        // would throw.
        viewModel = ViewModelProvider(this, viewModelFactory)[UsingTaxiViewModel::class.java]
        finishReceiver = FinishBroadcast(this)

        binding.apply {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(this@UsingTaxiListActivity)
            this@UsingTaxiListActivity.attachCloseClick(btnClose)
        }

        observableViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call matters because the receiver is null until onCreate has assigned it.
        finishReceiver?.destroy()
    }

    private fun observableViewModel(){
        // Collection is tied to lifecycleScope, so it is cancelled when the activity is destroyed;
        // each emission is passed to display.
        viewModel.state.onEach { state ->
            display(state)
        }.launchIn(lifecycleScope)
    }

    /**
     * 화면 업데이트
     */
    private fun display(state : ViewState<List<ApiResponseUsingTaxiItem>>){
        when(state){
            ViewState.Loading -> {
                binding.layoutLoading.visibility = View.VISIBLE
            }
            is ViewState.Success ->{
                LogUtil.i("usingTaxi : ${state.data}")

                binding.layoutLoading.visibility = View.GONE
                // The list is assigned even when empty, so the adapter receives an empty list
                // while the empty layout is shown.
                binding.layoutEmpty.root.visibility = if(state.data.isEmpty()) View.VISIBLE else View.GONE
                adapter.items = state.data
            }
            is ViewState.Error ->{
                // An error only hides the loading view; the previous list and empty-view
                // visibility are left as they were.
                binding.layoutLoading.visibility = View.GONE
            }
        }
    }

    fun checkBoardingStatus(dispatchIdx : Int){
        lifecycleScope.launch {
            // Only a successful result is handled here; no branch runs for a failed status
            // request.
            viewModel.getBoardingStatus(dispatchIdx).onSuccess {
                // These four statuses count as a ride that can be resumed; any other status value
                // falls through to the notice dialog.
                if(it == BoardingStatus.CALL.value || it == BoardingStatus.DISPATCH.value || it == BoardingStatus.ARRIVAL_START.value || it == BoardingStatus.START.value){
                    // The caller reads the chosen ride from the "dispatchIdx" extra of the OK
                    // result.
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("dispatchIdx",dispatchIdx)
                    })
                    finish()
                }else{
                    // The dialog is shown with an empty title, so only the notice message and the
                    // confirm button appear.
                    DialogUtil.showDialog(
                        this@UsingTaxiListActivity,
                        "",
                        getString(R.string.call_msg_notice_unable_verify),
                        getString(R.string.dialog_confirm),
                        object : BaseDialog.DialogListener{
                            override fun onClick(dialog: Dialog, result: Int) {
                                dialog.dismiss()
                                // The dialog is dismissed before refresh, so the list is reloaded
                                // only after the user confirms.
                                viewModel.refresh()
                            }
                        })
                }
            }
        }
    }
}
