/*
 * Binds the activity_change_user_phone_confirm layout, a RelativeLayout with two LinkTextView
 * links, a next button, a content frame, a bottom bar and an included toolbar, to final fields.
 * The inflate methods create the tree and call bind. bind resolves each ID in order and wraps the
 * toolbar include in its own binding before the private constructor stores everything. A missing
 * view ends bind with an exception, never a partial object.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.textview.LinkTextView;

public final class ActivityChangeUserPhoneConfirmBinding implements ViewBinding {
  /**
   * The root handed to bind. layoutContainer is the same object, because bind casts the root
   * rather than looking up a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the custom LinkTextView, not a Button, so the view at btn_login_pw must be that class
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final LinkTextView btnLoginPw;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinkTextView btnRetry;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutContents;

  @NonNull
  public final LinearLayout llBottoms;

  private ActivityChangeUserPhoneConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinkTextView btnLoginPw, @NonNull Button btnNext, @NonNull LinkTextView btnRetry,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull RelativeLayout layoutContainer,
      @NonNull FrameLayout layoutContents, @NonNull LinearLayout llBottoms) {
    this.rootView = rootView;
    this.btnLoginPw = btnLoginPw;
    this.btnNext = btnNext;
    this.btnRetry = btnRetry;
    this.includeToolbar = includeToolbar;
    this.layoutContainer = layoutContainer;
    this.layoutContents = layoutContents;
    this.llBottoms = llBottoms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for callers with no container: nothing is attached and no parent layout params apply.
   */
  @NonNull
  public static ActivityChangeUserPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUserPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the layout's own root. A true attachToParent
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_change_user_phone_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUserPhoneConfirmBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so a break leaves the ID of the first missing view here.
    int id;
    // Any failed lookup breaks to the throw below. The constructor runs only after all six lookups
    // succeed.
    missingId: {
      id = R.id.btn_login_pw;
      LinkTextView btnLoginPw = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginPw == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      LinkTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is bound after its null check, so IncludeToolbarBinding.bind always gets a
      // real view.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      // Comes from the root itself, so this step can only fail by ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layout_contents;
      FrameLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.ll_bottoms;
      LinearLayout llBottoms = ViewBindings.findChildViewById(rootView, id);
      if (llBottoms == null) {
        break missingId;
      }

      return new ActivityChangeUserPhoneConfirmBinding((RelativeLayout) rootView, btnLoginPw,
          btnNext, btnRetry, binding_includeToolbar, layoutContainer, layoutContents, llBottoms);
    }
    // Looks up the readable name of the failing ID, for example one ending in :id/ll_bottoms when
    // the bottom bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
