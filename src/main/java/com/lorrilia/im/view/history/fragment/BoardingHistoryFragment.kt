/*
 * Shows the user's current boardings in a list and lets them pick one, returning its dispatch
 * index to the calling activity. On view creation it gets the view model, registers itself as the
 * common view model's navigator, requests the list with "N", and observes the list and
 * loading-state LiveData. Tapping a btn_use view reads the dispatch index from the view's tag and
 * sends it through commonViewModel. onResponseDispatch then checks the returned boarding's status
 * and either finishes the activity with RESULT_OK or shows a dialog and reloads the list.
 * dispatchIdx carries the chosen index from the click to that response.
 */
package com.lorrilia.im.view.history.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseHistoryFragment
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.support.firebase.FirebaseUtil
import com.lorrilia.im.view.boarding.BoardingHistoryAdapter
import com.lorrilia.im.view.boarding.BoardingHistoryViewModel
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.history.HistoryActivity
import java.util.Objects
import javax.inject.Inject

/**
 * 승차 목록
 */
class BoardingHistoryFragment : BaseHistoryFragment(), View.OnClickListener {

    @Inject lateinit var viewModel: BoardingHistoryViewModel

    @LayoutRes
    override fun layoutRes(): Int = R.layout.fragment_boarding_history

    /**
     * Created on first use with this fragment passed in; onClick expects the clicked views to
     * carry an Int under R.id.tag_dispatch_idx.
     */
    private val adapter by lazy { BoardingHistoryAdapter(this) }

    /**
     * Set in onClick and read in onResponseDispatch; stays 0 until the first btn_use click.
     */
    var dispatchIdx = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the injected instance with the one scoped to this fragment through
        // viewModelFactory.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BoardingHistoryViewModel::class.java)
        // Lets the common view model call back into this fragment through the navigator interface,
        // which onResponseDispatch belongs to.
        commonViewModel.navigator = this

        FirebaseUtil.logScreen("usingList")

        view.findViewById<RecyclerView>(R.id.recycler_boarding_view).adapter = adapter
        val llm = LinearLayoutManager(requireContext())
        view.findViewById<RecyclerView>(R.id.recycler_boarding_view).layoutManager = llm

        // Called again from the change dialog in onResponseDispatch, so both paths load the same
        // list.
        viewModel.getBoardingUsingList("N")

        observableViewModel()
    }

    private fun observableViewModel() {
        // A null list is ignored; an empty list clears the adapter and shows empty_view; a list
        // of, say, 3 items is handed to the adapter and hides empty_view.
        viewModel.getBoardingUsingModel().observe(viewLifecycleOwner, { list ->
            list?.let {
                if (list.size > 0) {
                    adapter.setItems(it)
                    requireView().findViewById<ConstraintLayout>(R.id.empty_view).visibility = View.GONE
                } else {
                    adapter.clearItems()
                    requireView().findViewById<ConstraintLayout>(R.id.empty_view).visibility = View.VISIBLE
                }
            }
        })

        // The loading overlay is visible while the state is true and gone while it is false.
        viewModel.mIsLoading.observe(viewLifecycleOwner, { state: Boolean ->
            view?.findViewById<FrameLayout>(R.id.layout_loading)?.apply {
                visibility = if (state) View.VISIBLE else View.GONE
            }
        })
    }

    override fun onClick(v: View?) {
        val activity = activity
        // The click is acted on when there is no activity or when the HistoryActivity network
        // check returns true.
        if (activity == null || (activity as HistoryActivity).checkNetworkDialog()) {
            if (v != null && v.id == R.id.btn_use) {
                // A missing tag throws NullPointerException with this message; a non-Int tag
                // throws ClassCastException.
                dispatchIdx = Objects.requireNonNull<Any?>(v.getTag(R.id.tag_dispatch_idx), "null cannot be cast to non-null type kotlin.Int") as Int
                commonViewModel.sendBoardingDispatchIdx(dispatchIdx)
            }
        }
    }

    override fun onResponseDispatch(boarding: BoardingModel) {
        // The response can arrive after the fragment is detached, when requireActivity and
        // requireContext below would throw.
        if (!isAdded) return

        // An active status returns dispatchIdx to the caller; any other status means the boarding
        // changed, so the user is told and, on confirm, the list is reloaded.
        if (checkBoardingStatus(boarding.boardingStatus)) {
            val returnIntent = Intent()
            returnIntent.putExtra("dispatchIdx", dispatchIdx)
            requireActivity().setResult(Activity.RESULT_OK, returnIntent)
            requireActivity().finish()
        } else {
            CommDialogBuilder(requireContext())
                .showCommDialog(getString(R.string.changed_boarding_history_info),
                    object : DialogListener {
                        override fun onClick(dialog: Dialog, result: Int) {
                            dialog.dismiss()
                            viewModel.getBoardingUsingList("N")
                        }
                    }).build().show()
        }
    }

    /**
     * True only for the five listed BoardingStatus values; every other value takes the dialog
     * branch in onResponseDispatch.
     */
    private fun checkBoardingStatus(boardingStatus: Int): Boolean =
        boardingStatus == BoardingStatus.DISPATCH.value ||
                boardingStatus == BoardingStatus.ARRIVAL_START.value ||
                boardingStatus == BoardingStatus.WAITING.value ||
                boardingStatus == BoardingStatus.START_AFTER_WAIT.value ||
                boardingStatus == BoardingStatus.START.value
}
