/*
 * Shows a paged point history for the business account type and lets the user register a point
 * code. initialize builds the list, starts collecting history pages and installs the adapter
 * callbacks and view-model observers. Adapter callbacks drive everything else. A radio selection
 * reloads the history with a new condition, and item taps open dialogs, navigation targets or
 * detail activities. An entered code is kept in the view model and sent through it. Send results
 * and reload requests come back as view-model flows collected on the view lifecycle.
 * viewModel.pointCode is the state shared between the adapter's code input and the success
 * handler.
 */
package com.lorrilia.im.view.point

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.DETAIL_USE_TYPE
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.common.POINT_EVENT_TYPE
import com.lorrilia.im.data.model.PointCodeResponse
import com.lorrilia.im.data.model.PointHistoryItem
import com.lorrilia.im.databinding.FragmentPointListBinding
import com.lorrilia.im.support.StickyHeaderDecoration
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.point.adapter.PointListAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PointListBusinessFragment :
    ViewModelFragment<FragmentPointListBinding, PointViewModel>(FragmentPointListBinding::inflate) {
    /**
     * Assigned in initRecyclerView; every other method reads it, so nothing may touch it before
     * that runs.
     */
    private lateinit var adapter: PointListAdapter
    /**
     * Holds the active history collector so a new query can cancel the old one instead of having
     * two feed the same adapter.
     */
    private var historyJob: Job? = null

    override fun viewModel() = PointViewModel::class.java

    /**
     * The order matters: initRecyclerView must come first because the next calls use the lateinit
     * adapter immediately. History starts with condition 0.
     */
    override fun initialize() {
        initRecyclerView()
        getPointHistoryList(condition = 0)
        setAdapterClickListener()
        sendPointCodeObserver()
        setAdapterLoadState()
    }

    private fun initRecyclerView() {
        adapter = PointListAdapter(requireContext())
        with(binding.recyclerviewPointList) {
            layoutManager = LinearLayoutManager(this@PointListBusinessFragment.context)
            adapter = this@PointListBusinessFragment.adapter
            addItemDecoration(StickyHeaderDecoration(getSectionCallback()))
        }
        // Paging fills the adapter asynchronously, so restoring a saved scroll position is
        // deferred until the adapter has items.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    internal fun getPointHistoryList(condition: Int) {
        // Each call cancels the previous collector and starts its own; submitData suspends until
        // the next PagingData arrives, so every emission replaces the list.
        historyJob?.cancel()
        historyJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .getPointHistory(condition, ACCOUNT_TYPE.BUSINESS.toInt())
                .collect { adapter.submitData(it) }
        }
    }

    private fun setAdapterLoadState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a failed refresh (a full reload) shows the toast. Append and prepend errors are
            // ignored here.
            adapter.loadStateFlow.collectLatest {
                if (it.refresh is LoadState.Error) {
                    showToastMessage("잘못된 요청입니다.")
                }
            }
        }
    }

    /**
     * Supplies the header logic for StickyHeaderDecoration, delegating header detection and header
     * views to the adapter.
     */
    private fun getSectionCallback(): StickyHeaderDecoration.SectionCallback =
        object : StickyHeaderDecoration.SectionCallback {
            override fun isHeader(position: Int): Boolean = adapter.isHeader(position)

            override fun getHeaderLayoutView(
                list: RecyclerView,
                position: Int
            ): View? {
                val layoutManager =
                    binding.recyclerviewPointList.layoutManager as LinearLayoutManager
                // The sticky header is drawn only for the first visible item
                return if (position != layoutManager.findFirstVisibleItemPosition()) null
                else adapter.getHeaderView(list, position)
            }
        }

    private fun setAdapterClickListener() {
        val adapter = adapter
        adapter.setPointHistoryClickListener(object : PointListAdapter.OnItemClickListener {
            override fun onExpirePointDetailClick() {
                // Navigates to the expire-point screen with the fixed argument 2.
                val action =
                    PointViewPagerFragmentDirections.actionPointViewPagerFragmentToExpirePointFragment(
                        2
                    )
                findNavController().navigate(action)
            }

            override fun onMoveGuideClick() {
                findNavController().navigate(R.id.action_pointViewPagerFragment_to_pointGuideFragment)
            }

            override fun onItemDetailClick(model: PointHistoryItem) {
                // Items not marked "Y" ignore taps entirely.
                if (model.isDetail != "Y") return

                if (model.eventType == POINT_EVENT_TYPE.SAVE_POINT) {
                    // Saved-point items open the detail dialog unless pointType is 2.
                    if (model.pointType != 2) {
                        showPointSaveDetailDialog(model)
                    }
                } else {
                    // Reservation history takes priority for the type. For example,
                    // reservationBoardingHistoryIdx 0 with useType 2 opens the DirectCall detail
                    // in "cancel" mode.
                    val detailType = if (model.reservationBoardingHistoryIdx > 0) {
                        DETAIL_USE_TYPE.ReservationCall
                    } else DETAIL_USE_TYPE.DirectCall

                    // An outstanding index overrides the call-history routing.
                    if (model.outstandingIdx > 0) {
                        IntentHandler.launchOutStandingDetailActivity(
                            requireActivity(),
                            model.outstandingIdx
                        )
                    } else {
                        // Only useType 1 and 2 open a screen. Any other value does nothing.
                        when (model.useType) {
                            1 -> IntentHandler.launchCallHistoryDetailActivityFromPoint(
                                context,
                                model.dispatchIdx,
                                model.reservationBoardingHistoryIdx,
                                detailType,
                                "default"
                            )

                            2 -> IntentHandler.launchCallHistoryDetailActivityFromPoint(
                                context,
                                model.dispatchIdx,
                                model.reservationBoardingHistoryIdx,
                                detailType,
                                "cancel"
                            )
                        }
                    }

                }
            }

            override fun onSavePointCode(code: String) {
                // Keeps the typed code in the view model so onResume can hand it back to the
                // adapter.
                viewModel.pointCode = code
            }

            override fun onRegisterPointButton(code: String) {
                // Returns early only when checkNetworkDialog yields false. If activity is null the
                // comparison is null, not false, so the send still proceeds.
                if (activity?.run { (activity as PointActivity).checkNetworkDialog() } == false) return

                viewModel.sendPointCode(code, ACCOUNT_TYPE.BUSINESS)
            }

            // The selected radio position is used directly as the history query condition.
            override fun onRadioGroupClick(position: Int) {
                getPointHistoryList(position)
            }
        })
    }

    private fun sendPointCodeObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The result of sendPointCode arrives here rather than as a return value.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.pointBizCodeState.collect { state ->
                    when (state) {
                        is ViewState.Loading -> Unit
                        is ViewState.Success -> successPointCode(state.data)
                        is ViewState.Error -> {
                            (requireActivity() as BaseActivity<*>).showCommDialog(state.message)
                            // Resetting the state after an error, and likewise after a success,
                            // keeps the same outcome from being handled again.
                            viewModel.setInitPointCodeState()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Collected only while resumed, so a reload request made in the background is
                // acted on after returning to the screen.
                viewModel.isReLoadData.collect {
                    if (it) {
                        getPointHistoryList(1)
                        // Clearing the flag makes each request trigger one reload with condition
                        // 1. The false emission this causes is ignored.
                        viewModel.isReLoadData.value = false
                    }
                }
            }
        }
    }

    internal fun successPointCode(pointCodeResponse: PointCodeResponse) {
        FirebaseUtil.logAction(requireContext(), "pointRegister")
        // The isBusiness flag only changes how PointActivity presents the success dialog.
        val isBizRegistered = pointCodeResponse.isBusiness == "Y"
        (requireActivity() as PointActivity).showSuccessDialog(
            getString(R.string.discount_msg_notice_register_point_sucess),
            isBizRegistered
        )
        // Clears the stored code and the adapter's copy so a later onResume doesn't put the
        // registered code back.
        viewModel.pointCode = ""
        adapter.setPointCode(viewModel.pointCode)
        viewModel.setInitPointCodeState()
    }

    private fun showPointSaveDetailDialog(history: PointHistoryItem) {
        val fragment = PointDetailDialogFragment.newInstance(history)
        // commitAllowingStateLoss avoids an exception if the activity state is already saved. With
        // no activity attached, the dialog is silently not shown.
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(fragment, "PointDetailDialogFragment")
            ?.commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // Restores the code the user typed earlier, since the adapter's input can be rebuilt while
        // the view model keeps the value.
        adapter.setPointCode(viewModel.pointCode)
    }
}
