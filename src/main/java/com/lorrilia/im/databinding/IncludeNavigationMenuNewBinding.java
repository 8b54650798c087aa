/*
 * Wraps the include_navigation_menu_new layout. It inflates or accepts a root view, finds 23
 * required child views by id, and exposes them as public final fields next to the LinearLayout
 * root. Both inflate overloads end in bind. bind runs every lookup in one fixed order and calls
 * the private constructor only when all of them succeed. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The menu_line child is held through
 * an IncludeLineBinding rather than as a plain view, and the object keeps only these final
 * references.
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
import com.lorrilia.im.view.customview.flipperview.BannerFlipperView;

public final class IncludeNavigationMenuNewBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to LinearLayout, so getRoot can hand it
   * back without a cast or lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor. The constructor is reached only
   * after bind's null checks pass, so none of these fields is null on a built instance.
   */
  @NonNull
  public final View accountLine;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final LinearLayout btnBusinessAuth;

  @NonNull
  public final LinearLayout btnMom;

  @NonNull
  public final ImageButton btnUpdate;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout layoutAddFiend;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final BannerFlipperView menuBanner;

  /**
   * Holds the IncludeLineBinding that bind builds from the menu_line child, not the child view
   * itself.
   */
  @NonNull
  public final IncludeLineBinding menuLine;

  @NonNull
  public final TextView momUsing;

  @NonNull
  public final LinearLayout naviBottomPadding;

  @NonNull
  public final LinearLayout naviTopPadding;

  @NonNull
  public final ConstraintLayout pointLayout;

  @NonNull
  public final TextView textSettings;

  @NonNull
  public final TextView textSupport;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textUserPhone;

  @NonNull
  public final TextView tvImomTitle;

  @NonNull
  public final TextView tvPointBusiness;

  @NonNull
  public final TextView tvPointPrivate;

  /**
   * Private, so the only way to get an instance is through bind after every required view has been
   * found.
   */
  private IncludeNavigationMenuNewBinding(@NonNull LinearLayout rootView,
      @NonNull View accountLine, @NonNull ConstraintLayout bannerLayout,
      @NonNull LinearLayout btnBusinessAuth, @NonNull LinearLayout btnMom,
      @NonNull ImageButton btnUpdate, @NonNull ImageView imageView11, @NonNull ImageView imgArrow,
      @NonNull LinearLayout layoutAddFiend, @NonNull LinearLayout layoutProfile,
      @NonNull LinearLayout llMenu, @NonNull BannerFlipperView menuBanner,
      @NonNull IncludeLineBinding menuLine, @NonNull TextView momUsing,
      @NonNull LinearLayout naviBottomPadding, @NonNull LinearLayout naviTopPadding,
      @NonNull ConstraintLayout pointLayout, @NonNull TextView textSettings,
      @NonNull TextView textSupport, @NonNull TextView textUserName, @NonNull TextView textUserPhone,
      @NonNull TextView tvImomTitle, @NonNull TextView tvPointBusiness,
      @NonNull TextView tvPointPrivate) {
    this.rootView = rootView;
    this.accountLine = accountLine;
    this.bannerLayout = bannerLayout;
    this.btnBusinessAuth = btnBusinessAuth;
    this.btnMom = btnMom;
    this.btnUpdate = btnUpdate;
    this.imageView11 = imageView11;
    this.imgArrow = imgArrow;
    this.layoutAddFiend = layoutAddFiend;
    this.layoutProfile = layoutProfile;
    this.llMenu = llMenu;
    this.menuBanner = menuBanner;
    this.menuLine = menuLine;
    this.momUsing = momUsing;
    this.naviBottomPadding = naviBottomPadding;
    this.naviTopPadding = naviTopPadding;
    this.pointLayout = pointLayout;
    this.textSettings = textSettings;
    this.textSupport = textSupport;
    this.textUserName = textUserName;
    this.textUserPhone = textUserPhone;
    this.tvImomTitle = tvImomTitle;
    this.tvPointBusiness = tvPointBusiness;
    this.tvPointPrivate = tvPointPrivate;
  }

  /**
   * Meets the ViewBinding contract by returning the root stored at construction, typed as
   * LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static IncludeNavigationMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater, and attaching is done afterwards with
   * addView. So attachToParent may be true only when parent is non-null; otherwise parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static IncludeNavigationMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root. With true it would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.include_navigation_menu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each required id in the order below. The first lookup that
   * returns null leaves id set and jumps past the return to the throw. Example: if both btn_mom
   * and ll_menu are absent, the jump happens at btn_mom, so ll_menu is never searched and only
   * btn_mom appears in the message.
   */
  @NonNull
  public static IncludeNavigationMenuNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account_line;
      View accountLine = ViewBindings.findChildViewById(rootView, id);
      if (accountLine == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btn_business_auth;
      LinearLayout btnBusinessAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessAuth == null) {
        break missingId;
      }

      id = R.id.btn_mom;
      LinearLayout btnMom = ViewBindings.findChildViewById(rootView, id);
      if (btnMom == null) {
        break missingId;
      }

      id = R.id.btn_update;
      ImageButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layout_add_fiend;
      LinearLayout layoutAddFiend = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFiend == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.menu_banner;
      BannerFlipperView menuBanner = ViewBindings.findChildViewById(rootView, id);
      if (menuBanner == null) {
        break missingId;
      }

      id = R.id.menu_line;
      View menuLine = ViewBindings.findChildViewById(rootView, id);
      if (menuLine == null) {
        break missingId;
      }
      // Wraps the found menu_line view right away, before the remaining lookups run. The wrapper,
      // not the raw view, is what reaches the constructor.
      IncludeLineBinding binding_menuLine = IncludeLineBinding.bind(menuLine);

      id = R.id.mom_using;
      TextView momUsing = ViewBindings.findChildViewById(rootView, id);
      if (momUsing == null) {
        break missingId;
      }

      id = R.id.navi_bottom_padding;
      LinearLayout naviBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (naviBottomPadding == null) {
        break missingId;
      }

      id = R.id.navi_top_padding;
      LinearLayout naviTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (naviTopPadding == null) {
        break missingId;
      }

      id = R.id.point_layout;
      ConstraintLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.text_settings;
      TextView textSettings = ViewBindings.findChildViewById(rootView, id);
      if (textSettings == null) {
        break missingId;
      }

      id = R.id.text_support;
      TextView textSupport = ViewBindings.findChildViewById(rootView, id);
      if (textSupport == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_user_phone;
      TextView textUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (textUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_imom_title;
      TextView tvImomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImomTitle == null) {
        break missingId;
      }

      id = R.id.tv_point_business;
      TextView tvPointBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvPointBusiness == null) {
        break missingId;
      }

      id = R.id.tv_point_private;
      TextView tvPointPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPointPrivate == null) {
        break missingId;
      }

      // Reachable only when every lookup above found a view. The root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new IncludeNavigationMenuNewBinding((LinearLayout) rootView, accountLine,
          bannerLayout, btnBusinessAuth, btnMom, btnUpdate, imageView11, imgArrow, layoutAddFiend,
          layoutProfile, llMenu, menuBanner, binding_menuLine, momUsing, naviBottomPadding,
          naviTopPadding, pointLayout, textSettings, textSupport, textUserName, textUserPhone,
          tvImomTitle, tvPointBusiness, tvPointPrivate);
    }
    // Turns the numeric id left by the last assignment before the break into its full resource
    // name (package:type/entry), so the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
