/*
 * Binds the fragment_new_passenger layout: the inflate overloads build the tree and pass it to
 * bind, which requires three CheckBoxes, a LinearLayout, a plain View and a TextView by id and
 * throws naming the first absent one. On success the root, cast to ConstraintLayout, and the six
 * children are stored in final fields.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentNewPassengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAddress, btnDirect and btnMine are independent CheckBoxes; this class links none of their
   * checked states.
   */
  @NonNull
  public final CheckBox btnAddress;

  @NonNull
  public final CheckBox btnDirect;

  @NonNull
  public final CheckBox btnMine;

  @NonNull
  public final LinearLayout historyView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textSelectPayment;

  private FragmentNewPassengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox btnAddress, @NonNull CheckBox btnDirect, @NonNull CheckBox btnMine,
      @NonNull LinearLayout historyView, @NonNull View line,
      @NonNull TextView textSelectPayment) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnDirect = btnDirect;
    this.btnMine = btnMine;
    this.historyView = historyView;
    this.line = line;
    this.textSelectPayment = textSelectPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; attaching is left to the addView below, which fails
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_new_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPassengerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search, so a break leaves it at the failing view. For example, if
      // the three CheckBoxes and history_view are found but line is not, id stays R.id.line and
      // text_select_payment is not searched.
      id = R.id.btn_address;
      CheckBox btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_direct;
      CheckBox btnDirect = ViewBindings.findChildViewById(rootView, id);
      if (btnDirect == null) {
        break missingId;
      }

      id = R.id.btn_mine;
      CheckBox btnMine = ViewBindings.findChildViewById(rootView, id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.history_view;
      LinearLayout historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_select_payment;
      TextView textSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (textSelectPayment == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new FragmentNewPassengerBinding((ConstraintLayout) rootView, btnAddress, btnDirect,
          btnMine, historyView, line, textSelectPayment);
    }
    // getResourceName gives the package:type/entry name of the stored id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
