/*
 * Shows the user's saved favourite places as a list and routes each row's edit tap either to a
 * delete confirmation or to registration mode on the shared FavoriteViewModel. `initialize`
 * attaches the adapter and registers the observers before it requests the list, so the loaded
 * result lands in rows that already exist. A successful delete triggers a fresh load, and a failed
 * one shows its message. The menu button finishes the host activity with RESULT_OK and an
 * "isChange" flag. Every cast assumes the host is a FavoriteActivity.
 */
package com.lorrilia.im.view.favorite.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.R
import com.lorrilia.im.data.model.FavorPlaceModel
import com.lorrilia.im.databinding.FragmentFavoriteManageBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.favorite.FavoriteActivity
import com.lorrilia.im.view.favorite.FavoriteViewModel
import com.lorrilia.im.view.favorite.adapter.FavoriteManageAdapter

class FavoriteManageFragment :
    ViewModelFragment<FragmentFavoriteManageBinding, FavoriteViewModel>(
        FragmentFavoriteManageBinding::inflate
    ),
    FavoriteManageAdapter.FavoriteEditListener {

    /**
     * Created on first access and given this fragment as its edit listener, so row taps come back
     * to `onEditClick`.
     */
    private val adapter: FavoriteManageAdapter by lazy {
        FavoriteManageAdapter(this)
    }

    companion object {

        const val FRAGMENT_TAG: String = "NewFavoriteManageFragment"

        fun newInstance() = FavoriteManageFragment()

    }

    override fun viewModel(): Class<FavoriteViewModel> {
        return FavoriteViewModel::class.java
    }

    override fun initialize() {

        FirebaseUtil.logScreen(context, "favoriteList")
        binding.recyclerView.adapter = adapter
        val manager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = manager

        // Observers go on before the load call, so the list emission is delivered to the adapter.
        observableViewModel()
        viewModel.getFavorPlaceList()

        setOnClickListener()
    }

    /* ========================
     *
     * Observer
     *
     * ======================== */

    private fun observableViewModel() {
        viewModel.favorPlaceList().observe(viewLifecycleOwner) {
            it?.let {
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.deleteFavoriteResult().observe(viewLifecycleOwner) {
            // A successful delete reloads the whole list from the view model rather than removing
            // the row locally.
            if (it.isSuccess()) {
                viewModel.getFavorPlaceList()
            } else {
                showToastMessage(it.message)
            }
        }
    }

    /* ========================
     *
     * Button OnClick Listener
     *
     * ======================== */

    override fun onEditClick(position: Int) {

        activity?.let {
            // A false result from the activity's network check aborts the tap.
            if (!(it as FavoriteActivity).checkNetworkDialog()) return
        }

        val item: FavorPlaceModel? = adapter.getItem(position)?.let {
            adapter.getItem(position)
        }
        item?.let {
            // Only rows marked "Y" with a nonzero idx go to deletion. For example, isDelete "Y"
            // with idx 0 falls through to the register branch.
            if (item.isDelete == "Y" && item.idx != 0) {
                showDeleteConfirmFavoriteDialog(item.idx)
            } else {
                viewModel.setRegisterFavoriteType(item.favoriteType)
                // Switches the shared view model to mode 1 after storing the favourite type to
                // register.
                viewModel.setMode(1)
            }
        }
    }


    /* ========================
     *
     * dialog
     *
     * ======================== */

    private fun showDeleteConfirmFavoriteDialog(idx: Int) {
        (requireActivity() as FavoriteActivity).showCommDialog(
            "",
            requireContext().getString(R.string.etc_msg_question_delete),
            getString(R.string.common_confirm),
            getString(R.string.common_cancel),
            object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                        // The flag is raised as soon as the user confirms, so `finishIntentResult`
                        // reports a change to the caller.
                        viewModel.isChangeData = true
                        viewModel.deleteFavoritePlace(idx, false)
                    }
                    // The dialog is dismissed for both positive and negative buttons.
                    dialog.dismiss()
                }
            }
        )
    }

    private fun setOnClickListener() {
        binding.imgMenu.setOnClickListener {
            // Network 체크
            if (activity != null) {
                if (!(activity as FavoriteActivity).checkNetworkDialog()) return@setOnClickListener
            }
            finishIntentResult()
        }
    }

    private fun finishIntentResult() {
        val intent = Intent()
        // Sends back whether any deletion was confirmed while this screen was open.
        intent.putExtra("isChange", viewModel.isChangeData)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

}
