/*
 * Lists the user's registered cards and lets them add, edit or delete one. onCreate wires the
 * RecyclerView adapter, the view-model flow collectors, the toolbar and the click handlers, then
 * reads the account type and asks CardMethodViewModel for the card list. Results come back through
 * cardList into the adapter, and failures come back through errorState into a dialog. Adding a
 * card starts another screen with request code 9008, and onActivityResult reloads the list when
 * that screen returns a card; edit opens CardEditDialogFragment, and delete asks for confirmation
 * before calling the view model.
 */
package com.lorrilia.im.view.card

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.databinding.ActivityCardListBinding
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentListItem
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.intentSerializable
import com.lorrilia.im.view.base.BaseBindingActivity
import com.lorrilia.im.view.card.adapter.CardListAdapter
import com.lorrilia.im.view.card.fragment.CardEditDialogFragment
import com.lorrilia.im.view.dialog.DialogListener
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NewCardListActivity : BaseBindingActivity<ActivityCardListBinding>(ActivityCardListBinding::inflate) {

    @Inject
    lateinit var viewModel: CardMethodViewModel
    private val adapter by lazy { CardListAdapter() }

    override fun onNetworkStatusChanged(isEnable: Boolean) {}
    override fun isTranslucentStatusBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces the injected instance with the activity-scoped one from the provider, which
        // fragments calling requireActivity() with the same factory also receive.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[CardMethodViewModel::class.java]

        setAdapter()
        collectFlow()
        settingToolbar()
        setAdapterClickListener()
        setOnClickListener()

        // A missing extra falls back to a private account, and only an exact match with
        // ACCOUNT_TYPE.BUSINESS marks the view model as business; the same string is then passed
        // to the list request.
        val accountType = intent.getStringExtra("accountType")?: ACCOUNT_TYPE.PRIVATE
        viewModel.setIsBusiness(accountType == ACCOUNT_TYPE.BUSINESS)
        viewModel.getPaymentMethodsList(accountType, PaymentsMethod.CARD.type)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home navigates back, but super is still called, so the return value comes from the base
        // implementation.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    private fun settingToolbar() {
        binding.includeToolbar.textTitle.text = getString(R.string.payment_payment_list_title)
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun setAdapter() {
        with(binding.recyclerView) {
            adapter = this@NewCardListActivity.adapter
            layoutManager = LinearLayoutManager(this@NewCardListActivity.context)
        }
    }

    private fun collectFlow() {
        // Each emission replaces the adapter's whole list with cards.list, and launchWhenCreated
        // suspends collection while the activity is below the created state.
        lifecycleScope.launchWhenCreated {
            viewModel.cardList.collect { cards ->
                adapter.submitList(cards.list)
            }
        }

        viewModel.errorState.onEach { error ->
            if (error.error.messageX.isNotEmpty()) {
                showCommDialog(error.error.messageX)
            }
        }.launchIn(lifecycleScope)
    }

    private fun setOnClickListener() {
        binding.run {
            btnRegister.setOnClickListener {
                // 9008: request code for the card registration result
                IntentHandler.launchCardAddActivity(
                    this@NewCardListActivity,
                    9008,
                    0,
                    viewModel.isCheckedBusiness.value
                )
            }
        }
    }

    private fun setAdapterClickListener() {
        adapter.setCardListOnClickListener(object : CardListAdapter.OnClickListener {
            override fun onClickEditButton(item: ApiResponsePaymentListItem) {
                val fragment = CardEditDialogFragment.newInstance(item)
                // commitAllowingStateLoss lets the dialog be added even after the activity state
                // has been saved, at the cost of losing that transaction if the activity is later
                // restored.
                supportFragmentManager.beginTransaction()
                    .add(fragment, "CardEditDialogFragment")
                    .commitAllowingStateLoss()
            }

            override fun onClickDeleteButton(item: ApiResponsePaymentListItem) {
                showCommDialog(
                    "",
                    getString(R.string.card_msg_question_delete, (item.issuerName + " " + item.getDisplayCardNumber())),
                    getString(R.string.common_delete),
                    getString(R.string.common_cancel),
                    object : DialogListener {
                        // The dialog closes for any button, and only the positive one deletes,
                        // keyed by paymentsIdx with CardCallType.List passed as the call type.
                        override fun onClick(dialog: Dialog, result: Int) {
                            dialog.dismiss()
                            if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                viewModel.deleteCardItem(
                                    item.paymentsIdx,
                                    CardCallType.List
                                )
                            }
                        }
                    }
                )
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 9008 && resultCode == Activity.RESULT_OK && data != null) {
            // The let block returns Unit, so the elvis return fires only when no
            // ApiResponsePaymentListItem is found under "CardInfoModel"; the card itself is not
            // used, and its presence alone triggers the reload.
            data.intentSerializable("CardInfoModel", ApiResponsePaymentListItem::class.java)?.let { } ?: return
            // Only paymentsMethod is named here, so the other parameters, including the account
            // type, take the method's defaults instead of the value read in onCreate.
            viewModel.getPaymentMethodsList(paymentsMethod = PaymentsMethod.CARD.type)
        }
    }
}
