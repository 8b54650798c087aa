/*
 * Binds the business reservation inquiry layout through the data binding library. The public
 * constructor maps the inflated tree into a 51-slot array, six slots of which hold bindings of
 * included item_input_business_inquiry layouts, and passes the views to the superclass.
 * invalidateAll, onFieldChange and the dirty-flag bitmask decide what executeBindings does on each
 * pass. On a full invalidation that method loads titles, placeholders, alerts and descriptions
 * from string resources and pushes them, with fixed boolean options, into the six includes. On
 * every pass it then flushes each include's own bindings, and lifecycle owners and pending-binding
 * checks are also forwarded to the six includes.
 */
package com.lorrilia.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.R;

/**
 * Works only on a view tree whose tags match sIncludes and sViewsWithIds, and the slot numbers
 * there must agree with the casts in the private constructor.
 */
public class FragmentBusinessReservationInquiryBindingImpl extends FragmentBusinessReservationInquiryBinding {

    /**
     * Describes the include tags: the view at slot 1 contains six item_input_business_inquiry
     * includes, whose bindings land in slots 2 to 7. The 51 is the total slot count and matches
     * the array size given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids that carry no binding expression to slots 8 to 50, so mapBindings can
     * put each view it finds at its index. A new id needs a free slot below 51 and a matching cast
     * in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        // The three arrays are parallel: position i gives the layout name, the target slot and the
        // layout resource of one include, so they must keep the same length.
        sIncludes.setIncludes(1, 
            new String[] {"item_input_business_inquiry", "item_input_business_inquiry", "item_input_business_inquiry", "item_input_business_inquiry", "item_input_business_inquiry", "item_input_business_inquiry"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.item_input_business_inquiry, R.layout.item_input_business_inquiry, R.layout.item_input_business_inquiry, R.layout.item_input_business_inquiry, R.layout.item_input_business_inquiry, R.layout.item_input_business_inquiry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.reservation_title, 9);
        sViewsWithIds.put(R.id.reservation_title2, 10);
        sViewsWithIds.put(R.id.jinmobility_email, 11);
        sViewsWithIds.put(R.id.business_service_type, 12);
        sViewsWithIds.put(R.id.business_service_type_title, 13);
        sViewsWithIds.put(R.id.business_service_type_select_box, 14);
        sViewsWithIds.put(R.id.business_service_type_input, 15);
        sViewsWithIds.put(R.id.service_type_line, 16);
        sViewsWithIds.put(R.id.service_type_arrow, 17);
        sViewsWithIds.put(R.id.text_alert_business_type, 18);
        sViewsWithIds.put(R.id.car_type_select, 19);
        sViewsWithIds.put(R.id.input_car_type_title, 20);
        sViewsWithIds.put(R.id.car_type_select_box, 21);
        sViewsWithIds.put(R.id.car_type_input_select, 22);
        sViewsWithIds.put(R.id.scale_line, 23);
        sViewsWithIds.put(R.id.type_arrow, 24);
        sViewsWithIds.put(R.id.text_alert_car_type_select, 25);
        sViewsWithIds.put(R.id.car_count_select, 26);
        sViewsWithIds.put(R.id.input_car_count_title, 27);
        sViewsWithIds.put(R.id.ll_count_ex1, 28);
        sViewsWithIds.put(R.id.car_count_select_box, 29);
        sViewsWithIds.put(R.id.car_count_input_select, 30);
        sViewsWithIds.put(R.id.count_line, 31);
        sViewsWithIds.put(R.id.count_arrow, 32);
        sViewsWithIds.put(R.id.text_alert_car_count_select, 33);
        sViewsWithIds.put(R.id.text_alert_car_count_select2, 34);
        sViewsWithIds.put(R.id.service_signIn_select, 35);
        sViewsWithIds.put(R.id.service_signIn_select_title, 36);
        sViewsWithIds.put(R.id.service_signIn_select_box, 37);
        sViewsWithIds.put(R.id.service_signIn_select_input, 38);
        sViewsWithIds.put(R.id.service_signIn_select_line, 39);
        sViewsWithIds.put(R.id.service_signIn_select_arrow, 40);
        sViewsWithIds.put(R.id.text_alert_service_signIn_select, 41);
        sViewsWithIds.put(R.id.text_enquiry, 42);
        sViewsWithIds.put(R.id.edit_enquiry, 43);
        sViewsWithIds.put(R.id.tv_count_length, 44);
        sViewsWithIds.put(R.id.text_emoji_alert, 45);
        sViewsWithIds.put(R.id.text_enquiry_description, 46);
        sViewsWithIds.put(R.id.agree_layout, 47);
        sViewsWithIds.put(R.id.check_terms, 48);
        sViewsWithIds.put(R.id.btn_agree, 49);
        sViewsWithIds.put(R.id.btn_confirm, 50);
    }
    /**
     * The root at slot 0 and the include container at slot 1 are not passed to the superclass
     * constructor, so this class keeps them itself.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;

    /**
     * Collects all views in one pass: mapBindings walks root, fills a 51-element array using the
     * include table and id map, and the private constructor reads views out of it by index.
     */
    public FragmentBusinessReservationInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 given to super is the number of observed local fields, one per include, numbered 0 to
     * 5 in onFieldChange. Each cast reads a fixed slot, so a slot that holds a different view type
     * fails with ClassCastException here at construction.
     */
    private FragmentBusinessReservationInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (com.lorrilia.im.view.customview.textview.LinkTextView) bindings[49]
            , (android.widget.Button) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.CheckBox) bindings[48]
            , (com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[31]
            , (android.widget.EditText) bindings[43]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) bindings[7]
            , (com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) bindings[5]
            , (com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[23]
            , (android.widget.ScrollView) bindings[8]
            , (com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) bindings[2]
            , (com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[24]
            );
        // Field initializers have already run at this point. All bits are set here, and the
        // invalidateAll call at the end replaces the mask with 0x800 alone.
        this.mDirtyFlags = -1L;
        // Marks each include as owned by this binding, so rebind requests coming from an include
        // are routed through this binding.
        setContainedBinding(this.companyLayout);
        setContainedBinding(this.managerEmailLayout);
        setContainedBinding(this.managerNameLayout);
        setContainedBinding(this.managerNumberLayout);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag only served mapBindings to locate this view and is cleared once mapping is done.
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        setContainedBinding(this.selectDateLayout);
        setContainedBinding(this.selectTimeLayout);
        // Stores this binding on the root view so it can later be found from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Forces the first full bind. Resource strings are loaded only when 0x800 is set, so
        // without this call the includes would get no titles or placeholders until another full
        // invalidation.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing because 0x800 alone means rebind everything, so other bits add
     * nothing. Each include is invalidated as well so its own pass repeats in full when
     * executeBindingsOn reaches it; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        selectDateLayout.invalidateAll();
        selectTimeLayout.invalidateAll();
        companyLayout.invalidateAll();
        managerNameLayout.invalidateAll();
        managerNumberLayout.invalidateAll();
        managerEmailLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first sign of pending work, checking this binding's mask under the lock
     * before the includes in the order shown. It returns false only when this binding and all six
     * includes are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectDateLayout.hasPendingBindings()) {
            return true;
        }
        if (selectTimeLayout.hasPendingBindings()) {
            return true;
        }
        if (companyLayout.hasPendingBindings()) {
            return true;
        }
        if (managerNameLayout.hasPendingBindings()) {
            return true;
        }
        if (managerNumberLayout.hasPendingBindings()) {
            return true;
        }
        if (managerEmailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to the matching setter, casting the value to that setter's type, so
     * a value of the wrong type throws ClassCastException. Any id outside the five handled here
     * returns false, telling the caller the variable is not known to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAlert((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setIsDescription((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setPlaceholder((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlert(@Nullable java.lang.String Alert) {
        this.mAlert = Alert;
    }
    public void setIsDescription(@Nullable java.lang.Boolean IsDescription) {
        this.mIsDescription = IsDescription;
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    public void setPlaceholder(@Nullable java.lang.String Placeholder) {
        this.mPlaceholder = Placeholder;
    }
    /**
     * Sets the owner here first and then on all six includes, so LiveData observed inside an
     * include follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selectDateLayout.setLifecycleOwner(lifecycleOwner);
        selectTimeLayout.setLifecycleOwner(lifecycleOwner);
        companyLayout.setLifecycleOwner(lifecycleOwner);
        managerNameLayout.setLifecycleOwner(lifecycleOwner);
        managerNumberLayout.setLifecycleOwner(lifecycleOwner);
        managerEmailLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed local field to the handler of its include; local ids 0 to 5
     * follow the flag mapping at the end of the class. Any other id returns false, so no rebind is
     * scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeManagerEmailLayout((com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) object, fieldId);
            case 1 :
                return onChangeSelectTimeLayout((com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) object, fieldId);
            case 2 :
                return onChangeManagerNumberLayout((com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) object, fieldId);
            case 3 :
                return onChangeManagerNameLayout((com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) object, fieldId);
            case 4 :
                return onChangeCompanyLayout((com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) object, fieldId);
            case 5 :
                return onChangeSelectDateLayout((com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers sets its include's bit only when fieldId is 0 and returns true so a
     * rebind follows. For any other field id it leaves the mask alone and returns false. For
     * example, a change from selectDateLayout with fieldId 0 ORs in 0x20.
     */
    private boolean onChangeManagerEmailLayout(com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding ManagerEmailLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectTimeLayout(com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding SelectTimeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManagerNumberLayout(com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding ManagerNumberLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManagerNameLayout(com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding ManagerNameLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanyLayout(com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding CompanyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectDateLayout(com.lorrilia.im.databinding.ItemInputBusinessInquiryBinding SelectDateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Strings and options reach the includes only on a pass that carries 0x800. A pass with only
     * include bits, such as 0x20, skips both blocks below and goes straight to the
     * executeBindingsOn calls.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock and then works on the copy. A change that
        // arrives during binding therefore sets a fresh bit for the next pass instead of being
        // wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every string starts as null and is filled only in the 0x800 block; the setters that read
        // them run under the same condition.
        java.lang.String selectDateLayoutDescription=null;
        java.lang.String managerEmailLayoutAlert=null;
        java.lang.String managerEmailLayoutPlaceholder=null;
        java.lang.String selectDateLayoutAlert=null;
        java.lang.String managerNameLayoutPlaceholder=null;
        java.lang.String managerEmailLayoutTitle=null;
        java.lang.String managerNameLayoutDescription=null;
        java.lang.String selectDateLayoutPlaceholder=null;
        java.lang.String selectDateLayoutTitle=null;
        java.lang.String selectTimeLayoutTitle=null;
        java.lang.String managerNumberLayoutTitle=null;
        java.lang.String managerNumberLayoutAlert=null;
        java.lang.String companyLayoutTitle=null;
        java.lang.String selectTimeLayoutPlaceholder=null;
        java.lang.String companyLayoutAlert=null;
        java.lang.String selectTimeLayoutAlert=null;
        java.lang.String selectTimeLayoutDescription=null;
        java.lang.String managerNumberLayoutPlaceholder=null;
        java.lang.String managerNameLayoutAlert=null;
        java.lang.String managerNameLayoutTitle=null;
        java.lang.String companyLayoutPlaceholder=null;
        // These options are fixed and never reassigned below: isDescription is true only for the
        // date and time includes, and length is false only for the phone number and email
        // includes.
        java.lang.Boolean selectTimeLayoutIsDescription = true;
        java.lang.Boolean selectDateLayoutIsDescription = true;
        java.lang.Boolean managerNumberLayoutIsDescription = false;
        java.lang.Boolean managerNumberLayoutLength = false;
        java.lang.Boolean managerEmailLayoutLength = false;
        java.lang.Boolean companyLayoutLength = true;
        java.lang.Boolean managerNameLayoutIsDescription = false;
        java.lang.Boolean companyLayoutIsDescription = false;
        java.lang.Boolean selectDateLayoutLength = true;
        java.lang.Boolean selectTimeLayoutLength = true;
        java.lang.Boolean managerEmailLayoutIsDescription = false;
        java.lang.Boolean managerNameLayoutLength = true;

        // Resources are read only on a full invalidation because these values do not change
        // between passes. The date and time includes share one alert string, and company and
        // manager name share another.
        if ((dirtyFlags & 0x800L) != 0) {



                // read selectDateLayout.description
                selectDateLayoutDescription = getRoot().getResources().getString(R.string.business_required_date_description);
                // read managerEmailLayout.alert
                managerEmailLayoutAlert = getRoot().getResources().getString(R.string.input_msg_error_email);
                // read managerEmailLayout.placeholder
                managerEmailLayoutPlaceholder = getRoot().getResources().getString(R.string.placeholder_email);
                // read selectDateLayout.alert
                selectDateLayoutAlert = getRoot().getResources().getString(R.string.input_msg_error_emoji);
                // read managerNameLayout.placeholder
                managerNameLayoutPlaceholder = getRoot().getResources().getString(R.string.placeholder_manager_name);
                // read managerEmailLayout.title
                managerEmailLayoutTitle = getRoot().getResources().getString(R.string.business_manager_email_title);
                // read managerNameLayout.description
                managerNameLayoutDescription = getRoot().getResources().getString(R.string.placeholder_manager_name);
                // read selectDateLayout.placeholder
                selectDateLayoutPlaceholder = getRoot().getResources().getString(R.string.placeholder_required_date);
                // read selectDateLayout.title
                selectDateLayoutTitle = getRoot().getResources().getString(R.string.business_required_date_title);
                // read selectTimeLayout.title
                selectTimeLayoutTitle = getRoot().getResources().getString(R.string.business_required_time_title);
                // read managerNumberLayout.title
                managerNumberLayoutTitle = getRoot().getResources().getString(R.string.business_manager_phone_number_title);
                // read managerNumberLayout.alert
                managerNumberLayoutAlert = getRoot().getResources().getString(R.string.input_msg_error_blank);
                // read companyLayout.title
                companyLayoutTitle = getRoot().getResources().getString(R.string.common_company_name);
                // read selectTimeLayout.placeholder
                selectTimeLayoutPlaceholder = getRoot().getResources().getString(R.string.placeholder_required_time);
                // read companyLayout.alert
                companyLayoutAlert = getRoot().getResources().getString(R.string.input_msg_error_only_ko_num_en);
                // read selectTimeLayout.alert
                selectTimeLayoutAlert = getRoot().getResources().getString(R.string.input_msg_error_emoji);
                // read selectTimeLayout.description
                selectTimeLayoutDescription = getRoot().getResources().getString(R.string.business_required_time_description);
                // read managerNumberLayout.placeholder
                managerNumberLayoutPlaceholder = getRoot().getResources().getString(R.string.placeholder_contact);
                // read managerNameLayout.alert
                managerNameLayoutAlert = getRoot().getResources().getString(R.string.input_msg_error_only_ko_num_en);
                // read managerNameLayout.title
                managerNameLayoutTitle = getRoot().getResources().getString(R.string.business_manager_name_title);
                // read companyLayout.placeholder
                companyLayoutPlaceholder = getRoot().getResources().getString(R.string.placeholder_company_name);
        }
        // Uses the same condition as the reads above, so no setter is handed a null default. Only
        // managerName, selectDate and selectTime receive a setDescription call; company, email and
        // phone number get none.
        if ((dirtyFlags & 0x800L) != 0) {

            this.companyLayout.setAlert(companyLayoutAlert);
            this.companyLayout.setIsDescription(companyLayoutIsDescription);
            this.companyLayout.setLength(companyLayoutLength);
            this.companyLayout.setPlaceholder(companyLayoutPlaceholder);
            this.companyLayout.setTitle(companyLayoutTitle);
            this.managerEmailLayout.setAlert(managerEmailLayoutAlert);
            this.managerEmailLayout.setIsDescription(managerEmailLayoutIsDescription);
            this.managerEmailLayout.setLength(managerEmailLayoutLength);
            this.managerEmailLayout.setPlaceholder(managerEmailLayoutPlaceholder);
            this.managerEmailLayout.setTitle(managerEmailLayoutTitle);
            this.managerNameLayout.setAlert(managerNameLayoutAlert);
            this.managerNameLayout.setDescription(managerNameLayoutDescription);
            this.managerNameLayout.setIsDescription(managerNameLayoutIsDescription);
            this.managerNameLayout.setLength(managerNameLayoutLength);
            this.managerNameLayout.setPlaceholder(managerNameLayoutPlaceholder);
            this.managerNameLayout.setTitle(managerNameLayoutTitle);
            this.managerNumberLayout.setAlert(managerNumberLayoutAlert);
            this.managerNumberLayout.setIsDescription(managerNumberLayoutIsDescription);
            this.managerNumberLayout.setLength(managerNumberLayoutLength);
            this.managerNumberLayout.setPlaceholder(managerNumberLayoutPlaceholder);
            this.managerNumberLayout.setTitle(managerNumberLayoutTitle);
            this.selectDateLayout.setAlert(selectDateLayoutAlert);
            this.selectDateLayout.setDescription(selectDateLayoutDescription);
            this.selectDateLayout.setIsDescription(selectDateLayoutIsDescription);
            this.selectDateLayout.setLength(selectDateLayoutLength);
            this.selectDateLayout.setPlaceholder(selectDateLayoutPlaceholder);
            this.selectDateLayout.setTitle(selectDateLayoutTitle);
            this.selectTimeLayout.setAlert(selectTimeLayoutAlert);
            this.selectTimeLayout.setDescription(selectTimeLayoutDescription);
            this.selectTimeLayout.setIsDescription(selectTimeLayoutIsDescription);
            this.selectTimeLayout.setLength(selectTimeLayoutLength);
            this.selectTimeLayout.setPlaceholder(selectTimeLayoutPlaceholder);
            this.selectTimeLayout.setTitle(selectTimeLayoutTitle);
        }
        // Flushes each include right after its values were set, so it shows them in this same
        // pass. These calls run on every pass, so an include that marked itself dirty is flushed
        // even when none of this binding's bits were set.
        executeBindingsOn(selectDateLayout);
        executeBindingsOn(selectTimeLayout);
        executeBindingsOn(companyLayout);
        executeBindingsOn(managerNameLayout);
        executeBindingsOn(managerNumberLayout);
        executeBindingsOn(managerEmailLayout);
    }
    /**
     * Read and written only inside synchronized(this) blocks. executeBindings resets it to 0 on
     * each pass, and hasPendingBindings treats any nonzero value as pending work.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): managerEmailLayout
        flag 1 (0x2L): selectTimeLayout
        flag 2 (0x4L): managerNumberLayout
        flag 3 (0x8L): managerNameLayout
        flag 4 (0x10L): companyLayout
        flag 5 (0x20L): selectDateLayout
        flag 11 (0x800L): set by invalidateAll
    flag mapping end*/
}
