/*
 * Wraps the item_golf_point_marker layout: a ConstraintLayout root, exposed also as layoutRoot,
 * with one TextView. inflate loads the layout and calls bind, which needs only a single lookup. It
 * builds the holder directly, or throws naming text_marker when that view is missing.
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

public final class ItemGolfPointMarkerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns the cast root here.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView textMarker;

    private ItemGolfPointMarkerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutRoot,
                                       @NonNull TextView textMarker) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.textMarker = textMarker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGolfPointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGolfPointMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; attaching needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_golf_point_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGolfPointMarkerBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a wrong root type fails with ClassCastException even
        // when text_marker exists.
        ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

        int id = R.id.text_marker;
        TextView textMarker = ViewBindings.findChildViewById(rootView, id);
        // With only one required child, the missing case is handled inline and always names
        // text_marker.
        if (textMarker == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemGolfPointMarkerBinding((ConstraintLayout) rootView, layoutRoot, textMarker);
    }
}
