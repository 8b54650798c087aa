/*
 * Gives typed access to the item_bottom_sheet layout: a ConstraintLayout root holding an image and
 * a text view. bind looks up check_list and tv_title and reuses the root as
 * reservationHistoryItem. It returns the binding only if both lookups succeed; otherwise it
 * throws, naming the missing id.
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

import com.lorrilia.im.R;

public final class ItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkList;

  /**
   * Same object as the root, exposed under its own name; it is never looked up.
   */
  @NonNull
  public final ConstraintLayout reservationHistoryItem;

  @NonNull
  public final TextView tvTitle;

  private ItemBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkList,
      @NonNull ConstraintLayout reservationHistoryItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkList = checkList;
    this.reservationHistoryItem = reservationHistoryItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_list;
      ImageView checkList = rootView.findViewById(id);
      if (checkList == null) {
        break missingId;
      }

      // The root is cast rather than found, so a root that is not a ConstraintLayout fails with
      // ClassCastException at this point.
      ConstraintLayout reservationHistoryItem = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBottomSheetBinding((ConstraintLayout) rootView, checkList,
          reservationHistoryItem, tvTitle);
    }
    // Example: a layout with check_list but without tv_title leaves id at R.id.tv_title, so that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
