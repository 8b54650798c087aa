/*
 * Shows the designated-driver usage entries that the view model loads and lets the user pick one
 * to continue with. The view model's state flow drives the loading, empty and list views. Tapping
 * an item asks the view model for that entry's current status. Call, Dispatch or Boarding ends the
 * activity with result code 1003 and the index; any other status shows a notice and reloads the
 * list. viewModelFactory must be injected before onCreate builds the view model.
 */
package com.lorrilia.im.user.feature.common.using.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.user.core.remote.model.using.ApiResponseUsingDesignatedItem
import com.lorrilia.im.user.core.remote.common.DesignatedStatus
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.ui.comm.BaseActivity
import com.lorrilia.im.user.core.ui.dialog.BaseDialog
import com.lorrilia.im.user.core.ui.utils.DialogContainer
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.util.attachCloseClick
import com.lorrilia.im.user.feature.common.R
import com.lorrilia.im.user.feature.common.databinding.ActivityUsingDesignatedListBinding
import com.lorrilia.im.user.feature.common.using.adapter.UsingDesignatedAdapter
import com.lorrilia.im.user.feature.common.using.viewmodel.UsingDesignatedViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UsingDesignatedListActivity : BaseActivity<ActivityUsingDesignatedListBinding>(), DialogContainer {

    companion object {
        /**
         * Result code sent back when the chosen entry is still active; the caller reads the index
         * from the DESIGNATED_IDX extra.
         */
        const val RESULT_CODE_USING = 1003
        const val DESIGNATED_IDX = "designatedIdx"
    }

    lateinit var viewModel: UsingDesignatedViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The click callback ignores its first argument and passes only the item's
     * replacementDriverHistoryIdx to the status check.
     */
    private val adapter = UsingDesignatedAdapter { _, item ->
        checkDesignatedStatus(item.replacementDriverHistoryIdx)
    }

    override fun getViewBinding(): ActivityUsingDesignatedListBinding = ActivityUsingDesignatedListBinding.inflate(layoutInflater)

    // 생성
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before observeViewModel, which reads viewModel.state; accessing
        // viewModelFactory before injection throws because it is lateinit.
        viewModel = ViewModelProvider(this, viewModelFactory).get(UsingDesignatedViewModel::class.java)

        setRecyclerViewAdapter()
        attachCloseClick(binding.btnClose)
        observeViewModel()
    }

    // 관찰
    private fun observeViewModel() {
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        viewModel.state
            .onEach { display(it) }
            .launchIn(lifecycleScope)
    }

    // View Model 관찰에 따른 UI 변경 관찰
    private fun display(state: ViewState<List<ApiResponseUsingDesignatedItem>>?) {
        when (state) {
            is ViewState.Loading -> binding.layoutLoading.visibility = View.VISIBLE
            is ViewState.Success -> {
                binding.layoutLoading.visibility = View.GONE
                // An empty list still replaces the adapter items below, so rows from an earlier
                // load are cleared while the empty layout shows.
                binding.layoutEmpty.root.visibility = if (state.data.isEmpty()) View.VISIBLE else View.GONE
                adapter.items = state.data
            }
            is ViewState.Error -> {
                binding.layoutLoading.visibility = View.GONE
                DialogUtil.showDialog(this@UsingDesignatedListActivity, state.message)
            }
            // A null state leaves the screen unchanged.
            null -> {}
        }
    }

    // RecyclerView Adapter 를 설정합니다.
    private fun setRecyclerViewAdapter() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    // 대리 운전 정보 - 상태 정보를 확인합니다.
    private fun checkDesignatedStatus(idx: Int) {
        LogUtil.i("idx : $idx")
        // The status request runs in lifecycleScope, so a pending result is dropped if the
        // activity is destroyed first.
        lifecycleScope.launch {
            viewModel.getDesignatedStatus(idx)
                .onSuccess {
                    // Only these three status types count as usable; a status matching none of
                    // them falls through to the notice dialog.
                    if (it == DesignatedStatus.Call.type ||
                        it == DesignatedStatus.Dispatch.type ||
                        it == DesignatedStatus.Boarding.type) {
                        val intent = Intent()
                        intent.putExtra(DESIGNATED_IDX, idx)
                        // The result is set before finish so the caller receives both the code and
                        // the index extra.
                        setResult(RESULT_CODE_USING, intent)
                        finish()
                    } else {
                        DialogUtil.showDialog(this@UsingDesignatedListActivity,
                            "",
                            getString(R.string.call_msg_notice_unable_verify),
                            getString(R.string.dialog_confirm),
                            object : BaseDialog.DialogListener {
                                override fun onClick(dialog: Dialog, result: Int) {
                                    dialog.dismiss()
                                    // Dismissing the notice triggers a fresh load, whose new state
                                    // reaches display through the same flow.
                                    viewModel.load()
                                }
                            }
                        )
                    }
                }
                .onError { code, errorBody ->
                    LogUtil.i("")
                }
                .onException {
                    // Exceptions, like error responses, are only logged; no dialog appears and the
                    // list stays as it was.
                    LogUtil.i(it.toString())
                }
        }
    }

    /**
     * These two overrides supply the context and fragment manager that DialogContainer requires.
     */
    override val ctx: Context get() = this

    override val fm: FragmentManager get() = supportFragmentManager
}
