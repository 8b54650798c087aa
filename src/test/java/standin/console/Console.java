package standin.console;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorrilia.dispatcher.common.Constants;
import com.orhanobut.hawk.Hawk;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.maps.InvMapView;
import com.talrevia.mapsdk.style.shapes.InvMarker;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.logging.LogManager;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import standin.StandIns;

/**
 * The app's host for a run on this machine (README, "Start"): Robolectric stands for the device. It creates the
 * Application the manifest names, starts the stand-ins, points the app's dispatcher at them, launches the manifest's
 * launcher activity and then shows what a person would see (activity, dialog, the shown views' ids and texts, the shown
 * maps' markers) after
 * each typed command: tap ID [N] (the Nth shown view with that id), tab ID N (that tab bar's Nth tab), rate ID STARS
 * (a tap on that star of the rating bar), type ID TEXT, back, shot FILE.png, wait ACTIVITY (until it shows),
 * where LAT LNG (the phone is there), push KEY=VALUE... (a push message; title= and body= are its notification), tap-notification
 * (the last one shown), open URL (a link opened on the phone), link VIEW ID (the link #ID tapped on web view VIEW's
 * page), quit. Commands come from the file given as the first argument, else from standard input. Like a phone on Wi-Fi it starts the activities the app starts, answers the
 * system's permission dialog with "allow" and hands an SMS from the API to the app as Play services would (SmsRetriever
 * broadcast). Its GL thread reports each shown GL surface (the map's) to its renderer. Its location services have a fix
 * (by Seoul city hall until `where`), which LocationManager and Play services' fused provider give the app. It shows
 * each notification the app posts, and opens a link with the activity whose intent filter takes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi",
        shadows = {Console.Affinity.class, Console.FusedLocation.class, Console.PlayServices.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Console {
    private static final String USAGE = "commands: tap ID [N] | tab ID N | rate ID STARS | drag ID DY | type ID [N] TEXT | back | shot FILE.png | wait ACTIVITY | where LAT LNG"
            + " | push KEY=VALUE... (title=, body=: its notification) | tap-notification | open URL | link VIEW ID | quit";

    static {
        // the phone keeps the time zone of where it lies (Seoul), set before the app is created and reads it
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"));
    }

    public static void main(String[] args) {
        if (args.length > 0 && !args[0].isBlank()) System.setProperty("console.commands", args[0]);
        Result result = new JUnitCore().run(Console.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** An activity the app started, with what started it, for its result. */
    private record Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Screen parent) {
        Activity activity() {
            return controller.get();
        }
    }

    /**
     * finishAffinity() closes the caller and the activities below it in the task, and getCurrentFocus() is the view
     * with the focus in the activity's window, as Android does (Robolectric's activity reports none unless told).
     */
    @Implements(Activity.class)
    public static class Affinity extends ShadowActivity {
        static Activity caller;
        @RealObject Activity activity;

        @Implementation
        @Override
        protected View getCurrentFocus() {
            return activity.getWindow() != null ? activity.getWindow().getCurrentFocus() : null;
        }

        @Implementation
        @Override
        protected void finishAffinity() {
            caller = activity;
            super.finishAffinity();
        }
    }

    /**
     * Play services' fused location provider, as the phone's gives it: the fixes of the phone's location services
     * (LocationManager's GPS), the latest one as the last location and at once to a new request.
     */
    @Implements(LocationServices.class)
    public static class FusedLocation {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            return getFusedLocationProviderClient((Context) activity);
        }

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            LocationManager gps = context.getSystemService(LocationManager.class);
            Map<Object, LocationListener> requests = new HashMap<>();
            return (FusedLocationProviderClient) Proxy.newProxyInstance(Console.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (client, method, args) -> switch (method.getName()) {
                        case "getLastLocation" -> Tasks.forResult(gps.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                        case "requestLocationUpdates" -> {
                            LocationRequest request = (LocationRequest) args[0];
                            Object to = args[1] instanceof Executor ? args[2] : args[1];
                            Executor executor = args[1] instanceof Executor given ? given
                                    : new Handler(args[2] != null ? (Looper) args[2] : Looper.getMainLooper())::post;
                            LocationListener listener = fix -> {
                                if (to instanceof LocationCallback callback) callback.onLocationResult(LocationResult.create(List.of(fix)));
                                else ((com.google.android.gms.location.LocationListener) to).onLocationChanged(fix);
                            };
                            requests.put(to, listener);
                            gps.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getIntervalMillis(),
                                    request.getMinUpdateDistanceMeters(), executor, listener);
                            Location fix = gps.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (fix != null) executor.execute(() -> listener.onLocationChanged(fix));
                            yield Tasks.forResult(null);
                        }
                        case "removeLocationUpdates" -> {
                            LocationListener listener = requests.remove(args[0]);
                            if (listener != null) gps.removeUpdates(listener);
                            yield Tasks.forResult(null);
                        }
                        case "equals" -> client == args[0];
                        case "hashCode" -> System.identityHashCode(client);
                        case "toString" -> "fused location provider";
                        default -> throw new UnsupportedOperationException("the phone's fused location provider: " + method);
                    });
        }
    }

    /** Play services is installed and up to date: every API is available. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected Task<Void> checkApiAvailability(HasApiKey<?> api, HasApiKey<?>... more) {
            return Tasks.forResult(null);
        }
    }

    /** The phone's media store: a picture saved to it (inserted, then written through its stream) is a file under target/device. */
    public static class MediaStore extends ContentProvider {
        private int count;

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            Uri item = Uri.withAppendedPath(uri, String.valueOf(++count));
            File file = new File("target/device/" + values.getAsString("relative_path"), values.getAsString("_display_name"));
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
                file.getParentFile().mkdirs();
                System.out.println("[device] the media store writes " + item + " to " + file);
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            });
            return item;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The phone's location services have a fix at this place (GPS and network). */
    private void where(double latitude, double longitude) {
        LocationManager locations = app.getSystemService(LocationManager.class);
        for (String provider : List.of(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            Location fix = new Location(provider);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
        }
    }

    /** The device is on Wi-Fi with internet (Robolectric's default network lacks that capability). */
    private static void onWifi(Application app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<Screen> stack = new ArrayDeque<>();
    private StandIns standIns;
    private int toasts;
    private ShadowActivity.PermissionsRequest answered;
    private long smsSeen;
    /** The notifications shown so far, and the last one. */
    private final Set<Notification> notifications = Collections.newSetFromMap(new IdentityHashMap<>());
    private Notification notification;
    /** The GL surfaces reported so far. */
    private final Set<GLSurfaceView> surfaces = Collections.newSetFromMap(new WeakHashMap<>());
    /** The device's list of started activities, which any activity's shadow reads. */
    private ShadowActivity startedLog;
    /** The display's picture of the top window, drawn each frame. */
    private Bitmap frame;

    @Test
    public void run() throws Exception {
        LogManager.getLogManager().reset(); // the app's own logging goes to the device's log, which a person does not see
        standIns = StandIns.start();
        onWifi(app);
        where(37.5665, 126.9780); // by Seoul city hall
        app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.library.path"); // the app's installed libraries
        // a crash ends the app as on a phone (its handler ends the process); the device's log shows why
        Thread.UncaughtExceptionHandler appHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.out.println("[device] the app stopped: " + e);
            e.printStackTrace(System.out);
            if (appHandler != null) appHandler.uncaughtException(thread, e);
        });
        Robolectric.setupContentProvider(MediaStore.class, "media"); // the phone's media store
        Hawk.put(Constants.SP_DISPATCHER_DOMAIN, "127.0.0.1");
        Hawk.put(Constants.SP_DISPATCHER_PORT, standIns.dispatch.port());
        String file = System.getProperty("console.commands");
        boolean echo = file != null;
        try (BufferedReader commands = file != null ? Files.newBufferedReader(Path.of(file))
                : new BufferedReader(new InputStreamReader(System.in))) {
            start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1, null);
            settle();
            System.out.println(screen());
            for (String line; (line = commands.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (echo) System.out.println("> " + line);
                String[] words = line.split("\\s+", 3);
                if (words[0].equals("quit")) break;
                try {
                    command(words);
                } catch (Exception e) {
                    System.out.println("! " + e.getMessage());
                }
                settle();
                System.out.println(screen());
            }
        } finally {
            standIns.stop();
        }
    }

    private void command(String[] words) throws Exception {
        switch (words[0] + "/" + words.length) {
            case "tap/2", "tap/3" -> {
                View view = find(words[1], words.length == 3 ? Integer.parseInt(words[2]) : 1);
                touch(view, view.getWidth() / 2f, view.getHeight() / 2f); // a finger at its centre
            }
            case "rate/3" -> { // a touch on the right half of that star, as a person taps it
                if (!(find(words[1], 1) instanceof RatingBar bar)) throw new IllegalArgumentException(words[1] + " is no rating bar");
                touch(bar, bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight())
                        * (Integer.parseInt(words[2]) - 0.25f) / bar.getNumStars(), bar.getHeight() / 2f);
            }
            case "drag/3" -> { // drag ID DY: a finger down at the view's centre, moved DY dp down (up if negative), held still, lifted (a wheel turns by whole rows, no fling)
                View view = find(words[1], 1);
                float x = view.getWidth() / 2f, y = view.getHeight() / 2f, to = y + Math.round(Float.parseFloat(words[2]) * view.getResources().getDisplayMetrics().density);
                long now = SystemClock.uptimeMillis();
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                int steps = Math.max(1, Math.round(Math.abs(to - y) / 4)); // the finger passes through the points between, 4 px a step
                for (int i = 1; i <= steps; i++) view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10L * i, MotionEvent.ACTION_MOVE, x, y + (to - y) * i / steps, 0));
                for (int i = 1; i <= 3; i++) view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10L * steps + 300L * i, i < 3 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, x, to, 0));
            }
            case "type/3" -> {
                boolean nth = words[2].matches("\\d+ .+"); // type ID N TEXT: the Nth shown field with that id
                String text = nth ? words[2].substring(words[2].indexOf(' ') + 1) : words[2];
                if (!(find(words[1], nth ? Integer.parseInt(words[2].split(" ")[0]) : 1) instanceof TextView field)) throw new IllegalArgumentException(words[1] + " takes no text");
                field.requestFocus();
                field.setText("");
                for (char c : text.toCharArray()) field.append(String.valueOf(c)); // key by key, as a person types
                if (field instanceof EditText edit) edit.setSelection(edit.length());
            }
            case "back/1" -> {
                Dialog dialog = dialog();
                if (dialog != null) dialog.onBackPressed();
                else top().activity().onBackPressed();
            }
            case "shot/2" -> shot(words[1]);
            case "wait/2" -> { // until that activity shows (a ride takes minutes of real time), at most 10 minutes
                for (long end = System.currentTimeMillis() + 600_000; !top().activity().getClass().getSimpleName().equals(words[1])
                        && System.currentTimeMillis() < end; ) settle();
            }
            case "where/3" -> where(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
            case "tab/3" -> ((TabLayout) find(words[1], 1)).getTabAt(Integer.parseInt(words[2]) - 1).view.performClick(); // tab ID N: the Nth tab of that tab bar
            case "push/2", "push/3" -> push(String.join(" ", Arrays.asList(words).subList(1, words.length)));
            case "tap-notification/1" -> {
                if (notification == null) throw new IllegalStateException("no notification");
                notification.contentIntent.send();
            }
            case "open/2" -> app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(words[1])).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            case "link/3" -> { // link VIEW ID: the link #ID on the page web view VIEW shows (as its stand-in fetched it), tapped
                WebView web = (WebView) find(words[1], 1);
                String page = shadowOf(web).getLastLoadedUrl();
                java.util.regex.Matcher link = java.util.regex.Pattern.compile("<a id=\"" + words[2] + "\" href=\"([^\"]+)\"")
                        .matcher(ReflectionHelpers.<String>getField(web, "pageText"));
                if (!link.find()) throw new IllegalArgumentException("no link #" + words[2] + " on " + page);
                String url = java.net.URI.create(page).resolve(link.group(1)).toString();
                System.out.println("[device] web page link #" + words[2] + ": " + url);
                // the page's client is asked first, as a WebView does; unless it takes the link or loads it itself, the view loads it
                if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url) && !url.equals(shadowOf(web).getLastLoadedUrl())) web.loadUrl(url);
            }
            default -> System.out.println(USAGE);
        }
    }

    /** A finger down at x, y in the view, then up; a down the view does not take goes to its parent (a list's row: the list's item click). */
    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        while (!view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0)) && view.getParent() instanceof View parent) {
            if (parent instanceof AdapterView<?> list) { // a row of a list: the list takes the tap
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                break;
            }
            x += view.getLeft() - parent.getScrollX();
            y += view.getTop() - parent.getScrollY();
            view = parent;
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
    }

    // ---- the device: activities, permissions, SMS, time

    /**
     * Runs the app until what it shows has settled: unchanged for 2 s, with no timer run or API answer in the last
     * 1.5 s and none due in the next 5 s; or unchanged for 5 s.
     */
    private void settle() throws Exception {
        String last = null;
        long quietSince = System.currentTimeMillis(), end = quietSince + 30_000, busy = 0;
        long clock = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            long now = System.currentTimeMillis();
            long due = shadowMainLooper().getNextScheduledTaskTime().toMillis();
            shadowMainLooper().idleFor(Duration.ofMillis(now - clock)); // the app's clock keeps pace with the real one
            clock = now;
            if (due > 0 && due <= SystemClock.uptimeMillis()) busy = now;
            busy = Math.max(busy, standIns.api.lastAnswerMs);
            deliverSms();
            answerPermissions();
            startActivities();
            closeFinished();
            if (!stack.isEmpty()) {
                View window = top().activity().getWindow().getDecorView();
                reportSurfaces(window);
                frame(window);
            }
            showNotifications();
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("[device] toast: " + ShadowToast.getTextOfLatestToast());
            }
            String shown = screen().replaceAll("\\d", "#"); // a running clock or countdown does not keep it busy
            if (!shown.equals(last)) {
                last = shown;
                quietSince = System.currentTimeMillis();
            }
            long quiet = System.currentTimeMillis() - quietSince;
            long nextTimer = shadowMainLooper().getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
            boolean idle = System.currentTimeMillis() - busy > 1_500 && (nextTimer < 0 || nextTimer > 5_000);
            if (quiet > 5_000 || quiet > 2_000 && idle) return;
        }
    }

    private void startActivities() throws Exception {
        if (startedLog == null) return;
        for (ShadowActivity.IntentForResult started; (started = startedLog.getNextStartedActivityForResult()) != null; ) {
            start(started.intent, started.requestCode, stack.peek());
        }
    }

    private void start(Intent intent, int requestCode, Screen parent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolved != null) component = new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name);
        }
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) return; // answerPermissions
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            System.out.println("[device] the app opens outside itself: " + intent);
            return;
        }
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Screen screen : stack) screen.activity().finish();
            closeFinished();
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                && stack.stream().anyMatch(screen -> screen.activity().getClass() == type)) {
            for (Screen screen : stack) if (screen.activity().getClass() != type) screen.activity().finish(); else break;
            closeFinished();
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                top().controller().newIntent(intent);
                return;
            }
            top().activity().finish();
            closeFinished();
        }
        Screen below = stack.peek();
        if (below != null && !below.activity().isFinishing()) below.controller().pause();
        stack.push(new Screen(Robolectric.buildActivity(type, intent).setup(), intent, requestCode, parent));
        if (startedLog == null) startedLog = shadowOf(top().activity());
        if (below != null && !below.activity().isFinishing()) below.controller().stop();
        System.out.println("[device] started " + type.getSimpleName());
    }

    /** Finished activities go; the one below comes back, with the result when it asked for one. */
    private void closeFinished() {
        if (Affinity.caller != null) {
            boolean below = false;
            for (Screen screen : stack) {
                below |= screen.activity() == Affinity.caller;
                if (below) screen.activity().finish();
            }
            Affinity.caller = null;
        }
        for (Screen screen : stack.toArray(new Screen[0])) {
            if (!screen.activity().isFinishing()) continue;
            boolean wasTop = screen == stack.peek();
            if (wasTop) screen.controller().pause();
            stack.remove(screen);
            System.out.println("[device] finished " + screen.activity().getClass().getSimpleName());
            Screen back = stack.peek();
            if (screen.requestCode() >= 0 && screen.parent() != null && stack.contains(screen.parent())) {
                ShadowActivity finished = shadowOf(screen.activity());
                shadowOf(screen.parent().activity()).receiveResult(screen.intent(), finished.getResultCode(), finished.getResultIntent());
            }
            if (wasTop && back != null && !back.activity().isFinishing()) back.controller().restart().resume();
            screen.controller().stop().destroy(); // as Android does: stopped once the one below is back
        }
    }

    /**
     * The GL thread's report of each shown GL surface that has a renderer: created, then changed to the view's size
     * (Robolectric runs no GL thread). A surface is reported once.
     */
    private void reportSurfaces(View view) throws InterruptedException {
        if (!view.isShown()) return;
        if (view instanceof GLSurfaceView surface && surface.getWidth() > 0 && !surfaces.contains(surface)) {
            GLSurfaceView.Renderer renderer = ReflectionHelpers.getField(surface, "mRenderer");
            if (renderer == null) return;
            surfaces.add(surface);
            Thread glThread = new Thread(() -> {
                renderer.onSurfaceCreated(null, null);
                renderer.onSurfaceChanged(null, surface.getWidth(), surface.getHeight());
            }, "GLThread");
            glThread.start();
            glThread.join();
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) reportSurfaces(group.getChildAt(i));
        }
    }

    /**
     * The display's next frame of the window, when a view in it has changed: as on a phone, drawing runs a scroll's
     * animation on (Robolectric draws no frames, so a smooth scroll would stay at its start until a shot).
     */
    private void frame(View window) {
        if (!window.isDirty() || window.getWidth() == 0) return;
        if (frame == null || frame.getWidth() != window.getWidth() || frame.getHeight() != window.getHeight()) {
            frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        }
        window.draw(new Canvas(frame));
    }

    /**
     * A push as Firebase hands it to the app: a RemoteMessage of these KEY=VALUE pairs (title= and body= are its
     * notification, the rest its data) to the MESSAGING_EVENT service the app declares, on Firebase's thread.
     */
    private void push(String pairs) throws Exception {
        Bundle message = new Bundle();
        for (String pair : pairs.split("\\s+(?=[\\w.]+=)")) {
            int at = pair.indexOf('=');
            if (at < 1) throw new IllegalArgumentException("push KEY=VALUE ...: " + pair);
            String key = pair.substring(0, at);
            boolean shown = key.equals("title") || key.equals("body");
            message.putString(shown ? "gcm.notification." + key : key, pair.substring(at + 1));
            if (shown) message.putString("gcm.n.e", "1");
        }
        message.putString("google.message_id", "0:" + System.currentTimeMillis());
        ResolveInfo declared = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        ServiceController<? extends Service> service = Robolectric.buildService(
                Class.forName(declared.serviceInfo.name).asSubclass(Service.class)).create();
        Thread firebase = new Thread(() -> ((FirebaseMessagingService) service.get()).onMessageReceived(new RemoteMessage(message)),
                "Firebase-Messaging-Intent-Handle");
        firebase.start();
        firebase.join();
        service.destroy();
    }

    /** Each notification the app posts, as the phone shows it: its title and text. */
    private void showNotifications() {
        for (Notification posted : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (!notifications.add(posted)) continue;
            notification = posted;
            System.out.println("[device] notification: " + posted.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + posted.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    /** The system's permission dialog, answered "allow". */
    private void answerPermissions() {
        Screen top = stack.peek();
        if (top == null) return;
        ShadowActivity.PermissionsRequest request = shadowOf(top.activity()).getLastRequestedPermission();
        if (request == null || request == answered) return;
        answered = request;
        System.out.println("[device] permission dialog for " + Arrays.toString(request.requestedPermissions) + ": allow");
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        top.activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    /** An SMS from the API reaches the phone a second later; Play services hands it to the app that waits for it. */
    private void deliverSms() {
        if (smsSeen == 0 && !standIns.api.smsOutbox.isEmpty()) smsSeen = System.currentTimeMillis();
        if (smsSeen == 0 || System.currentTimeMillis() - smsSeen < 1_000) return;
        smsSeen = 0;
        for (String[] sms; (sms = standIns.api.smsOutbox.poll()) != null; ) {
            System.out.println("[device] SMS to " + sms[0] + ": " + sms[1]);
            Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(app.getPackageName())
                    .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                    .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms[1]);
            app.sendBroadcast(intent);
        }
    }

    // ---- what a person sees

    private Screen top() {
        if (stack.isEmpty()) throw new IllegalStateException("no activity is shown");
        return stack.peek();
    }

    /** The last dialog shown of the top activity (a dialog of an activity beneath it is hidden with it, as on a phone). */
    private Dialog dialog() {
        Dialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper wrapper && !(owner instanceof Activity)) owner = wrapper.getBaseContext();
            if (dialog.isShowing() && (!(owner instanceof Activity) || stack.isEmpty() || owner == top().activity())) shown = dialog;
        }
        return shown;
    }

    private String screen() {
        StringBuilder out = new StringBuilder();
        if (stack.isEmpty()) return "== no activity: the app has closed ==";
        Activity activity = top().activity();
        out.append("== ").append(activity.getClass().getSimpleName()).append(" ==\n");
        describe(activity.getWindow().getDecorView(), out);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("-- dialog ").append(dialog.getClass().getSimpleName()).append(" --\n");
            describe(dialog.getWindow().getDecorView(), out);
        }
        return out.toString().stripTrailing();
    }

    /** Each shown view with a text, and each with an id that is a control or a leaf: #id "text" (Type); a map's markers. */
    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = idName(view);
        CharSequence text = view instanceof TextView textView ? textView.getText() : null;
        boolean control = view.isClickable() || view instanceof EditText || view instanceof Checkable;
        if (text != null && text.length() > 0 || id != null && (control || !(view instanceof ViewGroup))) {
            StringBuilder line = new StringBuilder("  ");
            if (id != null) line.append('#').append(id).append(' ');
            if (text != null && text.length() > 0) line.append('"').append(text.toString().replace("\n", "\\n")).append("\" ");
            if (view instanceof EditText edit && edit.getHint() != null && edit.length() == 0) {
                line.append("hint \"").append(edit.getHint()).append("\" ");
            }
            line.append('(').append(view.getClass().getSimpleName());
            if (view instanceof Checkable checkable) line.append(checkable.isChecked() ? ", checked" : ", unchecked");
            if (!view.isEnabled()) line.append(", disabled");
            out.append(line).append(")\n");
        }
        if (view instanceof InvMapView map) { // the map's renderer is native and draws nothing here: its markers
            for (int i = 0; i < map.nativeMapView.shapes.size(); i++) {
                if (map.nativeMapView.shapes.valueAt(i) instanceof InvMarker marker && marker.isVisible()) {
                    LatLng at = marker.getPosition();
                    out.append(String.format(Locale.ROOT, "  [map] marker %.5f,%.5f z %d%n", at.latitude, at.longitude, marker.getZIndex()));
                }
            }
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), out);
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() >>> 24 == 0) return null; // no id, or one generated at run time
        try {
            Resources resources = view.getResources();
            String name = resources.getResourceEntryName(view.getId());
            return resources.getResourcePackageName(view.getId()).equals("android") ? "android:" + name : name;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The Nth shown view with this id (1 is the first), in the dialog first, then in the activity. */
    private View find(String name, int n) {
        Resources resources = app.getResources();
        int id = name.startsWith("android:")
                ? resources.getIdentifier(name.substring(8), "id", "android")
                : resources.getIdentifier(name, "id", app.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        List<View> found = new ArrayList<>();
        Dialog dialog = dialog();
        if (dialog != null) find(dialog.getWindow().getDecorView(), id, found);
        find(top().activity().getWindow().getDecorView(), id, found);
        if (found.size() < n) throw new IllegalArgumentException("#" + name + (n > 1 ? " " + n : "") + " is not shown");
        return found.get(n - 1);
    }

    private static void find(View view, int id, List<View> found) {
        if (!view.isShown()) return;
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), id, found);
        }
    }

    /** The activity's window, and a shown dialog's window centred over it, drawn by Robolectric's native graphics. */
    private void shot(String file) throws Exception {
        View activity = top().activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(activity.getWidth(), activity.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        activity.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[device] screenshot " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
