/*
 * Runs the account screens under Robolectric against the rider API that StandIns serves, and
 * checks each job by what the API reports afterwards. A test first gets a session, either through
 * signUp (SMS code, its check, the new account, then token and user stored in ImPreference) or
 * through signInAs with a users.json account. It then builds one activity, types and taps in it,
 * and waits with until, which polls the main looper for up to 20 s. Started activities are only
 * recorded, so nextStarted reads the next recorded intent and the test builds that activity itself
 * when the flow goes on. call sends the stored token, so user() reads whichever account signed in
 * last.
 */
package com.lorrilia.im.view.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrilia.im.R;
import com.lorrilia.im.data.model.UserRequestModel;
import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken;
import com.lorrilia.im.user.core.remote.utils.ImPreference;
import com.lorrilia.im.view.card.CardAddActivity;
import com.lorrilia.im.view.dormant.AccountSetActivity;
import com.lorrilia.im.view.main.CallMainActivity;
import com.lorrilia.im.view.outstanding.OutStandingActivity;
import com.lorrilia.im.view.invite.InputInvitingCodeActivity;
import com.lorrilia.im.view.settings.AlarmActivity;
import com.lorrilia.im.view.settings.AppVersionActivity;
import com.lorrilia.im.view.settings.CompanyInfoActivity;
import com.lorrilia.im.view.settings.WithdrawalActivity;
import com.lorrilia.im.view.user.AgeConfirmActivity;
import com.lorrilia.im.view.user.AgeConfirmDialogFragment;
import com.lorrilia.im.view.user.AgreeTermsActivity;
import com.lorrilia.im.view.user.ChangeTempPwActivity;
import com.lorrilia.im.view.user.GenieNoticeConfirmActivity;
import com.lorrilia.im.view.user.NewSignInEmailActivity;
import com.lorrilia.im.view.user.NewSignInPwActivity;
import com.lorrilia.im.view.user.PhoneConfirmActivity;
import com.lorrilia.im.view.user.PhoneInputActivity;
import com.lorrilia.im.view.user.SignUpPasswordInputActivity;
import com.lorrilia.im.view.user.WelcomDialogActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import standin.StandIns;

/**
 * The account jobs through the app's screens and the rider API stand-in: sign-in again (password, one-time password,
 * email), a sign-up's age confirmation and its card and invite steps, my info (nickname, password), new terms, notifications, company info,
 * withdrawal with and without an unpaid fare. The users of users.json (dormant, unpaid fare, new terms) are there from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Base URL of every request made here; the app's own calls reach the same paths.
     */
    private static final String API = "https://api.backend.example/v1/";
    /**
     * The Robolectric application: it supplies strings and system services and keeps the record of
     * started activities read by nextStarted.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StandIns standIns;

    /** The stand-ins, and a phone on Wi-Fi with internet (Robolectric's default network lacks it). */
    @Before
    public void start() throws Exception {
        // Started before the network is set up and before any test's HTTP calls.
        standIns = StandIns.start();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The Wi-Fi capabilities are attached to the current active network, so a lookup of that
        // network's capabilities gets Wi-Fi with internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    @After
    public void stop() {
        standIns.stop();
    }

    @Test
    public void passwordSignInShowsAWrongPasswordThenSendsADormantUserToRelease() throws Exception {
        // With confirmPhone false, the sign-in screen is opened without the phone confirmation
        // step.
        Activity screen = signInPw("01077770001", false);
        typeAndTap(screen, R.id.edit_password, "sleep0000", R.id.btn_next);
        // The refusal comes back from the API, so the test waits until the alert text changes
        // instead of reading it at once.
        until(() -> text(screen, R.id.text_alert).equals("The phone number or password is wrong."));
        typeAndTap(screen, R.id.edit_password, "sleep1234", R.id.btn_next);
        // The right password for this account leads to the release screen, picked by the
        // DormantFragment action on AccountSetActivity.
        Intent next = nextStarted();
        assertEquals(AccountSetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DormantFragment", next.getAction());
    }

    @Test
    public void oneTimePasswordSignsInAsTemporaryAndIsReplaced() throws Exception {
        Activity screen = signInPw("01077770002", true);
        screen.findViewById(R.id.btn_onetime_pw).performClick();
        // The one-time password is sent as an SMS, so the test waits until the outbox has a
        // message before taking it.
        until(() -> !standIns.api.smsOutbox.isEmpty());
        // The message is split into lines, and line index 4, the fifth line, is typed as the
        // one-time password.
        String[] lines = standIns.api.smsOutbox.take()[1].split("\n");
        typeAndTap(screen, R.id.edit_password, lines[4], R.id.btn_next);
        Intent next = nextStarted();
        assertEquals(ChangeTempPwActivity.class.getName(), next.getComponent().getClassName());

        // Built from the recorded intent, so the change screen gets the extras the sign-in screen
        // put in it.
        Activity change = Robolectric.buildActivity(ChangeTempPwActivity.class, next).setup().get();
        ((TextView) change.findViewById(R.id.edit_password)).setText("wxyz9876");
        // The confirmation differs from the password only in its last character, 9875 against
        // 9876, which must give the mismatch message.
        typeAndTap(change, R.id.edit_password_confirm, "wxyz9875", R.id.btn_next);
        assertEquals(app.getString(R.string.input_msg_error_password_matched), text(change, R.id.text_alert));
        typeAndTap(change, R.id.edit_password_confirm, "wxyz9876", R.id.btn_next);
        // signIn returns only the status code, so the loop ends once the API accepts the new
        // password with 200.
        until(() -> signIn("01077770002", "wxyz9876") == 200);
    }

    @Test
    public void changedNicknameIsTheNextFetch() throws Exception {
        signUp("01012345678");
        Activity screen = Robolectric.buildActivity(NewUserNameActivity.class).setup().get();
        // Button 0 means no tap: "A" is only typed, so the enabled state of Next can be checked.
        typeAndTap(screen, R.id.edit_name, "A", 0);
        assertFalse(screen.findViewById(R.id.btn_next).isEnabled());
        ((TextView) screen.findViewById(R.id.edit_name)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Two seconds of real time let any background request finish before the looper is run and
        // the dialogs are checked.
        Thread.sleep(2000);
        shadowMainLooper().idle();
        Dialog answer = ShadowDialog.getLatestDialog(); // nothing was sent, so no refusal to show
        assertTrue(answer == null || !answer.isShowing());
        typeAndTap(screen, R.id.edit_name, "Rider2", R.id.btn_next);
        // Polls the user as the API returns it, since the screen saves the name in the background.
        until(() -> user().get("name").getAsString().equals("Rider2"));
    }

    @Test
    public void changedEmailSignsInByEmail() throws Exception {
        signUp("01012345678");
        Activity screen = Robolectric.buildActivity(NewEmailActivity.class).setup().get();
        mistakeThenRight(screen, R.id.edit_email, "rider@bad", R.string.input_msg_error_email, "rider@example.com");
        until(() -> user().get("email").getAsString().equals("rider@example.com"));

        // Ends the session, so the email sign-in below starts from a signed-out phone.
        ImPreference.logout();
        Activity email = Robolectric.buildActivity(NewSignInEmailActivity.class).setup().get();
        ((TextView) email.findViewById(R.id.edit_email)).setText("rider@example.com");
        typeAndTap(email, R.id.edit_password, "abcd1234", R.id.btn_next);
        // The class is compared by name; a sign-in by email that succeeds restarts the app at the
        // splash.
        assertEquals("com.lorrilia.im.view.SplashActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void passwordChangeChecksTheCurrentOneFirst() throws Exception {
        signUp("01012345678");
        Activity screen = Robolectric.buildActivity(PasswordChangeActivity.class).setup().get();
        typeAndTap(screen, R.id.edit_password, "wrong1234", R.id.btn_next);
        until(() -> text(screen, R.id.text_alert).equals("The current password is wrong."));
        typeAndTap(screen, R.id.edit_password, "abcd1234", R.id.btn_next);
        Intent next = nextStarted();
        // The password screen is reached with this action, which makes SignUpPasswordInputActivity
        // change the password instead of creating an account.
        assertEquals("ACTION_CHANGE_PASSWORD", next.getAction());

        // The recorded intent is used so that the action carries over to the input screen.
        Activity input = Robolectric.buildActivity(SignUpPasswordInputActivity.class, next).setup().get();
        ((TextView) input.findViewById(R.id.edit_password)).setText("efgh5678");
        typeAndTap(input, R.id.edit_password_confirm, "efgh5678", R.id.btn_next);
        // The API must now accept the new password, which shows the change was saved.
        until(() -> signIn("01012345678", "efgh5678") == 200);
    }

    @Test
    public void newTermsWaitForTheRequiredOnes() throws Exception {
        signInAs("01077770003", "terms1234");
        // The action picks which fragment AccountSetActivity shows, here the screen for newly
        // added terms.
        Intent intent = new Intent(app, AccountSetActivity.class).setAction("AddAgreeTermFragment");
        Activity screen = Robolectric.buildActivity(AccountSetActivity.class, intent).setup().get();
        // The switches are built only after the terms are loaded, so the test waits for the first
        // one to exist.
        until(() -> screen.findViewById(R.id.switch_transport) != null);
        assertFalse(screen.findViewById(R.id.btn_confirm).isEnabled());
        screen.findViewById(R.id.switch_transport).performClick(); // the first: location-based services, required
        assertTrue(screen.findViewById(R.id.btn_confirm).isEnabled());
        screen.findViewById(R.id.btn_confirm).performClick();
        assertEquals(CallMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // An empty JSON array from agree/terms shows that no terms are left to agree to.
        assertEquals("[]", call(API + "account/users/agree/terms", null));
    }

    @Test
    public void smsSignInWithNewTermsOpensTheTermsBeforeMain() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        signInAs("01077770003", "terms1234"); // last used on this device, which has no push token
        // Registers this device for the account with an empty device token and the stored ad id,
        // before the session is ended.
        call(API + "common/access", "{\"deviceToken\":\"\",\"adId\":\"" + ImPreference.getGoogleAdID() + "\"}");
        ImPreference.logout();
        // Asks for a fresh sign-in code; the phone confirmation below is what signs in.
        call(API + "common/send/sms?deviceType=1&countryCallingCode=82&phoneNumber=01077770003", null);
        Matcher code = Pattern.compile("\\[(\\d+)]").matcher(standIns.api.smsOutbox.take()[1]);
        code.find();
        // The model carries only the phone number: an SMS sign-in needs no password.
        UserRequestModel model = new UserRequestModel();
        model.setPhoneNumber("01077770003");
        Activity confirm = Robolectric.buildActivity(PhoneConfirmActivity.class,
                new Intent(app, PhoneConfirmActivity.class).putExtra("USER_REQUEST_MODEL", model)).setup().get();
        // Button 0: the pin screen acts on the typed code without a tap.
        typeAndTap(confirm, R.id.text_pin_entry, code.group(1), 0);
        Intent next = nextStarted();
        assertEquals(AccountSetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AddAgreeTermFragment", next.getAction());
        // No second started activity is recorded, so the main screen was not opened alongside the
        // terms screen.
        assertNull(shadowOf(app).getNextStartedActivity()); // the main screen waits for the terms
    }

    @Test
    public void notificationTurnedOnIsTheSwitchShown() throws Exception {
        signUp("01012345678");
        Activity screen = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        // A newly signed-up user starts with SMS marketing off.
        assertFalse(((CompoundButton) screen.findViewById(R.id.switch_sms)).isChecked());
        screen.findViewById(R.id.view_sms_on).performClick();
        until(() -> ((CompoundButton) screen.findViewById(R.id.switch_sms)).isChecked());
        // The API stores the choice as "Y", read back through the signed-in user.
        assertEquals("Y", user().get("isSmsMarketing").getAsString());
    }

    @Test
    public void companyInfoListsTheCompany() throws Exception {
        signUp("01012345678");
        Activity screen = Robolectric.buildActivity(CompanyInfoActivity.class).setup().get();
        // The company info arrives from the API, so the test waits until its text view exists.
        until(() -> screen.findViewById(R.id.tv_cont) != null);
        assertEquals("Lorrilia Mobility Inc.", text(screen, R.id.tv_cont));
        // getChildAt(3) is the fourth row that the RecyclerView has laid out, the homepage row.
        ViewGroup homepage = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.recycler_view)).getChildAt(3);
        homepage.findViewById(R.id.ll_item).performClick(); // the homepage row opens the browser
        // The browser intent carries the homepage URL as its data.
        assertEquals("https://www.lorrilia.example", nextStarted().getDataString());
    }

    @Test
    public void withdrawalWithAnUnpaidFareLeadsToTheUnpaidFares() throws Exception {
        signInAs("01077770002", "owes1234");
        Activity screen = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        screen.findViewById(R.id.btn_next).performClick(); // the box unticked: nothing is sent
        screen.findViewById(R.id.check_agree).performClick();
        screen.findViewById(R.id.btn_next).performClick();
        // The refusal arrives asynchronously, so the test waits for a dialog that is showing.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Exactly one dialog was shown, so the first tap on Next, with the box unticked, opened
        // none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's positive button leads to the unpaid fares screen.
        dialog.findViewById(R.id.btn_positive).performClick();
        assertEquals(OutStandingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withdrawalEndsTheAccount() throws Exception {
        signUp("01012345678");
        Activity screen = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        screen.findViewById(R.id.check_agree).performClick();
        screen.findViewById(R.id.btn_next).performClick();
        // After a withdrawal the app goes back to phone input as a signed-out phone.
        assertEquals(PhoneInputActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The API answers 400 to a sign-in with the withdrawn account's password.
        assertEquals(400, signIn("01012345678", "abcd1234"));
    }

    @Test
    public void dormantAccountIsReactivated() throws Exception {
        signInAs("01077770001", "sleep1234");
        Activity screen = Robolectric.buildActivity(AccountSetActivity.class,
                new Intent(app, AccountSetActivity.class).setAction("DormantFragment")).setup().get();
        // Release is asked for first, then confirmed in the dialog this tap opens.
        screen.findViewById(R.id.btn_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        until(() -> screen.findViewById(R.id.btn_save) != null); // lifetime member, next
        // signInAs returns the raw sign-in body, which must now carry isDormant "N".
        assertTrue(signInAs("01077770001", "sleep1234").contains("\"isDormant\":\"N\""));
    }

    @Test
    public void lifetimeMemberIsTheNextFetch() throws Exception {
        signUp("01012345678");
        // DormantChangeFragment is opened with isSetting "Y", the way the settings screen opens
        // it.
        Intent intent = new Intent(app, AccountSetActivity.class).setAction("DormantChangeFragment").putExtra("isSetting", "Y");
        Activity screen = Robolectric.buildActivity(AccountSetActivity.class, intent).setup().get();
        screen.findViewById(R.id.btn_lifttime).performClick();
        screen.findViewById(R.id.btn_save).performClick();
        until(() -> user().get("isLifetimeMember").getAsString().equals("Y"));
    }

    @Test
    public void appVersionIsTheCurrentRelease() throws Exception {
        signUp("01012345678");
        Activity screen = Robolectric.buildActivity(AppVersionActivity.class).setup().get();
        until(() -> text(screen, R.id.text_version_msg).equals(app.getString(R.string.update_msg_notice_already_latest_version)));
        // "2.1.30" is the version the API reports, and the screen shows it as the newest version.
        assertEquals("2.1.30", text(screen, R.id.text_new_version));
    }

    @Test
    public void logOutLeavesThePhoneSignedOut() throws Exception {
        signUp("01012345678");
        Activity screen = Robolectric.buildActivity(NewAccountActivity.class).setup().get();
        // Log out asks for confirmation, and the test confirms in the dialog this tap opens.
        screen.findViewById(R.id.text_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertEquals(PhoneInputActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After the confirmed log out, ImPreference holds no session.
        assertFalse(ImPreference.isLogin());
    }

    @Test
    public void inviteCodeOfAnotherUserIsTaken() throws Exception {
        signUp("01012345678");
        // The first eight characters of the first user's UUID are the invite code; the second
        // sign-up then replaces the session, so the code belongs to another user.
        String code = user().get("userUuid").getAsString().substring(0, 8);
        signUp("01087654321");
        Intent intent = new Intent(app, InputInvitingCodeActivity.class).putExtra("signUp", true);
        Activity screen = Robolectric.buildActivity(InputInvitingCodeActivity.class, intent).setup().get();
        // An unknown code must give the API's refusal text before the real code is tried.
        typeAndTap(screen, R.id.edit_code, "nope1234", R.id.btn_next);
        until(() -> text(screen, R.id.text_alert).equals("This invite code does not exist."));
        typeAndTap(screen, R.id.edit_code, code, R.id.btn_next);
        // The invite screen closes once the code has been accepted.
        until(screen::isFinishing);
    }

    @Test
    public void genieSalesConsentGoesOnToMain() throws Exception {
        signUp("01012345678");
        Activity screen = Robolectric.buildActivity(GenieNoticeConfirmActivity.class).setup().get();
        // Consent must be ticked before Next; the screen then finishes on its way on.
        screen.findViewById(R.id.check_yes).performClick();
        screen.findViewById(R.id.btn_next).performClick();
        until(screen::isFinishing);
    }

    @Test
    public void phoneNumberChangesWithItsSmsCode() throws Exception {
        signUp("01012345678");
        Activity screen = Robolectric.buildActivity(PhoneNumberChangeActivity.class).setup().get();
        // The current number is refused with input_msg_error_same_phone_number, and the new number
        // goes on to the SMS confirmation with ACTION_CHANGE_PHONE_NUMBER.
        mistakeThenRight(screen, R.id.edit_phone_number, "01012345678", R.string.input_msg_error_same_phone_number, "01055556666");
        Intent next = nextStarted();
        assertEquals("ACTION_CHANGE_PHONE_NUMBER", next.getAction());
        Activity confirm = Robolectric.buildActivity(PhoneConfirmActivity.class, next).setup().get();
        // The SMS code sent for the new number is read from the outbox and typed into the pin
        // screen.
        Matcher code = Pattern.compile("\\[(\\d+)]").matcher(standIns.api.smsOutbox.take()[1]);
        code.find();
        typeAndTap(confirm, R.id.text_pin_entry, code.group(1), 0);
        until(() -> user().get("phoneNumber").getAsString().equals("01055556666"));
    }

    @Test
    public void ageUnderFourteenAsksAGuardianAndFourteenOrOlderConfirmsTheSignUp() throws Exception {
        // The phone is confirmed but no account exists yet; the age screen completes the sign-up.
        UserRequestModel model = confirmedPhone("01012345678");
        AppCompatActivity screen = Robolectric.buildActivity(AgeConfirmActivity.class,
                new Intent(app, AgeConfirmActivity.class).putExtra("USER_REQUEST_MODEL", model)).setup().get();
        // Ten years ago is under fourteen, so the guardian authentication button must appear.
        pickBirthday(screen, 10);
        until(() -> screen.findViewById(R.id.btn_auth).isShown());
        // Twenty years ago is fourteen or older, so the confirmation dialog fragment is shown
        // instead.
        pickBirthday(screen, 20);
        until(() -> screen.getSupportFragmentManager().findFragmentByTag(AgeConfirmDialogFragment.FRAGMENT_TAG) != null);
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(AgeConfirmDialogFragment.FRAGMENT_TAG))
                .getDialog().findViewById(R.id.btn_positive).performClick();
        // Confirming in the dialog creates the account, which the API then signs in with abcd1234.
        until(() -> signIn("01012345678", "abcd1234") == 200);
    }

    @Test
    public void signUpGoesOnToTheCardStepWhoseSkipLeadsToTheInviteStepThenTheWelcome() throws Exception {
        Intent intent = new Intent(app, AgreeTermsActivity.class).putExtra("USER_REQUEST_MODEL", confirmedPhone("01012345678"));
        Activity terms = Robolectric.buildActivity(AgreeTermsActivity.class, intent).setup().get();
        // Ticking the all-terms box agrees to every term, so Next goes on to the card step.
        terms.findViewById(R.id.check_terms_all).performClick();
        terms.findViewById(R.id.btn_next).performClick();
        Intent next = nextStarted();
        assertEquals(CardAddActivity.class.getName(), next.getComponent().getClassName());
        Activity card = Robolectric.buildActivity(CardAddActivity.class, next).setup().get();
        // text_menu is the skip action of the card step and leads to the invite step, flagged as
        // part of a sign-up.
        card.findViewById(R.id.text_menu).performClick();
        next = nextStarted();
        assertEquals(InputInvitingCodeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("signUp", false));
        Activity invite = Robolectric.buildActivity(InputInvitingCodeActivity.class, next).setup().get();
        // Skipping the invite opens the welcome screen and finishes the invite screen.
        invite.findViewById(R.id.text_menu).performClick();
        assertEquals(WelcomDialogActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(invite.isFinishing());
    }

    // ---- the user's side: the screens, and the API as the sign-up screens call it

    private Activity signInPw(String phone, boolean confirmPhone) {
        UserRequestModel model = new UserRequestModel();
        model.setPhoneNumber(phone);
        // The phone reaches the screen in the request model; confirmPhone is passed as a separate
        // boolean extra.
        Intent intent = new Intent(app, NewSignInPwActivity.class).putExtra("USER_REQUEST_MODEL", model).putExtra("confirmPhone", confirmPhone);
        return Robolectric.buildActivity(NewSignInPwActivity.class, intent).setup().get();
    }

    private static void typeAndTap(Activity screen, int field, String text, int button) {
        ((TextView) screen.findViewById(field)).setText(text);
        // Idle runs the work that setText queued, so the button reflects the new text before it is
        // tapped.
        shadowMainLooper().idle();
        // Button 0 stands for no tap, for screens that act on input alone or when only the text is
        // checked.
        if (button != 0) screen.findViewById(button).performClick();
    }

    /** Types a value the screen refuses and sees its message, then types one it takes; Next each time. */
    private void mistakeThenRight(Activity screen, int field, String wrong, int message, String right) {
        typeAndTap(screen, field, wrong, R.id.btn_next);
        assertEquals(app.getString(message), text(screen, R.id.text_alert));
        typeAndTap(screen, field, right, R.id.btn_next);
    }

    /** Picks January 1st of the year that many years ago in the screen's date picker. */
    private static void pickBirthday(Activity screen, int yearsAgo) {
        screen.findViewById(R.id.user_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 0 is January; with yearsAgo 10 the year is the
        // current year less 10.
        picker.updateDate(java.time.LocalDate.now().getYear() - yearsAgo, 0, 1);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private Intent nextStarted() throws InterruptedException {
        // A one-element array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call consumes one started
        // activity.
        until(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each pass, so a condition that already holds returns at
        // once; after 20 s of misses it throws.
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not reached in 20 s");
            Thread.sleep(50);
            shadowMainLooper().idleFor(Duration.ofMillis(50));
        }
    }

    private JsonObject user() {
        try {
            // Checked exceptions are wrapped so that user() can be called inside until's
            // BooleanSupplier lambdas.
            return JsonParser.parseString(call(API + "account/users", null)).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The phone confirmed by its SMS code, as the sign-up's first screens do: the request the terms screen gets. */
    private UserRequestModel confirmedPhone(String phone) throws Exception {
        call(API + "common/send/sms?deviceType=1&countryCallingCode=82&phoneNumber=" + phone, null);
        Matcher code = Pattern.compile("\\[(\\d+)]").matcher(standIns.api.smsOutbox.take()[1]);
        code.find();
        call(API + "common/auth/sms?phoneNumber=" + phone + "&smsAuthCode=" + code.group(1), null);
        UserRequestModel model = new UserRequestModel();
        model.setPhoneNumber(phone);
        // The password is only set on the model; no account exists until a later screen or signUp
        // posts it.
        model.setPassword("abcd1234");
        return model;
    }

    /** Signs up through the API as the sign-up screens do, and keeps the token as they do. */
    private void signUp(String phone) throws Exception {
        confirmedPhone(phone);
        // The body of the account creation is the new account's token.
        String token = call(API + "account/users", "{\"countryCallingCode\":\"82\",\"phoneNumber\":\"" + phone + "\",\"password\":\"abcd1234\"}");
        ImPreference.INSTANCE.setAccessTokenModel(new Gson().fromJson(token, ApiResponseAccessToken.class));
        // This GET already carries the token just stored, because call reads it from ImPreference.
        ImPreference.INSTANCE.setUserModel(new Gson().fromJson(call(API + "account/users", null), com.lorrilia.im.data.model.UserModel.class), app);
    }

    private String signInAs(String phone, String password) throws Exception {
        // The password goes out as its SHA-256 hex, and the whole body is stored as the token.
        String token = call(API + "account/signin/phone", "{\"phoneNumber\":\"" + phone + "\",\"password\":\"" + sha256(password) + "\"}");
        ImPreference.INSTANCE.setAccessTokenModel(new Gson().fromJson(token, ApiResponseAccessToken.class));
        return token;
    }

    /**
     * Returns the status instead of throwing on a refusal, and sends no token, so tests can assert
     * 200 or 400.
     */
    private static int signIn(String phone, String password) {
        Request request = new Request.Builder().url(API + "account/signin/phone")
                .post(RequestBody.create("{\"phoneNumber\":\"" + phone + "\",\"password\":\"" + sha256(password) + "\"}", MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String sha256(String text) {
        try {
            // Lowercase hex of the UTF-8 bytes' SHA-256: always 64 characters.
            return java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8")));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String call(String url, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(url);
        // The header is sent only when ImPreference holds a token, so calls made before sign-up go
        // without it.
        String token = ImPreference.getAccessToken();
        if (token != null) request.header("X-Access-Token", token);
        if (json != null) request.post(RequestBody.create(json, MediaType.get("application/json")));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // Any status outside 2xx fails the test with the URL and the code.
            if (!response.isSuccessful()) throw new AssertionError(url + ": " + response.code());
            return response.body().string();
        }
    }
}
