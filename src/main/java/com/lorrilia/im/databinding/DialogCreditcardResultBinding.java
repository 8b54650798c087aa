/*
 * Wraps the dialog_creditcard_result layout: a confirm button and two text views for card expiry
 * and number, under a LinearLayout root. Both inflate overloads create the tree and delegate to
 * bind. bind resolves the three children in order and, if any is missing, throws naming the first
 * absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class DialogCreditcardResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Declared as TextView, so bind's generic lookup casts to TextView and would throw
   * ClassCastException if the view with this ID were of an unrelated type.
   */
  @NonNull
  public final TextView scanResultCardExpiryTextEditor;

  @NonNull
  public final TextView scanResultCardNumberTextEditor;

  private DialogCreditcardResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView scanResultCardExpiryTextEditor,
      @NonNull TextView scanResultCardNumberTextEditor) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.scanResultCardExpiryTextEditor = scanResultCardExpiryTextEditor;
    this.scanResultCardNumberTextEditor = scanResultCardNumberTextEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditcardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditcardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the root is left to attachToParent, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_creditcard_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditcardResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so the single error path below can report it.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.scanResultCardExpiryTextEditor;
      TextView scanResultCardExpiryTextEditor = ViewBindings.findChildViewById(rootView, id);
      if (scanResultCardExpiryTextEditor == null) {
        break missingId;
      }

      id = R.id.scanResultCardNumberTextEditor;
      TextView scanResultCardNumberTextEditor = ViewBindings.findChildViewById(rootView, id);
      if (scanResultCardNumberTextEditor == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root type throws ClassCastException.
      return new DialogCreditcardResultBinding((LinearLayout) rootView, btnConfirm,
          scanResultCardExpiryTextEditor, scanResultCardNumberTextEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
