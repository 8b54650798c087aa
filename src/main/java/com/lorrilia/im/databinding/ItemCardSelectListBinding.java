/*
 * Binds a selectable card row in a ConstraintLayout root: business-card, name and number texts
 * plus card and check images. bind resolves five ids in order and returns a binding only when all
 * are present. Otherwise it throws with the first missing id's resource name. None of the public
 * fields refers to the root, so getRoot is the only handle on it.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * A view binding class for the layout file `R.layout.item_card_select_list`.
 * This class provides a type-safe way to access the views in the layout.
 */
public final class ItemCardSelectListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView businessCard;

  public final TextView cardName;

  public final TextView cardNum;

  public final ImageView imgCard;

  public final ImageView imgCheck;

  /**
   * Private; bind calls it only after all five lookups have returned views.
   */
  private ItemCardSelectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView businessCard, @NonNull TextView cardName, @NonNull TextView cardNum,
      @NonNull ImageView imgCard, @NonNull ImageView imgCheck) {
    this.rootView = rootView;
    this.businessCard = businessCard;
    this.cardName = cardName;
    this.cardNum = cardNum;
    this.imgCard = imgCard;
    this.imgCheck = imgCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row root. A non-null parent only provides
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_card_select_list, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two must be passed
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSelectListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    // With business_card and card_name found but card_num absent, id holds R.id.card_num at the
    // break. img_card and img_check are never looked up.
    missingId: {
      id = R.id.business_card;
      TextView businessCard = ViewBindings.findChildViewById(rootView, id);
      if (businessCard == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_num;
      TextView cardNum = ViewBindings.findChildViewById(rootView, id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all five
      // lookups have already passed.
      return new ItemCardSelectListBinding((ConstraintLayout) rootView, businessCard, cardName,
          cardNum, imgCard, imgCheck);
    }
    // For example, "com.lorrilia.im:id/img_check" is reported when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Raising here keeps every returned binding fully populated; callers never check individual
    // fields for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
