/*
 * Wraps the sign-in help layout, whose root is a LinearLayout, and keeps direct references to
 * three TextView children so callers need no further lookups. Both inflate overloads end in bind,
 * which finds each child by id and either builds the binding or throws an exception naming the
 * first child it could not find.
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

public final class IncludeSignInHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConnectServiceCenter;

    @NonNull
    public final TextView btnFindEmail;

    @NonNull
    public final TextView btnFindPassword;

    private IncludeSignInHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConnectServiceCenter,
            @NonNull TextView btnFindEmail, @NonNull TextView btnFindPassword) {
        this.rootView = rootView;
        this.btnConnectServiceCenter = btnConnectServiceCenter;
        this.btnFindEmail = btnFindEmail;
        this.btnFindPassword = btnFindPassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root view is returned detached and the caller must add
     * getRoot() to a hierarchy.
     */
    @NonNull
    public static IncludeSignInHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSignInHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the inflated view itself rather than the parent,
        // which is what bind needs. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.include_sign_in_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSignInHelpBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so when a lookup returns null and the block is left,
        // id still holds that view's id for the message. Lookups stop at the first missing view;
        // for example, if only btn_find_email is absent, the exception names that entry and
        // btn_find_password is never searched.
        missingId: {
            id = R.id.btn_connect_service_center;
            TextView btnConnectServiceCenter = ViewBindings.findChildViewById(rootView, id);
            if (btnConnectServiceCenter == null) {
                break missingId;
            }

            id = R.id.btn_find_email;
            TextView btnFindEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnFindEmail == null) {
                break missingId;
            }

            id = R.id.btn_find_password;
            TextView btnFindPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnFindPassword == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout, even after all
            // three lookups succeed.
            return new IncludeSignInHelpBinding((LinearLayout) rootView, btnConnectServiceCenter, btnFindEmail,
                    btnFindPassword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
