/*
 * Binds the wait-cancel list item layout: its LinearLayout root doubles as the item container, and
 * two text views sit inside it, one for the description and one under tv_dott. Callers either
 * inflate the layout through this class or pass an inflated root to bind. If either text view is
 * missing, bind throws a NullPointerException naming the first absent id.
 */
package com.lorrilia.im.user.feature.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.taxi.R;

public final class ItemDialogWaitCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItemContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDott;

  private ItemDialogWaitCancelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemContainer, @NonNull TextView tvDesc,
      @NonNull TextView tvDott) {
    this.rootView = rootView;
    this.layoutItemContainer = layoutItemContainer;
    this.tvDesc = tvDesc;
    this.tvDott = tvDott;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogWaitCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogWaitCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item root. The optional addView
    // then places it in the parent.
    View root = inflater.inflate(R.layout.item_dialog_wait_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogWaitCancelBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is reused as the container, so getRoot and layoutItemContainer are one view and
      // need no lookup.
      LinearLayout layoutItemContainer = (LinearLayout) rootView;
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // tv_dott is checked after tv_desc. When both are absent, the message names tv_desc.
      id = R.id.tv_dott;
      TextView tvDott = ViewBindings.findChildViewById(rootView, id);
      if (tvDott == null) {
        break missingId;
      }

      // The root is cast again for the private constructor; a non-LinearLayout root would already
      // have failed at the first cast.
      return new ItemDialogWaitCancelBinding((LinearLayout) rootView, layoutItemContainer, tvDesc,
          tvDott);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
