/*
 * Stand-in for the rider API (see RiderApi): the routes of ride history: taxi and designated lists, detail, receipt, delete, answered
 * from what the app sent and what the stand-in stored. A user's rides are the taxi calls made in the run that have ended (Calls;
 * fare for the route, times from the taxi's course, rating and tip), the designated calls that have ended (DesignatedRoutes) and the past rides that the stand-in's own data (rides.json beside this file) gives
 * the user's phone number. A receipt goes to the email the server holds for the user (printed as [mail]); a deleted ride is gone.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds a rider's ride history in memory rather than from stored server records: past rides are
 * read once from rides.json and matched to the user by phone number, and the taxi and designated
 * calls of this run that have ended are added. Deletions are kept per user only while the process
 * runs. Each list, detail, receipt and delete call rebuilds the list from these sources and looks
 * up a ride by its idx, or by its dispatchIdx when it has no idx.
 */
final class HistoryRoutes {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd"), TIME = DateTimeFormatter.ofPattern("HH:mm"),
            DAY_TIME = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm");

    private final RiderApi api;
    private final JsonObject rides;
    /** The rides each user deleted (by user uuid): taxi dispatchIdx and designated idx. */
    private final Map<String, Set<Integer>> deleted = new HashMap<>();

    /** A ride as this class keeps it: the data file's fields, with its times placed. */
    private record Ride(JsonObject data, LocalDateTime dispatched, LocalDateTime departure, LocalDateTime arrival) {
        int number(String field) {
            return data.has(field) ? data.get(field).getAsInt() : 0;
        }

        String text(String field) {
            return data.has(field) ? data.get(field).getAsString() : "";
        }

        int paid() {
            return number("fare") + number("callFee") + number("toll") + number("tip") - number("discount") - number("usePoint");
        }
    }

    HistoryRoutes(RiderApi api) {
        this.api = api;
        try {
            rides = JsonParser.parseString(Files.readString(Path.of("stubs/standin/rides.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        api.route("GET", RiderApi.TAXI, "/v1/history/usage/row-number/{rowNumber}/{size}", this::taxiList);
        api.route("GET", RiderApi.TAXI, "/v1/history/usage/receipt/{idx}", request -> receipt(request, taxiRide(request)));
        api.route("GET", RiderApi.TAXI, "/v1/history/usage/{idx}", this::taxiDetail);
        api.route("DELETE", RiderApi.TAXI, "/v1/history/usage/{idx}", request -> delete(request, taxiRide(request)));
        api.route("GET", RiderApi.DESIGNATED, "/v1/history/usage/receipt/{idx}", request -> receipt(request, designatedRide(request)));
        api.route("GET", RiderApi.DESIGNATED, "/v1/history/usage/{rowNumber}/{size}", this::designatedList);
        api.route("GET", RiderApi.DESIGNATED, "/v1/history/usage/{idx}", this::designatedDetail);
        api.route("DELETE", RiderApi.DESIGNATED, "/v1/history/usage/{idx}", request -> delete(request, designatedRide(request)));
    }

    // ---- the user's rides

    /** The user's rides of this kind ("taxi", "designated") not deleted, newest first. */
    private List<Ride> rides(RiderApi.User user, String kind) {
        List<Ride> list = new ArrayList<>();
        for (JsonElement element : rides.getAsJsonArray(kind)) {
            JsonObject data = element.getAsJsonObject();
            if (!data.get("phone").getAsString().equals(user.phoneNumber)) continue;
            // The file's rides get made-up times rather than recorded ones: departure is that many
            // days before today at the given clock time, dispatch is always 10 minutes earlier,
            // and arrival comes "minutes" later. For example, daysAgo 2, departure 08:30 and
            // minutes 25 on the 10th gives dispatch at 08:20 on the 8th and arrival at 08:55 on
            // the 8th.
            LocalDateTime departure = LocalDate.now().minusDays(data.get("daysAgo").getAsInt())
                    .atTime(LocalTime.parse(data.get("departure").getAsString()));
            list.add(new Ride(data, departure.minusMinutes(10), departure, departure.plusMinutes(data.get("minutes").getAsInt())));
        }
        if (kind.equals("taxi")) list.addAll(endedCalls(user));
        else for (JsonObject data : api.calls.designatedEnded.apply(user)) {
            list.add(new Ride(data, time(data.get("dispatchedMs").getAsLong()), time(data.get("departureMs").getAsLong()), time(data.get("arrivalMs").getAsLong())));
        }
        Set<Integer> gone = deleted.getOrDefault(user.userUuid, Set.of());
        list.removeIf(ride -> gone.contains(idx(ride)));
        list.sort(Comparator.comparing(Ride::departure).reversed());
        return list;
    }

    private static int idx(Ride ride) {
        return ride.data().has("idx") ? ride.number("idx") : ride.number("dispatchIdx");
    }

    /**
     * The user's taxi calls that have ended (arrived, or cancelled), with the times of the taxi's course, the metered fare for the
     * route (the car service's rate, call fee and toll the app sent), the points it used, a cancel's fee, the rating and tip given.
     */
    private List<Ride> endedCalls(RiderApi.User user) {
        List<Ride> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Calls.Call call : api.calls.of(user.userUuid)) {
            if (!call.at(now).ended()) continue;
            boolean cancelled = call.cancelledMs >= 0 && call.cancelledMs <= now;
            long end = cancelled ? call.cancelledMs : call.firstAt(Calls.ARRIVAL_TARGET, now);
            long boarded = cancelled ? end : call.firstAt(Calls.BOARDING, end);
            JsonObject data = call.sent.deepCopy();
            data.addProperty("dispatchIdx", call.idx);
            data.addProperty("status", call.boardingStatus(now));
            data.addProperty("serviceType", sent(call, "boardingType").isEmpty() ? "1" : sent(call, "boardingType"));
            data.addProperty("departureAddress", call.departureAddress);
            data.addProperty("arrivalAddress", call.arrivalAddress);
            data.addProperty("fare", cancelled ? 0 : TaxiCallRoutes.routeFare(call));
            data.addProperty("cancellationFee", call.cancellationFee);
            data.addProperty("tip", call.tip);
            data.addProperty("cardName", call.cardName);
            data.addProperty("serviceTipCardName", call.tipCardName);
            data.addProperty("serviceTipApprovalDateTime", call.tip > 0 ? DAY_TIME.format(time(call.tipMs)) : "");
            data.addProperty("isRating", call.score != 0 ? "Y" : "N");
            String[] taxi = {"carNumber", "companyName", "driverPhoneNumber", "driverName", "carModelName"};
            for (int i = 0; i < taxi.length; i++) data.addProperty(taxi[i], call.taxi[i]);
            list.add(new Ride(data, time(call.firstAt(Calls.ALLOCATION, end)), time(boarded), time(end)));
        }
        return list;
    }

    private static String sent(Calls.Call call, String name) {
        return call.sent.has(name) && !call.sent.get(name).isJsonNull() ? call.sent.get(name).getAsString() : "";
    }

    private static LocalDateTime time(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).withNano(0);
    }

    private Ride find(RiderApi.Request request, String kind) {
        int idx = Integer.parseInt(request.param("idx"));
        for (Ride ride : rides(request.user(), kind)) if (idx(ride) == idx) return ride;
        return null;
    }

    private Ride taxiRide(RiderApi.Request request) {
        return find(request, "taxi");
    }

    private Ride designatedRide(RiderApi.Request request) {
        return find(request, "designated");
    }

    private static RiderApi.Reply noRide() {
        return RiderApi.error(404, "no-ride", "There is no such ride in your history.");
    }

    private static RiderApi.Reply success(String reason) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.addProperty("reason", reason);
        return RiderApi.ok(reply);
    }

    /** The paged list (count, totalCount, list) of the rides from rowNumber. */
    private static RiderApi.Reply page(RiderApi.Request request, List<JsonObject> items) {
        int from = Integer.parseInt(request.param("rowNumber")), size = Integer.parseInt(request.param("size"));
        JsonArray list = new JsonArray();
        for (JsonObject item : items.subList(Math.min(from, items.size()), Math.min(items.size(), from + size))) list.add(item);
        JsonObject reply = new JsonObject();
        reply.addProperty("count", list.size());
        reply.addProperty("totalCount", items.size());
        reply.add("list", list);
        return RiderApi.ok(reply);
    }

    private RiderApi.Reply receipt(RiderApi.Request request, Ride ride) {
        if (ride == null) return noRide();
        String email = request.user().email;
        if (email == null || email.isEmpty()) return RiderApi.error(400, "no-email", "Register an email to receive receipts.");
        // The receipt is only printed to standard output. No mail is sent, yet the reply still
        // says it has been sent. The amount shown is paid(): fare plus call fee, toll and tip,
        // less discount and points used.
        System.out.println("[mail] to " + email + ": receipt of ride " + idx(ride) + ", " + ride.text("departureAddress") + " - "
                + ride.text("arrivalAddress") + ", " + DAY_TIME.format(ride.departure()) + ", paid " + String.format("%,d", ride.paid()));
        return success("The receipt has been sent to " + email + ".");
    }

    private RiderApi.Reply delete(RiderApi.Request request, Ride ride) {
        if (ride == null) return noRide();
        deleted.computeIfAbsent(request.user().userUuid, uuid -> new HashSet<>()).add(idx(ride));
        return success("The ride has been deleted from your history.");
    }

    // ---- taxi

    /** boardingType 1 private, 2 business, 3 all; isReservation Y lists reservations, N direct calls. */
    private RiderApi.Reply taxiList(RiderApi.Request request) {
        String type = request.param("boardingType");
        boolean reservations = "Y".equals(request.param("isReservation"));
        List<JsonObject> items = new ArrayList<>();
        for (Ride ride : rides(request.user(), "taxi")) {
            if (reservations != ride.number("reservationIdx") > 0) continue;
            if (!"3".equals(type) && !ride.text("serviceType").equals(type)) continue;
            boolean arrived = ride.number("status") == 13;
            JsonObject item = new JsonObject();
            item.addProperty("dispatchIdx", ride.number("dispatchIdx"));
            item.addProperty("reservationIdx", ride.number("reservationIdx"));
            item.addProperty("callType", reservations ? "2" : "1");
            item.addProperty("serviceType", ride.text("serviceType"));
            item.addProperty("boardingStatus", ride.number("status"));
            item.addProperty("regDate", DAY.format(ride.dispatched()));
            item.addProperty("departureAddress", ride.text("departureAddress"));
            item.addProperty("arrivalAddress", ride.text("arrivalAddress"));
            item.addProperty("departureTime", TIME.format(ride.departure()));
            item.addProperty("arrivalTime", arrived ? TIME.format(ride.arrival()) : "");
            item.addProperty("dispatchTime", TIME.format(ride.dispatched()));
            item.addProperty("dispatchCancelTime", arrived ? "" : TIME.format(ride.departure()));
            item.addProperty("passenger", "");
            item.addProperty("driverPhoneNumber", ride.text("driverPhoneNumber"));
            item.addProperty("dayAfter", daysSince(ride));
            item.addProperty("isRating", ride.text("isRating").isEmpty() ? "Y" : ride.text("isRating")); // past rides were rated then
            item.addProperty("serviceTipAmount", ride.number("tip"));
            item.addProperty("callCancellationFeeAmount", ride.number("cancellationFee"));
            item.addProperty("isReceipt", arrived ? "Y" : "N");
            item.addProperty("isPaymentFail", "N");
            // Payment is always reported as card and never as failed, whatever the ride's data
            // holds.
            item.addProperty("paymentType", "2");
            item.addProperty("approvalAmount", arrived ? ride.paid() : 0);
            item.addProperty("callFee", ride.number("callFee"));
            item.addProperty("reservationDate", reservations ? DAY.format(ride.departure()) : "");
            item.addProperty("reservationTime", reservations ? TIME.format(ride.departure()) : "");
            item.addProperty("reservationType", ride.number("reservationType"));
            item.addProperty("reservationTypeName", ride.text("reservationTypeName"));
            items.add(item);
        }
        return page(request, items);
    }

    private static int daysSince(Ride ride) {
        return (int) ChronoUnit.DAYS.between(ride.departure().toLocalDate(), LocalDate.now());
    }

    /** A ride's detail (user/core/remote/model/history/ApiResponseCallDetailModel): every field, none left null. */
    private RiderApi.Reply taxiDetail(RiderApi.Request request) {
        Ride ride = taxiRide(request);
        if (ride == null) return noRide();
        boolean arrived = ride.number("status") == 13, reservation = ride.number("reservationIdx") > 0;
        JsonObject detail = new JsonObject();
        detail.addProperty("dispatcherIdx", ride.number("dispatchIdx"));
        detail.addProperty("reservationIdx", ride.number("reservationIdx"));
        detail.addProperty("boardingStatus", String.valueOf(ride.number("status")));
        detail.addProperty("paymentType", "2"); // PaymentsType.CARD
        detail.addProperty("paymentTypeName", "Card");
        detail.addProperty("departureAddress", ride.text("departureAddress"));
        detail.addProperty("departureDateTime", DAY_TIME.format(ride.departure()));
        detail.addProperty("arrivalAddress", ride.text("arrivalAddress"));
        detail.addProperty("arrivalDateTime", arrived ? DAY_TIME.format(ride.arrival()) : "");
        for (String field : List.of("driverName", "driverPhoneNumber", "carNumber", "carModelName", "cardName", "serviceTipCardName", "serviceTipApprovalDateTime", "companyName", "reservationTypeName")) {
            detail.addProperty(field, ride.text(field));
        }
        detail.addProperty("carServiceName", ride.text("companyName"));
        detail.addProperty("approvalAmount", String.valueOf(arrived ? ride.paid() : 0));
        detail.addProperty("approvalDateTime", arrived ? DAY_TIME.format(ride.arrival()) : "");
        detail.addProperty("driverAssignDateTime", DAY_TIME.format(ride.dispatched()));
        detail.addProperty("dispatchCancelDateTime", arrived ? "" : DAY_TIME.format(ride.departure()));
        detail.addProperty("callType", reservation ? "2" : "1");
        detail.addProperty("dayAfter", daysSince(ride));
        detail.addProperty("serviceType", ride.text("serviceType"));
        detail.addProperty("serviceName", "2".equals(ride.text("serviceType")) ? "Business" : "Private");
        detail.addProperty("isServiceTip", ride.number("tip") > 0 ? "Y" : "N");
        detail.addProperty("serviceTipAmount", ride.number("tip"));
        detail.addProperty("reservationType", ride.number("reservationType"));
        // Rental hours, reservation cancellation fees, refunds, earned points and waypoints are
        // fixed at zero or empty here, not taken from the ride.
        detail.addProperty("rentalHour", 0);
        detail.addProperty("reservationCancellationFee", 0);
        detail.addProperty("isReservationCancellationFeePaymentFail", "N");
        detail.addProperty("callCancellationFeeAmount", ride.number("cancellationFee"));
        detail.addProperty("dispatchType", 1);
        detail.add("waypoints", new JsonArray());
        for (String field : List.of("toll", "usePoint", "callFee")) detail.addProperty(field, ride.number(field));
        detail.addProperty("discountAmount", ride.number("discount"));
        detail.addProperty("refundAmount", 0);
        detail.addProperty("totalFare", ride.number("fare") + ride.number("callFee") + ride.number("toll"));
        detail.addProperty("isCallFee", ride.number("callFee") > 0 ? "Y" : "N");
        for (String field : List.of("earnPoint", "savingPoint", "callCancellationFeeUsePoint", "reservationCancellationFeeUsePoint")) {
            detail.addProperty(field, 0);
        }
        detail.addProperty("paymentMethod", "CARD");
        detail.addProperty("isReceipt", arrived ? "Y" : "N");
        detail.addProperty("isMagicPass", "N");
        for (String field : List.of("driverProfileImgUrl", "passenger", "passengerPhoneNumber",
                "reservationCancelDateTime", "golfCourseAddress", "golfCourseArrivalDateTime", "reservationCancellationFeeApprovalDateTime",
                "reservationCancellationFeeCardName", "reservationCancellationFeePaymentFailMsg", "callCancellationFeeCardName",
                "callCancellationFeeApprovalDateTime", "userCancelDescription", "driverCancelDescription", "reservationCancelDescription",
                "serviceTipPaymentMethod", "cancellationFeePaymentMethod", "reservationCancellationFeePaymentMethod")) {
            detail.addProperty(field, "");
        }
        return RiderApi.ok(detail);
    }

    // ---- designated driver

    /** A designated ride's fields common to the list and the detail (DesignatedHistoryModel). */
    private static JsonObject designated(Ride ride) {
        boolean arrived = ride.number("status") == 8;
        JsonObject item = new JsonObject();
        item.addProperty("status", ride.number("status"));
        item.addProperty("callType", 1);
        item.addProperty("callTypeName", "Designated driver");
        item.addProperty("regDate", DAY.format(ride.dispatched()));
        item.addProperty("departureAddress", ride.text("departureAddress"));
        item.addProperty("arrivalAddress", ride.text("arrivalAddress"));
        item.addProperty("departureTime", TIME.format(ride.departure()));
        item.addProperty("arrivalTime", arrived ? TIME.format(ride.arrival()) : "");
        for (String field : List.of("driverName", "driverPhoneNumber", "driverInsurance")) item.addProperty(field, ride.text(field));
        item.addProperty("dayAfter", daysSince(ride));
        item.addProperty("approvalAmount", arrived ? ride.paid() : 0);
        item.addProperty("dispatchTime", TIME.format(ride.dispatched()));
        item.addProperty("dispatchCancelTime", arrived ? "" : TIME.format(ride.departure()));
        item.addProperty("isReceipt", arrived ? "Y" : "N");
        item.addProperty("refundAmount", 0);
        return item;
    }

    private RiderApi.Reply designatedList(RiderApi.Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (Ride ride : rides(request.user(), "designated")) {
            JsonObject item = designated(ride);
            item.addProperty("replacementDriverHistoryIdx", ride.number("idx"));
            items.add(item);
        }
        return page(request, items);
    }

    /** A designated ride's detail (ApiResponseDesignatedHistoryDetail). */
    private RiderApi.Reply designatedDetail(RiderApi.Request request) {
        Ride ride = designatedRide(request);
        if (ride == null) return noRide();
        boolean arrived = ride.number("status") == 8;
        JsonObject detail = designated(ride);
        detail.addProperty("departureDateTime", DAY_TIME.format(ride.departure()));
        detail.addProperty("arrivalDateTime", arrived ? DAY_TIME.format(ride.arrival()) : "");
        detail.addProperty("approvalDateTime", arrived ? DAY_TIME.format(ride.arrival()) : "");
        detail.addProperty("cancelApprovalDateTime", "");
        detail.addProperty("earnPoint", 0);
        detail.addProperty("cardName", ride.text("cardName"));
        detail.addProperty("usePoint", ride.number("usePoint"));
        detail.addProperty("fare", ride.number("fare"));
        detail.addProperty("callFee", ride.number("callFee"));
        detail.addProperty("paymentMethod", "CARD");
        return RiderApi.ok(detail);
    }
}
