/*
 * Holds the views of the item_expire_point_top layout: a ConstraintLayout root, a nested
 * ConstraintLayout and four TextViews. inflate loads the layout and passes its root to bind. bind
 * resolves the five children by id in declaration order and constructs the holder only when every
 * one is present. A missing child ends in a NullPointerException that names its resource id, while
 * the root itself is cast to ConstraintLayout without any lookup.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemExpirePointTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout expireExpectPontLayout;

    @NonNull
    public final TextView expirePointAmount;

    @NonNull
    public final TextView expirePointGuide;

    @NonNull
    public final TextView expirePointTitle;

    @NonNull
    public final TextView textView20;

    private ItemExpirePointTopBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout expireExpectPontLayout,
                                      @NonNull TextView expirePointAmount, @NonNull TextView expirePointGuide,
                                      @NonNull TextView expirePointTitle, @NonNull TextView textView20) {
        this.rootView = rootView;
        this.expireExpectPontLayout = expireExpectPontLayout;
        this.expirePointAmount = expirePointAmount;
        this.expirePointGuide = expirePointGuide;
        this.expirePointTitle = expirePointTitle;
        this.textView20 = textView20;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpirePointTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpirePointTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing false keeps the return value the inflated root rather than parent, which bind
        // needs. The manual addView requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_expire_point_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpirePointTopBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and the first null one breaks out here with id left on
        // that view. For example, if both expire_point_guide and textView20 are absent, only
        // expire_point_guide is reported.
        missingId: {
            id = R.id.expire_expect_pont_layout;
            ConstraintLayout expireExpectPontLayout = ViewBindings.findChildViewById(rootView, id);
            if (expireExpectPontLayout == null) {
                break missingId;
            }

            id = R.id.expire_point_amount;
            TextView expirePointAmount = ViewBindings.findChildViewById(rootView, id);
            if (expirePointAmount == null) {
                break missingId;
            }

            id = R.id.expire_point_guide;
            TextView expirePointGuide = ViewBindings.findChildViewById(rootView, id);
            if (expirePointGuide == null) {
                break missingId;
            }

            id = R.id.expire_point_title;
            TextView expirePointTitle = ViewBindings.findChildViewById(rootView, id);
            if (expirePointTitle == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new ItemExpirePointTopBinding((ConstraintLayout) rootView, expireExpectPontLayout, expirePointAmount,
                    expirePointGuide, expirePointTitle, textView20);
        }
        // getResourceName turns id back into its package-qualified name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
