/*
 * Binds five payment variables (selected coupon, coupon list, point info, selected card and fare)
 * to the views of a payment layout. Each setter stores its value, ORs in one dirty bit under the
 * object lock and requests a rebind. executeBindings later copies and clears the dirty mask under
 * that lock, then updates only the view groups whose input bits are set. Values derived from the
 * models tolerate null, so a missing model contributes zero, false or a hidden view. Most text and
 * enabled state is delegated to static PaymentAdapterBinding methods, which receive either the raw
 * models or the computed amounts.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrilia.im.user.feature.common.BR;
import com.lorrilia.im.user.feature.common.R;

public class FragmentCommPaymentBindingImpl extends FragmentCommPaymentBinding  {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id that carries no binding expression to a fixed slot, 12 through 25,
        // in the array mapBindings fills; these slot numbers must match the indexes the private
        // constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_payment, 12);
        sViewsWithIds.put(R.id.btn_add_card, 13);
        sViewsWithIds.put(R.id.view_card, 14);
        sViewsWithIds.put(R.id.btn_coupon, 15);
        sViewsWithIds.put(R.id.iv_arrow, 16);
        sViewsWithIds.put(R.id.ll_point, 17);
        sViewsWithIds.put(R.id.btn_point, 18);
        sViewsWithIds.put(R.id.iv_arrow2, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
        sViewsWithIds.put(R.id.tv_discount_tt, 21);
        sViewsWithIds.put(R.id.text_expect, 22);
        sViewsWithIds.put(R.id.btn_tooltip, 23);
        sViewsWithIds.put(R.id.btn_cancel, 24);
        sViewsWithIds.put(R.id.btn_confirm, 25);
    }
    /**
     * Root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bits 0x1-0x10 mark the five variables as changed, 0x20 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 26-slot array, indexes 0 to 25, one per
     * tracked view, then the private constructor unpacks it.
     */
    public FragmentCommPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the slots to the superclass in its field order, casting each one; a view of another
     * type at that slot fails here with ClassCastException. The 0 tells the base class no fields
     * are observed, which matches onFieldChange returning false.
     */
    private FragmentCommPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.lorrilia.im.user.feature.common.payment.view.CardViewPager) bindings[14]
            );
        // Bound views have their tags cleared once they are resolved into fields.
        this.btnDisable.setTag(null);
        this.btnDisablePoint.setTag(null);
        this.checkCoupon.setTag(null);
        this.checkPoint.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textEstimatedAmount.setTag(null);
        this.tvCallFeePrice.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDiscount2.setTag(null);
        this.tvPoint.setTag(null);
        this.tvUsedPoint.setTag(null);
        // setRootTag links the root back to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of ORing it in, which is enough because every branch in executeBindings
     * tests a mask containing 0x20, so each view group refreshes on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock the setters and executeBindings use, so a bit set just
     * before is visible.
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
     * Dispatches by BR id to the typed setter; the cast throws ClassCastException for a value of
     * the wrong type, and ids this layout does not bind return false without touching any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selectedCoupon == variableId) {
            setSelectedCoupon((com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo) variable);
        }
        else if (BR.couponList == variableId) {
            setCouponList((com.lorrilia.im.user.core.remote.model.ApiResponseCoupon) variable);
        }
        else if (BR.point == variableId) {
            setPoint((com.lorrilia.im.user.core.remote.model.ApiResponsePoint) variable);
        }
        else if (BR.selectedCard == variableId) {
            setSelectedCard((com.lorrilia.im.user.feature.common.model.PaymentMethodListItem) variable);
        }
        else if (BR.fare == variableId) {
            setFare((com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFareItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify
     * property observers, request a rebind. Bit 0x1 drives the coupon check box, the estimate, the
     * coupon text and the discount text.
     */
    @Override
    public void setSelectedCoupon(@Nullable com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo SelectedCoupon) {
        this.mSelectedCoupon = SelectedCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedCoupon);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives only the coupon button state and the coupon text.
     */
    @Override
    public void setCouponList(@Nullable com.lorrilia.im.user.core.remote.model.ApiResponseCoupon CouponList) {
        this.mCouponList = CouponList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.couponList);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the point views, the estimate, the origin fare text and the discount text.
     */
    @Override
    public void setPoint(@Nullable com.lorrilia.im.user.core.remote.model.ApiResponsePoint Point) {
        this.mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.point);
        super.requestRebind();
    }
    /**
     * Bit 0x8 shares the coupon button and coupon text groups with the coupon list.
     */
    @Override
    public void setSelectedCard(@Nullable com.lorrilia.im.user.feature.common.model.PaymentMethodListItem SelectedCard) {
        this.mSelectedCard = SelectedCard;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectedCard);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the estimate, the call fee visibility and the origin fare text.
     */
    @Override
    public void setFare(@Nullable com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFareItem Fare) {
        this.mFare = Fare;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fare);
        super.requestRebind();
    }

    /**
     * No variable here is observed field by field, so model changes reach the views only through
     * the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the mask inside the lock, so a setter that runs during this pass marks its
     * bit for the next pass rather than being lost. The five fields are read once into locals so a
     * pass works on one consistent set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo selectedCoupon = mSelectedCoupon;
        com.lorrilia.im.user.core.remote.model.ApiResponseCoupon couponList = mCouponList;
        com.lorrilia.im.user.core.remote.model.ApiResponsePoint point = mPoint;
        com.lorrilia.im.user.feature.common.model.PaymentMethodListItem selectedCard = mSelectedCard;
        com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFareItem fare = mFare;
        boolean couponChecked = false;
        int selectedCouponDiscountAmount = 0;
        int btnDisablePointVisibility = 0;
        boolean pointSelected = false;
        int pointUsablePoint = 0;
        int fareFare = 0;
        int tvCallFeePriceVisibility = 0;

        // 0x3f covers all six low bits, so this block runs on any change.
        if ((dirtyFlags & 0x3fL) != 0) {
            // A null coupon or a couponIdx of 0 leaves the coupon box unchecked; a couponIdx of 5
            // checks it.
            if ((dirtyFlags & 0x21L) != 0) {
                // read selectedCoupon.couponIdx != 0
                couponChecked = (selectedCoupon != null ? selectedCoupon.getCouponIdx() : 0) != 0;
            }
            // The discount stays 0 when there is no coupon; the value feeds the estimate and the
            // discount text.
            if ((dirtyFlags & 0x35L) != 0 && selectedCoupon != null) {
                // read selectedCoupon.discountAmount
                selectedCouponDiscountAmount = selectedCoupon.getDiscountAmount();
            }
        }
        // 0x35 contains every bit of 0x34, 0x30, 0x25 and 0x24, so the point and fare values below
        // are ready for every group that uses them.
        if ((dirtyFlags & 0x35L) != 0) {
            // A null point counts as not enabled, so the disabled-point button shows and the point
            // box stays unchecked; with enablePoint true that button is hidden.
            if ((dirtyFlags & 0x24L) != 0) {
                boolean pointEnablePoint = false;
                if (point != null) {
                    // read point.enablePoint
                    pointEnablePoint = point.isEnablePoint();
                    // read point.selected
                    pointSelected = point.isSelected();
                }
                if (pointEnablePoint) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read point.enablePoint ? View.GONE : View.VISIBLE
                btnDisablePointVisibility = pointEnablePoint ? View.GONE : View.VISIBLE;
            }
            // read point.usablePoint
            pointUsablePoint = point != null ? point.getUsablePoint() : 0;
            // read fare.fare
            fareFare = fare != null ? fare.getFare() : 0;
            // The fee price is hidden unless callFee is above zero; otherwise it keeps the default
            // 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0x30L) != 0) {
                // read fare.callFee > 0
                boolean hasCallFee = (fare != null ? fare.getCallFee() : 0) > 0;
                if (hasCallFee) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if (!hasCallFee) {
                    tvCallFeePriceVisibility = View.GONE;
                }
            }
        }
        // A change to the coupon list or the card re-evaluates the coupon button with both current
        // models.
        if ((dirtyFlags & 0x2aL) != 0) {
            com.lorrilia.im.user.feature.common.payment.binding.PaymentAdapterBinding.setEnableCoupon(this.btnDisable, couponList, selectedCard);
        }
        // Point views update together, and checkPoint mirrors point.selected.
        if ((dirtyFlags & 0x24L) != 0) {
            this.btnDisablePoint.setVisibility(btnDisablePointVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkPoint, pointSelected);
            com.lorrilia.im.user.feature.common.payment.binding.PaymentAdapterBinding.setPoint(this.tvPoint, point);
            com.lorrilia.im.user.feature.common.payment.binding.PaymentAdapterBinding.setUsePoint(this.tvUsedPoint, point);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkCoupon, couponChecked);
        }
        // The estimate combines the coupon discount, the usable point and the fare, each already 0
        // when its model is null.
        if ((dirtyFlags & 0x35L) != 0) {
            com.lorrilia.im.user.feature.common.payment.binding.PaymentAdapterBinding.setEstimated(this.textEstimatedAmount, selectedCouponDiscountAmount, pointUsablePoint, fareFare);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.tvCallFeePrice.setVisibility(tvCallFeePriceVisibility);
        }
        // The coupon text depends on the list, the card and the chosen coupon, hence the mask
        // 0x2b.
        if ((dirtyFlags & 0x2bL) != 0) {
            com.lorrilia.im.user.feature.common.payment.binding.PaymentAdapterBinding.setTextCoupon(this.tvCoupon, couponList, selectedCard, selectedCoupon);
        }
        // Receives the computed fare amount together with the raw point model.
        if ((dirtyFlags & 0x34L) != 0) {
            com.lorrilia.im.user.feature.common.payment.binding.PaymentAdapterBinding.setOriginFareAmount(this.tvDiscount, fareFare, point);
        }
        // The discount text uses the same coupon and point amounts as the estimate, without the
        // fare.
        if ((dirtyFlags & 0x25L) != 0) {
            com.lorrilia.im.user.feature.common.payment.binding.PaymentAdapterBinding.setDiscount(this.tvDiscount2, selectedCouponDiscountAmount, pointUsablePoint);
        }
    }
}
