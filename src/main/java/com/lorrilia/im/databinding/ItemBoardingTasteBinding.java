/*
 * Binds a settings row layout with a LinearLayout root, a SwitchCompat and two TextViews for title
 * and summary, to typed fields. inflate inflates the row, attaches it to a parent only on request,
 * and calls bind. bind finds switch_apply, text_summary and text_title in that order and returns a
 * populated binding or throws naming the first absent ID.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemBoardingTasteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchApply;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTitle;

  private ItemBoardingTasteBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchApply, @NonNull TextView textSummary,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.switchApply = switchApply;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardingTasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardingTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the row's root rather than parent, while still
    // sizing it with parent's layout params.
    View root = inflater.inflate(R.layout.item_boarding_taste, parent, false);
    // When true, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardingTasteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_apply;
      SwitchCompat switchApply = ViewBindings.findChildViewById(rootView, id);
      if (switchApply == null) {
        break missingId;
      }

      id = R.id.text_summary;
      TextView textSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemBoardingTasteBinding((LinearLayout) rootView, switchApply, textSummary,
          textTitle);
    }
    // Reached only through a break, when a lookup returned null; getResourceName turns the stored
    // numeric ID into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
