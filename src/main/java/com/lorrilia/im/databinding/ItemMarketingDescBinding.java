/*
 * Gives typed access to the views of the item_marketing_desc layout. inflate builds the view tree
 * and always hands its root to bind. bind finds one image view and two text views under that root
 * and returns a binding only when all three exist, so every public field is non-null once an
 * instance exists. Callers place or reuse the whole item through getRoot.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemMarketingDescBinding implements ViewBinding {
    /**
     * Top view of the layout. bind casts the given root to ConstraintLayout, so a root of any
     * other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView9;

    private ItemMarketingDescBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView8,
            @NonNull TextView textView10, @NonNull TextView textView9) {
        this.rootView = rootView;
        this.imageView8 = imageView8;
        this.textView10 = textView10;
        this.textView9 = textView9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarketingDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketingDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root. Attaching is
        // done separately by addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_marketing_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketingDescBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves id on the first missing view, checked in
        // the order imageView8, textView10, textView9.
        missingId: {
            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            return new ItemMarketingDescBinding((ConstraintLayout) rootView, imageView8, textView10, textView9);
        }
        // Reached only by a break. The failing id becomes its resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
