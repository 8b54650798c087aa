/*
 * Inflates the fragment_reservation_cancel layout, or wraps a root that is already inflated, and
 * exposes its root ConstraintLayout plus seven child views found by id. Those views are two
 * buttons, a linear layout, a RecyclerView and three text views. bind is the only way to reach the
 * private constructor; it checks the ids in sequence and throws a NullPointerException naming the
 * first one missing. layoutContainer is not looked up but is the root itself, so it and getRoot
 * return the same object.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentReservationCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Same object as rootView; changing its layout params or children changes the root.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout llPriority;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textPermissionNoti;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvtTitle;

  private FragmentReservationCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout llPriority,
      @NonNull RecyclerView recyclerView, @NonNull TextView textPermissionNoti,
      @NonNull TextView tvDesc, @NonNull TextView tvtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutContainer = layoutContainer;
    this.llPriority = llPriority;
    this.recyclerView = recyclerView;
    this.textPermissionNoti = textPermissionNoti;
    this.tvDesc = tvDesc;
    this.tvtTitle = tvtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that addView alone attaches the root, which makes
    // attachToParent true need a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reservation_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationCancelBinding bind(@NonNull View rootView) {
    // Each lookup overwrites this variable, so at a break it holds the failing id for the message
    // below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Taken from the root with no lookup. The cast follows the two button lookups, so a missing
      // button is reported before a root of the wrong class throws ClassCastException.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.ll_priority;
      LinearLayout llPriority = ViewBindings.findChildViewById(rootView, id);
      if (llPriority == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_permission_noti;
      TextView textPermissionNoti = ViewBindings.findChildViewById(rootView, id);
      if (textPermissionNoti == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvt_title;
      TextView tvtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtTitle == null) {
        break missingId;
      }

      // rootView is cast once more and passed twice: once as the root and once as layoutContainer.
      return new FragmentReservationCancelBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, layoutContainer, llPriority, recyclerView, textPermissionNoti, tvDesc,
          tvtTitle);
    }
    // Example: if btn_cancel and btn_confirm are found but ll_priority is not, the block is left
    // with id equal to R.id.ll_priority. The exception names ll_priority, and the four later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
