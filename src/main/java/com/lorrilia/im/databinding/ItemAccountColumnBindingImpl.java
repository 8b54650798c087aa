/*
 * Implements ItemAccountColumnBinding by mapping the layout's views into numbered slots, keeping a
 * word of dirty flags and copying the title string into accountTitle when bindings execute.
 * setTitle and invalidateAll set flag bits under a lock and request a rebind. executeBindings
 * later reads and clears the flags under the same lock and sets the text only when a relevant bit
 * is set. An included line layout found in slot 2 gets its own IncludeLineBinding.
 */
package com.lorrilia.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrilia.im.R;

public class ItemAccountColumnBindingImpl extends ItemAccountColumnBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final IncludeLineBinding mboundView0;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views with no binding expression are located by id into fixed slots 3 to 5. The
        // constructor reads slots 0 to 2 as the root, the title and the include, so these indices
        // must match the casts there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_age_confirm, 3);
        sViewsWithIds.put(R.id.account_info, 4);
        sViewsWithIds.put(R.id.img_user_name_arrow, 5);
    }

    public ItemAccountColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, one more than the highest index used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemAccountColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[1], (ImageView) bindings[5], (TextView) bindings[3]);
        // -1 sets every bit only briefly; invalidateAll below replaces it with 2, so after
        // construction only the full-rebind bit remains.
        this.mDirtyFlags = -1L;
        this.accountRoot.setTag(null);
        this.accountTitle.setTag(null);
        View view1 = (View) bindings[2];
        // The include's slot may be null, in which case mboundView0 stays null.
        this.mboundView0 = (view1 != null) ? IncludeLineBinding.bind(view1) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces executeBindings to refresh every expression, whether or not the title
            // was set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the only variable id accepted. Any other id returns false, and a non-String value
        // for id 18 throws ClassCastException.
        if (18 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The field is written before the flag is raised, so a rebind triggered by the flag always
        // reads the new title.
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.mTitle;
        // 0x3 covers both the title bit 0x1 and the full-rebind bit 0x2. For example, after
        // construction the flags are 2, and 2 & 3 = 2, so the text is set even while mTitle is
        // still null.
        if ((dirtyFlags & 0x3L) != 0L)
            TextViewBindingAdapter.setText(this.accountTitle, title);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }
}
