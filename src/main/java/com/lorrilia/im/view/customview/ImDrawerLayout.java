package com.lorrilia.im.view.customview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * 'Drawer' 가 열려 있을 때 지정된 자식 뷰 영역 밖의 터치만 가로채는 'DrawerLayout'.
 * 지정된 자식 뷰 안의 터치는 자식 뷰에 그대로 전달된다.
 */
public class ImDrawerLayout extends DrawerLayout {
    /**
     * Every down event sets this again, and a down event while the drawer is closed clears it. A
     * gesture that began with the drawer closed is never intercepted midway, even if the drawer
     * opens during it.
     */
    private boolean isInterceptable = true;
    private int mInterceptTouchEventChildId;

    public ImDrawerLayout(Context context) {
        super(context);
    }

    public ImDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 터치 이벤트를 가로채지 않을 자식 뷰의 id 를 저장한다.
     * 
     * @param mInterceptTouchEventChildId 터치 이벤트를 전달받을 자식 뷰의 id
     */
    public void setInterceptTouchEventChildId(int mInterceptTouchEventChildId) {
        this.mInterceptTouchEventChildId = mInterceptTouchEventChildId;
    }

    /**
     * Drawer 가 열려 있으면 지정된 자식 뷰 영역 밖의 터치 이벤트를 가로챈다.
     * Drawer 가 닫힌 상태에서 시작된 터치는 손을 뗄 때까지 가로채지 않는다.
     *
     * @param pEvent 들어오는 'MotionEvent' 객체
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent pEvent) {

        int action = pEvent.getActionMasked();

        // The reset comes first, so each new gesture is intercepted normally again.
        if (action == MotionEvent.ACTION_DOWN) {
            isInterceptable = true;
        }

        if (isDrawerOpen(Gravity.START) && isInterceptable) {

            // Zero, the default, means no child id was set, and DrawerLayout's own interception
            // applies.
            if (mInterceptTouchEventChildId > 0) {
                View child = findViewById(mInterceptTouchEventChildId);

                if (child != null) {
                    Rect rect = new Rect();
                    // getHitRect gives bounds in the child's parent coordinates. The check against
                    // this layout's event coordinates holds for a direct child.
                    child.getHitRect(rect);

                    if (!rect.contains((int) pEvent.getX(), (int) pEvent.getY())) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }

            return super.onInterceptTouchEvent(pEvent);
        } else {
            if (action == MotionEvent.ACTION_DOWN) {
                isInterceptable = false;
            }
        }

        return false;
    }

    // 주어진 가로/세로 크기를 EXACTLY 로 고정해 측정한다.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // DrawerLayout expects exact measure specs. An AT_MOST or UNSPECIFIED size is used as
        // exact, so UNSPECIFIED with size 0 measures to 0.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(
                        View.MeasureSpec.getSize(heightMeasureSpec), View.MeasureSpec.EXACTLY));
    }
}
