/*
 * Inflates or wraps the account-receivable screen layout and holds typed references to seven of
 * its views, plus the root. Both inflate overloads end in bind, which checks each required view in
 * a fixed order and either returns a fully populated instance or throws. The root must be a
 * ConstraintLayout, and it is also exposed as layoutContainer. Instances are immutable once built,
 * so callers read the public fields directly.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class ActivityAccountReceivableBinding implements ViewBinding {
  /**
   * Returned by getRoot and set to the same object as layoutContainer, because bind passes the
   * root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentView;

  /**
   * Not looked up by ID: bind casts the root itself, so this field and getRoot always return one
   * object.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final FrameLayout receivableTooltipLayout;

  @NonNull
  public final TextView textTooltip;

  @NonNull
  public final ImageView tooltipTriangle;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * lookup succeeded.
   */
  private ActivityAccountReceivableBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentView, @NonNull ConstraintLayout layoutContainer,
      @NonNull LinearLayout layoutToolbar, @NonNull FrameLayout llLoading,
      @NonNull FrameLayout receivableTooltipLayout, @NonNull TextView textTooltip,
      @NonNull ImageView tooltipTriangle) {
    this.rootView = rootView;
    this.fragmentView = fragmentView;
    this.layoutContainer = layoutContainer;
    this.layoutToolbar = layoutToolbar;
    this.llLoading = llLoading;
    this.receivableTooltipLayout = receivableTooltipLayout;
    this.textTooltip = textTooltip;
    this.tooltipTriangle = tooltipTriangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountReceivableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater so the root's layout params are built for it, but attachment
   * is done afterwards with addView. Passing attachToParent as true with a null parent therefore
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityAccountReceivableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_receivable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountReceivableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, which the code after the block turns into a name.
    missingId: {
      id = R.id.fragmentView;
      FragmentContainerView fragmentView = rootView.findViewById(id);
      if (fragmentView == null) {
        break missingId;
      }

      // This cast does no lookup, so it can never trigger the missing-view path. A root that is
      // not a ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      FrameLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.receivable_tooltip_layout;
      FrameLayout receivableTooltipLayout = rootView.findViewById(id);
      if (receivableTooltipLayout == null) {
        break missingId;
      }

      id = R.id.text_tooltip;
      TextView textTooltip = rootView.findViewById(id);
      if (textTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_triangle;
      ImageView tooltipTriangle = rootView.findViewById(id);
      if (tooltipTriangle == null) {
        break missingId;
      }

      return new ActivityAccountReceivableBinding((ConstraintLayout) rootView, fragmentView,
          layoutContainer, layoutToolbar, llLoading, receivableTooltipLayout, textTooltip,
          tooltipTriangle);
    }
    // For example, if ll_loading is absent, the name has the form package:id/ll_loading and is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
