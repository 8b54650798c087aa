/*
 * Drives the app's first screens under Robolectric against the rider API that StandIns serves.
 * Each test starts StandIns and a phone with both location permissions, then launches
 * SplashActivity or CallMainActivity and polls the main looper until an activity is started or a
 * fragment appears. signUp creates an account over HTTP, and its token is stored in ImPreference
 * before the splash runs; that stored token is what makes the splash choose the main screen over
 * phone input. The main-screen tests then set the view model's LiveData directly and read back
 * views or view-model state.
 */
package com.lorrilia.im.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrilia.im.R;
import com.lorrilia.im.data.model.PassengerInfoModel;
import com.lorrilia.im.data.model.PassengerType;
import com.lorrilia.im.data.model.boarding.EstimatedAmountResponseModel;
import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken;
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo;
import com.lorrilia.im.user.core.remote.utils.ImPreference;
import com.lorrilia.im.user.feature.common.model.PaymentMethodList;
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem;
import com.lorrilia.im.user.feature.common.model.PaymentModel;
import com.lorrilia.im.view.main.CallMainActivity;
import com.lorrilia.im.view.main.CallMainViewModel;
import com.lorrilia.im.view.main.MainStatus;
import com.lorrilia.im.view.main.fragment.IdleFragment;
import com.lorrilia.im.view.user.PhoneInputActivity;
import com.talrevia.mapsdk.maps.InvMapFragment;
import com.talrevia.mapsdk.maps.InvMapView;
import com.talrevia.mapsdk.maps.MapInitTask;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.time.Duration;
import java.util.Date;
import java.util.List;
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
import standin.SignedInPhone;
import standin.StandIns;

/**
 * The start: the splash checks the app version and the banners and, for a signed-in user, the user and the terms
 * with the rider API (its stand-in, which the test settings point the API hosts at), then opens the first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    /**
     * Created in start and stopped in stop, so each test has its own StandIns; signUp reads its
     * SMS codes from standIns.api.
     */
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        // Started first, so the HTTP calls made by signUp and by the app's screens find it
        // running.
        standIns = StandIns.start();
        Application app = RuntimeEnvironment.getApplication();
        SignedInPhone.onWifi();
        // Granted on the application's shadow, so every activity started in the test sees both
        // location permissions as already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stop() {
        // JUnit runs this after a failing test too, so StandIns is stopped however the test ends.
        standIns.stop();
    }

    @Test
    public void newUserIsSentToPhoneInput() throws Exception {
        // No token is stored in this test, so the splash sees a signed-out phone; the helper
        // returns the class name of the first activity the splash starts, or null after 20
        // seconds.
        assertEquals(PhoneInputActivity.class.getName(), activityTheSplashStarts());
    }

    @Test
    public void signedInUserIsSentToMain() throws Exception {
        // the main screen shows its controls within the window, over the map
        CallMainActivity main = signedInMainScreen();
        // getGlobalVisibleRect returns true only when some part of the button lies within the
        // visible window.
        assertTrue(main.findViewById(R.id.btn_start_location).getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void mainScreenGoesIdleBehindTheMapCheck() throws Exception {
        // The SDK loads its renderer with SoLoader from the app's native library folder.
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.library.path");
        // The token is stored before the activity is built, so the main screen starts as signed in
        // without going through the splash.
        ImPreference.INSTANCE.setAccessTokenModel(new Gson().fromJson(signUp("01012345678"), ApiResponseAccessToken.class));
        CallMainActivity main = Robolectric.buildActivity(CallMainActivity.class).setup().get();
        // Runs the main-thread work queued while the activity was created, started and resumed.
        shadowMainLooper().idle();
        // The map view is reached through two fragment managers: the activity's manager holds
        // InvMapFragment under fragment_invmap, and that fragment's child manager holds the
        // fragment whose mapView is read.
        InvMapView mapView = ((InvMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_invmap)
                .getChildFragmentManager().findFragmentById(R.id.fragment_map)).mapView;
        // the GL thread reports the surface; the app-key check then refuses (no key), and the test goes on behind it
        mapView.renderer.onSurfaceCreated(null, null);
        // Before the map init task below has run, nothing sits in fragmentView; this pins that the
        // idle screen waits on the map.
        shadowMainLooper().idle();
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.fragmentView));
        String style = "https://styles.test/normal.json";
        // Runs the SDK's init task directly on the test thread, with an empty list and the same
        // style URL for each of its four style arguments.
        new MapInitTask(mapView.controller, List.of(), style, style, style, style).run();
        // Polls for up to 20 s: each pass sleeps 50 ms of real time for background threads, then
        // advances the paused main looper by 50 ms. It stops once IdleFragment is in fragmentView
        // or time is up; in the second case the asserts below fail.
        for (long end = System.currentTimeMillis() + 20_000; !(main.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentView) instanceof IdleFragment) && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowMainLooper().idleFor(Duration.ofMillis(50));
        }
        // isShown is true only when the view and all its ancestors are visible and attached.
        assertTrue(main.findViewById(R.id.btn_start).isShown());
        assertTrue(main.findViewById(R.id.btn_goal).isShown());
    }

    @Test
    public void aCouponAboveTheFareLeavesNothingToPayNotLessThanNothing() throws Exception {
        CallMainActivity main = signedInMainScreen();
        // a 5,000 fare paid by card with a 6,000 coupon applied
        PaymentMethodListItem card = new PaymentMethodListItem();
        // The payments index is set here, while the direct item in
        // theCallGoesOnOnceItMayBePaidDirectlyAgain leaves it unset.
        card.setPaymentsIdx(1);
        ApiResponseCouponInfo coupon = new ApiResponseCouponInfo();
        coupon.setDiscountAmount(6000);
        coupon.setSelected(true);
        PaymentModel payment = new PaymentModel();
        payment.setCards(new PaymentMethodList(List.of(card)));
        // The coupon is put both in the coupon list and as the selected coupon, and is flagged
        // selected as well.
        payment.getCoupon().add(coupon);
        payment.setSelectedCardInfo(card);
        payment.setSelectedCoupon(coupon);
        main.viewModel.getPaymentInfo().setValue(payment);
        // Set after the payment info, so both LiveData values are in place when onPayment opens
        // its screen in fragmentView_sub.
        main.viewModel.getEstimated().setValue(new EstimatedAmountResponseModel(5000, 5000, 0, 0, 0, 0f));
        main.onPayment();
        shadowMainLooper().idle();
        TextView total = main.getSupportFragmentManager().findFragmentById(R.id.fragmentView_sub).requireView()
                .findViewById(R.id.text_estimated_amount);
        // 5,000 less 6,000 would be -1,000; the expected text is fare_amount filled with "0", so
        // the total stops at zero and does not go negative.
        assertEquals(main.getString(R.string.fare_amount, "0"), total.getText().toString());
    }

    @Test
    public void anAddressBookPassengerWithAnInternationalNumberIsTaken() throws Exception {
        CallMainActivity main = signedInMainScreen();
        // a contact picked from the address book, kept in its international form
        main.viewModel.setPassengerInfoAddress(new PassengerInfoModel("Kim", "+82 10-123-4567", PassengerType.INSTANCE.getADDRESS()));
        // Opens the passenger info screen in fragmentView_sub, which the idle call below lets the
        // fragment manager attach.
        main.onPassengerInfo();
        shadowMainLooper().idle();
        View info = main.getSupportFragmentManager().findFragmentById(R.id.fragmentView_sub).requireView();
        // The agreement box is ticked before Next, so the tap on Next is not refused for a missing
        // agreement.
        info.findViewById(R.id.checkbox_agree).performClick();
        info.findViewById(R.id.btn_next).performClick();
        shadowMainLooper().idle();
        // The phone goes in as "+82 10-123-4567" and must come out as "+82 10 123 4567": the
        // hyphens become spaces, and the country code and digits are kept.
        assertEquals("+82 10 123 4567", main.viewModel.getPassengerInfoAddress().getPhone());
    }

    @Test
    public void returningToTheMainScreenKeepsTheTimeItLeft() throws Throwable {
        CallMainActivity main = signedInMainScreen();
        // Sends the screen to the background, which records the time it left in the view model.
        main.background();
        // the view model's Date getter; its LiveData property's getter has the same name, which javac cannot tell apart
        Date left = (Date) MethodHandles.lookup().findVirtual(CallMainViewModel.class, "getAppBackgroundDateTime",
                MethodType.methodType(Date.class)).invoke(main.viewModel);
        // The milliseconds are copied now, and left stays the same Date object; the assert
        // therefore catches a change made in place to that object, not a new Date put in the view
        // model.
        long time = left.getTime();
        main.returnToForegroundAfterRefresh();
        assertEquals(time, left.getTime());
    }

    @Test
    public void theCallGoesOnOnceItMayBePaidDirectlyAgain() throws Exception {
        CallMainActivity main = signedInMainScreen();
        // the call step with no card: the config asks for one first
        PaymentMethodListItem direct = new PaymentMethodListItem();
        PaymentModel noCard = new PaymentModel();
        // A selected item with no payments index, and no card list, is the no-card case of the
        // comment above.
        noCard.setSelectedCardInfo(direct);
        main.viewModel.getPaymentInfo().setValue(noCard);
        // Moving to the call step, followed by idle, lets the observers react to the missing card
        // before a card is listed.
        main.viewModel.setCurrentViewType(MainStatus.INSTANCE.getCall());
        shadowMainLooper().idle();
        // then a card is listed, and the call may be paid directly
        PaymentMethodListItem card = new PaymentMethodListItem();
        card.setPaymentsIdx(1);
        PaymentModel withCard = new PaymentModel();
        withCard.setCards(new PaymentMethodList(List.of(card)));
        withCard.setSelectedCardInfo(direct);
        // The same direct item stays selected; only the card list changes, from none to one card.
        main.viewModel.getPaymentInfo().setValue(withCard);
        shadowMainLooper().idle();
        main.findViewById(R.id.btn_call).performClick();
        shadowMainLooper().idle();
        // The tap on call moves on to the boarding location step instead of stopping at the card
        // request.
        assertEquals(MainStatus.INSTANCE.getBoardingLocation(), main.viewModel.getCurrentViewType());
    }

    /** A signed-up rider whom the splash sends to the main screen, and that screen started. */
    private CallMainActivity signedInMainScreen() throws Exception {
        // Stored before the splash starts, so the splash sees a signed-in user.
        ImPreference.INSTANCE.setAccessTokenModel(new Gson().fromJson(signUp("01012345678"), ApiResponseAccessToken.class));
        // Robolectric only records the started intent and does not launch it, so the main screen
        // is built by hand after the splash's choice has been checked.
        assertEquals(CallMainActivity.class.getName(), activityTheSplashStarts());
        CallMainActivity main = Robolectric.buildActivity(CallMainActivity.class).setup().get();
        shadowMainLooper().idle();
        return main;
    }

    private String activityTheSplashStarts() throws InterruptedException {
        // setup takes the splash through create, start and resume; its checks with the API then
        // run on the looper and on background threads.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent started = null;
        // getNextStartedActivity removes the intent it returns, so each pass looks only at
        // activities not read yet; the loop ends on the first one or after 20 s.
        for (long end = System.currentTimeMillis() + 20_000; started == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowMainLooper().idleFor(Duration.ofMillis(50));
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // A timeout gives null, which the callers' assertEquals reports as the wrong activity.
        return started == null ? null : started.getComponent().getClassName();
    }

    /** Signs up through the API as the sign-up screens do: the SMS code, its check, then the new account's token. */
    private String signUp(String phone) throws Exception {
        String api = "https://api.backend.example/v1/";
        // The null body makes this a GET; this request makes the API send the SMS that the next
        // lines read.
        call(api + "common/send/sms?deviceType=1&countryCallingCode=82&phoneNumber=" + phone, null);
        // Takes the next message from the outbox and matches its element 1: the code is the first
        // run of digits in square brackets, so a message containing "[123456]" gives "123456".
        Matcher code = Pattern.compile("\\[(\\d+)]").matcher(standIns.api.smsOutbox.take()[1]);
        // The result of find is not checked; with no match, group(1) below throws
        // IllegalStateException.
        code.find();
        call(api + "common/auth/sms?phoneNumber=" + phone + "&smsAuthCode=" + code.group(1), null);
        JsonObject user = new JsonObject();
        user.addProperty("countryCallingCode", "82");
        user.addProperty("phoneNumber", phone);
        user.addProperty("password", "abcd1234");
        // Posts the new account, and the response body is returned as it stands; callers parse it
        // into ApiResponseAccessToken.
        return call(api + "account/users", user.toString());
    }

    private static String call(String url, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(url);
        // A null json leaves OkHttp's default GET; any other value is posted as JSON.
        if (json != null) request.post(RequestBody.create(json, MediaType.get("application/json")));
        // try-with-resources closes the response. A status outside 2xx becomes an AssertionError
        // naming the URL and the code, and no access token header is sent.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            if (!response.isSuccessful()) throw new AssertionError(url + ": " + response.code());
            return response.body().string();
        }
    }
}
