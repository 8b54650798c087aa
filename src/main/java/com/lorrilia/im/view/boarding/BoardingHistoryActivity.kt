/*
 * Shows the boarding history list and returns the chosen dispatch index to the calling screen.
 * onCreate sets up the toolbar and recycler, subscribes to the view model's list and loading
 * LiveData, then requests the list with "N". Clicking an item or route button stores its tagged
 * dispatchIdx and sends it through commonViewModel. onResponseDispatch then checks the returned
 * boarding's status: it either returns the index and finishes, or warns the user and reloads the
 * list.
 */
package com.lorrilia.im.view.boarding

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.R
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.dialog.DialogListener
import kotlinx.android.synthetic.main.activity_boarding_history.*
import javax.inject.Inject

class BoardingHistoryActivity : BaseActivity(), View.OnClickListener {

    private val adapter by lazy {
        BoardingHistoryAdapter(this)
    }
    /**
     * Shared between onClick and onResponseDispatch; it stays 0 until an item is clicked.
     */
    var dispatchIdx = 0


    @Inject
    lateinit var viewModel: BoardingHistoryViewModel

    override fun isTranslucentStatusBar() = true
    override fun layoutRes(): Int {
        return R.layout.activity_boarding_history
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 툴바 세팅
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<TextView>(R.id.text_title).setText(R.string.title_boarding_history)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)//홈버튼 생성시 icon
            setHomeAsUpIndicator(R.drawable.ic_back)//홈버튼 모양변경
            setDisplayShowTitleEnabled(false)

        }

        // Replaces the injected instance with the one ViewModelProvider keeps for this activity,
        // built by viewModelFactory.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BoardingHistoryViewModel::class.java)

        recycler_view.run {
            adapter = this@BoardingHistoryActivity.adapter
            layoutManager = LinearLayoutManager(this@BoardingHistoryActivity)
        }

        observableViewModel()

        viewModel.getBoardingUsingList("N")
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {

    }

    override fun onBackPressed() {
        // Back also reports RESULT_OK but with no extras, so the caller can only tell a real
        // selection by the "dispatchIdx" extra.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observableViewModel() {
        // A null list is ignored; a non-empty list fills the adapter, while an empty one clears it
        // and shows empty_view.
        viewModel.boardingUsingModel.observe(this, { list ->
            list?.let { data ->
                if (data.size > 0) {
                    adapter.setItems(data)
                } else {
                    adapter.clearItems()
                    empty_view.visibility = View.VISIBLE
                }
            }
        })
        viewModel.mIsLoading.observe(this, {
            if (it) {
                layout_loading.visibility = View.VISIBLE
            } else {
                layout_loading.visibility = View.GONE
            }
        })
    }

    override fun onClick(v: View?) {
        // Clicks are dropped when checkNetworkDialog returns false.
        if (!checkNetworkDialog()) return
        v?.let {
            when (v.id) {
                R.id.item_dispatch, R.id.btn_route -> {
                    //선택된 배차에 기사 배차 요청
                    dispatchIdx = v.getTag(R.id.tag_dispatch_idx) as Int
                    commonViewModel.sendBoardingDispatchIdx(dispatchIdx)
                }
            }

        }
    }


    /**
     * The result intent carries the stored dispatchIdx, not a value from boarding, so it refers to
     * the last clicked item.
     */
    override fun onResponseDispatch(boarding: BoardingModel) {
        //얻어온 배차 정보의 상태를 확인한다.
        if (checkBoardingStatus(boarding.boardingStatus)) {
            //배차가 생성되었으므로 부른다.
            Intent().apply {
                putExtra("dispatchIdx", dispatchIdx)
                setResult(Activity.RESULT_OK, this)
            }
            finish()
        } else {
            //배차 정보가 변경되거나 취소되었다면 사용자에게 알리고 리스트를 업데이트 한다.
            showCommDialog(getString(R.string.changed_boarding_history_info),
                    object : DialogListener {
                        override fun onClick(dialog: Dialog, result: Int) {
                            dialog.dismiss()
                            // Reloads with the same "N" argument as onCreate so the list reflects
                            // the changed state.
                            viewModel.getBoardingUsingList("N")
                        }
                    })

        }
    }

    /**
     * Only DISPATCH, ARRIVAL_START and START count as usable; any other status takes the
     * dialog-and-reload path.
     */
    private fun checkBoardingStatus(boardingStatus: Int): Boolean {
        return boardingStatus == BoardingStatus.DISPATCH.value
                || boardingStatus == BoardingStatus.ARRIVAL_START.value
                || boardingStatus == BoardingStatus.START.value
    }
}
