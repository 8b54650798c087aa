/*
 * Serves a caller-built list of fragments as ViewPager2 pages, with the page count equal to the
 * list size and each position returning that list's fragment.
 */
package com.lorrilia.im.view.magicpass.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MagicPassPagerAdapter(fragment: Fragment, list: ArrayList<Fragment>) : FragmentStateAdapter(fragment) {
    private val fragmentList = list
    override fun getItemCount(): Int = fragmentList.size
    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
