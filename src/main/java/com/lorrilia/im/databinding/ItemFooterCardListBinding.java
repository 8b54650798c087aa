/*
 * Holds the item_footer_card_list views: three TextViews and an inner LinearLayout, all under a
 * LinearLayout root. inflate loads the layout and passes the root to bind. bind resolves the four
 * children by id in order and returns the holder only if all exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemFooterCardListBinding implements ViewBinding {
    @NonNull
    public final TextView cardDescFooter1;

    @NonNull
    public final TextView cardDescFooter2;

    @NonNull
    public final TextView cardDescFooter3;

    @NonNull
    public final LinearLayout llCardDescFooter3;

    @NonNull
    private final LinearLayout rootView;

    private ItemFooterCardListBinding(@NonNull LinearLayout rootView, @NonNull TextView cardDescFooter1,
                                      @NonNull TextView cardDescFooter2, @NonNull TextView cardDescFooter3,
                                      @NonNull LinearLayout llCardDescFooter3) {
        this.rootView = rootView;
        this.cardDescFooter1 = cardDescFooter1;
        this.cardDescFooter2 = cardDescFooter2;
        this.cardDescFooter3 = cardDescFooter3;
        this.llCardDescFooter3 = llCardDescFooter3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFooterCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFooterCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's root, which bind needs.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_footer_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFooterCardListBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks here with id left on that child. If card_desc_footer_2 and
        // ll_card_desc_footer_3 are both missing, only card_desc_footer_2 is reported.
        missingId: {
            id = R.id.card_desc_footer_1;
            TextView cardDescFooter1 = ViewBindings.findChildViewById(rootView, id);
            if (cardDescFooter1 == null) {
                break missingId;
            }

            id = R.id.card_desc_footer_2;
            TextView cardDescFooter2 = ViewBindings.findChildViewById(rootView, id);
            if (cardDescFooter2 == null) {
                break missingId;
            }

            id = R.id.card_desc_footer_3;
            TextView cardDescFooter3 = ViewBindings.findChildViewById(rootView, id);
            if (cardDescFooter3 == null) {
                break missingId;
            }

            // Resolved separately from card_desc_footer_3, so both ids must be present in the
            // layout for bind to succeed.
            id = R.id.ll_card_desc_footer_3;
            LinearLayout llCardDescFooter3 = ViewBindings.findChildViewById(rootView, id);
            if (llCardDescFooter3 == null) {
                break missingId;
            }

            return new ItemFooterCardListBinding((LinearLayout) rootView, cardDescFooter1, cardDescFooter2,
                    cardDescFooter3, llCardDescFooter3);
        }
        // getResourceName maps the failing id to its name so the message says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
