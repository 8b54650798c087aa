/*
 * Binds one menu row's views: inflate creates item_bottom_sheet unattached and passes the root to
 * bind, which finds the check mark image and the title text by id and returns them with the root,
 * or throws if either is absent.
 */
package com.lorrilia.im.user.core.ui.databinding;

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

import com.lorrilia.im.user.core.ui.R;

/**
 * Views of item_bottom_sheet, one row of a bottom sheet menu with its check mark.
 */
public final class ItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkList;

  @NonNull
  public final TextView tvTitle;

  private ItemBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkList = checkList;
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
    // Parent is passed so layout params are generated from it; the view is attached afterwards by
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    // check_list is looked up before tv_title, so when both are missing the exception names
    // check_list.
    missingId: {
      id = R.id.check_list;
      ImageView checkList = ViewBindings.findChildViewById(rootView, id);
      if (checkList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout.
      return new ItemBottomSheetBinding((ConstraintLayout) rootView, checkList, tvTitle);
    }
    // id still holds the lookup that failed when the block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
