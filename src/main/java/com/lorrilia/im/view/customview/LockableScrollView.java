package com.lorrilia.im.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * 'Touch' 이벤트를 받는 동작을 잠글 수 있는 'ScrollView' 객체.
 *
 * 비활성 상태이거나 스크롤할 내용이 없으면 'Touch' 이벤트에 반응하지 않는다.
 */
public class LockableScrollView extends ScrollView {

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 'ScrollView' 가 현재 'enable' 상태이고 스크롤 가능하면 'Touch' 이벤트 계속 수신
     * 아닐 경우, 처리를 하지 않고 차단한다.
     *
     * @param ev 'Touch' 이벤트
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false when disabled, or when the content fits, lets the touch go to parent
        // views.
        return isEnabled() && isScrollable() && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isEnabled() && super.onInterceptTouchEvent(ev);
    }

    /**
     * 'ScrollView' 의 투명성에 따른 'Touch' 이벤트 처리
     *
     * 'alpha'가 0 이면 처리를 하지 않도록 한다.
     *
     * @param ev 'Touch' 이벤트
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // At alpha 0 neither this view nor its children get touches. The event passes to views
        // behind.
        return getAlpha() > 0 && super.dispatchTouchEvent(ev);
    }

    /**
     * 현재 사용자가 스크롤 가능한 상태인지 여부를 판단한다.
     *
     * @return 'true' if the child is scrollable, else 'false'.
     */
    public boolean isScrollable() {

        // 사용자가 현재 볼 수 있는 화면 높이보다, 실제 스크롤 뷰 자식의 높이가 커서 스크롤 가능하면 'true'.
        View view = getChildAt(0);
        // Only the first child counts. Equal heights, or 0 before layout, mean not scrollable.
        return view != null && view.getHeight() > getHeight();
    }
}
