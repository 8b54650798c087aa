/*
 * Shows the recent search places in a selectable list and deletes the chosen ones through a view
 * model scoped to the host activity. initUI gets the view model, sets up the list and observers,
 * then requests the places, using the designated variant when the view model's serviceType equals
 * SERVICE_TYPE.DESIGNATED. The select-all checkbox, the per-item callback and the delete flow all
 * read and write isSelected on the adapter's items. A delete sends a comma-separated id string
 * plus the item positions, and on success the selected items are removed locally and the controls
 * reset.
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
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseRecentPlace
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.dialog.BaseDialog
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.feature.common.R
import com.lorrilia.im.user.feature.common.common.SERVICE_TYPE
import com.lorrilia.im.user.feature.common.databinding.FragmentRecentSearchPlacesBinding
import com.lorrilia.im.user.feature.common.favorite.view.adapter.EditRecentPlaceAdapter
import com.lorrilia.im.user.feature.common.favorite.viewmodel.NewFavoriteViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RecentSearchPlacesFragment : BaseFragment<FragmentRecentSearchPlacesBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: NewFavoriteViewModel

    /**
     * Each item selection change from the adapter re-evaluates the delete button and the
     * select-all checkbox.
     */
    private val adapter by lazy {
        EditRecentPlaceAdapter { _, _ ->
            checkEnableBtn()
        }
    }

    override fun inflate(
        inflater: LayoutInflater, parent: ViewGroup?
    ): FragmentRecentSearchPlacesBinding {
        return FragmentRecentSearchPlacesBinding.inflate(layoutInflater)
    }

    override fun initUI(view: FragmentRecentSearchPlacesBinding) {
        // Scoped to the activity, so serviceType and both flows come from the instance held at
        // activity level, not one owned by this fragment.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[NewFavoriteViewModel::class.java]

        initializeRecyclerView()
        observableViewModel()

        binding.imgBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnCancel.setOnClickListener { findNavController().popBackStack() }
        // checkEnableBtn also sets isChecked in code, which fires this listener. After one item is
        // deselected it arrives here with b false while an item is unselected, so it returns early
        // and the other selections stay.
        binding.checkSelectAll.setOnCheckedChangeListener { _, b ->
            if(b){
                adapter.items.forEach {
                    it.isSelected = true
                }
            } else {
                // Unchecking clears the selection only when every item was selected
                if(adapter.items.count { it.isSelected.not() } > 0 ){
                    return@setOnCheckedChangeListener
                }

                adapter.items.forEach {
                    it.isSelected = false
                }
            }
            // A full rebind, because selection may have changed on every row.
            adapter.notifyDataSetChanged()
        }
        binding.btnDelete.setOnClickListener {
            DialogUtil.showDialog(
                this@RecentSearchPlacesFragment,
                getString(R.string.etc_msg_question_delete),
                object : BaseDialog.DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        dialog.dismiss()
                        deleteItems()
                    }
                })
        }

        // The same serviceType test picks the delete call in deleteItems, so loading and deleting
        // use the same variant.
        if (viewModel.serviceType == SERVICE_TYPE.DESIGNATED.type) {
            viewModel.loadRecentSearchDesignated()
        } else {
            viewModel.loadRecentSearch()
        }
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun observableViewModel() {
        // Collected in the view lifecycle scope, so collection ends when the view is destroyed. On
        // Error only the spinner is hidden and the list stays as it was.
        viewModel.recentPlaces.onEach { state ->
            when (state) {
                is ViewState.Loading -> {
                    binding.layoutLoading.visibility = View.VISIBLE
                }

                is ViewState.Success -> {
                    binding.layoutLoading.visibility = View.GONE
                    // Replaces the whole list, so any earlier selection flags are dropped with the
                    // old items.
                    adapter.items = state.data

                    binding.llEmpty.emptyView.visibility =
                        if (state.data.isNotEmpty()) View.GONE else View.VISIBLE
                }

                is ViewState.Error -> {
                    binding.layoutLoading.visibility = View.GONE
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.deleteRecent.onEach { state ->
            when (state) {
                is ViewState.Loading -> {}
                is ViewState.Success -> {
                    // Removes the items still flagged at the time the response arrives, which are
                    // the ones deleteItems read from when nothing was toggled in between.
                    adapter.items.filter { it.isSelected }.forEach { it ->
                        adapter.removeItem(it)
                    }
                    adapter.notifyDataSetChanged()
                    binding.btnDelete.isEnabled = false
                    // This fires the select-all listener with b false. If items remain they are
                    // all unselected, so it returns early. If none remain it clears an empty list.
                    binding.checkSelectAll.isChecked = false
                    binding.llEmpty.emptyView.visibility =
                        if (adapter.items.isNotEmpty()) View.GONE else View.VISIBLE
                }

                is ViewState.Error -> {}
            }

        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * With itemCount 3: two selected gives an enabled delete button and an unchecked select-all,
     * and three selected checks it.
     */
    private fun checkEnableBtn() {
        val cnt = adapter.items.count { it.isSelected }
        binding.btnDelete.isEnabled = cnt > 0
        binding.checkSelectAll.isChecked = adapter.itemCount == cnt
    }

    private fun deleteItems() {
        val deletedList = mutableListOf<ApiResponseRecentPlace>()
        val deletedPosition = ArrayList<Int>()
        // Walks the items in list order, so the ids and the positions line up. For example, ids 5,
        // 8 and 9 with the first and third selected give "5,9" and [0, 2].
        adapter.items.forEachIndexed { index, apiResponseRecentPlace ->
            if (apiResponseRecentPlace.isSelected) {
                deletedList.add(apiResponseRecentPlace)
                deletedPosition.add(index)
            }
        }

        // Comma-separated ids of the selected places
        val sb = StringBuffer()
        deletedList.forEachIndexed { index, apiResponseRecentPlace ->
            sb.append(apiResponseRecentPlace.recentSearchIdx)
            // The separator is skipped after the last id, so there is no trailing comma. A single
            // selection sends just that id.
            if (index < deletedList.size - 1) {
                sb.append(",")
            }
        }

        LogUtil.i(sb.toString())
        LogUtil.i(deletedPosition.toString())

        if (viewModel.serviceType == SERVICE_TYPE.DESIGNATED.type) {
            viewModel.deleteRecentSearchDesignated(sb.toString(), deletedPosition)
        } else {
            viewModel.deleteRecentSearch(sb.toString(), deletedPosition)
        }
    }
}
