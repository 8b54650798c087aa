/*
 * Binds the fragment_dialog_designated_driver_recall layout to six typed TextView fields plus its
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind. bind
 * checks each required id in turn and builds the binding only when all six views are present; the
 * first absent one ends with a NullPointerException naming its resource. The root is obtained by a
 * cast rather than a lookup, so it must be a ConstraintLayout.
 */
package com.lorrilia.im.user.feature.designated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.designated.R;

public final class FragmentDialogDesignatedDriverRecallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvDeparturePlace;

  @NonNull
  public final TextView tvDestinationPlace;

  @NonNull
  public final TextView tvDriverRecall;

  @NonNull
  public final TextView tvFare;

  /**
   * Private, so instances come only from bind after every view has passed its null check.
   */
  private FragmentDialogDesignatedDriverRecallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textSubTitle, @NonNull TextView tvCallType,
      @NonNull TextView tvDeparturePlace, @NonNull TextView tvDestinationPlace,
      @NonNull TextView tvDriverRecall, @NonNull TextView tvFare) {
    this.rootView = rootView;
    this.textSubTitle = textSubTitle;
    this.tvCallType = tvCallType;
    this.tvDeparturePlace = tvDeparturePlace;
    this.tvDestinationPlace = tvDestinationPlace;
    this.tvDriverRecall = tvDriverRecall;
    this.tvFare = tvFare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDesignatedDriverRecallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDesignatedDriverRecallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while false stops the inflater from attaching; the explicit
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_dialog_designated_driver_recall, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDesignatedDriverRecallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.text_sub_title;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_call_type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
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

      id = R.id.tv_driver_recall;
      TextView tvDriverRecall = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverRecall == null) {
        break missingId;
      }

      id = R.id.tv_fare;
      TextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentDialogDesignatedDriverRecallBinding((ConstraintLayout) rootView,
          textSubTitle, tvCallType, tvDeparturePlace, tvDestinationPlace, tvDriverRecall, tvFare);
    }
    // getResourceName turns the failed id back into its resource name for the message; for
    // example, a missing tv_fare is reported by the name of R.id.tv_fare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
