/*
 * Shows a read-only coupon list. initUI creates a CouponViewModel scoped to this fragment,
 * attaches a CouponPastedAdapter, listens to getListResult and then asks for the list. There is no
 * input here, and only the list result is observed, so this screen shows no loading or error
 * state.
 */
package com.lorrilia.im.view.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.common.CouponServiceType
import com.lorrilia.im.databinding.FragmentCouponPastBinding
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.view.coupon.adapter.CouponPastedAdapter
import javax.inject.Inject

class CouponPastFragment : BaseFragment<FragmentCouponPastBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var couponViewModel: CouponViewModel
    private val adapter by lazy { CouponPastedAdapter() }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentCouponPastBinding {
        val binding = FragmentCouponPastBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun initUI(view: FragmentCouponPastBinding) {
        // ViewModelProvider keyed on this fragment gives it its own CouponViewModel, not the one
        // CouponHaveFragment uses.
        couponViewModel = ViewModelProvider(this, viewModelFactory)[CouponViewModel::class.java]

        binding.recyclerView.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager

        observableViewModel()
        observeList()
    }

    private fun observableViewModel() {
        // A null list is shown as empty, and each emission replaces the adapter's items.
        couponViewModel.getListResult.observe(
            this,
            { list ->
                adapter.setItems(list.orEmpty().toMutableList())
            }
        )
    }

    private fun observeList() {
        // Same call as CouponHaveFragment.observeList except for "E" as the first argument.
        couponViewModel.getList("E", 0,false,null,null,0, CouponServiceType.Normal.type,"N",0,0)
    }

}
