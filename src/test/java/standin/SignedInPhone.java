package standin;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;
import com.lorrilia.im.R;
import com.lorrilia.im.data.model.UserModel;
import com.google.gson.Gson;
import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken;
import com.lorrilia.im.user.core.remote.utils.ImPreference;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Tests' phone (a JUnit rule): the stand-ins started, the phone on Wi-Fi, signed in as a user the rider API stand-in holds
 * (with this phone number, whose tokens and user the app holds), and run until what a test waits for.
 */
public final class SignedInPhone extends ExternalResource {
    private final String phone;
    public StandIns standIns;

    public SignedInPhone(String phone) {
        this.phone = phone;
    }

    @Override
    protected void before() throws Exception {
        standIns = StandIns.start();
        onWifi();
        RiderApi.User user = new RiderApi.User();
        user.countryCallingCode = 82;
        user.phoneNumber = phone;
        synchronized (standIns.api) {
            standIns.api.usersByPhone.put(phone, user);
            Object tokens = standIns.api.tokens(user).body();
            ImPreference.INSTANCE.setAccessTokenModel(new Gson().fromJson(tokens.toString(), ApiResponseAccessToken.class));
            ImPreference.INSTANCE.setUserModel(new Gson().fromJson(standIns.api.gson.toJson(user), UserModel.class),
                    RuntimeEnvironment.getApplication());
        }
    }

    @Override
    protected void after() {
        standIns.stop();
    }

    /** The phone on Wi-Fi with internet (Robolectric's default network lacks that capability). */
    public static void onWifi() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    /** A screen to start the app's screens from (they start others from an activity). */
    public static Activity launcher() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The intent of the screen the app started last, as the phone would start it. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the app's main thread until the condition holds (or 20 s pass); whether it held. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) {
            shadowMainLooper().idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** The message of the app's dialog that shows now (either of its two dialog kinds), once it shows (null if none comes). */
    public static String message() throws InterruptedException {
        until(() -> dialog() != tapped && (text(R.id.tv_cont) != null || text(R.id.tv_message) != null));
        return text(R.id.tv_cont) != null ? text(R.id.tv_cont) : text(R.id.tv_message);
    }

    /** Taps the button of the dialog that shows now. */
    public static void tapInDialog(int id) {
        tapped = dialog();
        tapped.findViewById(id).performClick();
    }

    private static String text(int id) {
        Dialog dialog = dialog();
        TextView view = dialog == null ? null : dialog.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The dialog tapped last: the next message is another's. */
    private static Dialog tapped;

    private static Dialog dialog() {
        Dialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) shown = dialog;
        return shown;
    }
}
