/*
 * Gives typed access to the item_new_card_list layout: a LinearLayout root and ten views found
 * under it. inflate creates the tree and always goes through bind. bind searches for the ten ids
 * in a fixed order and either returns a fully filled binding or throws, naming the first id it did
 * not find, so no field is ever null. getRoot exposes the root so it can be added to a list or
 * container.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemNewCardListBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts it to LinearLayout only after all ten lookups succeed, so a
     * wrongly typed root that has every child fails with ClassCastException at the return.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cardBg;

    @NonNull
    public final ImageView cardImg;

    @NonNull
    public final ImageView cardImgNaver;

    @NonNull
    public final TextView cardName;

    @NonNull
    public final TextView cardType;

    @NonNull
    public final CheckBox checkSelector;

    @NonNull
    public final LinearLayout llBusinessDeferred;

    @NonNull
    public final LinearLayout llCardInfo;

    @NonNull
    public final LinearLayout llDefault;

    @NonNull
    public final TextView tvNoCard;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemNewCardListBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cardBg,
            @NonNull ImageView cardImg, @NonNull ImageView cardImgNaver, @NonNull TextView cardName,
            @NonNull TextView cardType, @NonNull CheckBox checkSelector, @NonNull LinearLayout llBusinessDeferred,
            @NonNull LinearLayout llCardInfo, @NonNull LinearLayout llDefault, @NonNull TextView tvNoCard) {
        this.rootView = rootView;
        this.cardBg = cardBg;
        this.cardImg = cardImg;
        this.cardImgNaver = cardImgNaver;
        this.cardName = cardName;
        this.cardType = cardType;
        this.checkSelector = checkSelector;
        this.llBusinessDeferred = llBusinessDeferred;
        this.llCardInfo = llCardInfo;
        this.llDefault = llDefault;
        this.tvNoCard = tvNoCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewCardListBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers without a parent: the root gets no parent-based layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself, which bind must
        // cast. With attachToRoot true the inflater would return the parent instead. Passing
        // parent still lets the root's layout params be built from it.
        View root = inflater.inflate(R.layout.item_new_card_list, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewCardListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single exit for missing views. Each step sets id before calling
        // findChildViewById, so a break leaves id on the failing view. Example: if card_img and
        // tv_no_card are both absent, the break happens at card_img, that name is reported, and
        // tv_no_card is never searched.
        missingId: {
            id = R.id.card_bg;
            ConstraintLayout cardBg = ViewBindings.findChildViewById(rootView, id);
            if (cardBg == null) {
                break missingId;
            }

            id = R.id.card_img;
            ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
            if (cardImg == null) {
                break missingId;
            }

            id = R.id.card_img_naver;
            ImageView cardImgNaver = ViewBindings.findChildViewById(rootView, id);
            if (cardImgNaver == null) {
                break missingId;
            }

            id = R.id.card_name;
            TextView cardName = ViewBindings.findChildViewById(rootView, id);
            if (cardName == null) {
                break missingId;
            }

            id = R.id.card_type;
            TextView cardType = ViewBindings.findChildViewById(rootView, id);
            if (cardType == null) {
                break missingId;
            }

            id = R.id.check_selector;
            CheckBox checkSelector = ViewBindings.findChildViewById(rootView, id);
            if (checkSelector == null) {
                break missingId;
            }

            id = R.id.ll_business_deferred;
            LinearLayout llBusinessDeferred = ViewBindings.findChildViewById(rootView, id);
            if (llBusinessDeferred == null) {
                break missingId;
            }

            id = R.id.ll_card_info;
            LinearLayout llCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (llCardInfo == null) {
                break missingId;
            }

            id = R.id.ll_default;
            LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
            if (llDefault == null) {
                break missingId;
            }

            id = R.id.tv_no_card;
            TextView tvNoCard = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCard == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views.
            return new ItemNewCardListBinding((LinearLayout) rootView, cardBg, cardImg, cardImgNaver, cardName,
                    cardType, checkSelector, llBusinessDeferred, llCardInfo, llDefault, tvNoCard);
        }
        // getResourceName turns the int id into its full resource name for the message. The
        // exception type is NullPointerException even though the cause is an absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
