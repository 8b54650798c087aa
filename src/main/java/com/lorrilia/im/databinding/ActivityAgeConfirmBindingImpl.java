/*
 * Implements the age-confirmation binding. Static tables give every view in the layout a slot,
 * mapBindings fills a 21-slot array from the inflated tree, and the constructor passes those slots
 * to the base fields. The three date-picker bindings are nested children whose changes set bits in
 * mDirtyFlags. executeBindings clears the flags and writes the day, month and year labels after a
 * full invalidation, then runs each child's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the children.
 */
package com.lorrilia.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrilia.im.R;

public class ActivityAgeConfirmBindingImpl extends ActivityAgeConfirmBinding {

    /**
     * Both tables are built once in the static block and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the date-picker container, holds three item_date_picker includes that land in
        // slots 3, 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"item_date_picker", "item_date_picker", "item_date_picker"},
            new int[] {3, 4, 5},
            new int[] {R.layout.item_date_picker,
                R.layout.item_date_picker,
                R.layout.item_date_picker});
        // Views with ids map to fixed slots 2 and 6 to 20; slot 0 is the root and slot 1 has no id
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.user_birthday_title, 6);
        sViewsWithIds.put(R.id.user_birthday, 7);
        sViewsWithIds.put(R.id.btn_user_birth_question, 8);
        sViewsWithIds.put(R.id.error_birth_text, 9);
        sViewsWithIds.put(R.id.check_terms_box, 10);
        sViewsWithIds.put(R.id.check_terms, 11);
        sViewsWithIds.put(R.id.img_event_view, 12);
        sViewsWithIds.put(R.id.btn_auth, 13);
        sViewsWithIds.put(R.id.ll_age_noti, 14);
        sViewsWithIds.put(R.id.text_age_confirm_noti_1, 15);
        sViewsWithIds.put(R.id.text_age_confirm_noti_2, 16);
        sViewsWithIds.put(R.id.text_parent_auth_fail, 17);
        sViewsWithIds.put(R.id.tooltip_layout, 18);
        sViewsWithIds.put(R.id.tooltip_text, 19);
        sViewsWithIds.put(R.id.tooltip_triangle, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAgeConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 matches the slot count given to sIncludes, and the array mapBindings returns is
        // indexed by those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAgeConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per nested date picker, and slots 5, 4 and 3 become day,
        // month and year. The toolbar slot is wrapped with IncludeToolbarBinding.bind only when
        // that view was found.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lorrilia.im.databinding.ItemDatePickerBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (bindings[2] != null) ? com.lorrilia.im.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[14]
            , (com.lorrilia.im.databinding.ItemDatePickerBinding) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lorrilia.im.databinding.ItemDatePickerBinding) bindings[3]
            );
        // The container and root were located by tag rather than id, so their tags are cleared
        // once they are mapped.
        this.datePicker.setTag(null);
        // Links each nested date-picker binding to this one as its container.
        setContainedBinding(this.dayLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.monthLayout);
        setContainedBinding(this.yearLayout);
        // This tags the root with this binding, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing leaves only 0x10 set, so the initial all-ones value becomes
        // 0x10; that bit is what makes executeBindings write the three date titles.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so the next pass also refreshes every date picker.
        yearLayout.invalidateAll();
        monthLayout.invalidateAll();
        dayLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then each child in year, month, day
            // order, and the first true result wins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (yearLayout.hasPendingBindings()) {
            return true;
        }
        if (monthLayout.hasPendingBindings()) {
            return true;
        }
        if (dayLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted, and it is routed to setTitle. Any other id leaves
        // variableSet false so the caller knows it was ignored.
        if (18 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so each nested date picker observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        yearLayout.setLifecycleOwner(lifecycleOwner);
        monthLayout.setLifecycleOwner(lifecycleOwner);
        dayLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map 0 to day, 1 to month and 2 to year, matching the flag bits 0x1, 0x2
        // and 0x4; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDayLayout((com.lorrilia.im.databinding.ItemDatePickerBinding) object, fieldId);
            case 1 :
                return onChangeMonthLayout((com.lorrilia.im.databinding.ItemDatePickerBinding) object, fieldId);
            case 2 :
                return onChangeYearLayout((com.lorrilia.im.databinding.ItemDatePickerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDayLayout(ItemDatePickerBinding DayLayout, int fieldId) {
        // Only fieldId 0 sets the day bit 0x1; other field ids return false and leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonthLayout(ItemDatePickerBinding MonthLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYearLayout(ItemDatePickerBinding YearLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Titles are written only after a full invalidation. For example, dirtyFlags 0x1 from a
        // day change skips this block and only runs the nested bindings.
        if ((dirtyFlags & 0x10L) != 0L) {
            {
                this.dayLayout.setTitle(getRoot().getResources().getString(R.string.date_day));
                this.monthLayout.setTitle(getRoot().getResources().getString(R.string.date_month));
                this.yearLayout.setTitle(getRoot().getResources().getString(R.string.date_year));
            }
        }
        // Each child's pending bindings run after the titles are set, year first.
        executeBindingsOn(yearLayout);
        executeBindingsOn(monthLayout);
        executeBindingsOn(dayLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayLayout
        flag 1 (0x2L): monthLayout
        flag 2 (0x4L): yearLayout
    flag mapping end*/
}
