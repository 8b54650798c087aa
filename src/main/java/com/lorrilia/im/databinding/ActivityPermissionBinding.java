/*
 * Binds the activity_permission layout so callers reach its next button, scroll view and two text
 * views through fields. The inflate overloads create the view tree and pass it to bind. bind
 * resolves each child by id in a fixed order and stops at the first that is absent, throwing a
 * NullPointerException that names that id. getRoot and layoutContainer both expose the top-level
 * LinearLayout.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textPermissionHelp;

  @NonNull
  public final TextView textPermissionNoti;

  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout layoutContainer, @NonNull ScrollView scrollView,
      @NonNull TextView textPermissionHelp, @NonNull TextView textPermissionNoti) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutContainer = layoutContainer;
    this.scrollView = scrollView;
    this.textPermissionHelp = textPermissionHelp;
    this.textPermissionNoti = textPermissionNoti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is added below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Lookup order decides which id the error names: with both btn_next and scroll_view absent,
      // the message names btn_next.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast directly, so a root that is not a LinearLayout
      // throws ClassCastException, and only after btn_next was found.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_permission_help;
      TextView textPermissionHelp = ViewBindings.findChildViewById(rootView, id);
      if (textPermissionHelp == null) {
        break missingId;
      }

      id = R.id.text_permission_noti;
      TextView textPermissionNoti = ViewBindings.findChildViewById(rootView, id);
      if (textPermissionNoti == null) {
        break missingId;
      }

      // rootView is cast again here, so the same object is stored both as the root and as
      // layoutContainer.
      return new ActivityPermissionBinding((LinearLayout) rootView, btnNext, layoutContainer,
          scrollView, textPermissionHelp, textPermissionNoti);
    }
    // The id variable still holds the lookup that failed, because each id is assigned just before
    // its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
