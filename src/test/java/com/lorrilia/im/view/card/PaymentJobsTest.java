/*
 * Drives the payment screens and view models under Robolectric while the rider API runs in
 * StandIns, started before and stopped after each test. A test first signs up a new phone number
 * over plain HTTP. That stores the access token in ImPreference, where the app's own clients read
 * it, and in the token field, which get and post send as X-Access-Token. Cards are then set up by
 * direct posts or through the view models. await and reloaded poll by letting real time pass for
 * network threads and idling the main looper so live data updates land.
 */
package com.lorrilia.im.view.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrilia.im.R;
import com.lorrilia.im.di.module.AppModule;
import com.lorrilia.im.di.module.ApiModule;
import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken;
import com.lorrilia.im.user.core.remote.model.outstanding.ApiResponseOutStandingHistory;
import com.lorrilia.im.user.core.remote.model.payment.ApiRequestAddPayment;
import com.lorrilia.im.user.core.remote.model.payment.ApiRequestChangePayment;
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentListItem;
import com.lorrilia.im.user.core.remote.network.ApiServiceModule;
import com.lorrilia.im.user.core.remote.service.OutStandingApi;
import com.lorrilia.im.user.core.remote.utils.ImPreference;
import com.lorrilia.im.user.core.remote.utils.ViewState;
import com.lorrilia.im.view.ocr.IOVelreRelActivity;
import com.lorrilia.im.view.outstanding.OutStandingActivity;
import com.lorrilia.im.view.outstanding.OutStandingChangePaymentViewModel;
import com.lorrilia.im.view.outstanding.OutStandingHistoryViewModel;
import com.lorrilia.im.view.web.NaverPayWebViewActivity;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import standin.SignedInPhone;
import standin.StandIns;

/**
 * Payment methods and unpaid fares through the app's screens and view models, against the rider API stand-in: Naver
 * Pay registered on its page, cards added, renamed, made main and deleted, an unpaid fare paid with the card chosen for
 * it, a card chosen for a ride, and the card scan ending in the app's path for an engine that refuses its key.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    private StandIns standIns;
    /**
     * Set by signIn and read by get and post; before any sign-in, String.valueOf turns the null
     * into the text null in the header.
     */
    private String token;

    @Before
    public void start() throws Exception {
        // Started before and stopped after every test, so each test's sign-up runs against its own
        // StandIns instance.
        standIns = StandIns.start();
    }

    @After
    public void stop() {
        standIns.stop();
    }

    @Test
    public void naverPayIsRegisteredOnItsPageAndTheAppReturns() throws Exception {
        signIn("01012345678");
        ActivityController<CardManageActivity> manage = Robolectric.buildActivity(CardManageActivity.class).setup();
        RecyclerView rows = manage.get().findViewById(R.id.layout_recyclerview);
        // The rows come from the API, so the count of three is only reached once its answer has
        // been applied.
        await(() -> rows.getChildCount() == 3);
        rows.getChildAt(1).performClick(); // Naver Pay, not registered yet
        shadowMainLooper().idle();
        // Registering first asks for agreement in a dialog; only its agree button starts the
        // payment web page.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        Intent web = shadowOf(manage.get()).getNextStartedActivity();
        assertEquals(NaverPayWebViewActivity.class.getName(), web.getComponent().getClassName());

        NaverPayWebViewActivity page = Robolectric.buildActivity(NaverPayWebViewActivity.class, web).setup().get();
        WebView view = page.findViewById(R.id.webview);
        await(() -> shadowOf(view).getLastLoadedUrl() != null); // after the token's refresh, with the token
        // the web view's part: the page, then its agree link, whose answer sends the app its return link
        HttpUrl url = HttpUrl.get(shadowOf(view).getLastLoadedUrl());
        // The shadow web view only records the URL and extra headers it was given, so the page is
        // fetched here with the same X-Access-Token. The regex takes the href of the element with
        // id agree from its HTML.
        Matcher agree = Pattern.compile("id=\"agree\" href=\"([^\"]+)\"").matcher(get(url.toString(), shadowOf(view).getLastAdditionalHttpHeaders().get("X-Access-Token")));
        assertTrue(agree.find());
        // The href is resolved against the page URL, and that link's answer must contain the close
        // link that ends the page.
        assertTrue(get(url.resolve(agree.group(1)).toString(), null).contains("im-rider://close"));
        // Handing the close link to the activity's WebViewClient plays the web view's navigation,
        // and that finishes the page.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "im-rider://close");
        assertTrue(page.isFinishing());

        manage.pause().resume(); // back on the payment methods, which reload
        // Row 1 turns Y only once the reloaded list arrives; its payment method then reads NAVER.
        await(() -> "Y".equals(manage.get().getViewModel().getCardManageList().getValue().get(1).isRegistration()));
        assertEquals("NAVER", manage.get().getViewModel().getCardManageList().getValue().get(1).getPaymentMethod());
    }

    @Test
    public void cardsAreAddedRenamedMadeMainAndDeleted() throws Exception {
        signIn("01012345678");
        SignedInPhone.onWifi(); // each key checks the network first
        CardAddActivity form = Robolectric.buildActivity(CardAddActivity.class).setup().get();
        TextView number3 = form.findViewById(R.id.edit_card_num_3);
        number3.requestFocus(); // a keypad field, filled by the keys whose shuffled labels are its digits
        shadowOf(form).setCurrentFocus(number3); // Robolectric's activity reports its focus only when told
        TableLayout keys = form.findViewById(R.id.keyboard_layout);
        // For each of 2, 4, 6 and 8 in turn, every key of the upper rows is scanned and any key
        // labelled with that digit is tapped, so the field gets the digits in typing order
        // whatever their positions.
        for (char digit : "2468".toCharArray()) {
            for (int row = 0; row < keys.getChildCount() - 1; row++) { // the last row: arrange, delete and enter
                TableRow keyRow = (TableRow) keys.getChildAt(row);
                for (int key = 0; key < keyRow.getChildCount(); key++) {
                    TextView button = (TextView) keyRow.getChildAt(key);
                    if (button.getText().toString().equals(String.valueOf(digit))) button.performClick();
                }
            }
        }
        assertEquals("2468", number3.getText().toString());
        CardMethodViewModel cards = Robolectric.buildActivity(NewCardListActivity.class).setup().get().getViewModel();
        cards.registerCardInfo(new ApiRequestAddPayment("1", "", "12", "29", "", "4111111111111111", "12", "0", "900131", "N", 1));
        // The first registration's reply carries a nonzero paymentsIdx. The second is recognised
        // by its name Work, since getAddCardItem holds only the latest reply.
        await(() -> cards.getAddCardItem().getValue().getPaymentsIdx() != 0);
        cards.registerCardInfo(new ApiRequestAddPayment("1", "", "06", "30", "Work", "5500000000000004", "34", "0", "880520", "N", 1));
        await(() -> cards.getAddCardItem().getValue().getName().equals("Work"));
        cards.getPaymentMethodsList("1", "CARD");
        await(() -> cards.getCardList().getValue().getList().size() == 2);
        List<ApiResponsePaymentListItem> list = cards.getCardList().getValue().getList();
        // With two cards listed, the first one registered is the default. Its number comes back
        // masked to its first and last four digits, so 4111111111111111 shows as
        // 4111-****-****-1111.
        assertEquals("Y", list.get(0).isDefault()); // the first card is the main one
        assertEquals("4111-****-****-1111", list.get(0).getDisplayCardNo());

        int work = list.get(1).getPaymentsIdx();
        // Renaming the second card to Travel with Y also makes it the main card, which the next
        // assertion shows by the first card flipping to N.
        cards.putPaymentMethodInfo(new ApiRequestChangePayment("Y", "Travel", work));
        await(() -> cards.getCardList().getValue().getList().get(1).getName().equals("Travel"));
        assertEquals("N", cards.getCardList().getValue().getList().get(0).isDefault());
        // Deleting the main card leaves one card, which is expected to be main again.
        cards.deleteCardItem(work, CardCallType.List);
        await(() -> cards.getCardList().getValue().getList().size() == 1);
        assertEquals("Y", cards.getCardList().getValue().getList().get(0).isDefault()); // the one left is main again
    }

    @Test
    public void anUnpaidFareIsPaidWithTheCardChosenForIt() throws Exception {
        signIn("01077770004"); // the stand-in's data holds unpaid fares for this number
        JsonObject card = addCard("4111111111111111");
        Application app = RuntimeEnvironment.getApplication();
        // The outstanding API is built by calling the app's providers directly, chaining the
        // interceptor into the OkHttp client, the client into Retrofit and Retrofit into the
        // service.
        OutStandingApi api = new ApiServiceModule().provideOutStandingApi(
                ApiModule.provideRetrofit(ApiModule.provideOkHttpClient(app, ApiModule.provideInterceptor())));
        OutStandingHistoryViewModel fares = new OutStandingHistoryViewModel(api, new AppModule().provideStringProvider(app));
        fares.getOutStandingBalanceHistory("1");
        await(() -> fares.getOutStandingHistory().getValue() instanceof ViewState.Success);
        ApiResponseOutStandingHistory taxi = history(fares);
        // Two unpaid calls total 15300; the first one's idx is the fare that gets the card and is
        // then paid.
        assertEquals(2, taxi.getCallCount());
        assertEquals(15300, taxi.getTotalAmount());
        int fare = taxi.getList().get(0).getIdx();

        new OutStandingChangePaymentViewModel(api).changePaymentCard(fare, card.get("paymentsIdx").getAsInt());
        // reloaded asks again whenever no request is in flight, so the wait ends on a fresh list
        // whose first fare names the new card; history is only read after reloaded has seen a
        // Success.
        await(() -> reloaded(fares) && history(fares).getList().get(0).getPaymentsIdx() == card.get("paymentsIdx").getAsInt());
        fares.postOutStandingPaymentClear(fare);
        await(() -> reloaded(fares) && history(fares).getCallCount() == 1);
        // Paying the fare removes it: one call is left and the total falls from 15300 to 3000.
        assertEquals(3000, history(fares).getTotalAmount());
    }

    @Test
    public void theUnpaidFaresHaveOneScreenAfterTurning() throws Exception {
        signIn("01077770004");
        ActivityController<OutStandingActivity> fares = Robolectric.buildActivity(OutStandingActivity.class).setup();
        // recreate runs the configuration-change path, and after the fragment manager restores its
        // fragments exactly one NavHostFragment must be present.
        fares.recreate();
        shadowMainLooper().idle();
        assertEquals(1, fares.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NavHostFragment).count());
    }

    @Test
    public void theReservationFaresComeBackAfterTurning() throws Exception {
        signIn("01077770004");
        ActivityController<OutStandingActivity> fares = Robolectric.buildActivity(OutStandingActivity.class).setup();
        // The taxi history entry opens the fare list with its pager; moving to page 1 without
        // animation makes the page change take effect at once.
        fares.get().findViewById(R.id.taxi_history).performClick();
        shadowMainLooper().idle();
        ((ViewPager2) fares.get().findViewById(R.id.call_history_pager)).setCurrentItem(1, false);
        shadowMainLooper().idle();
        fares.recreate(); // the fragment manager builds the shown reservation page again
        shadowMainLooper().idle();
        assertEquals(1, ((ViewPager2) fares.get().findViewById(R.id.call_history_pager)).getCurrentItem());
    }

    @Test
    public void aShownDialogKeepsItsMessageAfterTurning() throws Exception {
        signIn("01077770004"); // no card yet: paying a fare asks for one first
        ActivityController<OutStandingActivity> fares = Robolectric.buildActivity(OutStandingActivity.class).setup();
        fares.get().findViewById(R.id.taxi_history).performClick();
        shadowMainLooper().idle();
        RecyclerView rows = fares.get().findViewById(R.id.recycler_call_view);
        await(() -> rows.findViewHolderForAdapterPosition(1) != null); // the first fare, below the total
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_pay).performClick();
        shadowMainLooper().idle();
        fares.recreate();
        shadowMainLooper().idle();
        // The dialog is read from Robolectric's record of the latest shown dialog, and its message
        // must equal the app's need-register string.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.card_msg_notice_need_register), message.getText().toString());
    }

    @Test
    public void aCardIsChosenForARide() throws Exception {
        signIn("01012345678");
        addCard("4111111111111111");
        addCard("5500000000000004");
        ActivityController<SelectCardMethodActivity> select = Robolectric.buildActivity(SelectCardMethodActivity.class,
                new Intent().putExtra("pageType", "CARDLIST")).setup();
        RecyclerView rows = select.get().findViewById(R.id.recyclerview_card_list);
        await(() -> rows.getAdapter().getItemCount() == 5); // two cards, then card, Naver Pay and Toss to register
        // Position 1 is the second card added, so the returned item must show the second number
        // masked.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        select.get().findViewById(R.id.btn_register).performClick();
        assertTrue(select.get().isFinishing());
        // The chosen card comes back as a Serializable extra under CardInfoModel in the result
        // intent.
        ApiResponsePaymentListItem chosen = (ApiResponsePaymentListItem) shadowOf(select.get()).getResultIntent().getSerializableExtra("CardInfoModel");
        assertEquals("5500-****-****-0004", chosen.getDisplayCardNo());
    }

    @Test
    public void theScanEndsInTheFailedEnginePathAndTypingStaysOpen() {
        // Granted before the activity is built, so the scan screen starts with the camera
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<IOVelreRelActivity> scan = Robolectric.buildActivity(IOVelreRelActivity.class,
                new Intent().putExtra("returnActivity", true)).setup();
        shadowMainLooper().idle();
        // Behind the dialog the scan's screen shows its guide texts, not the result panel.
        assertEquals(View.INVISIBLE, scan.get().findViewById(R.id.layout_scan_complete).getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick(); // "cannot scan"
        assertTrue(scan.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan.get()).getResultCode());
        assertNull(shadowOf(scan.get()).getResultIntent()); // no card number: the card form stays for typing
        scan.pause().stop().destroy();
    }

    /**
     * Adds a card by posting straight to the card API with the current token and returns the reply
     * JSON, from which callers read paymentsIdx.
     */
    private JsonObject addCard(String number) throws Exception {
        return new Gson().fromJson(post("https://taxi.example/v1/payments/method/card", "{\"accountType\":\"1\",\"cardNo\":\"" + number
                + "\",\"cardExpireMonth\":\"12\",\"cardExpireYear\":\"29\",\"cardPasswd\":\"12\",\"dateOfBirth\":\"900131\"}"), JsonObject.class);
    }

    /** True when the list has come; asks for it again otherwise, once the last answer is in. */
    private static boolean reloaded(OutStandingHistoryViewModel fares) {
        // Returns false while a request is in flight, so await polls again later instead of
        // stacking requests.
        if (fares.getOutStandingHistory().getValue() == ViewState.Loading.INSTANCE) return false;
        fares.getOutStandingBalanceHistory("1");
        // Waits up to 5 s of real time for the new request, parking 50 ms and then moving the main
        // looper on 50 ms each round; if time runs out the state is still Loading and the result
        // is false.
        for (long end = System.currentTimeMillis() + 5_000; fares.getOutStandingHistory().getValue() == ViewState.Loading.INSTANCE
                && System.currentTimeMillis() < end; ) {
            java.util.concurrent.locks.LockSupport.parkNanos(50_000_000);
            shadowMainLooper().idleFor(Duration.ofMillis(50));
        }
        return fares.getOutStandingHistory().getValue() instanceof ViewState.Success;
    }

    private static ApiResponseOutStandingHistory history(OutStandingHistoryViewModel fares) {
        // The cast fails with a ClassCastException unless the state is Success, so callers check
        // that first.
        return ((ViewState.Success<ApiResponseOutStandingHistory>) fares.getOutStandingHistory().getValue()).getData();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 100 ms for up to 20 s: the real sleep lets network threads answer, and
        // idleFor runs the main-looper work posted in that time. A condition that is already true
        // on the first check returns at once.
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not reached in 20 s");
            Thread.sleep(100);
            shadowMainLooper().idleFor(Duration.ofMillis(100));
        }
    }

    /** A new user of this phone number, signed in on the device as the sign-up screens leave it. */
    private void signIn(String phone) throws Exception {
        String api = "https://api.backend.example/v1/";
        get(api + "common/send/sms?deviceType=1&countryCallingCode=82&phoneNumber=" + phone, null);
        // The SMS text is element 1 of the next message taken from the SMS outbox, and the code is
        // the first run of digits inside square brackets in that text.
        Matcher code = Pattern.compile("\\[(\\d+)]").matcher(standIns.api.smsOutbox.take()[1]);
        assertTrue(code.find());
        get(api + "common/auth/sms?phoneNumber=" + phone + "&smsAuthCode=" + code.group(1), null);
        // Signs up with the verified number; the reply holds the tokens, which go into
        // ImPreference for the app's own requests and are read back into the token field for the
        // helpers.
        String tokens = post(api + "account/users", "{\"countryCallingCode\":\"82\",\"phoneNumber\":\"" + phone + "\",\"password\":\"abcd1234\"}");
        ImPreference.INSTANCE.setAccessTokenModel(new Gson().fromJson(tokens, ApiResponseAccessToken.class));
        token = ImPreference.getAccessToken();
    }

    private String get(String url, String accessToken) throws Exception {
        // An explicit token takes precedence over the field, so the web page fetch can pass the
        // one the web view was given.
        return send(new Request.Builder().url(url).header("X-Access-Token", accessToken != null ? accessToken : String.valueOf(token)));
    }

    private String post(String url, String json) throws Exception {
        return send(new Request.Builder().url(url).header("X-Access-Token", String.valueOf(token))
                .post(RequestBody.create(json, MediaType.get("application/json"))));
    }

    private static String send(Request.Builder request) throws Exception {
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // Any non-2xx reply fails the test with the URL and status, and try-with-resources
            // closes the response either way.
            if (!response.isSuccessful()) throw new AssertionError(response.request().url() + ": " + response.code());
            return response.body().string();
        }
    }
}
