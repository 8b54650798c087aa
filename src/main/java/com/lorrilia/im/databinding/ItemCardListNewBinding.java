/*
 * Binds a card list row with delete and edit controls, a business-card label, a card-type image, a
 * nested LinearLayout, and the card number and name texts, all under a ConstraintLayout root.
 * inflate builds the view tree and hands its root to bind, which resolves seven ids in a fixed
 * order. The root is stored twice, as rootView and as layoutItemContainer. The first absent id
 * ends binding with a NullPointerException carrying its resource name.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * A view binding class for the layout file `R.layout.item_card_list_new`.
 * This class provides a type-safe way to access the views in the layout.
 */
public final class ItemCardListNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The field types must match the layout's widgets, because findChildViewById casts to the
   * declared type. An ImageView/ImageButton mix-up between btnDelete and btnEdit would therefore
   * surface as a ClassCastException in bind.
   */
  public final ImageView btnDelete;

  public final ImageButton btnEdit;

  public final TextView businessCard;

  public final ImageView imgCardType;

  /**
   * The root itself rather than a child; bind fills it with a cast.
   */
  public final ConstraintLayout layoutItemContainer;

  public final LinearLayout linearLayout8;

  public final TextView textCardNo;

  public final TextView textName;

  private ItemCardListNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageButton btnEdit, @NonNull TextView businessCard,
      @NonNull ImageView imgCardType, @NonNull ConstraintLayout layoutItemContainer,
      @NonNull LinearLayout linearLayout8, @NonNull TextView textCardNo,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.businessCard = businessCard;
    this.imgCardType = imgCardType;
    this.layoutItemContainer = layoutItemContainer;
    this.linearLayout8 = linearLayout8;
    this.textCardNo = textCardNo;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the row root. When a parent is
    // passed, it only decides the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_card_list_new, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardListNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    // Lookups run in field order, skipping layoutItemContainer. If business_card is the only
    // missing id, btn_delete and btn_edit are found first and the four later ids are never
    // searched.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.business_card;
      TextView businessCard = ViewBindings.findChildViewById(rootView, id);
      if (businessCard == null) {
        break missingId;
      }

      id = R.id.img_card_type;
      ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
      if (imgCardType == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after four
      // lookups have run.
      ConstraintLayout layoutItemContainer = (ConstraintLayout) rootView;

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.text_card_no;
      TextView textCardNo = ViewBindings.findChildViewById(rootView, id);
      if (textCardNo == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Every one of the seven lookups returned non-null before this constructor call is reached.
      return new ItemCardListNewBinding((ConstraintLayout) rootView, btnDelete, btnEdit,
          businessCard, imgCardType, layoutItemContainer, linearLayout8, textCardNo, textName);
    }
    // For example, the message reads "Missing required view with ID: com.lorrilia.im:id/btn_edit" when
    // btnEdit is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
