/*
 * Wraps the eighteen views of the fragment_favorite_search layout in typed final fields: an
 * address input, icons, containers, two lists and their empty-result texts. inflate always creates
 * the view tree detached, optionally adds it to a parent, and then delegates to bind. bind looks
 * up each child below the root in a fixed order and throws at the first one that is absent.
 * Otherwise it passes every view to the private constructor, which only stores them. The binding
 * sets no listeners, text or adapters, so configuring the views is left to the caller.
 */
package com.lorrilia.im.databinding;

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

import com.lorrilia.im.R;

public final class FragmentFavoriteSearchBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Only stored here; no adapter or layout manager is set by this class, for this list or the one
   * below.
   */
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
   * Private so that instances come only from bind, after every view was found non-null.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static FragmentFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the returned view
    // is the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_favorite_search, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id still
    // set to the view just looked up.
    missingId: {
      id = R.id.edit_search_address;
      // The generic result is cast to AppCompatEditText at this assignment, so a view with this id
      // but of another class throws ClassCastException before the null check runs.
      AppCompatEditText editSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (editSearchAddress == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported; if img_back and tv_recent_place
      // are both absent, img_back is named because it is looked up first.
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
      // The declared type ConstraintLayout, not the ll prefix of the name, is what the found view
      // must match.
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

      // Reached only when all eighteen lookups succeeded; the cast fails with ClassCastException
      // if the layout root is some other class.
      return new FragmentFavoriteSearchBinding((ConstraintLayout) rootView, editSearchAddress,
          horizontalScrollView, imgAddFavorPlace, imgBack, imgClear, imgMap, layoutAddress,
          layoutFavorOther, layoutRecentSearch, layoutSearchAddress, layoutTop, llFavorite,
          rvRecentSearch, rvSearchResult, textRecentEmptyResult, textSearchEmptyResult,
          textSettingHistoryPlace, tvRecentPlace);
    }
    // getResourceName gives the full name, package:type/entry, so the message reads like "Missing
    // required view with ID: com.lorrilia.im:id/img_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
