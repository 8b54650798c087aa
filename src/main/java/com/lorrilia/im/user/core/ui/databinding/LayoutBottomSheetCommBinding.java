/*
 * View binding for layout_bottom_sheet_comm that holds the root LinearLayout, the cancel button,
 * the dropdownMenu container and the title text. The inflate overloads inflate the layout
 * detached, add it to the parent when asked, then call bind. Bind looks up the three views by id
 * in a fixed order and constructs the binding only when all three are present.
 */
package com.lorrilia.im.user.core.ui.databinding;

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

import com.lorrilia.im.user.core.ui.R;

/**
 * Views of layout_bottom_sheet_comm: an optional title, the menu rows added to dropdownMenu, and the cancel button.
 */
public final class LayoutBottomSheetCommBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout dropdownMenu;

  @NonNull
  public final TextView tvTitle;

  private LayoutBottomSheetCommBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull LinearLayout dropdownMenu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dropdownMenu = dropdownMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added with addView below.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetCommBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    // Lookups run in the order btn_cancel, dropdown_menu, tv_title, and the first miss breaks out
    // with id left on that view. If both dropdown_menu and tv_title are absent, the message names
    // dropdown_menu.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dropdown_menu;
      LinearLayout dropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new LayoutBottomSheetCommBinding((LinearLayout) rootView, btnCancel, dropdownMenu,
          tvTitle);
    }
    // getResourceName turns the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
