/*
 * Gives typed field access to the views of the dialog_business_no_show layout. The inflate
 * overloads create the tree and pass its root to bind. bind looks up nine views by id and uses the
 * root, cast to ConstraintLayout, as layoutContainer. Only when all nine are found does it build
 * the instance; otherwise it throws NullPointerException naming the first absent id.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

/**
 * Instances come only from bind, so every public field is a non-null view inside the tree returned
 * by getRoot.
 */
public final class DialogBusinessNoShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout rather than Button; the view with id btn_call must be a LinearLayout or
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContents;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only path to an instance; it stores the checked references and
   * performs no lookups.
   */
  private DialogBusinessNoShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCall, @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull LinearLayout layoutBottom, @NonNull ConstraintLayout layoutContainer,
      @NonNull LinearLayout layoutContents, @NonNull TextView textTitle,
      @NonNull TextView tvCarNumber, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
    this.layoutContents = layoutContents;
    this.textTitle = textTitle;
    this.tvCarNumber = tvCarNumber;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessNoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessNoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams for the root. attachToRoot stays false
    // so that inflate returns the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_business_no_show, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly; the exception
    // from bind may then follow an attach that already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessNoShowBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. If btn_cancel and
    // tv_name were both absent, btn_cancel would be reported because it comes first.
    missingId: {
      id = R.id.btn_call;
      // findViewById infers its type from this variable, so a view of another class under the id
      // throws ClassCastException instead of counting as missing.
      LinearLayout btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The root serves as the container, so nothing is looked up here; the cast throws
      // ClassCastException if the layout's root is another type.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_contents;
      LinearLayout layoutContents = rootView.findViewById(id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the root goes in both as rootView and as
      // layoutContainer.
      return new DialogBusinessNoShowBinding((ConstraintLayout) rootView, btnCall, btnCancel,
          btnConfirm, layoutBottom, layoutContainer, layoutContents, textTitle, tvCarNumber,
          tvDate, tvName);
    }
    // getResourceName expands the stored int into a package:type/entry name, so the message points
    // to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
