/*
 * Binds the include_empty_using_list layout, a ConstraintLayout root holding two text views. bind
 * finds both texts by id and exposes the root itself a second time as emptyView. The same bind is
 * reused when this layout is included in a larger screen, so its checks also guard those screens.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.common.R;

public final class IncludeEmptyUsingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final ConstraintLayout emptyView;

  private IncludeEmptyUsingListBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludeEmptyUsingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyUsingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_empty_using_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyUsingListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // empty_text is checked first, so if both texts are absent only empty_text is named in the
      // error.
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_text2;
      TextView emptyText2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyText2 == null) {
        break missingId;
      }

      // emptyView is the root itself, not a child: findChildViewById never matches the root, so it
      // is taken by cast. rootView and emptyView therefore refer to the same object.
      ConstraintLayout emptyView = (ConstraintLayout) rootView;

      return new IncludeEmptyUsingListBinding((ConstraintLayout) rootView, emptyText, emptyText2,
          emptyView);
    }
    // A missing text view arrives here with its id still in id, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
