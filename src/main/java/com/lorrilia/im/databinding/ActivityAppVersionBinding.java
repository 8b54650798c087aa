/*
 * Binds the activity_app_version layout. inflate inflates it and calls bind, which looks up six
 * views and one included toolbar by ID and returns them in a single holder with final fields. The
 * toolbar is stored as a nested IncludeToolbarBinding rather than a raw view, so its own children
 * are reached through that object. A missing ID makes bind throw, naming the first absent view.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityAppVersionBinding implements ViewBinding {
  /**
   * RelativeLayout root. bind casts the given view to this type, so binding a view of another type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Nested binding for the included toolbar layout. bind builds it from the view found under
   * include_toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final TextView textCurrentVersion;

  @NonNull
  public final TextView textNewVersion;

  @NonNull
  public final TextView textVersionMsg;

  private ActivityAppVersionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpdate,
      @NonNull ImageView imgIcon, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull LinearLayout layoutToolbar, @NonNull TextView textCurrentVersion,
      @NonNull TextView textNewVersion, @NonNull TextView textVersionMsg) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.imgIcon = imgIcon;
    this.includeToolbar = includeToolbar;
    this.layoutToolbar = layoutToolbar;
    this.textCurrentVersion = textCurrentVersion;
    this.textNewVersion = textNewVersion;
    this.textVersionMsg = textVersionMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is overwritten before every lookup, so the break path reports the exact view that was not
    // found.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View; the next step wraps it in its own binding.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Binds the toolbar's children before the remaining lookups. The null check above guarantees
      // IncludeToolbarBinding.bind gets a non-null view.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.text_current_version;
      TextView textCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentVersion == null) {
        break missingId;
      }

      id = R.id.text_new_version;
      TextView textNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textNewVersion == null) {
        break missingId;
      }

      id = R.id.text_version_msg;
      TextView textVersionMsg = ViewBindings.findChildViewById(rootView, id);
      if (textVersionMsg == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast root becomes the result of getRoot.
      return new ActivityAppVersionBinding((RelativeLayout) rootView, btnUpdate, imgIcon,
          binding_includeToolbar, layoutToolbar, textCurrentVersion, textNewVersion,
          textVersionMsg);
    }
    // Reached only through a break, with id holding the ID of the first missing view. The ID is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
