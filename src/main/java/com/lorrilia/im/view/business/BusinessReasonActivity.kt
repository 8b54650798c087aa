/*
 * Lets the user pick one business reason from a server-supplied list and hands the choice back to
 * the caller. onCreate reads any earlier choice from the "businessReason" extra, wires the
 * adapter, observer and click handlers, and then requests the list. The observer checks the
 * matching row (or the first row) and appends a footer row. Row taps only change the pending
 * selectedreasonModel; Apply copies it into reasonModel, and every back exit returns reasonModel
 * as a RESULT_OK extra under the same key.
 */
package com.lorrilia.im.view.business

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.R
import com.lorrilia.im.data.model.BusinessReasonModel
import com.lorrilia.im.databinding.ActivityBusinessReasonBinding
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.view.base.BaseCallBindingActivity
import com.lorrilia.im.view.business.adapter.BusinessReasonAdapter
import java.io.Serializable
import javax.inject.Inject

class BusinessReasonActivity :
    BaseCallBindingActivity<ActivityBusinessReasonBinding>(ActivityBusinessReasonBinding::inflate) {

    lateinit var adapter: BusinessReasonAdapter
    /**
     * Choice returned to the caller; it starts as the incoming extra and changes only on Apply, or
     * when the list arrives with no earlier choice.
     */
    private var reasonModel: BusinessReasonModel? = null
    /**
     * Pending choice set by row taps; it is not returned until Apply copies it into reasonModel.
     */
    private var selectedreasonModel: BusinessReasonModel? = null

    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: BusinessReasonViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModeFactory)[BusinessReasonViewModel::class.java]
        reasonModel = intent.getSerializableExtra("businessReason") as BusinessReasonModel?
        setUpAdapter()
        observable()
        adapterItemClick()
        setOnClickListener()
        // The observer first sees the empty initial list, so only the footer row shows, and then
        // sees the server list.
        viewModel.getBusinessReason()
    }

    override fun onBackPressed() {
        LogUtil.i("reasonModel : $reasonModel")

        // Back always reports RESULT_OK, so leaving without Apply returns the incoming or
        // defaulted reason, not the last tap.
        val intent = Intent().apply {
            putExtra("businessReason", reasonModel as Serializable?)
        }
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }

    private fun setOnClickListener() {
        binding.btnApply.setOnClickListener {
            if(!checkNetworkDialog()) return@setOnClickListener
            reasonModel = selectedreasonModel
            // Typed text from the adapter is copied only for reasons flagged "1"; a reason flagged
            // "0" keeps its userReason untouched.
            if(reasonModel?.isEnterReason == "1") {
                reasonModel?.userReason = adapter.userReason
            }
            onBackPressed()
        }
    }

    private fun setUpAdapter() {
        adapter = BusinessReasonAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun observable() {
        viewModel.reasonList.observe(this) {
            // Footer row holding the user's own reason text
            val reasonModel = BusinessReasonModel(0, "Footer", "0")
            if (it.size > 0) {
                // Rows are matched by reasonIdx, and the first match is checked. The footer takes
                // that row's isEnterReason and the earlier userReason, and the earlier model, not
                // the list item, becomes the pending choice. If nothing matches, no row is
                // checked.
                if (this.reasonModel != null) {
                    for (item in it) {
                        if (item.reasonIdx == this.reasonModel?.reasonIdx) {
                            item.isChecked = true
                            reasonModel.isEnterReason = item.isEnterReason
                            reasonModel.userReason = this.reasonModel?.userReason
                            selectedreasonModel = this.reasonModel
                            break
                        }
                    }
                } else {
                    // With no earlier choice, the first row is checked and also becomes the
                    // returned choice.
                    it[0].isChecked = true
                    selectedreasonModel = it[0]
                    this.reasonModel = selectedreasonModel
                }
            }
            adapter.setItems(it)
            // The footer is appended after the list items, so getLastItem() later returns it.
            adapter.addItem(reasonModel)
            adapter.notifyDataSetChanged()
        }
    }

    private fun adapterItemClick() {
        adapter.setOnItemClickListener { view, businessReasonModel, _ ->
            if(!checkNetworkDialog()) {
                // The CheckBox has already toggled itself, so it is flipped back while the network
                // check fails.
                if(view is CheckBox) {
                    val checkBox = view.findViewById<CheckBox>(R.id.check_selector)
                    checkBox.isChecked = !checkBox.isChecked
                }
                return@setOnItemClickListener
            }
            // Footer taps are ignored. Any other tap clears all checks, checks this row and copies
            // its isEnterReason onto the footer.
            if(businessReasonModel.reason != "Footer") {
                resetChecked()
                businessReasonModel.isChecked = true
                val userReason = adapter.getLastItem()
                userReason?.isEnterReason = businessReasonModel.isEnterReason
                selectedreasonModel = businessReasonModel
                adapter.notifyDataSetChanged()
                // The keyboard opens only for reasons flagged "1", whose footer text Apply keeps.
                if(businessReasonModel.isEnterReason == "1") {
                    KeyboardUtils.showKeyboard(this)
                } else {
                    KeyboardUtils.hideKeyboard(this)
                }
            }
        }
    }

    /**
     * Clears the check flag on every item the adapter returns, so only the tapped row ends up
     * checked.
     */
    private fun resetChecked() {
        adapter.getItems().forEach {
            it.isChecked = false
        }
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

}
