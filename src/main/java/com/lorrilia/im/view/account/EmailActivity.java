/*
 * Lets the user change the account email address. The field is prefilled from ImPreference. A tap
 * on the next button, or a matching keyboard action, validates the text and sends it through
 * SignUpViewModel. LiveData observers then turn the reply into a confirmation dialog, an inline
 * alert or a progress indicator. savedUserEmail carries the submitted address from checkInput to
 * the success dialog, which writes it to ImPreference and closes the screen. onCreate creates the
 * view model and attaches the observers before the user can submit, and it needs viewModelFactory
 * to be injected first.
 */
package com.lorrilia.im.view.account;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrilia.im.R;
import com.lorrilia.im.common.Common;
import com.lorrilia.im.user.core.remote.utils.ImPreference;
import com.lorrilia.im.data.model.UserEmailRequestModel;
import com.lorrilia.im.support.firebase.FirebaseUtil;
import com.lorrilia.im.util.KeyboardUtils;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.databinding.ActivityChangeEmailBinding;
import com.lorrilia.im.view.base.BaseCallActivity;
import com.lorrilia.im.view.dialog.DialogListener;
import com.lorrilia.im.view.user.SignUpViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class EmailActivity extends BaseCallActivity<ActivityChangeEmailBinding> implements View.OnClickListener, TextView.OnEditorActionListener {
    public EmailActivity() {
        super(ActivityChangeEmailBinding::inflate);
    }

    public static final String TAG = EmailActivity.class.getName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.text_title)
    TextView text_title;

    @BindView(R.id.text_alert)
    TextView text_alert;

    @BindView(R.id.edit_email)
    EditText edit_email;

    @BindView(R.id.img_clear_input)
    ImageView img_clear_input;

    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Created once in onCreate from viewModelFactory; each request and each observed result goes
     * through this instance.
     */
    SignUpViewModel signUpViewModel;

    /**
     * Set only after an address passes both checks in checkInput, so the success dialog saves the
     * address that was actually sent rather than whatever the field holds when the reply arrives.
     */
    String savedUserEmail;

    @Override
    public boolean isTranslucentStatusBar() {
        return true;
    }


    @Override
    public void onNetworkStatusChanged(boolean state) {

    }

    /**
     * Stays null until EmailActivity_MembersInjector assigns it, and onCreate passes it to
     * ViewModelProvider, so injection has to happen before onCreate runs.
     */
    @Inject
    ViewModelFactory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseUtil.logScreen("myInfoChangeEmail");

        setSupportActionBar(toolbar);
        text_title.setText(R.string.change_email);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        signUpViewModel = new ViewModelProvider(this, viewModelFactory).get(SignUpViewModel.class);
        // The observers use this activity as lifecycle owner, so they deliver values only while
        // the screen is at least started and are removed when it is destroyed.
        observableViewModel();

        edit_email.setOnEditorActionListener(this);

        // The watcher is attached before display() fills the field, so the stored address already
        // shows or hides the clear icon on first draw.
        edit_email.addTextChangedListener(new NameTextAdapterListener());

        display();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refills the stored address only when the field is empty, so typed text survives a pause
        // and resume, while a field the user cleared gets the saved email back.
        if (TextUtils.isEmpty(edit_email.getText())) {
            display();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // A fragment on the back stack is popped first; the activity itself closes only when no
        // fragment remains.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return;
        }

        super.onBackPressed();
    }

    @Override
    @OnClick({R.id.btn_next, R.id.img_clear_input})
    public void onClick(View v) {
        // When checkNetworkDialog() returns false, neither submitting nor clearing runs.
        if (!checkNetworkDialog()) {
            return;
        }

        switch (v.getId()) {
            case R.id.btn_next:
                checkInput();
                break;

            case R.id.img_clear_input:
                // Setting empty text fires the watcher, which hides the clear icon again.
                edit_email.setText("");
                break;
        }
    }

    /**
     * On this screen the watcher only toggles the clear icon; it neither validates the text nor
     * changes the next button.
     */
    private class NameTextAdapterListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            if (TextUtils.isEmpty(str)) {
                img_clear_input.setVisibility(View.GONE);
            } else {
                img_clear_input.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The checks run in order, first emptiness and then Common.checkEmail, and the first failure
     * shows its alert and returns, so nothing reaches the view model. The keyboard is hidden
     * whether or not the input passes.
     */
    private void checkInput() {

        KeyboardUtils.hideKeyboard(getContext(), edit_email);


        String inputEmail = edit_email.getText().toString();
        if (TextUtils.isEmpty(inputEmail)) {
            setAlertMessage(getString(R.string.input_email_address));
            return;
        }

        if (!Common.checkEmail(inputEmail)) {
            setAlertMessage(getString(R.string.incorrect_email_address));
            return;
        }

        savedUserEmail = inputEmail;
        UserEmailRequestModel data = new UserEmailRequestModel(inputEmail);
        signUpViewModel.changeUserEmail(data, false);
    }

    private void setAlertMessage(String message) {
        text_alert.setText(message);
        text_alert.setVisibility(View.VISIBLE);
    }

    /**
     * Re-enables the next button and overwrites the field with the stored email, which also runs
     * the text watcher.
     */
    private void display() {
        btn_next.setEnabled(true);
        edit_email.setText(ImPreference.getUserEmail());
    }

    private boolean isValidate() {
        String str = edit_email.getText().toString();
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        if (!Common.checkEmail(edit_email.getText().toString())) {
            return false;
        }

        return true;
    }

    private void observableViewModel() {

        signUpViewModel.changeUserName().observe(this, result -> {
            // A null result or a failed one shows its error text in the alert line, falling back
            // to the common error string when there is none.
            if(result != null && result.isSuccess()) {

                // Cancelling the dialog and pressing confirm do the same thing: store
                // savedUserEmail locally and finish. The local copy therefore changes only after
                // the view model reports success.
                showCommDialog("", getString(R.string.confirm_change_email),
                        getString(R.string.confirm),
                        new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {

                                ImPreference.setUserEmail(savedUserEmail);
                                finish();
                            }
                        },
                        new DialogListener() {
                            @Override
                            public void onClick(Dialog dialog, int which) {
                                ImPreference.setUserEmail(savedUserEmail);
                                finish();
                            }
                        });

            } else {
                setAlertMessage(result != null
                        ? result.getErrorMessage(getString(R.string.error_msg_common))
                        : getString(R.string.error_msg_common));
            }
        });

        signUpViewModel.getLoading().observe(this, isLoading -> {
            Timber.d("getLoading() : %b", isLoading);
            // A null value counts as not loading and closes the progress indicator.
            if (isLoading != null && isLoading) {
                showProgress("");
            } else {
                closeProgress();
            }
        });

        signUpViewModel.getError().observe(this, errorMessage -> {
            // Null or empty messages are ignored. Otherwise the progress indicator is closed
            // before the alert is shown, whatever the loading stream last reported.
            if (!TextUtils.isEmpty(errorMessage)) {
                closeProgress();
                setAlertMessage(errorMessage);
            }
        });
    }

    // Send, done, next and the Enter key all act as a tap on the next button.
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event is null for IME actions, so it is checked before use, and only key-down counts, so
        // one Enter press clicks once. Returning true marks every action reaching this listener as
        // handled, matched or not.
        if(v.getId() == edit_email.getId()) {
            if(actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                            event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                btn_next.performClick();
            }
        }

        return true;
    }
}
