/*
 * Binds the item_carmodel_dialog_desc layout, whose LinearLayout root holds one required
 * description TextView. inflate creates the tree and passes it to bind. bind casts the root,
 * checks that the text view exists, and then builds the binding.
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

public final class ItemCarmodelDialogDescBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as the root view; bind assigns the cast root here rather than
     * searching the tree for it.
     */
    @NonNull
    public final LinearLayout layoutItemContainer;

    @NonNull
    public final TextView tvDesc;

    private ItemCarmodelDialogDescBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutItemContainer, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.layoutItemContainer = layoutItemContainer;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCarmodelDialogDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarmodelDialogDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_carmodel_dialog_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarmodelDialogDescBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root of another type fails with ClassCastException
        // even when tv_desc is present.
        LinearLayout layoutItemContainer = (LinearLayout) rootView;

        int id = R.id.tv_desc;
        // With only one required child, no labeled block is needed: a miss throws immediately, and
        // the message carries the resource name of tv_desc.
        TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemCarmodelDialogDescBinding((LinearLayout) rootView, layoutItemContainer, tvDesc);
    }
}
