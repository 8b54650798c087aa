/*
 * Turns the accept-terms layout into a set of typed, non-null view references, so screen code
 * never looks views up by id itself. Callers go through one of the two inflate methods, or hand an
 * already inflated tree to bind. Both routes end in bind, which looks up every required child by
 * id in a fixed order and only then calls the private constructor. If any lookup fails, bind stops
 * at that id and throws a NullPointerException naming it, so a binding object either holds every
 * view or is never created. The root must be a RelativeLayout, because bind casts it to one.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * All views are held in final fields, so the references never change after construction; the
 * widgets they point to stay mutable and live in the inflated tree.
 */
public final class ActivityAcceptTermsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with the RelativeLayout type
     * that the layout root must have.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final CheckBox checkEmailAgree;

    @NonNull
    public final CheckBox checkEvent;

    @NonNull
    public final CheckBox checkFinance;

    @NonNull
    public final CheckBox checkFourteenAgeAgree;

    @NonNull
    public final LinearLayout checkFourteenLayout;

    @NonNull
    public final CheckBox checkLocation;

    @NonNull
    public final CheckBox checkPrivacy;

    @NonNull
    public final CheckBox checkPushAgree;

    @NonNull
    public final CheckBox checkSmsAgree;

    @NonNull
    public final CheckBox checkTermsAll;

    @NonNull
    public final CheckBox checkTransport;

    @NonNull
    public final CheckBox checkUsage;

    @NonNull
    public final CheckBox checkUserPrivacyInfo;

    @NonNull
    public final ImageView imgEventView;

    @NonNull
    public final ImageView imgFinanceView;

    @NonNull
    public final ImageView imgLocationView;

    @NonNull
    public final ImageView imgPrivacyView;

    @NonNull
    public final ImageView imgTransportView;

    @NonNull
    public final ImageView imgUsageView;

    @NonNull
    public final ImageView imgUserPrivacyView;

    /**
     * This field holds a nested binding for the included toolbar, not a view; the toolbar's own
     * widgets are reached through that binding's fields.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    /**
     * This is the same object as the root view: bind fills it by casting the root instead of
     * searching for an id, so this field and getRoot always return one instance.
     */
    @NonNull
    public final RelativeLayout layoutContainer;

    @NonNull
    public final LinearLayout layoutTermsAll;

    @NonNull
    public final LinearLayout layoutTermsEvent;

    @NonNull
    public final ConstraintLayout layoutTermsFinance;

    @NonNull
    public final ConstraintLayout layoutTermsLocation;

    @NonNull
    public final ConstraintLayout layoutTermsPrivacy;

    @NonNull
    public final ConstraintLayout layoutTermsTransport;

    @NonNull
    public final ConstraintLayout layoutTermsUsage;

    @NonNull
    public final ConstraintLayout layoutUserPrivacyInfo;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null;
     * the constructor itself only stores them.
     */
    private ActivityAcceptTermsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
            @NonNull CheckBox checkEmailAgree, @NonNull CheckBox checkEvent, @NonNull CheckBox checkFinance,
            @NonNull CheckBox checkFourteenAgeAgree, @NonNull LinearLayout checkFourteenLayout,
            @NonNull CheckBox checkLocation, @NonNull CheckBox checkPrivacy, @NonNull CheckBox checkPushAgree,
            @NonNull CheckBox checkSmsAgree, @NonNull CheckBox checkTermsAll, @NonNull CheckBox checkTransport,
            @NonNull CheckBox checkUsage, @NonNull CheckBox checkUserPrivacyInfo, @NonNull ImageView imgEventView,
            @NonNull ImageView imgFinanceView, @NonNull ImageView imgLocationView, @NonNull ImageView imgPrivacyView,
            @NonNull ImageView imgTransportView, @NonNull ImageView imgUsageView,
            @NonNull ImageView imgUserPrivacyView, @NonNull IncludeToolbarBinding includeToolbar,
            @NonNull RelativeLayout layoutContainer, @NonNull LinearLayout layoutTermsAll,
            @NonNull LinearLayout layoutTermsEvent, @NonNull ConstraintLayout layoutTermsFinance,
            @NonNull ConstraintLayout layoutTermsLocation, @NonNull ConstraintLayout layoutTermsPrivacy,
            @NonNull ConstraintLayout layoutTermsTransport, @NonNull ConstraintLayout layoutTermsUsage,
            @NonNull ConstraintLayout layoutUserPrivacyInfo, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.checkEmailAgree = checkEmailAgree;
        this.checkEvent = checkEvent;
        this.checkFinance = checkFinance;
        this.checkFourteenAgeAgree = checkFourteenAgeAgree;
        this.checkFourteenLayout = checkFourteenLayout;
        this.checkLocation = checkLocation;
        this.checkPrivacy = checkPrivacy;
        this.checkPushAgree = checkPushAgree;
        this.checkSmsAgree = checkSmsAgree;
        this.checkTermsAll = checkTermsAll;
        this.checkTransport = checkTransport;
        this.checkUsage = checkUsage;
        this.checkUserPrivacyInfo = checkUserPrivacyInfo;
        this.imgEventView = imgEventView;
        this.imgFinanceView = imgFinanceView;
        this.imgLocationView = imgLocationView;
        this.imgPrivacyView = imgPrivacyView;
        this.imgTransportView = imgTransportView;
        this.imgUsageView = imgUsageView;
        this.imgUserPrivacyView = imgUserPrivacyView;
        this.includeToolbar = includeToolbar;
        this.layoutContainer = layoutContainer;
        this.layoutTermsAll = layoutTermsAll;
        this.layoutTermsEvent = layoutTermsEvent;
        this.layoutTermsFinance = layoutTermsFinance;
        this.layoutTermsLocation = layoutTermsLocation;
        this.layoutTermsPrivacy = layoutTermsPrivacy;
        this.layoutTermsTransport = layoutTermsTransport;
        this.layoutTermsUsage = layoutTermsUsage;
        this.layoutUserPrivacyInfo = layoutUserPrivacyInfo;
        this.scrollView = scrollView;
    }

    /**
     * The covariant return type lets callers use RelativeLayout methods on the root without a
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with a null parent and attachToParent false, so the
     * root is inflated standalone, with no layout params from a container.
     */
    @NonNull
    public static ActivityAcceptTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false, because the attach step calls
     * addView on it.
     */
    @NonNull
    public static ActivityAcceptTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. With attach
        // set, LayoutInflater would return the parent instead of the new root, and bind needs the
        // layout's own root. A non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_accept_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView, so if a required view is absent the
        // exception is thrown with the new tree already added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the expected ids, including one inflated elsewhere.
     * The root itself must be a RelativeLayout, or the cast further down throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityAcceptTermsBinding bind(@NonNull View rootView) {
        // Records the id currently being looked up, so that after a break it still names the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block instead of returning, and control
        // falls to the code after the block. The success path returns from inside the block, so
        // the code after it runs only on failure.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss. If check_event were absent,
            // btn_next and check_email_agree would be found, id would hold R.id.check_event at the
            // break, and only that view would be reported, even if later ones were also absent.
            id = R.id.btn_next;
            // findChildViewById searches the root's descendants and returns null rather than
            // throwing when the id is absent, which is what makes these null checks the failure
            // test.
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.check_email_agree;
            CheckBox checkEmailAgree = ViewBindings.findChildViewById(rootView, id);
            if (checkEmailAgree == null) {
                break missingId;
            }

            id = R.id.check_event;
            CheckBox checkEvent = ViewBindings.findChildViewById(rootView, id);
            if (checkEvent == null) {
                break missingId;
            }

            id = R.id.check_finance;
            CheckBox checkFinance = ViewBindings.findChildViewById(rootView, id);
            if (checkFinance == null) {
                break missingId;
            }

            id = R.id.check_fourteen_age_agree;
            CheckBox checkFourteenAgeAgree = ViewBindings.findChildViewById(rootView, id);
            if (checkFourteenAgeAgree == null) {
                break missingId;
            }

            id = R.id.check_fourteen_layout;
            LinearLayout checkFourteenLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkFourteenLayout == null) {
                break missingId;
            }

            id = R.id.check_location;
            CheckBox checkLocation = ViewBindings.findChildViewById(rootView, id);
            if (checkLocation == null) {
                break missingId;
            }

            id = R.id.check_privacy;
            CheckBox checkPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (checkPrivacy == null) {
                break missingId;
            }

            id = R.id.check_push_agree;
            CheckBox checkPushAgree = ViewBindings.findChildViewById(rootView, id);
            if (checkPushAgree == null) {
                break missingId;
            }

            id = R.id.check_sms_agree;
            CheckBox checkSmsAgree = ViewBindings.findChildViewById(rootView, id);
            if (checkSmsAgree == null) {
                break missingId;
            }

            id = R.id.check_terms_all;
            CheckBox checkTermsAll = ViewBindings.findChildViewById(rootView, id);
            if (checkTermsAll == null) {
                break missingId;
            }

            id = R.id.check_transport;
            CheckBox checkTransport = ViewBindings.findChildViewById(rootView, id);
            if (checkTransport == null) {
                break missingId;
            }

            id = R.id.check_usage;
            CheckBox checkUsage = ViewBindings.findChildViewById(rootView, id);
            if (checkUsage == null) {
                break missingId;
            }

            id = R.id.check_user_privacy_info;
            CheckBox checkUserPrivacyInfo = ViewBindings.findChildViewById(rootView, id);
            if (checkUserPrivacyInfo == null) {
                break missingId;
            }

            id = R.id.img_event_view;
            ImageView imgEventView = ViewBindings.findChildViewById(rootView, id);
            if (imgEventView == null) {
                break missingId;
            }

            id = R.id.img_finance_view;
            ImageView imgFinanceView = ViewBindings.findChildViewById(rootView, id);
            if (imgFinanceView == null) {
                break missingId;
            }

            id = R.id.img_location_view;
            ImageView imgLocationView = ViewBindings.findChildViewById(rootView, id);
            if (imgLocationView == null) {
                break missingId;
            }

            id = R.id.img_privacy_view;
            ImageView imgPrivacyView = ViewBindings.findChildViewById(rootView, id);
            if (imgPrivacyView == null) {
                break missingId;
            }

            id = R.id.img_transport_view;
            ImageView imgTransportView = ViewBindings.findChildViewById(rootView, id);
            if (imgTransportView == null) {
                break missingId;
            }

            id = R.id.img_usage_view;
            ImageView imgUsageView = ViewBindings.findChildViewById(rootView, id);
            if (imgUsageView == null) {
                break missingId;
            }

            id = R.id.img_user_privacy_view;
            ImageView imgUserPrivacyView = ViewBindings.findChildViewById(rootView, id);
            if (imgUserPrivacyView == null) {
                break missingId;
            }

            // The include's id is looked up as a plain View and then wrapped in its own binding,
            // not stored as a raw view.
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The nested binding is created right away from the included root, before the
            // remaining lookups run.
            IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

            // The container is the root view itself, taken by a cast rather than a search, so this
            // step cannot break out of the block. A root that is not a RelativeLayout fails here
            // with ClassCastException.
            RelativeLayout layoutContainer = (RelativeLayout) rootView;

            id = R.id.layout_terms_all;
            LinearLayout layoutTermsAll = ViewBindings.findChildViewById(rootView, id);
            if (layoutTermsAll == null) {
                break missingId;
            }

            id = R.id.layout_terms_event;
            LinearLayout layoutTermsEvent = ViewBindings.findChildViewById(rootView, id);
            if (layoutTermsEvent == null) {
                break missingId;
            }

            id = R.id.layout_terms_finance;
            ConstraintLayout layoutTermsFinance = ViewBindings.findChildViewById(rootView, id);
            if (layoutTermsFinance == null) {
                break missingId;
            }

            id = R.id.layout_terms_location;
            ConstraintLayout layoutTermsLocation = ViewBindings.findChildViewById(rootView, id);
            if (layoutTermsLocation == null) {
                break missingId;
            }

            id = R.id.layout_terms_privacy;
            ConstraintLayout layoutTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (layoutTermsPrivacy == null) {
                break missingId;
            }

            id = R.id.layout_terms_transport;
            ConstraintLayout layoutTermsTransport = ViewBindings.findChildViewById(rootView, id);
            if (layoutTermsTransport == null) {
                break missingId;
            }

            id = R.id.layout_terms_usage;
            ConstraintLayout layoutTermsUsage = ViewBindings.findChildViewById(rootView, id);
            if (layoutTermsUsage == null) {
                break missingId;
            }

            id = R.id.layout_user_privacy_info;
            ConstraintLayout layoutUserPrivacyInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserPrivacyInfo == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Arguments must match the constructor's positional order. Many share a type, such as
            // the CheckBoxes and the ConstraintLayouts, so a swapped pair would still compile and
            // wire the wrong views.
            return new ActivityAcceptTermsBinding((RelativeLayout) rootView, btnNext, checkEmailAgree, checkEvent,
                    checkFinance, checkFourteenAgeAgree, checkFourteenLayout, checkLocation, checkPrivacy,
                    checkPushAgree, checkSmsAgree, checkTermsAll, checkTransport, checkUsage, checkUserPrivacyInfo,
                    imgEventView, imgFinanceView, imgLocationView, imgPrivacyView, imgTransportView, imgUsageView,
                    imgUserPrivacyView, binding_includeToolbar, layoutContainer, layoutTermsAll, layoutTermsEvent,
                    layoutTermsFinance, layoutTermsLocation, layoutTermsPrivacy, layoutTermsTransport, layoutTermsUsage,
                    layoutUserPrivacyInfo, scrollView);
        }
        // Runs only after a break, with id holding the failed lookup. getResourceName turns that
        // id into the package:type/entry form, for example com.lorrilia.im:id/check_event.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding;
        // the message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
