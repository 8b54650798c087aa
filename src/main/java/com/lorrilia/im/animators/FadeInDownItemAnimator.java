/*
 * Fades list items while sliding them vertically by a quarter of their height, running every
 * animation with the optional interpolator stored by the constructor. An added item is first
 * placed above its slot and fully transparent by preAnimateAddImpl, then animated back to its
 * resting place by animateAddImpl. A removed item moves the opposite way, rising while it fades
 * out.
 */
package com.lorrilia.im.animators;

import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.common.FlexibleItemAnimator;

/**
 * An Alpha modifier for the animator.
 */
public class FadeInDownItemAnimator extends FlexibleItemAnimator {

    public FadeInDownItemAnimator() {
    }

    public FadeInDownItemAnimator(Interpolator interpolator) {
        // Stored in the inherited field that both animate methods pass to the view animation.
        mInterpolator = interpolator;
    }

    @Override
    protected void animateRemoveImpl(final RecyclerView.ViewHolder holder, int position) {
        // The offset scales with item height, so a 200 px tall row rises by 50 px while its alpha
        // drops to zero.
        ViewCompat.animate(holder.itemView)
            .translationY(- holder.itemView.getHeight() * 0.25f)
            .alpha(0f)
            .setDuration(getRemoveDuration())
            .setInterpolator(mInterpolator)
            .setListener(new DefaultRemoveVpaListener(holder))
            .start();
    }

    @Override
    protected boolean preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        // This starting state must match the offset used in animateRemoveImpl, so added rows drop
        // into place from where removed rows disappear.
        holder.itemView.setTranslationY(-holder.itemView.getHeight() * .25f);
        holder.itemView.setAlpha(0);

        return true;
    }

    @Override
    protected void animateAddImpl(final RecyclerView.ViewHolder holder, int position) {
        ViewCompat.animate(holder.itemView)
            .translationY(0)
            .alpha(1f)
            .setDuration(getAddDuration())
            .setInterpolator(mInterpolator)
            .setListener(new DefaultAddVpaListener(holder))
            .start();
    }

}
