/*
 * Wraps the views of the fragment_history_filter_select_bottom_sheet layout in typed final fields.
 * These are three selectable rows with their labels and three check icons, a dropdown container
 * with its title, and a button. inflate builds the view tree detached, optionally adds it to a
 * parent, and hands the root to bind. bind looks up the twelve children one by one, aborts at the
 * first that is absent, and otherwise builds the instance. Nothing here links a check icon to a
 * row or tracks which row is selected; the class holds only view references.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentHistoryFilterSelectBottomSheetBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allItem;

  @NonNull
  public final ConstraintLayout businessItem;

  /**
   * The numbering follows the ids check_ic_1 to check_ic_3; this class does not pair any icon with
   * a particular row.
   */
  @NonNull
  public final ImageView checkIc1;

  @NonNull
  public final ImageView checkIc2;

  @NonNull
  public final ImageView checkIc3;

  @NonNull
  public final LinearLayout dropdownMenuSelectType;

  @NonNull
  public final TextView dropdownMenuTitleType;

  @NonNull
  public final Button filterShowTypeSelectBtn;

  @NonNull
  public final ConstraintLayout privateItem;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectBusiness;

  @NonNull
  public final TextView tvSelectPrivate;

  /**
   * Private so that bind, which null-checks each view first, is the only way to build an instance.
   */
  private FragmentHistoryFilterSelectBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allItem, @NonNull ConstraintLayout businessItem,
      @NonNull ImageView checkIc1, @NonNull ImageView checkIc2, @NonNull ImageView checkIc3,
      @NonNull LinearLayout dropdownMenuSelectType, @NonNull TextView dropdownMenuTitleType,
      @NonNull Button filterShowTypeSelectBtn, @NonNull ConstraintLayout privateItem,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelectBusiness,
      @NonNull TextView tvSelectPrivate) {
    this.rootView = rootView;
    this.allItem = allItem;
    this.businessItem = businessItem;
    this.checkIc1 = checkIc1;
    this.checkIc2 = checkIc2;
    this.checkIc3 = checkIc3;
    this.dropdownMenuSelectType = dropdownMenuSelectType;
    this.dropdownMenuTitleType = dropdownMenuTitleType;
    this.filterShowTypeSelectBtn = filterShowTypeSelectBtn;
    this.privateItem = privateItem;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectBusiness = tvSelectBusiness;
    this.tvSelectPrivate = tvSelectPrivate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryFilterSelectBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryFilterSelectBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind casts; the
    // parent, when present, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_history_filter_select_bottom_sheet, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryFilterSelectBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the missing view, and
    // control skips the return to reach the throw.
    missingId: {
      // With several views absent, only the first in this order is reported; for example, missing
      // business_item and tv_select_all yields a message naming business_item.
      id = R.id.all_item;
      ConstraintLayout allItem = ViewBindings.findChildViewById(rootView, id);
      if (allItem == null) {
        break missingId;
      }

      id = R.id.business_item;
      ConstraintLayout businessItem = ViewBindings.findChildViewById(rootView, id);
      if (businessItem == null) {
        break missingId;
      }

      id = R.id.check_ic_1;
      // The generic result is cast to ImageView here, so a view with this id of another class
      // throws ClassCastException rather than being reported as missing.
      ImageView checkIc1 = ViewBindings.findChildViewById(rootView, id);
      if (checkIc1 == null) {
        break missingId;
      }

      id = R.id.check_ic_2;
      ImageView checkIc2 = ViewBindings.findChildViewById(rootView, id);
      if (checkIc2 == null) {
        break missingId;
      }

      id = R.id.check_ic_3;
      ImageView checkIc3 = ViewBindings.findChildViewById(rootView, id);
      if (checkIc3 == null) {
        break missingId;
      }

      id = R.id.dropdown_menu_select_type;
      LinearLayout dropdownMenuSelectType = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuSelectType == null) {
        break missingId;
      }

      id = R.id.dropdown_menu_title_type;
      TextView dropdownMenuTitleType = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuTitleType == null) {
        break missingId;
      }

      id = R.id.filter_show_type_select_btn;
      Button filterShowTypeSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterShowTypeSelectBtn == null) {
        break missingId;
      }

      id = R.id.private_item;
      ConstraintLayout privateItem = ViewBindings.findChildViewById(rootView, id);
      if (privateItem == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_business;
      TextView tvSelectBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBusiness == null) {
        break missingId;
      }

      id = R.id.tv_select_private;
      TextView tvSelectPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPrivate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentHistoryFilterSelectBottomSheetBinding((ConstraintLayout) rootView, allItem,
          businessItem, checkIc1, checkIc2, checkIc3, dropdownMenuSelectType, dropdownMenuTitleType,
          filterShowTypeSelectBtn, privateItem, tvSelectAll, tvSelectBusiness, tvSelectPrivate);
    }
    // Resolves the id to a name of the form package:id/entry, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
