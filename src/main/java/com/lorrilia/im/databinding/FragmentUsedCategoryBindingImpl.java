/*
 * Concrete binding for fragment_used_category that fills the two item_service_type rows with fixed
 * text and icons. The static tables tell mapBindings which view lands in which slot. The
 * constructor unpacks those slots, registers the two rows as contained bindings and forces a first
 * bind. A 64-bit dirty-flag word shared under the object's lock records what changed. Bit 0x4 is a
 * full refresh that reloads string and drawable resources into both rows, while bits 0x1 and 0x2
 * mark a change in the taxi or replacement row. executeBindings consumes the flags and always
 * finishes by running both rows' own pending bindings.
 */
package com.lorrilia.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.R;

public class FragmentUsedCategoryBindingImpl extends FragmentUsedCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the inner ConstraintLayout, 2 and 3 the two included rows,
        // and 4 to 6 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 contains two includes of item_service_type, placed in slots 2 and 3.
        // The constructor reads slot 2 as taxiHistory and slot 3 as replacementHistory.
        sIncludes.setIncludes(1, 
            new String[] {"item_service_type", "item_service_type"},
            new int[] {2, 3},
            new int[] {com.lorrilia.im.R.layout.item_service_type,
                com.lorrilia.im.R.layout.item_service_type});
        // Maps ids to slots so that mapBindings puts layout_top_bar at 4, btn_back at 5 and
        // outstanding_title at 6, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_bar, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.outstanding_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentUsedCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the seven-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUsedCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the two observed children handled in
        // onFieldChange: 0 is taxiHistory and 1 is replacementHistory.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.lorrilia.im.user.feature.common.databinding.ItemServiceTypeBinding) bindings[3]
            , (com.lorrilia.im.user.feature.common.databinding.ItemServiceTypeBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout carried for slot mapping, so the view keeps no mapping marker
        // after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both rows as contained in this binding, so their rebinding is driven from this
        // binding's executeBindings.
        setContainedBinding(this.replacementHistory);
        setContainedBinding(this.taxiHistory);
        // Stores this binding on the root view, so later lookups of a binding for the same view
        // find this instance.
        setRootTag(root);
        // Forces an initial full refresh so the rows receive their text and icons on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to the full-refresh bit alone, which is the only bit
                // executeBindings tests before loading resources.
                mDirtyFlags = 0x4L;
        }
        // The rows are invalidated as well because their values are set from here and must be
        // reapplied.
        taxiHistory.invalidateAll();
        replacementHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit is set here or if either row still has bindings to apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taxiHistory.hasPendingBindings()) {
            return true;
        }
        if (replacementHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because this layout declares no variables of its own.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down as well, so observers inside both rows follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        taxiHistory.setLifecycleOwner(lifecycleOwner);
        replacementHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaxiHistory((com.lorrilia.im.user.feature.common.databinding.ItemServiceTypeBinding) object, fieldId);
            case 1 :
                return onChangeReplacementHistory((com.lorrilia.im.user.feature.common.databinding.ItemServiceTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaxiHistory(com.lorrilia.im.user.feature.common.databinding.ItemServiceTypeBinding TaxiHistory, int fieldId) {
        // Only fieldId 0, meaning the whole child, marks this binding dirty. Returning true asks
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplacementHistory(com.lorrilia.im.user.feature.common.databinding.ItemServiceTypeBinding ReplacementHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while binding runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTaxiHistoryHistoryType2 = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxReplacementHistoryImgRes1 = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxTaxiHistoryImgRes = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxReplacementHistoryServiceName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTaxiHistoryServiceName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxReplacementHistoryHistoryType = null;

        // Only a full refresh reloads resources. A change confined to one row (0x1 or 0x2) skips
        // this and only re-runs the rows. Both rows receive the same history title and differ only
        // in icon and service name.
        if ((dirtyFlags & 0x4L) != 0) {
                    // read replacementHistory.historyType
                    androidxDatabindingViewDataBindingSafeUnboxReplacementHistoryHistoryType = getRoot().getResources().getString(R.string.history_usage_history_title);
                    // read replacementHistory.imgRes
                    androidxDatabindingViewDataBindingSafeUnboxReplacementHistoryImgRes1 = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_history_deginated);
                    // read replacementHistory.serviceName
                    androidxDatabindingViewDataBindingSafeUnboxReplacementHistoryServiceName = getRoot().getResources().getString(R.string.navi_designated);
                    // read taxiHistory.historyType
                    androidxDatabindingViewDataBindingSafeUnboxTaxiHistoryHistoryType2 = getRoot().getResources().getString(R.string.history_usage_history_title);
                    // read taxiHistory.imgRes
                    androidxDatabindingViewDataBindingSafeUnboxTaxiHistoryImgRes = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_history_taxi);
                    // read taxiHistory.serviceName
                    androidxDatabindingViewDataBindingSafeUnboxTaxiHistoryServiceName = getRoot().getResources().getString(R.string.navi_taxi);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.replacementHistory.setHistoryType(androidxDatabindingViewDataBindingSafeUnboxReplacementHistoryHistoryType);
            this.replacementHistory.setImgRes(androidxDatabindingViewDataBindingSafeUnboxReplacementHistoryImgRes1);
            this.replacementHistory.setServiceName(androidxDatabindingViewDataBindingSafeUnboxReplacementHistoryServiceName);
            this.taxiHistory.setHistoryType(androidxDatabindingViewDataBindingSafeUnboxTaxiHistoryHistoryType2);
            this.taxiHistory.setImgRes(androidxDatabindingViewDataBindingSafeUnboxTaxiHistoryImgRes);
            this.taxiHistory.setServiceName(androidxDatabindingViewDataBindingSafeUnboxTaxiHistoryServiceName);
        }
        // Runs after the setters above, so the values just pushed into the rows are applied in
        // this same pass.
        executeBindingsOn(taxiHistory);
        executeBindingsOn(replacementHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taxiHistory
        flag 1 (0x2L): replacementHistory
        flag 2 (0x4L): null
    flag mapping end*/
}
