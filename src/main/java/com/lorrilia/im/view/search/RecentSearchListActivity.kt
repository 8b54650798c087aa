/*
 * Lets the user select and delete recent search entries for either the taxi or the designated
 * service, chosen from an intent extra. onCreate sets up the toolbar and adapter, registers
 * LiveData observers for the taxi path and Flow collectors for the designated path, then requests
 * the list for the current service type. Selection lives on each RecentSearchModel's isSelected
 * flag; the select-all box, row checkboxes, delete button state and deletion all read or write it.
 * A confirmed delete sends the selected indices to the view model, and a success signal removes
 * those rows and adds their count to deleteItemCount, which is returned as the result on cancel,
 * toolbar home and back.
 */
package com.lorrilia.im.view.search

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.R
import com.lorrilia.im.common.SERVICE_TYPE
import com.lorrilia.im.data.model.RecentSearchModel
import com.lorrilia.im.databinding.ActivityRecentSearchEditBinding
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.search.viewholder.RecentSearchAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

//최근 검색 목록 관리 화면
class RecentSearchListActivity : BaseActivity<ActivityRecentSearchEditBinding>(ActivityRecentSearchEditBinding::inflate), RecentSearchAdapter.OnCheckedListener {

    lateinit var adapter: RecentSearchAdapter
    /**
     * Running total of rows removed while this screen is open; it only grows and is handed back in
     * the "deleteItemCount" result extra.
     */
    private var deleteItemCount = 0
    lateinit var viewModel: RecentSearchViewModel
    /**
     * Defaults to taxi and is replaced in setServiceTypeSetting, which picks both the loading path
     * and the deleting path.
     */
    private var serviceType = SERVICE_TYPE.TAXI.type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be assigned before the setup calls below, since each of them dereferences
        // viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)[RecentSearchViewModel::class.java]

        setSupportActionBar(binding.includeToolbar.toolbar)
        binding.includeToolbar.textTitle.setText(R.string.search_recently_edit)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        adapter = RecentSearchAdapter()
        adapter.setOnCheckChangeListener(this)
        binding.recyclerView.adapter = adapter

        val manager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = manager

        init()
        observableViewModel()
        setServiceTypeSetting()
        observeDesignatedModel()
    }

    private fun setServiceTypeSetting(){
        // A missing extra falls back to taxi; a value that matches neither branch loads nothing,
        // and deleteItems then sends nothing either.
        serviceType = intent.getStringExtra("2013")?: SERVICE_TYPE.TAXI.type
        LogUtil.i("serviceType${serviceType}")
        when(serviceType){
            SERVICE_TYPE.TAXI.type ->{
                viewModel.getRecentSearch()
            }
            SERVICE_TYPE.DESIGNATED.type -> {
                lifecycleScope.launch {
                    viewModel.getDesignatedSearchList()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finishIntentResult()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        finishIntentResult()
        super.onBackPressed()
    }

    private fun init() {
        binding.btnCancel.setOnClickListener {
            finishIntentResult()
        }

        binding.checkSelectAll.setOnCheckedChangeListener { _, isChecked ->
            selectedAllItems(isChecked)
        }

        binding.btnDelete.setOnClickListener {
            // Only the positive button runs deleteItems; every button press dismisses the dialog.
            showCommDialog("", getString(R.string.etc_msg_question_delete), getString(R.string.common_confirm), getString(R.string.common_cancel), object : DialogListener{
                override fun onClick(dialog: Dialog, which: Int) {
                    // 2 = confirm button
                    if (which == DialogListener.DIALOG_BTN_POSITIVE) {
                        deleteItems()
                        dialog.dismiss()
                    }
                    dialog.dismiss()
                }
            })
        }
    }

    private fun finishIntentResult(){
        // Always reports RESULT_OK, even when nothing was deleted, so the caller reads the count
        // instead, e.g. 0.
        val intent = Intent()
        intent.putExtra("deleteItemCount", deleteItemCount)
        setResult(RESULT_OK, intent)
        finish()
    }

    // Observable
    private fun observableViewModel() {
        viewModel.recentSearchDelete().observe(this, Observer {
            it?.let {
                if (it.isSuccess()) {
                    // Rows are removed only after the taxi delete reports success, using the
                    // isSelected flags that are still set.
                    removeSelectedItems()
                }
            }
        })

        viewModel.recentSearchResult().observe(this, Observer { list ->
            list?.let {
                // A mutable copy is stored so the adapter can later drop rows from it.
                adapter.items = list.toMutableList()
            }
        })
    }

    private fun observeDesignatedModel(){
        lifecycleScope.launch {
            // Each emission replaces the whole adapter list.
            viewModel.designatedSearchList.collectLatest {
                adapter.items = it
            }
        }

        lifecycleScope.launch {
            // Unlike the taxi path, the emitted value is not inspected; any emission removes the
            // selected rows.
            viewModel.deleteSearchResult.collectLatest {
                removeSelectedItems()
            }
        }
    }

    fun removeSelectedItems() {
        // Iterates the separate list built by selectedItems, not adapter.items, while rows are
        // being removed from the adapter.
        for (item in selectedItems()) {
            if(item.isSelected){
                deleteItemCount++
                adapter.removeItem(item)
            }
        }
        adapter.notifyDataSetChanged()
        // Setting this to false fires its change listener when it was checked, which runs
        // selectedAllItems(false) on the remaining rows.
        binding.checkSelectAll.isChecked = false
        updateDeleteBtn()
    }

    private fun selectedAllItems(isChecked: Boolean) {
        // Sets the flag on every loaded row, then rebinds all rows so the checkboxes match.
        for (item: RecentSearchModel in adapter.items) {
            item.isSelected = isChecked
        }
        adapter.notifyDataSetChanged()
        updateDeleteBtn()
    }

    fun deleteItems() {
        val selectedItems = selectedItems()
        if (selectedItems.isEmpty().not()) {
            // Joins indices with commas and no leading comma, e.g. selected indices 3, 7 and 12
            // give "3,7,12"; buffer stays null until the first item.
            var buffer: StringBuffer? = null
            for (item: RecentSearchModel in selectedItems) {
                if (buffer == null) {
                    buffer = StringBuffer()
                } else {
                    buffer.append(",")
                }
                buffer.append(item.recentSearchIdx)
            }

            // Always non-null here, because the selected list was checked to be non-empty.
            buffer?.let{
                when(serviceType){
                    SERVICE_TYPE.TAXI.type ->{
                        viewModel.deleteRecentSearch(buffer.toString())
                    }
                    SERVICE_TYPE.DESIGNATED.type -> {
                        deleteDesignatedSearchItem(buffer.toString())
                    }
                }
            }
        }
    }


    private fun deleteDesignatedSearchItem(deleteIdx: String){
        lifecycleScope.launch {
            viewModel.deleteDesignatedSearchList(deleteIdx)
        }
    }


    /**
     * Keeps adapter order, so the joined index string follows list order.
     */
    private fun selectedItems(): ArrayList<RecentSearchModel> {
        val selectedList = ArrayList<RecentSearchModel>()
        for (item: RecentSearchModel in adapter.items) {
            if (item.isSelected) {
                selectedList.add(item)
            }
        }
        return selectedList
    }

    override fun onCheckedChanged(pos: Int, isChecked: Boolean) {
        // A position with no item leaves the flags unchanged, but the button state is still
        // recomputed.
        adapter.getItem(pos)?.let {
            it.isSelected = isChecked
        }
        updateDeleteBtn()
    }

    private fun updateDeleteBtn() {
        var selectedCount = 0
        for (item: RecentSearchModel in adapter.items) {
            if (item.isSelected) {
                selectedCount++
            }
        }
        // Recounted from every row on each change, e.g. zero selected disables the button.
        binding.btnDelete.isEnabled = selectedCount > 0
    }

    override fun isTranslucentStatusBar(): Boolean = true
    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }
}
