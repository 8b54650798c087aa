/*
 * Holds the views of a card row whose root is a LinearLayout: two check labels, a card-type icon,
 * a check icon, and the card name and number texts. Both inflate paths hand their root to bind,
 * which makes six id lookups in declaration order. It fails fast with a NullPointerException
 * naming the first absent id. The root is also published as layoutItemContainer, so those two
 * fields always point to one view.
 */
package com.lorrilia.im.databinding;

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

import com.lorrilia.im.R;

/**
 * A view binding class for the layout file `R.layout.item_card_big_list`.
 * This class provides a type-safe way to access the views in the layout.
 */
public final class ItemCardBigListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView checkCorp;

  public final TextView checkDefault;

  public final ImageView imgCardType;

  public final ImageView imgCheck;

  /**
   * Same view as rootView; bind fills it by casting the root, not by an id lookup.
   */
  public final LinearLayout layoutItemContainer;

  public final TextView textCardName;

  public final TextView textCardNumber;

  private ItemCardBigListBinding(@NonNull LinearLayout rootView, @NonNull TextView checkCorp,
      @NonNull TextView checkDefault, @NonNull ImageView imgCardType, @NonNull ImageView imgCheck,
      @NonNull LinearLayout layoutItemContainer, @NonNull TextView textCardName,
      @NonNull TextView textCardNumber) {
    this.rootView = rootView;
    this.checkCorp = checkCorp;
    this.checkDefault = checkDefault;
    this.imgCardType = imgCardType;
    this.imgCheck = imgCheck;
    this.layoutItemContainer = layoutItemContainer;
    this.textCardName = textCardName;
    this.textCardNumber = textCardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBigListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching, so the row has no parent-derived
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the returned view is the row itself. When a parent is
    // given it still decides the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_card_big_list, parent, false);
    // attachToParent true is only valid with a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBigListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    // If check_corp and check_default are found but img_card_type is absent, the block exits at
    // the third check and img_check and the two text views are never searched.
    missingId: {
      id = R.id.check_corp;
      TextView checkCorp = ViewBindings.findChildViewById(rootView, id);
      if (checkCorp == null) {
        break missingId;
      }

      id = R.id.check_default;
      TextView checkDefault = ViewBindings.findChildViewById(rootView, id);
      if (checkDefault == null) {
        break missingId;
      }

      id = R.id.img_card_type;
      ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
      if (imgCardType == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // Taken from the root by cast; a root that is not a LinearLayout throws ClassCastException
      // here, after four lookups have already run.
      LinearLayout layoutItemContainer = (LinearLayout) rootView;

      id = R.id.text_card_name;
      TextView textCardName = ViewBindings.findChildViewById(rootView, id);
      if (textCardName == null) {
        break missingId;
      }

      id = R.id.text_card_number;
      TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      // All six lookups succeeded by this point, so every value passed to the constructor is
      // non-null.
      return new ItemCardBigListBinding((LinearLayout) rootView, checkCorp, checkDefault,
          imgCardType, imgCheck, layoutItemContainer, textCardName, textCardNumber);
    }
    // For example, "com.lorrilia.im:id/text_card_number" is reported when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with empty fields is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
