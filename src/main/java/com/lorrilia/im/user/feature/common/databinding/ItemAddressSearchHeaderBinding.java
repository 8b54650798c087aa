/*
 * Binds the item_address_search_header layout, a LinearLayout root with a title text view and a
 * divider view. inflate builds the tree and hands it to bind. bind finds both children by id in
 * order and throws a NullPointerException naming the first one absent. Every field of a returned
 * binding is therefore set.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.common.R;

public final class ItemAddressSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final View viewLine;

  private ItemAddressSearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.searchTitle = searchTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the header root as the result. When attachToParent is true the root
    // is added afterwards, so the parent must be non-null.
    View root = inflater.inflate(R.layout.item_address_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSearchHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // search_title is checked before view_line, so if both are missing only search_title appears
      // in the error.
      id = R.id.search_title;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The divider is typed as a plain View, so any view class with this id passes.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws a ClassCastException
      // here.
      return new ItemAddressSearchHeaderBinding((LinearLayout) rootView, searchTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
