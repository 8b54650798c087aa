/*
 * Shows the point-expiration screen. initialize logs the screen, wires the list and its
 * sticky-header decoration, and starts collecting pointExpireState before requesting data for the
 * accountType argument. Each Success result is flattened by groupingData into typed rows for
 * ExpirePointAdapter, which also answers the decoration's header queries. An Error result opens
 * the host activity's common dialog.
 */
package com.lorrilia.im.view.point

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrilia.im.data.model.ExpirePointItem
import com.lorrilia.im.data.model.ExpirePointItemData
import com.lorrilia.im.data.model.ExpirePointModel
import com.lorrilia.im.databinding.FragmentExpireExpectPointBinding
import com.lorrilia.im.support.StickyHeaderDecoration
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.point.adapter.ExpirePointAdapter

class ExpirePointFragment : ViewModelFragment<FragmentExpireExpectPointBinding, PointViewModel>(FragmentExpireExpectPointBinding::inflate) {
    override fun viewModel(): Class<PointViewModel> = PointViewModel::class.java

    private val adapter by lazy{
        ExpirePointAdapter()
    }

    override fun initialize() {
        FirebaseUtil.logScreen(context, "pointExpiration")

        initRecyclerView()
        getExpirePointList()
        // The argument delegate reads the fragment's arguments on first access, and throws
        // IllegalArgumentException when accountType is absent.
        val args: ExpirePointFragmentArgs by navArgs()
        viewModel.getPointExpire(args.accountType)
    }

    private fun getExpirePointList() {
        // Collection runs only while the view is at least STARTED and is cancelled when the view
        // stops, so results are shown only while the list is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pointExpireState.collect {
                    // Loading is ignored, and the Error branch casts the host to BaseActivity, so
                    // any other host activity throws ClassCastException.
                    when (it) {
                        is ViewState.Loading -> {}
                        is ViewState.Success -> settingData(it.data)
                        is ViewState.Error -> (requireActivity() as BaseActivity<*>).showCommDialog(it.message)
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerViewExpirePoint.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewExpirePoint.adapter = adapter
        binding.recyclerViewExpirePoint.addItemDecoration(StickyHeaderDecoration(getSectionCallback()))
    }

    internal fun settingData(model: ExpirePointModel){
        adapter.submitList(groupingData(model))
    }

    private fun getSectionCallback():  StickyHeaderDecoration.SectionCallback{
        // Both callbacks delegate to the adapter, so the decoration and the rows agree on which
        // positions are headers.
        return object : StickyHeaderDecoration.SectionCallback {
            override fun isHeader(position: Int): Boolean {
                return adapter.isHeader(position)
            }
            override fun getHeaderLayoutView(list: RecyclerView, position: Int): View? {
                return adapter.getHeaderView(list, position)
            }
        }
    }

    /**
     * Builds one type 0 summary row, then for each group a type 1 key row followed by its type 2
     * entries, and a type 3 row if the list is empty. For example, three entries where two share a
     * key give rows 0,1,2,2,1,2, and an empty list gives 0,3.
     */
    private fun groupingData(model: ExpirePointModel): ArrayList<ExpirePointItemData>{
        val pointList = model.list
        var topItem = ExpirePointItem()
        // The summary uses the date of the first entry in list order, not the earliest date, and
        // an empty list gets an empty date.
        topItem = if (model.list.isNotEmpty()) {
            ExpirePointItem(model.expirePoint, model.list[0].expireDate)
        } else {
            ExpirePointItem(model.expirePoint, "")
        }

        val expirePointItemList = arrayListOf<ExpirePointItemData>()

        //point stats
        expirePointItemList.add(ExpirePointItemData(0, topItem))
        //grouping
        val groupedPointItem = pointList.groupBy {
            // The key is the first seven characters (0..6 inclusive), so a shorter expireDate
            // throws, and groupBy keeps keys in first-seen order.
            it.expireDate.substring(0..6)
        }
        groupedPointItem.map { (key, value) ->
            expirePointItemList.add(ExpirePointItemData(1, key))
            value.map {
                expirePointItemList.add(ExpirePointItemData(2, it))
            }
        }
        if (pointList.isEmpty()) {
            expirePointItemList.add(ExpirePointItemData(3, ""))
        }
        return expirePointItemList
    }
}
