/*
 * Binds the item_address_search_footer layout, whose root is itself a single TextView. There are
 * no children to look up, so bind only checks the root for null and casts it. searchTitle and the
 * root are the same object.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.user.feature.common.R;

public final class ItemAddressSearchFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchTitle;

  private ItemAddressSearchFooterBinding(@NonNull TextView rootView,
      @NonNull TextView searchTitle) {
    this.rootView = rootView;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_search_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSearchFooterBinding bind(@NonNull View rootView) {
    // This guards a null root explicitly because, unlike the other bindings, there is no child
    // lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // searchTitle is the root cast to TextView, so a root of any other type throws a
    // ClassCastException. Both fields then hold the same view.
    TextView searchTitle = (TextView) rootView;

    return new ItemAddressSearchFooterBinding((TextView) rootView, searchTitle);
  }
}
