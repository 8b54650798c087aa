/*
 * Wraps the views of the fragment_history_select_bottom_sheet layout in typed final fields. These
 * are three history rows with their labels and three check icons, a dropdown container and a
 * button. Callers get an instance from either inflate overload, which creates the tree and then
 * delegates to bind. bind looks up the eleven children in a fixed order and throws at the first
 * one that is absent; otherwise the private constructor stores each reference. The binding keeps
 * no selection state and wires no listeners.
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

public final class FragmentHistorySelectBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout boardingHistoryItem;

  @NonNull
  public final ConstraintLayout callHistoryItem;

  /**
   * Named after the ids check_list_1 to check_list_3; nothing here ties an icon to one of the
   * rows.
   */
  @NonNull
  public final ImageView checkList1;

  @NonNull
  public final ImageView checkList2;

  @NonNull
  public final ImageView checkList3;

  @NonNull
  public final LinearLayout dropdownMenu;

  @NonNull
  public final ConstraintLayout reservationHistoryItem;

  @NonNull
  public final Button showTypeSelectBtn;

  @NonNull
  public final TextView tvBoarding;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvReservation;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentHistorySelectBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boardingHistoryItem, @NonNull ConstraintLayout callHistoryItem,
      @NonNull ImageView checkList1, @NonNull ImageView checkList2, @NonNull ImageView checkList3,
      @NonNull LinearLayout dropdownMenu, @NonNull ConstraintLayout reservationHistoryItem,
      @NonNull Button showTypeSelectBtn, @NonNull TextView tvBoarding, @NonNull TextView tvCall,
      @NonNull TextView tvReservation) {
    this.rootView = rootView;
    this.boardingHistoryItem = boardingHistoryItem;
    this.callHistoryItem = callHistoryItem;
    this.checkList1 = checkList1;
    this.checkList2 = checkList2;
    this.checkList3 = checkList3;
    this.dropdownMenu = dropdownMenu;
    this.reservationHistoryItem = reservationHistoryItem;
    this.showTypeSelectBtn = showTypeSelectBtn;
    this.tvBoarding = tvBoarding;
    this.tvCall = tvCall;
    this.tvReservation = tvReservation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistorySelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistorySelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself; a given parent only
    // lends its layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_history_select_bottom_sheet, parent, false);
    // A true value needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistorySelectBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block leaves id at the view that was not found and jumps past the
    // return to the throw.
    missingId: {
      // Lookup order decides what is reported: if call_history_item and tv_call are both absent,
      // only call_history_item is named.
      id = R.id.boarding_history_item;
      ConstraintLayout boardingHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (boardingHistoryItem == null) {
        break missingId;
      }

      id = R.id.call_history_item;
      ConstraintLayout callHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryItem == null) {
        break missingId;
      }

      id = R.id.check_list_1;
      ImageView checkList1 = ViewBindings.findChildViewById(rootView, id);
      if (checkList1 == null) {
        break missingId;
      }

      id = R.id.check_list_2;
      ImageView checkList2 = ViewBindings.findChildViewById(rootView, id);
      if (checkList2 == null) {
        break missingId;
      }

      id = R.id.check_list_3;
      ImageView checkList3 = ViewBindings.findChildViewById(rootView, id);
      if (checkList3 == null) {
        break missingId;
      }

      id = R.id.dropdown_menu;
      LinearLayout dropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenu == null) {
        break missingId;
      }

      id = R.id.reservation_history_item;
      ConstraintLayout reservationHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (reservationHistoryItem == null) {
        break missingId;
      }

      id = R.id.show_type_select_btn;
      // The generic result is cast to Button at this assignment, so a view with this id of another
      // type throws ClassCastException instead of reaching the null check.
      Button showTypeSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (showTypeSelectBtn == null) {
        break missingId;
      }

      id = R.id.tv_boarding;
      TextView tvBoarding = ViewBindings.findChildViewById(rootView, id);
      if (tvBoarding == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_reservation;
      TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvReservation == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new FragmentHistorySelectBottomSheetBinding((ConstraintLayout) rootView,
          boardingHistoryItem, callHistoryItem, checkList1, checkList2, checkList3, dropdownMenu,
          reservationHistoryItem, showTypeSelectBtn, tvBoarding, tvCall, tvReservation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view, for example "Missing required view with ID:
    // com.lorrilia.im:id/boarding_history_item".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
