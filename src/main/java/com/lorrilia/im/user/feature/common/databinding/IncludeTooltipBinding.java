/*
 * Binds the include_tooltip layout, a LinearLayout root holding a text view and a triangle image.
 * inflate creates the view tree, and bind looks up both children by id. If either child is absent,
 * bind throws a NullPointerException naming it, so a returned binding always has both references
 * set.
 */
package com.lorrilia.im.user.feature.common.databinding;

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

import com.lorrilia.im.user.feature.common.R;

public final class IncludeTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTooltip;

  @NonNull
  public final ImageView tooltipTriangle;

  private IncludeTooltipBinding(@NonNull LinearLayout rootView, @NonNull TextView textTooltip,
      @NonNull ImageView tooltipTriangle) {
    this.rootView = rootView;
    this.textTooltip = textTooltip;
    this.tooltipTriangle = tooltipTriangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the tooltip's own root as the return value. Attaching
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTooltipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // text_tooltip is looked up before tooltip_triangle, so when both are missing the error
      // names text_tooltip.
      id = R.id.text_tooltip;
      TextView textTooltip = ViewBindings.findChildViewById(rootView, id);
      if (textTooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_triangle;
      ImageView tooltipTriangle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTriangle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even though
      // both children were found.
      return new IncludeTooltipBinding((LinearLayout) rootView, textTooltip, tooltipTriangle);
    }
    // id still holds the id that failed, which turns into a name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
