/*
 * Stand-in for the rider API (see RiderApi): the routes of the designated-driver service (its host in BuildConfig and di/module/ApiModule), answered from what the app sent and what the
 * stand-in stored. The service's terms, the rider's recent places, the fares (from the distance between the two
 * places), and the calls: each call moves on with time alone (searching, a driver dispatched and coming, on board,
 * finished) on a compressed clock, and by the rider's own requests (a raised fare, a cancel). Which driver takes a
 * call follows from its fare against the going fare for the distance: at the going fare or above, a driver takes it
 * and drives it to the end; a little below, a driver takes it after a longer search and cancels on the way (he took
 * a better-paid call); further below, nobody takes it and the search fails.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DesignatedRoutes {
    /** The call's status (core/remote/common/DesignatedStatus). */
    static final int CALL = 1, CANCEL_CALL = 2, DISPATCH = 3, FAIL_DISPATCH = 4, CANCEL_USER = 5, CANCEL_DRIVER = 6,
            BOARDING = 7, ARRIVAL = 8;
    /** Standard and premium calls (core/remote/common/FareCallType). */
    static final int STANDARD = 1, PREMIUM = 2;
    /** The clock: a search, the long search of a fare a little below the going one, the time a search is given up, the driver's way to the pickup, and a second for each minute of the trip. */
    private static final long SEARCH_MS = 6_000, LONG_SEARCH_MS = 12_000, GIVE_UP_MS = 40_000, COMING_MS = 20_000,
            MS_PER_TRIP_MINUTE = 1_000;
    /** Going fare: a base and a price per road kilometre (the straight line times a road factor), in fare units. */
    private static final int BASE_FARE = 12_000, FARE_PER_KM = 1_000, FARE_UNIT = 1_000;
    private static final double ROAD_FACTOR = 1.3;
    private static final String[][] DRIVERS = {
            {"Kim Minsu", "01040001111", "Lorri Insurance"},
            {"Lee Jiwoo", "01040002222", "City Mutual"},
            {"Park Seojun", "01040003333", "Lorri Insurance"},
    };
    private static final DateTimeFormatter TIME = RiderApi.DATE_TIME;

    private record Place(int recentSearchIdx, String place, String address, double lat, double lng) {}

    /** A call: what the app sent, and when its fare or status last changed. */
    private static final class Call {
        int idx;
        String userUuid;
        JsonObject sent;
        int callType, fare, callFee, recommendFare, minFare, maxFare, usePoint, couponIdx, couponDiscount;
        long createdMs, fareChangedMs, endedMs;
        int endedStatus;
        /** The card the call is paid with (named when it is made). */
        String cardName;

        /** How long the search takes at this fare before a driver takes the call; -1 when nobody takes it. */
        long searchMs() {
            return fare >= recommendFare ? SEARCH_MS : fare * 10L >= recommendFare * 9L ? LONG_SEARCH_MS : -1;
        }

        /** When a driver took the call, reached the pickup, and reached the destination (or would have). */
        long takenMs() {
            return fareChangedMs + searchMs();
        }

        long pickedUpMs() {
            return takenMs() + COMING_MS;
        }

        long arrivedMs() {
            return pickedUpMs() + Math.max(5, number(sent, "estimatedTime")) * MS_PER_TRIP_MINUTE;
        }

        /** When the call ends (or ended): the rider's cancel, the search given up, the driver's cancel on the way, the arrival. */
        long endMs() {
            return endedStatus != 0 ? endedMs : searchMs() < 0 ? fareChangedMs + GIVE_UP_MS : fare < recommendFare ? pickedUpMs() : arrivedMs();
        }

        /** Where the call is at this moment. */
        int status(long now) {
            if (endedStatus != 0) return endedStatus;
            if (searchMs() < 0) return now - fareChangedMs >= GIVE_UP_MS ? FAIL_DISPATCH : CALL;
            if (now < takenMs()) return CALL;
            if (now < pickedUpMs()) return DISPATCH;
            if (fare < recommendFare) return CANCEL_DRIVER;
            return now < arrivedMs() ? BOARDING : ARRIVAL;
        }

        boolean inProgress(long now) {
            int status = status(now);
            return status == CALL || status == DISPATCH || status == BOARDING;
        }

        /** Whether the call holds its points and coupon: under way or finished, not cancelled or failed. */
        boolean holdsDiscount(long now) {
            return inProgress(now) || status(now) == ARRIVAL;
        }
    }

    private final RiderApi api;
    private final Map<String, List<Place>> recentByUser = new HashMap<>();
    private final Map<Integer, Call> calls = new HashMap<>();
    private int lastPlaceIdx, lastCallIdx = 5000;

    DesignatedRoutes(RiderApi api) {
        this.api = api;
        String part = RiderApi.DESIGNATED;
        api.route("GET", part, "/v1/common/terms/agreement", this::agree);
        api.route("GET", part, "/v1/common/main", this::main);
        api.route("GET", part, "/v1/route/recent/search", this::recentPlaces);
        api.route("POST", part, "/v1/route/recent/search", this::addRecentPlace);
        api.route("DELETE", part, "/v1/route/recent/search", this::deleteRecentPlace);
        api.route("GET", part, "/v1/fares", this::fares);
        api.route("POST", part, "/v1/boarding/call", this::call);
        api.route("POST", part, "/v1/boarding/call/cancel", this::cancel);
        api.route("PATCH", part, "/v1/boarding/fare", this::changeFare);
        api.route("GET", part, "/v1/boarding/last", this::last);
        api.route("GET", part, "/v1/boarding/history", this::inProgress);
        api.route("GET", part, "/v1/boarding/{idx}", this::ride);
        api.route("GET", RiderApi.TAXI, "/v1/point", this::points);
        api.calls.designatedEnded = this::ended;
    }

    /** The user's points (ApiResponsePoint) of one kind: 11 the designated driver's (less those its calls hold), 2 business, else personal. */
    private RiderApi.Reply points(RiderApi.Request request) {
        RiderApi.User user = request.user();
        String type = String.valueOf(request.param("type"));
        JsonObject point = new JsonObject();
        point.addProperty("point", type.equals("11") ? designatedPoints(user) : type.equals("2") ? user.userBusinessPoint : user.userPersonalPoint);
        return RiderApi.ok(point);
    }

    /** The designated driver's points the user can still use: those saved, less those the user's calls hold. */
    private int designatedPoints(RiderApi.User user) {
        long now = System.currentTimeMillis();
        return user.userReplacementDriverPoint - ridesOf(user, now).stream().filter(c -> c.holdsDiscount(now)).mapToInt(c -> c.usePoint).sum();
    }

    private static JsonObject success() {
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return body;
    }

    /** The user agrees to the designated-driver service's terms (the user's isAgreeReplacementDriverService). */
    private RiderApi.Reply agree(RiderApi.Request request) {
        request.user().isAgreeReplacementDriverService = "Y";
        return RiderApi.ok(success());
    }

    /** The designated main screen's data (ApiResponseDesignatedCommonMain): the user's rides under way. */
    private RiderApi.Reply main(RiderApi.Request request) {
        RiderApi.User user = request.user();
        long now = System.currentTimeMillis();
        JsonObject main = new JsonObject();
        main.add("appMenu", new JsonArray());
        main.add("favoritePlaceList", new JsonArray());
        main.addProperty("isNotification", "N");
        main.addProperty("reservationCount", 0);
        main.addProperty("usingReplacementDriverCount", inProgress(user));
        main.addProperty("usingTaxiCount", api.calls.unfinished(user.userUuid, now).size());
        return RiderApi.ok(main);
    }

    // ---- recent places (ApiResponseRecentSearchList), newest first

    private List<Place> recent(RiderApi.User user) {
        return recentByUser.computeIfAbsent(user.userUuid, uuid -> new ArrayList<>());
    }

    private RiderApi.Reply recentPlaces(RiderApi.Request request) {
        return RiderApi.ok(api.gson.toJsonTree(recent(request.user())));
    }

    /** A place the user confirmed (ApiRequestDesignatedAddRecentSearch); the same place again moves to the top. */
    private RiderApi.Reply addRecentPlace(RiderApi.Request request) {
        List<Place> places = recent(request.user());
        String place = request.body("place", ""), address = request.body("address", "");
        if (address.isEmpty()) return RiderApi.error(400, "no-address", "The place has no address.");
        places.removeIf(p -> p.place().equals(place) && p.address().equals(address));
        places.add(0, new Place(++lastPlaceIdx, place, address, request.number("lat"), request.number("lng")));
        return RiderApi.ok(success());
    }

    private RiderApi.Reply deleteRecentPlace(RiderApi.Request request) {
        String idx = String.valueOf(request.param("recentSearchIdx"));
        return recent(request.user()).removeIf(p -> String.valueOf(p.recentSearchIdx()).equals(idx))
                ? RiderApi.ok(success()) : RiderApi.error(404, "no-place", "No such recent place.");
    }

    // ---- fares (ApiResponseDesignatedFareItem)

    private static double param(RiderApi.Request request, String name) {
        return Double.parseDouble(request.param(name));
    }

    /** The going fare (call fee apart) of a call type between two places. */
    private static int recommendFare(int callType, double fromLat, double fromLng, double toLat, double toLng) {
        double km = new Calls.Position(fromLat, fromLng).metresTo(new Calls.Position(toLat, toLng)) * ROAD_FACTOR / 1000;
        double fare = (BASE_FARE + FARE_PER_KM * km) * (callType == PREMIUM ? 1.3 : 1);
        return (int) Math.ceil(fare / FARE_UNIT) * FARE_UNIT;
    }

    private static int callFee(int callType) {
        return callType == PREMIUM ? 3_000 : 2_000;
    }

    private static JsonObject fareItem(int callType, int recommend) {
        JsonObject item = new JsonObject();
        item.addProperty("callType", callType);
        item.addProperty("callTypeName", callType == PREMIUM ? "Premium" : "Standard");
        item.addProperty("recommendFare", recommend);
        item.addProperty("minFare", recommend * 8 / 10 / FARE_UNIT * FARE_UNIT);
        item.addProperty("maxFare", recommend * 2);
        item.addProperty("fareUnit", FARE_UNIT);
        item.addProperty("isChangeFare", "Y");
        item.addProperty("detailTitle", callType == PREMIUM ? "Premium driver" : "Standard driver");
        item.addProperty("summary", "Going fare for the trip; a higher fare is taken sooner.");
        item.addProperty("callFee", callFee(callType));
        item.addProperty("toll", 0);
        item.addProperty("isCallTypeNameLogo", "N");
        JsonArray details = new JsonArray();
        JsonObject detail = new JsonObject();
        detail.addProperty("title", "How the fare is made");
        detail.addProperty("body", String.format("%,d base and %,d a road kilometre, plus a call fee of %,d.",
                BASE_FARE, FARE_PER_KM, callFee(callType)));
        detail.add("link", new JsonArray());
        details.add(detail);
        item.add("detailInfo", details);
        return item;
    }

    private RiderApi.Reply fares(RiderApi.Request request) {
        request.user();
        double fromLat = param(request, "departureLat"), fromLng = param(request, "departureLng");
        double toLat = param(request, "arrivalLat"), toLng = param(request, "arrivalLng");
        if (fromLat == toLat && fromLng == toLng) return RiderApi.error(400, "same-place", "Departure and destination are the same place.");
        JsonArray fares = new JsonArray();
        for (int callType : new int[]{STANDARD, PREMIUM}) fares.add(fareItem(callType, recommendFare(callType, fromLat, fromLng, toLat, toLng)));
        return RiderApi.ok(fares);
    }

    // ---- calls

    /** A call (ApiRequestCallInfo), or a retry of one that failed (orgReplacementDriverHistoryIdx). */
    private RiderApi.Reply call(RiderApi.Request request) {
        RiderApi.User user = request.user();
        long now = System.currentTimeMillis();
        for (Call running : ridesOf(user, now)) {
            if (running.inProgress(now)) return RiderApi.error(409, "call-in-progress", "A designated driver call is already in progress.");
        }
        String original = request.body("orgReplacementDriverHistoryIdx", "");
        if (!original.isEmpty()) {
            Call failed = calls.get((int) Double.parseDouble(original));
            if (failed == null || !failed.userUuid.equals(user.userUuid) || failed.status(now) != FAIL_DISPATCH) {
                return RiderApi.error(400, "not-retriable", "Only a call whose search failed can be called again.");
            }
        }
        Call call = new Call();
        call.callType = (int) request.number("callType");
        call.recommendFare = recommendFare(call.callType, request.number("departureLat"), request.number("departureLng"),
                request.number("arrivalLat"), request.number("arrivalLng"));
        JsonObject item = fareItem(call.callType, call.recommendFare);
        call.minFare = item.get("minFare").getAsInt();
        call.maxFare = item.get("maxFare").getAsInt();
        call.fare = (int) request.number("fare");
        if (call.fare < call.minFare || call.fare > call.maxFare) {
            return RiderApi.error(400, "fare-out-of-range", String.format("Choose a fare from %,d to %,d.", call.minFare, call.maxFare));
        }
        call.callFee = callFee(call.callType);
        call.usePoint = number(request.body, "usePoint");
        if (call.usePoint < 0 || call.usePoint > designatedPoints(user)) {
            return RiderApi.error(400, "not-enough-points", String.format("You have %,d points to use.", designatedPoints(user)));
        }
        call.couponIdx = number(request.body, "couponIdx");
        if (call.couponIdx != 0) {
            call.couponDiscount = api.coupons.discount(user, call.couponIdx, call.fare);
            for (Call other : ridesOf(user, now)) if (other.couponIdx == call.couponIdx && other.holdsDiscount(now)) call.couponDiscount = -1;
            if (call.couponDiscount < 0) return RiderApi.error(400, "coupon-unusable", "This coupon cannot be used for this call.");
        }
        if (call.usePoint + call.couponDiscount > call.fare + call.callFee) {
            return RiderApi.error(400, "discount-over-fare", "The discount is more than the fare.");
        }
        call.cardName = api.payments.name(request, number(request.body, "userPaymentsIdx"));
        call.idx = ++lastCallIdx;
        call.userUuid = user.userUuid;
        call.sent = request.body;
        call.createdMs = call.fareChangedMs = now;
        calls.put(call.idx, call);
        JsonObject reply = new JsonObject();
        reply.addProperty("replacementDriverHistoryIdx", call.idx);
        return RiderApi.ok(reply);
    }

    private Call callOf(RiderApi.Request request, String idx) {
        Call call = calls.get((int) Double.parseDouble(idx));
        return call != null && call.userUuid.equals(request.user().userUuid) ? call : null;
    }

    /** The rider cancels: while searching, the call; once a driver is on the way, the dispatch. */
    private RiderApi.Reply cancel(RiderApi.Request request) {
        Call call = callOf(request, request.body("replacementDriverHistoryIdx", "0"));
        if (call == null) return RiderApi.error(404, "no-call", "No such call.");
        long now = System.currentTimeMillis();
        int status = call.status(now);
        if (status != CALL && status != DISPATCH) return RiderApi.error(409, "not-cancellable", "This call can no longer be cancelled.");
        call.endedStatus = status == CALL ? CANCEL_CALL : CANCEL_USER;
        call.endedMs = now;
        return RiderApi.ok(new JsonObject());
    }

    /** A new fare while the call is searching (ApiRequestBoardingFare, call fee apart); the search starts again at it. */
    private RiderApi.Reply changeFare(RiderApi.Request request) {
        Call call = callOf(request, request.body("replacementDriverHistoryIdx", "0"));
        if (call == null) return RiderApi.error(404, "no-call", "No such call.");
        if (call.status(System.currentTimeMillis()) != CALL) return RiderApi.error(409, "not-searching", "A driver has already been found or the call has ended.");
        int fare = (int) request.number("fare");
        if (fare < call.minFare || fare > call.maxFare) {
            return RiderApi.error(400, "fare-out-of-range", String.format("Choose a fare from %,d to %,d.", call.minFare, call.maxFare));
        }
        call.fare = fare;
        call.fareChangedMs = System.currentTimeMillis();
        JsonObject reply = new JsonObject();
        reply.addProperty("replacementDriverHistoryIdx", call.idx);
        return RiderApi.ok(reply);
    }

    /** How many of the user's designated rides are under way (the main screens' usingReplacementDriverCount). */
    long inProgress(RiderApi.User user) {
        long now = System.currentTimeMillis();
        return ridesOf(user, now).stream().filter(call -> call.inProgress(now)).count();
    }

    private List<Call> ridesOf(RiderApi.User user, long now) {
        List<Call> rides = new ArrayList<>();
        for (Call call : calls.values()) if (call.userUuid.equals(user.userUuid)) rides.add(call);
        rides.sort((a, b) -> b.idx - a.idx);
        return rides;
    }

    /**
     * The user's calls that have ended (HistoryRoutes), as rides.json gives a designated ride: places, the fare paid, the driver and card, and
     * when (ms) the driver took it (or the call ended untaken), the rider was on board (or the call ended) and the call ended.
     */
    private List<JsonObject> ended(RiderApi.User user) {
        long now = System.currentTimeMillis();
        List<JsonObject> rides = new ArrayList<>();
        for (Call call : ridesOf(user, now)) {
            if (call.inProgress(now)) continue;
            int status = call.status(now);
            boolean taken = status != CANCEL_CALL && status != FAIL_DISPATCH, arrived = status == ARRIVAL;
            JsonObject ride = new JsonObject();
            ride.addProperty("idx", call.idx);
            ride.addProperty("status", status);
            for (String name : List.of("departureAddress", "arrivalAddress")) ride.addProperty(name, text(call, name));
            ride.addProperty("fare", arrived ? call.fare : 0);
            ride.addProperty("callFee", arrived ? call.callFee : 0);
            ride.addProperty("usePoint", arrived ? call.usePoint : 0);
            ride.addProperty("discount", arrived ? call.couponDiscount : 0);
            ride.addProperty("cardName", call.cardName);
            driver(ride, call, status);
            ride.addProperty("dispatchedMs", taken ? call.takenMs() : call.endMs());
            ride.addProperty("departureMs", arrived ? call.pickedUpMs() : call.endMs());
            ride.addProperty("arrivalMs", call.endMs());
            rides.add(ride);
        }
        return rides;
    }

    /** The user's latest call still under way (ApiResponseLastBoarding); index 0 when there is none. */
    private RiderApi.Reply last(RiderApi.Request request) {
        long now = System.currentTimeMillis();
        JsonObject last = new JsonObject();
        last.addProperty("replacementDriverHistoryIdx", 0);
        last.addProperty("status", 0);
        for (Call call : ridesOf(request.user(), now)) {
            if (call.inProgress(now)) {
                last.addProperty("replacementDriverHistoryIdx", call.idx);
                last.addProperty("status", call.status(now));
                break;
            }
        }
        return RiderApi.ok(last);
    }

    /** The user's designated rides under way (ApiResponseUsingDesignatedItem), newest first. */
    private RiderApi.Reply inProgress(RiderApi.Request request) {
        long now = System.currentTimeMillis();
        JsonArray rides = new JsonArray();
        for (Call call : ridesOf(request.user(), now)) {
            if (!call.inProgress(now)) continue;
            JsonObject ride = new JsonObject();
            int status = call.status(now);
            ride.addProperty("replacementDriverHistoryIdx", call.idx);
            ride.addProperty("status", status);
            driver(ride, call, status);
            for (String name : List.of("departureLat", "departureLng", "arrivalLat", "arrivalLng")) ride.addProperty(name, call.sent.get(name).getAsDouble());
            for (String name : List.of("departureAddress", "departureAddressDetail", "arrivalAddress", "arrivalAddressDetail")) ride.addProperty(name, text(call, name));
            ride.addProperty("regDateTime", time(call.createdMs));
            rides.add(ride);
        }
        return RiderApi.ok(rides);
    }

    private static String text(Call call, String name) {
        return call.sent.has(name) && !call.sent.get(name).isJsonNull() ? call.sent.get(name).getAsString() : "";
    }

    /** A number the app sent, 0 where it sent none. */
    private static int number(JsonObject sent, String name) {
        return sent.has(name) && !sent.get(name).isJsonNull() ? (int) sent.get(name).getAsDouble() : 0;
    }

    private static String time(long ms) {
        return ms == 0 ? "" : LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(TIME);
    }

    /** The driver's name, phone and insurance once one has taken the call. */
    private static void driver(JsonObject ride, Call call, int status) {
        boolean taken = status != CALL && status != CANCEL_CALL && status != FAIL_DISPATCH;
        String[] driver = DRIVERS[call.idx % DRIVERS.length];
        ride.addProperty("driverName", taken ? driver[0] : "");
        ride.addProperty("driverPhoneNumber", taken ? driver[1] : "");
        ride.addProperty("driverInsurance", taken ? driver[2] : "");
        ride.addProperty("driverInsuranceNo", taken ? "INS-" + call.idx : "");
    }

    private static final String[] STATUS_NAMES = {"", "Searching for a driver", "Call cancelled", "Driver on the way",
            "No driver found", "Cancelled by you", "Cancelled by the driver", "On board", "Arrived"};

    /** One call as the app polls it (ApiResponseDispatch). */
    private RiderApi.Reply ride(RiderApi.Request request) {
        Call call = callOf(request, request.param("idx"));
        if (call == null) return RiderApi.error(404, "no-call", "No such call.");
        long now = System.currentTimeMillis();
        int status = call.status(now);
        JsonObject ride = new JsonObject();
        ride.addProperty("status", status);
        ride.addProperty("statusName", STATUS_NAMES[status]);
        ride.addProperty("callStatusTitle", STATUS_NAMES[status]);
        ride.addProperty("callStatusMsg", STATUS_NAMES[status]);
        ride.addProperty("callType", call.callType);
        ride.addProperty("callTypeName", call.callType == PREMIUM ? "Premium" : "Standard");
        ride.addProperty("paymentType", number(call.sent, "paymentType"));
        ride.addProperty("paymentTypeName", "");
        ride.addProperty("paymentMethod", "");
        ride.addProperty("userPaymentsMethodIdx", number(call.sent, "userPaymentsIdx"));
        for (String name : List.of("angelPlusClientId", "angelPlusOrderSeq", "angelPlusOrderNo", "angelPlusDriverId",
                "cardIssuerCode", "paymentFailReason")) ride.addProperty(name, "");
        ride.addProperty("dispatchCancelDateTime", status == CANCEL_DRIVER ? time(call.endMs()) : "");
        driver(ride, call, status);
        for (String name : List.of("callLat", "callLng", "departureLat", "departureLng", "arrivalLat", "arrivalLng")) {
            ride.addProperty(name, String.valueOf(call.sent.get(name).getAsDouble()));
        }
        for (String name : List.of("departureAddress", "departureAddressDetail", "arrivalAddress", "arrivalAddressDetail")) ride.addProperty(name, text(call, name));
        ride.addProperty("fare", call.fare);
        ride.addProperty("callFee", call.callFee);
        ride.addProperty("setFare", call.fare);
        ride.addProperty("recommendFare", call.recommendFare);
        ride.addProperty("minFare", call.minFare);
        ride.addProperty("maxFare", call.maxFare);
        ride.addProperty("fareUnit", FARE_UNIT);
        ride.addProperty("isChangeFare", status == CALL ? "Y" : "N");
        ride.addProperty("usePoint", call.usePoint);
        ride.addProperty("discountAmount", call.usePoint + call.couponDiscount);
        ride.addProperty("estimatedMinute", number(call.sent, "estimatedTime"));
        ride.addProperty("estimatedDistance", number(call.sent, "estimatedDistance"));
        ride.addProperty("elapsedTime", (int) ((now - call.fareChangedMs) / 1000));
        boolean taken = status != CALL && status != CANCEL_CALL && status != FAIL_DISPATCH;
        ride.addProperty("dispatchDateTime", taken ? time(call.takenMs()) : "");
        ride.addProperty("driverArrivalDateTime", status == BOARDING || status == ARRIVAL ? time(call.pickedUpMs()) : "");
        ride.addProperty("departureDateTime", status == BOARDING || status == ARRIVAL ? time(call.pickedUpMs()) : "");
        ride.addProperty("arrivalDateTime", status == ARRIVAL ? time(call.arrivedMs()) : "");
        ride.addProperty("cardName", status == ARRIVAL ? call.cardName : "");
        ride.addProperty("approvalDateTime", status == ARRIVAL ? time(call.arrivedMs()) : "");
        ride.addProperty("approvalAmount", status == ARRIVAL ? call.fare + call.callFee - call.usePoint - call.couponDiscount : 0);
        ride.addProperty("earnPoint", status == ARRIVAL ? (call.fare + call.callFee) / 100 : 0);
        ride.addProperty("unearnedPoint", 0);
        ride.addProperty("totalPoint", request.user().userReplacementDriverPoint);
        ride.addProperty("changeDriver", "N");
        ride.addProperty("isCallTypeNameLogo", "N");
        return RiderApi.ok(ride);
    }
}
