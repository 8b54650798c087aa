/*
 * Shows the user's registered payment methods and lets them switch between a personal and a
 * business view of that list. onCreate wires the toolbar, the item-click and switch listeners, the
 * RecyclerView and the flow collectors; the view model owns all state. cardManageList feeds the
 * adapter, isCheckedBusiness drives the header and footer, and errorState drives message dialogs.
 * Toggling the switch updates the business flag and reloads the list; item clicks route by payment
 * type to list, add, register or delete screens. onResume reloads the list on every return to the
 * screen.
 */
package com.lorrilia.im.view.card

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.databinding.ActivityCardManageBinding
import com.lorrilia.im.user.core.remote.model.payment.ApiResponseManageItem
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.isY
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseBindingActivity
import com.lorrilia.im.view.card.adapter.CardManageAdapter
import com.lorrilia.im.view.dialog.DialogListener
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CardManageActivity :
    BaseBindingActivity<ActivityCardManageBinding>(ActivityCardManageBinding::inflate) {

    /**
     * The injected instance is replaced in onCreate by the ViewModelProvider instance, so nothing
     * may use it before that line runs.
     */
    @Inject
    lateinit var viewModel: CardMethodViewModel

    /**
     * Created on first use, which is the click-listener setup in onCreate.
     */
    private val adapter by lazy {
        CardManageAdapter()
    }

    /**
     * Listeners are attached before the adapter and collectors. The "isBusiness" extra, which
     * defaults to false, is applied last, by checking the switch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CardMethodViewModel::class.java)
        settingToolbar()
        setAdapterClickListener()
        setOnCheckChangeListener()
        setUserAccountInfo()
        setAdapter()
        collectFlow()
        LogUtil.e("isBusiness : " + intent.getBooleanExtra("isBusiness", false))
        if (intent.getBooleanExtra("isBusiness", false)) {
            LogUtil.i("")
            binding.layoutAccountInfo.switchBtn.setChecked(true)
        }
    }

    /**
     * Network changes are ignored on this screen.
     */
    override fun onNetworkStatusChanged(isEnable: Boolean) {

    }

    override fun isTranslucentStatusBar(): Boolean = true

    private fun settingToolbar(){
        binding.includeToolbar.textTitle.text = getString(R.string.payment_management)
        val toolbar = binding.includeToolbar.toolbar

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Home closes the screen, but the result of the base class is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The list collector starts once the lifecycle reaches CREATED. The error collector runs in
     * lifecycleScope until the activity is destroyed and shows a dialog only for a non-empty
     * message.
     */
    private fun collectFlow() {
        lifecycleScope.launchWhenCreated {
            viewModel.cardManageList.collect {
                adapter.submitList(it)
            }
        }

        viewModel.errorState
            .onEach {
                if (it.error.messageX.isNotEmpty()) showCommDialog(it.error.messageX)
            }
            .launchIn(lifecycleScope)
    }

    private fun setAdapter(){
        binding.layoutRecyclerview.adapter = adapter
        binding.layoutRecyclerview.layoutManager = LinearLayoutManager(context)
    }

    /**
     * The account header is shown only when the stored user model's isBusinessUser passes isY; a
     * null model or flag hides it.
     */
    private fun setUserAccountInfo(){
        val isVisible = ImPreference.getUserModel()?.isBusinessUser?.isY() ?: false
        binding.layoutAccountInfo.root.isVisible = isVisible

        lifecycleScope.launch {
            // When true, this shows the business footer and the business-partner member name and
            // email. When false, it shows the personal footer and the user's own name and email,
            // or empty text if there is no user model.
            viewModel.isCheckedBusiness.collect {
                binding.layoutAccountInfo.btnIcon.isVisible = it
                if (it){
                    binding.llFooterBusiness.root.isVisible = true
                    binding.llFooter.root.isVisible = false
                    binding.layoutAccountInfo.tvName.text = ImPreference.getUserModel().businessPartnerMemberName
                    binding.layoutAccountInfo.tvEmail.text = ImPreference.getUserModel().businessPartnerMemberEmail
                }else {
                    binding.llFooterBusiness.root.isVisible = false
                    binding.llFooter.root.isVisible = true
                    binding.layoutAccountInfo.tvName.text = ImPreference.getUserModel()?.name ?: ""
                    binding.layoutAccountInfo.tvEmail.text = ImPreference.getUserModel()?.email ?: ""
                }
            }
        }
    }

    /**
     * Sets the business flag before reading accountType to reload the list, then tints the header
     * with white_ea when checked and white_f3 when not.
     */
    private fun setOnCheckChangeListener(){
        binding.layoutAccountInfo.switchBtn.setCheckedChangerListener { button, isChecked ->
            viewModel.setIsBusiness(isChecked)
            viewModel.getPaymentManageList(viewModel.accountType)
            if (isChecked){
                binding.layoutAccountInfo.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white_ea))
            }else {
                binding.layoutAccountInfo.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white_f3))
            }
        }

        // The info icon opens the business member guide dialog.
        binding.layoutAccountInfo.btnIcon.setOnClickListener {
            val title = getString(R.string.business_member_guide)
            val message = getString(R.string.payment_msg_notice_business_payment_method)
            showCommDialog(title, message)
        }
    }

    /**
     * Clicks are routed by payment type, and isRegistration (checked with isY) marks an already
     * registered method.
     */
    private fun setAdapterClickListener(){
        adapter.setCardManageClickListener(object : CardManageAdapter.OnItemClickListener{
            override fun onMethodItemClick(type: String, isRegistration: String) {
                when(type){
                    // A registered card opens the card list for the current account type.
                    // Otherwise the add-card screen opens with the current business flag.
                    PaymentsMethod.CARD.type -> {
                        if (isRegistration.isY()){
                            IntentHandler.launchNewCardListActivity(context, viewModel.accountType)
                        }else {
                            // 9008: request code for adding a card from this screen
                            IntentHandler.launchCardAddActivity(this@CardManageActivity, 9008, 0, viewModel.isCheckedBusiness.value as Boolean)
                        }

                    }

                    // For this type, a registered method opens the delete confirmation. Otherwise
                    // the matching item in the current list opens the register dialog, and nothing
                    // happens if no item matches.
                    PaymentsMethod.NAVER.type -> {
                        if (isRegistration.isY()){
                            showDeletePayDialog(PaymentsMethod.NAVER.type)
                        }else {
                            val item = (viewModel.cardManageList.value as List<ApiResponseManageItem>).find { it.paymentMethod == PaymentsMethod.NAVER.type }
                            item?.let {
                                NaverPayRegisterDialogFragment.newInstance(it)
                                    .show(supportFragmentManager, "NaverPayRegisterDialog")
                            }
                        }
                    }

                    PaymentsMethod.TOSS.type -> {
                        if (isRegistration.isY()){
                            showDeletePayDialog(PaymentsMethod.TOSS.type)
                        }else {
                            val item = (viewModel.cardManageList.value as List<ApiResponseManageItem>).find { it.paymentMethod == PaymentsMethod.TOSS.type }
                            item?.let {
                                NaverPayRegisterDialogFragment.newInstance(it)
                                    .show(supportFragmentManager, "NaverPayRegisterDialog")
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * On the positive button, this finds the first list item whose paymentMethod equals type and
     * deletes it by paymentsIdx, or by 0 if none matches, using CardCallType.MANAGE. The dialog is
     * dismissed for every button.
     */
    private fun showDeletePayDialog(type: String){
        val message = getString(R.string.payment_msg_delete_payment)
        val confirm = getString(R.string.common_confirm)
        val cancel = getString(R.string.common_cancel)

        showCommDialog("", message, confirm, cancel, object : DialogListener{
            override fun onClick(dialog: Dialog, flag: Int) {
                if (flag == DialogListener.DIALOG_BTN_POSITIVE) {
                    val item = (viewModel.cardManageList.value as List<ApiResponseManageItem>).find { it.paymentMethod == type }
                    val id = item?.paymentsIdx ?: 0
                    viewModel.deleteCardItem(id, CardCallType.MANAGE)
                }
                dialog.dismiss()
            }
        })
    }

    /**
     * This reloads after onCreate and whenever the user returns from the add, list or register
     * screens, so those changes appear.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getPaymentManageList(viewModel.accountType)
    }
}
