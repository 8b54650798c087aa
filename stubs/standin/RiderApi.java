/*
 * Stand-in for the rider API backend (not to be had: it commands drivers): a plain HTTPS server on 127.0.0.1 that
 * answers the endpoints the app calls, for every API host the app names (BuildConfig, common/ApiUriConstants,
 * di/module/ApiModule, routed by the Host header), with answers computed from what the app sent and what it
 * stored, in memory: a phone number is verified by the code sent to it by SMS (handed to the device through
 * smsOutbox), a user who signs up or in is the user later fetched, tokens are the ones it issued. Bodies are JSON
 * with the field names of the app's models (com.lorrilia.im.data.model, user.core.remote.model); errors carry the
 * app's error body ({"message":"fail","error":{"reason","message"}}). Started by StandIns.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class RiderApi {
    /** The app's API hosts, by the part of the backend that serves them. */
    static final String RIDER = "rider", TAXI = "taxi", DESIGNATED = "designated", MAP = "map";
    /** The one form of a date and time in the API's answers. */
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, String> HOSTS = Map.ofEntries(
            Map.entry("api.backend.example", RIDER), Map.entry("dev-api.backend.example", RIDER), Map.entry("rider-api.example", RIDER),
            Map.entry("api.platform.example", RIDER), Map.entry("api.example", RIDER),
            Map.entry("taxi.example", TAXI), Map.entry("designated.example", DESIGNATED), Map.entry("replacement-driver-api.example", DESIGNATED),
            Map.entry("maps-api.example", MAP), Map.entry("navigation.example", MAP),
            Map.entry("support.app.example", WebRoutes.PART));

    /** The server's own data: the current release per app and OS, and the terms a user answers. */
    private record Release(String minAppVersion, String newAppVersion, String checkNewAppVersion) {}
    /** The newest release is a setting (-Dstandin.newAppVersion), so that a run can find the app out of date. */
    private static final Map<String, Release> RELEASES = Map.of("rider/android",
            new Release("2.0.0", setting("standin.newAppVersion", "2.1.30"), "Y"));
    private static final String CALL_CENTER_NUMBER = "1588-0000";
    /** A system check (-Dstandin.maintenance=NOTICE): every request is answered 503 with the notice (data/model/ResponseSystemCheck). */
    private static final String MAINTENANCE = setting("standin.maintenance", null);
    /** A setting as the start hands it on: empty is unset. */
    private static String setting(String key, String unset) {
        String value = System.getProperty(key, "");
        return value.isEmpty() ? unset : value;
    }
    private record Term(int termsIdx, int termsCode, String termsName, String requiredYn) {}
    private static final List<Term> TERMS = List.of(
            new Term(1, 1, "Terms of service", "Y"),
            new Term(2, 2, "Collection and use of personal information", "Y"),
            new Term(3, 3, "Location-based services", "Y"),
            new Term(4, 4, "Marketing information", "N"));
    private static final long SMS_CODE_MS = 180_000, TOKEN_SECONDS = 3_600;

    /** SMS the server sent, as {phone number, text}, for the device (the console) to receive. */
    public final BlockingQueue<String[]> smsOutbox = new LinkedBlockingQueue<>();
    /** When the last request was answered (ms), for the console to tell when the app has settled. */
    public volatile long lastAnswerMs;

    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    final Calls calls;
    private final ReservationRoutes reservations;
    private final FavoriteRoutes favorites;
    final PaymentRoutes payments;
    private final DesignatedRoutes designated;
    final CouponRoutes coupons;
    private final HttpsServer server;
    private final List<Route> routes = new ArrayList<>();

    /** A user as GET v1/account/users gives it (data/model/UserModel); transient fields stay on the server. */
    @SuppressWarnings("unused")
    static final class User {
        int countryCallingCode;
        String phoneNumber, email = "", name = "";
        String isPushMarketing = "N", isEmailMarketing = "N", isSmsMarketing = "N", deviceToken = "";
        String isBusinessUser = "N", businessPartnerName = "", businessPartnerMemberName = "", businessPartnerMemberEmail = "";
        String imomUserStatus = "", imomUserStatusMsg = "", imomServiceName = "";
        String isPushEtiquette = "N", pushEtiquetteStartTime = "", pushEtiquetteEndTime = "";
        String isLifetimeMember = "N", isUnderFourteen = "N", userUuid = UUID.randomUUID().toString();
        int userPersonalPoint, userBusinessPoint, userReplacementDriverPoint;
        String isBusinessDeferredPayment = "N", isAgreeReplacementDriverService = "N";
        int defaultMain = 1;
        transient String passwordHash = "", adId = "", isTempPassword = "N", isDormant = "N";
        transient Set<Integer> answeredTerms = new HashSet<>();
    }

    private record SmsCode(String code, long expiresMs) {}

    final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByAccessToken = new HashMap<>();
    private final Map<String, User> usersByRefreshToken = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    final Set<String> verifiedPhones = new HashSet<>();

    private RiderApi(HttpsServer server, Calls calls) {
        this.server = server;
        this.calls = calls;
        route("GET", RIDER, "/v1/common/app-version/{appType}/{osType}", this::appVersion);
        route("GET", RIDER, "/v1/banners/splash", request -> ok(new JsonArray()));
        route("POST", RIDER, "/v1/common/access", this::access);
        route("GET", RIDER, "/v1/common/send/sms", this::sendSms);
        route("GET", RIDER, "/v1/common/auth/sms", this::checkSms);
        route("GET", RIDER, "/v1/common/is-under-fourteen", this::isUnderFourteen);
        route("GET", RIDER, "/v1/account/users/phone/{phoneNumber}", this::checkPhone);
        route("POST", RIDER, "/v1/account/users", this::signUp);
        route("POST", RIDER, "/v1/account/signin/device", this::signInDevice);
        route("POST", RIDER, "/v1/account/signin/phone", this::signInPhone);
        route("GET", RIDER, "/v1/account/users", request -> ok(gson.toJsonTree(request.user())));
        route("GET", RIDER, "/v1/account/users/agree/terms", this::termsToAnswer);
        route("POST", RIDER, "/v1/account/users/agree/terms", this::answerTerms);
        for (String part : List.of(RIDER, TAXI, DESIGNATED)) route("POST", part, "/v1/auth/refresh-token", this::refreshToken);
        route("GET", RIDER, "/v1/common/config", this::config);
        route("GET", RIDER, "/v1/common/main", this::main);
        route("POST", RIDER, "/v1/boarding/call", this::call);
        route("GET", RIDER, "/v1/boarding/history", this::rides);
        route("GET", RIDER, "/v1/boarding/last", this::lastRide);
        route("GET", TAXI, "/v1/banners/point", this::banners);
        // each area's routes, in a file of their own
        new MapApi(this);
        new TaxiCallRoutes(this);
        new MagicRoutes(this);
        reservations = new ReservationRoutes(this);
        favorites = new FavoriteRoutes(this);
        designated = new DesignatedRoutes(this);
        new AccountRoutes(this);
        new BusinessRoutes(this);
        payments = new PaymentRoutes(this);
        coupons = new CouponRoutes(this);
        new HistoryRoutes(this);
        new WebRoutes(this);
    }

    static RiderApi start(int port, Path keyStore, char[] password, Calls calls) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        RiderApi api = new RiderApi(server, calls);
        server.createContext("/", api::handle);
        server.start();
        return api;
    }

    void stop() {
        server.stop(0);
    }

    /** The user that an access token this server issued belongs to (its uuid), or null. */
    public synchronized String userOf(String accessToken) {
        User user = usersByAccessToken.get(accessToken);
        return user == null ? null : user.userUuid;
    }

    // ---- the endpoints

    private Reply appVersion(Request request) {
        Release release = RELEASES.get(request.param("appType") + "/" + request.param("osType"));
        if (release == null) return error(404, "unknown-app", "No release for this app and OS.");
        JsonObject version = gson.toJsonTree(release).getAsJsonObject();
        version.addProperty("callCenterNumber", CALL_CENTER_NUMBER);
        version.addProperty("signInForeignerLinkLabel", "For Foreigner?");
        version.addProperty("signInForeignerLinkUrl", "https://support.example/foreigner");
        return ok(version);
    }

    /** The app's settings (data/model/AppConfigModel); those not given keep the app's defaults. */
    private Reply config(Request request) {
        Release release = RELEASES.get(request.param("appType") + "/" + request.param("osType"));
        if (release == null) return error(404, "unknown-app", "No configuration for this app and OS.");
        JsonObject general = gson.toJsonTree(release).getAsJsonObject();
        general.addProperty("callCenterNumber", CALL_CENTER_NUMBER);
        general.addProperty("cardOcrYn", "Y"); // the card scan is offered (CardAddActivity)
        general.addProperty("isMainMagicChance", "Y"); // the idle main screen asks for magic offers (MagicRoutes)
        general.addProperty("activeServiceTip", "Y"); // a tip may follow a five-star rating (RatingActivity)
        general.add("rentalHourDistanceLimitInfo", ReservationRoutes.rentalHours()); // the rental hours wheel (WheelTimePicker)
        JsonObject config = new JsonObject();
        config.add("appConfigGeneral", general);
        JsonObject text = new JsonObject(); // the magic ride dialog's lines (MagicRideDialog, MagicRoutes)
        text.addProperty("priorityConfirmUIMessage1", "Your call goes first to the nearest taxis.");
        text.addProperty("priorityConfirmUIMessage2", "A magic ride is offered after a call that found no taxi.");
        text.addProperty("priorityConfirmUIMessage3", "Turn it on to call with priority dispatch.");
        text.addProperty("reRegisterText", "You may sign up again with the same phone number right away, as a new member."); // the withdrawal screen (AccountRoutes frees the number)
        config.add("appConfigText", text);
        JsonObject designatedText = new JsonObject();
        designatedText.addProperty("replacementDriverTermsAgreementTitle", "Agree to the designated driver service terms");
        designatedText.addProperty("replacementDriverTermsAgreementSubTitle", "Collection and use of personal information");
        designatedText.addProperty("replacementDriverTermsAgreementDescription", "Your name, phone number and trip places go to the driver who takes your call.");
        config.add("appConfigReplacementDriverText", designatedText);
        return ok(config);
    }

    /**
     * The main screen's data (data/model/CommonMainModel): the user's rides under way, reservations to come, the
     * menu (Menu) and the favourite places (FavoriteRoutes); this server holds no banners or notifications for anyone
     * and shows no cars nearby.
     */
    private Reply main(Request request) {
        User user = request.user();
        Release release = RELEASES.get(request.param("appType") + "/" + request.param("osType"));
        JsonObject main = new JsonObject();
        for (String list : List.of("nearByCarLists", "appMenu", "favoritePlaceList", "bannerLists")) main.add(list, new JsonArray());
        main.add("appMenu", gson.toJsonTree(Menu.ROWS));
        main.add("favoritePlaceList", favorites.list(user, false));
        main.addProperty("isNotification", "N");
        main.addProperty("isNewEventNotification", "N");
        main.addProperty("minAppVersion", release != null ? release.minAppVersion() : "");
        main.addProperty("newAppVersion", release != null ? release.newAppVersion() : "");
        main.addProperty("isReservation", "N");
        main.addProperty("reservationCount", reservations.waiting(user));
        main.addProperty("usingTaxiCount", calls.unfinished(user.userUuid, System.currentTimeMillis()).size());
        main.addProperty("usingReplacementDriverCount", designated.inProgress(user));
        main.addProperty("mainNearByCarToolTip", "");
        return ok(main);
    }

    /** No point banner has been put on this server, so its list is empty (the main popup's banners: WebRoutes). */
    private Reply banners(Request request) {
        JsonObject banners = new JsonObject();
        banners.addProperty("bannerCloseName", "Do not show today");
        banners.addProperty("bannerCloseTime", 24);
        banners.add("bannerList", new JsonArray());
        return ok(banners);
    }

    /** The device a signed-in user uses now (push token, advertising id). */
    private Reply access(Request request) {
        User user = request.userOrNull();
        if (user != null) {
            user.deviceToken = request.body("deviceToken", user.deviceToken);
            user.adId = request.body("adId", user.adId);
        }
        return ok(new JsonObject());
    }

    private Reply sendSms(Request request) {
        String phone = digits(request.param("phoneNumber"));
        if (phone.length() < 10) return error(400, "invalid-phone", "Enter a valid phone number.");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new SmsCode(code, System.currentTimeMillis() + SMS_CODE_MS));
        smsOutbox.add(new String[]{phone, "Your verification code is [" + code + "]"});
        return ok(new JsonObject());
    }

    private Reply checkSms(Request request) {
        String phone = digits(request.param("phoneNumber"));
        SmsCode sent = smsCodes.get(phone);
        if (sent == null || sent.expiresMs() < System.currentTimeMillis() || !sent.code().equals(request.param("smsAuthCode"))) {
            return error(400, "wrong-code", "The verification code is wrong or has expired.");
        }
        smsCodes.remove(phone);
        verifiedPhones.add(phone);
        return ok(new JsonObject());
    }

    /** 200 when the date of birth (yyyyMMdd) is less than fourteen years ago, 400 otherwise. */
    private Reply isUnderFourteen(Request request) {
        LocalDate dob;
        try {
            dob = LocalDate.parse(request.param("dob"), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return error(422, "invalid-dob", "Enter a valid date of birth.");
        }
        return dob.plusYears(14).isAfter(LocalDate.now()) ? ok(new JsonObject()) : error(400, "not-under-fourteen", "Fourteen or older.");
    }

    private Reply checkPhone(Request request) {
        return usersByPhone.containsKey(digits(request.param("phoneNumber")))
                ? ok(new JsonObject()) : error(404, "no-user", "No user has this phone number.");
    }

    /** A new user (data/model/UserRequestModel) for a phone number just verified by SMS. */
    private Reply signUp(Request request) {
        String phone = digits(request.body("phoneNumber", ""));
        if (!verifiedPhones.contains(phone)) return error(403, "phone-not-verified", "Verify the phone number first.");
        if (usersByPhone.containsKey(phone)) return error(409, "phone-in-use", "This phone number is already registered.");
        String password = request.body("password", "");
        if (password.isEmpty()) return error(400, "no-password", "Enter a password.");
        User user = new User();
        String country = digits(request.body("countryCallingCode", ""));
        user.countryCallingCode = country.isEmpty() ? 82 : Integer.parseInt(country);
        user.phoneNumber = phone;
        user.email = request.body("email", "");
        user.name = request.body("name", "");
        user.passwordHash = sha256(password);
        user.isPushMarketing = request.body("isPushMarketing", "N");
        user.isSmsMarketing = request.body("isSmsMarketing", "N");
        user.isEmailMarketing = request.body("isEmailMarketing", "N");
        user.isUnderFourteen = request.body("isUnderFourteen", "N");
        user.isLifetimeMember = request.body("isLifetimeMember", "N");
        user.deviceToken = request.body("deviceToken", "");
        user.adId = request.body("adId", "");
        // the sign-up screen shows every current term: each is answered there
        for (Term term : TERMS) user.answeredTerms.add(term.termsIdx());
        verifiedPhones.remove(phone);
        usersByPhone.put(phone, user);
        return tokens(user);
    }

    /** Sign-in of this device after the phone number was verified by SMS. */
    private Reply signInDevice(Request request) {
        String phone = digits(request.body("phoneNumber", ""));
        User user = usersByPhone.get(phone);
        if (user == null) return error(404, "no-user", "No user has this phone number.");
        if (!verifiedPhones.remove(phone)) return error(403, "phone-not-verified", "Verify the phone number first.");
        // the device the user last used (push token, advertising id); on another one the user signs in with the password
        if (!user.deviceToken.equals(request.body("deviceToken", "")) || !user.adId.equals(request.body("adId", ""))) {
            return error(401, "other-device", "Sign in with your password on this device.");
        }
        return tokens(user);
    }

    /** Sign-in with phone number and password; the app sends the password's SHA-256 (util/EncryptUtil). */
    private Reply signInPhone(Request request) {
        User user = usersByPhone.get(digits(request.body("phoneNumber", "")));
        if (user == null || !user.passwordHash.equals(request.body("password", ""))) {
            return error(400, "wrong-credentials", "The phone number or password is wrong.");
        }
        return tokens(user);
    }

    private Reply termsToAnswer(Request request) {
        User user = request.user();
        JsonArray terms = new JsonArray();
        for (Term term : TERMS) {
            if (!user.answeredTerms.contains(term.termsIdx())) terms.add(gson.toJsonTree(term));
        }
        return ok(terms);
    }

    /** {"termsIdx":"1,3"}: the terms the user answered. */
    private Reply answerTerms(Request request) {
        User user = request.user();
        for (String idx : request.body("termsIdx", "").split(",")) {
            if (idx.trim().matches("\\d+")) user.answeredTerms.add(Integer.parseInt(idx.trim()));
        }
        return ok(new JsonObject());
    }

    private Reply refreshToken(Request request) {
        User user = usersByRefreshToken.get(request.body("refreshToken", ""));
        if (user == null) return error(401, "expired", "Please sign in again.");
        String access = newToken();
        usersByAccessToken.values().remove(user);
        usersByAccessToken.put(access, user);
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", access);
        token.addProperty("expiresIn", accessExpiry());
        return ok(token);
    }

    /** A taxi call (data/model/boarding/CallModel); the dispatch centre (Calls, Dispatch) takes it from here. */
    private Reply call(Request request) {
        User user = request.user();
        if ("Y".equals(request.body("isReservationCall", "N"))) return reservations.reserve(request);
        Calls.Call call = calls.add(user.userUuid,
                new Calls.Position(request.number("departureLat"), request.number("departureLng")), request.body("departureAddress", ""),
                new Calls.Position(request.number("arrivalLat"), request.number("arrivalLng")), request.body("arrivalAddress", ""));
        call.sent = request.body;
        call.passenger = request.body("passenger", user.name);
        call.cardName = payments.name(request, (int) request.number("userPaymentsIdx"));
        JsonObject reply = new JsonObject();
        reply.addProperty("dispatchIdx", call.idx);
        return ok(reply);
    }

    /**
     * The user's taxi rides under way (data/model/BoardingHistoryModel); isReservation=Y asks for reservations.
     */
    private Reply rides(Request request) {
        User user = request.user();
        if ("Y".equals(request.param("isReservation"))) return ok(reservations.history(user));
        JsonArray rides = new JsonArray();
        if (!"Y".equals(request.param("isReservation"))) {
            for (Calls.Call call : calls.unfinished(user.userUuid, System.currentTimeMillis())) {
                JsonObject ride = new JsonObject();
                ride.addProperty("dispatchIdx", call.idx);
                ride.addProperty("dispatchDateTime", DATE_TIME.format(
                        LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(call.createdMs), java.time.ZoneId.systemDefault()).withNano(0)));
                ride.addProperty("departureAddress", call.departureAddress);
                ride.addProperty("arrivalAddress", call.arrivalAddress);
                boolean taxiSent = call.at(System.currentTimeMillis()).status() != Calls.ONGOING;
                ride.addProperty("carNumber", taxiSent ? call.taxi[0] : "");
                ride.addProperty("driverCompanyName", taxiSent ? call.taxi[1] : "");
                ride.addProperty("isReservation", "N");
                rides.add(ride);
            }
        }
        return ok(rides);
    }

    /**
     * The user's latest taxi ride (data/model/boarding/LastBoardingInfoModel), or JSON null for a user who never
     * called; the status is the app's BoardingStatus (CALL, DISPATCH, BOARDING, ARRIVAL_GOAL) of where the taxi is now.
     */
    private Reply lastRide(Request request) {
        Calls.Call call = calls.last(request.user().userUuid);
        if (call == null) return ok(null);
        int status = call.at(System.currentTimeMillis()).status();
        JsonObject ride = new JsonObject();
        ride.addProperty("dispatchIdx", call.idx);
        ride.addProperty("boardingStatus", call.boardingStatus(System.currentTimeMillis()));
        ride.addProperty("departureAddress", call.departureAddress);
        ride.addProperty("arrivalAddress", call.arrivalAddress);
        ride.addProperty("driverPhoneNumber", status == Calls.ONGOING ? "" : call.taxi[2]);
        ride.addProperty("isRating", call.score != 0 ? "Y" : "N");
        return ok(ride);
    }

    // ---- tokens, replies and requests

    /** When an access token ends, as the app reads it (util/DateUtil.compareWithToday: yyyyMMddHHmmss, local time). */
    private static String accessExpiry() {
        return LocalDateTime.now().plusSeconds(TOKEN_SECONDS).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
    }

    Reply tokens(User user) {
        usersByAccessToken.values().remove(user);
        usersByRefreshToken.values().remove(user);
        String access = newToken(), refresh = newToken();
        usersByAccessToken.put(access, user);
        usersByRefreshToken.put(refresh, user);
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", access);
        token.addProperty("expiresIn", accessExpiry());
        token.addProperty("refreshToken", refresh);
        token.addProperty("refreshTokenExpiresIn", 30L * 24 * TOKEN_SECONDS);
        token.addProperty("isTempPassword", user.isTempPassword);
        token.addProperty("isDormant", user.isDormant);
        token.addProperty("isUnderFourteen", user.isUnderFourteen);
        return ok(token);
    }

    /** The user's tokens end (a withdrawn user). */
    void forget(User user) {
        usersByAccessToken.values().remove(user);
        usersByRefreshToken.values().remove(user);
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String digits(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    record Reply(int status, Object body) {}
    /** A body served as a plain HTML page rather than JSON. */
    record Page(String html) {}

    static Reply ok(Object body) {
        return new Reply(200, body);
    }

    static Reply error(int status, String reason, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("reason", reason);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.addProperty("reason", reason);
        body.addProperty("message", "fail");
        body.add("error", error);
        return new Reply(status, body);
    }

    /** Thrown where an endpoint needs the signed-in user and the request carries no token of this server. */
    private static final class Unauthorized extends RuntimeException {}

    final class Request {
        final Map<String, String> params = new HashMap<>();
        final JsonObject body;
        final String token;

        Request(Map<String, String> params, JsonObject body, String token) {
            this.params.putAll(params);
            this.body = body;
            this.token = token;
        }

        String param(String name) {
            return params.get(name);
        }

        String body(String name, String fallback) {
            return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : fallback;
        }

        double number(String name) {
            return body.has(name) ? body.get(name).getAsDouble() : 0;
        }

        User userOrNull() {
            return token == null ? null : usersByAccessToken.get(token);
        }

        User user() {
            User user = userOrNull();
            if (user == null) throw new Unauthorized();
            return user;
        }
    }

    interface Handler {
        Reply handle(Request request);
    }

    private record Route(String method, String part, Pattern path, List<String> names, Handler handler) {}

    void route(String method, String part, String template, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher placeholders = Pattern.compile("\\{(\\w+)}").matcher(template);
        while (placeholders.find()) names.add(placeholders.group(1));
        routes.add(new Route(method, part, Pattern.compile(template.replaceAll("\\{\\w+}", "([^/]+)")), names, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
        String method = exchange.getRequestMethod(), path = exchange.getRequestURI().getPath();
        byte[] sent = exchange.getRequestBody().readAllBytes();
        Reply reply;
        synchronized (this) {
            reply = answer(HOSTS.get(host), method, path, exchange.getRequestURI().getRawQuery(), sent,
                    exchange.getRequestHeaders().getFirst("X-Access-Token"));
        }
        // a tree is written as built, its null fields (a time the ride never reached) kept as JSON nulls
        byte[] body = reply.body() instanceof byte[] png ? png : (reply.body() instanceof Page page ? page.html()
                : reply.body() instanceof JsonElement tree ? tree.toString() : gson.toJson(reply.body())).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.body() instanceof byte[] ? "image/png" : (reply.body() instanceof Page ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(reply.status(), body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
        lastAnswerMs = System.currentTimeMillis();
        System.out.println("[api] " + method + " " + host + path + " -> " + reply.status());
    }

    private Reply answer(String part, String method, String path, String query, byte[] sent, String token) {
        if (MAINTENANCE != null) return new Reply(503, Map.of("title", "System check", "body", MAINTENANCE));
        for (Route route : routes) {
            Matcher matcher = route.path().matcher(path);
            if (!route.method().equals(method) || !route.part().equals(part) || !matcher.matches()) continue;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < route.names().size(); i++) params.put(route.names().get(i), decode(matcher.group(i + 1)));
            if (query != null) {
                for (String pair : query.split("&")) {
                    int at = pair.indexOf('=');
                    if (at > 0) params.put(decode(pair.substring(0, at)), decode(pair.substring(at + 1)));
                }
            }
            String text = new String(sent, StandardCharsets.UTF_8).trim();
            try {
                JsonObject body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
                return route.handler().handle(new Request(params, body, token));
            } catch (Unauthorized e) {
                return error(401, "unauthorized", "Please sign in again.");
            } catch (RuntimeException e) {
                return error(400, "bad-request", String.valueOf(e.getMessage()));
            }
        }
        return error(404, "not-found", "No such endpoint: " + method + " " + path);
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
