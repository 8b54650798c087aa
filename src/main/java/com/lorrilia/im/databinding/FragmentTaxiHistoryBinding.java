/*
 * Gives typed access to the views of the fragment_taxi_history layout: a toolbar area, a TabLayout
 * with a ViewPager2, status and title text, and two included sub-layouts that get their own
 * binding objects. bind looks up each child by id in order, wraps each included layout by calling
 * the bind method of that layout's binding class, and builds an instance only once everything is
 * found. The root must be a ConstraintLayout, and the first missing id ends in a
 * NullPointerException naming that id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorrilia.im.R;
import com.lorrilia.im.user.feature.common.databinding.IncludeTooltipBinding;

public final class FragmentTaxiHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ViewPager2 callHistoryPager;

    @NonNull
    public final TabLayout callTabs;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    /**
     * Not a separate child: bind passes the cast root here, so this field and getRoot return the
     * same object.
     */
    @NonNull
    public final ConstraintLayout fragmentHistory;

    /**
     * Holds a nested binding for the included layout rather than a plain view; bind builds it from
     * the view found at layout_outstanding.
     */
    @NonNull
    public final IncludeAskOutstandingBinding layoutOutstanding;

    @NonNull
    public final ConstraintLayout layoutToolbar;

    @NonNull
    public final IncludeTooltipBinding layoutTooltip;

    @NonNull
    public final TextView statusTextview;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final ImageView usedTooltip;

    /**
     * The parameter order follows bind's call. Several ConstraintLayout parameters sit close
     * together, and swapping them would still compile.
     */
    private FragmentTaxiHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull ViewPager2 callHistoryPager, @NonNull TabLayout callTabs,
            @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout fragmentHistory,
            @NonNull IncludeAskOutstandingBinding layoutOutstanding, @NonNull ConstraintLayout layoutToolbar,
            @NonNull IncludeTooltipBinding layoutTooltip, @NonNull TextView statusTextview,
            @NonNull TextView textTitle, @NonNull ImageView usedTooltip) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.callHistoryPager = callHistoryPager;
        this.callTabs = callTabs;
        this.constraintLayout3 = constraintLayout3;
        this.fragmentHistory = fragmentHistory;
        this.layoutOutstanding = layoutOutstanding;
        this.layoutToolbar = layoutToolbar;
        this.layoutTooltip = layoutTooltip;
        this.statusTextview = statusTextview;
        this.textTitle = textTitle;
        this.usedTooltip = usedTooltip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTaxiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaxiHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that root stays the layout's own top view for bind; a true
        // attachToParent then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_taxi_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTaxiHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.call_history_pager;
            ViewPager2 callHistoryPager = ViewBindings.findChildViewById(rootView, id);
            if (callHistoryPager == null) {
                break missingId;
            }

            id = R.id.call_tabs;
            TabLayout callTabs = ViewBindings.findChildViewById(rootView, id);
            if (callTabs == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            // The root is cast once here and reused for both rootView and fragmentHistory. The
            // cast comes before the remaining lookups, so a root of another type fails before any
            // later id is checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.layout_outstanding;
            // Looked up as a plain View because the id marks the top of an included layout; the
            // typed wrapper is built from it next.
            View layoutOutstanding = ViewBindings.findChildViewById(rootView, id);
            if (layoutOutstanding == null) {
                break missingId;
            }
            // Any exception from the nested bind passes straight out of this method; only a null
            // from the lookup above reaches the missing-id message below.
            IncludeAskOutstandingBinding binding_layoutOutstanding = IncludeAskOutstandingBinding.bind(layoutOutstanding);

            id = R.id.layout_toolbar;
            ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.layout_tooltip;
            View layoutTooltip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTooltip == null) {
                break missingId;
            }
            // Same pattern as the outstanding layout, with the wrapper coming from
            // IncludeTooltipBinding in the common feature package.
            IncludeTooltipBinding binding_layoutTooltip = IncludeTooltipBinding.bind(layoutTooltip);

            id = R.id.status_textview;
            TextView statusTextview = ViewBindings.findChildViewById(rootView, id);
            if (statusTextview == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.used_tooltip;
            ImageView usedTooltip = ViewBindings.findChildViewById(rootView, id);
            if (usedTooltip == null) {
                break missingId;
            }

            // Receives the two nested bindings, not the raw included views, for the
            // layoutOutstanding and layoutTooltip parameters.
            return new FragmentTaxiHistoryBinding(constraintLayout, btnBack, callHistoryPager, callTabs,
                    constraintLayout3, constraintLayout, binding_layoutOutstanding, layoutToolbar, binding_layoutTooltip,
                    statusTextview, textTitle, usedTooltip);
        }
        // Reports only the first missing id in lookup order. For instance, if btn_back is absent,
        // the message names it even when later ids are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
