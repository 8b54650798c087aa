/*
 * Wraps FragmentManager transactions so callers can swap, stack, look up, remove, show or hide
 * fragments in one call. Each mutating method opens its own transaction, may set enter and exit
 * animations, performs one operation and commits it with commitAllowingStateLoss, so the commit
 * runs asynchronously and is not rejected after the host has saved its state. The tag given to
 * replace or add is what getFragment later resolves, so remove, show and hide only reach fragments
 * registered under that same tag.
 */
package com.lorrilia.im.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.lorrilia.im.R

object FragmentUtils {
    private val TAG: String = FragmentUtils::class.java!!.getSimpleName()

    /**
     * Swaps whatever occupies the container for the given fragment without a back stack entry, so
     * Back does not restore the previous one; the slide choice sets all four animations including
     * the pop pair, while the other choice sets only enter and exit.
     */
    fun replace(
        fm: FragmentManager, fragment: Fragment?, containerResId: Int, tag: String?,
        isSlideAnimation: Boolean
        ) {
        val ft: FragmentTransaction = fm.beginTransaction()
        if (isSlideAnimation) {
            ft.setCustomAnimations(
                R.anim.anim_slide_in_right_medium,
                R.anim.anim_slide_out_left_short,
                R.anim.anim_slide_in_left_medium,
                R.anim.anim_slide_out_right_short
            )
        } else {
            ft.setCustomAnimations(R.anim.anim_slide_up_long, R.anim.anim_slide_down)
        }
        // A null fragment throws NullPointerException here, before anything is committed.
        ft.replace(containerResId, fragment!!, tag)
        // Allowing state loss means a transaction committed after the activity saved its state is
        // dropped if that saved state is later restored.
        ft.commitAllowingStateLoss()
    }

    /**
     * Unlike the other replace and add methods, this one sets no custom animations; the back-stack
     * entry name may be null.
     */
    fun replace(
        fm: FragmentManager,
        fragment: Fragment?,
        addToBackStack: String?,
        containerResId: Int,
        tag: String?
    ) {
        val ft: FragmentTransaction = fm.beginTransaction()
        ft.replace(containerResId, fragment!!, tag)
        // Recording the transaction lets a Back press undo the replace and bring the previous
        // fragment back.
        ft.addToBackStack(addToBackStack)
        ft.commitAllowingStateLoss()
    }

    fun replace(
        fm: FragmentManager,
        fragment: Fragment?,
        addToBackStack: String?,
        containerResId: Int,
        tag: String?,
        isSlideAnimation: Boolean
        ) {
        val ft: FragmentTransaction = fm.beginTransaction()
        if (isSlideAnimation) {
            ft.setCustomAnimations(
                R.anim.anim_slide_in_right_medium,
                R.anim.anim_slide_out_left_short,
                R.anim.anim_slide_in_left_medium,
                R.anim.anim_slide_out_right_short
            )
        } else {
            ft.setCustomAnimations(R.anim.anim_slide_up_long, R.anim.anim_slide_down)
        }
        ft.replace(containerResId, fragment!!, tag)
        ft.addToBackStack(addToBackStack)
        ft.commitAllowingStateLoss()
    }

    /**
     * Adds on top of what the container already holds instead of removing it, so earlier fragments
     * stay attached underneath.
     */
    fun add(
        fm: FragmentManager,
        fragment: Fragment?,
        containerResId: Int,
        tag: String?,
        isSlideAnimation: Boolean
        ) {
        val ft: FragmentTransaction = fm.beginTransaction()
        if (isSlideAnimation) {
            ft.setCustomAnimations(
                R.anim.anim_slide_in_right_medium,
                R.anim.anim_slide_out_left_short,
                R.anim.anim_slide_in_left_medium,
                R.anim.anim_slide_out_right_short
            )
        } else {
            ft.setCustomAnimations(R.anim.anim_slide_up_long, R.anim.anim_slide_down)
        }
        ft.add(containerResId, fragment!!, tag)
        ft.commitAllowingStateLoss()
    }

    fun add(
        fm: FragmentManager,
        fragment: Fragment?,
        addToBackStack: String?,
        containerResId: Int,
        tag: String?,
        isSlideAnimation: Boolean
        ) {
        val ft: FragmentTransaction = fm.beginTransaction()
        if (isSlideAnimation) {
            ft.setCustomAnimations(
                R.anim.anim_slide_in_right_medium,
                R.anim.anim_slide_out_left_short,
                R.anim.anim_slide_in_left_medium,
                R.anim.anim_slide_out_right_short
            )
        } else {
            ft.setCustomAnimations(R.anim.anim_slide_up_long, R.anim.anim_slide_down)
        }
        ft.add(containerResId, fragment!!, tag)
        ft.addToBackStack(addToBackStack)
        ft.commitAllowingStateLoss()
    }

    @JvmStatic
    fun getFragment(fragmentManager: FragmentManager, tag: String?): Fragment? {
        return fragmentManager.findFragmentByTag(tag)
    }

    fun remove(fragmentManager: FragmentManager, tag: String?) {
        // Returns silently when no fragment carries the tag, so an unknown or already removed tag
        // is a no-op.
        val f: Fragment = getFragment(fragmentManager, tag) ?: return
        val ft: FragmentTransaction = fragmentManager.beginTransaction()
        ft.remove(f).commitAllowingStateLoss()
    }

    fun show(fragmentManager: FragmentManager, tag: String?) {
        val f: Fragment = getFragment(fragmentManager, tag) ?: return
        val ft: FragmentTransaction = fragmentManager.beginTransaction()
        // Only visibility changes; the fragment stays added to the manager and keeps its state.
        ft.show(f).commitAllowingStateLoss()
    }

    fun hide(fragmentManager: FragmentManager, tag: String?) {
        val f: Fragment = getFragment(fragmentManager, tag) ?: return
        val ft: FragmentTransaction = fragmentManager.beginTransaction()
        ft.hide(f).commitAllowingStateLoss()
    }
}
