/*
 * Binds the activity_withdrawal layout to typed fields: a button, an agreement check box, a
 * toolbar container, a text view and a nested binding for the included toolbar, all under a
 * RelativeLayout root. Inflation goes through bind, which verifies the children in declaration
 * order and wraps the include's root in IncludeToolbarBinding before building the binding. The
 * first missing ID aborts binding with an exception.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final TextView tvConts;

  private ActivityWithdrawalBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox checkAgree, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull LinearLayout layoutToolbar, @NonNull TextView tvConts) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkAgree = checkAgree;
    this.includeToolbar = includeToolbar;
    this.layoutToolbar = layoutToolbar;
    this.tvConts = tvConts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given but not attached here, so it lends layout params while the flag below
    // decides whether the root is added.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one error path, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.check_agree;
      CheckBox checkAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Fetched as a plain View and handed to IncludeToolbarBinding.bind; that call runs only
      // after the null check, and anything it throws propagates past the missing-ID path below.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_conts;
      TextView tvConts = ViewBindings.findChildViewById(rootView, id);
      if (tvConts == null) {
        break missingId;
      }

      // The cast requires bind to be given a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityWithdrawalBinding((RelativeLayout) rootView, btnNext, checkAgree,
          binding_includeToolbar, layoutToolbar, tvConts);
    }
    // getResourceName turns the saved integer ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
