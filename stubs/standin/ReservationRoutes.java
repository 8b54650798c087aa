/*
 * Stand-in for the rider API (see RiderApi): the routes of reservations, waypoints, favourite places, calls for someone else, magic offers, rides in progress, answered from what the app sent and what the
 * stand-in stored.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ReservationRoutes {
    /** The app's ReservationStatus and ReservationType codes, and the server's names for them. */
    private static final int APPLY = 1, CANCEL_USER_BEFORE = 20, TIME = 2, ONE_WAY = 4;
    private static final Map<Integer, String> TYPE_NAMES = Map.of(1, "Airport", 2, "Rental", 3, "Golf", 4, "One way");
    /** The server's own rules: how far ahead a reservation is taken, rental hours, fares, cancellation reasons. */
    private static final int MIN_MINUTES_AHEAD = 60, MAX_RENTAL_HOURS = 10, RENTAL_HOUR_FARE = 30_000, RESERVATION_CALL_FEE = 2_000, RENTAL_KM_PER_HOUR = 25;
    private static final String[][] CANCEL_REASONS = {{"1", "My plans changed", "1"}, {"2", "I booked by mistake", "1"}, {"3", "I found another ride", "1"}};
    private static final ZoneId SEOUL = ZoneId.of("Asia/Seoul");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd H:mm");
    private static final String[] TEXTS = {"reservationStatusName", "boardingType", "boardingTypeName", "reservationTypeName",
            "airportServiceTypeName", "airportTypeName", "driverProfileImgUrl", "reservationDate", "reservationTime",
            "departureLat", "departureLng", "departureAddress", "departureAddressDetail", "arrivalLat", "arrivalLng",
            "arrivalAddress", "arrivalAddressDetail", "golfCourseLat", "golfCourseLng", "golfCourseAddress", "golfCourseAddressDetail",
            "paymentsAccountTypeName", "displayCardNo", "cardName", "isCancel", "couponName", "cancelDateTime", "carNumber",
            "cancelReason", "reservationNo", "businessCallReasonText", "reservationDateSms", "reservationTimeSms", "companyName",
            "reservationCancellationFeeApprovalDateTime", "isServiceTip", "serviceTipCardName", "serviceTipApprovalDateTime",
            "serviceTipAmount", "rentalFinishDateTime", "paymentType", "passenger", "reservationDateTime", "dispatchDateTime",
            "boardingStatusName", "serviceType", "serviceName", "callType", "isReservation", "isReceipt", "regDateTime"};

    private final RiderApi api;
    private final Map<Integer, JsonObject> reservations = new LinkedHashMap<>();
    private final Map<Integer, String> owners = new HashMap<>();
    private final Map<String, List<JsonObject>> passengersByUser = new HashMap<>();
    private int lastIdx;

    ReservationRoutes(RiderApi api) {
        this.api = api;
        api.route("GET", RiderApi.RIDER, "/v1/reservation/fareInfo", this::fareInfo);
        api.route("GET", RiderApi.RIDER, "/v1/reservation/cancel/reason/{idx}", this::cancelReasons);
        api.route("POST", RiderApi.RIDER, "/v1/reservation/cancel", this::cancel);
        api.route("GET", RiderApi.RIDER, "/v1/reservation/{idx}", this::detail);
        api.route("GET", RiderApi.TAXI, "/v1/boarding/history", this::using);
        api.route("GET", RiderApi.TAXI, "/v1/boarding/{dispatchIdx}", this::ride);
        api.route("GET", RiderApi.RIDER, "/v1/boarding/someone-else-rider/history", this::passengers);
        api.route("POST", RiderApi.RIDER, "/v1/boarding/someone-else-rider", this::addPassenger);
    }

    /** The fare of a reservation (data/model/reservation/ReservationFareModel), or 400 for a time or rental the server does not take. */
    private RiderApi.Reply fareInfo(RiderApi.Request request) {
        String refused = refusal(request.param("reservationDateTime"), number(request.param("reservationType")), number(request.param("rentalHour")));
        if (refused != null) return RiderApi.error(400, "reservation-refused", refused);
        JsonObject byType = new JsonObject();
        byType.addProperty("boardingType", request.param("boardingType"));
        price(request, byType);
        byType.addProperty("surchargeType", "");
        JsonObject model = byType.deepCopy();
        model.remove("boardingType");
        JsonArray byTypes = new JsonArray();
        byTypes.add(byType);
        model.add("boardingTypeFares", byTypes);
        return RiderApi.ok(model);
    }

    /**
     * The fare, call fee and toll that a reservation asked with these query parameters is booked at (reserve's rule), as
     * the fare info and the car list asked with isReservationCall=Y (TaxiCallRoutes, data/model/CarModelModel) give them.
     */
    static void price(RiderApi.Request request, JsonObject model) {
        int fare = fare(number(request.param("reservationType")), number(request.param("rentalHour")), metres(request.param("departureLat"),
                request.param("departureLng"), request.param("waypointLat"), request.param("waypointLng"), request.param("arrivalLat"), request.param("arrivalLng")));
        model.addProperty("reservationFare", fare);
        model.addProperty("reservationOriginalFare", fare);
        model.addProperty("reservationFareRate", 1.0f);
        model.addProperty("callFee", RESERVATION_CALL_FEE);
        model.addProperty("toll", 0);
    }

    /** A reservation sent as a taxi call with isReservationCall=Y (data/model/boarding/CallModel); the reply carries its index. */
    RiderApi.Reply reserve(RiderApi.Request request) {
        RiderApi.User user = request.user();
        int type = (int) request.number("reservationType"), hours = type == TIME ? (int) request.number("rentalHour") : 0;
        String date = request.body("reservationDate", ""), time = request.body("reservationTime", "");
        String refused = refusal(date + " " + time, type, hours);
        if (refused != null) return RiderApi.error(400, "reservation-refused", refused);
        JsonObject reservation = new JsonObject();
        for (String text : TEXTS) reservation.addProperty(text, "");
        int idx = ++lastIdx;
        reservation.addProperty("reservationIdx", idx);
        reservation.addProperty("reservationNo", String.format("R%06d", idx));
        reservation.addProperty("reservationStatus", APPLY);
        reservation.addProperty("reservationStatusName", "Reserved");
        reservation.addProperty("reservationType", type);
        reservation.addProperty("reservationTypeName", TYPE_NAMES.getOrDefault(type, ""));
        reservation.addProperty("rentalHour", hours);
        reservation.addProperty("reservationDate", date);
        reservation.addProperty("reservationTime", time);
        reservation.addProperty("reservationDateTime", date + " " + time);
        for (String end : new String[]{"departure", "arrival"}) {
            reservation.addProperty(end + "Lat", String.valueOf(request.number(end + "Lat")));
            reservation.addProperty(end + "Lng", String.valueOf(request.number(end + "Lng")));
            reservation.addProperty(end + "Address", request.body(end + "Address", ""));
            reservation.addProperty(end + "AddressDetail", request.body(end + "AddressDetail", ""));
        }
        String boardingType = request.body("boardingType", "");
        reservation.addProperty("boardingType", boardingType);
        reservation.addProperty("serviceType", boardingType);
        reservation.addProperty("passenger", request.body("passenger", user.name));
        reservation.addProperty("paymentType", String.valueOf((int) request.number("paymentType")));
        int fare = fare(type, hours, metres(String.valueOf(request.number("departureLat")), String.valueOf(request.number("departureLng")),
                request.body("waypointLat", ""), request.body("waypointLng", ""), String.valueOf(request.number("arrivalLat")), String.valueOf(request.number("arrivalLng"))));
        reservation.addProperty("fare", fare);
        reservation.addProperty("callFee", RESERVATION_CALL_FEE);
        reservation.addProperty("toll", 0);
        reservation.addProperty("totalFare", fare);
        // what is to be paid while the reservation stands
        reservation.addProperty("approvalAmount", fare + RESERVATION_CALL_FEE);
        reservation.addProperty("isReservation", "Y");
        reservation.addProperty("isReceipt", "N");
        reservation.addProperty("isCancel", "Y");
        reservation.addProperty("regDateTime", LocalDateTime.now(SEOUL).format(RiderApi.DATE_TIME));
        reservation.add("tasteList", new JsonArray());
        reservation.add("waypoints", new JsonArray());
        reservations.put(idx, reservation);
        owners.put(idx, user.userUuid);
        JsonObject reply = new JsonObject();
        reply.addProperty("dispatchIdx", idx);
        return RiderApi.ok(reply);
    }

    /** The user's reservations that stand (not cancelled), newest first, as the history lists read them (data/model/BoardingHistoryModel). */
    JsonArray history(RiderApi.User user) {
        JsonArray list = new JsonArray();
        List<Integer> idxs = new ArrayList<>(reservations.keySet());
        for (int i = idxs.size() - 1; i >= 0; i--) {
            JsonObject reservation = reservations.get(idxs.get(i));
            if (user.userUuid.equals(owners.get(idxs.get(i))) && reservation.get("reservationStatus").getAsInt() == APPLY) list.add(reservation);
        }
        return list;
    }

    /** How many of the user's reservations are still to come (the idle screen's count). */
    int waiting(RiderApi.User user) {
        return history(user).size();
    }

    private RiderApi.Reply detail(RiderApi.Request request) {
        JsonObject reservation = own(request);
        return reservation == null ? RiderApi.error(404, "no-reservation", "No such reservation.") : RiderApi.ok(reservation);
    }

    private RiderApi.Reply cancelReasons(RiderApi.Request request) {
        if (own(request) == null) return RiderApi.error(404, "no-reservation", "No such reservation.");
        JsonArray reasons = new JsonArray();
        for (String[] reason : CANCEL_REASONS) {
            JsonObject model = new JsonObject();
            model.addProperty("reasonIdx", Integer.parseInt(reason[0]));
            model.addProperty("reason", reason[1]);
            model.addProperty("attributable", reason[2]);
            reasons.add(model);
        }
        JsonObject model = new JsonObject();
        model.addProperty("cancellationFeeYn", "N");
        model.add("reservationReasonList", reasons);
        return RiderApi.ok(model);
    }

    /** data/model/reservation/CancelReservationModel: a reservation not yet dispatched is cancelled for the reason given. */
    private RiderApi.Reply cancel(RiderApi.Request request) {
        int idx = (int) request.number("reservationBoardingHistoryIdx");
        JsonObject reservation = reservations.get(idx);
        if (reservation == null || !request.user().userUuid.equals(owners.get(idx))) return RiderApi.error(404, "no-reservation", "No such reservation.");
        if (reservation.get("reservationStatus").getAsInt() != APPLY) return RiderApi.error(400, "not-cancellable", "This reservation can no longer be cancelled.");
        String reason = null;
        for (String[] known : CANCEL_REASONS) if (known[0].equals(String.valueOf((int) request.number("reasonIdx")))) reason = known[1];
        if (reason == null) return RiderApi.error(400, "no-reason", "Choose why you cancel.");
        reservation.addProperty("reservationStatus", CANCEL_USER_BEFORE);
        reservation.addProperty("reservationStatusName", "Cancelled");
        reservation.addProperty("cancelReason", reason);
        reservation.addProperty("cancelDateTime", LocalDateTime.now(SEOUL).format(RiderApi.DATE_TIME));
        reservation.addProperty("isCancel", "N");
        reservation.addProperty("approvalAmount", 0);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.addProperty("reason", reason);
        return RiderApi.ok(reply);
    }

    /**
     * The taxi host's list of rides under way (user.core.remote.model.using.ApiResponseUsingTaxiItem): the user's calls
     * whose taxi has not arrived, or with isReservation=Y the reservations.
     */
    private RiderApi.Reply using(RiderApi.Request request) {
        RiderApi.User user = request.user();
        if ("Y".equals(request.param("isReservation"))) return RiderApi.ok(history(user));
        JsonArray rides = new JsonArray();
        long now = System.currentTimeMillis();
        for (Calls.Call call : api.calls.unfinished(user.userUuid, now)) {
            JsonObject ride = status(call, now);
            boolean taxiSent = call.at(now).status() != Calls.ONGOING;
            String called = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(call.createdMs), SEOUL).format(RiderApi.DATE_TIME);
            ride.addProperty("dispatchDateTime", called);
            ride.addProperty("regDateTime", called); // the date a row shows while its taxi is still searched for
            ride.addProperty("departureAddress", call.departureAddress);
            ride.addProperty("arrivalAddress", call.arrivalAddress);
            ride.addProperty("carNumber", taxiSent ? call.taxi[0] : "");
            ride.addProperty("companyName", taxiSent ? call.taxi[1] : "");
            ride.addProperty("driverName", taxiSent ? call.taxi[3] : "");
            ride.addProperty("carServiceName", TaxiCallRoutes.carServiceName(call));
            ride.addProperty("passenger", call.passenger);
            ride.addProperty("isReservation", "N");
            rides.add(ride);
        }
        return RiderApi.ok(rides);
    }

    /** One of the user's rides (user.core.remote.model.ApiResponseTaxiBoardingDetail): where it stands now. */
    private RiderApi.Reply ride(RiderApi.Request request) {
        Calls.Call call = api.calls.get(number(request.param("dispatchIdx")));
        if (call == null || !call.userUuid.equals(request.user().userUuid)) return RiderApi.error(404, "no-ride", "No such ride.");
        JsonObject ride = status(call, System.currentTimeMillis());
        ride.addProperty("departureAddress", call.departureAddress);
        ride.addProperty("arrivalAddress", call.arrivalAddress);
        // the detail's numbers (ApiResponseTaxiBoardingDetail): places as sent, no payment or tip yet
        ride.remove("paymentType");
        ride.remove("serviceTipAmount");
        ride.addProperty("departureLat", call.departure.lat());
        ride.addProperty("departureLng", call.departure.lng());
        ride.addProperty("arrivalLat", call.arrival.lat());
        ride.addProperty("arrivalLng", call.arrival.lng());
        return RiderApi.ok(ride);
    }

    /** A ride's index and the app's BoardingStatus for where its taxi is: CALL, DISPATCH, BOARDING (as RiderApi's last ride). */
    private static JsonObject status(Calls.Call call, long now) {
        JsonObject ride = new JsonObject();
        for (String text : TEXTS) ride.addProperty(text, "");
        int status = call.at(now).status();
        ride.addProperty("dispatchIdx", call.idx);
        ride.addProperty("boardingStatus", call.boardingStatus(now));
        ride.addProperty("serviceType", TaxiCallRoutes.sent(call, "boardingType"));
        ride.addProperty("boardingStatusName", status == Calls.ONGOING ? "Calling" : status == Calls.ALLOCATION ? "Taxi on its way" : "On board");
        return ride;
    }

    /** The people the user called a taxi for (data/model/PassengerHistoryModel), the latest first. */
    private RiderApi.Reply passengers(RiderApi.Request request) {
        JsonArray list = new JsonArray();
        passengers(request.user()).forEach(list::add);
        return RiderApi.ok(list);
    }

    private RiderApi.Reply addPassenger(RiderApi.Request request) {
        String phone = request.body("phoneNumber", "");
        if (RiderApi.digits(phone).length() < 10) return RiderApi.error(400, "invalid-phone", "Enter a valid phone number.");
        List<JsonObject> passengers = passengers(request.user());
        passengers.removeIf(known -> RiderApi.digits(known.get("phoneNumber").getAsString()).equals(RiderApi.digits(phone)));
        JsonObject passenger = new JsonObject();
        passenger.addProperty("name", request.body("name", ""));
        passenger.addProperty("phoneNumber", phone);
        passengers.add(0, passenger);
        return RiderApi.ok(new JsonObject());
    }

    private List<JsonObject> passengers(RiderApi.User user) {
        return passengersByUser.computeIfAbsent(user.userUuid, uuid -> new ArrayList<>());
    }

    private JsonObject own(RiderApi.Request request) {
        int idx = number(request.param("idx"));
        return request.user().userUuid.equals(owners.get(idx)) ? reservations.get(idx) : null;
    }

    /** Why a reservation at this time ("yyyy-MM-dd H:mm", Seoul) and for these rental hours is refused, or null. */
    private static String refusal(String dateTime, int type, int rentalHours) {
        LocalDateTime at;
        try {
            at = LocalDateTime.parse(String.valueOf(dateTime).trim(), DATE_TIME);
        } catch (RuntimeException e) {
            return "Choose the date and time of the reservation.";
        }
        if (at.isBefore(LocalDateTime.now(SEOUL).plusMinutes(MIN_MINUTES_AHEAD - 1))) {
            return "A reservation must be at least " + MIN_MINUTES_AHEAD + " minutes ahead.";
        }
        if (type == TIME && (rentalHours < 1 || rentalHours > MAX_RENTAL_HOURS)) return "A rental is from 1 to " + MAX_RENTAL_HOURS + " hours.";
        if (!TYPE_NAMES.containsKey(type)) return "Choose the kind of reservation.";
        return null;
    }

    /** The rental hours the server takes, for the config's rentalHourDistanceLimitInfo (the app's hours wheel), each with its distance limit in km. */
    static JsonArray rentalHours() {
        JsonArray hours = new JsonArray();
        for (int hour = 1; hour <= MAX_RENTAL_HOURS; hour++) {
            JsonObject limit = new JsonObject();
            limit.addProperty("rentalHour", hour);
            limit.addProperty("distanceLimit", RENTAL_KM_PER_HOUR * hour);
            hours.add(limit);
        }
        return hours;
    }

    /** A rental is paid by the hour; any other reservation by the meter over the route. */
    private static int fare(int type, int rentalHours, double metres) {
        return type == TIME ? RENTAL_HOUR_FARE * rentalHours : MapApi.meterFare(metres);
    }

    /** Metres in straight lines from departure through the "|"-joined waypoints to arrival. */
    private static double metres(String fromLat, String fromLng, String waypointLat, String waypointLng, String toLat, String toLng) {
        List<Calls.Position> points = new ArrayList<>();
        points.add(new Calls.Position(Double.parseDouble(fromLat), Double.parseDouble(fromLng)));
        if (waypointLat != null && !waypointLat.isEmpty()) {
            String[] lats = waypointLat.split("\\|"), lngs = waypointLng.split("\\|");
            for (int i = 0; i < lats.length; i++) points.add(new Calls.Position(Double.parseDouble(lats[i]), Double.parseDouble(lngs[i])));
        }
        points.add(new Calls.Position(Double.parseDouble(toLat), Double.parseDouble(toLng)));
        double metres = 0;
        for (int i = 1; i < points.size(); i++) metres += points.get(i - 1).metresTo(points.get(i));
        return metres;
    }

    private static int number(String text) {
        return text == null || text.isEmpty() ? 0 : (int) Double.parseDouble(text);
    }
}
