/*
 * Binds the item_payment_info layout to its ConstraintLayout root, four TextViews and three
 * ImageViews. The inflate overloads build the view tree and pass it to bind. bind resolves the
 * seven child ids in a fixed order and constructs the binding only when all of them are present.
 * The first absent id raises a NullPointerException carrying its resource name.
 */
package com.lorrilia.im.user.feature.designated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.designated.R;

public final class ItemPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgNaverPay;

  @NonNull
  public final ImageView imgTossPay;

  @NonNull
  public final TextView textUsePoint;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCardType;

  /**
   * Private, so instances exist only after bind has checked every view.
   */
  private ItemPaymentInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardName,
      @NonNull ImageView imageView5, @NonNull ImageView imgNaverPay,
      @NonNull ImageView imgTossPay, @NonNull TextView textUsePoint, @NonNull TextView textView,
      @NonNull TextView tvCardType) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.imageView5 = imageView5;
    this.imgNaverPay = imgNaverPay;
    this.imgTossPay = imgTossPay;
    this.textUsePoint = textUsePoint;
    this.textView = textView;
    this.tvCardType = tvCardType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params, not for attaching; the check below adds the root only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws from bind after any addView has already run.
    return bind(root);
  }

  @NonNull
  public static ItemPaymentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out here, keeping id on the missing view and skipping
    // construction.
    missingId: {
      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.imageView5;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException.
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.img_naver_pay;
      ImageView imgNaverPay = ViewBindings.findChildViewById(rootView, id);
      if (imgNaverPay == null) {
        break missingId;
      }

      id = R.id.img_toss_pay;
      ImageView imgTossPay = ViewBindings.findChildViewById(rootView, id);
      if (imgTossPay == null) {
        break missingId;
      }

      id = R.id.text_use_point;
      TextView textUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (textUsePoint == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new ItemPaymentInfoBinding((ConstraintLayout) rootView, cardName, imageView5,
          imgNaverPay, imgTossPay, textUsePoint, textView, tvCardType);
    }
    // For example, if text_use_point is missing, the four earlier lookups succeed, id stays
    // R.id.text_use_point, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
