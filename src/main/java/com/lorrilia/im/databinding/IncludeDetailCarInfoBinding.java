/*
 * Binds the include_detail_car_info layout, exposing eleven child views as final public fields
 * next to the root ConstraintLayout. inflate creates the hierarchy and delegates to bind, which
 * resolves each child by id in a fixed sequence. One failed lookup ends the sequence with a
 * NullPointerException naming that id, so no partly filled binding is ever returned. Callers that
 * already hold an inflated view can call bind directly.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class IncludeDetailCarInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView although its id is car_info_layout. bind assigns the lookup to a TextView
   * local, so a view of another type under that id fails with ClassCastException there.
   */
  @NonNull
  public final TextView carInfoLayout;

  @NonNull
  public final TextView carInfoNumText;

  @NonNull
  public final TextView carNumberText;

  @NonNull
  public final LinearLayout carTypeLayout;

  @NonNull
  public final TextView carTypeText;

  /**
   * An ImageView even though its name ends in Text. The local in bind has the same type, so the
   * view under iv_express_text must be an ImageView, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView ivExpressText;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textDriverName;

  @NonNull
  public final TextView textDriverTitle;

  @NonNull
  public final TextView titleCompanyName;

  @NonNull
  public final TextView tvMagicChanceText;

  /**
   * Called only by bind, after all eleven lookups have produced non-null views. The argument order
   * must match the return statement in bind.
   */
  private IncludeDetailCarInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carInfoLayout, @NonNull TextView carInfoNumText,
      @NonNull TextView carNumberText, @NonNull LinearLayout carTypeLayout,
      @NonNull TextView carTypeText, @NonNull ImageView ivExpressText,
      @NonNull TextView textCompanyName, @NonNull TextView textDriverName,
      @NonNull TextView textDriverTitle, @NonNull TextView titleCompanyName,
      @NonNull TextView tvMagicChanceText) {
    this.rootView = rootView;
    this.carInfoLayout = carInfoLayout;
    this.carInfoNumText = carInfoNumText;
    this.carNumberText = carNumberText;
    this.carTypeLayout = carTypeLayout;
    this.carTypeText = carTypeText;
    this.ivExpressText = ivExpressText;
    this.textCompanyName = textCompanyName;
    this.textDriverName = textDriverName;
    this.textDriverTitle = textDriverTitle;
    this.titleCompanyName = titleCompanyName;
    this.tvMagicChanceText = tvMagicChanceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's LayoutParams cannot come from a container here, and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind. Attaching
    // happens manually on the next line when requested.
    View root = inflater.inflate(R.layout.include_detail_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailCarInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in the order listed, and the first one that returns null breaks out with id left
    // pointing at it.
    missingId: {
      id = R.id.car_info_layout;
      TextView carInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (carInfoLayout == null) {
        break missingId;
      }

      id = R.id.car_info_num_text;
      TextView carInfoNumText = ViewBindings.findChildViewById(rootView, id);
      if (carInfoNumText == null) {
        break missingId;
      }

      id = R.id.car_number_text;
      TextView carNumberText = ViewBindings.findChildViewById(rootView, id);
      if (carNumberText == null) {
        break missingId;
      }

      id = R.id.car_type_layout;
      LinearLayout carTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (carTypeLayout == null) {
        break missingId;
      }

      id = R.id.car_type_text;
      TextView carTypeText = ViewBindings.findChildViewById(rootView, id);
      if (carTypeText == null) {
        break missingId;
      }

      id = R.id.iv_express_text;
      ImageView ivExpressText = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressText == null) {
        break missingId;
      }

      id = R.id.text_company_name;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_driver_name;
      TextView textDriverName = ViewBindings.findChildViewById(rootView, id);
      if (textDriverName == null) {
        break missingId;
      }

      id = R.id.text_driver_title;
      TextView textDriverTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDriverTitle == null) {
        break missingId;
      }

      id = R.id.title_company_name;
      TextView titleCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (titleCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_magic_chance_text;
      TextView tvMagicChanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicChanceText == null) {
        break missingId;
      }

      // Reached only after all eleven children were found. The cast needs rootView to be a
      // ConstraintLayout.
      return new IncludeDetailCarInfoBinding((ConstraintLayout) rootView, carInfoLayout, carInfoNumText,
          carNumberText, carTypeLayout, carTypeText, ivExpressText, textCompanyName, textDriverName,
          textDriverTitle, titleCompanyName, tvMagicChanceText);
    }
    // Example: a layout lacking tv_magic_chance_text passes the first ten lookups, then breaks
    // with id equal to R.id.tv_magic_chance_text, so the exception message ends in that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
