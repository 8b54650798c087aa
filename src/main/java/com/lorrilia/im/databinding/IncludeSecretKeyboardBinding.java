/*
 * Wraps the include_secret_keyboard layout. inflate creates the tree under a ConstraintLayout
 * root, and bind finds 18 required child views beneath it and returns them as public final fields.
 * Fourteen are AppCompatButtons; the rest are a TableLayout, a FrameLayout and two LinearLayouts.
 * bind checks ids in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. The object keeps only these final references.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class IncludeSecretKeyboardBinding implements ViewBinding {
  /**
   * Root passed to bind; the cast there requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton eight;

  @NonNull
  public final AppCompatButton eleven;

  @NonNull
  public final LinearLayout firstViewFlipper;

  @NonNull
  public final AppCompatButton five;

  @NonNull
  public final AppCompatButton four;

  @NonNull
  public final TableLayout keyboardLayout;

  @NonNull
  public final AppCompatButton nine;

  @NonNull
  public final AppCompatButton one;

  @NonNull
  public final AppCompatButton secretArrBtn;

  /**
   * Typed as a LinearLayout, unlike the other fields ending in Btn, which are AppCompatButtons.
   * Casting it to a button throws ClassCastException.
   */
  @NonNull
  public final LinearLayout secretDelBtn;

  @NonNull
  public final AppCompatButton secretEnterBtn;

  @NonNull
  public final FrameLayout secretKeyboard;

  @NonNull
  public final AppCompatButton seven;

  @NonNull
  public final AppCompatButton six;

  @NonNull
  public final AppCompatButton ten;

  @NonNull
  public final AppCompatButton three;

  @NonNull
  public final AppCompatButton two;

  @NonNull
  public final AppCompatButton twt;

  /**
   * Private; instances come only from bind once all 18 views are found.
   */
  private IncludeSecretKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton eight, @NonNull AppCompatButton eleven,
      @NonNull LinearLayout firstViewFlipper, @NonNull AppCompatButton five,
      @NonNull AppCompatButton four, @NonNull TableLayout keyboardLayout,
      @NonNull AppCompatButton nine, @NonNull AppCompatButton one,
      @NonNull AppCompatButton secretArrBtn, @NonNull LinearLayout secretDelBtn,
      @NonNull AppCompatButton secretEnterBtn, @NonNull FrameLayout secretKeyboard,
      @NonNull AppCompatButton seven, @NonNull AppCompatButton six, @NonNull AppCompatButton ten,
      @NonNull AppCompatButton three, @NonNull AppCompatButton two, @NonNull AppCompatButton twt) {
    this.rootView = rootView;
    this.eight = eight;
    this.eleven = eleven;
    this.firstViewFlipper = firstViewFlipper;
    this.five = five;
    this.four = four;
    this.keyboardLayout = keyboardLayout;
    this.nine = nine;
    this.one = one;
    this.secretArrBtn = secretArrBtn;
    this.secretDelBtn = secretDelBtn;
    this.secretEnterBtn = secretEnterBtn;
    this.secretKeyboard = secretKeyboard;
    this.seven = seven;
    this.six = six;
    this.ten = ten;
    this.three = three;
    this.two = two;
    this.twt = twt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no container layout params until a
   * caller adds it.
   */
  @NonNull
  public static IncludeSecretKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only feeds layout params to the inflater, and attaching is done later with addView. So
   * attachToParent true with a null parent throws a NullPointerException at parent.addView.
   */
  @NonNull
  public static IncludeSecretKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root rather than parent,
    // which is what bind searches and casts.
    View root = inflater.inflate(R.layout.include_secret_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run alphabetically by id, which says nothing about where the views sit in the layout.
   * Example: a tree lacking both nine and twt stops at nine because it is checked first, so twt is
   * never searched and never reported.
   */
  @NonNull
  public static IncludeSecretKeyboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.eight;
      AppCompatButton eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.eleven;
      AppCompatButton eleven = ViewBindings.findChildViewById(rootView, id);
      if (eleven == null) {
        break missingId;
      }

      id = R.id.firstViewFlipper;
      LinearLayout firstViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (firstViewFlipper == null) {
        break missingId;
      }

      id = R.id.five;
      AppCompatButton five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      AppCompatButton four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.keyboard_layout;
      TableLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.nine;
      AppCompatButton nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.one;
      AppCompatButton one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.secret_arr_btn;
      AppCompatButton secretArrBtn = ViewBindings.findChildViewById(rootView, id);
      if (secretArrBtn == null) {
        break missingId;
      }

      id = R.id.secret_del_btn;
      LinearLayout secretDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (secretDelBtn == null) {
        break missingId;
      }

      id = R.id.secret_enter_btn;
      AppCompatButton secretEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (secretEnterBtn == null) {
        break missingId;
      }

      id = R.id.secret_keyboard;
      FrameLayout secretKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (secretKeyboard == null) {
        break missingId;
      }

      id = R.id.seven;
      AppCompatButton seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      AppCompatButton six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.ten;
      AppCompatButton ten = ViewBindings.findChildViewById(rootView, id);
      if (ten == null) {
        break missingId;
      }

      id = R.id.three;
      AppCompatButton three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      AppCompatButton two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.twt;
      AppCompatButton twt = ViewBindings.findChildViewById(rootView, id);
      if (twt == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new IncludeSecretKeyboardBinding((ConstraintLayout) rootView, eight, eleven,
          firstViewFlipper, five, four, keyboardLayout, nine, one, secretArrBtn, secretDelBtn,
          secretEnterBtn, secretKeyboard, seven, six, ten, three, two, twt);
    }
    // Converts the id that failed into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
