/*
 * Binds the include_empty_boarding_view layout, a ConstraintLayout root with two TextViews below
 * it. bind finds the two text views, takes the root itself as emptyView, and throws
 * NullPointerException naming whichever text id is absent first.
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

import com.lorrilia.im.R;

public final class IncludeEmptyBoardingViewBinding implements ViewBinding {
  /**
   * Same object as emptyView; both come from the one root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final ConstraintLayout emptyView;

  private IncludeEmptyBoardingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyText, @NonNull TextView emptyText2,
      @NonNull ConstraintLayout emptyView) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.emptyText2 = emptyText2;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyBoardingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyBoardingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.include_empty_boarding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyBoardingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = (TextView) rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.emptyText2;
      TextView emptyText2 = (TextView) rootView.findViewById(id);
      if (emptyText2 == null) {
        break missingId;
      }

      // Not looked up: the root is taken as emptyView, and its cast runs only after both text
      // views are found, so a non-ConstraintLayout root throws ClassCastException rather than the
      // missing-view error.
      ConstraintLayout emptyView = (ConstraintLayout) rootView;

      return new IncludeEmptyBoardingViewBinding((ConstraintLayout) rootView, emptyText, emptyText2,
          emptyView);
    }
    // Only emptyText or emptyText2 can end up here, since they are the only ids checked, and
    // emptyText is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
