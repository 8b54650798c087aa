/*
 * Binds a fare item and a view model to the fare screen. Setters record which variable changed as
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the object lock, formats three amounts into text views and toggles the recommended-fare
 * row. The minus and plus buttons get listeners numbered 1 and 2 that call back into
 * _internalCallbackOnClick, which reads mVm at click time and forwards the click to the view
 * model. Bit 0x4 is the invalidate-all bit set in the constructor, so the first pass installs the
 * listeners and writes every text.
 */
package com.lorrilia.im.user.feature.designated.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrilia.im.user.feature.designated.BR;
import com.lorrilia.im.user.feature.designated.R;

public class FragmentDesignatedFareBindingImpl extends FragmentDesignatedFareBinding implements com.lorrilia.im.user.feature.designated.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expressions to fixed slots 7 to 16 in the array built by
     * mapBindings; slots 0 to 6 hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 7);
        sViewsWithIds.put(R.id.tv_call_type, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.ll_fare_change, 10);
        sViewsWithIds.put(R.id.layout_fare_info, 11);
        sViewsWithIds.put(R.id.tv_fare_charge_tt, 12);
        sViewsWithIds.put(R.id.tv_fare_recommend_tt, 13);
        sViewsWithIds.put(R.id.tv_toast, 14);
        sViewsWithIds.put(R.id.btn_fare_cancel, 15);
        sViewsWithIds.put(R.id.btn_fare_confirm, 16);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners are created once and reused; they hold no reference to the view model, so
     * replacing mVm needs no new listener.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills a 17-slot array, one slot per view this binding knows,
     * before delegating to the private constructor.
     */
    public FragmentDesignatedFareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes a view by slot: for example, slot 1 is btnFareMinus and slot 0, the root,
     * becomes llContainer. A slot whose view has a different type fails here with
     * ClassCastException.
     */
    private FragmentDesignatedFareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate the expression views, so those views are
        // left untagged.
        this.btnFareMinus.setTag(null);
        this.btnFarePlus.setTag(null);
        this.llContainer.setTag(null);
        this.llRecommendFare.setTag(null);
        this.tvFare.setTag(null);
        this.tvFareCharge.setTag(null);
        this.tvFareRecommend.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorrilia.im.user.feature.designated.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.lorrilia.im.user.feature.designated.generated.callback.OnClickListener(this, 1);
        // Must run after both listener fields are assigned, because the scheduled executeBindings
        // installs them on the buttons.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them; 0x4 falls inside both masks tested in
     * executeBindings, so it refreshes the listeners and the fare block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains, that is, between a setter or invalidateAll
     * and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter; any id other than BR.vm or BR.fareInfo
     * is ignored, and false tells the caller it was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lorrilia.im.user.feature.designated.viewmodel.DesignatedFareViewModel) variable);
        }
        else if (BR.fareInfo == variableId) {
            setFareInfo((com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFareItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers and schedules a rebind. executeBindings reads no view-model
     * values, so a new vm takes effect through the click callbacks, which read mVm when a button
     * is pressed.
     */
    public void setVm(@Nullable com.lorrilia.im.user.feature.designated.viewmodel.DesignatedFareViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0x6 mask tested in executeBindings, so the three amounts and the
     * recommended row are recomputed on the next pass.
     */
    public void setFareInfo(@Nullable com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFareItem FareInfo) {
        this.mFareInfo = FareInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fareInfo);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count is zero, so nothing inside
     * the bound objects can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a setter running at the same time sets
        // its bit afterwards and the next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass consistent even if a setter swaps a variable midway.
        com.lorrilia.im.user.feature.designated.viewmodel.DesignatedFareViewModel vm = mVm;
        com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFareItem fareInfo = mFareInfo;
        int fareInfoFare = 0;
        int fareInfoDiscountFare = 0;
        int fareInfoRecommendFare = 0;
        int fareInfoCallFee = 0;
        int ldiffFareInfoFareFareInfoDiscountFare = 0;
        boolean fareInfoRecommendFareInt0 = false;
        java.lang.String StringUtilgetPriceStringFareInfoFare = null;
        java.lang.String StringUtilgetPriceStringFareInfoRecommendFareFareInfoCallFee = null;
        int fareInfoRecommendFareFareInfoCallFee = 0;
        java.lang.String StringUtilgetPriceStringLdiffFareInfoFareFareInfoDiscountFare = null;
        int fareInfoRecommendFareInt0ViewVISIBLEViewINVISIBLE = 0;

        // Entered when fareInfo changed or everything was invalidated. Example: fare 15000,
        // discountFare 3000, recommendFare 20000 and callFee 2000 format 15000 for tvFare, 12000
        // for tvFareCharge and 22000 for tvFareRecommend, and the row is VISIBLE. With fareInfo
        // null every amount is 0 and the row is INVISIBLE, so it keeps its space in the layout.
        if ((dirtyFlags & 0x6L) != 0) {

                // read fareInfo != null ? fareInfo.getFare() : 0
            fareInfoFare = ((fareInfo) != (null)) ? (fareInfo.getFare()) : (0);
                // read fareInfo != null ? fareInfo.getDiscountFare() : 0
            fareInfoDiscountFare = ((fareInfo) != (null)) ? (fareInfo.getDiscountFare()) : (0);
                // read fareInfo != null ? fareInfo.getRecommendFare() : 0
            fareInfoRecommendFare = ((fareInfo) != (null)) ? (fareInfo.getRecommendFare()) : (0);
                // read fareInfo != null ? fareInfo.getCallFee() : 0
            fareInfoCallFee = ((fareInfo) != (null)) ? (fareInfo.getCallFee()) : (0);
                // read com.lorrilia.im.user.core.util.StringUtil.getPriceString(fareInfo != null ? fareInfo.getFare() : 0)
            StringUtilgetPriceStringFareInfoFare = com.lorrilia.im.user.core.util.StringUtil.getPriceString(fareInfoFare);
                // read (fareInfo != null ? fareInfo.getFare() : 0) - (fareInfo != null ? fareInfo.getDiscountFare() : 0)
            ldiffFareInfoFareFareInfoDiscountFare = (fareInfoFare) - (fareInfoDiscountFare);
                // read (fareInfo != null ? fareInfo.getRecommendFare() : 0) > 0
            fareInfoRecommendFareInt0 = (fareInfoRecommendFare) > (0);
                // read (fareInfo != null ? fareInfo.getRecommendFare() : 0) + (fareInfo != null ? fareInfo.getCallFee() : 0)
            fareInfoRecommendFareFareInfoCallFee = (fareInfoRecommendFare) + (fareInfoCallFee);
            if ((dirtyFlags & 0x6L) != 0) {
                if(fareInfoRecommendFareInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read com.lorrilia.im.user.core.util.StringUtil.getPriceString(fare - discountFare)
            StringUtilgetPriceStringLdiffFareInfoFareFareInfoDiscountFare = com.lorrilia.im.user.core.util.StringUtil.getPriceString(ldiffFareInfoFareFareInfoDiscountFare);
                // read recommendFare > 0 ? View.VISIBLE : View.INVISIBLE
            fareInfoRecommendFareInt0ViewVISIBLEViewINVISIBLE = ((fareInfoRecommendFareInt0) ? (View.VISIBLE) : (View.INVISIBLE));
                // read com.lorrilia.im.user.core.util.StringUtil.getPriceString(recommendFare + callFee)
            StringUtilgetPriceStringFareInfoRecommendFareFareInfoCallFee = com.lorrilia.im.user.core.util.StringUtil.getPriceString(fareInfoRecommendFareFareInfoCallFee);
        }
        // Listeners are installed only on a full invalidate, which the constructor performs;
        // because they read mVm at click time, later setVm calls need not reinstall them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnFareMinus.setOnClickListener(mCallback1);
            this.btnFarePlus.setOnClickListener(mCallback2);
        }
        // Tests the same 0x6 mask as above, so these values were actually computed and are not the
        // zero or null defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llRecommendFare.setVisibility(fareInfoRecommendFareInt0ViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFare, StringUtilgetPriceStringFareInfoFare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFareCharge, StringUtilgetPriceStringLdiffFareInfoFareFareInfoDiscountFare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFareRecommend, StringUtilgetPriceStringFareInfoRecommendFareFareInfoCallFee);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 is the minus button
        // and 2 the plus button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lorrilia.im.user.feature.designated.viewmodel.DesignatedFareViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // A click that arrives before setVm, or after vm is set to null, is dropped
                // without any call.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.minusCurrentFare(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lorrilia.im.user.feature.designated.viewmodel.DesignatedFareViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.plusCurrentFare(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): fareInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): fareInfo.recommendFare > 0 ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): fareInfo.recommendFare > 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
