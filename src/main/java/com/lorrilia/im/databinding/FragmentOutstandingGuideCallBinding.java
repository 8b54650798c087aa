/*
 * Gives typed access to the outstanding guide-call layout: a ConstraintLayout root with a close
 * image and four text views. It differs from the plain guide binding only by the extra
 * tv_go_confirm view. inflate attaches to a parent only on request and then calls bind. bind looks
 * up btn_close, tv_content, tv_go_confirm, tv_go_history and tv_title in that order, and throws a
 * NullPointerException naming the first id not found.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentOutstandingGuideCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoConfirm;

  @NonNull
  public final TextView tvGoHistory;

  @NonNull
  public final TextView tvTitle;

  private FragmentOutstandingGuideCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView tvContent, @NonNull TextView tvGoConfirm,
      @NonNull TextView tvGoHistory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvContent = tvContent;
    this.tvGoConfirm = tvGoConfirm;
    this.tvGoHistory = tvGoHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutstandingGuideCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutstandingGuideCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root is returned. The parent supplies only layout
    // params.
    View root = inflater.inflate(R.layout.fragment_outstanding_guide_call, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutstandingGuideCallBinding bind(@NonNull View rootView) {
    // id records the id being checked, so a break leaves it naming the absent view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This view is checked between tv_content and tv_go_history. If it is missing, the error
      // names tv_go_confirm even when later views are also absent.
      id = R.id.tv_go_confirm;
      TextView tvGoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvGoConfirm == null) {
        break missingId;
      }

      id = R.id.tv_go_history;
      TextView tvGoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentOutstandingGuideCallBinding((ConstraintLayout) rootView, btnClose,
          tvContent, tvGoConfirm, tvGoHistory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
