/*
 * Shows the private account's point history as a paged list with sticky section headers, and
 * handles point code registration. The adapter is built first in initRecyclerView. Later steps all
 * use it. Each history load cancels the previous collection job before starting a new one. Point
 * codes come from the adapter's input or from a "code" intent extra and are sent to the view
 * model. The fragment observes the private code state to show a success or error dialog, then
 * resets that state. The typed code is kept in viewModel.pointCode, and onResume pushes it back
 * into the adapter.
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
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.point.adapter.PointListAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PointListPrivateFragment :
    ViewModelFragment<FragmentPointListBinding, PointViewModel>(FragmentPointListBinding::inflate) {

    /**
     * Assigned in initRecyclerView; any access before that throws
     * UninitializedPropertyAccessException, so every other setup step depends on running after it.
     */
    lateinit var adapter: PointListAdapter
    /**
     * Holds the coroutine currently feeding the adapter, so a new filter or reload can cancel it
     * and two streams never call submitData on the same adapter.
     */
    private var historyJob: Job? = null


    /**
     * Order matters: initRecyclerView must run first because every later call touches the adapter.
     */
    override fun initialize() {
        initRecyclerView()
        getPointHistoryList(0)
        setAdapterClickListener()
        sendPointCodeObserver()
        getExtraLinkCode()
        setAdapterLoadState()
    }

    private fun initRecyclerView() {
        adapter = PointListAdapter(requireContext())
        binding.recyclerviewPointList.layoutManager = LinearLayoutManager(context)
        binding.recyclerviewPointList.adapter = adapter
        binding.recyclerviewPointList.addItemDecoration(StickyHeaderDecoration(getSectionCallback()))
        // The RecyclerView restores its saved scroll position only once the adapter has items, so
        // restoring waits for the first paged data.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

    }

    private fun setAdapterLoadState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a failed refresh shows the toast; append and prepend errors are ignored here.
            adapter.loadStateFlow.collectLatest { loadStates ->
                if (loadStates.refresh is LoadState.Error) {
                    showToastMessage("잘못된 요청입니다.")
                }
            }
        }
    }

    /**
     * condition is the radio group position passed by onRadioGroupClick, or 0 on first load and on
     * reload; the account type is always PRIVATE.
     */
    fun getPointHistoryList(condition: Int) {
        // Cancelling first makes the old filter's pages stop arriving before the new filter's
        // pages are submitted.
        historyJob?.cancel()
        historyJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getPointHistory(condition, ACCOUNT_TYPE.PRIVATE.toInt()).collect {
                // Each new PagingData replaces the adapter's contents.
                adapter.submitData(it)
            }
        }
    }

    private fun getSectionCallback(): StickyHeaderDecoration.SectionCallback {
        return object : StickyHeaderDecoration.SectionCallback {
            override fun isHeader(position: Int): Boolean {
                return adapter.isHeader(position)
            }

            override fun getHeaderLayoutView(list: RecyclerView, position: Int): View? {
                val linearManager =
                    (binding.recyclerviewPointList.layoutManager as LinearLayoutManager)
                val firstVisibleItem = linearManager.findFirstVisibleItemPosition()

                // Only the first visible position gets a header view; every other position returns
                // null. For example, if position 5 is first visible, asking for 5 returns the
                // header and asking for 6 returns null.
                when (position != firstVisibleItem) {
                    true -> return null
                    false -> return adapter.getHeaderView(list, position)
                }
            }
        }
    }

    private fun setAdapterClickListener() {
        adapter.setPointHistoryClickListener(object : PointListAdapter.OnItemClickListener {
            override fun onItemDetailClick(model: PointHistoryItem) {
                // Only items marked "Y" respond. A save event opens the detail dialog unless
                // pointType is 2. Any other event checks for a driver record first, and otherwise
                // handles it as a taxi ride.
                if (model.isDetail == "Y") {
                    if (model.eventType == POINT_EVENT_TYPE.SAVE_POINT) {
                        if (model.pointType != 2)
                            showPointSaveDetailDialog(model)
                    } else {
                        if (model.replacementDriverHistoryIdx > 0) { // 대리운전
                            goToDesignatedDetail(model.replacementDriverHistoryIdx)
                        } else { // 택시
                            //예약,일반
                            val detailUseType =
                                if (model.reservationBoardingHistoryIdx > 0) DETAIL_USE_TYPE.ReservationCall
                                else DETAIL_USE_TYPE.DirectCall
                            // An outstanding record takes precedence over the call history
                            // screens; for call history, useType 1 opens the "default" view, 2 the
                            // "cancel" view, and any other value does nothing.
                            if (model.outstandingIdx > 0) {
                                IntentHandler.launchOutStandingDetailActivity(
                                    requireActivity(),
                                    model.outstandingIdx
                                )
                            } else {
                                when (model.useType) {
                                    1 -> {
                                        IntentHandler.launchCallHistoryDetailActivityFromPoint(
                                            context,
                                            model.dispatchIdx,
                                            model.reservationBoardingHistoryIdx,
                                            detailUseType, "default"
                                        )
                                    }

                                    2 -> {
                                        IntentHandler.launchCallHistoryDetailActivityFromPoint(
                                            context,
                                            model.dispatchIdx,
                                            model.reservationBoardingHistoryIdx,
                                            detailUseType, "cancel"
                                        )
                                    }
                                }
                            }
                        }
                    }

                }
            }

            override fun onExpirePointDetailClick() {
                val action =
                    PointViewPagerFragmentDirections.actionPointViewPagerFragmentToExpirePointFragment(
                        1
                    )
                findNavController().navigate(action)
            }

            override fun onMoveGuideClick() {
                // Navigating an action that does not exist from the current destination throws, so
                // a second tap after leaving the pager is ignored.
                if (findNavController().currentDestination?.id == R.id.pointViewPagerFragment)
                    findNavController().navigate(R.id.action_pointViewPagerFragment_to_pointGuideFragment)
            }

            override fun onRadioGroupClick(position: Int) {
                getPointHistoryList(position)
            }

            override fun onRegisterPointButton(code: String) {
                LogUtil.i("code" + code)
                // A null activity makes this check null rather than false, so the code is still
                // sent.
                if ((activity as PointActivity?)?.checkNetworkDialog() == false) return
                viewModel.sendPointCode(code, ACCOUNT_TYPE.PRIVATE)
            }

            override fun onSavePointCode(code: String) {
                // Keeps the typed code in the view model so onResume can restore it into the
                // adapter after the view is recreated.
                viewModel.pointCode = code
            }
        })
    }

    private fun goToDesignatedDetail(replacementDriverHistoryIdx: Int) {
        findNavController().navigate(
            PointViewPagerFragmentDirections.
            actionPointViewPagerFragmentToDesignatedDetailActivity(replacementDriverHistoryIdx))
    }

    private fun sendPointCodeObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Error shows a dialog and then resets the state, so re-collecting the same state does
            // not show the dialog again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.pointPrivateCodeState.collect {
                    when (it) {
                        is ViewState.Loading -> {}
                        is ViewState.Success -> {
                            successPointCode(it.data)
                        }

                        is ViewState.Error -> {
                            (requireActivity() as BaseActivity<*>).showCommDialog(it.message)
                            viewModel.setInitPointCodeState()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Reloads only while resumed and sets the flag back to false, so one request triggers
            // exactly one reload with condition 0.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.isReLoadData.collect {
                    if (it) {
                        LogUtil.i("ReLoad")
                        getPointHistoryList(0)
                        viewModel.isReLoadData.value = false
                    }
                }
            }
        }
    }

    /**
     * isBusiness "Y" switches the success dialog to its business variant. The code is then cleared
     * in both the view model and the adapter, and the state is reset so this Success is not
     * handled twice.
     */
    fun successPointCode(data: PointCodeResponse) {
        FirebaseUtil.logAction(requireContext(), "pointRegister")
        val isBusiness = data.isBusiness
        (requireActivity() as PointActivity).showSuccessDialog(
            getString(R.string.discount_msg_notice_register_point_sucess),
            isBusiness == "Y"
        )

        viewModel.pointCode = ""
        adapter.setPointCode(viewModel.pointCode)
        viewModel.setInitPointCodeState()
    }

    private fun showPointSaveDetailDialog(model: PointHistoryItem) {
        val pointDetailDialogFragment = PointDetailDialogFragment.newInstance(model)
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, at the cost of the dialog not being restored.
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(pointDetailDialogFragment, "PointDetailDialogFragment")
            ?.commitAllowingStateLoss()
    }

    override fun viewModel(): Class<PointViewModel> = PointViewModel::class.java
    override fun onResume() {
        super.onResume()
        // Restores the code the user had typed, or the empty string after a successful
        // registration.
        adapter.setPointCode(viewModel.pointCode)
    }

    private fun getExtraLinkCode() {
        // The link code is sent only when present and non-empty. The extra is then removed so that
        // running initialize again does not resend it.
        val code: String? = activity?.intent?.getStringExtra("code")
        if (code != null) {
            if (code.isNotEmpty()) {
                viewModel.sendPointCode(code, ACCOUNT_TYPE.PRIVATE)
                activity?.intent?.removeExtra("code")
            }
        }
    }


}
