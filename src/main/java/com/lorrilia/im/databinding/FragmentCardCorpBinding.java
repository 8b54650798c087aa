/*
 * Binds fragment_card_corp, a LinearLayout root holding two buttons, to typed fields. Either
 * inflate method creates the tree and passes it to bind. bind finds both buttons by id and throws
 * a NullPointerException naming the first one it cannot find, so a returned binding always has
 * both set.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentCardCorpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDontHaveIt;

  @NonNull
  public final Button btnHaveIt;

  /**
   * Private, so only bind creates instances, after both lookups have succeeded.
   */
  private FragmentCardCorpBinding(@NonNull LinearLayout rootView, @NonNull Button btnDontHaveIt,
      @NonNull Button btnHaveIt) {
    this.rootView = rootView;
    this.btnDontHaveIt = btnDontHaveIt;
    this.btnHaveIt = btnHaveIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardCorpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardCorpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than parent. Asking to attach
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_card_corp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardCorpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order decides what is reported: if both buttons are absent, only btn_dont_have_it is named,
    // because its lookup runs first.
    missingId: {
      id = R.id.btn_dont_have_it;
      Button btnDontHaveIt = ViewBindings.findChildViewById(rootView, id);
      if (btnDontHaveIt == null) {
        break missingId;
      }

      id = R.id.btn_have_it;
      Button btnHaveIt = ViewBindings.findChildViewById(rootView, id);
      if (btnHaveIt == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new FragmentCardCorpBinding((LinearLayout) rootView, btnDontHaveIt, btnHaveIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
