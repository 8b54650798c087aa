/*
 * Binds the item_carmodel_dialog_title layout, whose LinearLayout root holds one required title
 * TextView. inflate creates the tree and hands it to bind. bind reuses the root as
 * layoutItemContainer, checks for tv_title, and throws if it is absent.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemCarmodelDialogTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This points to the same LinearLayout as rootView, so changing it changes the root that
     * getRoot() returns.
     */
    @NonNull
    public final LinearLayout layoutItemContainer;

    @NonNull
    public final TextView tvTitle;

    private ItemCarmodelDialogTitleBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutItemContainer, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layoutItemContainer = layoutItemContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCarmodelDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarmodelDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflation; attaching happens only through addView below, which
        // throws NullPointerException when parent is null and attachToParent is true.
        View root = inflater.inflate(R.layout.item_carmodel_dialog_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarmodelDialogTitleBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException first.
        LinearLayout layoutItemContainer = (LinearLayout) rootView;

        int id = R.id.tv_title;
        // The search covers the views below rootView. A tv_title id elsewhere in the window is not
        // found here.
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemCarmodelDialogTitleBinding((LinearLayout) rootView, layoutItemContainer, tvTitle);
    }
}
