/*
 * Binds the fragment_new_idel layout to twenty-seven public view fields plus a private root.
 * Callers either inflate, which builds the tree and passes it to bind, or call bind on an existing
 * tree. bind searches for each child id in a fixed alphabetical order, remembers the id it is
 * looking for, and on the first miss jumps past the constructor call to throw a
 * NullPointerException naming that id. When every lookup succeeds, the root is cast to
 * ConstraintLayout and all views are handed to the private constructor by position.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentNewIdelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bandBanner, bandBannerBg and bandBannerText are looked up independently; bind does not check
   * how they nest, only that each exists somewhere below the root.
   */
  @NonNull
  public final ConstraintLayout bandBanner;

  @NonNull
  public final ConstraintLayout bandBannerBg;

  @NonNull
  public final TextView bandBannerText;

  /**
   * Declared TextView, so code using it gets TextView methods only; changing the layout element to
   * another class breaks the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final TextView btnBookList;

  /**
   * btnGoal and btnStart are ConstraintLayouts, not Button subclasses; anything set on them goes
   * through the ViewGroup API.
   */
  @NonNull
  public final ConstraintLayout btnGoal;

  @NonNull
  public final LinearLayout btnReservationBusiness;

  @NonNull
  public final LinearLayout btnReservationOneway;

  @NonNull
  public final LinearLayout btnReservationRental;

  @NonNull
  public final ImageButton btnSetFavorite;

  @NonNull
  public final ConstraintLayout btnStart;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout layoutFavorOther;

  /**
   * Plain View, as is llBottomPadding; only View methods such as visibility and layout params
   * apply.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llAlarm;

  @NonNull
  public final ConstraintLayout llBook;

  @NonNull
  public final View llBottomPadding;

  @NonNull
  public final ConstraintLayout llFavorite;

  @NonNull
  public final ConstraintLayout llUser;

  @NonNull
  public final ConstraintLayout reservationBookLayout;

  /**
   * reservationCount is a TextView; bind only locates it and sets no content, so its text is
   * whatever the layout or later callers give it.
   */
  @NonNull
  public final TextView reservationCount;

  /**
   * textDotGoal and textDotStart are ImageViews, not TextViews, so text cannot be set on them.
   */
  @NonNull
  public final ImageView textDotGoal;

  @NonNull
  public final ImageView textDotStart;

  @NonNull
  public final TextView textGoalResult;

  @NonNull
  public final TextView tvReservationTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvUser;

  /**
   * Arguments are positional and many share a type (ten ConstraintLayout parameters including the
   * root); swapping two of the same type still compiles, so the parameter order here, the field
   * list and the call in bind must change together.
   */
  private FragmentNewIdelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bandBanner, @NonNull ConstraintLayout bandBannerBg,
      @NonNull TextView bandBannerText, @NonNull TextView btnBookList,
      @NonNull ConstraintLayout btnGoal, @NonNull LinearLayout btnReservationBusiness,
      @NonNull LinearLayout btnReservationOneway, @NonNull LinearLayout btnReservationRental,
      @NonNull ImageButton btnSetFavorite, @NonNull ConstraintLayout btnStart,
      @NonNull ImageView ivArrow, @NonNull ImageView ivNotification,
      @NonNull LinearLayout layoutFavorOther, @NonNull View line,
      @NonNull ConstraintLayout llAlarm, @NonNull ConstraintLayout llBook,
      @NonNull View llBottomPadding, @NonNull ConstraintLayout llFavorite,
      @NonNull ConstraintLayout llUser, @NonNull ConstraintLayout reservationBookLayout,
      @NonNull TextView reservationCount, @NonNull ImageView textDotGoal,
      @NonNull ImageView textDotStart, @NonNull TextView textGoalResult,
      @NonNull TextView tvReservationTitle, @NonNull TextView tvStart, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.bandBanner = bandBanner;
    this.bandBannerBg = bandBannerBg;
    this.bandBannerText = bandBannerText;
    this.btnBookList = btnBookList;
    this.btnGoal = btnGoal;
    this.btnReservationBusiness = btnReservationBusiness;
    this.btnReservationOneway = btnReservationOneway;
    this.btnReservationRental = btnReservationRental;
    this.btnSetFavorite = btnSetFavorite;
    this.btnStart = btnStart;
    this.ivArrow = ivArrow;
    this.ivNotification = ivNotification;
    this.layoutFavorOther = layoutFavorOther;
    this.line = line;
    this.llAlarm = llAlarm;
    this.llBook = llBook;
    this.llBottomPadding = llBottomPadding;
    this.llFavorite = llFavorite;
    this.llUser = llUser;
    this.reservationBookLayout = reservationBookLayout;
    this.reservationCount = reservationCount;
    this.textDotGoal = textDotGoal;
    this.textDotStart = textDotStart;
    this.textGoalResult = textGoalResult;
    this.tvReservationTitle = tvReservationTitle;
    this.tvStart = tvStart;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentNewIdelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no LayoutParams and the view
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewIdelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, if given, only shapes the root's LayoutParams,
    // and attaching happens in the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_idel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewIdelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before searching, so after a break id names exactly the view that
      // was absent. Example: if every id up to btn_set_favorite resolves but btn_start does not,
      // the tenth lookup breaks with id equal to R.id.btn_start, and the seventeen remaining ids
      // are never searched.
      id = R.id.band_banner;
      ConstraintLayout bandBanner = ViewBindings.findChildViewById(rootView, id);
      if (bandBanner == null) {
        break missingId;
      }

      id = R.id.band_banner_bg;
      ConstraintLayout bandBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (bandBannerBg == null) {
        break missingId;
      }

      id = R.id.band_banner_text;
      TextView bandBannerText = ViewBindings.findChildViewById(rootView, id);
      if (bandBannerText == null) {
        break missingId;
      }

      id = R.id.btn_book_list;
      TextView btnBookList = ViewBindings.findChildViewById(rootView, id);
      if (btnBookList == null) {
        break missingId;
      }

      id = R.id.btn_goal;
      ConstraintLayout btnGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnGoal == null) {
        break missingId;
      }

      id = R.id.btn_reservation_business;
      LinearLayout btnReservationBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnReservationBusiness == null) {
        break missingId;
      }

      id = R.id.btn_reservation_oneway;
      LinearLayout btnReservationOneway = ViewBindings.findChildViewById(rootView, id);
      if (btnReservationOneway == null) {
        break missingId;
      }

      id = R.id.btn_reservation_rental;
      LinearLayout btnReservationRental = ViewBindings.findChildViewById(rootView, id);
      if (btnReservationRental == null) {
        break missingId;
      }

      id = R.id.btn_set_favorite;
      ImageButton btnSetFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnSetFavorite == null) {
        break missingId;
      }

      id = R.id.btn_start;
      ConstraintLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.layout_favor_other;
      LinearLayout layoutFavorOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorOther == null) {
        break missingId;
      }

      // R.id.line is also looked up by FragmentNewPassengerBinding; the search is confined to this
      // rootView's children, so only this layout's line is found.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_alarm;
      ConstraintLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llAlarm == null) {
        break missingId;
      }

      id = R.id.ll_book;
      ConstraintLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.ll_bottom_padding;
      View llBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPadding == null) {
        break missingId;
      }

      id = R.id.ll_favorite;
      ConstraintLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.ll_user;
      ConstraintLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.reservation_book_layout;
      ConstraintLayout reservationBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationBookLayout == null) {
        break missingId;
      }

      id = R.id.reservation_count;
      TextView reservationCount = ViewBindings.findChildViewById(rootView, id);
      if (reservationCount == null) {
        break missingId;
      }

      id = R.id.text_dot_goal;
      ImageView textDotGoal = ViewBindings.findChildViewById(rootView, id);
      if (textDotGoal == null) {
        break missingId;
      }

      id = R.id.text_dot_start;
      ImageView textDotStart = ViewBindings.findChildViewById(rootView, id);
      if (textDotStart == null) {
        break missingId;
      }

      id = R.id.text_goal_result;
      TextView textGoalResult = ViewBindings.findChildViewById(rootView, id);
      if (textGoalResult == null) {
        break missingId;
      }

      id = R.id.tv_reservation_title;
      TextView tvReservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTitle == null) {
        break missingId;
      }

      // tv_start is also looked up by FragmentNewCallingBinding; each bind call resolves it only
      // within the tree it was given.
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the cast throws ClassCastException
      // if the root is not a ConstraintLayout, and argument order must match the constructor's
      // parameter order.
      return new FragmentNewIdelBinding((ConstraintLayout) rootView, bandBanner, bandBannerBg,
          bandBannerText, btnBookList, btnGoal, btnReservationBusiness, btnReservationOneway,
          btnReservationRental, btnSetFavorite, btnStart, ivArrow, ivNotification, layoutFavorOther,
          line, llAlarm, llBook, llBottomPadding, llFavorite, llUser, reservationBookLayout,
          reservationCount, textDotGoal, textDotStart, textGoalResult, tvReservationTitle, tvStart,
          tvUser);
    }
    // Runs only after a break; getResourceName turns the stored id into its package:type/entry
    // name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
