/*
 * Wraps the view tree inflated from the fragment_new_passenger_info layout and exposes eleven of
 * its descendant views as typed final fields, alongside a ScrollView root. Callers use either
 * inflate overload, which inflates the layout and passes the tree to bind, or call bind directly
 * on a tree that is already inflated. bind looks up each id in a fixed order and builds the object
 * only when every lookup succeeds. Otherwise it throws, naming the first id it could not find, so
 * a built instance holds no null field.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentNewPassengerInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot. bind casts the passed view to ScrollView
   * only after all lookups succeed, so a tree with another root class fails with
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout btnPersonal;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView textSelectPayment;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReason;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only once every
   * lookup has returned non-null. That is what backs the NonNull marks on the fields.
   */
  private FragmentNewPassengerInfoBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnNext, @NonNull ConstraintLayout btnPersonal,
      @NonNull CheckBox checkboxAgree, @NonNull EditText editPhone,
      @NonNull LinearLayout llAddress, @NonNull TextView textSelectPayment,
      @NonNull TextView tvExplain, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.btnPersonal = btnPersonal;
    this.checkboxAgree = checkboxAgree;
    this.editPhone = editPhone;
    this.llAddress = llAddress;
    this.textSelectPayment = textSelectPayment;
    this.tvExplain = tvExplain;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPassengerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root tag's layout_ attributes into layout
    // params, and the view stays detached. The caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given. The parent then only supplies
    // layout params, and inflate returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_new_passenger_info, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPassengerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so the value left in id is exactly the id that failed. For
      // example, with btn_cancel present and btn_next absent, the second break leaves
      // R.id.btn_next for the message.
      id = R.id.btn_cancel;
      // findChildViewById searches only below rootView, never rootView itself, and returns null
      // when nothing matches or rootView is not a ViewGroup.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_personal;
      ConstraintLayout btnPersonal = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonal == null) {
        break missingId;
      }

      id = R.id.checkbox_agree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.text_select_payment;
      TextView textSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (textSelectPayment == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new FragmentNewPassengerInfoBinding((ScrollView) rootView, btnCancel, btnNext,
          btnPersonal, checkboxAgree, editPhone, llAddress, textSelectPayment, tvExplain, tvName,
          tvPhone, tvReason);
    }
    // getResourceName turns the numeric id into a qualified package:type/entry name, so a missing
    // tv_reason gives a message ending in id/tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported; the ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
