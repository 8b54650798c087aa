/*
 * Holds direct references to the eighteen required child views of the favorite-search layout
 * beneath a ConstraintLayout root. A caller either inflates the layout, which hands the new tree
 * to bind, or calls bind on a tree it already has. bind resolves every view by id in a fixed
 * sequence, stops at the first one absent and throws with that view's resource name. Otherwise it
 * passes all views to the private constructor, so a built binding never holds a null field.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.common.R;

/**
 * A view binding for {@code R.layout.fragment_favorite_search}.
 */
public final class FragmentFavoriteSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and never exposed as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final, non-null once bind succeeds, and points into the same tree as
   * rootView.
   */
  @NonNull
  public final AppCompatEditText editSearchAddress;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imgAddFavorPlace;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutFavorOther;

  @NonNull
  public final LinearLayout layoutRecentSearch;

  @NonNull
  public final FrameLayout layoutSearchAddress;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout llFavorite;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView textRecentEmptyResult;

  @NonNull
  public final TextView textSearchEmptyResult;

  @NonNull
  public final TextView textSettingHistoryPlace;

  @NonNull
  public final TextView tvRecentPlace;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentFavoriteSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editSearchAddress,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imgAddFavorPlace,
      @NonNull ImageView imgBack, @NonNull ImageView imgClear, @NonNull ImageView imgMap,
      @NonNull ConstraintLayout layoutAddress, @NonNull LinearLayout layoutFavorOther,
      @NonNull LinearLayout layoutRecentSearch, @NonNull FrameLayout layoutSearchAddress,
      @NonNull ConstraintLayout layoutTop, @NonNull ConstraintLayout llFavorite,
      @NonNull RecyclerView rvRecentSearch, @NonNull RecyclerView rvSearchResult,
      @NonNull TextView textRecentEmptyResult, @NonNull TextView textSearchEmptyResult,
      @NonNull TextView textSettingHistoryPlace, @NonNull TextView tvRecentPlace) {
    this.rootView = rootView;
    this.editSearchAddress = editSearchAddress;
    this.horizontalScrollView = horizontalScrollView;
    this.imgAddFavorPlace = imgAddFavorPlace;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgMap = imgMap;
    this.layoutAddress = layoutAddress;
    this.layoutFavorOther = layoutFavorOther;
    this.layoutRecentSearch = layoutRecentSearch;
    this.layoutSearchAddress = layoutSearchAddress;
    this.layoutTop = layoutTop;
    this.llFavorite = llFavorite;
    this.rvRecentSearch = rvRecentSearch;
    this.rvSearchResult = rvSearchResult;
    this.textRecentEmptyResult = textRecentEmptyResult;
    this.textSearchEmptyResult = textSearchEmptyResult;
    this.textSettingHistoryPlace = textSettingHistoryPlace;
    this.tvRecentPlace = tvRecentPlace;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; attaching happens on the next lines,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favorite_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view handed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteSearchBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when the block is left early it names
    // the view that was not found.
    int id;
    // Lookups run in field order and the first miss ends the search, so if img_back and img_map
    // are both absent the message names only img_back.
    missingId: {
      id = R.id.edit_search_address;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // type under this id throws ClassCastException rather than reporting a missing view.
      AppCompatEditText editSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (editSearchAddress == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.img_add_favor_place;
      ImageView imgAddFavorPlace = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFavorPlace == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_favor_other;
      LinearLayout layoutFavorOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorOther == null) {
        break missingId;
      }

      id = R.id.layout_recent_search;
      LinearLayout layoutRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_address;
      FrameLayout layoutSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchAddress == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_favorite;
      ConstraintLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.rv_recent_search;
      RecyclerView rvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.text_recent_empty_result;
      TextView textRecentEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (textRecentEmptyResult == null) {
        break missingId;
      }

      id = R.id.text_search_empty_result;
      TextView textSearchEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (textSearchEmptyResult == null) {
        break missingId;
      }

      id = R.id.text_setting_history_place;
      TextView textSettingHistoryPlace = ViewBindings.findChildViewById(rootView, id);
      if (textSettingHistoryPlace == null) {
        break missingId;
      }

      id = R.id.tv_recent_place;
      TextView tvRecentPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentPlace == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentFavoriteSearchBinding((ConstraintLayout) rootView, editSearchAddress,
          horizontalScrollView, imgAddFavorPlace, imgBack, imgClear, imgMap, layoutAddress,
          layoutFavorOther, layoutRecentSearch, layoutSearchAddress, layoutTop, llFavorite,
          rvRecentSearch, rvSearchResult, textRecentEmptyResult, textSearchEmptyResult,
          textSettingHistoryPlace, tvRecentPlace);
    }
    // Only a lookup that returned null gets here; getResourceName turns the stored id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, and its text carries the resource name just
    // resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
