/*
 * Finds each view of the password signup screen by id under a source view, casts it to its
 * expected type and stores it in the matching activity field. Taps on the next button go to the
 * activity's onClick. The constructor has to run after the activity's layout is set, because any
 * missing view makes its lookup fail. unbind undoes the work once: it nulls every field and
 * detaches the click listener.
 */
package com.lorrilia.im.view.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.im.R;

public class SignUpPasswordInputActivity_ViewBinding implements Unbinder {
  private SignUpPasswordInputActivity target;

  /**
   * Kept apart from the activity field so unbind can still detach the listener after
   * target.btn_next has been nulled.
   */
  private View btnNextView;

  /**
   * Searches from the window's decor view, so every id must be somewhere in the activity's current
   * content.
   */
  public SignUpPasswordInputActivity_ViewBinding(SignUpPasswordInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpPasswordInputActivity_ViewBinding(final SignUpPasswordInputActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text_alert = Utils.findRequiredViewAsType(source, R.id.text_alert, "field 'text_alert'", TextView.class);
    target.text_policy_eng = Utils.findRequiredViewAsType(source, R.id.text_policy_eng, "field 'text_policy_eng'", TextView.class);
    target.text_policy_num = Utils.findRequiredViewAsType(source, R.id.text_policy_num, "field 'text_policy_num'", TextView.class);
    target.text_policy_len = Utils.findRequiredViewAsType(source, R.id.text_policy_len, "field 'text_policy_len'", TextView.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    target.edit_password_confirm = Utils.findRequiredViewAsType(source, R.id.edit_password_confirm, "field 'edit_password_confirm'", EditText.class);
    View view;
    // Fetched as a plain View because the same instance is both cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    // The debouncing listener drops a tap that arrives too soon after the previous one, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
  }

  @Override
  public void unbind() {
    SignUpPasswordInputActivity target = this.target;
    // A second unbind call fails here and leaves the activity untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.text_title = null;
    target.text_alert = null;
    target.text_policy_eng = null;
    target.text_policy_num = null;
    target.text_policy_len = null;
    target.edit_password = null;
    target.edit_password_confirm = null;
    target.btn_next = null;
    target.scroll_view = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
