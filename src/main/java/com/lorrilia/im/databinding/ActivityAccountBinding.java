/*
 * Wraps the account screen layout, whose root must be a ConstraintLayout, in typed references to
 * its view pager, tab strip, toolbar container and included toolbar binding. Both inflate paths
 * end in bind. bind looks up each child in order and throws a NullPointerException naming the
 * first id it cannot find, so a binding is only ever built complete.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorrilia.im.R;

public final class ActivityAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 accountViewpager;

    /**
     * Holds the nested binding of the included toolbar, built from the include's root view during
     * bind.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RelativeLayout toolbarLayout;

    private ActivityAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 accountViewpager,
            @NonNull IncludeToolbarBinding includeToolbar, @NonNull TabLayout tabLayout,
            @NonNull RelativeLayout toolbarLayout) {
        this.rootView = rootView;
        this.accountViewpager = accountViewpager;
        this.includeToolbar = includeToolbar;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that the layout's own root comes back. addView then
        // attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.account_viewpager;
            ViewPager2 accountViewpager = ViewBindings.findChildViewById(rootView, id);
            if (accountViewpager == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

            // This id is written in camel case, unlike the others, so it must match the layout as
            // declared: R.id.tabLayout.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so any other root type throws
            // ClassCastException, and it does so only after every lookup has succeeded.
            return new ActivityAccountBinding((ConstraintLayout) rootView, accountViewpager, binding_includeToolbar,
                    tabLayout, toolbarLayout);
        }
        // Reached only through a break, when id names the failed lookup, for example
        // com.lorrilia.im:id/toolbar_layout if that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
