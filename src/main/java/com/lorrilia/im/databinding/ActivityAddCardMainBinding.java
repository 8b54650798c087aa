/*
 * Binds the add-card layout, rooted in a RelativeLayout, to typed fields: the screen's plain
 * widgets plus three nested bindings for the included secret keyboard, toolbar and add-card
 * sections. Both inflate paths hand the new root to bind. bind walks a fixed list of ids, wraps
 * each included root in its own binding as it goes, and calls the private constructor only when
 * every lookup succeeds. The first id that cannot be found ends the walk with a
 * NullPointerException carrying that id's resource name. layoutContainer is not looked up at all;
 * it is the root itself.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityAddCardMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final TextView cardRegistrationDesc;

    @NonNull
    public final TextView cardRegistrationTitle;

    /**
     * Three fields hold nested bindings instead of views: this one, includeToolbar and
     * layoutAddCard, each created from the root view of an included layout.
     */
    @NonNull
    public final IncludeSecretKeyboardBinding includeSecretKeyboard;

    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    @NonNull
    public final IncludeAddCardBinding layoutAddCard;

    @NonNull
    public final LinearLayout layoutCardDesc;

    /**
     * Same instance as the root returned by getRoot; bind takes it by casting the root rather than
     * by an id lookup.
     */
    @NonNull
    public final RelativeLayout layoutContainer;

    @NonNull
    public final FrameLayout layoutLoading;

    @NonNull
    public final FrameLayout llInputCard;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llTopBusiness;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout secretKey;

    /**
     * Private: bind is the only caller, and it passes nothing until every lookup has returned
     * non-null.
     */
    private ActivityAddCardMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
            @NonNull TextView cardRegistrationDesc, @NonNull TextView cardRegistrationTitle,
            @NonNull IncludeSecretKeyboardBinding includeSecretKeyboard,
            @NonNull IncludeToolbarBinding includeToolbar, @NonNull IncludeAddCardBinding layoutAddCard,
            @NonNull LinearLayout layoutCardDesc, @NonNull RelativeLayout layoutContainer,
            @NonNull FrameLayout layoutLoading, @NonNull FrameLayout llInputCard, @NonNull LinearLayout llTop,
            @NonNull LinearLayout llTopBusiness, @NonNull ProgressBar loading, @NonNull ScrollView scrollView,
            @NonNull LinearLayout secretKey) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.cardRegistrationDesc = cardRegistrationDesc;
        this.cardRegistrationTitle = cardRegistrationTitle;
        this.includeSecretKeyboard = includeSecretKeyboard;
        this.includeToolbar = includeToolbar;
        this.layoutAddCard = layoutAddCard;
        this.layoutCardDesc = layoutCardDesc;
        this.layoutContainer = layoutContainer;
        this.layoutLoading = layoutLoading;
        this.llInputCard = llInputCard;
        this.llTop = llTop;
        this.llTopBusiness = llTopBusiness;
        this.loading = loading;
        this.scrollView = scrollView;
        this.secretKey = secretKey;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddCardMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent, so the inflated root gets no
        // layout params from a container and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddCardMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so inflate returns the layout root
        // that bind needs; with true it would return the parent.
        View root = inflater.inflate(R.layout.activity_add_card_main, parent, false);
        // A true flag with a null parent fails here with a NullPointerException from addView, so a
        // parent is required whenever attachToParent is set.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddCardMainBinding bind(@NonNull View rootView) {
        // Holds whichever id is being looked up, so after a break it identifies the absent view
        // for the message.
        int id;
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.card_registration_desc;
            TextView cardRegistrationDesc = ViewBindings.findChildViewById(rootView, id);
            if (cardRegistrationDesc == null) {
                break missingId;
            }

            id = R.id.card_registration_title;
            TextView cardRegistrationTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardRegistrationTitle == null) {
                break missingId;
            }

            // Each included layout is found by the include's id as a plain View and then wrapped.
            // A missing include breaks out before its nested bind runs.
            id = R.id.include_secret_keyboard;
            View includeSecretKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (includeSecretKeyboard == null) {
                break missingId;
            }
            IncludeSecretKeyboardBinding binding_includeSecretKeyboard = IncludeSecretKeyboardBinding.bind(includeSecretKeyboard);

            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

            id = R.id.layout_add_card;
            View layoutAddCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddCard == null) {
                break missingId;
            }
            // The included card section is stored only as IncludeAddCardBinding and the raw view
            // is dropped, so callers reach its widgets only through layoutAddCard.
            IncludeAddCardBinding binding_layoutAddCard = IncludeAddCardBinding.bind(layoutAddCard);

            id = R.id.layout_card_desc;
            LinearLayout layoutCardDesc = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardDesc == null) {
                break missingId;
            }

            // No null check is needed, because the root is used directly. This step can fail only
            // with ClassCastException, when the root is not a RelativeLayout.
            RelativeLayout layoutContainer = (RelativeLayout) rootView;

            id = R.id.layout_loading;
            FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.ll_input_card;
            FrameLayout llInputCard = ViewBindings.findChildViewById(rootView, id);
            if (llInputCard == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.ll_top_business;
            LinearLayout llTopBusiness = ViewBindings.findChildViewById(rootView, id);
            if (llTopBusiness == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // secret_key is the final lookup. If it is absent, every earlier view has already been
            // found and wrapped, yet no binding is returned.
            id = R.id.secret_key;
            LinearLayout secretKey = ViewBindings.findChildViewById(rootView, id);
            if (secretKey == null) {
                break missingId;
            }

            // Arguments are positional and several share a type, such as the two TextViews, the
            // two FrameLayouts or the four LinearLayouts, so a swapped pair would compile and wire
            // the wrong views.
            return new ActivityAddCardMainBinding((RelativeLayout) rootView, btnNext, cardRegistrationDesc,
                    cardRegistrationTitle, binding_includeSecretKeyboard, binding_includeToolbar, binding_layoutAddCard,
                    layoutCardDesc, layoutContainer, layoutLoading, llInputCard, llTop, llTopBusiness, loading,
                    scrollView, secretKey);
        }
        // Only reached through a break. getResourceName gives the package:type/entry form, for
        // example com.lorrilia.im:id/ll_top when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
