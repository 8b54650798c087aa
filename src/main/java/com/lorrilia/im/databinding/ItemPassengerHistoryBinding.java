/*
 * Binds the item_passenger_history layout, a LinearLayout root holding a CheckBox, an ImageView
 * and two TextViews, into one object with a public final field per child. inflate inflates the
 * layout and hands the root to bind. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first missing id, so an instance exists only when all four views
 * are present.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * Each field is set once by the private constructor, which only bind calls after every lookup has
 * succeeded.
 */
public final class ItemPassengerHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkSelector;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhoneNumber;

  private ItemPassengerHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkSelector, @NonNull ImageView imgClock, @NonNull TextView textName,
      @NonNull TextView textPhoneNumber) {
    this.rootView = rootView;
    this.checkSelector = checkSelector;
    this.imgClock = imgClock;
    this.textName = textName;
    this.textPhoneNumber = textPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachToParent set to true also requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_passenger_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassengerHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order matters for errors: with both check_selector and text_name missing, the message names
    // check_selector, the first one checked.
    missingId: {
      id = R.id.check_selector;
      CheckBox checkSelector = ViewBindings.findChildViewById(rootView, id);
      if (checkSelector == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone_number;
      TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass, so a root of another
      // type fails with a ClassCastException rather than the missing-view error.
      return new ItemPassengerHistoryBinding((LinearLayout) rootView, checkSelector, imgClock,
          textName, textPhoneNumber);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
