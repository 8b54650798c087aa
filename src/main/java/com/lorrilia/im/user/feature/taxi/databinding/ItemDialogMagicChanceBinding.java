/*
 * Binds the magic chance item layout, whose LinearLayout root also serves as the item container,
 * together with one description view of the custom CharacterBreakTextView type. Callers either
 * inflate the layout through this class or pass an inflated root to bind. A missing description
 * view makes bind throw a NullPointerException that names its id.
 */
package com.lorrilia.im.user.feature.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.core.ui.customview.CharacterBreakTextView;
import com.lorrilia.im.user.feature.taxi.R;

public final class ItemDialogMagicChanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItemContainer;

  @NonNull
  public final CharacterBreakTextView tvDesc;

  private ItemDialogMagicChanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemContainer, @NonNull CharacterBreakTextView tvDesc) {
    this.rootView = rootView;
    this.layoutItemContainer = layoutItemContainer;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogMagicChanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogMagicChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand after inflating, so bind always receives the item's
    // own view and not the parent.
    View root = inflater.inflate(R.layout.item_dialog_magic_chance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogMagicChanceBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The container is the root itself, so no lookup is needed and it can't be missing; getRoot
      // and layoutItemContainer return the same view.
      LinearLayout layoutItemContainer = (LinearLayout) rootView;
      id = R.id.tv_desc;
      // The view found under tv_desc must be a CharacterBreakTextView. Another type fails with
      // ClassCastException on this assignment.
      CharacterBreakTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemDialogMagicChanceBinding((LinearLayout) rootView, layoutItemContainer, tvDesc);
    }
    // Only tv_desc can be missing here, so the exception always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
