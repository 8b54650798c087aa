/*
 * Shows the user's favorite places in a list and lets them delete an entry or pick one to edit
 * through the search screen. The view model comes from the host activity, so values set here, such
 * as serviceType and favoriteType, stay available to other fragments of that activity. initUI
 * wires the list, starts collecting the view model's places and delete flows, then requests the
 * places. A successful delete triggers a fresh load, so the list is redrawn from the server result
 * rather than edited locally.
 */
package com.lorrilia.im.user.feature.common.favorite.view.fragment

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseFavoritePlace
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.dialog.BaseDialog
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.attachBackPressClick
import com.lorrilia.im.user.feature.common.R
import com.lorrilia.im.user.feature.common.common.SERVICE_TYPE
import com.lorrilia.im.user.feature.common.databinding.FragmentFavoritePlacesBinding
import com.lorrilia.im.user.feature.common.favorite.view.adapter.FavoritePlaceAdapter
import com.lorrilia.im.user.feature.common.favorite.viewmodel.NewFavoriteViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FavoritePlacesFragment : BaseFragment<FragmentFavoritePlacesBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: NewFavoriteViewModel
    /**
     * Created on first access, after initUI has assigned viewModel, so the click callback can use
     * it.
     */
    private val adapter: FavoritePlaceAdapter by lazy {
        FavoritePlaceAdapter { pos, item, isDeleteClick ->
            if (item.isDelete == "Y" && item.idx != 0) {
                if (isDeleteClick) showDeleteFavoriteDialog(item.idx)
            } else {
                // Stored on the activity-scoped view model so the search screen can read which
                // favorite type is being set.
                viewModel.favoriteType = item.favoriteType
                gotoFavoriteSearch()
            }
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentFavoritePlacesBinding {
        return FragmentFavoritePlacesBinding.inflate(layoutInflater)
    }

    override fun initUI(view: FragmentFavoritePlacesBinding) {
        FirebaseUtil.logScreen(context, "favoriteList")
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(NewFavoriteViewModel::class.java)
        // Falls back to the taxi service type when the launching intent has no serviceType extra.
        viewModel.serviceType =
            requireActivity().intent.getStringExtra("serviceType") ?: SERVICE_TYPE.TAXI.type
        view.recyclerView.adapter = adapter
        view.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Collectors are launched before the first load request is made.
        observeViewModel()
        viewModel.getFavoritePlaces()
        attachBackPressClick(binding.imgMenu)
    }

    private fun observeViewModel() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // binding is not touched afterwards.
        viewModel.places.onEach {
            display(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.delete.onEach { state ->
            if (state is ViewState.Loading) {
                binding.layoutLoading.visibility = View.VISIBLE
            } else if (state is ViewState.Success) {
                binding.layoutLoading.visibility = View.GONE
                // Reloads the list so the deleted entry disappears; on Error the overlay is hidden
                // and the list stays unchanged.
                viewModel.getFavoritePlaces()
            } else if (state is ViewState.Error) {
                binding.layoutLoading.visibility = View.GONE
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun display(state: ViewState<ApiResponseFavoritePlace>) {
        if (state is ViewState.Loading) {
            binding.layoutLoading.visibility = View.VISIBLE
        } else if (state is ViewState.Success) {
            binding.layoutLoading.visibility = View.GONE
            // Replaces the adapter's whole item list with the loaded data.
            adapter.items = state.data
        } else if (state is ViewState.Error) {
            binding.layoutLoading.visibility = View.GONE
        }
    }

    private fun showDeleteFavoriteDialog(idx: Int) {
        DialogUtil.showDialog(
            this,
            "",
            getString(R.string.etc_msg_question_delete),
            getString(R.string.common_confirm),
            getString(R.string.common_cancel),
            object : BaseDialog.DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    // Only the positive button deletes; any other result just closes the dialog.
                    if (result == BaseDialog.DialogListener.DIALOG_BTN_POSITIVE) {
                        viewModel.deletePlace(idx)
                    }
                    dialog.dismiss()
                }
            }
        )
    }

    private fun gotoFavoriteSearch() {
        findNavController().navigate(FavoritePlacesFragmentDirections.actionFavoritePlacesFragmentToFavoriteSearchFragment())
    }
}
