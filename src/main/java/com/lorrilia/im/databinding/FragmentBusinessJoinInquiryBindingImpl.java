/*
 * Binds the business-join inquiry layout to its views and to four included input rows. A static
 * table assigns each layout element a slot in a 23-entry array, and the constructor hands those
 * slots to the base class as typed fields. Bit flags in mDirtyFlags record pending work:
 * invalidateAll sets one flag, and executeBindings clears all flags and reads that one. When it is
 * set, executeBindings fills the four rows with fixed resource strings, then runs each row's own
 * bindings. Lifecycle owners and pending-binding checks are passed down to the rows, and row
 * changes come back through onFieldChange as flag bits.
 */
package com.lorrilia.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrilia.im.R;

public class FragmentBusinessJoinInquiryBindingImpl extends FragmentBusinessJoinInquiryBinding {

    /**
     * Describes the 23 binding slots. The container in slot 1 holds four copies of
     * item_input_business_inquiry in slots 2 to 5, and each copy becomes a child binding rather
     * than a plain view.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"item_input_business_inquiry", "item_input_business_inquiry", "item_input_business_inquiry", "item_input_business_inquiry"},
            new int[] {2, 3, 4, 5},
            new int[] {com.lorrilia.im.R.layout.item_input_business_inquiry,
                        com.lorrilia.im.R.layout.item_input_business_inquiry,
                        com.lorrilia.im.R.layout.item_input_business_inquiry,
                        com.lorrilia.im.R.layout.item_input_business_inquiry});
        // Maps view ids that have no binding expression to slots 6 to 22. With the root in slot 0,
        // the container in slot 1 and the include slots 2 to 5, this covers all 23 entries that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrilia.im.R.id.scrollView2, 6);
        sViewsWithIds.put(com.lorrilia.im.R.id.textView23, 7);
        sViewsWithIds.put(com.lorrilia.im.R.id.business_scale, 8);
        sViewsWithIds.put(com.lorrilia.im.R.id.input_title, 9);
        sViewsWithIds.put(com.lorrilia.im.R.id.scale_input, 10);
        sViewsWithIds.put(com.lorrilia.im.R.id.scale_input_select, 11);
        sViewsWithIds.put(com.lorrilia.im.R.id.scale_line, 12);
        sViewsWithIds.put(com.lorrilia.im.R.id.company_scale_arrow, 13);
        sViewsWithIds.put(com.lorrilia.im.R.id.text_alert_business_scale, 14);
        sViewsWithIds.put(com.lorrilia.im.R.id.text_enquiry, 15);
        sViewsWithIds.put(com.lorrilia.im.R.id.edit_enquiry, 16);
        sViewsWithIds.put(com.lorrilia.im.R.id.tv_count_length, 17);
        sViewsWithIds.put(com.lorrilia.im.R.id.text_emoji_alert, 18);
        sViewsWithIds.put(com.lorrilia.im.R.id.linearLayout7, 19);
        sViewsWithIds.put(com.lorrilia.im.R.id.check_terms, 20);
        sViewsWithIds.put(com.lorrilia.im.R.id.btn_agree, 21);
        sViewsWithIds.put(com.lorrilia.im.R.id.btn_confirm, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root view and places each matched view or child binding into the slot
     * given by sIncludes or sViewsWithIds.
     */
    public FragmentBusinessJoinInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessJoinInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, one for each included row, which matches
        // localFieldId 0 to 3 in onFieldChange. The arguments follow the base constructor's
        // parameter order, so the slot indexes are not sequential.
        super(bindingComponent, root, 4
            , (com.lorrilia.im.view.customview.textview.LinkTextView) bindings[21]
            , (android.widget.Button) bindings[22]
            , (com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) bindings[3]
            , (com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.CheckBox) bindings[20]
            , (com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) bindings[4]
            , (com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            );
        // These calls must come after super, which assigns the row fields. Registering each row as
        // a contained binding makes its changes reach onFieldChange on this binding.
        setContainedBinding(this.businessName);
        setContainedBinding(this.businessPhoneNumber);
        setContainedBinding(this.companyEmail);
        setContainedBinding(this.companyInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, so the view no longer
        // looks like an unbound element.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root can find it.
        setRootTag(root);
        // Schedules the first binding pass, which is the only point where the row titles,
        // placeholders and alerts are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80, rather than OR-ing it in, drops any row bits, because the full
                // pass they would trigger is already scheduled.
                mDirtyFlags = 0x80L;
        }
        // Each row is invalidated too, so its own values rebind when executeBindingsOn runs it.
        companyInfo.invalidateAll();
        businessName.invalidateAll();
        companyEmail.invalidateAll();
        businessPhoneNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. Otherwise the rows are checked in turn, and the
            // first row with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (companyInfo.hasPendingBindings()) {
            return true;
        }
        if (businessName.hasPendingBindings()) {
            return true;
        }
        if (companyEmail.hasPendingBindings()) {
            return true;
        }
        if (businessPhoneNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1, 18 and 13 map to alert, title and placeholder. Any other id returns false, which
        // tells the caller that this layout does not declare that variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setAlert((String) variable);
        }
        else if (18 == variableId) {
            setTitle((String) variable);
        }
        else if (13 == variableId) {
            setPlaceholder((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlert(@Nullable String Alert) {
        // The setters only store the value. They set no dirty bit and do not call requestRebind,
        // and executeBindings never reads mAlert, mTitle or mPlaceholder.
        this.mAlert = Alert;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setPlaceholder(@Nullable String Placeholder) {
        this.mPlaceholder = Placeholder;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Runs super first, then gives every included row the same owner, so LiveData bound inside
        // the rows follows this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        companyInfo.setLifecycleOwner(lifecycleOwner);
        businessName.setLifecycleOwner(lifecycleOwner);
        companyEmail.setLifecycleOwner(lifecycleOwner);
        businessPhoneNumber.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId matches the flag mapping below: 0 name, 1 phone, 2 email, 3 company
        // info. An unknown id returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBusinessName((com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) object, fieldId);
            case 1 :
                return onChangeBusinessPhoneNumber((com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) object, fieldId);
            case 2 :
                return onChangeCompanyEmail((com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) object, fieldId);
            case 3 :
                return onChangeCompanyInfo((com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBusinessName(com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding BusinessName, int fieldId) {
        // Only fieldId 0, the whole row changing, sets bit 0x1 and reports a change. Any other
        // field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBusinessPhoneNumber(com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding BusinessPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanyEmail(com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding CompanyEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanyInfo(com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding CompanyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidateAll bit triggers the text setup. After construction the flags are
        // 0x80, so all fourteen setter calls run. A later businessName change leaves the flags at
        // 0x1, which skips this block and only re-executes the children.
        if ((dirtyFlags & 0x80L) != 0) {
                    this.businessName.setAlert(getRoot().getResources().getString(R.string.input_msg_error_only_ko_en));
                    // Only the name row and the company-info row get setLength(true). The phone
                    // and email rows keep whatever default the row binding has.
                    this.businessName.setLength(true);
                    this.businessName.setPlaceholder(getRoot().getResources().getString(R.string.placeholder_name));
                    this.businessName.setTitle(getRoot().getResources().getString(R.string.common_name));
                    this.businessPhoneNumber.setAlert(getRoot().getResources().getString(R.string.input_msg_error_phone_number));
                    this.businessPhoneNumber.setPlaceholder(getRoot().getResources().getString(R.string.placeholder_phone_number));
                    this.businessPhoneNumber.setTitle(getRoot().getResources().getString(R.string.common_phone_number));
                    this.companyEmail.setAlert(getRoot().getResources().getString(R.string.input_msg_error_email));
                    this.companyEmail.setPlaceholder(getRoot().getResources().getString(R.string.placeholder_email));
                    this.companyEmail.setTitle(getRoot().getResources().getString(R.string.email_company));
                    this.companyInfo.setAlert(getRoot().getResources().getString(R.string.input_msg_error_only_ko_num_en));
                    this.companyInfo.setLength(true);
                    this.companyInfo.setPlaceholder(getRoot().getResources().getString(R.string.placeholder_business_name));
                    this.companyInfo.setTitle(getRoot().getResources().getString(R.string.business_company_name));
        }
        // Runs each row's pending bindings after its strings were set above, so the new title,
        // placeholder and alert are applied in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(companyInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(businessName);
        androidx.databinding.ViewDataBinding.executeBindingsOn(companyEmail);
        androidx.databinding.ViewDataBinding.executeBindingsOn(businessPhoneNumber);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): businessName
        flag 1 (0x2L): businessPhoneNumber
        flag 2 (0x4L): companyEmail
        flag 3 (0x8L): companyInfo
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
