/*
 * Exposes the views of a card-management row: delete and register labels, a detail icon, a logo,
 * an inner ConstraintLayout, and the card-kind and registered-count texts. Unlike the sibling
 * bindings that reuse the root as a field, llCont here is a separate child found by id. So all
 * seven fields other than rootView come from lookups. bind runs those seven lookups in order and
 * throws on the first absent one; the inflate overloads only create the tree and delegate.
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
 * A view binding class for the layout file `R.layout.item_card_manage`.
 * This class provides a type-safe way to access the views in the layout.
 */
public final class ItemCardManageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnDelete;

  public final ImageView btnDetail;

  public final TextView btnRegister;

  public final ImageView ivLogo;

  /**
   * A descendant of the root found by R.id.ll_cont, not the root itself. The lookup searches below
   * the root, so this view may be nested at any depth.
   */
  public final ConstraintLayout llCont;

  public final TextView txtCardKind;

  public final TextView txtRegisterCardCount;

  /**
   * Private; reachable only from bind after every argument has been confirmed non-null.
   */
  private ItemCardManageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete,
      @NonNull ImageView btnDetail, @NonNull TextView btnRegister, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout llCont, @NonNull TextView txtCardKind,
      @NonNull TextView txtRegisterCardCount) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDetail = btnDetail;
    this.btnRegister = btnRegister;
    this.ivLogo = ivLogo;
    this.llCont = llCont;
    this.txtCardKind = txtCardKind;
    this.txtRegisterCardCount = txtRegisterCardCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached and gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this row's root. A supplied parent contributes only the
    // LayoutParams, and attachment is handled below.
    View root = inflater.inflate(R.layout.item_card_manage, parent, false);
    // With attachToParent true, the parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardManageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    // If ll_cont is the only missing id, the first four lookups succeed and the error names
    // com.lorrilia.im:id/ll_cont. txt_card_kind and txt_register_card_count are not searched.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      ImageView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_cont;
      ConstraintLayout llCont = ViewBindings.findChildViewById(rootView, id);
      if (llCont == null) {
        break missingId;
      }

      id = R.id.txt_card_kind;
      TextView txtCardKind = ViewBindings.findChildViewById(rootView, id);
      if (txtCardKind == null) {
        break missingId;
      }

      id = R.id.txt_register_card_count;
      TextView txtRegisterCardCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterCardCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, even
      // though every lookup has passed.
      return new ItemCardManageBinding((ConstraintLayout) rootView, btnDelete, btnDetail,
          btnRegister, ivLogo, llCont, txtCardKind, txtRegisterCardCount);
    }
    // For example, "com.lorrilia.im:id/txt_register_card_count" is reported when only the last view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so no binding with an unset field is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
