/*
 * Connects a CardAddActivity to its layout: the constructor looks up each view by resource id,
 * stores it in the activity's fields, and sends taps on six clickable views to the activity's
 * onClick. Required lookups throw if the view is missing or of the wrong type, while the two
 * registration text views may be left null. Each clickable view is also kept in a private field so
 * unbind can detach its listener later. unbind clears every activity field and listener, and
 * calling it a second time throws.
 */
package com.lorrilia.im.view.card;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.im.R;

public class CardAddActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards, which unbind uses as its already-cleared marker.
   */
  private CardAddActivity target;

  /**
   * Holds the text_menu view so unbind can remove its click listener; the five fields below do the
   * same for layout_password, btn_next, check_default_card, check_corp_card and the card scan
   * layout.
   */
  private View view2131297549;

  private View view2131296959;

  private View view2131296428;

  private View view2131296525;

  private View view2131296522;

  private View view2131296911;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup throws.
   */
  public CardAddActivity_ViewBinding(CardAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound in order, and a missing required view stops construction with an exception
   * after the earlier fields have already been assigned.
   */
  public CardAddActivity_ViewBinding(final CardAddActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // The description names both the field and the method so a lookup failure message points at
    // both uses.
    view = Utils.findRequiredView(source, R.id.text_menu, "field 'text_menu' and method 'onClick'");
    // castView checks the found view against TextView and throws on a mismatch rather than
    // assigning it.
    target.text_menu = Utils.castView(view, R.id.text_menu, "field 'text_menu'", TextView.class);
    view2131297549 = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // handled, then calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same target.onClick, so that method must tell the source
        // apart by the view passed in.
        target.onClick(v);
      }
    });
    // Optional lookups leave the field null when the layout has no such id, so the activity must
    // null-check these two fields before use.
    target.text_card_registration_title = Utils.findOptionalViewAsType(source, R.id.card_registration_title, "field 'text_card_registration_title'", TextView.class);
    target.text_card_registration_desc = Utils.findOptionalViewAsType(source, R.id.card_registration_desc, "field 'text_card_registration_desc'", TextView.class);
    // The layout fields are assigned as plain View with no type check.
    target.layout_card_num = Utils.findRequiredView(source, R.id.layout_card_num, "field 'layout_card_num'");
    target.layout_edit_valid_period = Utils.findRequiredView(source, R.id.layout_edit_valid_period, "field 'layout_edit_valid_period'");
    view = Utils.findRequiredView(source, R.id.layout_password, "field 'layout_password' and method 'onClick'");
    target.layout_password = view;
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layout_birth_and_corp = Utils.findRequiredView(source, R.id.layout_birth_and_corp, "field 'layout_birth_and_corp'");
    target.layout_corp_number = Utils.findRequiredView(source, R.id.layout_corp_number, "field 'layout_corp_number'");
    target.layout_birthday = Utils.findRequiredView(source, R.id.layout_birthday, "field 'layout_birthday'");
    target.layout_card_name = Utils.findRequiredView(source, R.id.layout_card_name, "field 'layout_card_name'");
    target.edit_card_num_1 = Utils.findRequiredViewAsType(source, R.id.edit_card_num_1, "field 'edit_card_num_1'", EditText.class);
    target.edit_card_num_2 = Utils.findRequiredViewAsType(source, R.id.edit_card_num_2, "field 'edit_card_num_2'", EditText.class);
    target.edit_card_num_3 = Utils.findRequiredViewAsType(source, R.id.edit_card_num_3, "field 'edit_card_num_3'", EditText.class);
    target.edit_card_num_4 = Utils.findRequiredViewAsType(source, R.id.edit_card_num_4, "field 'edit_card_num_4'", EditText.class);
    target.edit_valid_period1 = Utils.findRequiredViewAsType(source, R.id.edit_valid_period1, "field 'edit_valid_period1'", EditText.class);
    target.edit_valid_period2 = Utils.findRequiredViewAsType(source, R.id.edit_valid_period2, "field 'edit_valid_period2'", EditText.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    target.edit_birthday1 = Utils.findRequiredViewAsType(source, R.id.edit_birthday1, "field 'edit_birthday1'", EditText.class);
    target.edit_birthday2 = Utils.findRequiredViewAsType(source, R.id.edit_birthday2, "field 'edit_birthday2'", EditText.class);
    target.edit_birthday3 = Utils.findRequiredViewAsType(source, R.id.edit_birthday3, "field 'edit_birthday3'", EditText.class);
    target.edit_card_name = Utils.findRequiredViewAsType(source, R.id.edit_card_name, "field 'edit_card_name'", EditText.class);
    target.edit_corp_number1 = Utils.findRequiredViewAsType(source, R.id.edit_corp_number1, "field 'edit_corp_number1'", EditText.class);
    target.edit_corp_number2 = Utils.findRequiredViewAsType(source, R.id.edit_corp_number2, "field 'edit_corp_number2'", EditText.class);
    target.edit_corp_number3 = Utils.findRequiredViewAsType(source, R.id.edit_corp_number3, "field 'edit_corp_number3'", EditText.class);
    target.text_slash_expire_month = Utils.findRequiredViewAsType(source, R.id.text_slash_expire_month, "field 'text_slash_expire_month'", TextView.class);
    target.text_slash_birth_year = Utils.findRequiredViewAsType(source, R.id.text_slash_birth_year, "field 'text_slash_birth_year'", TextView.class);
    target.text_slash_birth_month = Utils.findRequiredViewAsType(source, R.id.text_slash_birth_month, "field 'text_slash_birth_month'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two checkboxes get click listeners, not change listeners, so onClick sees them after the
    // checked state has toggled.
    view = Utils.findRequiredView(source, R.id.check_default_card, "field 'check_default_card' and method 'onClick'");
    target.check_default_card = Utils.castView(view, R.id.check_default_card, "field 'check_default_card'", CheckBox.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_corp_card, "field 'check_corp_card' and method 'onClick'");
    target.check_corp_card = Utils.castView(view, R.id.check_corp_card, "field 'check_corp_card'", CheckBox.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The keyboard views get no listeners here; any handling for them has to be attached by the
    // activity itself.
    target.secret_keyboard = Utils.findRequiredViewAsType(source, R.id.secret_keyboard, "field 'secret_keyboard'", FrameLayout.class);
    target.keyboard_layout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboard_layout'", TableLayout.class);
    target.secret_del_btn = Utils.findRequiredViewAsType(source, R.id.secret_del_btn, "field 'secret_del_btn'", LinearLayout.class);
    target.secret_enter_btn = Utils.findRequiredViewAsType(source, R.id.secret_enter_btn, "field 'secret_enter_btn'", Button.class);
    target.secret_arr_btn = Utils.findRequiredViewAsType(source, R.id.secret_arr_btn, "field 'secret_arr_btn'", Button.class);
    // The field card_scan is bound to the id layout_card_scan, so renaming either one means
    // updating this lookup and its cast below.
    view = Utils.findRequiredView(source, R.id.layout_card_scan, "field 'card_scan' and method 'onClick'");
    target.card_scan = Utils.castView(view, R.id.layout_card_scan, "field 'card_scan'", ConstraintLayout.class);
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and the field nulled before clearing, so a second unbind call finds
    // null and throws instead of clearing twice.
    CardAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding its views after unbind.
    target.toolbar = null;
    target.text_title = null;
    target.text_menu = null;
    target.text_card_registration_title = null;
    target.text_card_registration_desc = null;
    target.layout_card_num = null;
    target.layout_edit_valid_period = null;
    target.layout_password = null;
    target.layout_birth_and_corp = null;
    target.layout_corp_number = null;
    target.layout_birthday = null;
    target.layout_card_name = null;
    target.edit_card_num_1 = null;
    target.edit_card_num_2 = null;
    target.edit_card_num_3 = null;
    target.edit_card_num_4 = null;
    target.edit_valid_period1 = null;
    target.edit_valid_period2 = null;
    target.edit_password = null;
    target.edit_birthday1 = null;
    target.edit_birthday2 = null;
    target.edit_birthday3 = null;
    target.edit_card_name = null;
    target.edit_corp_number1 = null;
    target.edit_corp_number2 = null;
    target.edit_corp_number3 = null;
    target.text_slash_expire_month = null;
    target.text_slash_birth_year = null;
    target.text_slash_birth_month = null;
    target.btn_next = null;
    target.check_default_card = null;
    target.check_corp_card = null;
    target.secret_keyboard = null;
    target.keyboard_layout = null;
    target.secret_del_btn = null;
    target.secret_enter_btn = null;
    target.secret_arr_btn = null;
    target.card_scan = null;

    // The listeners are removed through the private view fields because the target fields were
    // already nulled above; each listener captured the activity, so clearing it releases that
    // reference from the view.
    view2131297549.setOnClickListener(null);
    view2131297549 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
  }
}
