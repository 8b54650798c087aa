/*
 * Binds the views of the dialog_reservation_end_time layout to typed final fields, so callers
 * reach its widgets without their own lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind is the only caller of the private constructor, so a binding exists only
 * once every view has been found. bind resolves the children in a fixed order and throws on the
 * first one absent, while the root itself fills both rootView and layoutContainer. No other state
 * is kept.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class DialogReservationEndTimeBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind stores this same object in layoutContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivCaption;

  /**
   * Not a child view: bind assigns the root itself here, so changes through this field and through
   * getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final TextView tvBoardingTime;

  @NonNull
  public final TextView tvEndRentalTime;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvRedConts;

  @NonNull
  public final TextView tvReservationTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBoardingTime;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvType;

  private DialogReservationEndTimeBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull Button btnConfirm, @NonNull ImageView ivCaption,
                                          @NonNull ConstraintLayout layoutContainer,
                                          @NonNull ConstraintLayout llInfo,
                                          @NonNull TextView tvBoardingTime,
                                          @NonNull TextView tvEndRentalTime,
                                          @NonNull TextView tvGuide, @NonNull TextView tvInfoTitle,
                                          @NonNull TextView tvRedConts,
                                          @NonNull TextView tvReservationTime,
                                          @NonNull TextView tvTitle,
                                          @NonNull TextView tvTitleBoardingTime,
                                          @NonNull TextView tvTitleTime,
                                          @NonNull TextView tvTitleType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivCaption = ivCaption;
    this.layoutContainer = layoutContainer;
    this.llInfo = llInfo;
    this.tvBoardingTime = tvBoardingTime;
    this.tvEndRentalTime = tvEndRentalTime;
    this.tvGuide = tvGuide;
    this.tvInfoTitle = tvInfoTitle;
    this.tvRedConts = tvRedConts;
    this.tvReservationTime = tvReservationTime;
    this.tvTitle = tvTitle;
    this.tvTitleBoardingTime = tvTitleBoardingTime;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleType = tvTitleType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_* attributes yield no LayoutParams and the
   * view is left unattached for the caller to place.
   */
  @NonNull
  public static DialogReservationEndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static DialogReservationEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true inflate would return parent rather than
    // the layout's root and bind would search the wrong view. Passing parent still lets the
    // inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_reservation_end_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to its declared type at the assignment, so a view of the
   * wrong class throws ClassCastException before the null check is reached.
   */
  @NonNull
  public static DialogReservationEndTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Example: with btn_confirm present and iv_caption absent, id already holds R.id.iv_caption
      // when the break runs, so the error names iv_caption.
      id = R.id.iv_caption;
      ImageView ivCaption = rootView.findViewById(id);
      if (ivCaption == null) {
        break missingId;
      }

      // The root is taken as layoutContainer without a lookup or null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.ll_info;
      ConstraintLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_boarding_time;
      TextView tvBoardingTime = rootView.findViewById(id);
      if (tvBoardingTime == null) {
        break missingId;
      }

      id = R.id.tv_end_rental_time;
      TextView tvEndRentalTime = rootView.findViewById(id);
      if (tvEndRentalTime == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_red_conts;
      TextView tvRedConts = rootView.findViewById(id);
      if (tvRedConts == null) {
        break missingId;
      }

      id = R.id.tv_reservation_time;
      TextView tvReservationTime = rootView.findViewById(id);
      if (tvReservationTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_boarding_time;
      TextView tvTitleBoardingTime = rootView.findViewById(id);
      if (tvTitleBoardingTime == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = rootView.findViewById(id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = rootView.findViewById(id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only if no break ran; the root is cast again to fill the private rootView field.
      return new DialogReservationEndTimeBinding((ConstraintLayout) rootView, btnConfirm,
          ivCaption, layoutContainer, llInfo, tvBoardingTime, tvEndRentalTime, tvGuide,
          tvInfoTitle, tvRedConts, tvReservationTime, tvTitle, tvTitleBoardingTime, tvTitleTime,
          tvTitleType, tvType);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result. A layout edit that drops or
    // renames one of these ids fails here when the layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
