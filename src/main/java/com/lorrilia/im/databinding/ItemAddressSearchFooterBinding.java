/*
 * Binds a layout made of a single TextView. That TextView serves as both the root and searchTitle,
 * so bind performs no id lookups.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class ItemAddressSearchFooterBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView searchTitle;

    private ItemAddressSearchFooterBinding(@NonNull TextView rootView, @NonNull TextView searchTitle) {
        this.rootView = rootView;
        this.searchTitle = searchTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the TextView comes back detached and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressSearchFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_address_search_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressSearchFooterBinding bind(@NonNull View rootView) {
        // A null argument fails here with the message "rootView"; any non-null view that is not a
        // TextView fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // searchTitle and rootView are the same object, so a change made through one is visible
        // through the other.
        TextView searchTitle = (TextView) rootView;

        return new ItemAddressSearchFooterBinding((TextView) rootView, searchTitle);
    }
}
