/*
 * Binds the taxi wait-cancel dialog layout to typed fields so callers reach its buttons, image,
 * scroll container and texts without looking up ids themselves. Either inflate builds the view
 * tree from the layout or the caller passes an already inflated root, and in both cases bind finds
 * each required child and builds the binding. If any of the nine children is absent, bind throws a
 * NullPointerException naming its id. The layout and this class must therefore keep the same ids
 * and view types.
 */
package com.lorrilia.im.user.feature.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.taxi.R;

public final class DialogTaxiWaitCancelBinding implements ViewBinding {
  /**
   * Holds the layout's root, which bind casts to ConstraintLayout, so the layout must have a
   * ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llCont;

  @NonNull
  public final NestedScrollView svCont;

  @NonNull
  public final TextView tvEventInfo;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogTaxiWaitCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull Guideline guidelineBottom, @NonNull ImageView ivImg, @NonNull LinearLayout llCont,
      @NonNull NestedScrollView svCont, @NonNull TextView tvEventInfo,
      @NonNull TextView tvEventTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.guidelineBottom = guidelineBottom;
    this.ivImg = ivImg;
    this.llCont = llCont;
    this.svCont = svCont;
    this.tvEventInfo = tvEventInfo;
    this.tvEventTitle = tvEventTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since bind, the view that contains every bound child.
    return rootView;
  }

  @NonNull
  public static DialogTaxiWaitCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxiWaitCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off still lets the parent supply layout params, and the add is done
    // separately below. LayoutInflater returns the parent rather than the new view when it
    // attaches, so this keeps the root as the value handed to bind.
    View root = inflater.inflate(R.layout.dialog_taxi_wait_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaxiWaitCancelBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in this fixed order. If both btn_negative and tv_title are missing,
      // the message names btn_negative, because the search stops at the first gap.
      id = R.id.btn_negative;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when no child has the id.
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_cont;
      LinearLayout llCont = ViewBindings.findChildViewById(rootView, id);
      if (llCont == null) {
        break missingId;
      }

      id = R.id.sv_cont;
      NestedScrollView svCont = ViewBindings.findChildViewById(rootView, id);
      if (svCont == null) {
        break missingId;
      }

      id = R.id.tv_event_info;
      TextView tvEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all nine children were found, so a root of another type fails
      // here with ClassCastException and not with the missing-view message.
      return new DialogTaxiWaitCancelBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          guidelineBottom, ivImg, llCont, svCont, tvEventInfo, tvEventTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
