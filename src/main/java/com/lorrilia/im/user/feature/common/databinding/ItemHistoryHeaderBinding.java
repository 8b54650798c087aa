/*
 * Binds the item_history_header layout to typed fields: a ConstraintLayout root with a text, a
 * spinner container with its own text, and a divider view. inflate builds the tree and bind looks
 * up all four children in order, throwing with the resource name of the first one not found.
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

public final class ItemHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTextQa;

  @NonNull
  public final ConstraintLayout layoutSpinner;

  @NonNull
  public final TextView spinnerText;

  /**
   * Typed as plain View, so any view class carrying the view_line id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ItemHistoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTextQa, @NonNull ConstraintLayout layoutSpinner,
      @NonNull TextView spinnerText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemTextQa = itemTextQa;
    this.layoutSpinner = layoutSpinner;
    this.spinnerText = spinnerText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but without attaching; the root joins parent only when
   * attachToParent is true.
   */
  @NonNull
  public static ItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the failed child for the exception
    // message.
    int id;
    missingId: {
      id = R.id.item_text_qa;
      TextView itemTextQa = ViewBindings.findChildViewById(rootView, id);
      if (itemTextQa == null) {
        break missingId;
      }

      // layout_spinner is a child here, not the root, so it is looked up like the others and must
      // be a ConstraintLayout.
      id = R.id.layout_spinner;
      ConstraintLayout layoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_text;
      TextView spinnerText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemHistoryHeaderBinding((ConstraintLayout) rootView, itemTextQa, layoutSpinner,
          spinnerText, viewLine);
    }
    // Turns the numeric id into its resource name so the failure message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
