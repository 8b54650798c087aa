/*
 * Wraps the inflated dispatch-failure dialog layout and exposes its fifteen required child views
 * as public final fields over a ConstraintLayout root. Each inflate method inflates the layout and
 * hands it to bind, which callers can also call on an existing tree. bind checks the ids in a
 * fixed order and creates the binding only if every one is found.
 */
package com.lorrilia.im.user.feature.designated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.designated.R;

public final class FragmentDialogDesignatedDispatchFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCallRecall;

  @NonNull
  public final ImageButton btnClose;

  /**
   * The ids constraintLayout and constraintLayout3 are used exactly as declared in the layout, and
   * both must be ConstraintLayouts there.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Typed FrameLayout, so the view under layout_loading must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutLoading;

  /**
   * A plain View, so any view class declared under R.id.line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvDeparturePlace;

  @NonNull
  public final TextView tvDestinationPlace;

  @NonNull
  public final TextView tvFailSubTitle;

  @NonNull
  public final TextView tvFailTitle;

  @NonNull
  public final TextView tvFare;

  /**
   * Private; the argument order must match the call in bind, where many arguments are TextViews
   * and a swap would compile unnoticed.
   */
  private FragmentDialogDesignatedDispatchFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCallRecall, @NonNull ImageButton btnClose,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull LinearLayout layoutBottom, @NonNull FrameLayout layoutLoading, @NonNull View line,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView tvDeparturePlace, @NonNull TextView tvDestinationPlace,
      @NonNull TextView tvFailSubTitle, @NonNull TextView tvFailTitle, @NonNull TextView tvFare) {
    this.rootView = rootView;
    this.btnCallRecall = btnCallRecall;
    this.btnClose = btnClose;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.layoutBottom = layoutBottom;
    this.layoutLoading = layoutLoading;
    this.line = line;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvDeparturePlace = tvDeparturePlace;
    this.tvDestinationPlace = tvDestinationPlace;
    this.tvFailSubTitle = tvFailSubTitle;
    this.tvFailTitle = tvFailTitle;
    this.tvFare = tvFare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDesignatedDispatchFailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so the inflater only uses parent for layout params; with
   * attachToParent true, parent must be non-null, and the view is added before bind can fail.
   */
  @NonNull
  public static FragmentDialogDesignatedDispatchFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_designated_dispatch_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if layout_loading is missing, id stays R.id.layout_loading after the first five
   * lookups succeed, and the nine later ids are never searched.
   */
  @NonNull
  public static FragmentDialogDesignatedDispatchFailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_call_recall;
      Button btnCallRecall = ViewBindings.findChildViewById(rootView, id);
      if (btnCallRecall == null) {
        break missingId;
      }

      // R.id.btn_close is the same id as in the service-description binding, but the search is
      // limited to this rootView, so the two layouts cannot pick up each other's button.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_departure_place;
      TextView tvDeparturePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvDeparturePlace == null) {
        break missingId;
      }

      id = R.id.tv_destination_place;
      TextView tvDestinationPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationPlace == null) {
        break missingId;
      }

      id = R.id.tv_fail_sub_title;
      TextView tvFailSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFailSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_fail_title;
      TextView tvFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTitle == null) {
        break missingId;
      }

      id = R.id.tv_fare;
      TextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here even after all fifteen lookups succeeded.
      return new FragmentDialogDesignatedDispatchFailBinding((ConstraintLayout) rootView,
          btnCallRecall, btnClose, constraintLayout, constraintLayout3, layoutBottom, layoutLoading,
          line, textView4, textView5, textView6, tvDeparturePlace, tvDestinationPlace, tvFailSubTitle,
          tvFailTitle, tvFare);
    }
    // The message carries the id's package:type/entry name, so the failure points straight at the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
