/*
 * Binds fragment_card_edit to typed fields: a LinearLayout root with two buttons, a material text
 * input, an image view and two text views. inflate creates the tree and hands it to bind. bind
 * checks the six ids in a fixed order and throws on the first one that is absent, so a returned
 * binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lorrilia.im.R;

public final class FragmentCardEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  /**
   * Declared as TextInputEditText, so the layout must use that class or a subclass at edit_name;
   * any other EditText type fails the cast in bind.
   */
  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final ImageView imgClearInput;

  @NonNull
  public final TextView textCardInfo;

  @NonNull
  public final TextView textNameCounter;

  /**
   * Private and unchecked; it stores whatever bind passes once all six lookups have succeeded.
   */
  private FragmentCardEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull TextInputEditText editName,
      @NonNull ImageView imgClearInput, @NonNull TextView textCardInfo,
      @NonNull TextView textNameCounter) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.editName = editName;
    this.imgClearInput = imgClearInput;
    this.textCardInfo = textCardInfo;
    this.textNameCounter = textNameCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind to cast; passing parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_card_edit, parent, false);
    // Attaching is left to this branch, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each break leaves id at the lookup that failed. For example, with btn_cancel and btn_save
    // present but edit_name absent, the message names edit_name.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_name;
      // The generic lookup is cast to TextInputEditText here, so a view of the wrong class throws
      // ClassCastException instead of breaking out.
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.img_clear_input;
      ImageView imgClearInput = ViewBindings.findChildViewById(rootView, id);
      if (imgClearInput == null) {
        break missingId;
      }

      id = R.id.text_card_info;
      TextView textCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCardInfo == null) {
        break missingId;
      }

      id = R.id.text_name_counter;
      TextView textNameCounter = ViewBindings.findChildViewById(rootView, id);
      if (textNameCounter == null) {
        break missingId;
      }

      // Reached only when all six views exist. The cast requires the root to be a LinearLayout.
      return new FragmentCardEditBinding((LinearLayout) rootView, btnCancel, btnSave, editName,
          imgClearInput, textCardInfo, textNameCounter);
    }
    // The failing id is turned into its resource name only on this path, then thrown as a
    // NullPointerException, never returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
