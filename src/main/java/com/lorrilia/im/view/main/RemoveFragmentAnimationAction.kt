package com.lorrilia.im.view.main

import android.view.View

class RemoveFragmentAnimationAction(
    private val funEndAnim: () -> Unit,
    private val activity: CallMainActivity
) : () -> Unit {
    /**
     * Order matters: the end callback runs first, then the fragment is removed, then the view is
     * reset.
     */
    override fun invoke() {

        //맨 아래 view, anim end
        funEndAnim()

        //프래그먼트 삭제하는 함수
        activity.removeSubFragment()

        //맨 아래 view의 초기값 변경해줌. 원래값 넣어줌
        activity.binding.fragmentViewSub.visibility = View.INVISIBLE
        // Clears the slide offset so the next show animation starts from rest.
        activity.binding.fragmentViewSub.translationY = 0F
    }
}
