/*
 * Holds the views of the item_empty layout, whose LinearLayout root is also exposed as
 * layoutItemContainer. Either inflate method loads the layout and passes the root to bind. bind
 * does no child lookups: it casts the root and builds the holder, so it fails only on a null root
 * or on a root that is not a LinearLayout.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class ItemEmptyBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final LinearLayout layoutItemContainer;

    @NonNull
    private final LinearLayout rootView;

    private ItemEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItemContainer) {
        this.rootView = rootView;
        this.layoutItemContainer = layoutItemContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than parent, and bind needs that root; parent only supplies layout params, and the view
        // is attached by hand below.
        View root = inflater.inflate(R.layout.item_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout layoutItemContainer = (LinearLayout) rootView;

        return new ItemEmptyBinding((LinearLayout) rootView, layoutItemContainer);
    }
}
