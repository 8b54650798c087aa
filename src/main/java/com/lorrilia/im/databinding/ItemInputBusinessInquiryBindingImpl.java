/*
 * Implements the bindable setters for the business inquiry input row and pushes their values into
 * the views. Each setter stores its value, sets one bit in mDirtyFlags under the object lock,
 * notifies property observers and asks for a rebind. executeBindings later snapshots and clears
 * the bits, then updates only the views whose mask matches. Several setter calls before a frame
 * therefore accumulate into a single pass. The model variable is stored, but no expression here
 * reads it.
 */
package com.lorrilia.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrilia.im.R;
import com.lorrilia.im.view.business.BusinessAuthViewModel;

public class ItemInputBusinessInquiryBindingImpl extends ItemInputBusinessInquiryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding tag are found by id and placed in slots 6 and 7 of
        // the bindings array; tagged views fill slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_empty_alert, 6);
        sViewsWithIds.put(R.id.input_remove, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemInputBusinessInquiryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root (slot 0), the five tagged views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInputBusinessInquiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate views, so the views no longer
        // carry them.
        this.editInput.setTag(null);
        this.inputDescription.setTag(null);
        this.inputTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAlert.setTag(null);
        this.tvCountLength.setTag(null);
        setRootTag(root);
        // Marks every view for its first update; without this call nothing is shown until a setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x80 is the full-invalidate bit, it matches every
                // mask in executeBindings, and it replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These ids match the ids each setter passes to notifyPropertyChanged; for example, 10
        // routes to setIsDescription. An unknown id returns false, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((BusinessAuthViewModel) variable);
        }
        else if (10 == variableId) {
            setIsDescription((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setAlert((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setPlaceholder((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setLength((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BusinessAuthViewModel Model) {
        // Only stores the value: there is no dirty bit and no rebind, so changing the model alone
        // refreshes nothing.
        this.mModel = Model;
    }
    @Override
    public void setIsDescription(@Nullable java.lang.Boolean IsDescription) {
        this.mIsDescription = IsDescription;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x82, which controls inputDescription's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAlert(@Nullable java.lang.String Alert) {
        this.mAlert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPlaceholder(@Nullable java.lang.String Placeholder) {
        this.mPlaceholder = Placeholder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLength(@Nullable java.lang.Boolean Length) {
        this.mLength = Length;
        synchronized(this) {
            // Bit 0x20 feeds mask 0xa0, which controls tvCountLength's visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared. A value set in between is shown now and
        // again on the next pass, because its bit is already set.
        java.lang.Boolean isDescription = mIsDescription;
        java.lang.String alert = mAlert;
        java.lang.String title = mTitle;
        java.lang.String placeholder = mPlaceholder;
        java.lang.Boolean length = mLength;
        java.lang.String description = mDescription;
        int isDescriptionViewGONE = 0;
        int lengthViewINVISIBLE = 0;

        // Example: after setAlert alone the snapshot is 0x4. This test and every mask except 0x84
        // then fail, so only textAlert's text changes.
        if ((dirtyFlags & 0x82L) != 0) {
            // safeUnbox maps null to false, so a null isDescription hides the description with
            // GONE.
            boolean safeUnboxIsDescription = ViewDataBinding.safeUnbox(isDescription);
            if ((dirtyFlags & 0x82L) != 0) {
                dirtyFlags |= safeUnboxIsDescription ? 0x800L : 0x400L;
            }
            isDescriptionViewGONE = safeUnboxIsDescription ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            boolean safeUnboxLength = ViewDataBinding.safeUnbox(length);
            if ((dirtyFlags & 0xa0L) != 0) {
                dirtyFlags |= safeUnboxLength ? 0x200L : 0x100L;
            }
            // Uses INVISIBLE rather than GONE, so the hidden counter keeps its space in the
            // layout.
            lengthViewINVISIBLE = safeUnboxLength ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.inputDescription.setVisibility(isDescriptionViewGONE);
        }
        // Mask 0x90 is the placeholder bit 0x10 plus full invalidate. It sets the hint, not the
        // text, so typed input is left alone.
        if ((dirtyFlags & 0x90L) != 0) {
            this.editInput.setHint(placeholder);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.tvCountLength.setVisibility(lengthViewINVISIBLE);
        }
        // inputDescription gets its text from description (0x40) and its visibility from
        // isDescription (0x2), each on its own bit.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.inputDescription, description);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.inputTitle, title);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.textAlert, alert);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isDescription
        flag 2 (0x4L): alert
        flag 3 (0x8L): title
        flag 4 (0x10L): placeholder
        flag 5 (0x20L): length
        flag 6 (0x40L): description
        flag 7 (0x80L): null
        flag 8 (0x100L): length == true ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): length == true ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): isDescription == true ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isDescription == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
