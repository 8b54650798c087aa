/*
 * Implements the service-type item binding with a bit set of dirty flags. Each setter stores its
 * value, sets its own bit under the object lock, reports the property change and asks for a
 * rebind. executeBindings later takes and clears the bits and writes only the views whose inputs
 * changed. Bit 0x10 stands for all views at once; invalidateAll sets it and the constructor calls
 * invalidateAll, so the first pass fills all four bound views. The count drives both the text and
 * the visibility of one view.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.user.feature.common.BR;

public class ItemServiceTypeBindingImpl extends ItemServiceTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemServiceTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views from the root; the private constructor reads index 0 as
        // the root layout, 1 the icon, 2 the service name, 3 the count text and 4 the history-type
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemServiceTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // All bits start set, until invalidateAll below narrows them to 0x10.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.serviceIcon.setTag(null);
        this.textServiceName.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view still waits for a rebind pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. A value of the wrong type throws ClassCastException; an unknown
        // id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.historyType == variableId) {
            setHistoryType((String) variable);
        }
        else if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.imgRes == variableId) {
            setImgRes((Drawable) variable);
        }
        else if (BR.serviceName == variableId) {
            setServiceName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistoryType(@Nullable String HistoryType) {
        this.mHistoryType = HistoryType;
        synchronized(this) {
            // Bit 0x1 selects the textView3 write in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.historyType);
        super.requestRebind();
    }
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x2 selects the count text and visibility writes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    public void setImgRes(@Nullable Drawable ImgRes) {
        this.mImgRes = ImgRes;
        synchronized(this) {
            // Bit 0x4 selects the icon write.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imgRes);
        super.requestRebind();
    }
    public void setServiceName(@Nullable String ServiceName) {
        this.mServiceName = ServiceName;
        synchronized(this) {
            // Bit 0x8 selects the service-name write.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.serviceName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a local field count of 0), so
        // no field change here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock. A setter that runs during this pass sets its bit on
        // the cleared field, and the next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyType = mHistoryType;
        java.lang.Integer count = mCount;
        android.graphics.drawable.Drawable imgRes = mImgRes;
        java.lang.String serviceName = mServiceName;
        int safeUnboxCount = 0;
        int countInt0ViewVISIBLEViewGONE = 0;
        boolean countInt0 = false;
        java.lang.String countToString = null;

        // 0x12 is the count bit plus the all-views bit. safeUnbox turns a null count into 0.
        // Example: count 3 gives text "3" and VISIBLE; null gives no text and GONE; -2 gives text
        // "-2" but GONE.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read count
                    safeUnboxCount = androidx.databinding.ViewDataBinding.safeUnbox(count);
            if((dirtyFlags & 0x12L) != 0) {
                if((safeUnboxCount) > (0)) {
                        // Marks in the local copy which branch of the test was taken.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read count.toString()
                countToString = count != null ? count.toString() : null;


                // read (count) > (0)
                countInt0 = (safeUnboxCount) > (0);


                // read (count) > (0) ? View.VISIBLE : View.GONE
                countInt0ViewVISIBLEViewGONE = ((countInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x12L) != 0) {

            // Text and visibility are written together, so both always reflect the same count
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countToString);
            this.mboundView3.setVisibility(countInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // 0x14 is the imgRes bit plus the all-views bit; a null drawable is passed through as
            // is.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.serviceIcon, imgRes);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textServiceName, serviceName);
        }
        // 0x11 is the historyType bit plus the all-views bit, and that value feeds textView3.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, historyType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyType
        flag 1 (0x2L): count
        flag 2 (0x4L): imgRes
        flag 3 (0x8L): serviceName
        flag 4 (0x10L): null
        flag 5 (0x20L): (count) > (0) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (count) > (0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
