/*
 * Inflates or wraps the item_route_recommand layout and exposes five of its child views as typed
 * final fields, next to a ConstraintLayout root. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order and either builds the binding in one step or throws at the
 * first absent child, so a constructed instance never holds a null view.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorrilia.im.R;

public final class ItemRouteRecommandBinding implements ViewBinding {
  /**
   * getRoot returns this root. bind casts the view to ConstraintLayout before storing it, so a
   * layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ShimmerFrameLayout sflSample;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemRouteRecommandBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llItem,
      @NonNull ShimmerFrameLayout sflSample, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.sflSample = sflSample;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteRecommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens on the next line only when asked, so
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_route_recommand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteRecommandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when a lookup returns null and the block is left early, id
    // still names the view that was not found. For example, if tv_price is absent, llItem and
    // sflSample resolve, id holds R.id.tv_price, and the message below ends with the resource name
    // of tv_price.
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.sfl_sample;
      ShimmerFrameLayout sflSample = ViewBindings.findChildViewById(rootView, id);
      if (sflSample == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemRouteRecommandBinding((ConstraintLayout) rootView, llItem, sflSample, tvPrice,
          tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
