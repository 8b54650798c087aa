/*
 * Gives typed access to the outstanding guide layout: a ConstraintLayout root holding a close
 * image and three text views. inflate attaches to a parent only on request and then delegates to
 * bind. bind checks btn_close, tv_content, tv_go_history and tv_title in that order. It throws a
 * NullPointerException naming the first id it cannot find, so a binding exists only when all four
 * views are present.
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

public final class FragmentOutstandingGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoHistory;

  @NonNull
  public final TextView tvTitle;

  private FragmentOutstandingGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView tvContent, @NonNull TextView tvGoHistory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvContent = tvContent;
    this.tvGoHistory = tvGoHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutstandingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutstandingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not the parent, is returned. The parent is still used
    // for layout params.
    View root = inflater.inflate(R.layout.fragment_outstanding_guide, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutstandingGuideBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the throw after the block names the missing view.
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentOutstandingGuideBinding((ConstraintLayout) rootView, btnClose, tvContent,
          tvGoHistory, tvTitle);
    }
    // The message ends with the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
