/*
 * Binds the include_driver_info layout, whose LinearLayout root holds an image view and two text
 * views for a car number and a driver name. Both inflate overloads pass the inflated root to bind.
 * bind finds the three children by id in order and throws a NullPointerException naming the first
 * one that is missing. The root is exposed twice: through getRoot and through layoutDriverInfo.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class IncludeDriverInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnReport;

  /**
   * Refers to the same object as rootView; bind takes it by cast rather than by a lookup.
   */
  @NonNull
  public final LinearLayout layoutDriverInfo;

  @NonNull
  public final TextView textCarNumber;

  @NonNull
  public final TextView textDriverName;

  private IncludeDriverInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnReport,
      @NonNull LinearLayout layoutDriverInfo, @NonNull TextView textCarNumber,
      @NonNull TextView textDriverName) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.layoutDriverInfo = layoutDriverInfo;
    this.textCarNumber = textCarNumber;
    this.textDriverName = textDriverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params still come from parent, then attaches by
    // hand if asked. This requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_driver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDriverInfoBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_report;
      // btn_report is checked first, so if it and text_car_number are both missing, only
      // btn_report is reported.
      ImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      // The child search does not match the root itself, so the root is used as layoutDriverInfo
      // through a cast. A root that is not a LinearLayout throws ClassCastException here, before
      // the two text lookups run.
      LinearLayout layoutDriverInfo = (LinearLayout) rootView;

      id = R.id.text_car_number;
      TextView textCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCarNumber == null) {
        break missingId;
      }

      id = R.id.text_driver_name;
      TextView textDriverName = ViewBindings.findChildViewById(rootView, id);
      if (textDriverName == null) {
        break missingId;
      }

      return new IncludeDriverInfoBinding((LinearLayout) rootView, btnReport, layoutDriverInfo,
          textCarNumber, textDriverName);
    }
    // For example, a missing text_driver_name yields "Missing required view with ID:
    // com.lorrilia.im:id/text_driver_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
