/*
 * Binds the include_history_toolbar layout, whose root is an appcompat Toolbar containing a close
 * image, a ConstraintLayout menu container and two text views for a status and a title. Both
 * inflate overloads pass the inflated root to bind. bind resolves the four children by id in order
 * and throws a NullPointerException naming the first id it cannot find. The Toolbar root is
 * reachable both through getRoot and through the toolbar field.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class IncludeHistoryToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout historySelectMenu;

  @NonNull
  public final TextView statusTextview;

  @NonNull
  public final TextView textTitle;

  /**
   * Refers to the same object as rootView; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  private IncludeHistoryToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout historySelectMenu, @NonNull TextView statusTextview,
      @NonNull TextView textTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.historySelectMenu = historySelectMenu;
    this.statusTextview = statusTextview;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHistoryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHistoryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent, and
    // the inflated view comes back rather than the parent.
    View root = inflater.inflate(R.layout.include_history_toolbar, parent, false);
    // Requires parent to be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHistoryToolbarBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.history_select_menu;
      // The lookup result is typed by the assignment, so a view with this id that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view exception.
      ConstraintLayout historySelectMenu = ViewBindings.findChildViewById(rootView, id);
      if (historySelectMenu == null) {
        break missingId;
      }

      id = R.id.status_textview;
      TextView statusTextview = ViewBindings.findChildViewById(rootView, id);
      if (statusTextview == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is not matched by the child search, so it is used by cast. A root that is not a
      // Toolbar throws ClassCastException here, after the four children were found.
      Toolbar toolbar = (Toolbar) rootView;

      return new IncludeHistoryToolbarBinding((Toolbar) rootView, btnClose, historySelectMenu,
          statusTextview, textTitle, toolbar);
    }
    // For example, a missing status_textview gives "Missing required view with ID:
    // com.lorrilia.im:id/status_textview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
