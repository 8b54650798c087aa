/*
 * Binds an input layout with a ConstraintLayout root holding an EditText and two TextViews, one
 * for an emoji alert and one for a length count, to typed fields. inflate inflates the layout,
 * attaches it only on request and calls bind. bind resolves edit_input, text_emoji_alert and
 * tv_count_length in that order and returns a binding only when all three are found.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemBusinessReasonEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final TextView textEmojiAlert;

  @NonNull
  public final TextView tvCountLength;

  private ItemBusinessReasonEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editInput, @NonNull TextView textEmojiAlert,
      @NonNull TextView tvCountLength) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.textEmojiAlert = textEmojiAlert;
    this.tvCountLength = tvCountLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessReasonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessReasonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root, not parent, because attachToRoot is false; parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.item_business_reason_edit, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessReasonEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.text_emoji_alert;
      TextView textEmojiAlert = ViewBindings.findChildViewById(rootView, id);
      if (textEmojiAlert == null) {
        break missingId;
      }

      id = R.id.tv_count_length;
      TextView tvCountLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLength == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemBusinessReasonEditBinding((ConstraintLayout) rootView, editInput,
          textEmojiAlert, tvCountLength);
    }
    // id still holds the ID of the lookup that returned null; getResourceName converts it into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
