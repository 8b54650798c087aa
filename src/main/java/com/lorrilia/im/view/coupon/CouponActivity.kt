/*
 * Shows the user's discount coupons in two tabs, available and unavailable. The user can also
 * register a new coupon by code, which is typed in, passed in the launching intent, or read from a
 * pending push link when the app returns to the foreground. Each tab switch or refresh goes
 * through loadData, which asks CouponViewModel for a list. The observers set up in
 * observableViewModel then rebuild the adapter from whatever list arrives and toggle the empty
 * text. currentTabNo is shared by loadData and the list observer and decides which item type each
 * row gets.
 */
package com.lorrilia.im.view.coupon

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.common.CouponServiceType
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.coupon.CouponModel
import com.lorrilia.im.databinding.ActivityCouponListBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseCallBindingActivity
import com.lorrilia.im.view.base.adapter.CommonAdapter
import com.lorrilia.im.view.coupon.viewholder.CouponListItem
import com.lorrilia.im.view.coupon.viewholder.CouponListUnavailableItem
import com.lorrilia.im.view.customview.recyclerview.AutoMeasurableLinearLayoutManager
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import java.util.ArrayList
import javax.inject.Inject
import timber.log.Timber

class CouponActivity() : BaseCallBindingActivity<ActivityCouponListBinding>(ActivityCouponListBinding::inflate), EmptyViewHelper.OnEmptyViewListener {
    @Inject
    lateinit var couponViewModel: CouponViewModel
    /**
     * Read from the "isSelectionMode" intent extra and passed to every list item. When it is true,
     * initializeRecyclerView puts the adapter in single-selection mode; that method runs after
     * init, so the flag is already set by then.
     */
    private var isSelectionMode = false

    private val TAB_NO_NONE: Int = 0
    private val TAB_NO_01: Int = 1
    private val TAB_NO_02: Int = 2
    /**
     * Starts at TAB_NO_NONE, so the first loadData call never matches it and is never skipped by
     * the same-tab check.
     */
    private var currentTabNo: Int = TAB_NO_NONE

    private var adapter: CommonAdapter? = null
    private var emptyViewHelper: EmptyViewHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        couponViewModel = ViewModelProvider(this, viewModelFactory)[CouponViewModel::class.java]
        FirebaseUtil.logScreen(this, "couponList")
        settingToolbar()
        // init requests the first list before the adapter exists. This works because LiveData
        // observers receive values only once the activity is started, which is after onCreate has
        // finished and initializeRecyclerView has built the adapter.
        init()
        // Only on a fresh start, so a code from the intent is not registered again when the
        // activity is recreated.
        if (savedInstanceState == null) getExtraCode()
        setOnClickListener()
        observableViewModel()
        setOnTextChangedListener()
        onEditorActionListener()
        initializeRecyclerView()
    }

    override fun returnToForeground() {
        super.returnToForeground()
        // Registers a coupon code carried by the pending push link
        try {
            // With no pending push bundle or no "link" in it, an exception is thrown and ignored
            // by the catch below, so nothing is registered. A link without a "code" query
            // parameter yields null and is skipped by the isNull check.
            val motiveCode = Uri.parse(BaseApplication.pushBundle!!.getString("link")).getQueryParameter("code")
            LogUtil.i("code : $motiveCode")
            if (!ImTools.isNull(motiveCode)) registerCoupon(motiveCode!!)
        } catch (e: Exception) {
        }
    }

    private fun settingToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        binding.includeToolbar.textTitle.text = getString(R.string.discount_coupon_box)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back)
            actionBar.setDisplayShowTitleEnabled(false)
        }
    }

    private fun init() {
        loadData(TAB_NO_01, true)
        isSelectionMode = getIntent().getBooleanExtra("isSelectionMode", false)
    }

    private fun getExtraCode() {
        val code = getIntent().getStringExtra("code")
        LogUtil.i("code : " + code)
        if (!ImTools.isNull(code) && code != null) registerCoupon(code)
    }

    private fun observableViewModel() {
        // Every emission clears the adapter first, so the list always mirrors the latest response.
        // A null or empty list leaves the adapter empty. Rows are CouponListItem on the available
        // tab and CouponListUnavailableItem otherwise.
        couponViewModel.getListResult.observe(this) { list: List<CouponModel>? ->
            adapter?.clear()

            if (!list.isNullOrEmpty()) {
                val itemList: MutableList<AbstractFlexibleItem<*>?> = ArrayList<AbstractFlexibleItem<*>?>()

                for (model in list) {
                    if (currentTabNo == TAB_NO_01) {
                        itemList.add(CouponListItem(model, isSelectionMode))
                    } else {
                        itemList.add(CouponListUnavailableItem(model, isSelectionMode))
                    }
                }

                adapter?.addItems(0, itemList)
            }

            // Hands the row count to the helper, which has this activity as its listener, so
            // onUpdateEmptyDataView can show or hide the empty text.
            emptyViewHelper!!.onUpdateEmptyView(adapter!!.getMainItemCount())
        }

        couponViewModel.addResult.observe(this) { response: ResponseModel? ->
            // 등록성공
            if (response != null && response.isSuccess()) {
                showCommDialog(getString(R.string.discount_msg_notice_register_coupon_sucess))

                FirebaseUtil.logAction(this, "couponListRegister")

                // isRefresh is true, so the available tab reloads even when it is already current
                // and the new coupon appears.
                loadData(TAB_NO_01, true)

                KeyboardUtils.hideKeyboard(this)
            }
        }

        couponViewModel.loading.observe(this) { loading: Boolean? ->
            if (loading != null && loading) {
                Timber.d("getLoading() : %b", loading)
                binding.llLoading.setVisibility(View.VISIBLE)
            } else {
                binding.llLoading.setVisibility(View.GONE)
            }
        }

        couponViewModel.getError().observe(this) { error: String? ->
            // 등록실패
            if (!TextUtils.isEmpty(error)) {
                showCommDialog(error!!)
            }
        }
    }

    override fun onUpdateEmptyFilterView(size: Int) {
        // Do Nothing
    }

    /**
     * The size is the adapter's main item count from the list observer. Zero shows the
     * tab-specific empty text chosen in loadData.
     */
    override fun onUpdateEmptyDataView(size: Int) {
        if (size == 0) {
            binding.emptyText.setVisibility(View.VISIBLE)
        } else {
            binding.emptyText.setVisibility(View.GONE)
        }
    }

    private fun setOnClickListener() {
        binding.textRegister.setOnClickListener { v: View? ->
            if (!checkNetworkDialog()) return@setOnClickListener
            checkInput()
        }

        binding.textAvailableCoupon.setOnClickListener { v: View? ->
            if (!checkNetworkDialog()) return@setOnClickListener
            loadData(TAB_NO_01, false)
        }

        binding.textUnavailableCoupon.setOnClickListener { v: View? ->
            if (!checkNetworkDialog()) return@setOnClickListener
            loadData(TAB_NO_02, false)
        }
    }

    /**
     * Switches the visible tab and requests its coupons. It returns early when asked for the tab
     * already shown without isRefresh. For example, tapping "available" while currentTabNo is
     * TAB_NO_01 does nothing, but the refresh after a successful registration reloads that tab.
     */
    private fun loadData(tabNo: Int, isRefresh: Boolean) {
        var state: String

        if (currentTabNo == tabNo && !isRefresh) return
        currentTabNo = tabNo

        // Hidden so the previous tab's empty message does not linger while loading. The list
        // observer shows it again if the new list is empty.
        binding.emptyText.setVisibility(View.GONE)

        if (currentTabNo == TAB_NO_01) {
            // 사용가능한 쿠폰목록
            state = "H"

            binding.layoutAddContainer.setVisibility(View.VISIBLE) // 쿠폰 입력창
            binding.layoutMsgContainer.setVisibility(View.GONE) // 쿠폰 자동소멸 안내 메시지
            binding.textAvailableCoupon.setSelected(true) // 사용가능 선택
            binding.textUnavailableCoupon.setSelected(false) // 사용불가능 선택안됨
            binding.emptyText.setText(R.string.discount_msg_notice_no_coupon) // 빈화면 텍스트
        } else {
            // 사용불가능한 쿠폰목록
            state = "E"
            binding.layoutAddContainer.setVisibility(View.GONE) // 쿠폰 입력창
            binding.layoutMsgContainer.setVisibility(View.VISIBLE) // 쿠폰 자동소멸 안내 메시지
            binding.textAvailableCoupon.setSelected(false) // 사용가능 선택안됨
            binding.textUnavailableCoupon.setSelected(true) // 사용불가능 선택
            binding.emptyText.setText(R.string.discount_msg_notice_no_unavailable_coupon) // 빈화면 텍스트
        }
        // Only the state code differs between tabs: "H" for the available tab, "E" otherwise. The
        // remaining arguments are fixed for this screen.
        couponViewModel.getList(
            state, 0, false, null, null, 0,
            CouponServiceType.Normal.type, "N", 0, 0
        )
    }

    private fun checkInput() {
        val couponCode = binding.editCoupon.getText().toString()

        if (TextUtils.isEmpty(couponCode)) {
            showCommDialog(getString(R.string.placeholder_coupon_code))
            return
        }

        // The entered text is cleared before the request is sent, whatever its outcome.
        binding.editCoupon.setText("")
        registerCoupon(couponCode)
    }

    /**
     * Shared by typed input, the intent extra and the push link. It wraps the code in an otherwise
     * empty CouponModel, and the outcome arrives through addResult or the error stream.
     */
    private fun registerCoupon(couponCode: String) {
        val model = CouponModel()
        model.couponCode = couponCode

        couponViewModel.addCoupon(model, false)
    }

    private fun setOnTextChangedListener() {
        binding.editCoupon.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps the register button disabled while the field is empty; deleting the last
            // character disables it again.
            override fun afterTextChanged(s: Editable?) {
                binding.textRegister.setEnabled(isValidate())
            }
        })
    }

    private fun isValidate(): Boolean {
        val couponCode = binding.editCoupon.getText().toString()
        if (TextUtils.isEmpty(couponCode)) return false
        return true
    }

    private fun initializeRecyclerView() {
        FlexibleAdapter.useTag(CouponActivity::class.java.getCanonicalName())

        adapter = CommonAdapter(null, this)
        if (isSelectionMode) {
            // single selection mode
            adapter!!.setMode(1)
        }
        val layoutManager = AutoMeasurableLinearLayoutManager(context)
        binding.recyclerView.setLayoutManager(layoutManager)
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setHasFixedSize(true)

        // Created with two null arguments and this activity as listener, so empty-state changes
        // reach onUpdateEmptyDataView and onUpdateEmptyFilterView.
        emptyViewHelper = EmptyViewHelper.create(adapter, null, null, this)

        // Disable drag and swipe
        adapter!!.setLongPressDragEnabled(false)
            .setHandleDragEnabled(false)
            .setSwipeEnabled(false)

        // Add Listener to define what to do on item click
        adapter!!.addListener(this)
    }

    override fun isTranslucentStatusBar() = true

    override fun onNetworkStatusChanged(isEnable: Boolean) {
        // Do Nothing
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow acts like back, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Maps keyboard actions on the coupon field to a tap on the register button: send, done, next,
     * or a hardware Enter key-down. Returning false from the listener leaves the event to default
     * handling as well. The outer true result is not used by onCreate.
     */
    fun onEditorActionListener(): Boolean {
        binding.editCoupon.setOnEditorActionListener(object : OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (v != null) {
                    if (v != null && v.getId() == binding.editCoupon.getId()) {
                        if (actionId == EditorInfo.IME_ACTION_SEND
                            || actionId == EditorInfo.IME_ACTION_DONE
                            || actionId == EditorInfo.IME_ACTION_NEXT
                            || (event != null
                                    && event.getAction() == KeyEvent.ACTION_DOWN
                                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                        ) {
                            binding.textRegister.performClick()
                        }
                    }
                }
                return false
            }
        })
        return true
    }
}
