/*
 * Gives typed, non-null access to the NestedScrollView root and sixteen child views of the
 * fragment_business_guide layout, which mixes images, text, a button, two ConstraintLayouts, a
 * LinearLayout and a RecyclerView. Callers use inflate to create the view tree and bind it in one
 * step, or call bind on a view that already holds this layout. bind checks every id in field order
 * and builds the object only when all sixteen are present. The first missing id ends the process
 * with a NullPointerException naming that id. The object only holds references: it sets no
 * content, adapters or listeners.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentBusinessGuideBinding implements ViewBinding {
  /**
   * bind casts the given view to NestedScrollView, so a layout whose top element has another type
   * throws ClassCastException instead of binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bgBusinessMain;

  @NonNull
  public final Button btnBusinessAuth;

  @NonNull
  public final ConstraintLayout btnBusinessEnquire;

  @NonNull
  public final TextView businessColor;

  @NonNull
  public final TextView businessDesc;

  /**
   * Only the reference is kept. No adapter or layout manager is attached here, so the caller must
   * supply both before any item can appear.
   */
  @NonNull
  public final RecyclerView businessImgRecyclerview;

  @NonNull
  public final TextView businessTitle;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ConstraintLayout layoutIntroMain;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView25;

  private FragmentBusinessGuideBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bgBusinessMain, @NonNull Button btnBusinessAuth,
      @NonNull ConstraintLayout btnBusinessEnquire, @NonNull TextView businessColor,
      @NonNull TextView businessDesc, @NonNull RecyclerView businessImgRecyclerview,
      @NonNull TextView businessTitle, @NonNull ImageView imLogo, @NonNull ImageView imageView12,
      @NonNull ImageView imageView15, @NonNull ConstraintLayout layoutIntroMain,
      @NonNull LinearLayout linearLayout6, @NonNull TextView textView19,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView25) {
    this.rootView = rootView;
    this.bgBusinessMain = bgBusinessMain;
    this.btnBusinessAuth = btnBusinessAuth;
    this.btnBusinessEnquire = btnBusinessEnquire;
    this.businessColor = businessColor;
    this.businessDesc = businessDesc;
    this.businessImgRecyclerview = businessImgRecyclerview;
    this.businessTitle = businessTitle;
    this.imLogo = imLogo;
    this.imageView12 = imageView12;
    this.imageView15 = imageView15;
    this.layoutIntroMain = layoutIntroMain;
    this.linearLayout6 = linearLayout6;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root, which bind must receive, rather than the
    // parent. parent still provides layout params when present. With attachToParent true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_business_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error path. id is always reassigned just before its lookup, so after a break it names
    // the view that was missing.
    missingId: {
      id = R.id.bg_business_main;
      // The result type comes from the assignment target. A view with this id but a different
      // class throws ClassCastException here, not the missing-id error.
      ImageView bgBusinessMain = ViewBindings.findChildViewById(rootView, id);
      if (bgBusinessMain == null) {
        break missingId;
      }

      id = R.id.btn_business_auth;
      Button btnBusinessAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessAuth == null) {
        break missingId;
      }

      id = R.id.btn_business_enquire;
      // A ConstraintLayout is expected under this id, so the layout element must be a
      // ConstraintLayout or a subclass of it for the cast to succeed.
      ConstraintLayout btnBusinessEnquire = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessEnquire == null) {
        break missingId;
      }

      id = R.id.business_color;
      TextView businessColor = ViewBindings.findChildViewById(rootView, id);
      if (businessColor == null) {
        break missingId;
      }

      id = R.id.business_desc;
      TextView businessDesc = ViewBindings.findChildViewById(rootView, id);
      if (businessDesc == null) {
        break missingId;
      }

      id = R.id.business_img_recyclerview;
      RecyclerView businessImgRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (businessImgRecyclerview == null) {
        break missingId;
      }

      id = R.id.business_title;
      TextView businessTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessTitle == null) {
        break missingId;
      }

      id = R.id.im_logo;
      ImageView imLogo = ViewBindings.findChildViewById(rootView, id);
      if (imLogo == null) {
        break missingId;
      }

      // The remaining ids are checked the same way, one after another. Any single absent view
      // aborts the whole binding, even if all later ones exist.
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.layout_intro_main;
      ConstraintLayout layoutIntroMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroMain == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // Construction is reached only after all sixteen lookups succeed, which is what lets every
      // public field keep its NonNull promise.
      return new FragmentBusinessGuideBinding((NestedScrollView) rootView, bgBusinessMain,
          btnBusinessAuth, btnBusinessEnquire, businessColor, businessDesc, businessImgRecyclerview,
          businessTitle, imLogo, imageView12, imageView15, layoutIntroMain, linearLayout6,
          textView19, textView21, textView22, textView25);
    }
    // For example, if only textView25 is absent, every earlier lookup passes, id ends as
    // R.id.textView25, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
