/*
 * Binds the views of the fragment_main_setting layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one absent,
 * throwing a NullPointerException that names it. Only when every lookup succeeds does bind call
 * the private constructor, so an instance holds a non-null reference in every field. The include2
 * child is wrapped in its own IncludeLineBinding rather than stored as a plain view.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.flipperview.BannerFlipperView;

/**
 * Instances come only from bind, because the constructor is private; the fields are public final,
 * so callers read views directly but cannot reassign them after binding.
 */
public final class FragmentMainSettingBinding implements ViewBinding {
  /**
   * The layout's outermost view, the same object that was passed to bind; it is private and
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imgArrow;

  /**
   * A nested binding built from the view with id include2, so the included layout's own children
   * are reached through this object rather than through this class.
   */
  @NonNull
  public final IncludeLineBinding include2;

  @NonNull
  public final ConstraintLayout layoutAddFind;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final BannerFlipperView menuBanner;

  @NonNull
  public final TextView momUsing;

  @NonNull
  public final ConstraintLayout pointLayout;

  @NonNull
  public final ScrollView scrollView4;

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

  @NonNull
  public final View view12;

  /**
   * Only stores references; every null check has already happened in bind before this runs, which
   * is what lets the parameters be marked NonNull.
   */
  private FragmentMainSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View accountLine,
      @NonNull ConstraintLayout bannerLayout, @NonNull LinearLayout btnBusinessAuth,
      @NonNull LinearLayout btnMom, @NonNull ImageButton btnUpdate,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ImageView imageView11,
      @NonNull ImageView imgArrow, @NonNull IncludeLineBinding include2,
      @NonNull ConstraintLayout layoutAddFind, @NonNull ConstraintLayout layoutProfile,
      @NonNull LinearLayout layoutSetting, @NonNull LinearLayout llMenu,
      @NonNull BannerFlipperView menuBanner, @NonNull TextView momUsing,
      @NonNull ConstraintLayout pointLayout, @NonNull ScrollView scrollView4,
      @NonNull TextView textSettings, @NonNull TextView textSupport, @NonNull TextView textUserName,
      @NonNull TextView textUserPhone, @NonNull TextView tvImomTitle,
      @NonNull TextView tvPointBusiness, @NonNull TextView tvPointPrivate, @NonNull View view12) {
    this.rootView = rootView;
    this.accountLine = accountLine;
    this.bannerLayout = bannerLayout;
    this.btnBusinessAuth = btnBusinessAuth;
    this.btnMom = btnMom;
    this.btnUpdate = btnUpdate;
    this.constraintLayout7 = constraintLayout7;
    this.imageView11 = imageView11;
    this.imgArrow = imgArrow;
    this.include2 = include2;
    this.layoutAddFind = layoutAddFind;
    this.layoutProfile = layoutProfile;
    this.layoutSetting = layoutSetting;
    this.llMenu = llMenu;
    this.menuBanner = menuBanner;
    this.momUsing = momUsing;
    this.pointLayout = pointLayout;
    this.scrollView4 = scrollView4;
    this.textSettings = textSettings;
    this.textSupport = textSupport;
    this.textUserName = textUserName;
    this.textUserPhone = textUserPhone;
    this.tvImomTitle = tvImomTitle;
    this.tvPointBusiness = tvPointBusiness;
    this.tvPointPrivate = tvPointPrivate;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object bind received, already cast to ConstraintLayout when the
    // instance was built.
    return rootView;
  }

  @NonNull
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from XML are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below, because LayoutInflater returns
    // the parent instead of the new root when it attaches, and bind needs the layout root; passing
    // parent still lets the inflater generate layout params.
    View root = inflater.inflate(R.layout.fragment_main_setting, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSettingBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup so that, after a break, it still holds the id of the view
    // that failed.
    int id;
    // Labeled block: any missing view breaks out to the throw below, and only a complete set of
    // views reaches the return inside; for example, if btn_mom is absent, the first three views
    // are found and discarded, and the message names btn_mom even if later views are missing too.
    missingId: {
      id = R.id.account_line;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id, which is what triggers the break.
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

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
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

      id = R.id.include2;
      // Looked up as a plain View because only the included layout's root carries this id;
      // IncludeLineBinding.bind then resolves that layout's own children.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      IncludeLineBinding binding_include2 = IncludeLineBinding.bind(include2);

      id = R.id.layout_add_find;
      ConstraintLayout layoutAddFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFind == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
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

      id = R.id.mom_using;
      TextView momUsing = ViewBindings.findChildViewById(rootView, id);
      if (momUsing == null) {
        break missingId;
      }

      id = R.id.point_layout;
      ConstraintLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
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

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; it runs only after all lookups
      // succeed, so a different root type fails here with ClassCastException rather than with a
      // missing-view error.
      return new FragmentMainSettingBinding((ConstraintLayout) rootView, accountLine, bannerLayout,
          btnBusinessAuth, btnMom, btnUpdate, constraintLayout7, imageView11, imgArrow,
          binding_include2, layoutAddFind, layoutProfile, layoutSetting, llMenu, menuBanner,
          momUsing, pointLayout, scrollView4, textSettings, textSupport, textUserName,
          textUserPhone, tvImomTitle, tvPointBusiness, tvPointPrivate, view12);
    }
    // Reached only through a break. The numeric id becomes its resource name, for example
    // com.lorrilia.im:id/account_line, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
