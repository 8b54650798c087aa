/*
 * Password sign-in screen for a phone number passed in the launching intent. onCreate reads the
 * UserRequestModel extra, builds a SignUpViewModel and subscribes to its live data, and registers
 * a receiver for SMS Retriever broadcasts. Pressing next hashes the password, fetches an FCM token
 * (and an advertising id if none is stored), then asks the view model to sign in. The access-token
 * observer stores the token and requests the user; the user observer stores the user, posts an
 * access record and restarts at the splash screen. The one-time password button requests an SMS
 * and starts the retriever, whose receiver copies a code into the password field.
 */
package com.lorrilia.im.view.user;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lorrilia.im.R;
import com.lorrilia.im.common.AndroidUtil;
import com.lorrilia.im.common.Constants;
import com.lorrilia.im.user.core.remote.utils.ImPreference;
import com.lorrilia.im.common.IntentHandler;
import com.lorrilia.im.data.model.AccessModel;
import com.lorrilia.im.data.model.PasswordModel;
import com.lorrilia.im.data.model.UserRequestModel;
import com.lorrilia.im.databinding.ActivitySigninPasswordBinding;
import com.lorrilia.im.support.ad.GoogleUtils;
import com.lorrilia.im.util.EncryptUtil;
import com.lorrilia.im.util.KeyboardUtils;
import com.lorrilia.im.util.LogUtil;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;

public class SignInPasswordActivity extends BaseActivity<ActivitySigninPasswordBinding> implements View.OnClickListener, TextView.OnEditorActionListener {

    public SignInPasswordActivity() {
        // The cast gives the method reference the Kotlin one-argument function type, so
        // BaseActivity receives a LayoutInflater-to-binding function.
        super((kotlin.jvm.functions.Function1<LayoutInflater, ActivitySigninPasswordBinding>) ActivitySigninPasswordBinding::inflate);
    }

    /**
     * These view fields are filled by SignInPasswordActivity_ViewBinding and are null again after
     * its unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.text_title)
    TextView text_title;

    @BindView(R.id.edit_password)
    EditText edit_password;

    @BindView(R.id.text_alert)
    TextView text_alert;

    @BindView(R.id.text_phone_number)
    TextView text_phone_number;

    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    @BindView(R.id.btn_onetime_pw)
    TextView btn_onetime_pw;

    /**
     * Set by SignInPasswordActivity_MembersInjector. onCreate passes it to ViewModelProvider to
     * build the SignUpViewModel.
     */
    @Inject
    ViewModelFactory viewModelFactory;

    /**
     * Starts with the phone number from the intent. The password hash, device token and
     * advertising id are then added to it before signInPassword is called.
     */
    private UserRequestModel userRequestModel;
    private SignUpViewModel signUpViewModel;
    /**
     * Created at the end of onCreate. onClick only uses it to start listening for the one-time
     * password SMS.
     */
    private SmsRetrieverClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launching intent must carry this extra, because the next line reads the phone number
        // from userRequestModel without a null check.
        Serializable serializable = getIntent().getSerializableExtra("USER_REQUEST_MODEL");
        if (serializable != null) {
            userRequestModel = (UserRequestModel) serializable;
        }
        // The formatted number is used for display only. requestOnetimePassword sends the raw
        // number from the model.
        text_phone_number.setText(AndroidUtil.formatPhoneNumber(userRequestModel.getPhoneNumber()));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        text_title.setText("");

        edit_password.setOnEditorActionListener(this);
        edit_password.addTextChangedListener(new TextAdapterListener());
        KeyboardUtils.addKeyboardVisibilityListener(getWindow().getDecorView(), onKeyboardVisibilityListener);

        signUpViewModel = new ViewModelProvider(this, viewModelFactory).get(SignUpViewModel.class);
        observableViewModel();

        // The one-time password button is made visible only when the intent sets confirmPhone.
        // Otherwise it keeps the layout's visibility.
        if (getIntent().getBooleanExtra("confirmPhone", false)) {
            btn_onetime_pw.setVisibility(View.VISIBLE);
        }

        // Register your Broadcast Receiver -->
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        // This registration is paired with unregisterReceiver in onDestroy. Both must stay, or the
        // receiver leaks or unregistering throws.
        registerReceiver(smsRetrieveReceiver, intentFilter);

        // Be sure to create an instance of SmsRetrieverClient (using SmsRetriever.getClient(Context))
        client = SmsRetriever.getClient(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so it also reopens the phone input
        // screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the phone input screen is launched and this one is
        // finished, so back never just reveals the previous activity.
        IntentHandler.launchPhoneInputActivity(getContext());
        finish();
    }

    /**
     * Handles the three views listed in the annotation. The id 2131296399 is used as it stands,
     * both here and in the case below.
     */
    @OnClick({R.id.btn_next, 2131296399, R.id.btn_onetime_pw})
    @Override
    public void onClick(View view) {
        // When checkNetworkDialog returns false, no click has any effect, not even hiding the
        // alert.
        if (!checkNetworkDialog()) {
            return;
        }
        // Any old error text is hidden before each action, so only the new result can show it
        // again.
        text_alert.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            case R.id.btn_onetime_pw:
                requestOnetimePassword();
                // The retriever is started right after the request, so that the coming SMS reaches
                // smsRetrieveReceiver.
                client.startSmsRetriever();
                break;
            case R.id.btn_next:
                checkInput();
                break;
            case 2131296399:
                // Without the CALL_PHONE grant, this asks for it with request code 9020 and
                // returns, so this click does not open the dialer.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 9020);
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(String.format("tel:%s", Constants.CALL_CENTER_NUMBER)));
                startActivity(intent);
                break;
        }
    }

    /**
     * Sends only the phone number. The outcome comes back through the sendSms observer, which
     * shows a confirmation dialog.
     */
    private void requestOnetimePassword() {
        PasswordModel passwordModel = new PasswordModel();
        passwordModel.setPhoneNumber(userRequestModel.getPhoneNumber());
        signUpViewModel.sendOnetimePassword(passwordModel, false);
    }

    private void checkInput() {
        String password = edit_password.getText().toString();
        // An empty field shows an inline prompt and stops, so no token fetch or network call
        // happens.
        if (TextUtils.isEmpty(password)) {
            setAlertMessage(getString(R.string.input_password));
            return;
        }

        // Only the SHA-256 digest is stored on the model, so the plain password is never placed on
        // the request.
        String encryptPassword = EncryptUtil.encryptSha256(password, "SHA256_SALT_PLACEHOLDER");
        userRequestModel.setPassword(encryptPassword);

        loadFcmToken(userRequestModel);
    }

    private void loadFcmToken(final UserRequestModel userRequestModel) {
        // Sign-in goes ahead only inside this callback. Nothing happens until the FCM token task
        // completes.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // On failure this only logs the error and returns, so no sign-in request
                        // is made and the user is not told.
                        if (!task.isSuccessful()) {
                            Timber.w("FirebaseInstanceIDService failed : %s", task.getException().getMessage());
                            return;
                        }

                        // An advertising id is looked up only while none is stored. Once saved,
                        // later sign-ins take the else branch.
                        if (ImPreference.getGoogleAdID() == null) {
                            new GoogleUtils().determineAdvertisingInfo(SignInPasswordActivity.this, new GoogleUtils.GAIDCallback() {
                                @Override
                                public void onSuccess(String adId) {
                                    // Both the new FCM token and the advertising id are saved to
                                    // preferences and put on the request before signing in.
                                    String newToken = task.getResult();
                                    ImPreference.setFcmToken(newToken);
                                    ImPreference.setGoogleAdID(adId);

                                    Timber.d("FirebaseInstanceIDService newToken : %s", newToken);

                                    userRequestModel.setDeviceToken(newToken);
                                    userRequestModel.setAdId(adId);

                                    signUpViewModel.signInPassword(userRequestModel, false);
                                }

                                @Override
                                public void onFail(String e) {
                                    LogUtil.e(e);
                                    // The sign-in goes on without an advertising id, as none is stored yet.
                                    String newToken = task.getResult();
                                    ImPreference.setFcmToken(newToken);

                                    userRequestModel.setDeviceToken(newToken);
                                    userRequestModel.setAdId(ImPreference.getGoogleAdID());

                                    signUpViewModel.signInPassword(userRequestModel, false);
                                }
                            });
                        } else {
                            // Reuses the stored advertising id and refreshes only the FCM token.
                            String newToken = task.getResult();
                            ImPreference.setFcmToken(newToken);

                            Timber.d("FirebaseInstanceIDService newToken : %s", newToken);

                            userRequestModel.setDeviceToken(newToken);
                            userRequestModel.setAdId(ImPreference.getGoogleAdID());

                            signUpViewModel.signInPassword(userRequestModel, false);
                        }


                    }
                });
    }

    /**
     * Shows the message in the inline alert view, which the text watcher and each click hide
     * again.
     */
    private void setAlertMessage(String message) {
        text_alert.setText(message);
        text_alert.setVisibility(View.VISIBLE);
    }

    private void observableViewModel() {
        // A non-null token is saved before getUser runs, so that call can use it. A null token
        // shows a generic error dialog.
        signUpViewModel.accessToken().observe(this, accessTokenModel -> {
            if (accessTokenModel != null) {
                Timber.d(accessTokenModel.toString());

                ImPreference.setAccessTokenModel(accessTokenModel);

                signUpViewModel.getUser(false);

            } else {
                showCommDialog(getString(R.string.error_msg_common));
            }
        });

        signUpViewModel.userModel().observe(this, userModel -> {
            if (userModel != null) {
                Timber.d(userModel.toString());

                // The user is saved first because AccessModel reads the FCM token and advertising
                // id from preferences. finishAffinity then closes this task's activities, so back
                // cannot return to the sign-in screens.
                ImPreference.setUserModel(userModel);
                AccessModel accessModel = new AccessModel(ImPreference.getFcmToken(), ImPreference.getGoogleAdID());
                signUpViewModel.postCommAccess(accessModel);
                IntentHandler.launchSplashActivity(getContext(), true);
                finishAffinity();
            } else {
                showCommDialog(getString(R.string.error_msg_common));
            }
        });

        signUpViewModel.getLoading().observe(this, isLoading -> {
            Timber.d("getLoading() : %b", isLoading);
            // A null or false value closes the progress indicator. Only true shows it.
            if (isLoading != null && isLoading) {
                showProgress("");
            } else {
                closeProgress();
            }
        });

        signUpViewModel.getError().observe(this, error -> {
            // Empty errors are ignored. Any other error closes progress and appears inline instead
            // of in a dialog.
            if (!TextUtils.isEmpty(error)) {
                closeProgress();
                setAlertMessage(error);
            }
        });

        signUpViewModel.sendSms().observe(this, result -> {
            // Every emission shows the same confirmation, and the result value is ignored.
            showCommDialog(getString(R.string.send_comfirm_onetime_pw));
        });
    }

    @Override
    public boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        // Reacts only to the password field. Send, done, next or an Enter key-down all trigger
        // btn_next, so input goes through onClick's network check and checkInput.
        if (null != view && null != edit_password && view.getId() == edit_password.getId()) {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                btn_next.performClick();
            }
        }
        // Returning true for every view and action consumes the editor action, so the keyboard's
        // default handling never runs.
        return true;
    }

    KeyboardUtils.OnKeyboardVisibilityListener onKeyboardVisibilityListener = new KeyboardUtils.OnKeyboardVisibilityListener() {
        @Override
        public void onKeyboardVisibilityChanged(boolean visible, int hour, int min, boolean isWordKeyboard) {
            if (visible) {
                AndroidUtil.scrollToBottom(scroll_view);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(smsRetrieveReceiver);
    }

    private final BroadcastReceiver smsRetrieveReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                // Only a SUCCESS status is handled. Any other status code falls out of the switch
                // without touching the field.
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // Get SMS message contents
                        String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                        // Example: a five-line message "a\nb\nc\nd\nab12" splits into 5 parts,
                        // value[4] is "ab12", it matches, and it is placed in the field. A message
                        // with four or fewer lines is ignored.
                        String[] value = message.split("\n");
                        // The one-time password is on the fifth line of the message
                        if (value.length <= 4) {
                            break;
                        }
                        // Pattern.matches must cover the whole line, so an uppercase letter, a
                        // space or a trailing carriage return leaves the field unchanged.
                        boolean isValidate = Pattern.matches("[a-z0-9]+", value[4]);
                        if(isValidate){
                            edit_password.setText(value[4]);
                        }
                        break;
                }
            }
        }
    };

    /**
     * Each edit hides the inline alert, so an error disappears as soon as the user retypes.
     */
    private class TextAdapterListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            text_alert.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Accepts a password only if it has at least 8 characters, at least one letter of either case,
     * and at least one digit. For example "abcdefg1" passes, "abcdefgh" fails for lack of a digit,
     * and "abc1" fails on length.
     */
    private boolean isValidate() {
        String password = edit_password.getText().toString();

        if (TextUtils.isEmpty(password)) {
            return false;
        } else if (password.length() < 8) {
            return false;
        }

        Pattern patternEng = Pattern.compile("[a-z]");
        Pattern patternEngCap = Pattern.compile("[A-Z]");

        Matcher engMatcher = patternEng.matcher(password);
        Matcher engCapMatcher = patternEngCap.matcher(password);

        // This is true only when neither a lowercase nor an uppercase letter is found. Once the
        // first find succeeds, the second is skipped.
        if (!engMatcher.find() && !engCapMatcher.find()) {
            return false;
        }

        Pattern patternNum = Pattern.compile("[0-9]");
        Matcher matcher = patternNum.matcher(password);

        if (!matcher.find()) {
            return false;
        }

        return true;
    }

    public int layoutRes() {
        // Layout resource for this screen.
        return R.layout.activity_signin_password;
    }

    @Override
    public boolean isTranslucentStatusBar() {
        // Asks BaseActivity for a translucent status bar on this screen.
        return true;
    }

    @Override
    public void onNetworkStatusChanged(boolean isConnected) {

    }
}
