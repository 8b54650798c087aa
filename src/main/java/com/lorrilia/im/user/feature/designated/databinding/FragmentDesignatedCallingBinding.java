/*
 * Binds the fragment_designated_calling layout. inflate builds the view tree and passes its root
 * to bind, which finds fifteen child views by id in a fixed order and takes the root itself as
 * llContainer. The first lookup that returns null ends the search and becomes a
 * NullPointerException naming that resource, so a binding is returned only when every view is
 * present. The private constructor stores the views in final fields and is reached only through
 * bind.
 */
package com.lorrilia.im.user.feature.designated.databinding;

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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorrilia.im.user.feature.designated.R;

public final class FragmentDesignatedCallingBinding implements ViewBinding {
  /**
   * Same object as llContainer; both come from the one cast of the root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ConstraintLayout, not Button, so the view with id btn_cancel must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnCancel;

  @NonNull
  public final Button btnChangeFare;

  @NonNull
  public final ImageView ivPosGoal;

  @NonNull
  public final ImageView ivPosStart;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final ConstraintLayout llPoints;

  @NonNull
  public final ConstraintLayout llPosGoal;

  @NonNull
  public final ConstraintLayout llPosStart;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Also a ConstraintLayout despite its name, and the view with id progressBar must match that
   * type.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  /**
   * Typed as the ShimmerFrameLayout class from com.facebook.shimmer, so the view with id
   * sfl_sample_fare_type must be that class or a subclass of it.
   */
  @NonNull
  public final ShimmerFrameLayout sflSampleFareType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPosGoal;

  @NonNull
  public final TextView tvPosStart;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentDesignatedCallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCancel, @NonNull Button btnChangeFare,
      @NonNull ImageView ivPosGoal, @NonNull ImageView ivPosStart,
      @NonNull ConstraintLayout llContainer, @NonNull ConstraintLayout llPoints,
      @NonNull ConstraintLayout llPosGoal, @NonNull ConstraintLayout llPosStart,
      @NonNull LinearLayout llTitle, @NonNull ConstraintLayout progressBar,
      @NonNull ShimmerFrameLayout sflSampleFareType, @NonNull TextView tvCancel,
      @NonNull TextView tvPosGoal, @NonNull TextView tvPosStart, @NonNull TextView tvServiceTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChangeFare = btnChangeFare;
    this.ivPosGoal = ivPosGoal;
    this.ivPosStart = ivPosStart;
    this.llContainer = llContainer;
    this.llPoints = llPoints;
    this.llPosGoal = llPosGoal;
    this.llPosStart = llPosStart;
    this.llTitle = llTitle;
    this.progressBar = progressBar;
    this.sflSampleFareType = sflSampleFareType;
    this.tvCancel = tvCancel;
    this.tvPosGoal = tvPosGoal;
    this.tvPosStart = tvPosStart;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignatedCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignatedCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and then adds the view by hand. attachToParent
    // true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_designated_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignatedCallingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The found view is cast to the local's declared type at this assignment, so a type mismatch
      // throws ClassCastException rather than taking the break.
      ConstraintLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_change_fare;
      Button btnChangeFare = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeFare == null) {
        break missingId;
      }

      id = R.id.iv_pos_goal;
      ImageView ivPosGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivPosGoal == null) {
        break missingId;
      }

      id = R.id.iv_pos_start;
      ImageView ivPosStart = ViewBindings.findChildViewById(rootView, id);
      if (ivPosStart == null) {
        break missingId;
      }

      // Comes from the root rather than a lookup, which is why there is no null check. The cast
      // fails if the root is not a ConstraintLayout.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.ll_points;
      ConstraintLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.ll_pos_goal;
      ConstraintLayout llPosGoal = ViewBindings.findChildViewById(rootView, id);
      if (llPosGoal == null) {
        break missingId;
      }

      id = R.id.ll_pos_start;
      ConstraintLayout llPosStart = ViewBindings.findChildViewById(rootView, id);
      if (llPosStart == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake_case ids around it, and the field keeps
      // the same spelling.
      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sfl_sample_fare_type;
      ShimmerFrameLayout sflSampleFareType = ViewBindings.findChildViewById(rootView, id);
      if (sflSampleFareType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pos_goal;
      TextView tvPosGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvPosGoal == null) {
        break missingId;
      }

      id = R.id.tv_pos_start;
      TextView tvPosStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPosStart == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as llContainer.
      return new FragmentDesignatedCallingBinding((ConstraintLayout) rootView, btnCancel,
          btnChangeFare, ivPosGoal, ivPosStart, llContainer, llPoints, llPosGoal, llPosStart,
          llTitle, progressBar, sflSampleFareType, tvCancel, tvPosGoal, tvPosStart, tvServiceTitle,
          tvTitle);
    }
    // For example, if only tv_title is missing, all fourteen earlier lookups succeed and id is
    // left at R.id.tv_title. getResourceName then expands it to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
