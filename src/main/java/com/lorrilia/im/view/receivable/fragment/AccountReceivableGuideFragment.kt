/*
 * Shows the outstanding-balance guide page and logs it as a screen view on initialize. Its history
 * link asks the shared view model's navigator to open AccountReceivableHistoryFragment by its tag,
 * but only when there is no activity or the host's network check passes.
 */
package com.lorrilia.im.view.receivable.fragment

import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.support.firebase.FirebaseUtil
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.receivable.AccountReceivableActivity
import com.lorrilia.im.view.receivable.AccountReceivableViewModel

/**
 *
 * 미수금 guide페이지
 * @see AccountReceivableActivity
 * @see BaseFragment
 */
class AccountReceivableGuideFragment : BaseFragment<AccountReceivableViewModel>() {
    companion object {
        const val FRAGMENT_TAG = "AccountReceivableGuideFragment"
        fun newInstance(): AccountReceivableGuideFragment = AccountReceivableGuideFragment()
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_account_receivable_guide
    }

    override fun viewModel(): Class<AccountReceivableViewModel> {
        return AccountReceivableViewModel::class.java
    }

    override fun initialize() {
        FirebaseUtil.logScreen("outstadingPopup")
        view!!.findViewById<TextView>(R.id.tv_go_history).setOnClickListener {
            if (activity == null || (activity as AccountReceivableActivity).checkNetworkDialog()) {
                // navigator is nullable, so the tap does nothing while it is unset.
                getViewModel().navigator?.onNextFragment(AccountReceivableHistoryFragment.FRAGMENT_TAG)
            }
        }
    }
}
