/*
 * Gives typed access to the item_menu_banner layout, whose root is itself an ImageView. bind
 * therefore does no child lookups, and rootView and imageItem refer to the same view. inflate
 * creates that view and passes it to bind.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class ItemMenuBannerBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imageItem;

    private ItemMenuBannerBinding(@NonNull ImageView rootView, @NonNull ImageView imageItem) {
        this.rootView = rootView;
        this.imageItem = imageItem;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only. attachToParent true requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.item_menu_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuBannerBinding bind(@NonNull View rootView) {
        // Casting null would not fail, so this check is what stops a null root from reaching the
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView throws ClassCastException here. The same object fills
        // both fields.
        ImageView imageItem = (ImageView) rootView;

        return new ItemMenuBannerBinding((ImageView) rootView, imageItem);
    }
}
