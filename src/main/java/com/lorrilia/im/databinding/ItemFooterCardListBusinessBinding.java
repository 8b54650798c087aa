/*
 * Wraps the item_footer_card_list_business layout, which exposes no child views; the holder keeps
 * only its LinearLayout root. inflate loads the layout and bind casts the root. A null root throws
 * NullPointerException, and a non-LinearLayout root throws ClassCastException.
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

public final class ItemFooterCardListBusinessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemFooterCardListBusinessBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFooterCardListBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFooterCardListBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; attaching with
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_footer_card_list_business, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFooterCardListBusinessBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemFooterCardListBusinessBinding((LinearLayout) rootView);
    }
}
