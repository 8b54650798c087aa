/*
 * Gives access to the item_ocr_toolbar layout through its ConstraintLayout root alone. No child
 * views are exposed, so bind only checks for null and casts. inflate creates the view and passes
 * it to bind.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class ItemOcrToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemOcrToolbarBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOcrToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOcrToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent contributes layout params only. attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.item_ocr_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOcrToolbarBinding bind(@NonNull View rootView) {
        // Casting null would pass, so without this check a null root would be stored in the
        // binding. A root that is not a ConstraintLayout throws ClassCastException at the cast
        // below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemOcrToolbarBinding((ConstraintLayout) rootView);
    }
}
