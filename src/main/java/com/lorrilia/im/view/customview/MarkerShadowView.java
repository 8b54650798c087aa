/*
 * Shows or hides a shadow by animating this view's size and top margin through its layout params,
 * not by drawing. show grows height, width and top margin together from zero up to full values
 * taken from resources. hide keeps the full size and shrinks only the top margin toward zero. Both
 * methods share one ValueAnimator field and cancel any running animation first, so the latest call
 * wins. isShow turns a repeated call in the same direction into a no-op.
 */
package com.lorrilia.im.view.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.lorrilia.im.R;

public class MarkerShadowView extends View {

    private boolean isShow;

    /**
     * Full-size values in pixels, read once from resources at construction.
     */
    private final int height;
    private final int width;
    private final int marginTop;
    private final int duration;

    private ValueAnimator valueAnimator;

    /**
     * The size reached by the latest animated show. hide starts its margin animation from
     * lastMarginTop, which stays zero until an animated show has run.
     */
    private int lastHeight;
    private int lastWidth;
    private int lastMarginTop;

    public MarkerShadowView(Context context) {
        this(context, null);
    }

    public MarkerShadowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkerShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MarkerShadowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        height = getResources().getDimensionPixelSize(R.dimen.height_shadow);
        width = getResources().getDimensionPixelSize(R.dimen.width_shadow);
        marginTop = getResources().getDimensionPixelSize(R.dimen.margin_shadow);
        duration = getResources().getInteger(R.integer.duration_shadow_anim);
    }

    public void show(boolean isAnim) {
        if (isShow) {
            return;
        }

        // Cancelling stops the old update listener, so the size stays wherever the cancelled
        // animation left it until the new animation or the direct set takes over.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }

        isShow = true;

        if (isAnim) {
            valueAnimator = ValueAnimator.ofFloat(0f, 1f);
            valueAnimator.setDuration(duration);
            valueAnimator.setInterpolator(new DecelerateInterpolator());

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float val = (Float) animation.getAnimatedValue();

                    // Each dimension is scaled by the animated fraction and truncated; for
                    // example, a full height of 40 px at fraction 0.25 gives 10 px.
                    lastHeight = (int) (height * val);
                    lastWidth = (int) (width * val);
                    lastMarginTop = (int) (marginTop * val);
                    setSize(lastHeight, lastWidth, lastMarginTop);
                }
            });

            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The view becomes visible when the animation actually starts, not when show
                    // is called.
                    setVisibility(View.VISIBLE);
                }
            });

            valueAnimator.start();

        } else {
            setVisibility(View.VISIBLE);
            setSize(height, width, marginTop);
        }
    }

    public void hide(boolean isAnim) {
        if (!isShow) {
            return;
        }

        // Cleared before the new animation starts, so a show call made during the hide animation
        // goes ahead instead of returning early.
        isShow = false;

        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }

        if (isAnim) {
            valueAnimator = ValueAnimator.ofFloat(1f, 0f);
            valueAnimator.setDuration(duration);
            valueAnimator.setInterpolator(new AccelerateInterpolator());

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float val = (Float) animation.getAnimatedValue();
                    // Height and width stay at full size. Only the margin runs from lastMarginTop
                    // down to 0, moving faster toward the end under the accelerate interpolator.
                    setSize(height, width, (int) (lastMarginTop * val));
                }
            });

            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    setVisibility(View.VISIBLE);
                    // The margin is set to 0 at the start, and the first update then sets it to
                    // lastMarginTop times the current fraction.
                    setSize(height, width, 0);
                }
            });

            valueAnimator.start();
        } else {
            // Without animation, the view stays visible at full size with a zero top margin.
            setVisibility(View.VISIBLE);
            setSize(height, width, 0);

        }
    }

    private void setSize(int height, int width, int topMargin) {
        // The view must already have MarginLayoutParams from its parent; other or missing params
        // make this line throw.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        lp.height = height;
        lp.width = width;
        lp.topMargin = topMargin;
        // Reassigning the params requests a new layout, so the new size appears on screen.
        setLayoutParams(lp);
    }
}
