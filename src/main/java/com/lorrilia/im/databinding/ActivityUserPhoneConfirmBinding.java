/*
 * Gathers the phone confirmation layout into one immutable object: three action views, a guide
 * line, the toolbar include, the confirmation include and the scroll container. inflate creates
 * the layout and forwards its root to bind. bind makes eight ID lookups in declaration order and
 * wraps the two includes through IncludeToolbarBinding.bind and
 * IncludeUserPhoneConfirmBinding.bind. The first null lookup stops bind and throws a
 * NullPointerException carrying that view's resource name; otherwise layoutContainer and the root
 * are the same RelativeLayout.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityUserPhoneConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLoginPw;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView btnRetry;

  /**
   * Typed only as View, so any view carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Set by casting the root, so this is the view getRoot returns, not a separately found child.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutContents;

  @NonNull
  public final IncludeUserPhoneConfirmBinding layoutUserPhoneConfirm;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityUserPhoneConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLoginPw, @NonNull Button btnNext, @NonNull TextView btnRetry,
      @NonNull View guideLine, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull RelativeLayout layoutContainer, @NonNull FrameLayout layoutContents,
      @NonNull IncludeUserPhoneConfirmBinding layoutUserPhoneConfirm,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnLoginPw = btnLoginPw;
    this.btnNext = btnNext;
    this.btnRetry = btnRetry;
    this.guideLine = guideLine;
    this.includeToolbar = includeToolbar;
    this.layoutContainer = layoutContainer;
    this.layoutContents = layoutContents;
    this.layoutUserPhoneConfirm = layoutUserPhoneConfirm;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is left to addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_phone_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPhoneConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its ID in id, so a break leaves id pointing at the view that
    // failed.
    missingId: {
      id = R.id.btn_login_pw;
      // The generic lookup casts to TextView on assignment, so a view with this ID of an unrelated
      // type throws ClassCastException.
      TextView btnLoginPw = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginPw == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.guide_line;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Only the include's root is looked up here; IncludeToolbarBinding.bind handles the views
      // inside it.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      // A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layout_contents;
      FrameLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layout_user_phone_confirm;
      View layoutUserPhoneConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPhoneConfirm == null) {
        break missingId;
      }
      IncludeUserPhoneConfirmBinding binding_layoutUserPhoneConfirm = IncludeUserPhoneConfirmBinding.bind(layoutUserPhoneConfirm);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, so no field of the new binding is null.
      return new ActivityUserPhoneConfirmBinding((RelativeLayout) rootView, btnLoginPw, btnNext,
          btnRetry, guideLine, binding_includeToolbar, layoutContainer, layoutContents,
          binding_layoutUserPhoneConfirm, scrollView);
    }
    // If btn_retry is absent, the two lookups before it succeed, id stays R.id.btn_retry, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
