/*
 * Wraps the include_detail_cancel_fee_desc layout in an object with one typed, final field per
 * required child view. inflate creates the hierarchy and hands it to bind. bind checks the six
 * children in a fixed order and either returns a fully populated binding or throws, naming the
 * first absent id.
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

import com.lorrilia.im.R;

public final class IncludeDetailCancelFeeDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnPolicyLayout;

  @NonNull
  public final TextView cancelFeeDescContent;

  @NonNull
  public final TextView cancelFeeDescTitle;

  @NonNull
  public final TextView cancelFeePolicyText;

  @NonNull
  public final ImageView errorGreyImg;

  /**
   * A plain View rather than a widget subtype, bound from the child whose id is literally view.
   */
  @NonNull
  public final View view;

  private IncludeDetailCancelFeeDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPolicyLayout, @NonNull TextView cancelFeeDescContent,
      @NonNull TextView cancelFeeDescTitle, @NonNull TextView cancelFeePolicyText,
      @NonNull ImageView errorGreyImg, @NonNull View view) {
    this.rootView = rootView;
    this.btnPolicyLayout = btnPolicyLayout;
    this.cancelFeeDescContent = cancelFeeDescContent;
    this.cancelFeeDescTitle = cancelFeeDescTitle;
    this.cancelFeePolicyText = cancelFeePolicyText;
    this.errorGreyImg = errorGreyImg;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailCancelFeeDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailCancelFeeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so the value returned is the inflated root rather
    // than the parent. The parent, if any, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.include_detail_cancel_fee_desc, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailCancelFeeDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every null lookup leaves the block by break, with id set to that view's resource id, and
    // skips the constructor call.
    missingId: {
      id = R.id.btn_policy_layout;
      ConstraintLayout btnPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicyLayout == null) {
        break missingId;
      }

      id = R.id.cancel_fee_desc_content;
      TextView cancelFeeDescContent = ViewBindings.findChildViewById(rootView, id);
      if (cancelFeeDescContent == null) {
        break missingId;
      }

      id = R.id.cancel_fee_desc_title;
      TextView cancelFeeDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelFeeDescTitle == null) {
        break missingId;
      }

      id = R.id.cancel_fee_policy_text;
      TextView cancelFeePolicyText = ViewBindings.findChildViewById(rootView, id);
      if (cancelFeePolicyText == null) {
        break missingId;
      }

      id = R.id.error_grey_img;
      ImageView errorGreyImg = ViewBindings.findChildViewById(rootView, id);
      if (errorGreyImg == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all six lookups pass.
      return new IncludeDetailCancelFeeDescBinding((ConstraintLayout) rootView, btnPolicyLayout,
          cancelFeeDescContent, cancelFeeDescTitle, cancelFeePolicyText, errorGreyImg, view);
    }
    // Example: if cancel_fee_policy_text is missing, btn_policy_layout and both desc views are
    // found first. The break then fires with id equal to R.id.cancel_fee_policy_text, and
    // error_grey_img and view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
