/*
 * Binds a screen whose root ConstraintLayout holds five included account-column layouts and a
 * logout row, and fills each column's title from string resources. The constructor unpacks the
 * mapped views, registers the five child bindings and marks a full rebind. Dirty state lives in
 * mDirtyFlags and is guarded by synchronizing on this. invalidateAll sets the full-rebind bit, and
 * a child property change sets one bit for that child through onFieldChange. executeBindings reads
 * and clears the bits, fills the titles only on a full rebind, then runs every child's own
 * bindings.
 */
package com.lorrilia.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrilia.im.R;

public class FragmentPrivateAccountBindingImpl extends FragmentPrivateAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: index 0 is the root, which includes the five column layouts at slots
        // 1 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_account_column", "item_account_column", "item_account_column", "item_account_column", "item_account_column"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.lorrilia.im.R.layout.item_account_column,
                com.lorrilia.im.R.layout.item_account_column,
                com.lorrilia.im.R.layout.item_account_column,
                com.lorrilia.im.R.layout.item_account_column,
                com.lorrilia.im.R.layout.item_account_column});
        // Only text_logout is fetched by id, into slot 6, which the private constructor casts to
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrilia.im.R.id.text_logout, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bits 0-4: the included column layouts, bit 6: full rebind
    private long mDirtyFlags = -1L;

    public FragmentPrivateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPrivateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching localFieldId 0 to 4 in
        // onFieldChange. The slots are passed in the superclass constructor's parameter order, so
        // reordering either side would hand fields the wrong child binding.
        super(bindingComponent, root, 5
            , (com.lorrilia.im.databinding.ItemAccountColumnBinding) bindings[3]
            , (com.lorrilia.im.databinding.ItemAccountColumnBinding) bindings[5]
            , (com.lorrilia.im.databinding.ItemAccountColumnBinding) bindings[1]
            , (com.lorrilia.im.databinding.ItemAccountColumnBinding) bindings[2]
            , (com.lorrilia.im.databinding.ItemAccountColumnBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Each included binding is recorded as contained by this one before the first rebind is
        // requested below.
        setContainedBinding(this.layoutEmail);
        setContainedBinding(this.layoutLifetime);
        setContainedBinding(this.layoutName);
        setContainedBinding(this.layoutNumber);
        setContainedBinding(this.layoutPassword);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched on the root layout; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with only the full-rebind bit, so the first
        // executeBindings loads all five titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending child bits; the children are
                // invalidated next, and executeBindings runs every child regardless of bits.
                mDirtyFlags = 0x40L;
        }
        layoutName.invalidateAll();
        layoutNumber.invalidateAll();
        layoutEmail.invalidateAll();
        layoutPassword.invalidateAll();
        layoutLifetime.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations can share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-rebind bit, counts as pending; only then are the
            // five children asked, and the first one with work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutName.hasPendingBindings()) {
            return true;
        }
        if (layoutNumber.hasPendingBindings()) {
            return true;
        }
        if (layoutEmail.hasPendingBindings()) {
            return true;
        }
        if (layoutPassword.hasPendingBindings()) {
            return true;
        }
        if (layoutLifetime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the generated id of the "title" variable
        if (18 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so the caller can tell this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mTitle.
        this.mTitle = Title;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so any LiveData it observes follows this binding's
        // lifecycle.
        layoutName.setLifecycleOwner(lifecycleOwner);
        layoutNumber.setLifecycleOwner(lifecycleOwner);
        layoutEmail.setLifecycleOwner(lifecycleOwner);
        layoutPassword.setLifecycleOwner(lifecycleOwner);
        layoutLifetime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index each child was registered under: 0 to 4 map to password,
        // number, email, lifetime and name. Returning true tells the base class a rebind is
        // needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPassword((com.lorrilia.im.databinding.ItemAccountColumnBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNumber((com.lorrilia.im.databinding.ItemAccountColumnBinding) object, fieldId);
            case 2 :
                return onChangeLayoutEmail((com.lorrilia.im.databinding.ItemAccountColumnBinding) object, fieldId);
            case 3 :
                return onChangeLayoutLifetime((com.lorrilia.im.databinding.ItemAccountColumnBinding) object, fieldId);
            case 4 :
                return onChangeLayoutName((com.lorrilia.im.databinding.ItemAccountColumnBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeLayoutPassword(com.lorrilia.im.databinding.ItemAccountColumnBinding LayoutPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only bit 0x1, which marks work without reloading titles, since only
                    // 0x40 does that.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNumber(com.lorrilia.im.databinding.ItemAccountColumnBinding LayoutNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmail(com.lorrilia.im.databinding.ItemAccountColumnBinding LayoutEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: an email-column change with fieldId 0 turns flags 0x0 into 0x4;
                    // executeBindings then skips the titles but still runs the email child's
                    // bindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLifetime(com.lorrilia.im.databinding.ItemAccountColumnBinding LayoutLifetime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutName(com.lorrilia.im.databinding.ItemAccountColumnBinding LayoutName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so a change that arrives while binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringLifetimeMember = null;
        java.lang.String androidStringCommonEmail = null;
        java.lang.String androidStringCommonNickname = null;
        java.lang.String androidStringCommonPhoneNumber = null;
        java.lang.String androidStringCommonPassword = null;

        // Titles load only on a full rebind; bits 0-4 alone leave them unchanged. Example: after
        // invalidateAll, dirtyFlags is 0x40, all five strings load and each column receives its
        // title.
        if ((dirtyFlags & 0x40L) != 0) {
                    androidStringLifetimeMember = getRoot().getResources().getString(R.string.lifetime_member);
                    androidStringCommonEmail = getRoot().getResources().getString(R.string.common_email);
                    androidStringCommonNickname = getRoot().getResources().getString(R.string.common_nickname);
                    androidStringCommonPhoneNumber = getRoot().getResources().getString(R.string.common_phone_number);
                    androidStringCommonPassword = getRoot().getResources().getString(R.string.common_password);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.layoutEmail.setTitle(androidStringCommonEmail);
            this.layoutLifetime.setTitle(androidStringLifetimeMember);
            this.layoutName.setTitle(androidStringCommonNickname);
            this.layoutNumber.setTitle(androidStringCommonPhoneNumber);
            this.layoutPassword.setTitle(androidStringCommonPassword);
        }
        // Runs every child's pending bindings on each pass, whatever bits were set, so titles set
        // just above reach the child views in this same pass.
        executeBindingsOn(layoutName);
        executeBindingsOn(layoutNumber);
        executeBindingsOn(layoutEmail);
        executeBindingsOn(layoutPassword);
        executeBindingsOn(layoutLifetime);
    }
}
