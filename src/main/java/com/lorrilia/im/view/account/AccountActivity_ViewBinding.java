/*
 * Attaches AccountActivity's views and click handling, and detaches them again. The constructor
 * looks up seven views by id into the activity's fields. It also gives six clickable views a
 * listener that forwards to AccountActivity.onClick, which then dispatches on the view id, and
 * unbind reverses all of this. Each lookup requires the view to exist with the expected type, so a
 * missing id or changed widget type in the layout fails at binding time rather than later.
 */
package com.lorrilia.im.view.account;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.im.R;

public class AccountActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null target marks the binding as already released.
     */
    private AccountActivity target;

    /**
     * These references are kept only so unbind can remove the listener set on each clickable view.
     */
    private View view7f090508;
    private View view7f0902fd;
    private View view7f0902c4;
    private View view7f0902ab;
    private View view7f090290;
    private View view7f0902b9;

    public AccountActivity_ViewBinding(AccountActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the activity's
        // whole view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public AccountActivity_ViewBinding(final AccountActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.text_user_name = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'text_user_name'", TextView.class);
        target.text_phone_number = Utils.findRequiredViewAsType(source, R.id.text_phone_number, "field 'text_phone_number'", TextView.class);
        target.text_email = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'text_email'", TextView.class);
        target.tv_lifetime = Utils.findRequiredViewAsType(source, R.id.tv_lifetime, "field 'tv_lifetime'", TextView.class);
        target.label_age_confirm = Utils.findRequiredViewAsType(source, R.id.label_age_confirm, "field 'label_age_confirm'", TextView.class);
        // Looked up as a plain View because only its click listener is needed, not a typed field
        // on the activity.
        view7f090508 = Utils.findRequiredView(source, R.id.text_logout, "method 'onClick'");
        // DebouncingOnClickListener ignores a repeat tap that arrives before the previous one has
        // been handled on the main thread, so a quick double tap calls onClick once.
        view7f090508.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f0902fd = Utils.findRequiredView(source, R.id.layout_user_name, "method 'onClick'");
        view7f0902fd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f0902c4 = Utils.findRequiredView(source, R.id.layout_phone_number, "method 'onClick'");
        view7f0902c4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f0902ab = Utils.findRequiredView(source, R.id.layout_email, "method 'onClick'");
        view7f0902ab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090290 = Utils.findRequiredView(source, R.id.layout_change_password, "method 'onClick'");
        view7f090290.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f0902b9 = Utils.findRequiredView(source, R.id.layout_lifetime, "method 'onClick'");
        view7f0902b9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public void unbind() {
        AccountActivity target = this.target;
        // A second unbind throws instead of passing silently, because target is set to null on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.toolbar = null;
        target.text_title = null;
        target.text_user_name = null;
        target.text_phone_number = null;
        target.text_email = null;
        target.tv_lifetime = null;
        target.label_age_confirm = null;

        // Removing the listeners drops the anonymous listeners' references to the activity, so
        // these views no longer hold it.
        view7f090508.setOnClickListener(null);
        view7f090508 = null;

        view7f0902fd.setOnClickListener(null);
        view7f0902fd = null;
        view7f0902c4.setOnClickListener(null);
        view7f0902c4 = null;
        view7f0902ab.setOnClickListener(null);
        view7f0902ab = null;
        view7f090290.setOnClickListener(null);
        view7f090290 = null;
        view7f0902b9.setOnClickListener(null);
        view7f0902b9 = null;
    }
}
