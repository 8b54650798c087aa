/*
 * Hosts the magic pass screen as a ViewPager2 with a private page and, for business users only, a
 * business page, with tabs shown only when both pages exist. initUI gets the view model from the
 * injected factory and then builds the pager, opening the page named by the activity intent's
 * "type" extra. settingTypeTab and setRefreshList take the same numeric type string, where "1" is
 * index 0 (private) and "2" is index 1 (business).
 */
package com.lorrilia.im.view.magicpass

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.databinding.FragmentMagicPassBinding
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.util.isY
import com.lorrilia.im.view.magicpass.adapter.MagicPassPagerAdapter
import javax.inject.Inject

class MagicPassFragment : BaseFragment<FragmentMagicPassBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var magicPassViewModel: MagicPassViewModel

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentMagicPassBinding {
        return FragmentMagicPassBinding.inflate(inflater, container, false)
    }

    override fun initUI(view: FragmentMagicPassBinding) {
        magicPassViewModel = ViewModelProvider(this, viewModelFactory)[MagicPassViewModel::class.java]
        initTabLayout()
    }

    private fun initTabLayout() {
        val fragmentList = getFragmentList()

        binding.viewPager.adapter = MagicPassPagerAdapter(this, fragmentList)
        // viewPager2의 overScrollMode를 NEVER(2)로 변경
        binding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        // business user가 아닌 경우 tabView 숨김
        if (fragmentList.size > 1) {
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = getTabTitle(position)
            }.attach()
        } else {
            binding.tabLayout.visibility = View.GONE
        }


        // A missing extra falls back to ACCOUNT_TYPE.PRIVATE; a value that does not parse as an
        // integer makes toInt throw in settingTypeTab.
        val accountType = requireActivity().intent.getStringExtra("type") ?: ACCOUNT_TYPE.PRIVATE

        settingTypeTab(accountType)
    }

    fun setRefreshList(type: String) {
        // Looks up the child by tag "f" plus the zero-based index, so type "2" searches "f1"; if
        // no fragment has that tag, neither branch matches and nothing is refreshed.
        val f = childFragmentManager.findFragmentByTag("f${type.toInt() - 1}")
        when (f) {
            is MagicPassPrivateFragment -> f.viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) {
                it?.lifecycleScope?.launchWhenStarted { f.refreshList() }
            }
            is MagicPassBusinessFragment -> f.viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) {
                it?.lifecycleScope?.launchWhenStarted { f.refreshList() }
            }
        }
    }

    fun settingTypeTab(type: String) {
        // Passing false switches pages without animation; type "2" targets index 1, which exists
        // only when the business page was added.
        binding.viewPager.setCurrentItem(type.toInt() - 1, false)
    }

    private fun getFragmentList(): ArrayList<Fragment> {
        val list = arrayListOf<Fragment>(MagicPassPrivateFragment())

        // The business page is appended only when isBusinessUser is non-null and isY() is true,
        // which makes it index 1.
        if (ImPreference.getUserModel().isBusinessUser != null && ImPreference.getUserModel().isBusinessUser.isY()) {
            list.add(MagicPassBusinessFragment())
        }

        return list
    }

    private fun getTabTitle(position: Int): String? {
        return when (position) {
            0 -> getString(R.string.common_private)
            1 -> getString(R.string.common_business)
            else -> null
        }
    }

    fun showMagicPassGuideDialog(howTo: Array<String>) {
        val action = MagicPassFragmentDirections.actionMagicPassFragmentToMagicPassGuideFragment(howTo)
        findNavController().navigate(action)
    }
}
