/*
 * Inflates the fragment_reservation_cancel_before_call layout, or wraps a root that is already
 * inflated, and exposes its root ConstraintLayout plus twelve child views as final fields. Those
 * views are two buttons, three images, two constraint layouts, two linear layouts and three text
 * views. bind looks the twelve ids up in one fixed sequence and stops at the first missing one,
 * naming it in a NullPointerException. inflate only produces the root view and hands it to bind.
 * The root is never looked up by id, so no public field refers to it.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentReservationCancelBeforeCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clGenieCall;

  @NonNull
  public final ImageView driverImage;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCallGenie;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvDriverName;

  /**
   * Only stores references; every check has already happened in bind.
   */
  private FragmentReservationCancelBeforeCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull ConstraintLayout clGenieCall,
      @NonNull ImageView driverImage, @NonNull ImageView imageView3, @NonNull ImageView imgCall,
      @NonNull LinearLayout layoutBottom, @NonNull ConstraintLayout layoutCallGenie,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView tvDriverName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clGenieCall = clGenieCall;
    this.driverImage = driverImage;
    this.imageView3 = imageView3;
    this.imgCall = imgCall;
    this.layoutBottom = layoutBottom;
    this.layoutCallGenie = layoutCallGenie;
    this.linearLayout2 = linearLayout2;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.tvDriverName = tvDriverName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationCancelBeforeCallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no parent layout params, which the caller must attach
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationCancelBeforeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachment happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reservation_cancel_before_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationCancelBeforeCallBinding bind(@NonNull View rootView) {
    // Shared by all twelve lookups, so when the block is left by a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException at this assignment instead of yielding null.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_genie_call;
      ConstraintLayout clGenieCall = ViewBindings.findChildViewById(rootView, id);
      if (clGenieCall == null) {
        break missingId;
      }

      id = R.id.driver_image;
      ImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are absent: if
      // imageView3 and tv_driver_name are both missing, imageView3 is named.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_call_genie;
      ConstraintLayout layoutCallGenie = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallGenie == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when every id was found; a
      // missing id is reported first.
      return new FragmentReservationCancelBeforeCallBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, clGenieCall, driverImage, imageView3, imgCall, layoutBottom, layoutCallGenie,
          linearLayout2, textView11, textView12, tvDriverName);
    }
    // getResourceName turns the int id back into package:type/entry form for the message, which
    // requires the id to exist in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
