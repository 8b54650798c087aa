/*
 * Expandable row with a title, a description that starts hidden, and a state icon, all inflated
 * from a layout; a click on the row opens or closes the description. Clicks go through toggle to
 * setChecked, which reads the isExpanded flag to choose expand or collapse. Animated changes drive
 * the description's layout height with a ValueAnimator kept in mAnimator, whose running state
 * blocks overlapping toggles. The icon turns by 180 degrees over the same duration.
 */
package com.lorrilia.im.view.customview.textview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrilia.im.R;

public class PermissionTextView extends FrameLayout implements Checkable {

    private TextView mTextTitle;

    private TextView mTextDescription;

    private ImageView mImgState;

    private CharSequence mTitle;
    private CharSequence mDescription;

    private int mTextColor;
    /**
     * Length in milliseconds of both the height animation and the icon rotation; 250 when the
     * attribute is absent.
     */
    private int mDuration;

    /**
     * Set at the start of expand or collapse, not when the animation ends, so isChecked already
     * reports the target state mid-animation.
     */
    private boolean isExpanded = false;
    /**
     * Holds only the most recent height animation; setChecked checks it to refuse a new toggle
     * while it is running.
     */
    private ValueAnimator mAnimator;

    public PermissionTextView(Context context) {
        this(context, null);
    }

    public PermissionTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_permission_text_view, this, true);

        mTextTitle = findViewById(R.id.text_title);
        mTextDescription = findViewById(R.id.text_description);
        mTextDescription.setVisibility(GONE);
        mImgState = findViewById(R.id.img_state);
        // Attributes are read by styleable index: 0 gives the text color shared by both texts
        // (black by default), 1 the title, 2 the duration and 3 the description.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PermissionTextView, defStyleAttr, 0);
        mTextTitle.setText(mTitle = ta.getText(1));
        mTextDescription.setText(mDescription = ta.getText(3));
        mTextTitle.setTextColor(mTextColor = ta.getColor(0, Color.BLACK));
        mTextDescription.setTextColor(mTextColor);
        mDuration = ta.getInt(2, 250);
        ta.recycle();
        setOnClickListener(v -> toggle());
    }

    private void expand(boolean anim) {
        isExpanded = true;
        if (!anim) {
            mTextDescription.setVisibility(VISIBLE);
        } else {
            // Height grows from 0 to the description's natural height at the current width, e.g.
            // from 0 to 120 pixels for three lines of 40 pixels each.
            mAnimator = ValueAnimator.ofInt(0, getDescriptionMeasuredHeight()).setDuration(mDuration);
            mAnimator.setInterpolator(new DecelerateInterpolator());
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override public void onAnimationUpdate(ValueAnimator animation) {
                    ViewGroup.LayoutParams lp = mTextDescription.getLayoutParams();
                    lp.height = ((int) animation.getAnimatedValue());
                    mTextDescription.setLayoutParams(lp);
                }
            });
            mAnimator.addListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animation) {
                    mTextDescription.setVisibility(VISIBLE);
                }

                @Override public void onAnimationEnd(Animator animation) {
                    ViewGroup.LayoutParams lp = mTextDescription.getLayoutParams();
                    // Putting the height back to WRAP_CONTENT lets the text resize after it has
                    // expanded, and lets the next measurement report the full height rather than a
                    // fixed value.
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mTextDescription.setLayoutParams(lp);
                }

                @Override public void onAnimationCancel(Animator animation) {

                }

                @Override public void onAnimationRepeat(Animator animation) {

                }
            });
            mAnimator.start();

            // rotationBy is relative, so an expand followed by a collapse brings the icon back to
            // its starting angle.
            mImgState.animate().rotationBy(-180f).setDuration(mDuration).start();
        }
    }

    private void collapse(boolean anim) {
        isExpanded = false;
        if (!anim) {
            mTextDescription.setVisibility(GONE);
        } else {
            mAnimator = ValueAnimator.ofInt(getDescriptionMeasuredHeight(), 0).setDuration(mDuration);
            mAnimator.setInterpolator(new DecelerateInterpolator());
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override public void onAnimationUpdate(ValueAnimator animation) {
                    ViewGroup.LayoutParams lp = mTextDescription.getLayoutParams();
                    lp.height = ((int) animation.getAnimatedValue());
                    mTextDescription.setLayoutParams(lp);
                }
            });
            mAnimator.addListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animation) {
                }

                @Override public void onAnimationEnd(Animator animation) {
                    // Hidden first, then reset to WRAP_CONTENT: a height left at 0 would make
                    // measureChildWithMargins measure exactly 0, and the next expand would then
                    // animate from 0 to 0.
                    mTextDescription.setVisibility(GONE);
                    ViewGroup.LayoutParams lp = mTextDescription.getLayoutParams();
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mTextDescription.setLayoutParams(lp);
                }

                @Override public void onAnimationCancel(Animator animation) {

                }

                @Override public void onAnimationRepeat(Animator animation) {

                }
            });
            mAnimator.start();

            mImgState.animate().rotationBy(180f).setDuration(mDuration).start();
        }
    }

    private int getDescriptionMeasuredHeight() {
        // Measures with this view's measured width as an exact width and no height limit, so the
        // result is the height the text needs; before this view has been measured, that width is
        // 0.
        measureChildWithMargins(mTextDescription, MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), 0,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
        return mTextDescription.getMeasuredHeight();
    }

    // Toggles the expanded state regardless of the argument; ignored while an animation runs.
    @Override public void setChecked(boolean isChecked) {
        // A toggle that arrives while the height animation runs is dropped, so a second animation
        // never starts from a half-animated height.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        if (!isExpanded) {
            expand(true);
        } else {
            collapse(true);
        }
    }

    @Override public boolean isChecked() {
        return isExpanded;
    }

    @Override public void toggle() {
        setChecked(!isChecked());
    }
}
