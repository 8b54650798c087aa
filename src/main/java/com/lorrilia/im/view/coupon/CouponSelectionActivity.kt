/*
 * Lets the user pick one discount coupon for a fare and hands it back to the calling screen.
 * Intent extras describe the trip and fare, and loadData asks CouponViewModel for the coupons that
 * can be used. LiveData observers then fill the FlexibleAdapter list, reselect the coupon that was
 * passed in, and refresh the totals. Row taps change the isSelected flags stored on the
 * CouponModel objects themselves, and selectedItem reads the choice back by scanning those flags.
 * Entering a code registers a new coupon and reloads the list; the cancel, back and apply paths
 * set the result before finishing, and add isAddCoupon when a registration succeeded.
 */
package com.lorrilia.im.view.coupon

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.R
import com.lorrilia.im.common.CouponServiceType
import com.lorrilia.im.data.model.CarServiceType
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.coupon.CouponModel
import com.lorrilia.im.databinding.ActivityCouponSelectionListBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.setVisibility
import com.lorrilia.im.view.base.BaseCallBindingActivity
import com.lorrilia.im.view.base.adapter.CommonAdapter
import com.lorrilia.im.view.coupon.viewholder.CouponSelectionItem
import com.lorrilia.im.view.customview.recyclerview.AutoMeasurableLinearLayoutManager
import com.lorrilia.im.view.dialog.DialogListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import java.io.Serializable
import javax.inject.Inject
import timber.log.Timber

/**
 * 쿠폰 선택
 */
class CouponSelectionActivity : BaseCallBindingActivity<ActivityCouponSelectionListBinding>(ActivityCouponSelectionListBinding::inflate),
    EmptyViewHelper.OnEmptyViewListener, FlexibleAdapter.OnItemClickListener {

    @Inject
    lateinit var couponViewModel: CouponViewModel
    private var emptyViewHelper: EmptyViewHelper? = null
    private var adapter: CommonAdapter? = null

    /** 선택된 쿠폰  */
    private var oldCouponModel: CouponModel? = null
    /**
     * When true, a selected row cannot be cleared by tapping it again, and the coupon-registration
     * row is hidden.
     */
    private var isMom = false

    /** 견적금액  */
    private var estimatedAmount = 0

    /** 배차 번호  */
    private var dispatchIdx = 0

    /** 스타트 주소  */
    private var startAddress: String? = null

    /** 목표 주소지  */
    private var goalAddress: String? = null

    /** 차종 코드 */
    private var carServiceIdx: Int = 0

    /** 서비스 타입  */
    private var serviceType = CouponServiceType.Normal.type

    /**
     * Defaults to "N" when the extra is absent, and is passed unchanged to both getList calls.
     */
    private var isCallBoarding: String = "N"
    /**
     * Added to the displayed total when no coupon is selected, but only sent to the view model on
     * the dispatchIdx == 0 path.
     */
    private var callFee = 0

    /** 통행료  */
    private var toll = 0

    /** 쿠폰 등록 여부  */
    private var isAddCoupon = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected instance with the one from ViewModelProvider, which is scoped to
        // this activity and survives configuration changes.
        couponViewModel = ViewModelProvider(this, viewModelFactory)[CouponViewModel::class.java]
        // This runs first because initSetting reads isMom and loadData reads the trip and fare
        // fields set here.
        getInitIntent()
        settingToolbar()
        initSetting()
        observableViewModel()
        // The list observer dereferences adapter and emptyViewHelper with !!, so both must exist
        // before a list result is delivered.
        initializeRecyclerView()
        loadData()
        setOnClickLister()
        setOnTextChangedListener()
        onEditorActionListener()

        FirebaseUtil.logScreen(this, "callInfoPaymentCouponList")
    }

    private fun settingToolbar() {
        setSupportActionBar(binding!!.includeToolbar.toolbar)
        binding!!.includeToolbar.textTitle.text = getString(R.string.common_coupon)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back)
            actionBar.setDisplayShowTitleEnabled(false)
        }
    }

    private fun getInitIntent() {
        // This is null when the caller passed no coupon, and then no row is preselected.
        oldCouponModel = intent.getSerializableExtra("couponModel") as CouponModel?
        isMom = intent.getBooleanExtra("isMom", false)
        estimatedAmount = intent.getIntExtra("estimatedAmount", 0)
        dispatchIdx = intent.getIntExtra("dispatchIdx", 0)
        startAddress = intent.getStringExtra("startAddress")
        goalAddress = intent.getStringExtra("goalAddress")
        carServiceIdx = intent.getIntExtra("carServiceIdx", CarServiceType.IM.type)
        // The serviceType extra is required; if it is missing, !! throws a NullPointerException
        // during onCreate.
        serviceType = intent.getStringExtra("serviceType")!!
        isCallBoarding = intent.getStringExtra("isCallBoarding") ?: "N"
        callFee = intent.getIntExtra("callFee", 0)
        toll = intent.getIntExtra("toll", 0)
        LogUtil.i("oldCouponModel : $oldCouponModel")
    }

    private fun initSetting() {
        binding!!.emptyView.emptyText.setText(R.string.discount_msg_notice_no_available_coupon)
        binding!!.emptyView.emptyText.setTextColor(resources.getColor(R.color.gray_99))
        binding!!.emptyView.emptyText2.setVisibility(View.GONE)
        if (isMom) {
            binding!!.llAddCoupon.setVisibility(View.GONE)
        }
    }

    private fun observableViewModel() {
        couponViewModel.getListResult.observe(
            this,
            Observer<List<CouponModel>?> { couponModelList: List<CouponModel>? ->
                adapter?.clear()
                // An empty or null list disables Apply, and the totals fall back to the uncouponed
                // fare.
                if (couponModelList != null && !couponModelList.isEmpty()) {
                    val items: MutableList<AbstractFlexibleItem<*>?> = ArrayList()
                    val size = couponModelList.size
                    // The position stays 0 when nothing matches, so the scroll goes to the top; if
                    // several coupons share the index, the last one wins.
                    var position: Int = 0
                    for (i in 0 until size) {
                        val couponModel = couponModelList[i]
                        if (oldCouponModel != null && couponModel.couponIdx == oldCouponModel!!.couponIdx) {
                            couponModel.isSelected = true
                            // The passed-in model is flagged as well as the list copy, so both
                            // agree on the selection.
                            oldCouponModel!!.isSelected = true
                            position = i
                        }
                        items.add(CouponSelectionItem(couponModel))
                    }
                    // Inserting at index 0 after clear() rebuilds the whole list on every reload,
                    // including the reload after a registration.
                    adapter!!.addItems(0, items)
                    adapter!!.smoothScrollToPosition(position)
                    binding!!.btnApply.isEnabled = true
                } else {
                    binding!!.btnApply.isEnabled = false
                }
                // Totals and the empty view are refreshed on both branches, so they always match
                // the latest list.
                setResultAmount()
                emptyViewHelper!!.onUpdateEmptyView(adapter!!.mainItemCount)
            })
        // After a successful registration, the input is cleared, the server reason is shown, and
        // the list is reloaded so the new coupon appears; isAddCoupon then makes every exit path
        // report it.
        couponViewModel.addResult.observe(this, Observer { responseModel: ResponseModel? ->
            if (responseModel != null) {
                FirebaseUtil.logAction(this, "paymentCouponRegister")
                binding!!.editCoupon.setText("")
                showCommDialog(responseModel.reason)
                loadData()
                isAddCoupon = true
                KeyboardUtils.hideKeyboard(this)
            }
        })
        // A null or false value closes the progress indicator.
        couponViewModel.loading.observe(this, Observer { aBoolean: Boolean? ->
            if (aBoolean != null && aBoolean) {
                Timber.d("getLoading() : %b", aBoolean)
                showProgress("")
            } else {
                closeProgress()
            }
        })
        couponViewModel.error.observe(this, Observer { message: String? ->
            if (!TextUtils.isEmpty(message)) {
                showCommDialog(message)
            }
        })
    }

    private fun setResultAmount() {
        // With a coupon selected, both amounts come from that coupon's own discountAmount and
        // estimatedAmount, not from this activity's fields.
        val couponModel = selectedItem
        if (couponModel != null) {
            val discountAmount = ImTools.getPriceString(couponModel.discountAmount)
            val amount = ImTools.getPriceString(couponModel.estimatedAmount)
            binding!!.textCouponAmount.text =
                getString(R.string.fare_amount, discountAmount)
            binding!!.textEstimatedAmount.text = getString(R.string.fare_amount, amount)
        } else {
            // With no selection, the total is estimatedAmount + callFee + toll; for example, 10000
            // + 1000 + 2000 shows the formatted price of 13000.
            binding!!.textCouponAmount.text = getString(R.string.fare_amount, "0")
            binding!!.textEstimatedAmount.text = getString(
                R.string.fare_amount,
                ImTools.getPriceString(estimatedAmount + callFee + toll)
            )
        }
    }

    /**
     * Returns the first row whose model has isSelected set, or null. Every adapter item is cast to
     * CouponSelectionItem and its model is dereferenced with !!, so a different item type or a
     * null model throws.
     */
    private val selectedItem: CouponModel?
        get() {
            val count = adapter!!.getItemCount()
            for (i in 0 until count) {
                val item = adapter!!.getItem(i) as CouponSelectionItem?
                val couponModel = item!!.item
                if (couponModel!!.isSelected) {
                    return couponModel
                }
            }
            return null
        }

    private fun initializeRecyclerView() {
        // Sets the tag FlexibleAdapter uses in its own log output.
        FlexibleAdapter.useTag(CouponSelectionActivity::class.java.canonicalName)
        adapter = CommonAdapter(null, this)
        adapter!!.setMode(1)
        val layoutManager: LinearLayoutManager = AutoMeasurableLinearLayoutManager(context)
        binding!!.recyclerView.setLayoutManager(layoutManager)
        ViewCompat.setNestedScrollingEnabled(binding!!.recyclerView, false)
        binding!!.recyclerView.setAdapter(adapter)
        binding!!.recyclerView.setHasFixedSize(true)
        val emptyView = binding!!.emptyView.emptyView
        // No filter view is given, and this activity receives the empty-state callbacks in
        // onUpdateEmptyDataView.
        emptyViewHelper = EmptyViewHelper.create(adapter, emptyView, null, this)
        adapter!!.setLongPressDragEnabled(false)
            .setHandleDragEnabled(false)
            .setSwipeEnabled(false)
        adapter!!.addListener(this)
    }

    /**
     * Tapping the row that is already selected returns early, so a chosen coupon cannot be
     * deselected here. Tapping another row selects it and clears every other flag; for example,
     * with row 1 selected, a tap on row 2 leaves only row 2 selected.
     */
    private fun setMomActivatedPosition(position: Int) {
        if (adapter != null) {
            if (adapter!!.getItem(position) is CouponSelectionItem) {
                val item = adapter!!.getItem(position) as CouponSelectionItem?
                val couponSelectionActivityCode = item!!.item

                // 이미 선택 되어 있는지 아닌지 체크
                if (couponSelectionActivityCode != null) {
                    if (couponSelectionActivityCode.isSelected) {
                        return
                    } else {
                        val count = adapter!!.getItemCount()
                        for (i in 0 until count) {
                            val selectItem = adapter!!.getItem(i) as CouponSelectionItem?
                            val selectCode = selectItem!!.item
                            if (i == position) {
                                selectCode!!.isSelected = !selectCode.isSelected
                            } else {
                                selectCode!!.isSelected = false
                            }
                        }
                        // Every row is redrawn because the flags on several models may have
                        // changed.
                        adapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * This toggles the tapped row and clears all others. With row 1 selected, a tap on row 1
     * leaves nothing selected, and a tap on row 2 leaves only row 2 selected.
     */
    private fun setActivatedPosition(position: Int) {
        if (adapter != null) {
            if (adapter!!.getItem(position) is CouponSelectionItem) {
                val item = adapter!!.getItem(position) as CouponSelectionItem?
                val couponSelectionActivityCode = item!!.item
                if (couponSelectionActivityCode != null) {
                    val count = adapter!!.getItemCount()
                    for (i in 0 until count) {
                        val selectItem = adapter!!.getItem(i) as CouponSelectionItem?
                        val selectCode = selectItem!!.item
                        if (i == position) {
                            selectCode!!.isSelected = !selectCode.isSelected
                        } else {
                            selectCode!!.isSelected = false
                        }
                    }
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    private fun loadData() {
        // A dispatchIdx of 0 uses the overload that takes callFee and no dispatch number.
        if (dispatchIdx == 0) {
            couponViewModel.getList(
                "A",
                estimatedAmount,
                false,
                startAddress,
                goalAddress,
                carServiceIdx,
                serviceType,
                isCallBoarding,
                callFee,
                toll
            )
        } else {
            // This overload takes dispatchIdx, does not take callFee, and needs both addresses
            // non-null, since !! throws otherwise.
            couponViewModel.getList(
                "A",
                estimatedAmount,
                dispatchIdx,
                false,
                startAddress!!,
                goalAddress!!,
                carServiceIdx,
                serviceType,
                isCallBoarding,
                toll
            )
        }
    }

    private fun setOnClickLister() {
        // Each button first calls checkNetworkDialog and ignores the tap when it returns false.
        binding!!.textRegister.setOnClickListener { view: View? ->
            if (!checkNetworkDialog()) {
                return@setOnClickListener
            }
            checkInput()
        }
        binding!!.btnCancel.setOnClickListener { view: View? ->
            if (!checkNetworkDialog()) {
                return@setOnClickListener
            }
            // Without a registration, no result is set, so the caller receives the default
            // cancelled result.
            if (isAddCoupon) {
                val intent = Intent()
                intent.putExtra("isAddCoupon", true)
                setResult(RESULT_OK, intent)
            }
            finish()
        }
        binding!!.btnApply.setOnClickListener { view: View? ->
            if (!checkNetworkDialog()) {
                return@setOnClickListener
            }
            applyCoupon()
        }
        binding!!.imgClearInput.setOnClickListener { view: View? ->
            if (!checkNetworkDialog()) {
                return@setOnClickListener
            }
            binding!!.editCoupon.setText("")
        }
    }

    private fun applyCoupon() { // 선택된 데이터가 없을경우 처리
        val couponModel = selectedItem
        // Nothing is selected while coupons exist, so the user is asked to confirm applying no
        // coupon. A selection, or an empty list, skips the question and returns directly.
        if (couponModel == null && adapter!!.getItemCount() > 0) {
            val msg = getString(R.string.discount_msg_question_coupon_not_selected)
            val yes = getString(R.string.common_confirm)
            val no = getString(R.string.common_cancel)
            showCommDialog("", msg, yes, no, object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                        val intent = Intent()
                        // Confirming returns an empty CouponModel rather than omitting the extra.
                        intent.putExtra("couponModel", CouponModel() as Serializable)
                        if (isAddCoupon) {
                            intent.putExtra("isAddCoupon", true)
                        }
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                    // The dialog is dismissed for either button; only the positive button finishes
                    // the activity.
                    dialog.dismiss()
                }
            })
        } else {
            val intent = Intent()
            // When the list is empty, selectedItem is null, so the couponModel extra is put as
            // null.
            intent.putExtra("couponModel", couponModel as? Serializable)
            if (isAddCoupon) {
                intent.putExtra("isAddCoupon", true)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun checkInput() {
        // The emptiness check is repeated here because a keyboard action can reach this path even
        // when the register button looks disabled.
        val couponCode = binding!!.editCoupon.text.toString()
        if (TextUtils.isEmpty(couponCode)) {
            showCommDialog(getString(R.string.placeholder_coupon_code))
            return
        }
        val couponModel = CouponModel()
        couponModel.couponCode = couponCode
        // Only couponCode is filled in; the result arrives later through the addResult or error
        // observers.
        couponViewModel.addCoupon(couponModel, false)
    }

    fun onEditorActionListener(): Boolean {
        // Done, Send, Next or an Enter key press goes through performClick on the register button,
        // which keeps the network check and the input check. The listener returns false, so the
        // default editor handling still runs.
        binding!!.editCoupon.setOnEditorActionListener { view: TextView?, actionId: Int, keyEvent: KeyEvent? ->
            if (view != null && view.id == binding!!.editCoupon.id &&
                (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_NEXT ||
                        keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN &&
                        keyEvent.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                binding!!.textRegister.performClick()
            }
            false
        }
        return true
    }

    private fun setOnTextChangedListener() {
        binding!!.editCoupon.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // The register button is enabled only while the input is non-empty.
                binding!!.textRegister.setEnabled(isValidate)
            }
        })
    }

    private val isValidate: Boolean
        private get() = !TextUtils.isEmpty(binding!!.editCoupon.getText().toString())

    override fun onBackPressed() {
        // This mirrors the cancel button: the result is OK with isAddCoupon only after a
        // successful registration, and is otherwise left at the default.
        if (isAddCoupon) {
            val intent = Intent()
            intent.putExtra("isAddCoupon", true)
            setResult(RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    override fun onUpdateEmptyDataView(size: Int) {
        val emptyView = binding!!.emptyView.emptyView
        // The size comes from EmptyViewHelper, and the empty view is shown only when there are no
        // main items.
        emptyView.setVisibility(size == 0)
    }

    override fun onUpdateEmptyFilterView(size: Int) {}
    /**
     * The click is always reported as consumed, even when the network check blocks the selection
     * change.
     */
    override fun onItemClick(view: View?, position: Int): Boolean {
        if (!checkNetworkDialog()) {
            return true
        }
        if (isMom) {
            setMomActivatedPosition(position)
        } else {
            setActivatedPosition(position)
        }
        // The totals are recalculated after each tap because the selected coupon may have changed
        // or been cleared.
        setResultAmount()
        return true
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    /**
     * There is no reaction to network changes here; each action instead checks the network itself
     * through checkNetworkDialog.
     */
    override fun onNetworkStatusChanged(isEnable: Boolean) {}
}
