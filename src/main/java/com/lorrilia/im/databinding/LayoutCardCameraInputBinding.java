/*
 * Holds typed references to the card camera input screen, R.layout.layout_card_camera_input, whose
 * RelativeLayout root contains description texts, several containers and two nested layouts. bind
 * finds each child by id in declaration order. For the two nested ones it first finds the
 * container view, then passes it to DialogCreditcardResultBinding.bind or
 * IncludeLineWhiteBinding.bind, so those fields hold bindings rather than views. Any missing id
 * ends the search and produces a NullPointerException naming that id, and no binding object is
 * created.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class LayoutCardCameraInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentDesc1;

  @NonNull
  public final TextView contentDesc2;

  /**
   * Nested binding built from the view with id dialog_creditcard_result, not a view itself.
   */
  @NonNull
  public final DialogCreditcardResultBinding dialogCreditcardResult;

  /**
   * Nested binding built from the view with id include_line_white.
   */
  @NonNull
  public final IncludeLineWhiteBinding includeLineWhite;

  @NonNull
  public final FrameLayout iofincubemainlayout;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final RelativeLayout layoutDesc1;

  @NonNull
  public final RelativeLayout layoutDesc2;

  @NonNull
  public final RelativeLayout layoutScanComplete;

  @NonNull
  public final LinearLayout textLine;

  private LayoutCardCameraInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentDesc1, @NonNull TextView contentDesc2,
      @NonNull DialogCreditcardResultBinding dialogCreditcardResult,
      @NonNull IncludeLineWhiteBinding includeLineWhite,
      @NonNull FrameLayout iofincubemainlayout, @NonNull ConstraintLayout layoutBtn,
      @NonNull RelativeLayout layoutDesc1, @NonNull RelativeLayout layoutDesc2,
      @NonNull RelativeLayout layoutScanComplete, @NonNull LinearLayout textLine) {
    this.rootView = rootView;
    this.contentDesc1 = contentDesc1;
    this.contentDesc2 = contentDesc2;
    this.dialogCreditcardResult = dialogCreditcardResult;
    this.includeLineWhite = includeLineWhite;
    this.iofincubemainlayout = iofincubemainlayout;
    this.layoutBtn = layoutBtn;
    this.layoutDesc1 = layoutDesc1;
    this.layoutDesc2 = layoutDesc2;
    this.layoutScanComplete = layoutScanComplete;
    this.textLine = textLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardCameraInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardCameraInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment, when requested, happens through
    // addView so that bind always receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.layout_card_camera_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardCameraInputBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so the error after this block reports the
    // first failure. For example, if content_desc_2 is absent, content_desc_1 has already been
    // found, id equals R.id.content_desc_2, and that name goes into the message.
    missingId: {
      id = R.id.content_desc_1;
      TextView contentDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (contentDesc1 == null) {
        break missingId;
      }

      id = R.id.content_desc_2;
      TextView contentDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (contentDesc2 == null) {
        break missingId;
      }

      id = R.id.dialog_creditcard_result;
      // Found as a plain View because only its own binding class needs the concrete type. The null
      // check comes before bind, so a missing include is reported with this class's id.
      View dialogCreditcardResult = ViewBindings.findChildViewById(rootView, id);
      if (dialogCreditcardResult == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it throws surfaces here
      // and the remaining ids are not checked.
      DialogCreditcardResultBinding binding_dialogCreditcardResult = DialogCreditcardResultBinding.bind(dialogCreditcardResult);

      id = R.id.include_line_white;
      View includeLineWhite = ViewBindings.findChildViewById(rootView, id);
      if (includeLineWhite == null) {
        break missingId;
      }
      // Same two-step pattern as above: locate the included root by id, then wrap it in its own
      // binding.
      IncludeLineWhiteBinding binding_includeLineWhite = IncludeLineWhiteBinding.bind(includeLineWhite);

      id = R.id.iofincubemainlayout;
      FrameLayout iofincubemainlayout = ViewBindings.findChildViewById(rootView, id);
      if (iofincubemainlayout == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_desc_1;
      RelativeLayout layoutDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc1 == null) {
        break missingId;
      }

      id = R.id.layout_desc_2;
      RelativeLayout layoutDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc2 == null) {
        break missingId;
      }

      id = R.id.layout_scan_complete;
      RelativeLayout layoutScanComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanComplete == null) {
        break missingId;
      }

      id = R.id.text_line;
      LinearLayout textLine = ViewBindings.findChildViewById(rootView, id);
      if (textLine == null) {
        break missingId;
      }

      // All ten children were found. The cast needs a RelativeLayout root and throws
      // ClassCastException otherwise.
      return new LayoutCardCameraInputBinding((RelativeLayout) rootView, contentDesc1, contentDesc2,
          binding_dialogCreditcardResult, binding_includeLineWhite, iofincubemainlayout, layoutBtn,
          layoutDesc1, layoutDesc2, layoutScanComplete, textLine);
    }
    // Turns the last assigned id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
