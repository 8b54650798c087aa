/*
 * Holds typed references to the views of the fragment_dormant_age_confirm layout, so callers reach
 * them without their own lookups. Both inflate overloads lead into bind. bind finds each required
 * child of the root by id and fails on the first one that is absent; otherwise it passes them all
 * to the private constructor. All fields are final and set once, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentDormantAgeConfirmBinding implements ViewBinding {
  /**
   * The same View that bind received, narrowed to ConstraintLayout; getRoot hands it back so the
   * caller can place it in a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox checkUsage;

  @NonNull
  public final ImageView imgUsageView;

  @NonNull
  public final LinearLayout layoutTermsUsage;

  @NonNull
  public final LinearLayout llAgeNoti;

  @NonNull
  public final TextView textAgeConfirmNoti1;

  @NonNull
  public final TextView textAgeConfirmNoti2;

  @NonNull
  public final TextView textParentAuthFail;

  private FragmentDormantAgeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull CheckBox checkUsage, @NonNull ImageView imgUsageView,
      @NonNull LinearLayout layoutTermsUsage, @NonNull LinearLayout llAgeNoti,
      @NonNull TextView textAgeConfirmNoti1, @NonNull TextView textAgeConfirmNoti2,
      @NonNull TextView textParentAuthFail) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkUsage = checkUsage;
    this.imgUsageView = imgUsageView;
    this.layoutTermsUsage = layoutTermsUsage;
    this.llAgeNoti = llAgeNoti;
    this.textAgeConfirmNoti1 = textAgeConfirmNoti1;
    this.textAgeConfirmNoti2 = textAgeConfirmNoti2;
    this.textParentAuthFail = textParentAuthFail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDormantAgeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDormantAgeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. A parent, when given, only supplies LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_dormant_age_confirm, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so the error names only the first missing id. If btn_confirm is
   * found but check_usage is not, the message names check_usage and the six later ids are never
   * checked.
   */
  @NonNull
  public static FragmentDormantAgeConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.check_usage;
      CheckBox checkUsage = ViewBindings.findChildViewById(rootView, id);
      if (checkUsage == null) {
        break missingId;
      }

      id = R.id.img_usage_view;
      ImageView imgUsageView = ViewBindings.findChildViewById(rootView, id);
      if (imgUsageView == null) {
        break missingId;
      }

      id = R.id.layout_terms_usage;
      LinearLayout layoutTermsUsage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsUsage == null) {
        break missingId;
      }

      id = R.id.ll_age_noti;
      LinearLayout llAgeNoti = ViewBindings.findChildViewById(rootView, id);
      if (llAgeNoti == null) {
        break missingId;
      }

      id = R.id.text_age_confirm_noti_1;
      TextView textAgeConfirmNoti1 = ViewBindings.findChildViewById(rootView, id);
      if (textAgeConfirmNoti1 == null) {
        break missingId;
      }

      id = R.id.text_age_confirm_noti_2;
      TextView textAgeConfirmNoti2 = ViewBindings.findChildViewById(rootView, id);
      if (textAgeConfirmNoti2 == null) {
        break missingId;
      }

      id = R.id.text_parent_auth_fail;
      TextView textParentAuthFail = ViewBindings.findChildViewById(rootView, id);
      if (textParentAuthFail == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups succeed.
      return new FragmentDormantAgeConfirmBinding((ConstraintLayout) rootView, btnConfirm,
          checkUsage, imgUsageView, layoutTermsUsage, llAgeNoti, textAgeConfirmNoti1,
          textAgeConfirmNoti2, textParentAuthFail);
    }
    // id still holds the lookup that failed, and getResourceName turns it into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
