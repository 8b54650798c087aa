/*
 * Shows the user's registered payment cards in a RecyclerView and lets them add, rename, set as
 * default or delete a card, with every data change going through CardViewModel. onCreate sets up
 * the toolbar, subscribes to the view model's LiveData, builds the adapter and requests the list.
 * Each list emission rebuilds the adapter contents from scratch. Edit, default and delete actions
 * call the view model, and their result streams call loadData to fetch the list again. For
 * business users a header row carries a switch that flips the shared isBusiness flag, which picks
 * the card group loadData asks for and the footer that is shown.
 */
package com.lorrilia.im.view.card;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorrilia.im.R;
import com.lorrilia.im.user.core.remote.utils.ImPreference;
import com.lorrilia.im.common.IntentHandler;
import com.lorrilia.im.data.model.CardInfoModel;
import com.lorrilia.im.support.firebase.FirebaseUtil;
import com.lorrilia.im.util.FragmentUtils;
import com.lorrilia.im.util.LogUtil;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.databinding.ActivityCardListBinding;
import com.lorrilia.im.view.base.BaseCallActivity;
import com.lorrilia.im.view.base.adapter.CommonAdapter;
import com.lorrilia.im.view.card.fragment.CardEditDialogFragment;
import com.lorrilia.im.view.card.listener.OnCardNameChangedListener;
import com.lorrilia.im.view.card.viewholder.CardListItem;
import com.lorrilia.im.view.customview.CustomSwitchCompat;
import com.lorrilia.im.view.customview.bottomSheet.BottomSheetMoreMenu;
import com.lorrilia.im.view.customview.bottomSheet.CommBottomSheet;
import com.lorrilia.im.view.customview.bottomSheet.ItemOnClickListener;
import com.lorrilia.im.view.customview.recyclerview.AutoMeasurableLinearLayoutManager;
import com.lorrilia.im.view.dialog.DialogListener;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CardListActivity extends BaseCallActivity<ActivityCardListBinding> implements View.OnClickListener, OnCardNameChangedListener {
    public CardListActivity() {
        // Hands the binding inflater to the base class, which uses it to build this screen's
        // layout.
        super(ActivityCardListBinding::inflate);
    }

    @BindView(R.id.layout_container)
    View layout_container;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_loading)
    View ll_loading;

    @BindView(R.id.text_title)
    TextView text_title;

    @BindView(R.id.ll_footer)
    View ll_footer;

    @BindView(R.id.ll_footer_business)
    View ll_footer_business;


    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;


    /**
     * Set by CardListActivity_MembersInjector; it must be non-null by the time onCreate builds the
     * view model from it.
     */
    @Inject
    ViewModelFactory viewModelFactory;

    private CardViewModel cardViewModel;
    private FlexibleAdapter adapter;
    private EmptyViewHelper emptyViewHelper;

    /**
     * Which card group is shown. It starts from the intent extra, but only for business users, and
     * the header switch can change it later. loadData, the footer choice, the header binding and
     * the add-card launch all read it.
     */
    private  boolean isBusiness = false;
    /**
     * Makes the header switch start checked only on the first business-mode bind, so later rebinds
     * do not override what the user picked.
     */
    private boolean isFirst = false;

    /**
     * Given to every CardListItem. The positions it receives are adapter positions, which
     * getCardInfoModel maps back to card models; it returns null for the header or empty row.
     */
    private CardListItem.CardItemActionListener itemActionListener = new CardListItem.CardItemActionListener() {

        @Override
        public void onCardEdit(int position) {

            if (!checkNetworkDialog()) return;

            CardInfoModel cardInfoModel = getCardInfoModel(position);
            if (cardInfoModel != null)
                showEditDialogFragment(cardInfoModel);
        }

        @Override
        public CardInfoModel getItem(int p) {
            return getCardInfoModel(p);
        }

        @Override
        public void onMoreClick(int position, CardInfoModel cardInfoModel) {

            if (!checkNetworkDialog()) return;

            List<BottomSheetMoreMenu> items = new ArrayList<>();
            // Only a card that is not already the default gets the make-main-card entry; delete is
            // always offered.
            if (!cardInfoModel.getIsDefault().equals("Y")){
            	items.add(BottomSheetMoreMenu.MAIN_CARD);
            }
            items.add(BottomSheetMoreMenu.DELETE);
            // The position and model travel with the sheet so onMoreItemListener gets them back on
            // a tap.
            CommBottomSheet<CardInfoModel> mAppListBottomSheet = new CommBottomSheet<>(items, position, cardInfoModel, onMoreItemListener);
            mAppListBottomSheet.show(getSupportFragmentManager(), "CommBottomSheet");
        }
    };

    /**
     * Reads the chosen menu entry from the tapped view's tag and looks the card up again by
     * position instead of using the item argument.
     */
    ItemOnClickListener<CardInfoModel> onMoreItemListener = new ItemOnClickListener<CardInfoModel>() {
        @Override
        public void onClick(View view, int position, CardInfoModel item, BottomSheetDialogFragment bottomSheetDialogFragment) {
            if (!checkNetworkDialog()) return;

            BottomSheetMoreMenu bottomSheetMoreMenu = (BottomSheetMoreMenu)view.getTag();
            if (bottomSheetMoreMenu == BottomSheetMoreMenu.MAIN_CARD) {
            	CardInfoModel cardInfoModel = getCardInfoModel(position);
                if (cardInfoModel != null){
                	// Marks the card as default locally, then sends it to the view model; the
                	// updateResult observer then reloads the list.
                	cardInfoModel.setIsDefault("Y");
                    cardViewModel.set(cardInfoModel, true);
                }
            } else if (bottomSheetMoreMenu == BottomSheetMoreMenu.DELETE) {
                CardInfoModel cardInfoModel = getCardInfoModel(position);
                if (cardInfoModel != null) {
                    String msg = getContext().getResources().getString(R.string.dialog_delete_card, cardInfoModel.getCardName(), cardInfoModel.getDisplayCardNo());

                    // Deletion waits for confirmation. Only the positive button sends the delete,
                    // and the dialog is dismissed on either button.
                    showCommDialog("", msg, getString(R.string.confirm), getString(R.string.cancel), new DialogListener() {
                        @Override
                        public void onClick(Dialog dialog, int which) {
                            if (which == DialogListener.DIALOG_BTN_POSITIVE) {
                                cardViewModel.delete(cardInfoModel.getPaymentsIdx(), true);
                            }
                            dialog.dismiss();
                        }
                    });
                }
            }
            // Runs for every menu choice once the network check passes; if the check fails the
            // sheet stays open.
            bottomSheetDialogFragment.dismiss();
        }
    };



    @Override
    public void onNetworkStatusChanged(boolean isConnected) {
    }

    @Override
    public boolean isTranslucentStatusBar(){return true;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseUtil.logScreen("paymentManageCardRegister");

        // The is_business extra is honoured only for business users; for everyone else isBusiness
        // stays false.
        if (ImPreference.getUserModel().isBusinessUser().equals("Y")) {
            isBusiness= getIntent().getBooleanExtra("is_business", false);
        }

        setSupportActionBar(toolbar);
        text_title.setText(R.string.card_management);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The view model must exist before observableViewModel and loadData, which both use it.
        // LiveData delivers to observers only once the activity is started, so the adapter created
        // a line later already exists when the first list arrives.
        cardViewModel = new ViewModelProvider(this, viewModelFactory).get(CardViewModel.class);

        observableViewModel();
        initializeRecyclerView(savedInstanceState);
        loadData();
        Adjust.trackEvent(new AdjustEvent("qty277"));

        LogUtil.i("CardListActivity");

    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // Pops a fragment off the back stack first and leaves the activity only when the stack is
        // empty.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Created once in initializeRecyclerView and added to the adapter again after each list
     * emission. The header stays null for non-business users, and the observer adds it only under
     * the same business check.
     */
    CardListActivity.NoListFlexItem noListViewHolder;
    CardListActivity.HeaderFlexItem headerViewHolder;


    private void initializeRecyclerView(Bundle savedInstanceState) {
        FlexibleAdapter.useTag(CardListActivity.class.getCanonicalName());

        // Starts with no items; the cardList observer fills it.
        adapter = new CommonAdapter(null, this);
        AutoMeasurableLinearLayoutManager autoMeasureLayoutManager = new AutoMeasurableLinearLayoutManager(getContext());

        if (ImPreference.getUserModel().isBusinessUser().equals("Y")) {
            headerViewHolder = new HeaderFlexItem();
        }

        noListViewHolder = new NoListFlexItem();


        recycler_view.setLayoutManager(autoMeasureLayoutManager);
        recycler_view.setAdapter(adapter);
        recycler_view.setHasFixedSize(true);

        adapter.setLongPressDragEnabled(false)
                .setHandleDragEnabled(false)
                .setSwipeEnabled(false);

        adapter.addListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // The home arrow goes through onBackPressed, so it also pops fragments before leaving.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onFragmentVisibilityChanged(String tag, int visibility) {
        if (CardEditDialogFragment.TAG.equals(tag)) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void observableViewModel() {

        // Each emission clears the adapter and rebuilds it. For example, 3 cards for a business
        // user give a header plus 3 card rows, while a null or empty list gives the empty-state
        // row instead of cards.
        cardViewModel.cardList().observe(this, cardInfoModelList -> {

            adapter.removeItemsOfType(R.layout.item_card_list_new);
            adapter.clear();

            if (cardInfoModelList != null && cardInfoModelList.size() > 0) {
                List<AbstractFlexibleItem> lists = new ArrayList<>();
                for (CardInfoModel cardInfoModel : cardInfoModelList) {
                    lists.add(new CardListItem(cardInfoModel, itemActionListener));
                }

                adapter.addItems(0, lists);
            } else {
                adapter.addScrollableFooter(noListViewHolder);
            }

            if (ImPreference.getUserModel().isBusinessUser().equals("Y")) {
                adapter.addScrollableHeader(headerViewHolder);

                // The layout's two footers are switched here rather than added as adapter items,
                // and only for business users.
                if(isBusiness) {
                    ll_footer_business.setVisibility(View.VISIBLE);
                    ll_footer.setVisibility(View.GONE);
                }else{
                    ll_footer_business.setVisibility(View.GONE);
                    ll_footer.setVisibility(View.VISIBLE);
                }
            }

            // One full refresh after the bulk changes above.
            adapter.notifyDataSetChanged();

        });

        cardViewModel.cardInfoModel().observe(CardListActivity.this, cardInfoModel -> {
        });


        // Reloads only after a successful delete.
        cardViewModel.deleteResult().observe(this, resultModel -> {
            if (resultModel != null) {
                if (resultModel.isSuccess()) {
                    loadData();
                }
            }
        });

        // Any non-null update result reloads the list, whether or not it succeeded.
        cardViewModel.updateResult().observe(this, resultModel -> {
            if (resultModel != null) {
                loadData();
            }
        });

        // A null value counts as not loading.
        cardViewModel.getMIsLoading().observe(CardListActivity.this, isLoading -> {
            if (isLoading != null && isLoading) {
                ll_loading.setVisibility(View.VISIBLE);
            } else {
                ll_loading.setVisibility(View.GONE);
            }
        });

        // Only non-empty error messages open a dialog.
        cardViewModel.getError().observe(CardListActivity.this, message -> {
            if (!TextUtils.isEmpty(message)) {
                showCommDialog(message);
            }
        });
    }


    private void showBusinessInfo() {
        showCommDialog(getString(R.string.business_account_info), getString(R.string.business_user_info_cont));
    }


    @Override
    @OnClick({R.id.btn_add_card})
    public void onClick(View view) {

        if (!checkNetworkDialog()) return;

        switch (view.getId()) {
            case R.id.btn_add_card:
                Adjust.trackEvent(new AdjustEvent("rpdc6f"));
                // Passes the current card count (0 while the list has not loaded) and the business
                // flag. The request code must match the case in onActivityResult.
                IntentHandler.launchCardAddActivity(this, 9008, cardViewModel.cardList().getValue() != null ? cardViewModel.cardList().getValue().size() : 0, isBusiness);
                break;

        }
    }


    private void loadData() {

        LogUtil.i("isBusiness : "+isBusiness);

        // The group code sent depends only on isBusiness: "2" in business mode, "1" otherwise.
        String cardGubun = "1";

        if(isBusiness){
            cardGubun = "2";
        }else{
            cardGubun = "1";
        }

        cardViewModel.getCardList(false, cardGubun);


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Needs both a non-null result intent and RESULT_OK. Setting this activity's own result
        // passes the OK on to whoever started it.
        if (intent != null) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 9008:
                        setResult(RESULT_OK, new Intent());
                        loadData();
                        break;
                }
            }
        }
    }


    /**
     * Returns null when the adapter is missing or the position holds a non-card row such as the
     * header or the empty item.
     */
    private CardInfoModel getCardInfoModel(int p) {
        CardInfoModel cardInfoModel = null;
        if (adapter != null) {
            if (adapter.getItem(p) instanceof CardListItem)
                cardInfoModel = ((CardListItem) adapter.getItem(p)).getItem();
        }
        return cardInfoModel;
    }

    /**
     * Reuses an existing edit dialog found by its tag by giving it the new card and showing it
     * again; otherwise it creates and shows a new one.
     */
    private void showEditDialogFragment(CardInfoModel cardInfoModel) {
        CardEditDialogFragment dialogFragment = getCardEditDialogFragment();
        if (dialogFragment == null) {
            CardEditDialogFragment.newInstance(cardInfoModel).show(getSupportFragmentManager(), CardEditDialogFragment.TAG);
        } else {
            dialogFragment.setCardInfo(cardInfoModel);

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.show(dialogFragment).commit();
        }
    }

    private CardEditDialogFragment getCardEditDialogFragment() {
        Fragment fragment = FragmentUtils.getFragment(getSupportFragmentManager(), CardEditDialogFragment.TAG);
        if (fragment != null) {
            if (fragment instanceof CardEditDialogFragment) {
                return (CardEditDialogFragment) fragment;
            }
        }

        return null;
    }

    /**
     * Sends a renamed card to the view model with the same flag the default change uses;
     * updateResult then reloads the list.
     */
    @Override
    public void onCardNameChanged(CardInfoModel cardInfoModel) {

        if (cardInfoModel != null) {
            cardViewModel.set(cardInfoModel, true);
        }
    }


    /**
     * Empty-state row, added as a scrollable footer when there are no cards.
     */
    class NoListFlexItem extends AbstractFlexibleItem {

        @Override
        public int getLayoutRes() {
            return R.layout.include_empty_view;
        }

        @Override
        public CardListActivity.NoListFlexItem.NoListViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
            // Inflates its own view instead of using the one passed in, sized to fill the parent
            // with weight 1.
            View view2 = LayoutInflater.from(getContext()).inflate(R.layout.include_empty_view, null);
            view2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            return new CardListActivity.NoListFlexItem.NoListViewHolder(view2);
        }

        @Override
        public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder h, int position, List payloads) {
            CardListActivity.NoListFlexItem.NoListViewHolder holder = (CardListActivity.NoListFlexItem.NoListViewHolder) h;

            holder.empty_text2.setText(getString(R.string.no_card));
            holder.empty_view.setVisibility(View.VISIBLE);
            holder.empty_text.setVisibility(View.GONE);
        }

        @Override
        public boolean equals(Object o) {
            return false;
        }

        class NoListViewHolder extends RecyclerView.ViewHolder {
            TextView empty_text;
            TextView empty_text2;
            View empty_view;

            public NoListViewHolder(View view) {
                super(view);
                empty_text = view.findViewById(R.id.empty_text);
                empty_view = view.findViewById(R.id.empty_view);
                empty_text2 = view.findViewById(R.id.empty_text2);
            }
        }
    }


    /**
     * Footer row whose layout is picked by the business flag captured when it is built.
     */
    class FooterFlexItem extends AbstractFlexibleItem {
        private boolean isBusiness = false;

        public FooterFlexItem(boolean isBusiness){
            this.isBusiness = isBusiness;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_footer_card_list;
        }

        @Override
        public FooterViewHolder createViewHolder(View view, FlexibleAdapter adapter) {


            View view2 ;
            if(this.isBusiness)
                view2 = LayoutInflater.from(getContext()).inflate(R.layout.item_footer_card_list_business, null);
            else
                view2 = LayoutInflater.from(getContext()).inflate(R.layout.item_footer_card_list, null);


            view2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(view2);
        }

        @Override
        public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder h, int position, List payloads) {

        }

        @Override
        public boolean equals(Object o) {
            return false;
        }

        class FooterViewHolder extends RecyclerView.ViewHolder {
            public FooterViewHolder(View view) {
                super(view);

            }
        }
    }


    /**
     * Top row for business users: shows the business partner's or the personal name and email, and
     * holds the switch between the two card groups.
     */
    class HeaderFlexItem extends AbstractFlexibleItem {

        @Override
        public int getLayoutRes() {
            return R.layout.item_card_top;
        }

        @Override
        public HeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {

            View view2 = LayoutInflater.from(getContext()).inflate(R.layout.item_card_top, null);
            view2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new HeaderViewHolder(view2);
        }

        @Override
        public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder h, int position, List payloads) {
            HeaderViewHolder holder = (HeaderViewHolder) h;

            // What the header shows depends on isBusiness at bind time; the info button is visible
            // only in business mode.
            if(isBusiness) {
                holder.tv_name.setText(ImPreference.getUserModel().getBusinessPartnerMemberName());
                holder.tv_email.setText(ImPreference.getUserModel().getBusinessPartnerMemberEmail());
                holder.btn_icon.setVisibility(View.VISIBLE);
                holder.btn_icon2.setVisibility(View.GONE);

                holder.btn_icon.setOnClickListener(v -> {
                    if (!checkNetworkDialog()) return;
                    showBusinessInfo();
                });

                if(!isFirst){
                    holder.switch_btn.setChecked(true);
                    isFirst = true;
                }

            }else{

                holder.tv_name.setText(ImPreference.getUserModel().getName());
                holder.tv_email.setText(ImPreference.getUserModel().getEmail());

                holder.btn_icon2.setVisibility(View.INVISIBLE);
                holder.btn_icon.setVisibility(View.INVISIBLE);
            }


            // Set again on every bind. If the network check fails, notChangeStatus is called and
            // the flag is left alone. Otherwise the flag and background colour change and loadData
            // fetches the other group, whose emission re-adds this header and swaps the footer.
            holder.switch_btn.setCheckedChangerListener((buttonView, isChecked) -> {
                if (!checkNetworkDialog()) {
                    holder.switch_btn.notChangeStatus();
                    return;
                }

                if(isChecked){
                    holder.ll_bg.setBackgroundColor(getContext().getResources().getColor(R.color.business_top_bg));
                    isBusiness = true;
                    LogUtil.i("비즈니스");
                }else{
                    holder.ll_bg.setBackgroundColor(getContext().getResources().getColor(R.color.background_search_box));
                    isBusiness = false;
                    LogUtil.i("개인");

                }

                loadData();

            });

        }

        @Override
        public boolean equals(Object o) {
            return false;
        }

        class HeaderViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            TextView tv_email;
            CustomSwitchCompat switch_btn;
            ImageButton btn_icon;
            ImageButton btn_icon2;
            ConstraintLayout ll_bg;

            public HeaderViewHolder(View view) {
                super(view);

                tv_name = view.findViewById(R.id.tv_name);
                tv_email = view.findViewById(R.id.tv_email);
                switch_btn = view.findViewById(R.id.switch_btn);
                btn_icon = view.findViewById(R.id.btn_icon);
                btn_icon2 = view.findViewById(R.id.btn_icon2);
                ll_bg = view.findViewById(R.id.ll_bg);


            }
        }
    }

}
