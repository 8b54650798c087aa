/*
 * Wraps the item_expire_point_list layout: a ConstraintLayout root with two TextViews and a plain
 * View child. The inflate methods load the layout and hand it to bind. bind looks up each child by
 * id in a fixed order and either builds the holder or throws, naming the first id it could not
 * find. Callers reach the children through the public fields and the root through getRoot.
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

public final class ItemExpirePointListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView expirePointAmount;

    @NonNull
    public final TextView expirePointDate;

    @NonNull
    public final View view9;

    private ItemExpirePointListBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView expirePointAmount, @NonNull TextView expirePointDate,
                                       @NonNull View view9) {
        this.rootView = rootView;
        this.expirePointAmount = expirePointAmount;
        this.expirePointDate = expirePointDate;
        this.view9 = view9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpirePointListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpirePointListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_expire_point_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpirePointListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the view that was missing;
        // reaching the return inside means all three were found.
        missingId: {
            id = R.id.expire_point_amount;
            TextView expirePointAmount = ViewBindings.findChildViewById(rootView, id);
            if (expirePointAmount == null) {
                break missingId;
            }

            id = R.id.expire_point_date;
            TextView expirePointDate = ViewBindings.findChildViewById(rootView, id);
            if (expirePointDate == null) {
                break missingId;
            }

            id = R.id.view9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            return new ItemExpirePointListBinding((ConstraintLayout) rootView, expirePointAmount, expirePointDate,
                    view9);
        }
        // Maps the numeric id back to its resource name for the message: if expire_point_date is
        // absent, the exception names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
