/*
 * Declares the data-binding holder for the item_card_info layout. It exposes the ten bound views
 * as final fields and keeps two bindable variables, a PaymentMethodListItem model and a
 * CardInfoType. Their setters are left to a subclass, which writes the views. Callers obtain an
 * instance through the static inflate or bind methods. These route through ViewDataBinding with
 * the default binding component unless one is passed, so the data binding runtime picks the
 * concrete class from R.layout.item_card_info.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.user.core.remote.model.CardInfoType;
import com.lorrilia.im.user.feature.common.R;
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem;

public abstract class ItemCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardBg;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final ImageView cardImgNaver;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final CheckBox checkSelector;

  @NonNull
  public final LinearLayout llBusinessDeferred;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final TextView tvNoCard;

  /**
   * Model the subclass reads on each rebind; it stays null until setModel is called.
   */
  @Bindable
  protected PaymentMethodListItem mModel;

  /**
   * Backing value for the cardType layout variable; getCardType returns whatever setCardType last
   * stored here.
   */
  @Bindable
  protected CardInfoType mCardType;

  /**
   * Called by the concrete binding with views already located in the inflated layout;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardBg, ImageView cardImg, ImageView cardImgNaver, TextView cardName,
      TextView cardType, CheckBox checkSelector, LinearLayout llBusinessDeferred,
      LinearLayout llCardInfo, LinearLayout llDefault, TextView tvNoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBg = cardBg;
    this.cardImg = cardImg;
    this.cardImgNaver = cardImgNaver;
    this.cardName = cardName;
    this.cardType = cardType;
    this.checkSelector = checkSelector;
    this.llBusinessDeferred = llBusinessDeferred;
    this.llCardInfo = llCardInfo;
    this.llDefault = llDefault;
    this.tvNoCard = tvNoCard;
  }

  public abstract void setModel(@Nullable PaymentMethodListItem model);

  @Nullable
  public PaymentMethodListItem getModel() {
    return mModel;
  }

  public abstract void setCardType(@Nullable CardInfoType cardType);

  @Nullable
  public CardInfoType getCardType() {
    return mCardType;
  }

  /**
   * Inflates item_card_info under root, adding it there only when attachToRoot is true, with the
   * default binding component.
   */
  @NonNull
  public static ItemCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component; inflateInternal inflates R.layout.item_card_info
   * and returns the binding created for that layout.
   */
  @NonNull
  @Deprecated
  public static ItemCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardInfoBinding>inflateInternal(inflater, R.layout.item_card_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until someone
   * adds it.
   */
  @NonNull
  public static ItemCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardInfoBinding>inflateInternal(inflater, R.layout.item_card_info, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from item_card_info, because the result is
   * cast to this type.
   */
  @NonNull
  public static ItemCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardInfoBinding)bind(component, view, R.layout.item_card_info);
  }
}
