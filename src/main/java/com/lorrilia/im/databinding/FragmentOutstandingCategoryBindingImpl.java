/*
 * Builds the concrete binding for the outstanding-category layout. It maps the inflated tree into
 * a seven-slot array, fills the parent's fields from it, and writes fixed strings and drawables
 * into the two included service-type rows. Its only state is a dirty bit mask, guarded by
 * synchronizing on the instance. Bits 0x1 and 0x2 are set when an included binding reports a
 * change, and bit 0x4 marks that the static values must be rewritten. executeBindings takes and
 * clears the mask, then writes the resources only if 0x4 was set. In every pass it then runs the
 * two rows' own pending bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to both rows.
 */
package com.lorrilia.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.BR;
import com.lorrilia.im.R;

public class FragmentOutstandingCategoryBindingImpl extends FragmentOutstandingCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 must match the count given to mapBindings. Slot 1 is the container of two
        // item_service_type includes, which land in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_service_type", "item_service_type"},
            new int[] {2, 3},
            new int[] {com.lorrilia.im.R.layout.item_service_type,
                com.lorrilia.im.R.layout.item_service_type});
        // Views that have ids take slots 4 to 6. Slot 0 is the root and slot 1 is the include
        // container, neither of which has an id here.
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

    public FragmentOutstandingCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an Object[7] laid out as described by sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOutstandingCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one local field slot for each included binding, matching ids 0 and 1 in
        // onFieldChange. Slot 3 goes to replacementHistory and slot 2 to taxiHistory; swapping
        // them would give each row the other's title, icon and name.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.lorrilia.im.user.feature.common.databinding.ItemServiceTypeBinding) bindings[3]
            , (com.lorrilia.im.user.feature.common.databinding.ItemServiceTypeBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These two id-less views are kept only in private fields, and their tags are cleared once
        // they are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both rows as bindings contained by this one, before the first rebind is
        // requested.
        setContainedBinding(this.replacementHistory);
        setContainedBinding(this.taxiHistory);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x4 so that the first executeBindings writes the static texts and icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 or 0x2 bits are replaced.
                // The rows are still refreshed by their own invalidateAll calls below.
                mDirtyFlags = 0x4L;
        }
        taxiHistory.invalidateAll();
        replacementHistory.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit. Otherwise it returns true if either row
        // reports pending work. It returns false only when all three are clean.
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
        // The layout declares no variables, so nothing is stored. Every id still returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that both rows observe under the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        taxiHistory.setLifecycleOwner(lifecycleOwner);
        replacementHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is taxiHistory and 1 is replacementHistory. Any other id returns false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTaxiHistory((com.lorrilia.im.user.feature.common.databinding.ItemServiceTypeBinding) object, fieldId);
            case 1 :
                return onChangeReplacementHistory((com.lorrilia.im.user.feature.common.databinding.ItemServiceTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaxiHistory(com.lorrilia.im.user.feature.common.databinding.ItemServiceTypeBinding TaxiHistory, int fieldId) {
        // Only BR._all marks the row dirty. Any other field id returns false and leaves the mask
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplacementHistory(com.lorrilia.im.user.feature.common.databinding.ItemServiceTypeBinding ReplacementHistory, int fieldId) {
        // This mirrors onChangeTaxiHistory but sets bit 0x2.
        if (fieldId == BR._all) {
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
        // The mask is read and cleared under the lock. A change that arrives while binding runs
        // therefore sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 rewrites the resources. For example, a mask of 0x1 after
        // onChangeTaxiHistory skips this block, and only the executeBindingsOn calls below run.
        if ((dirtyFlags & 0x4L) != 0) {
                this.replacementHistory.setHistoryType(getRoot().getResources().getString(R.string.history_outstanding_history_title));
                this.replacementHistory.setImgRes(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_history_deginated));
                this.replacementHistory.setServiceName(getRoot().getResources().getString(R.string.navi_designated));
                this.taxiHistory.setHistoryType(getRoot().getResources().getString(R.string.history_outstanding_history_title));
                this.taxiHistory.setImgRes(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_history_taxi));
                this.taxiHistory.setServiceName(getRoot().getResources().getString(R.string.navi_taxi));
        }
        // These run after the row variables are set, so each row renders its new values in this
        // same pass.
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
