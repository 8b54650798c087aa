/*
 * Shows the user's account details read from ImPreference: name, dot-separated phone number, email
 * or a prompt to enter one, an under-14 label and lifetime-membership state. Taps are routed to
 * the screens that edit these details. Details are re-read in every onResume, so edits made in
 * launched screens appear on return. Every tap passes a network check first. Logout asks for
 * confirmation, calls ImPreference.logout and restarts at phone-number entry. The lifetime setting
 * is opened for a result so its label is refreshed afterwards.
 */
package com.lorrilia.im.view.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrilia.im.R;
import com.lorrilia.im.user.core.remote.utils.ImPreference;
import com.lorrilia.im.common.IntentHandler;
import com.lorrilia.im.support.firebase.FirebaseUtil;
import com.lorrilia.im.util.ImTools;
import com.lorrilia.im.databinding.ActivityAccountBinding;
import com.lorrilia.im.view.base.BaseCallActivity;
import com.lorrilia.im.view.dialog.DialogListener;

public class AccountActivity extends BaseCallActivity<ActivityAccountBinding> implements View.OnClickListener {
    public AccountActivity() {
        // Hands the view-binding inflater to BaseCallActivity. The @BindView fields below are
        // filled separately by AccountActivity_ViewBinding.
        super(ActivityAccountBinding::inflate);
    }


    /**
     * Request code passed when opening the lifetime setting screen and matched in onActivityResult
     * to refresh the lifetime label.
     */
    public static final int LIFETIME_RESULT_ACTIVITY = 201;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.text_title)
    TextView text_title;

    @BindView(R.id.text_user_name)
    TextView text_user_name;

    @BindView(R.id.text_phone_number)
    TextView text_phone_number;

    @BindView(R.id.text_email)
    TextView text_email;

    @BindView(R.id.tv_lifetime)
    TextView tv_lifetime;

    @BindView(R.id.label_age_confirm)
    TextView label_age_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseUtil.logScreen("myInfo");;

        setSupportActionBar(toolbar);

        text_title.setText(R.string.my_account);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // My_information 관련 정보 표시
        display();
    }

    /**
     * The toolbar's up arrow goes through onBackPressed, so it pops fragments and reports
     * RESULT_OK exactly like the system back key.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }

        // The caller always receives RESULT_OK with an empty Intent, whatever was or wasn't
        // changed on this screen.
        setResult(Activity.RESULT_OK, new Intent());
        super.onBackPressed();
    }

    @Override
    @OnClick({R.id.text_logout,
            R.id.layout_user_name,
            R.id.layout_phone_number,
            R.id.layout_email,
            R.id.layout_change_password,
            R.id.layout_lifetime
    })
    public void onClick(View view) {

        // When checkNetworkDialog returns false the tap is ignored entirely, and this includes
        // logout.
        if (!checkNetworkDialog()) return;

        switch (view.getId())
        {
            case R.id.text_logout:
                logout();
                break;
            case R.id.layout_user_name:
                IntentHandler.launchUserNameActivity(this.getContext());
                break;
            case R.id.layout_phone_number:
                IntentHandler.launchPhoneNumberActivity(this.getContext());
                break;

            case R.id.layout_email:
                IntentHandler.launchEmailActivity(this.getContext());
                break;

            case R.id.layout_change_password:
                IntentHandler.launchChangePasswordActivity(this.getContext());
                break;

            case R.id.layout_lifetime:
                gotoLifeTime();
                break;
        }
    }

    private void display() {
        // Falls back to a prompt string when the stored email is null or counted as empty by
        // ImTools.isNull.
        if (ImTools.isNull(ImPreference.getUserEmail())) {
            text_email.setText(R.string.input_email_address);
        } else {
            text_email.setText(ImPreference.getUserEmail());
        }

        text_phone_number.setText(
            ImTools.addPhoneNumType(ImPreference.getUserPhone(), ".")
        );

        text_user_name.setText(ImPreference.getUserName());

        // Only the exact value "Y" shows the label. Null or any other value hides it with
        // INVISIBLE, which keeps its layout space.
        if(ImPreference.getUserModel().isUnderFourteen() != null &&
                ImPreference.getUserModel().isUnderFourteen().equals("Y")) {
            label_age_confirm.setVisibility(View.VISIBLE);
        } else {
            label_age_confirm.setVisibility(View.INVISIBLE);
        }

        setLifetime();
    }

    /**
     * Shows agree only for exactly "Y". Null, a value ImTools.isNull rejects, or any other string
     * shows disagree.
     */
    private void setLifetime() {
        if(!ImTools.isNull(ImPreference.getUserModel().isLifetimeMember())) {
            if(ImPreference.getUserModel().isLifetimeMember().equals("Y")) {
                tv_lifetime.setText(getText(R.string.agree));
            } else {
                tv_lifetime.setText(getText(R.string.disagree));
            }
        } else {
            tv_lifetime.setText(getText(R.string.disagree));
        }
    }

    private void logout()
    {
        showCommDialog("", getString(R.string.do_you_want_logout), getString(R.string.confirm), getString(R.string.cancel),
                new DialogListener() {
                    @Override
                    public void onClick(Dialog dialog, int select) {
                        // Any button other than the negative one is treated as confirming the
                        // logout.
                        if(select == DialogListener.DIALOG_BTN_NEGATIVE) {
                            dialog.dismiss();
                        } else {
                            FirebaseUtil.logAction("myInfoLogout");
                            ImPreference.logout();

                            // finishAffinity closes this activity and those below it in the task,
                            // so back from the phone-input screen cannot return to the account
                            // screens.
                            finishAffinity();
                            IntentHandler.launchPhoneInputActivity(getContext());
                        }
                    }
                }
        );
    }

    private void gotoLifeTime() {
        IntentHandler.launchDormantSettingActivity(this, LIFETIME_RESULT_ACTIVITY, "DormantChangeFragment");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The label is re-read whatever resultCode the setting screen returned.
        if( requestCode == LIFETIME_RESULT_ACTIVITY) {
            setLifetime();
        }
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return true;
    }


    /**
     * Left empty. Connectivity is checked per tap in onClick instead.
     */
    @Override
    public void onNetworkStatusChanged(boolean isConnected) {

    }
}
