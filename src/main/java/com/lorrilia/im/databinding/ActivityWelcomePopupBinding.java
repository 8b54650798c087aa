/*
 * Gives typed access to the views of the activity_welcome_popup layout: a button, three text views
 * and a LinearLayout title block under a RelativeLayout root. Both inflate overloads build the
 * tree and pass it to bind, which looks up each required child in a fixed order before
 * constructing the immutable binding. bind also works on a tree inflated elsewhere, and getRoot
 * hands back the root to display.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityWelcomePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView textWelcome;

  @NonNull
  public final TextView textWelcomeName;

  @NonNull
  public final TextView textWelcomeSir;

  @NonNull
  public final LinearLayout textWelcomeTitle;

  private ActivityWelcomePopupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull TextView textWelcome, @NonNull TextView textWelcomeName,
      @NonNull TextView textWelcomeSir, @NonNull LinearLayout textWelcomeTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.textWelcome = textWelcome;
    this.textWelcomeName = textWelcomeName;
    this.textWelcomeSir = textWelcomeSir;
    this.textWelcomeTitle = textWelcomeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching happens below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_welcome_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break leaves it holding the first absent ID.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.text_welcome;
      TextView textWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textWelcome == null) {
        break missingId;
      }

      id = R.id.text_welcome_name;
      TextView textWelcomeName = ViewBindings.findChildViewById(rootView, id);
      if (textWelcomeName == null) {
        break missingId;
      }

      id = R.id.text_welcome_sir;
      TextView textWelcomeSir = ViewBindings.findChildViewById(rootView, id);
      if (textWelcomeSir == null) {
        break missingId;
      }

      id = R.id.text_welcome_title;
      LinearLayout textWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWelcomeTitle == null) {
        break missingId;
      }

      return new ActivityWelcomePopupBinding((RelativeLayout) rootView, btnNext, textWelcome,
          textWelcomeName, textWelcomeSir, textWelcomeTitle);
    }
    // Reached only by a break. For example, a tree lacking text_welcome passes the btn_next check
    // and breaks at the second one, so the message carries the full resource name of text_welcome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
