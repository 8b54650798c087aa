/*
 * Shows the settings screen: a toolbar with a back arrow, a version label, and rows that open the
 * app version, favorite address, alarm, withdrawal, terms web page and company info screens. Every
 * row first calls checkNetworkDialog and does nothing if it returns false. Once the views are
 * wired, onCreate obtains a SettingsViewModel through ViewModelProvider with the injected factory.
 * Its loading and error LiveData then drive a progress indicator and an error dialog while the
 * activity is alive.
 */
package com.lorrilia.im.view.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.lorrilia.im.R;
import com.lorrilia.im.common.IntentHandler;
import com.lorrilia.im.databinding.ActivitySettingsBinding;
import com.lorrilia.im.user.core.util.FirebaseUtil;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.util.WebUrlUtil;
import com.lorrilia.im.view.base.BaseCallActivity;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsActivity extends BaseCallActivity<ActivitySettingsBinding> {
    /**
     * Must be injected before onCreate reaches the ViewModelProvider call.
     * SettingsActivity_MembersInjector sets both this field and the base activity's factory.
     */
    @Inject ViewModelFactory viewModelFactory;

    Toolbar toolbar;
    TextView text_title;
    TextView text_version_name;

    SettingsViewModel settingsViewModel;

    public SettingsActivity(){
        // The inflate method reference lets the base class create the view binding, which
        // getBinding returns in onCreate.
        super(ActivitySettingsBinding::inflate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseUtil.logScreen(this, "setting");

        // findViewById returns null unless super.onCreate has already set the content view, so
        // these lookups must stay after it.
        toolbar = getBinding().includeToolbar.toolbar;
        text_title = findViewById(R.id.text_title);
        text_version_name = findViewById(R.id.text_version_name);

        findViewById(R.id.layout_app_version).setOnClickListener(v -> {
            // checkNetworkDialog is consulted on each click, so the network state at tap time
            // decides whether the next screen opens.
            if (!checkNetworkDialog()) {
                return;
            }
            IntentHandler.launchAppVersionActivity(getContext());
        });

        findViewById(R.id.layout_favor_address).setOnClickListener(v -> {
            if (!checkNetworkDialog()) {
                return;
            }
            IntentHandler.launchNewFavoriteActivity(this, 9014);
        });

        findViewById(R.id.layout_alarm).setOnClickListener(v -> {
            if (!checkNetworkDialog()) {
                return;
            }
            IntentHandler.launchAlarmActivity(getContext());
        });

        findViewById(R.id.layout_sign_out).setOnClickListener(v -> {
            if (!checkNetworkDialog()) {
                return;
            }
            IntentHandler.launchWithdrawalActivity(getContext());
        });
        findViewById(R.id.layout_terms).setOnClickListener(view -> {
            if (!checkNetworkDialog()) {
                return;
            }
            // Logs a separate "settingTerms" screen event before opening the terms URL, in
            // addition to the "setting" event logged when the screen is created.
            FirebaseUtil.logScreen(this, "settingTerms");
            IntentHandler.launchWebActivity(getContext(),  WebUrlUtil.getUrl((WebUrlUtil.PathType.TERMS)));
        });
        findViewById(R.id.layout_company).setOnClickListener(view -> {
            if (!checkNetworkDialog()) {
                return;
            }
            IntentHandler.launchCompanyInfoActivity(getContext());
        });


        // getSupportActionBar below relies on this toolbar being installed first; reordering these
        // calls would make it return null.
        setSupportActionBar(toolbar);
        text_title.setText(R.string.common_setting);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // 화살표 표시를 나타냅니다
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back); // 뒤로가기 버튼 이미지 지정
        getSupportActionBar().setDisplayShowTitleEnabled(false); // 기본 제목을 없애줍니다
        text_version_name.setText("2.1.30");

        // Created after the click listeners and before observableViewModel, which dereferences
        // settingsViewModel, so this line must precede that call.
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        observableViewModel();
    }


    //왼쪽 상단 버튼 눌렀을때
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       // The toolbar arrow is treated as a back press. The return value still comes from super, so
       // this method does not report the event as consumed.
       if (item.getItemId() == android.R.id.home) {
           onBackPressed();
       }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public boolean isTranslucentStatusBar() {
        return true;
    }

    private void observableViewModel() {
        settingsViewModel.getLoading().observe(this, isShow -> {
            // The null check is needed because a Boolean LiveData can hold null; both null and
            // false close the progress indicator.
            if (isShow != null && isShow) {
                Timber.d("getLoading() : %b", isShow);
                showProgress("");
            } else {
                closeProgress();
            }
        });
        settingsViewModel.getError().observe(this, errorMessage -> {
            // TextUtils.isEmpty treats null and "" alike, so resetting the error to either value
            // shows no dialog.
            if (!TextUtils.isEmpty(errorMessage)) {
                showCommDialog(errorMessage);
            }
        });
    }

    /**
     * Network changes are ignored on this screen; connectivity is checked only at click time
     * through checkNetworkDialog.
     */
    @Override
    public void onNetworkStatusChanged(boolean isConnected) {

    }
}
