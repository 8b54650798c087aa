/*
 * Implements the item_card_info binding. The constructor maps the eleven tagged views, clears
 * their tags and marks everything dirty; setModel sets a dirty bit and schedules a rebind.
 * executeBindings then snapshots and clears the dirty bits and reads the model once. It compares
 * the model's card info type with the Direct, Deferred and Register codes from CardInfoType, then
 * pushes texts, checked state, card images and visibilities to the views. mDirtyFlags, guarded by
 * synchronized(this), is the state the setters and the binding pass share.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.user.feature.common.BR;

public class ItemCardInfoBindingImpl extends ItemCardInfoBinding {

    /**
     * The layout has no included layouts and no id-only views, so mapBindings gets null for both
     * lookup tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout boundRootLayout;

    /**
     * mapBindings returns an 11-slot array in the layout's binding order; slot 0 is the root
     * LinearLayout and slots 1 to 10 feed the superclass fields.
     */
    public ItemCardInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each view carried for mapping, so later tag reads on these views see
        // null.
        this.cardBg.setTag(null);
        this.cardImg.setTag(null);
        this.cardImgNaver.setTag(null);
        this.cardName.setTag(null);
        this.cardType.setTag(null);
        this.checkSelector.setTag(null);
        this.llBusinessDeferred.setTag(null);
        this.llCardInfo.setTag(null);
        this.llDefault.setTag(null);
        this.boundRootLayout = (android.widget.LinearLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        this.tvNoCard.setTag(null);
        // Stores this binding on the root, so a later bind() on the same view returns it instead
        // of mapping again.
        setRootTag(root);
        // Starts with the invalidateAll bit, so the first pass writes every view even if setModel
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits, including the all-ones start value, with just flag 2;
                // 0x4 still matches the 0x5 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lorrilia.im.user.feature.common.model.PaymentMethodListItem) variable);
        }
        else if (BR.cardType == variableId) {
            setCardType((com.lorrilia.im.user.core.remote.model.CardInfoType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets flag 0 (0x1) under the lock and notifies observers of BR.model before
     * scheduling the rebind that runs executeBindings.
     */
    public void setModel(@Nullable com.lorrilia.im.user.feature.common.model.PaymentMethodListItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit and schedules no rebind, and executeBindings
     * compares against the CardInfoType constants directly rather than reading mCardType.
     */
    public void setCardType(@Nullable com.lorrilia.im.user.core.remote.model.CardInfoType CardType) {
        this.mCardType = CardType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setModel call made while views are
        // being written marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once, so every view in this pass comes from the same object.
        com.lorrilia.im.user.feature.common.model.PaymentMethodListItem model = mModel;
                java.lang.String modelCardName = null;
                java.lang.String modelPaymentMethod = null;
                int cardTypeTypeDeferred = 0;
                boolean modelCardInfoTypeIsDirect = false;
                java.lang.String modelIssuerName = null;
                java.lang.String modelIssuerCode = null;
                boolean modelSelected = false;
                int cardTypeTypeRegister = 0;
                int modelCardInfoType = 0;
                boolean modelCardInfoTypeIsRegister = false;
                int cardTypeTypeDirect = 0;
                boolean modelCardInfoTypeIsDeferred = false;
                int directVisibility = 0;
                int deferredVisibility = 0;
                int registerVisibility = 0;
                int selectorVisibility = 0;

        // Mask 0x5 covers flag 0 (model) and flag 2 (invalidateAll), and a pass with neither bit
        // does nothing; after setModel, for example, 0x1 & 0x5 = 0x1, so every view is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the strings stay null, selected stays false and the type stays
                // 0, and the views are still written with those defaults.
                if (model != null) {
                    // read model.cardName
                    modelCardName = model.getCardName();
                    // read model.paymentMethod
                    modelPaymentMethod = model.getPaymentMethod();
                    // read model.issuerName
                    modelIssuerName = model.getIssuerName();
                    // read model.issuerCode
                    modelIssuerCode = model.getIssuerCode();
                    // read model.selected
                    modelSelected = model.isSelected();
                    // read model.cardInfoType
                    modelCardInfoType = model.getCardInfoType();
                }
            // Each type code comes from CardInfoType.getType() and is matched against
            // model.getCardInfoType() by int equality.
            cardTypeTypeDeferred = com.lorrilia.im.user.core.remote.model.CardInfoType.Deferred.getType();
            cardTypeTypeRegister = com.lorrilia.im.user.core.remote.model.CardInfoType.Register.getType();
            cardTypeTypeDirect = com.lorrilia.im.user.core.remote.model.CardInfoType.Direct.getType();


            // read model.cardInfoType == CardInfoType.Direct
            modelCardInfoTypeIsDirect = (modelCardInfoType) == (cardTypeTypeDirect);
            // read model.cardInfoType == CardInfoType.Deferred
            modelCardInfoTypeIsDeferred = (modelCardInfoType) == (cardTypeTypeDeferred);
            // read model.cardInfoType == CardInfoType.Register
            modelCardInfoTypeIsRegister = (modelCardInfoType) == (cardTypeTypeRegister);
            if ((dirtyFlags & 0x5L) != 0) {
                if(modelCardInfoTypeIsDirect) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(modelCardInfoTypeIsDeferred) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(modelCardInfoTypeIsRegister) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(modelCardInfoTypeIsRegister) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read model.cardInfoType == CardInfoType.Direct ? View.VISIBLE : View.GONE
            directVisibility = ((modelCardInfoTypeIsDirect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.cardInfoType == CardInfoType.Deferred ? View.VISIBLE : View.GONE
            deferredVisibility = ((modelCardInfoTypeIsDeferred) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.cardInfoType == CardInfoType.Register ? View.VISIBLE : View.GONE
            registerVisibility = ((modelCardInfoTypeIsRegister) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.cardInfoType == CardInfoType.Register ? View.GONE : View.VISIBLE
            selectorVisibility = ((modelCardInfoTypeIsRegister) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes every view in one block. llDefault shows only for Direct, llBusinessDeferred only
        // for Deferred and tvNoCard only for Register, while checkSelector is hidden only for
        // Register. A Deferred item, for example, shows llBusinessDeferred and checkSelector and
        // hides llDefault and tvNoCard. Hidden views use GONE, so they take no space.
        if ((dirtyFlags & 0x5L) != 0) {

            // The background and both card images are derived from the same issuer code and
            // payment method pair.
            com.lorrilia.im.user.feature.common.payment.binding.PaymentAdapterBinding.setBackgroundCard(this.cardBg, modelIssuerCode, modelPaymentMethod);
            com.lorrilia.im.user.feature.common.payment.binding.PaymentAdapterBinding.setIconCard(this.cardImg, modelIssuerCode, modelPaymentMethod);
            com.lorrilia.im.user.feature.common.payment.binding.PaymentAdapterBinding.setIconCard(this.cardImgNaver, modelIssuerCode, modelPaymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, modelCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardType, modelIssuerName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkSelector, modelSelected);
            this.checkSelector.setVisibility(selectorVisibility);
            this.llBusinessDeferred.setVisibility(deferredVisibility);
            // llCardInfo visibility is decided by PaymentAdapterBinding from the raw type code,
            // not from the three comparisons above.
            com.lorrilia.im.user.feature.common.payment.binding.PaymentAdapterBinding.setVisibilityCard(this.llCardInfo, modelCardInfoType);
            this.llDefault.setVisibility(directVisibility);
            this.tvNoCard.setVisibility(registerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): cardType
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
