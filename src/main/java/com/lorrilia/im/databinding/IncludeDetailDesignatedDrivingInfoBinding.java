/*
 * Gives typed access to the include_detail_designated_driving_info layout: thirteen TextViews held
 * in final fields, plus the root ConstraintLayout. Creation always ends in bind, reached directly
 * or through either inflate overload. bind resolves the thirteen ids in a fixed order and builds
 * the binding only when all are present. A missing id aborts with a NullPointerException naming
 * that id, and the fields never change after construction.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class IncludeDetailDesignatedDrivingInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the incoming root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView drivingInfoTitle;

  @NonNull
  public final TextView textArrivalAddress;

  @NonNull
  public final TextView textArrivalTime;

  @NonNull
  public final TextView textArrivalTitle;

  @NonNull
  public final TextView textDepartureAddress;

  @NonNull
  public final TextView textDepartureTime;

  @NonNull
  public final TextView textDepartureTitle;

  @NonNull
  public final TextView txtCallType;

  @NonNull
  public final TextView txtCallTypeTitle;

  @NonNull
  public final TextView txtDriverInfo;

  @NonNull
  public final TextView txtDriverInfoTitle;

  @NonNull
  public final TextView txtDriverInsurance;

  @NonNull
  public final TextView txtDriverInsuranceTitle;

  /**
   * Receives views that bind has already null-checked. All thirteen parameters share the TextView
   * type, so a swapped argument in the return within bind would still compile and bind the wrong
   * view to a field.
   */
  private IncludeDetailDesignatedDrivingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView drivingInfoTitle, @NonNull TextView textArrivalAddress,
      @NonNull TextView textArrivalTime, @NonNull TextView textArrivalTitle,
      @NonNull TextView textDepartureAddress, @NonNull TextView textDepartureTime,
      @NonNull TextView textDepartureTitle, @NonNull TextView txtCallType,
      @NonNull TextView txtCallTypeTitle, @NonNull TextView txtDriverInfo,
      @NonNull TextView txtDriverInfoTitle, @NonNull TextView txtDriverInsurance,
      @NonNull TextView txtDriverInsuranceTitle) {
    this.rootView = rootView;
    this.drivingInfoTitle = drivingInfoTitle;
    this.textArrivalAddress = textArrivalAddress;
    this.textArrivalTime = textArrivalTime;
    this.textArrivalTitle = textArrivalTitle;
    this.textDepartureAddress = textDepartureAddress;
    this.textDepartureTime = textDepartureTime;
    this.textDepartureTitle = textDepartureTitle;
    this.txtCallType = txtCallType;
    this.txtCallTypeTitle = txtCallTypeTitle;
    this.txtDriverInfo = txtDriverInfo;
    this.txtDriverInfoTitle = txtDriverInfoTitle;
    this.txtDriverInsurance = txtDriverInsurance;
    this.txtDriverInsuranceTitle = txtDriverInsuranceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailDesignatedDrivingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which leaves the caller to add the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailDesignatedDrivingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the inflated root rather than the parent.
    // The parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.include_detail_designated_driving_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailDesignatedDrivingInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The block ends in its only return. Every break skips that return and lands at the throw,
    // with id set to the id that was not found.
    missingId: {
      id = R.id.driving_info_title;
      // Each lookup assigns to a TextView local, so a view of another type under the id fails here
      // with ClassCastException instead of reaching the constructor.
      TextView drivingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (drivingInfoTitle == null) {
        break missingId;
      }

      id = R.id.text_arrival_address;
      TextView textArrivalAddress = ViewBindings.findChildViewById(rootView, id);
      if (textArrivalAddress == null) {
        break missingId;
      }

      id = R.id.text_arrival_time;
      TextView textArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (textArrivalTime == null) {
        break missingId;
      }

      id = R.id.text_arrival_title;
      TextView textArrivalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textArrivalTitle == null) {
        break missingId;
      }

      id = R.id.text_departure_address;
      TextView textDepartureAddress = ViewBindings.findChildViewById(rootView, id);
      if (textDepartureAddress == null) {
        break missingId;
      }

      id = R.id.text_departure_time;
      TextView textDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (textDepartureTime == null) {
        break missingId;
      }

      id = R.id.text_departure_title;
      TextView textDepartureTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDepartureTitle == null) {
        break missingId;
      }

      id = R.id.txt_call_type;
      TextView txtCallType = ViewBindings.findChildViewById(rootView, id);
      if (txtCallType == null) {
        break missingId;
      }

      id = R.id.txt_call_type_title;
      TextView txtCallTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCallTypeTitle == null) {
        break missingId;
      }

      id = R.id.txt_driver_info;
      TextView txtDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverInfo == null) {
        break missingId;
      }

      id = R.id.txt_driver_info_title;
      TextView txtDriverInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_driver_insurance;
      TextView txtDriverInsurance = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverInsurance == null) {
        break missingId;
      }

      id = R.id.txt_driver_insurance_title;
      TextView txtDriverInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverInsuranceTitle == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new IncludeDetailDesignatedDrivingInfoBinding((ConstraintLayout) rootView, drivingInfoTitle,
          textArrivalAddress, textArrivalTime, textArrivalTitle, textDepartureAddress, textDepartureTime,
          textDepartureTitle, txtCallType, txtCallTypeTitle, txtDriverInfo, txtDriverInfoTitle,
          txtDriverInsurance, txtDriverInsuranceTitle);
    }
    // Example: if txt_driver_info is absent, the nine lookups before it succeed and id holds
    // R.id.txt_driver_info at the break. txt_driver_info_title and the two insurance views are
    // then never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
