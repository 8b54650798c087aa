/*
 * Lets the user pick a payment card from a list and returns it to the caller as an activity
 * result. The incoming card extra decides the starting account type and which list row is marked
 * selected. CardViewModel is created from the base class factory, its LiveData is observed, and
 * then the first getCardList request runs. Each list emission rebuilds the big-card adapter, and
 * the optional tab row reloads the list for the private or business account type. A row tap moves
 * the single selection, and the next button sends selectedCardItem back with RESULT_OK.
 */
package com.lorrilia.im.view.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.ImPreference
import com.lorrilia.im.data.model.CardInfoModel
import com.lorrilia.im.util.isY
import com.lorrilia.im.util.setVisibility
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.card.adapter.SelectCardAdapter
import com.lorrilia.im.view.card.adapter.SelectCardBigAdapter

class CardSelectionActivity : BaseActivity(), SelectCardAdapter.OnCardItemClickListener {
    companion object {
        const val EXTRA_CARD_MODEL = "extra_card_model"
        const val EXTRA_SHOW_TAB = "extra_show_tab"
    }

    lateinit var cardViewModel: CardViewModel
    var isShowTab = false
    var selectedCardItem: CardInfoModel? = null
    val adapter = SelectCardBigAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getExtra()

        viewModelFactory?.let {
            cardViewModel = ViewModelProvider(
                this,
                it
            ).get(CardViewModel::class.java)
        }

        // Observers are registered before the first load so its result and loading state reach the
        // UI.
        observeViewModel()

        // With no incoming card this loads the PRIVATE list. Otherwise it loads the list for that
        // card's account type.
        cardViewModel.getCardList(false, selectedCardItem?.accountType ?: ACCOUNT_TYPE.PRIVATE)

        initializeView()
    }

    private fun getExtra() {
        selectedCardItem = intent.getParcelableExtra(EXTRA_CARD_MODEL)
        isShowTab = intent.getBooleanExtra(EXTRA_SHOW_TAB, false)
    }

    private fun observeViewModel() {
        cardViewModel.cardList()
            .observe(this@CardSelectionActivity, Observer { cardModelList: ArrayList<CardInfoModel?> ->

                cardModelList.forEach { model ->
                    if (selectedCardItem != null) {
                        // Matching is by paymentsIdx. On a match, selectedCardItem is replaced
                        // with the freshly loaded instance, so the returned card is the list
                        // object. The same check runs after every tab switch, so the mark is
                        // restored whenever the card appears in the new list. The !! assumes the
                        // list holds no null entries.
                        if (selectedCardItem!!.paymentsIdx == model!!.paymentsIdx) {
                            model.isSelected = true
                            selectedCardItem = model
                        }
                    }
                }

                val tv = findViewById<TextView>(R.id.empty_text)
                // The empty-state text is visible only when the list has zero items.
                tv.setVisibility(cardModelList.isEmpty())

                adapter.items = (cardModelList)
                adapter.notifyDataSetChanged()
            })

        cardViewModel.mIsLoading.observe(
            this,
            Observer({ isLoading ->
                when (isLoading) {
                    true -> {
                        findViewById<FrameLayout>(R.id.ll_loading).visibility = View.VISIBLE
                    }
                    false -> {
                        findViewById<FrameLayout>(R.id.ll_loading).visibility = View.GONE
                    }
                }
            })
        )

        cardViewModel.error.observe(this) { showCommDialog(it) }
    }

    private fun initializeView() {
        //액션바 세팅
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val titleTextView: TextView = findViewById(R.id.text_title)
        titleTextView.setText(R.string.card_change)

        val actionBar = supportActionBar
        actionBar?.also { ab ->
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setHomeAsUpIndicator(R.drawable.ic_back)
            ab.setDisplayShowTitleEnabled(false)
        }
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        val tvPrivate = findViewById<TextView>(R.id.text_tab_private)
        // When no card was passed, neither tab starts selected, even though the PRIVATE list is
        // loaded.
        tvPrivate.isSelected = selectedCardItem?.accountType == ACCOUNT_TYPE.PRIVATE
        val tvBiz = findViewById<TextView>(R.id.text_tab_business)
        tvBiz.isSelected = selectedCardItem?.accountType == ACCOUNT_TYPE.BUSINESS
        findViewById<TextView>(R.id.text_tab_private).setOnClickListener {
            findViewById<TextView>(R.id.text_tab_private).isSelected = true
            findViewById<TextView>(R.id.text_tab_business).isSelected = false
            cardViewModel.getCardList(false, ACCOUNT_TYPE.PRIVATE)
        }
        findViewById<TextView>(R.id.text_tab_business).setOnClickListener {
            // Only the business tab checks connectivity first. The private tab reloads without
            // this check.
            if(!checkNetworkDialog()) return@setOnClickListener

            findViewById<TextView>(R.id.text_tab_private).isSelected = false
            findViewById<TextView>(R.id.text_tab_business).isSelected = true
            cardViewModel.getCardList(false, ACCOUNT_TYPE.BUSINESS)
        }

        findViewById<Button>(R.id.btn_next).setOnClickListener {
            if(!checkNetworkDialog()) return@setOnClickListener
            val intent = Intent()
            // The cast chooses the Parcelable overload of putExtra. The extra is null if no card
            // was passed and none was tapped.
            intent.putExtra(EXTRA_CARD_MODEL, selectedCardItem as Parcelable?)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // The tab row is shown only when the caller asked for tabs and the stored user is flagged
        // as a business user.
        if (isShowTab && isY(ImPreference.getUserModel().isBusinessUser)) {
            findViewById<LinearLayout>(R.id.layout_tab).setVisibility(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        // Home triggers onBackPressed and still falls through, so the return value comes from
        // super.
        return super.onOptionsItemSelected(item)
    }

    override fun isTranslucentStatusBar(): Boolean  = true

    /**
     * The activity does not react to network changes here. Connectivity is checked only on the tab
     * and next-button clicks.
     */
    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    override fun layoutRes(): Int  = R.layout.activity_card_selection

    // 리사이클러뷰 아이템 클릭
    override fun onCardItemClick(view: View, pos: Int) {
        // The adapter keeps a single selection by clearing every flag before marking pos. A full
        // notifyDataSetChanged then redraws both the old and the new row.
        adapter.items.forEach { item -> item!!.isSelected = false }
        val model = adapter.items[pos]
        model!!.isSelected = true
        selectedCardItem = model
        adapter.notifyDataSetChanged()
    }
}
