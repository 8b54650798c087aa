/*
 * Binds the include_ask_outstanding layout: a ConstraintLayout root holding two images, an inner
 * history container and its link text. inflate builds the tree and passes the root to bind, which
 * finds the four children by id in order. The binding is constructed only if all four are found.
 * The fifth field, receivableLayout, is the root itself and needs no lookup.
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

public final class IncludeAskOutstandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNewOutstanding;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ConstraintLayout layoutReceivableHistory;

  @NonNull
  public final TextView receivableHistoryLinkText;

  @NonNull
  public final ConstraintLayout receivableLayout;

  /**
   * rootView and receivableLayout receive the same object from bind, so getRoot() and
   * receivableLayout are interchangeable.
   */
  private IncludeAskOutstandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNewOutstanding, @NonNull ImageView ivCard,
      @NonNull ConstraintLayout layoutReceivableHistory,
      @NonNull TextView receivableHistoryLinkText,
      @NonNull ConstraintLayout receivableLayout) {
    this.rootView = rootView;
    this.imgNewOutstanding = imgNewOutstanding;
    this.ivCard = ivCard;
    this.layoutReceivableHistory = layoutReceivableHistory;
    this.receivableHistoryLinkText = receivableHistoryLinkText;
    this.receivableLayout = receivableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAskOutstandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAskOutstandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that adding it to parent below is optional; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_ask_outstanding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAskOutstandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each of the four lookups breaks here on failure, skipping later lookups and the return.
    missingId: {
      id = R.id.img_new_outstanding;
      ImageView imgNewOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (imgNewOutstanding == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      // This inner ConstraintLayout is a separate view from the root, found by id like the other
      // children.
      id = R.id.layout_receivable_history;
      ConstraintLayout layoutReceivableHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceivableHistory == null) {
        break missingId;
      }

      id = R.id.receivable_history_link_text;
      TextView receivableHistoryLinkText = ViewBindings.findChildViewById(rootView, id);
      if (receivableHistoryLinkText == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot cause the missing-view exception;
      // only a non-ConstraintLayout root fails, with ClassCastException.
      ConstraintLayout receivableLayout = (ConstraintLayout) rootView;

      return new IncludeAskOutstandingBinding((ConstraintLayout) rootView, imgNewOutstanding, ivCard,
          layoutReceivableHistory, receivableHistoryLinkText, receivableLayout);
    }
    // If iv_card is missing, id is still R.id.iv_card, so the message names it, and
    // layout_receivable_history and the link text were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
