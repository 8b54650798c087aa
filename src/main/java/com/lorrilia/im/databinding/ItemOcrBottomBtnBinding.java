/*
 * Gives typed access to the item_ocr_bottom_btn layout: a ConstraintLayout root that holds one
 * ImageView and two LinearLayouts. inflate produces the tree and passes it to bind. bind fetches
 * the three children by id and builds the binding only if all of them exist; otherwise it throws
 * with the missing view's name.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemOcrBottomBtnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageFlash;

    @NonNull
    public final LinearLayout layoutFlash;

    @NonNull
    public final LinearLayout layoutWrite;

    private ItemOcrBottomBtnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageFlash,
            @NonNull LinearLayout layoutFlash, @NonNull LinearLayout layoutWrite) {
        this.rootView = rootView;
        this.imageFlash = imageFlash;
        this.layoutFlash = layoutFlash;
        this.layoutWrite = layoutWrite;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOcrBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOcrBottomBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is attached with addView after inflation, not by the inflater, so the returned
        // view is the layout root that bind casts. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_ocr_bottom_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOcrBottomBtnBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image_flash, then layout_flash, then layout_write. id is assigned before
        // each search, so a break reports the first missing view and the rest are skipped.
        missingId: {
            id = R.id.image_flash;
            ImageView imageFlash = ViewBindings.findChildViewById(rootView, id);
            if (imageFlash == null) {
                break missingId;
            }

            id = R.id.layout_flash;
            LinearLayout layoutFlash = ViewBindings.findChildViewById(rootView, id);
            if (layoutFlash == null) {
                break missingId;
            }

            id = R.id.layout_write;
            LinearLayout layoutWrite = ViewBindings.findChildViewById(rootView, id);
            if (layoutWrite == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ItemOcrBottomBtnBinding((ConstraintLayout) rootView, imageFlash, layoutFlash, layoutWrite);
        }
        // Turns the failing id into its resource name and throws NullPointerException carrying
        // that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
