/*
 * Binds the temporary-password input layout, rooted at a ConstraintLayout, to seventeen typed
 * child references: two EditTexts, two Guidelines, three nested layouts, two ImageViews and eight
 * TextViews. Both inflate overloads create the view tree and hand it to bind. bind searches for
 * every child by id in a fixed order and builds the binding only when all seventeen are found;
 * otherwise it throws with the resource name of the first one absent. The binding holds no state
 * beyond these final references, so it can be read from as soon as bind returns.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class IncludeTempPasswordInputBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind; it is exposed only through getRoot and is the parent
     * under which every child lookup searches.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editPassword;

    @NonNull
    public final EditText editPasswordConfirm;

    /**
     * Guidelines are invisible ConstraintLayout anchors; they are held and looked up exactly like
     * the visible children, so removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    /**
     * These are found inside rootView, so they are nested ConstraintLayouts and never the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout layoutEditPassword;

    @NonNull
    public final ConstraintLayout layoutEditPasswordConfirm;

    @NonNull
    public final LinearLayout layoutTextPolicy;

    @NonNull
    public final TextView passwordConfirmHint;

    @NonNull
    public final ImageView passwordConfirmShow;

    @NonNull
    public final TextView passwordHint;

    @NonNull
    public final ImageView passwordShow;

    @NonNull
    public final TextView textAlert;

    @NonNull
    public final TextView textEmptyAlert;

    @NonNull
    public final TextView textEmptyAlertConfirm;

    @NonNull
    public final TextView textPolicyEng;

    @NonNull
    public final TextView textPolicyLen;

    @NonNull
    public final TextView textPolicyNum;

    /**
     * Private, so instances come only from bind, which reaches this call only after every lookup
     * has returned a non-null view.
     */
    private IncludeTempPasswordInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editPassword,
            @NonNull EditText editPasswordConfirm, @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
            @NonNull ConstraintLayout layoutEditPassword, @NonNull ConstraintLayout layoutEditPasswordConfirm,
            @NonNull LinearLayout layoutTextPolicy, @NonNull TextView passwordConfirmHint,
            @NonNull ImageView passwordConfirmShow, @NonNull TextView passwordHint, @NonNull ImageView passwordShow,
            @NonNull TextView textAlert, @NonNull TextView textEmptyAlert, @NonNull TextView textEmptyAlertConfirm,
            @NonNull TextView textPolicyEng, @NonNull TextView textPolicyLen, @NonNull TextView textPolicyNum) {
        this.rootView = rootView;
        this.editPassword = editPassword;
        this.editPasswordConfirm = editPasswordConfirm;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.layoutEditPassword = layoutEditPassword;
        this.layoutEditPasswordConfirm = layoutEditPasswordConfirm;
        this.layoutTextPolicy = layoutTextPolicy;
        this.passwordConfirmHint = passwordConfirmHint;
        this.passwordConfirmShow = passwordConfirmShow;
        this.passwordHint = passwordHint;
        this.passwordShow = passwordShow;
        this.textAlert = textAlert;
        this.textEmptyAlert = textEmptyAlert;
        this.textEmptyAlertConfirm = textEmptyAlertConfirm;
        this.textPolicyEng = textPolicyEng;
        this.textPolicyLen = textPolicyLen;
        this.textPolicyNum = textPolicyNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment; the caller must place getRoot() into a hierarchy, and the
     * root's own layout_ attributes get no parent params to apply to.
     */
    @NonNull
    public static IncludeTempPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeTempPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the inflated view instead of parent, which bind needs. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.include_temp_password_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeTempPasswordInputBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each of the seventeen steps assigns id first and then searches under rootView. A null
        // result leaves the block with id naming the lookup that failed. For example, if only
        // text_alert is absent, the first eleven lookups succeed, id becomes R.id.text_alert on
        // the twelfth step, and the exception names that entry; the five lookups after it are
        // never made.
        missingId: {
            id = R.id.edit_password;
            EditText editPassword = ViewBindings.findChildViewById(rootView, id);
            if (editPassword == null) {
                break missingId;
            }

            id = R.id.edit_password_confirm;
            EditText editPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
            if (editPasswordConfirm == null) {
                break missingId;
            }

            // findChildViewById takes its result type from the variable it is assigned to, so a
            // view of another class under this id fails here with ClassCastException rather than
            // being reported as missing.
            id = R.id.guideline_left;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guideline_right;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.layout_edit_password;
            ConstraintLayout layoutEditPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditPassword == null) {
                break missingId;
            }

            id = R.id.layout_edit_password_confirm;
            ConstraintLayout layoutEditPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditPasswordConfirm == null) {
                break missingId;
            }

            id = R.id.layout_text_policy;
            // The policy container is a LinearLayout even though the root and the two field
            // containers are ConstraintLayouts; changing its class in the layout requires changing
            // this type and the field.
            LinearLayout layoutTextPolicy = ViewBindings.findChildViewById(rootView, id);
            if (layoutTextPolicy == null) {
                break missingId;
            }

            id = R.id.password_confirm_hint;
            TextView passwordConfirmHint = ViewBindings.findChildViewById(rootView, id);
            if (passwordConfirmHint == null) {
                break missingId;
            }

            id = R.id.password_confirm_show;
            ImageView passwordConfirmShow = ViewBindings.findChildViewById(rootView, id);
            if (passwordConfirmShow == null) {
                break missingId;
            }

            id = R.id.password_hint;
            TextView passwordHint = ViewBindings.findChildViewById(rootView, id);
            if (passwordHint == null) {
                break missingId;
            }

            id = R.id.password_show;
            ImageView passwordShow = ViewBindings.findChildViewById(rootView, id);
            if (passwordShow == null) {
                break missingId;
            }

            id = R.id.text_alert;
            TextView textAlert = ViewBindings.findChildViewById(rootView, id);
            if (textAlert == null) {
                break missingId;
            }

            id = R.id.text_empty_alert;
            TextView textEmptyAlert = ViewBindings.findChildViewById(rootView, id);
            if (textEmptyAlert == null) {
                break missingId;
            }

            id = R.id.text_empty_alert_confirm;
            TextView textEmptyAlertConfirm = ViewBindings.findChildViewById(rootView, id);
            if (textEmptyAlertConfirm == null) {
                break missingId;
            }

            id = R.id.text_policy_eng;
            TextView textPolicyEng = ViewBindings.findChildViewById(rootView, id);
            if (textPolicyEng == null) {
                break missingId;
            }

            id = R.id.text_policy_len;
            TextView textPolicyLen = ViewBindings.findChildViewById(rootView, id);
            if (textPolicyLen == null) {
                break missingId;
            }

            id = R.id.text_policy_num;
            TextView textPolicyNum = ViewBindings.findChildViewById(rootView, id);
            if (textPolicyNum == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a ConstraintLayout. The arguments
            // must stay in constructor order: many of them share the type TextView, so swapping
            // two would still compile but would bind the wrong views.
            return new IncludeTempPasswordInputBinding((ConstraintLayout) rootView, editPassword, editPasswordConfirm,
                    guidelineLeft, guidelineRight, layoutEditPassword, layoutEditPasswordConfirm, layoutTextPolicy,
                    passwordConfirmHint, passwordConfirmShow, passwordHint, passwordShow, textAlert, textEmptyAlert,
                    textEmptyAlertConfirm, textPolicyEng, textPolicyLen, textPolicyNum);
        }
        // getResourceName returns package:type/entry, for example com.lorrilia.im:id/edit_password. The
        // message therefore names the missing view as it appears in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
