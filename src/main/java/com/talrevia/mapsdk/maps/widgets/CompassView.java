/*
 * Shows a 50dp compass icon that rotates with the map heading and hides itself when the map faces
 * north. setHeading stores the truncated heading and either shows and rotates the icon or, once
 * the map is north-aligned, posts this view as a Runnable to run one second later. run then checks
 * alignment again and starts a 500 ms alpha fade. fadeAnimator is shared state: setHeading only
 * schedules a fade while it is null, and cancelFadeAnimation resets it so that a later turn back
 * to north can schedule another.
 */
package com.talrevia.mapsdk.maps.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.talrevia.mapsdk.CompassFadeListener;
import com.talrevia.mapsdk.MapViewBinding;
import com.talrevia.mapsdk.SquareIconView;

/**
 * An extension of {@link RelativeLayout} that manages the compass.
 */
public final class CompassView extends RelativeLayout implements Runnable {

    public SquareIconView compassImage;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public int heading = 0;
    public boolean isAnimating = false;

    public CompassView(Context context) {
        super(context);
        init(context);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CompassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        compassImage = new SquareIconView(context);
        compassImage.setDuplicateParentStateEnabled(true);
        addView(compassImage);

        // Center the compass within this view
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) compassImage.getLayoutParams();
        layoutParams.addRule(CENTER_IN_PARENT, TRUE);
        compassImage.setLayoutParams(layoutParams);

        // The size is 50dp converted to pixels; at density 2.0 the view is 100 by 100 px.
        float dPi = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (50.0f * dPi), (int) (50.0f * dPi)));

        setBackgroundColor(0);
        // Called last, so the overridden setEnabled runs once compassImage exists, which leaves
        // the compass hidden until it is enabled.
        setEnabled(false);
    }

    public final boolean isNorthAligned() {
        // Headings within one degree of north count as aligned: -359, 0 and 1 do, while 2 and 358
        // do not.
        return (!isAnimating) && (Math.abs(heading) >= 359 || Math.abs(heading) <= 1);
    }

    public final void cancelFadeAnimation() {
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
        fadeAnimator = null;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (!enabled || isNorthAligned()) {
            cancelFadeAnimation();
            setAlpha(0f);
            setVisibility(INVISIBLE);
        } else {
            cancelFadeAnimation();
            setAlpha(1f);
            setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the heading (bearing) used to rotate the compass.
     *
     * @param angle the compass bearing/heading in degrees
     */
    public final void setHeading(double angle) {
        // The cast truncates toward zero, so 1.9 becomes 1 and -0.5 becomes 0, and a fractional
        // change within the same whole degree returns early.
        int newHeading = (int) angle;

        if (newHeading == heading) {
            // Heading didn't change
            return;
        } else {
            heading = newHeading;
        }

        // The heading is stored even while the view is disabled, so a later setEnabled(true)
        // judges alignment against the current value.
        if (!isEnabled()) {
            return;
        }

        if (isNorthAligned()) {
            // Facing north, no need to show the compass
            if (getVisibility() != INVISIBLE && fadeAnimator == null) {
                // Reset the compass rotation (heading) to 0
                compassImage.setRotation(0f);

                // Schedule the compass to fade out
                removeCallbacks(this);
                postDelayed(this, 1000);
            }
        } else {
            // Not facing north, show the compass
            cancelFadeAnimation();
            setAlpha(1f);
            setVisibility(VISIBLE);

            if (compassImage.enabled) {
                compassImage.overlay.state.eventHandler.dispatchEvent(1);
            }

            compassImage.setRotation(heading);
        }
    }

    public void setIsAnimating(boolean isAnimating) {
        compassImage.enabled = isAnimating;
    }

    public void setCompassImage(Drawable compassImageDrawable) {
        compassImage.setImageDrawable(compassImageDrawable);
    }

    public Drawable getCompassImage() {
        return compassImage.getDrawable();
    }

    @Override
    public final void run() {
        // Checked again because the heading may have moved away from north during the one-second
        // delay.
        if (isNorthAligned()) {
            MapViewBinding binding = compassImage.overlay;
            binding.mapView.compassView.setIsAnimating(false);
            binding.state.eventHandler.dispatchEvent(3);

            cancelFadeAnimation();

            // A hardware layer lets the alpha animation be composited without redrawing the view
            // on each frame.
            setLayerType(LAYER_TYPE_HARDWARE, null);
            fadeAnimator = ViewCompat.animate(this)
                    .alpha(0f)
                    .setDuration(500);
            fadeAnimator.setListener(new CompassFadeListener(this));
        }
    }
}
