/*
 * Binds a header layout whose LinearLayout root holds a title TextView and a line View, exposing
 * them as typed fields. Both inflate overloads inflate the layout and pass the new root to bind,
 * which can also be called on a view inflated elsewhere. bind looks up every child before
 * constructing, so an instance only exists when all fields are non-null.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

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
    // Passing parent gives the root layout params suited to it, while false makes inflate return
    // the inflated root instead of the parent; attaching, when asked, is done below.
    View root = inflater.inflate(R.layout.item_address_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing ID; search_title is
    // checked before view_line.
    missingId: {
      id = R.id.search_title;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemAddressSearchHeaderBinding((LinearLayout) rootView, searchTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
