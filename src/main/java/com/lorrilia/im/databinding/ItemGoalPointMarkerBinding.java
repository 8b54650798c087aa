/*
 * Binds the item_goal_point_marker layout: a LinearLayout root, exposed also as layoutGoalMarker,
 * with an ImageView, an inner LinearLayout, two TextViews and a MarkerShadowView. inflate loads
 * the layout and calls bind. bind looks up the five children by id in order and builds the holder,
 * or throws a NullPointerException naming the first id missing.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.MarkerShadowView;

public final class ItemGoalPointMarkerBinding implements ViewBinding {
    @NonNull
    public final ImageView ivArrow;

    /**
     * Same object as rootView, since bind assigns the root here rather than looking it up.
     */
    @NonNull
    public final LinearLayout layoutGoalMarker;

    @NonNull
    public final LinearLayout llGoalTime;

    @NonNull
    public final TextView textGoalMarker;

    @NonNull
    public final TextView textGoalTime;

    @NonNull
    public final MarkerShadowView viewGoalShadow;

    @NonNull
    private final LinearLayout rootView;

    private ItemGoalPointMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
                                       @NonNull LinearLayout layoutGoalMarker, @NonNull LinearLayout llGoalTime,
                                       @NonNull TextView textGoalMarker, @NonNull TextView textGoalTime,
                                       @NonNull MarkerShadowView viewGoalShadow) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.layoutGoalMarker = layoutGoalMarker;
        this.llGoalTime = llGoalTime;
        this.textGoalMarker = textGoalMarker;
        this.textGoalTime = textGoalTime;
        this.viewGoalShadow = viewGoalShadow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoalPointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoalPointMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot false so inflate returns this layout's root rather than parent. The
        // following addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_goal_point_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoalPointMarkerBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run iv_arrow, ll_goal_time, text_goal_marker, text_goal_time,
        // view_goal_shadow; the first that is null breaks out with id still on it.
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            // The marker container is the root itself, so it needs no id check; the cast fails
            // with ClassCastException on another root type.
            LinearLayout layoutGoalMarker = (LinearLayout) rootView;

            id = R.id.ll_goal_time;
            LinearLayout llGoalTime = ViewBindings.findChildViewById(rootView, id);
            if (llGoalTime == null) {
                break missingId;
            }

            id = R.id.text_goal_marker;
            TextView textGoalMarker = ViewBindings.findChildViewById(rootView, id);
            if (textGoalMarker == null) {
                break missingId;
            }

            id = R.id.text_goal_time;
            TextView textGoalTime = ViewBindings.findChildViewById(rootView, id);
            if (textGoalTime == null) {
                break missingId;
            }

            id = R.id.view_goal_shadow;
            // The result is typed as MarkerShadowView. A view with this id of some other class
            // makes the assignment throw ClassCastException instead of being reported missing.
            MarkerShadowView viewGoalShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewGoalShadow == null) {
                break missingId;
            }

            return new ItemGoalPointMarkerBinding((LinearLayout) rootView, ivArrow, layoutGoalMarker, llGoalTime,
                    textGoalMarker, textGoalTime, viewGoalShadow);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
