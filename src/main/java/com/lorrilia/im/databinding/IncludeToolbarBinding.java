/*
 * Binds the toolbar layout, whose root view is itself an appcompat Toolbar, and exposes two
 * TextView children along with that Toolbar. bind looks up the two text views by id and throws
 * with the name of the first one that is absent. It then reuses the root as both rootView and
 * toolbar.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class IncludeToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final TextView textMenu;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final Toolbar toolbar;

    private IncludeToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView textMenu, @NonNull TextView textTitle,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.textMenu = textMenu;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the returned Toolbar is detached and the caller must add it to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate returning the Toolbar itself rather than parent. When attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.include_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeToolbarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only the two text views are searched for; the toolbar needs no lookup because it is the
        // root.
        missingId: {
            id = R.id.text_menu;
            TextView textMenu = ViewBindings.findChildViewById(rootView, id);
            if (textMenu == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // toolbar and rootView refer to the same object. A root that is not a Toolbar throws
            // ClassCastException here, and only after both lookups have succeeded.
            Toolbar toolbar = (Toolbar) rootView;

            return new IncludeToolbarBinding((Toolbar) rootView, textMenu, textTitle, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
