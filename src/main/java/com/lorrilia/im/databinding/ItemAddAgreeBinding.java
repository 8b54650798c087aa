/*
 * Binds the add-agree item layout, rooted at a ConstraintLayout, to a Switch and two TextViews
 * found by id. Both inflate overloads create the view tree and pass it to bind. bind builds the
 * binding only when all three children are present; otherwise it throws with the resource name of
 * the first one missing.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemAddAgreeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Switch switchTransport;

    @NonNull
    public final TextView tvCont;

    @NonNull
    public final TextView tvDesc;

    private ItemAddAgreeBinding(@NonNull ConstraintLayout rootView, @NonNull Switch switchTransport,
            @NonNull TextView tvCont, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.switchTransport = switchTransport;
        this.tvCont = tvCont;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned detached and the caller must attach getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the inflated view rather than parent. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_add_agree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddAgreeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a null result leaves the block with id naming that
        // view. For example, if switch_transport is found but tv_cont is not, the message names
        // tv_cont and tv_desc is never searched.
        missingId: {
            id = R.id.switch_transport;
            // The view under this id must be an android.widget.Switch; any other class makes this
            // assignment throw ClassCastException instead of the missing-view message.
            Switch switchTransport = ViewBindings.findChildViewById(rootView, id);
            if (switchTransport == null) {
                break missingId;
            }

            id = R.id.tv_cont;
            TextView tvCont = ViewBindings.findChildViewById(rootView, id);
            if (tvCont == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemAddAgreeBinding((ConstraintLayout) rootView, switchTransport, tvCont, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
