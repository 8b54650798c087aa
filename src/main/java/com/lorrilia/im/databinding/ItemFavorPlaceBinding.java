/*
 * Binds the item_favor_place layout, whose LinearLayout root doubles as layoutItemContainer and
 * holds two ImageViews and two TextViews. inflate loads the layout and calls bind. bind finds the
 * four children by id and assembles the holder, or throws a NullPointerException naming the first
 * id it failed to find.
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

public final class ItemFavorPlaceBinding implements ViewBinding {
    @NonNull
    public final ImageView imgFavoriteEdit;

    @NonNull
    public final ImageView imgPlaceIcon;

    /**
     * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutItemContainer;

    @NonNull
    public final TextView textPlaceAddress;

    @NonNull
    public final TextView textPlaceName;

    @NonNull
    private final LinearLayout rootView;

    private ItemFavorPlaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFavoriteEdit,
                                  @NonNull ImageView imgPlaceIcon, @NonNull LinearLayout layoutItemContainer,
                                  @NonNull TextView textPlaceAddress, @NonNull TextView textPlaceName) {
        this.rootView = rootView;
        this.imgFavoriteEdit = imgFavoriteEdit;
        this.imgPlaceIcon = imgPlaceIcon;
        this.layoutItemContainer = layoutItemContainer;
        this.textPlaceAddress = textPlaceAddress;
        this.textPlaceName = textPlaceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavorPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavorPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root for bind, not parent.
        // Attaching happens via addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_favor_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavorPlaceBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out with id holding the view that was missing. The lookups go
        // img_favorite_edit, img_place_icon, text_place_address, text_place_name, so the earliest
        // missing one is the one reported.
        missingId: {
            id = R.id.img_favorite_edit;
            ImageView imgFavoriteEdit = ViewBindings.findChildViewById(rootView, id);
            if (imgFavoriteEdit == null) {
                break missingId;
            }

            id = R.id.img_place_icon;
            ImageView imgPlaceIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgPlaceIcon == null) {
                break missingId;
            }

            // The container is the root, so it needs no lookup and can never be reported as
            // missing. The cast throws ClassCastException for any other root type.
            LinearLayout layoutItemContainer = (LinearLayout) rootView;

            id = R.id.text_place_address;
            TextView textPlaceAddress = ViewBindings.findChildViewById(rootView, id);
            if (textPlaceAddress == null) {
                break missingId;
            }

            id = R.id.text_place_name;
            TextView textPlaceName = ViewBindings.findChildViewById(rootView, id);
            if (textPlaceName == null) {
                break missingId;
            }

            return new ItemFavorPlaceBinding((LinearLayout) rootView, imgFavoriteEdit, imgPlaceIcon,
                    layoutItemContainer, textPlaceAddress, textPlaceName);
        }
        // Converts the failing id to its resource name so the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
