/*
 * Declares the data-binding type for the account column item: five typed child views and a
 * bindable title string, with setTitle left abstract for ItemAccountColumnBindingImpl to
 * implement. The static inflate and bind overloads route to ViewDataBinding's inflation and
 * binding for R.layout.item_account_column. Where no component is given, they fill in
 * DataBindingUtil's default component.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.R;

public abstract class ItemAccountColumnBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountInfo;

    @NonNull
    public final ConstraintLayout accountRoot;

    @NonNull
    public final TextView accountTitle;

    @NonNull
    public final ImageView imgUserNameArrow;

    @NonNull
    public final TextView labelAgeConfirm;

    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount is the number of observable fields the binding tracks;
     * ItemAccountColumnBindingImpl passes 0.
     */
    protected ItemAccountColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView accountInfo, ConstraintLayout accountRoot, TextView accountTitle, ImageView imgUserNameArrow,
            TextView labelAgeConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInfo = accountInfo;
        this.accountRoot = accountRoot;
        this.accountTitle = accountTitle;
        this.imgUserNameArrow = imgUserNameArrow;
        this.labelAgeConfirm = labelAgeConfirm;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemAccountColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards; the deprecated overload below
        // does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_account_column and returns its binding, attaching it to
        // root only when attachToRoot is true.
        return ViewDataBinding.<ItemAccountColumnBinding>inflateInternal(inflater, R.layout.item_account_column, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAccountColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // hierarchy.
        return ViewDataBinding.<ItemAccountColumnBinding>inflateInternal(inflater, R.layout.item_account_column, null, false, component);
    }

    public static ItemAccountColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAccountColumnBinding bind(@NonNull View view, @Nullable Object component) {
        // The three-argument bind resolves to ViewDataBinding's static bind, because the local
        // overloads take one or two parameters. The result is cast to this type.
        return (ItemAccountColumnBinding)bind(component, view, R.layout.item_account_column);
    }
}
