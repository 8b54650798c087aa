/*
 * Wraps the item_favor_place_search_icon layout: a LinearLayout root, used also as
 * layoutItemContainer, with one ImageView and one TextView. inflate loads the layout and defers to
 * bind. bind looks up the two children by id and builds the holder, or throws naming the first id
 * not found.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemFavorPlaceSearchIconBinding implements ViewBinding {
    @NonNull
    public final ImageView imgPlace;

    /**
     * Same object as rootView; bind assigns the root here instead of searching for it.
     */
    @NonNull
    public final LinearLayout layoutItemContainer;

    @NonNull
    public final TextView textAddress;

    @NonNull
    private final LinearLayout rootView;

    private ItemFavorPlaceSearchIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlace,
                                            @NonNull LinearLayout layoutItemContainer, @NonNull TextView textAddress) {
        this.rootView = rootView;
        this.imgPlace = imgPlace;
        this.layoutItemContainer = layoutItemContainer;
        this.textAddress = textAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavorPlaceSearchIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavorPlaceSearchIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root. Attaching with a null
        // parent would fail at addView.
        View root = inflater.inflate(R.layout.item_favor_place_search_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavorPlaceSearchIconBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id on the missing view: img_place is checked before
        // text_address.
        missingId: {
            id = R.id.img_place;
            ImageView imgPlace = ViewBindings.findChildViewById(rootView, id);
            if (imgPlace == null) {
                break missingId;
            }

            LinearLayout layoutItemContainer = (LinearLayout) rootView;

            id = R.id.text_address;
            TextView textAddress = ViewBindings.findChildViewById(rootView, id);
            if (textAddress == null) {
                break missingId;
            }

            return new ItemFavorPlaceSearchIconBinding((LinearLayout) rootView, imgPlace, layoutItemContainer,
                    textAddress);
        }
        // Resolves id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
