/*
 * Holds the views of the item_history_list_header layout: a ConstraintLayout root, exposed also as
 * receivableListHeader, plus three nested ConstraintLayouts and two TextViews. inflate loads the
 * layout and hands the root to bind. bind resolves the five children by id in a fixed order,
 * reusing the root for receivableListHeader. It returns the holder or throws a
 * NullPointerException naming the first missing id.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemHistoryListHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout bgSpinner;

    @NonNull
    public final TextView itemTextQa;

    @NonNull
    public final ConstraintLayout layoutHeader;

    /**
     * Not looked up: bind assigns the root view itself, so this field and getRoot return the same
     * object.
     */
    @NonNull
    public final ConstraintLayout receivableListHeader;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout spinnerLayout;

    @NonNull
    public final TextView spinnerText;

    private ItemHistoryListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bgSpinner,
                                         @NonNull TextView itemTextQa, @NonNull ConstraintLayout layoutHeader,
                                         @NonNull ConstraintLayout receivableListHeader,
                                         @NonNull ConstraintLayout spinnerLayout, @NonNull TextView spinnerText) {
        this.rootView = rootView;
        this.bgSpinner = bgSpinner;
        this.itemTextQa = itemTextQa;
        this.layoutHeader = layoutHeader;
        this.receivableListHeader = receivableListHeader;
        this.spinnerLayout = spinnerLayout;
        this.spinnerText = spinnerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root rather than parent.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_history_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryListHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is bg_spinner, item_text_qa, layout_header, spinner_layout, spinner_text.
        // The first null one breaks out with id on that view, so only that one is named.
        missingId: {
            id = R.id.bg_spinner;
            ConstraintLayout bgSpinner = ViewBindings.findChildViewById(rootView, id);
            if (bgSpinner == null) {
                break missingId;
            }

            id = R.id.item_text_qa;
            TextView itemTextQa = ViewBindings.findChildViewById(rootView, id);
            if (itemTextQa == null) {
                break missingId;
            }

            id = R.id.layout_header;
            ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            // Taken from the root between the layout_header and spinner_layout lookups. It cannot
            // be reported missing, but it throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout receivableListHeader = (ConstraintLayout) rootView;

            id = R.id.spinner_layout;
            ConstraintLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLayout == null) {
                break missingId;
            }

            id = R.id.spinner_text;
            TextView spinnerText = ViewBindings.findChildViewById(rootView, id);
            if (spinnerText == null) {
                break missingId;
            }

            // Reached only when all five id lookups succeeded.
            return new ItemHistoryListHeaderBinding((ConstraintLayout) rootView, bgSpinner, itemTextQa, layoutHeader,
                    receivableListHeader, spinnerLayout, spinnerText);
        }
        // Maps the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
