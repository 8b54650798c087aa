/*
 * Gives typed access to the item_outstanding_header layout. The binding holds a ConstraintLayout
 * root, a ConstraintLayout child found by layout_header, a TextView found by text_account, and
 * receivableListHeader, which is the root itself. inflate creates the tree and calls bind. bind
 * looks up the two children and either builds the binding or throws, naming the first id it did
 * not find.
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

public final class ItemOutstandingHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutHeader;

    /**
     * Same object as rootView. It is taken from the root by a cast, so it is never searched and
     * never reported as missing.
     */
    @NonNull
    public final ConstraintLayout receivableListHeader;

    @NonNull
    public final TextView textAccount;

    private ItemOutstandingHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutHeader,
            @NonNull ConstraintLayout receivableListHeader, @NonNull TextView textAccount) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.receivableListHeader = receivableListHeader;
        this.textAccount = textAccount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOutstandingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOutstandingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only. Attaching is done through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_outstanding_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOutstandingHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_header;
            ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            // Leaves id untouched, so a missing text_account is still reported by name. A root
            // that is not a ConstraintLayout fails here with ClassCastException, before
            // text_account is searched.
            ConstraintLayout receivableListHeader = (ConstraintLayout) rootView;

            id = R.id.text_account;
            TextView textAccount = ViewBindings.findChildViewById(rootView, id);
            if (textAccount == null) {
                break missingId;
            }

            return new ItemOutstandingHeaderBinding((ConstraintLayout) rootView, layoutHeader,
                    receivableListHeader, textAccount);
        }
        // Turns the failing id into its resource name and throws NullPointerException carrying it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
