/*
 * Inflates or wraps the add-card screen layout, whose root must be a RelativeLayout, and keeps
 * typed references to its button, texts, scroll view and containers. Both inflate overloads route
 * through bind. bind looks up each required child in a fixed order and stops at the first one that
 * is absent. The root doubles as layoutContainer, so that field needs no ID.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class ActivityAddCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout btnNextLayout;

  @NonNull
  public final TextView cardRegistrationDesc;

  @NonNull
  public final TextView cardRegistrationTitle;

  /**
   * The same object as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout secretKey;

  /**
   * Reached only from bind after all six lookups returned non-null views.
   */
  private ActivityAddCardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout btnNextLayout, @NonNull TextView cardRegistrationDesc,
      @NonNull TextView cardRegistrationTitle, @NonNull RelativeLayout layoutContainer,
      @NonNull ScrollView scrollView, @NonNull LinearLayout secretKey) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextLayout = btnNextLayout;
    this.cardRegistrationDesc = cardRegistrationDesc;
    this.cardRegistrationTitle = cardRegistrationTitle;
    this.layoutContainer = layoutContainer;
    this.scrollView = scrollView;
    this.secretKey = secretKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root's layout params are built against the parent, but it is added only through addView. A
   * true attachToParent with a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookup order decides which missing view gets reported. If both btn_next and secret_key
    // are absent, only btn_next is named, because the block exits at the first null.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_next_layout;
      LinearLayout btnNextLayout = rootView.findViewById(id);
      if (btnNextLayout == null) {
        break missingId;
      }

      id = R.id.card_registration_desc;
      TextView cardRegistrationDesc = rootView.findViewById(id);
      if (cardRegistrationDesc == null) {
        break missingId;
      }

      id = R.id.card_registration_title;
      TextView cardRegistrationTitle = rootView.findViewById(id);
      if (cardRegistrationTitle == null) {
        break missingId;
      }

      // Coming after four successful lookups, a root of the wrong type surfaces as a
      // ClassCastException only once those views exist. Otherwise the missing-view exception comes
      // first.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secret_key;
      LinearLayout secretKey = rootView.findViewById(id);
      if (secretKey == null) {
        break missingId;
      }

      return new ActivityAddCardBinding((RelativeLayout) rootView, btnNext, btnNextLayout,
          cardRegistrationDesc, cardRegistrationTitle, layoutContainer, scrollView, secretKey);
    }
    // id holds the last ID tried, which is the one that returned null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
