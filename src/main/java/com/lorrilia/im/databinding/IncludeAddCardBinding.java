/*
 * Binds every required view of the include_add_card layout to public final fields under a
 * LinearLayout root. The views include card-number, card-name, birthday, corporate-number, expiry
 * and password inputs, their titles and their containers. inflate builds the tree without
 * attaching it, optionally adds it to the parent, then delegates to bind. bind runs 39 lookups in
 * a fixed order and calls the constructor only after every one succeeds. The fields never change
 * after construction, and the first absent view stops binding with a NullPointerException that
 * names its resource.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.edittext.BigCirclePasswordEditText;

/**
 * Instances exist only through bind, so holding one means every listed view was present in the
 * bound tree.
 */
public final class IncludeAddCardBinding implements ViewBinding {
  /**
   * Not looked up like the others: it is the view handed to bind, cast to LinearLayout, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public field below it is non-null for the life of the binding, because
   * bind returns nothing when any lookup fails.
   */
  @NonNull
  public final CheckBox checkCorpCard;

  /**
   * The three birthday parts come from separate lookups and are not linked in this class, so
   * joining their text is left to callers.
   */
  @NonNull
  public final EditText editBirthday1;

  @NonNull
  public final EditText editBirthday2;

  @NonNull
  public final EditText editBirthday3;

  @NonNull
  public final TextView editBirthdayTitle;

  @NonNull
  public final EditText editCardName;

  @NonNull
  public final TextView editCardNameTitle;

  /**
   * The card number is split across four inputs: the first two are plain EditText and the last two
   * are BigCirclePasswordEditText, a type the layout must also declare.
   */
  @NonNull
  public final EditText editCardNum1;

  @NonNull
  public final EditText editCardNum2;

  /**
   * If the layout declares another class for edit_card_num_3, the assignment in bind throws
   * ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final BigCirclePasswordEditText editCardNum3;

  @NonNull
  public final BigCirclePasswordEditText editCardNum4;

  @NonNull
  public final TextView editCardTitle;

  @NonNull
  public final EditText editCorpNumber1;

  @NonNull
  public final EditText editCorpNumber2;

  @NonNull
  public final EditText editCorpNumber3;

  /**
   * Shares the custom input type of the last two card-number fields, so the same class must appear
   * for edit_password in the layout.
   */
  @NonNull
  public final BigCirclePasswordEditText editPassword;

  @NonNull
  public final TextView editPasswordTitle;

  /**
   * Expiry is held in two inputs, the slash view textSlashExpireMonth sits with them, and all
   * three are required for binding to succeed.
   */
  @NonNull
  public final EditText editValidPeriod1;

  @NonNull
  public final EditText editValidPeriod2;

  @NonNull
  public final TextView editValidPeriodTitle;

  @NonNull
  public final ImageView imageView6;

  /**
   * A FrameLayout, unlike the LinearLayout containers around it, so the layout must declare
   * layout_birth_and_corp with that class.
   */
  @NonNull
  public final FrameLayout layoutBirthAndCorp;

  @NonNull
  public final LinearLayout layoutBirthday;

  @NonNull
  public final LinearLayout layoutCardName;

  @NonNull
  public final LinearLayout layoutCardNum;

  @NonNull
  public final ConstraintLayout layoutCardScan;

  @NonNull
  public final LinearLayout layoutCorpNumber;

  @NonNull
  public final LinearLayout layoutEditValidPeriod;

  @NonNull
  public final LinearLayout layoutPassword;

  /**
   * Only located here: no adapter or layout manager is set, so callers must supply both before the
   * list can show items.
   */
  @NonNull
  public final RecyclerView layoutRecyclerview;

  /**
   * A plain View; bind checks only that a view with this id exists, not its class.
   */
  @NonNull
  public final View strut;

  @NonNull
  public final TextView textSlashBirthMonth;

  @NonNull
  public final TextView textSlashBirthYear;

  @NonNull
  public final TextView textSlashExpireMonth;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Many parameters share a type (EditText, TextView, View), so swapping two in the call from bind
   * would still compile but bind the wrong views. The argument order there must match this list.
   */
  private IncludeAddCardBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkCorpCard,
      @NonNull EditText editBirthday1, @NonNull EditText editBirthday2,
      @NonNull EditText editBirthday3, @NonNull TextView editBirthdayTitle,
      @NonNull EditText editCardName, @NonNull TextView editCardNameTitle,
      @NonNull EditText editCardNum1, @NonNull EditText editCardNum2,
      @NonNull BigCirclePasswordEditText editCardNum3,
      @NonNull BigCirclePasswordEditText editCardNum4, @NonNull TextView editCardTitle,
      @NonNull EditText editCorpNumber1, @NonNull EditText editCorpNumber2,
      @NonNull EditText editCorpNumber3, @NonNull BigCirclePasswordEditText editPassword,
      @NonNull TextView editPasswordTitle, @NonNull EditText editValidPeriod1,
      @NonNull EditText editValidPeriod2, @NonNull TextView editValidPeriodTitle,
      @NonNull ImageView imageView6, @NonNull FrameLayout layoutBirthAndCorp,
      @NonNull LinearLayout layoutBirthday, @NonNull LinearLayout layoutCardName,
      @NonNull LinearLayout layoutCardNum, @NonNull ConstraintLayout layoutCardScan,
      @NonNull LinearLayout layoutCorpNumber, @NonNull LinearLayout layoutEditValidPeriod,
      @NonNull LinearLayout layoutPassword, @NonNull RecyclerView layoutRecyclerview,
      @NonNull View strut, @NonNull TextView textSlashBirthMonth,
      @NonNull TextView textSlashBirthYear, @NonNull TextView textSlashExpireMonth,
      @NonNull TextView textView4, @NonNull TextView textView8, @NonNull View view4,
      @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.checkCorpCard = checkCorpCard;
    this.editBirthday1 = editBirthday1;
    this.editBirthday2 = editBirthday2;
    this.editBirthday3 = editBirthday3;
    this.editBirthdayTitle = editBirthdayTitle;
    this.editCardName = editCardName;
    this.editCardNameTitle = editCardNameTitle;
    this.editCardNum1 = editCardNum1;
    this.editCardNum2 = editCardNum2;
    this.editCardNum3 = editCardNum3;
    this.editCardNum4 = editCardNum4;
    this.editCardTitle = editCardTitle;
    this.editCorpNumber1 = editCorpNumber1;
    this.editCorpNumber2 = editCorpNumber2;
    this.editCorpNumber3 = editCorpNumber3;
    this.editPassword = editPassword;
    this.editPasswordTitle = editPasswordTitle;
    this.editValidPeriod1 = editValidPeriod1;
    this.editValidPeriod2 = editValidPeriod2;
    this.editValidPeriodTitle = editValidPeriodTitle;
    this.imageView6 = imageView6;
    this.layoutBirthAndCorp = layoutBirthAndCorp;
    this.layoutBirthday = layoutBirthday;
    this.layoutCardName = layoutCardName;
    this.layoutCardNum = layoutCardNum;
    this.layoutCardScan = layoutCardScan;
    this.layoutCorpNumber = layoutCorpNumber;
    this.layoutEditValidPeriod = layoutEditValidPeriod;
    this.layoutPassword = layoutPassword;
    this.layoutRecyclerview = layoutRecyclerview;
    this.strut = strut;
    this.textSlashBirthMonth = textSlashBirthMonth;
    this.textSlashBirthYear = textSlashBirthYear;
    this.textSlashExpireMonth = textSlashExpireMonth;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result carries no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params for that
    // parent without adding the view.
    View root = inflater.inflate(R.layout.include_add_card, parent, false);
    if (attachToParent) {
      // The caller must give a non-null parent when attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The block ends with a return, so the code after it runs only when some lookup breaks out.
    missingId: {
      // Lookup order decides which absence is reported. If both check_corp_card and view6 are
      // missing, only check_corp_card is named, because the first break skips the rest.
      id = R.id.check_corp_card;
      CheckBox checkCorpCard = ViewBindings.findChildViewById(rootView, id);
      if (checkCorpCard == null) {
        break missingId;
      }

      id = R.id.edit_birthday1;
      EditText editBirthday1 = ViewBindings.findChildViewById(rootView, id);
      if (editBirthday1 == null) {
        break missingId;
      }

      id = R.id.edit_birthday2;
      EditText editBirthday2 = ViewBindings.findChildViewById(rootView, id);
      if (editBirthday2 == null) {
        break missingId;
      }

      id = R.id.edit_birthday3;
      EditText editBirthday3 = ViewBindings.findChildViewById(rootView, id);
      if (editBirthday3 == null) {
        break missingId;
      }

      id = R.id.edit_birthday_title;
      TextView editBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (editBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.edit_card_name;
      EditText editCardName = ViewBindings.findChildViewById(rootView, id);
      if (editCardName == null) {
        break missingId;
      }

      id = R.id.edit_card_name_title;
      TextView editCardNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCardNameTitle == null) {
        break missingId;
      }

      id = R.id.edit_card_num_1;
      EditText editCardNum1 = ViewBindings.findChildViewById(rootView, id);
      if (editCardNum1 == null) {
        break missingId;
      }

      id = R.id.edit_card_num_2;
      EditText editCardNum2 = ViewBindings.findChildViewById(rootView, id);
      if (editCardNum2 == null) {
        break missingId;
      }

      // The generic lookup result is checked against BigCirclePasswordEditText at this assignment,
      // so a view of another class fails here with ClassCastException.
      id = R.id.edit_card_num_3;
      BigCirclePasswordEditText editCardNum3 = ViewBindings.findChildViewById(rootView, id);
      if (editCardNum3 == null) {
        break missingId;
      }

      id = R.id.edit_card_num_4;
      BigCirclePasswordEditText editCardNum4 = ViewBindings.findChildViewById(rootView, id);
      if (editCardNum4 == null) {
        break missingId;
      }

      id = R.id.edit_card_title;
      TextView editCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCardTitle == null) {
        break missingId;
      }

      id = R.id.edit_corp_number1;
      EditText editCorpNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (editCorpNumber1 == null) {
        break missingId;
      }

      id = R.id.edit_corp_number2;
      EditText editCorpNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (editCorpNumber2 == null) {
        break missingId;
      }

      id = R.id.edit_corp_number3;
      EditText editCorpNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (editCorpNumber3 == null) {
        break missingId;
      }

      // Same check as the card-number fields: edit_password must be a BigCirclePasswordEditText in
      // the layout.
      id = R.id.edit_password;
      BigCirclePasswordEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_password_title;
      TextView editPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordTitle == null) {
        break missingId;
      }

      id = R.id.edit_valid_period1;
      EditText editValidPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (editValidPeriod1 == null) {
        break missingId;
      }

      id = R.id.edit_valid_period2;
      EditText editValidPeriod2 = ViewBindings.findChildViewById(rootView, id);
      if (editValidPeriod2 == null) {
        break missingId;
      }

      id = R.id.edit_valid_period_title;
      TextView editValidPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (editValidPeriodTitle == null) {
        break missingId;
      }

      // This id, like textView4, textView8 and view4 to view6 further down, must match the
      // layout's id exactly, since the lookup is by resource id.
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.layout_birth_and_corp;
      FrameLayout layoutBirthAndCorp = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthAndCorp == null) {
        break missingId;
      }

      id = R.id.layout_birthday;
      LinearLayout layoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layout_card_name;
      LinearLayout layoutCardName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardName == null) {
        break missingId;
      }

      id = R.id.layout_card_num;
      LinearLayout layoutCardNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNum == null) {
        break missingId;
      }

      id = R.id.layout_card_scan;
      ConstraintLayout layoutCardScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardScan == null) {
        break missingId;
      }

      id = R.id.layout_corp_number;
      LinearLayout layoutCorpNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCorpNumber == null) {
        break missingId;
      }

      id = R.id.layout_edit_valid_period;
      LinearLayout layoutEditValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditValidPeriod == null) {
        break missingId;
      }

      id = R.id.layout_password;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      // The lookup checks only presence and class; the list's contents are left for callers to
      // supply.
      id = R.id.layout_recyclerview;
      RecyclerView layoutRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerview == null) {
        break missingId;
      }

      id = R.id.strut;
      View strut = ViewBindings.findChildViewById(rootView, id);
      if (strut == null) {
        break missingId;
      }

      id = R.id.text_slash_birth_month;
      TextView textSlashBirthMonth = ViewBindings.findChildViewById(rootView, id);
      if (textSlashBirthMonth == null) {
        break missingId;
      }

      id = R.id.text_slash_birth_year;
      TextView textSlashBirthYear = ViewBindings.findChildViewById(rootView, id);
      if (textSlashBirthYear == null) {
        break missingId;
      }

      id = R.id.text_slash_expire_month;
      TextView textSlashExpireMonth = ViewBindings.findChildViewById(rootView, id);
      if (textSlashExpireMonth == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The last of the 39 lookups; the constructor below is reached only after it succeeds.
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here, after all lookups have passed.
      return new IncludeAddCardBinding((LinearLayout) rootView, checkCorpCard, editBirthday1,
          editBirthday2, editBirthday3, editBirthdayTitle, editCardName, editCardNameTitle,
          editCardNum1, editCardNum2, editCardNum3, editCardNum4, editCardTitle, editCorpNumber1,
          editCorpNumber2, editCorpNumber3, editPassword, editPasswordTitle, editValidPeriod1,
          editValidPeriod2, editValidPeriodTitle, imageView6, layoutBirthAndCorp, layoutBirthday,
          layoutCardName, layoutCardNum, layoutCardScan, layoutCorpNumber, layoutEditValidPeriod,
          layoutPassword, layoutRecyclerview, strut, textSlashBirthMonth, textSlashBirthYear,
          textSlashExpireMonth, textView4, textView8, view4, view5, view6);
    }
    // id holds the failed lookup's value. For example, if edit_valid_period2 is absent, the
    // exception text ends with the full resource name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
