/*
 * Wraps the include_receipt layout, whose ConstraintLayout root must contain one required Button
 * with id btn_receipt. inflate creates the tree and bind finds the button or throws a
 * NullPointerException naming its id.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class IncludeReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReceipt;

  private IncludeReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReceipt) {
    this.rootView = rootView;
    this.btnReceipt = btnReceipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root with addView only when asked, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static IncludeReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view the check is inline, and the resource name is looked up only on
   * the missing path. The root cast requires a ConstraintLayout.
   */
  @NonNull
  public static IncludeReceiptBinding bind(@NonNull View rootView) {
    Button btnReceipt = ViewBindings.findChildViewById(rootView, R.id.btn_receipt);
    if (btnReceipt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.btn_receipt)));
    }
    return new IncludeReceiptBinding((ConstraintLayout) rootView, btnReceipt);
  }
}
