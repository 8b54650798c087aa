/*
 * Wraps the views of the item_card_select_method_type layout (a ConstraintLayout root holding an
 * image and a payment-method text) in typed fields, so callers never call findViewById themselves.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each required
 * child and builds the binding only once all of them are found. Callers can also call bind
 * directly on a tree that was inflated elsewhere.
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

public final class ItemCardSelectMethodTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final TextView textPaymentMethod;

    private ItemCardSelectMethodTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView7,
            @NonNull TextView textPaymentMethod) {
        this.rootView = rootView;
        this.imageView7 = imageView7;
        this.textPaymentMethod = textPaymentMethod;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardSelectMethodTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardSelectMethodTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false even when the caller asks to attach, so parent only
        // supplies layout params here and the addView below does the attaching. Passing
        // attachToParent true with a null parent throws NullPointerException on that addView call.
        View root = inflater.inflate(R.layout.item_card_select_method_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardSelectMethodTypeBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block to the error below, with its id in "id".
        int id;
        missingId: {
            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.text_payment_method;
            TextView textPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentMethod == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a
            // ConstraintLayout, even when both children were found.
            return new ItemCardSelectMethodTypeBinding((ConstraintLayout) rootView, imageView7, textPaymentMethod);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
