/*
 * Lets the user change the display name. The field is prefilled from ImPreference and limited by
 * input filters. A text watcher keeps a character counter, the clear icon and the next button's
 * enabled state in step with the text. Submitting sends the name through SignUpViewModel. A
 * success opens a confirmation dialog whose button stores savedUserName in ImPreference and closes
 * the screen. Failed results appear in the alert line, and view-model errors appear in a dialog.
 * The watcher and filters are installed before display() fills the field, so the stored name
 * updates the counter and button too.
 */
package com.lorrilia.im.view.account;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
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
import com.lorrilia.im.user.core.remote.utils.ImPreference;
import com.lorrilia.im.data.model.UserNameRequestModel;
import com.lorrilia.im.support.firebase.FirebaseUtil;
import com.lorrilia.im.util.ImTools;
import com.lorrilia.im.util.KeyboardUtils;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.databinding.ActivityChangeUserNameBinding;
import com.lorrilia.im.view.base.BaseCallActivity;
import com.lorrilia.im.view.dialog.DialogListener;
import com.lorrilia.im.view.user.SignUpViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class UserNameActivity extends BaseCallActivity<ActivityChangeUserNameBinding> implements View.OnClickListener, TextView.OnEditorActionListener {
    public UserNameActivity() {
        super(ActivityChangeUserNameBinding::inflate);
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return true;
    }


    @Override
    public void onNetworkStatusChanged(boolean state) {

    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.text_title)
    TextView text_title;

    @BindView(R.id.text_alert)
    TextView text_alert;

    @BindView(R.id.edit_name)
    EditText edit_name;

    @BindView(R.id.text_name_counter)
    TextView text_name_counter;

    @BindView(R.id.img_clear_input)
    ImageView img_clear_input;

    @BindView(R.id.btn_next)
    Button btn_next;

    SignUpViewModel signUpViewModel;

    /**
     * Captured at submit, so the dialog stores the name that was sent even if the field changes
     * before the reply.
     */
    String savedUserName;

    /**
     * Null until UserNameActivity_MembersInjector assigns it; onCreate needs it to build the view
     * model.
     */
    @Inject
    ViewModelFactory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseUtil.logScreen("myInfoChangeName");

        setSupportActionBar(toolbar);
        text_title.setText(R.string.change_name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        signUpViewModel = new ViewModelProvider(this, viewModelFactory).get(SignUpViewModel.class);
        observableViewModel();

        edit_name.setOnEditorActionListener(this);

        edit_name.addTextChangedListener(new NameTextAdapterListener());
        // LengthFilter(10) stops input at ten characters. Together with isValidate's two-character
        // minimum, the next button is enabled only for 2 to 10 characters: "A" leaves it disabled
        // and "Al" enables it.
        edit_name.setFilters(new InputFilter[] {ImTools.getDefaultFilter(), new InputFilter.LengthFilter(10)});

        display();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the stored name only when the field is empty, keeping any typed text across
        // pause and resume.
        if (TextUtils.isEmpty(edit_name.getText())) {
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
                edit_name.setText("");
                break;
        }
    }

    private class NameTextAdapterListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Runs on every edit, including display() and the clear icon. The counter receives the
         * current length as the name_limit argument, for example 4 for "Anna".
         */
        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            if (TextUtils.isEmpty(str)) {
                img_clear_input.setVisibility(View.GONE);
            } else {
                img_clear_input.setVisibility(View.VISIBLE);
            }

            int length = str.length();
            text_name_counter.setText(getString(R.string.name_limit, length));

            btn_next.setEnabled(isValidate());

            // Any edit hides an earlier alert. INVISIBLE keeps the alert's space in the layout, so
            // the form does not shift.
            text_alert.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only emptiness is checked here; the length range is enforced by the disabled button and the
     * guard in onEditorAction.
     */
    private void checkInput() {

        KeyboardUtils.hideKeyboard(getContext(), edit_name);

        String inputName = edit_name.getText().toString();
        if (TextUtils.isEmpty(inputName)) {
            setAlertMessage(getString(R.string.input_name));
            return;
        }

        savedUserName = inputName;
        UserNameRequestModel data = new UserNameRequestModel(inputName);
        signUpViewModel.changeUserName(data, false);
    }

    private void setAlertMessage(String message) {
        text_alert.setText(message);
        text_alert.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the button alone; the watcher sets its state from the text that this setText
     * produces.
     */
    private void display() {
        edit_name.setText(ImPreference.getUserName());
    }

    /**
     * True for two or more characters; the upper bound of ten comes from the length filter, not
     * from here.
     */
    private boolean isValidate() {
        String str = edit_name.getText().toString();
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        if (str.length() < 2) {
            return false;
        }

        return true;
    }

    private void observableViewModel() {

        signUpViewModel.changeUserName().observe(this, result -> {
           // A null or failed result shows its error text in the alert line, falling back to the
           // common error string.
           if(result != null && result.isSuccess()) {

               // The name is stored and the screen closed only from the confirm listener. The
               // dialog is dismissed before finish so it is not left attached to a finishing
               // activity.
               showCommDialog(getString(R.string.confirm_change_name),
                       new DialogListener() {
                           @Override
                           public void onClick(Dialog dialog, int which) {
                               ImPreference.setUserName(savedUserName);
                               dialog.dismiss();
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
            if (isLoading != null && isLoading) {
                showProgress("");
            } else {
                closeProgress();
            }
        });

        // Unlike the email screen, view-model errors open a dialog instead of the alert line,
        // after the progress indicator is closed.
        signUpViewModel.getError().observe(this, errorMessage -> {
            if (!TextUtils.isEmpty(errorMessage)) {
                closeProgress();
                showCommDialog(errorMessage);
            }
        });
    }

    // Send, done, next and the Enter key all act as a tap on the next button.
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Keyboard actions click only while the button is enabled, so a name shorter than two
        // characters cannot be submitted from the keyboard. true is returned either way.
        if(v.getId() == edit_name.getId()) {
            if(actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                            event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (btn_next.isEnabled()) {
                    btn_next.performClick();
                }
            }
        }

        return true;
    }
}
