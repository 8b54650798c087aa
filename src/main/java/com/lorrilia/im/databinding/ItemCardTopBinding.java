/*
 * Holds typed references to the views of the item_card_top layout: two image buttons, a name text,
 * an email text inside a LinearLayout, a CustomSwitchCompat, and the ConstraintLayout root. The
 * inflate overloads create the tree and always go through bind. bind checks six child ids in a
 * fixed order and throws on the first one that is absent. As a result, a binding that is returned
 * has every field set.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.CustomSwitchCompat;

public final class ItemCardTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnIcon;

    @NonNull
    public final ImageButton btnIcon2;

    @NonNull
    public final ConstraintLayout llBg;

    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final CustomSwitchCompat switchBtn;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvName;

    private ItemCardTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnIcon,
            @NonNull ImageButton btnIcon2, @NonNull ConstraintLayout llBg, @NonNull LinearLayout llEmail,
            @NonNull CustomSwitchCompat switchBtn, @NonNull TextView tvEmail, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnIcon = btnIcon;
        this.btnIcon2 = btnIcon2;
        this.llBg = llBg;
        this.llEmail = llEmail;
        this.switchBtn = switchBtn;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so the addView below is the only attach step. Passing
        // attachToParent true with a null parent throws NullPointerException on that call.
        View root = inflater.inflate(R.layout.item_card_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardTopBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block to the error below, with its id in "id".
        int id;
        // The lookup order decides which id the error names. For example, if both btn_icon and
        // tv_name are missing, the message reports btn_icon because that check comes first.
        missingId: {
            id = R.id.btn_icon;
            ImageButton btnIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnIcon == null) {
                break missingId;
            }

            id = R.id.btn_icon2;
            ImageButton btnIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (btnIcon2 == null) {
                break missingId;
            }

            // llBg is not looked up; it is the root itself, so llBg and getRoot() return the same
            // object. The cast runs after the two button checks. A root of another type that still
            // has both buttons therefore fails here with ClassCastException, not with the
            // missing-view error.
            ConstraintLayout llBg = (ConstraintLayout) rootView;

            id = R.id.ll_email;
            LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.switch_btn;
            // findChildViewById is generic, so a view with id switch_btn that is not a
            // CustomSwitchCompat throws ClassCastException at this assignment instead of reaching
            // the missing-view error.
            CustomSwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
            if (switchBtn == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemCardTopBinding((ConstraintLayout) rootView, btnIcon, btnIcon2, llBg, llEmail, switchBtn,
                    tvEmail, tvName);
        }
        // id still holds the last id tried, which is the one that was not found. getResourceName
        // turns that number into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
