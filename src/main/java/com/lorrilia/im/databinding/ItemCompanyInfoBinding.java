/*
 * Binds the item_company_info layout: a LinearLayout root containing an item container, a
 * ConstraintLayout link area, title, content and link texts, and an underline view. inflate
 * creates the tree and always finishes in bind. bind resolves the six child ids in order and
 * builds the binding only when every one is found. Otherwise it throws, naming the first id that
 * is missing.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemCompanyInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final ConstraintLayout llLink;

    @NonNull
    public final TextView tvCont;

    @NonNull
    public final TextView tvLink;

    @NonNull
    public final TextView tvTitle;

    /**
     * This is typed as plain View, so any view type carrying the id view_under satisfies bind.
     */
    @NonNull
    public final View viewUnder;

    private ItemCompanyInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
            @NonNull ConstraintLayout llLink, @NonNull TextView tvCont, @NonNull TextView tvLink,
            @NonNull TextView tvTitle, @NonNull View viewUnder) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.llLink = llLink;
        this.tvCont = tvCont;
        this.tvLink = tvLink;
        this.tvTitle = tvTitle;
        this.viewUnder = viewUnder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here even when requested; the addView below attaches instead, and a null
        // parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.item_company_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompanyInfoBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block to the error below, with its id in "id".
        int id;
        // Each failed lookup breaks to the shared throw after the block, with id left holding the
        // id that failed.
        missingId: {
            id = R.id.ll_item;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.ll_link;
            // findChildViewById is generic, so a view with id ll_link that is not a
            // ConstraintLayout throws ClassCastException at this assignment rather than the
            // missing-view error.
            ConstraintLayout llLink = ViewBindings.findChildViewById(rootView, id);
            if (llLink == null) {
                break missingId;
            }

            id = R.id.tv_cont;
            TextView tvCont = ViewBindings.findChildViewById(rootView, id);
            if (tvCont == null) {
                break missingId;
            }

            id = R.id.tv_link;
            TextView tvLink = ViewBindings.findChildViewById(rootView, id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_under;
            View viewUnder = ViewBindings.findChildViewById(rootView, id);
            if (viewUnder == null) {
                break missingId;
            }

            // The root cast runs only after all six lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new ItemCompanyInfoBinding((LinearLayout) rootView, llItem, llLink, tvCont, tvLink, tvTitle,
                    viewUnder);
        }
        // getResourceName turns the failed numeric id into its resource name, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
