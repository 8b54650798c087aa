/*
 * Shows the account withdrawal screen, where the user must tick an agreement box to enable the
 * next button, and tapping it asks SettingsViewModel to withdraw the account. Observers then react
 * to the results: on success it logs an analytics event, logs out, finishes the task's activities
 * and opens phone input. A 402 refusal shows a dialog that can open the outstanding-payment
 * screen, and the loading and error values drive the progress indicator and an error dialog. Both
 * the button and the checkbox first pass through checkNetworkDialog.
 */
package com.lorrilia.im.view.settings;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.lorrilia.im.R;
import com.lorrilia.im.user.core.remote.utils.ImPreference;
import com.lorrilia.im.common.IntentHandler;
import com.lorrilia.im.databinding.ActivityWithdrawalBinding;
import com.lorrilia.im.user.core.util.FirebaseUtil;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseCallActivity;
import com.lorrilia.im.view.dialog.DialogListener;

import javax.inject.Inject;

import timber.log.Timber;

public class WithdrawalActivity extends BaseCallActivity<ActivityWithdrawalBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    Toolbar toolbar ;
    TextView text_title ;
    TextView tv_conts ;
    CheckBox check_agree ;
    Button btn_next ;
    @Inject
    ViewModelFactory viewModelFactory;
    SettingsViewModel settingsViewModel ;
    public WithdrawalActivity() {
        super(ActivityWithdrawalBinding::inflate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseUtil.logScreen(this,"settingWithdrawal");
        // init must run before setSupportActionBar and the setText calls, because it assigns
        // toolbar and the other view fields, which are null until then.
        init();
        setSupportActionBar(toolbar);
        text_title.setText(R.string.auth_service_withdrawal);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        check_agree.setOnCheckedChangeListener(this);
        // The view model comes from the injected factory and must exist before observableViewModel
        // registers observers on it.
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        observableViewModel();
        // The notice is a format string filled with the re-register text from the stored app
        // config.
        tv_conts.setText(getString(R.string.auth_msg_notice_withdrawal, ImPreference.getAppConfigModel().getAppConfigText().getReRegisterText()));
    }

    public void init(){
        toolbar = getBinding().includeToolbar.toolbar;
        text_title = findViewById(R.id.text_title);
        check_agree = findViewById(R.id.check_agree);
        btn_next = findViewById(R.id.btn_next);
        tv_conts = findViewById(R.id.tv_conts);
        btn_next.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if(!checkNetworkDialog()) return;
        // Withdrawal starts only for the next button with the agreement ticked, and passing false
        // lets the view model clear loading once a successful reply arrives.
        if(v.getId() == R.id.btn_next && check_agree.isChecked()){
            settingsViewModel.withdrawal(false);
        }
    }

    private void observableViewModel() {
        settingsViewModel.withdrawal().observe(this, responseModel -> {
            if(responseModel != null && responseModel.isSuccess()){
                FirebaseUtil.logAction(this,"settingWithdrawal");
                // finishAffinity closes this task's activities after logout, so the phone input
                // screen is the one left open.
                ImPreference.logout();
                finishAffinity();
                IntentHandler.launchPhoneInputActivity(getContext());
            }
        });

        settingsViewModel.withdrawalFail().observe(this, model -> {
            // The positive button opens the outstanding-payment screen, and either button
            // dismisses the dialog.
            showCommDialog("", getString(R.string.outstanding_msg_question_unable_withdraw), getString(R.string.common_pay_action), getString(R.string.common_cancel), new DialogListener() {
                @Override
                public void onClick(Dialog dialog, int which) {
                    if(which == DialogListener.DIALOG_BTN_POSITIVE){
                        goToReceivablePage();
                    }
                    dialog.dismiss();
                }
            });
        });

        settingsViewModel.getLoading().observe(this,isLoading -> {
            // A null value counts as not loading and closes the progress indicator.
            if(isLoading != null && isLoading){
                Timber.d("getLoading() : %b",isLoading);
                showProgress("");
            } else {
                closeProgress();
            }
        });

        settingsViewModel.getError().observe(this,error -> {
            if(!TextUtils.isEmpty(error)) {
                showCommDialog(error);
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When the network check fails, the checkbox is set back to its previous state and the
        // button is left unchanged.
        if(!checkNetworkDialog()) {
            buttonView.setChecked(!isChecked);
            return;
        }
        if(isChecked){
            btn_next.setTextColor(Color.parseColor("#ffffff"));
        } else {
            btn_next.setTextColor(Color.parseColor("#999999"));
        }
        // The button stays disabled until the box is ticked, with white text when enabled and grey
        // text when not.
        btn_next.setEnabled(isChecked);
    }


    private void goToReceivablePage() {
        IntentHandler.launchOutStandingActivity(this);
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return true;
    }

    @Override
    public void onNetworkStatusChanged(boolean isNetwork) {

    }

}
