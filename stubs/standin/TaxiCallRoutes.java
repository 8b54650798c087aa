/*
 * Stand-in for the rider API (see RiderApi): the routes of the taxi call (call a taxi now, follow the ride, cancel, rate, tip and receipt), answered from what the app sent and what the
 * stand-in stored.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class TaxiCallRoutes {
    /** The car services this stand-in offers (data/model/CarModelModel): index, name, fare rate, call fee. */
    private record CarService(int idx, String name, String summary, float fareRate, int callFee) {}
    private static final List<CarService> CAR_SERVICES = List.of(
            new CarService(1, "Lorri Taxi", "Mid-size taxi, meter fare", 1.0f, 0),
            new CarService(3, "Lorri Black", "Premium sedan, fare x1.5", 1.5f, 2_000),
            new CarService(5, "Lorri Van", "Seats six, fare x1.2", 1.2f, 1_000));
    /** The region the dispatch centre serves (addressDepth1 of both ends). */
    private static final String SERVICE_REGION = "Seoul";

    private record Recent(int idx, String place, String address, double lat, double lng) {}

    /** What a rider may ask of the ride (data/model/boarding/BoardingTasteItemModel). */
    private record Taste(int idx, String title, String summary) {}
    private static final List<Taste> TASTES = List.of(
            new Taste(1, "Quiet ride", "No conversation, please"),
            new Taste(2, "Cool air", "Air conditioning a little cooler"),
            new Taste(3, "No music", "Radio and music off"),
            new Taste(4, "Gentle driving", "Smooth starts and stops"));
    /** Why a rider cancels after a taxi was sent (data/model/ReasonModel); attributable D: the driver's doing, no fee. */
    private record Reason(int reasonIdx, String reason, String attributable) {}
    private static final List<Reason> CANCEL_REASONS = List.of(
            new Reason(1, "My plans changed", "U"),
            new Reason(2, "I called by mistake", "U"),
            new Reason(3, "The taxi takes too long", "D"),
            new Reason(4, "The driver asked me to cancel", "D"));
    /** A cancel after this long since the taxi was sent, or once it waits at the pickup, costs the no-show fee. */
    private static final long FREE_CANCEL_MS = 60_000;
    private static final int CANCELLATION_FEE = Calls.NO_SHOW_FEE;
    /** BoardingStatus of a cancel: by the rider before a taxi was sent, after, and by the driver. */
    private static final int CALL_CANCEL = 2, DISPATCH_CANCEL = 6, DISPATCH_DRIVER_CANCEL = 7;
    private record Tip(int idx, int amount) {}
    private static final List<Tip> TIPS = List.of(new Tip(1, 1_000), new Tip(2, 2_000), new Tip(3, 3_000));
    private record RatingItem(int idx, String item) {}
    private static final List<RatingItem> RATING_ITEMS = List.of(
            new RatingItem(1, "Kind driver"), new RatingItem(2, "Safe driving"), new RatingItem(3, "Clean car"),
            new RatingItem(4, "Knew the way"));

    private final RiderApi api;
    private final Map<RiderApi.User, List<Recent>> recents = new HashMap<>();
    private int lastRecentIdx;
    /** Tastes a rider asked to apply to every ride. */
    private final Map<RiderApi.User, String> alwaysTastes = new HashMap<>();
    /** Where each rider last said to be, and how many no-shows bar a rider from calling. */
    private final Map<RiderApi.User, JsonObject> locations = new HashMap<>();
    private static final int NO_SHOW_LIMIT = 2;

    TaxiCallRoutes(RiderApi api) {
        this.api = api;
        api.route("GET", RiderApi.RIDER, "/v1/route/recent/search", this::recentSearches);
        api.route("POST", RiderApi.RIDER, "/v1/route/recent/search", this::addRecentSearch);
        api.route("DELETE", RiderApi.RIDER, "/v1/route/recent/search", this::deleteRecentSearches);
        // the favourites' search (user.core.remote TaxiRouteApi) asks the taxi host for the same rider's list
        api.route("GET", RiderApi.TAXI, "/v1/route/recent/search", this::recentSearches);
        api.route("DELETE", RiderApi.TAXI, "/v1/route/recent/search", this::deleteRecentSearches);
        api.route("GET", RiderApi.RIDER, "/v1/route/available/area", this::availableArea);
        api.route("GET", RiderApi.RIDER, "/v1/car/service", this::carServices);
        // the ride; {dispatchIdx} only of digits, so that other /v1/boarding/... paths stay free
        api.route("GET", RiderApi.RIDER, "/v1/boarding/(?=\\d+$){dispatchIdx}", request -> RiderApi.ok(boarding(call(request, "dispatchIdx"))));
        api.route("GET", RiderApi.RIDER, "/v1/boarding/taste/{dispatchIdx}", this::tastes);
        api.route("POST", RiderApi.RIDER, "/v1/boarding/taste", this::chooseTastes);
        api.route("GET", RiderApi.TAXI, "/v1/boarding/cancel-popup", this::waitCancel);
        api.route("POST", RiderApi.TAXI, "/v1/boarding/cancel-popup", this::waitCancelled);
        api.route("GET", RiderApi.RIDER, "/v1/boarding/location-share/{dispatchIdx}", this::locationShare);
        api.route("POST", RiderApi.RIDER, "/v1/boarding/dispatch/report", request -> {
            call(request, "dispatchIdx");
            return success();
        });
        // cancels
        api.route("POST", RiderApi.RIDER, "/v1/boarding/call/cancel", this::cancelBeforeDispatch);
        api.route("GET", RiderApi.RIDER, "/v1/boarding/dispatch/reason", request -> RiderApi.ok(api.gson.toJsonTree(CANCEL_REASONS)));
        api.route("GET", RiderApi.RIDER, "/v1/boarding/call/cancel", this::cancelInfo);
        api.route("POST", RiderApi.RIDER, "/v1/boarding/dispatch/cancel", this::cancelAfterDispatch);
        // after the ride
        api.route("GET", RiderApi.RIDER, "/v1/boarding/rating/item", request -> {
            JsonArray items = new JsonArray();
            for (RatingItem item : RATING_ITEMS) {
                JsonObject row = new JsonObject();
                row.addProperty("ratingItemIdx", item.idx());
                row.addProperty("item", item.item());
                items.add(row);
            }
            return RiderApi.ok(items);
        });
        api.route("GET", RiderApi.RIDER, "/v1/boarding/service-tip-amount", request -> {
            JsonArray tips = new JsonArray();
            for (Tip tip : TIPS) {
                JsonObject row = new JsonObject();
                row.addProperty("serviceTipAmountIdx", tip.idx());
                row.addProperty("serviceTipAmount", String.valueOf(tip.amount()));
                tips.add(row);
            }
            return RiderApi.ok(tips);
        });
        api.route("POST", RiderApi.RIDER, "/v1/boarding/rating", request -> rate(request, false));
        api.route("POST", RiderApi.RIDER, "/v1/boarding/rating/dont-show", request -> rate(request, true));
        // before a call: may the rider call (not after NO_SHOW_LIMIT no-shows), and where the rider is
        api.route("GET", RiderApi.RIDER, "/v1/account/users/blacklist", this::blacklist);
        api.route("POST", RiderApi.RIDER, "/v1/account/users/location", request -> {
            JsonObject location = new JsonObject(); // user/core/remote/model/ApiRequestLocation
            location.addProperty("lat", request.body("lat", ""));
            location.addProperty("lng", request.body("lng", ""));
            locations.put(request.user(), location);
            return RiderApi.ok(location);
        });
    }

    static RiderApi.Reply success() {
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return RiderApi.ok(body);
    }

    /** The user's own call named by the request (path or query parameter, or body field). */
    private Calls.Call call(RiderApi.Request request, String name) {
        String idx = request.param(name) != null ? request.param(name) : request.body(name, "0");
        Calls.Call call = api.calls.get((int) Double.parseDouble(idx));
        if (call == null || !call.userUuid.equals(request.user().userUuid)) throw new IllegalArgumentException("No such call.");
        return call;
    }

    // ---- recent searches (data/model/RecentSearchModel), newest first

    private RiderApi.Reply recentSearches(RiderApi.Request request) {
        JsonArray list = new JsonArray();
        for (Recent recent : recents.getOrDefault(request.user(), List.of())) {
            JsonObject item = new JsonObject();
            item.addProperty("recentSearchIdx", String.valueOf(recent.idx()));
            item.addProperty("place", recent.place());
            item.addProperty("address", recent.address());
            item.addProperty("lat", recent.lat());
            item.addProperty("lng", recent.lng());
            list.add(item);
        }
        return RiderApi.ok(list);
    }

    /** A place the user chose; the same place again moves to the top. */
    private RiderApi.Reply addRecentSearch(RiderApi.Request request) {
        String place = request.body("place", ""), address = request.body("address", "");
        if (place.isEmpty()) return RiderApi.error(400, "no-place", "Choose a place.");
        List<Recent> list = recents.computeIfAbsent(request.user(), user -> new ArrayList<>());
        list.removeIf(recent -> recent.place().equals(place) && recent.address().equals(address));
        list.add(0, new Recent(++lastRecentIdx, place, address, request.number("lat"), request.number("lng")));
        return success();
    }

    /** recentSearchIdx: one index or several, comma-separated. */
    private RiderApi.Reply deleteRecentSearches(RiderApi.Request request) {
        List<String> idx = List.of(String.valueOf(request.param("recentSearchIdx")).split(","));
        List<Recent> list = recents.getOrDefault(request.user(), new ArrayList<>());
        if (!list.removeIf(recent -> idx.contains(String.valueOf(recent.idx())))) {
            return RiderApi.error(404, "no-recent-search", "No such recent search.");
        }
        return success();
    }

    // ---- before the call: area, cars, offers

    private RiderApi.Reply availableArea(RiderApi.Request request) {
        if (!SERVICE_REGION.equals(request.param("depth1")) || !SERVICE_REGION.equals(request.param("adepth1"))) {
            return RiderApi.error(400, "not-service-area", "Taxis are called only within " + SERVICE_REGION + ".");
        }
        return success();
    }

    /**
     * Each car service with its fare for the route the app sent (the map stand-in's meter fare times the rate); asked for
     * a reservation, also the fare it is booked at (ReservationRoutes.price).
     */
    private RiderApi.Reply carServices(RiderApi.Request request) {
        double metres = MapApi.metres(MapApi.points(request));
        int meter = MapApi.meterFare(metres);
        JsonArray cars = new JsonArray();
        for (CarService car : CAR_SERVICES) {
            int fare = Math.round(meter * car.fareRate() / 100f) * 100;
            JsonObject item = new JsonObject();
            item.addProperty("carServiceIdx", car.idx());
            item.addProperty("carName", car.name());
            item.addProperty("carServiceName", car.name());
            item.addProperty("carServiceListName", car.name());
            item.addProperty("summary", car.summary());
            item.addProperty("flexibleFare", fare);
            item.addProperty("flexibleOriginalFare", fare);
            item.addProperty("flexibleFareRate", car.fareRate());
            item.addProperty("callFee", car.callFee());
            item.addProperty("originalCallFee", car.callFee());
            item.addProperty("estimatedTime", MapApi.minutes(metres));
            item.addProperty("estimatedDistance", (int) Math.round(metres));
            item.addProperty("dispatchType", request.param("dispatchType") == null ? 1 : Integer.parseInt(request.param("dispatchType")));
            item.addProperty("inaviUseTaxiFare", 1);
            item.addProperty("isMagicChanceCall", "N");
            item.addProperty("isIMomCall", "N");
            if ("Y".equals(request.param("isReservationCall"))) ReservationRoutes.price(request, item);
            cars.add(item);
        }
        return RiderApi.ok(MagicRoutes.carOffers(api.calls, request, cars));
    }

    // ---- the ride

    /** Metres of the call's route: departure, the waypoints ("|"-joined), arrival. */
    private static double routeMetres(Calls.Call call) {
        List<Calls.Position> points = new ArrayList<>(List.of(call.departure));
        points.addAll(MapApi.waypoints(sent(call, "waypointLat"), sent(call, "waypointLng")));
        points.add(call.arrival);
        return MapApi.metres(points);
    }

    static String sent(Calls.Call call, String name) {
        return call.sent.has(name) && !call.sent.get(name).isJsonNull() ? call.sent.get(name).getAsString() : "";
    }

    private static int sentNumber(Calls.Call call, String name) {
        String value = sent(call, name);
        return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }

    /** The meter fare of the call's route at the car's rate (as the car list gave it); the ride history shows it too. */
    static int routeFare(Calls.Call call) {
        String rate = sent(call, "flexibleFareRate");
        return Math.round(MapApi.meterFare(routeMetres(call)) * (rate.isEmpty() ? 1f : Float.parseFloat(rate)) / 100f) * 100;
    }

    /** The route's fare, less a magic chance's discount, plus call fee and toll. */
    private int fare(Calls.Call call) {
        int fare = MagicRoutes.discounted(routeFare(call), MagicRoutes.chanceDiscount(api.calls, call));
        return fare + sentNumber(call, "callFee") + sentNumber(call, "toll");
    }

    private static String time(long ms) {
        return java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(ms), java.time.ZoneId.systemDefault())
                .format(RiderApi.DATE_TIME);
    }

    /** The name of the car service the call chose (null: none of this stand-in's). */
    static String carServiceName(Calls.Call call) {
        return CAR_SERVICES.stream().filter(car -> car.idx() == sentNumber(call, "carServiceIdx")).findFirst().map(CarService::name).orElse(null);
    }

    /** The call as the app reads it (data/model/boarding/BoardingModel): places, taxi and driver, and once arrived, the fare paid. */
    private JsonObject boarding(Calls.Call call) {
        long now = System.currentTimeMillis();
        int status = call.boardingStatus(now);
        boolean taxiSent = call.at(now).status() != Calls.ONGOING && !(call.cancelledMs >= 0 && call.cancelStatus == CALL_CANCEL);
        JsonObject ride = call.sent.deepCopy();
        ride.addProperty("dispatchIdx", call.idx);
        ride.addProperty("boardingStatus", status);
        ride.addProperty("serviceType", sent(call, "boardingType"));
        for (String[] pair : new String[][]{{"departureLat", "departureLng"}, {"arrivalLat", "arrivalLng"}}) {
            ride.addProperty(pair[0], sent(call, pair[0]));
            ride.addProperty(pair[1], sent(call, pair[1]));
        }
        JsonArray waypoints = new JsonArray();
        if (!sent(call, "waypointLat").isEmpty()) {
            String[] lat = sent(call, "waypointLat").split("\\|"), lng = sent(call, "waypointLng").split("\\|");
            String[] address = sent(call, "waypointAddress").split("\\|", -1), detail = sent(call, "waypointDetailAddress").split("\\|", -1);
            for (int i = 0; i < lat.length; i++) {
                JsonObject waypoint = new JsonObject();
                waypoint.addProperty("lat", lat[i]);
                waypoint.addProperty("lng", lng[i]);
                waypoint.addProperty("address", i < address.length ? address[i] : "");
                waypoint.addProperty("addressDetail", i < detail.length ? detail[i] : "");
                waypoints.add(waypoint);
            }
        }
        ride.add("waypoints", waypoints);
        ride.addProperty("carServiceName", carServiceName(call));
        ride.addProperty("passenger", call.passenger);
        ride.addProperty("departureDateTime", time(call.firstAt(Calls.BOARDING, now)));
        ride.addProperty("carNumber", taxiSent ? call.taxi[0] : "");
        ride.addProperty("companyName", taxiSent ? call.taxi[1] : "");
        ride.addProperty("driverPhoneNumber", taxiSent ? call.taxi[2] : "");
        ride.addProperty("driverName", taxiSent ? call.taxi[3] : "");
        ride.addProperty("carModelName", taxiSent ? call.taxi[4] : "");
        ride.addProperty("driverGreetingMsg", taxiSent ? "Hello, this is " + call.taxi[3] + ". I am on my way." : "");
        ride.addProperty("isReservation", "N");
        ride.addProperty("isRating", call.score != 0 ? "Y" : "N");
        ride.addProperty("isCallBoarding", "Y");
        ride.addProperty("routeEstimatedTime", MapApi.minutes(routeMetres(call)));
        ride.addProperty("estimatedDistance", (int) Math.round(routeMetres(call)));
        ride.addProperty("paymentFailReason", ""); // the card payment never fails here
        if (status == 13) {
            int total = fare(call), usePoint = sentNumber(call, "usePoint");
            long arrived = call.firstAt(Calls.ARRIVAL_TARGET, now);
            ride.addProperty("arrivalDateTime", time(arrived));
            ride.addProperty("totalFare", total);
            ride.addProperty("discountAmount", usePoint);
            ride.addProperty("approvalAmount", total - usePoint);
            ride.addProperty("cardName", call.cardName);
            ride.addProperty("approvalDateTime", time(arrived));
            ride.addProperty("serviceTipAmount", call.tip);
            ride.addProperty("serviceTipCardName", call.tipCardName);
            ride.addProperty("serviceTipApprovalDateTime", call.tip > 0 ? time(call.tipMs) : "");
        }
        return ride;
    }

    /** The tastes on offer, those chosen for this call marked on; isAlways when the rider applies a choice to every ride. */
    private RiderApi.Reply tastes(RiderApi.Request request) {
        Calls.Call call = call(request, "dispatchIdx");
        String always = alwaysTastes.get(request.user());
        List<String> chosen = List.of((call.tastes.isEmpty() && always != null ? always : call.tastes).split(","));
        JsonArray list = new JsonArray();
        for (Taste taste : TASTES) {
            JsonObject item = new JsonObject();
            item.addProperty("idx", taste.idx());
            item.addProperty("title", taste.title());
            item.addProperty("summary", taste.summary());
            item.addProperty("isOn", chosen.contains(String.valueOf(taste.idx())) ? "Y" : "N");
            list.add(item);
        }
        JsonObject tastes = new JsonObject();
        tastes.addProperty("isAlways", always != null ? "Y" : "N");
        tastes.add("tasteList", list);
        return RiderApi.ok(tastes);
    }

    /** {dispatchIdx, idx: "1,3", isAlwaysApply}: the driver sees them; with isAlwaysApply Y, on every ride. */
    private RiderApi.Reply chooseTastes(RiderApi.Request request) {
        Calls.Call call = call(request, "dispatchIdx");
        call.tastes = request.body("idx", "");
        if ("Y".equals(request.body("isAlwaysApply", "N"))) alwaysTastes.put(request.user(), call.tastes);
        else alwaysTastes.remove(request.user());
        return success();
    }

    /** The offer to cancel without fee while the taxi is still far: shown when it needs over ten minutes to the pickup. */
    private RiderApi.Reply waitCancel(RiderApi.Request request) {
        Calls.Call call = call(request, "dispatchIdx");
        Calls.State state = call.at(System.currentTimeMillis());
        boolean late = state.status() == Calls.ALLOCATION && state.remainSeconds() > 600;
        JsonObject popup = new JsonObject();
        popup.addProperty("show", late);
        if (late) {
            JsonObject message = new JsonObject();
            message.addProperty("title", "Your taxi is far away");
            message.addProperty("body", "It needs " + state.remainSeconds() / 60 + " minutes. You may cancel without a fee.");
            popup.add("message", message);
        }
        return RiderApi.ok(popup);
    }

    /** The rider saw the offer: a cancel now is free. */
    private RiderApi.Reply waitCancelled(RiderApi.Request request) {
        call(request, "dispatchIdx");
        return RiderApi.ok(new JsonObject());
    }

    /** The text a rider shares: where the taxi goes and when it arrives (estimatedTime minutes from now). */
    private RiderApi.Reply locationShare(RiderApi.Request request) {
        Calls.Call call = call(request, "dispatchIdx");
        int minutes = request.param("estimatedTime") == null ? 0 : Integer.parseInt(request.param("estimatedTime"));
        JsonObject share = new JsonObject();
        share.addProperty("message", "I am on my way to " + call.arrivalAddress + " by taxi " + call.taxi[0]
                + ", arriving about " + java.time.LocalTime.now().plusMinutes(minutes).withSecond(0).withNano(0) + ".");
        return RiderApi.ok(share);
    }

    // ---- cancels

    /** Before a taxi was sent; once one was, 400 (the app then checks the call again). */
    private RiderApi.Reply cancelBeforeDispatch(RiderApi.Request request) {
        Calls.Call call = call(request, "dispatchIdx");
        if (call.at(System.currentTimeMillis()).status() != Calls.ONGOING) {
            return RiderApi.error(400, "already-dispatched", "A taxi is already on its way.");
        }
        cancel(call, CALL_CANCEL, 0, "Cancelled before dispatch", 0);
        return success();
    }

    /** The fee a cancel would cost now (data/model/CallCancelInfoModel), or what a finished cancel cost. */
    private RiderApi.Reply cancelInfo(RiderApi.Request request) {
        Calls.Call call = call(request, "dispatchIdx");
        long now = System.currentTimeMillis();
        JsonObject info = new JsonObject();
        info.addProperty("boardingStatus", call.boardingStatus(now));
        info.addProperty("isNoShow", call.cancelledMs >= 0 && call.cancelReasonIdx == Calls.NO_SHOW ? "Y" : "N");
        info.addProperty("cancellationFee", call.cancelledMs >= 0 ? call.cancellationFee : feeNow(call, now));
        info.addProperty("cancellationFeeDescription", "Free within " + FREE_CANCEL_MS / 1000 + " seconds of dispatch, "
                + CANCELLATION_FEE + " won afterwards or once the taxi waits at the pickup.");
        info.addProperty("passenger", call.passenger);
        info.addProperty("departureAddress", call.departureAddress);
        info.addProperty("departureAddressDetail", sent(call, "departureAddressDetail"));
        info.addProperty("arrivalAddress", call.arrivalAddress);
        info.addProperty("arrivalAddressDetail", sent(call, "arrivalAddressDetail"));
        info.addProperty("cancelReason", call.cancelReason);
        info.addProperty("cancelDateTime", call.cancelledMs >= 0 ? time(call.cancelledMs) : "");
        info.addProperty("callFee", sentNumber(call, "callFee"));
        info.addProperty("toll", sentNumber(call, "toll"));
        info.add("waypoints", new JsonArray());
        // this stand-in charges no card: no card name and no failed payment to tell of
        for (String none : List.of("cardName", "paymentsAccountType", "paymentFailReason", "paymentFailMessage")) info.addProperty(none, "");
        info.addProperty("isFixedFare", "N");
        info.addProperty("carServiceName", carServiceName(call));
        return RiderApi.ok(info);
    }

    private static int feeNow(Calls.Call call, long now) {
        int status = call.at(now).status();
        if (status == Calls.ARRIVAL_START) return CANCELLATION_FEE;
        return status == Calls.ALLOCATION && now - call.createdMs - Calls.SEARCH_MS > FREE_CANCEL_MS ? CANCELLATION_FEE : 0;
    }

    /** {dispatchIdx, reasonIdx, usePoint}: a reason that is the driver's doing costs nothing. */
    private RiderApi.Reply cancelAfterDispatch(RiderApi.Request request) {
        Calls.Call call = call(request, "dispatchIdx");
        long now = System.currentTimeMillis();
        int status = call.at(now).status();
        if (status != Calls.ALLOCATION && status != Calls.ARRIVAL_START) {
            return RiderApi.error(400, "not-cancellable", "This ride can no longer be cancelled.");
        }
        int reasonIdx = (int) request.number("reasonIdx");
        Reason reason = CANCEL_REASONS.stream().filter(r -> r.reasonIdx() == reasonIdx).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Choose a reason."));
        cancel(call, DISPATCH_CANCEL, reasonIdx, reason.reason(), "D".equals(reason.attributable()) ? 0 : feeNow(call, now));
        return success();
    }

    static void cancel(Calls.Call call, int status, int reasonIdx, String reason, int fee) {
        call.cancelStatus = status;
        call.cancelReasonIdx = reasonIdx;
        call.cancelReason = reason;
        call.cancellationFee = fee;
        call.cancelledMs = System.currentTimeMillis();
    }

    // ---- after the ride

    /** {dispatchIdx, score, ratingItems, serviceTipAmountIdx, userPaymentsIdx, neverMeetDriverAgain}; a tip needs a card. */
    private RiderApi.Reply rate(RiderApi.Request request, boolean dontShow) {
        Calls.Call call = call(request, "dispatchIdx");
        if (call.at(System.currentTimeMillis()).status() != Calls.ARRIVAL_TARGET) {
            return RiderApi.error(400, "not-arrived", "A ride is rated after it arrives.");
        }
        if (call.score != 0) return RiderApi.error(400, "already-rated", "This ride is already rated.");
        float score = (float) request.number("score");
        if (!dontShow && (score < 1 || score > 5)) return RiderApi.error(400, "invalid-score", "Rate from one to five stars.");
        int tipIdx = (int) request.number("serviceTipAmountIdx");
        Tip tip = TIPS.stream().filter(t -> t.idx() == tipIdx).findFirst().orElse(null);
        if (tip != null && request.number("userPaymentsIdx") <= 0) {
            return RiderApi.error(402, "no-card", "Register a card to pay the tip.");
        }
        String card = tip != null ? api.payments.name(request, (int) request.number("userPaymentsIdx")) : "";
        call.score = dontShow ? -1 : score;
        call.tip = tip != null ? tip.amount() : 0;
        call.tipMs = System.currentTimeMillis();
        call.tipCardName = card;
        return success();
    }

    /** 406 (the app shows its error) once the rider's calls ended in NO_SHOW_LIMIT no-shows; else a success. */
    private RiderApi.Reply blacklist(RiderApi.Request request) {
        long now = System.currentTimeMillis();
        int noShows = 0;
        for (Calls.Call call : api.calls.of(request.user().userUuid)) {
            if (call.at(now).status() == Calls.CANCEL && call.cancelReasonIdx == Calls.NO_SHOW) noShows++;
        }
        if (noShows >= NO_SHOW_LIMIT) return RiderApi.error(406, "blacklisted", "After " + noShows + " no-shows, calls are blocked. Please contact the call centre.");
        return success();
    }
}
