/*
 * Maps the dialog_business_cancel layout onto fields: cancel and confirm buttons, a
 * FragmentContainerView, a bottom LinearLayout and the ConstraintLayout root itself. Inflation
 * delegates to bind, which checks the four child IDs in order. layoutContainer is not looked up
 * but taken from the root, so getRoot and layoutContainer return the same object.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class DialogBusinessCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FragmentContainerView fragmentView;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Same instance as rootView; bind fills it by casting the root rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  private DialogBusinessCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull FragmentContainerView fragmentView, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.fragmentView = fragmentView;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only provides layout params. The flag below
    // adds the root, and when true it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_business_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The container is only located here; this class places no fragment into it.
      id = R.id.fragmentView;
      FragmentContainerView fragmentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // findChildViewById searches below the root and would not match the root's own ID, so the
      // root is cast directly. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      return new DialogBusinessCancelBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          fragmentView, layoutBottom, layoutContainer);
    }
    // Only the break paths reach this line; id then holds the first missing ID, whose resource
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
