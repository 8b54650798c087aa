/*
 * Stand-in (part of the rider API and dispatch stand-ins, StandIns): the taxi calls that riders made through the
 * API, in memory, each with the taxi that the stand-in's dispatch centre sends: after a short search a taxi comes
 * from about a kilometre away to the pickup at city speed, waits for the rider, drives to the destination and
 * arrives. Where the taxi is, and in which status, follows from the call and the time alone.
 */
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Calls {
    /** The dispatcher protocol's call status bytes (the app's CallApprovalStatus). */
    static final int ONGOING = 0x00, ALLOCATION = 0x01, CANCEL = 0x02, ARRIVAL_START = 0x03, BOARDING = 0x10, ARRIVAL_TARGET = 0x20;

    static final long SEARCH_MS = 20_000, PICKUP_WAIT_MS = 10_000;
    /** A rider who called from farther than this from the pickup cannot be there in time: a no-show, with its fee (won). */
    static final double NO_SHOW_METRES = 1_000;
    static final int NO_SHOW_FEE = 2_000, NO_SHOW = -1;
    static final double SPEED_M_PER_S = 12;
    /** The taxis of the stand-in's fleet: number, company, driver's phone (KSC5601 strings of the frames), driver, car model. */
    private static final String[][] FLEET = {
            {"서울12가3456", "Lorri Taxi", "01020003456", "Kim Minjun", "Kia K5"},
            {"서울34나7890", "Lorri Taxi", "01020007890", "Lee Seoyeon", "Hyundai Sonata"},
            {"서울56다1234", "City Cab", "01030001234", "Park Jihoon", "Hyundai Staria"},
    };
    static final String CENTER_PHONE = "15880000";

    record Position(double lat, double lng) {
        Position toward(Position to, double fraction) {
            return new Position(lat + (to.lat - lat) * fraction, lng + (to.lng - lng) * fraction);
        }

        double metresTo(Position to) {
            double dLat = Math.toRadians(to.lat - lat), dLng = Math.toRadians(to.lng - lng);
            double a = Math.pow(Math.sin(dLat / 2), 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(to.lat)) * Math.pow(Math.sin(dLng / 2), 2);
            return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
        }

        int bearingTo(Position to) {
            double y = Math.sin(Math.toRadians(to.lng - lng)) * Math.cos(Math.toRadians(to.lat));
            double x = Math.cos(Math.toRadians(lat)) * Math.sin(Math.toRadians(to.lat))
                    - Math.sin(Math.toRadians(lat)) * Math.cos(Math.toRadians(to.lat)) * Math.cos(Math.toRadians(to.lng - lng));
            return (int) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
        }
    }

    /** The taxi at one moment: status, where, speed (km/h), bearing, and seconds and metres to its next stop. */
    record State(int status, Position position, int speed, int bearing, int remainSeconds, int remainMetres) {
        /** Arrived or cancelled: nothing more happens to the call. */
        boolean ended() {
            return status == ARRIVAL_TARGET || status == CANCEL;
        }
    }

    static final class Call {
        final int idx;
        final String userUuid;
        final Position departure, arrival, taxiStart;
        final String departureAddress, arrivalAddress;
        final String[] taxi;
        final long createdMs;
        /** The call as the app sent it (data/model/boarding/CallModel): car service, fare estimate, payment. */
        com.google.gson.JsonObject sent = new com.google.gson.JsonObject();
        /** Who rides: the passenger the call named (a call for someone else), else the rider who called. */
        String passenger = "";
        /** When the call ended by a cancel (-1: not cancelled), its BoardingStatus, reason and fee. */
        long cancelledMs = -1;
        int cancelStatus, cancelReasonIdx, cancellationFee;
        String cancelReason = "";
        /** The rider's rating (0: none yet, -1: not to be asked again), tip (won), when and with which card it was paid, and chosen boarding tastes. */
        float score;
        int tip;
        long tipMs;
        String tipCardName = "";
        /** The card the call is paid with (named when it is made). */
        String cardName = "";
        String tastes = "";
        /** The pickup is where no taxi may stop (Calls.noStop): the driver gives up halfway there. */
        boolean unreachable;

        Call(int idx, String userUuid, Position departure, String departureAddress, Position arrival, String arrivalAddress,
             long createdMs) {
            this.idx = idx;
            this.userUuid = userUuid;
            this.departure = departure;
            this.departureAddress = departureAddress;
            this.arrival = arrival;
            this.arrivalAddress = arrivalAddress;
            this.taxiStart = new Position(departure.lat + 0.007, departure.lng + 0.007);
            this.taxi = FLEET[idx % FLEET.length];
            this.createdMs = createdMs;
        }

        /** When the taxi first had this status (to the second), before now. */
        long firstAt(int status, long now) {
            for (long t = createdMs; t < now; t += 1_000) if (at(t).status() == status) return t;
            return now;
        }

        State at(long nowMs) {
            if (cancelledMs >= 0 && nowMs >= cancelledMs) return new State(CANCEL, departure, 0, 0, 0, 0);
            long t = nowMs - createdMs;
            if (t < SEARCH_MS) return new State(ONGOING, departure, 0, 0, 0, 0);
            t -= SEARCH_MS;
            long pickupMs = legMs(taxiStart, departure);
            if (unreachable && t >= pickupMs / 2) {
                return driverCancels(nowMs - t + pickupMs / 2, 0, "The driver cannot stop at the pickup");
            }
            State leg = leg(ALLOCATION, taxiStart, departure, t);
            if (leg != null) return leg;
            t -= pickupMs;
            if (t < PICKUP_WAIT_MS) return new State(ARRIVAL_START, departure, 0, 0, 0, 0);
            if (riderFarAway()) return driverCancels(nowMs - t + PICKUP_WAIT_MS, NO_SHOW_FEE, "The rider did not come to the pickup");
            t -= PICKUP_WAIT_MS;
            leg = leg(BOARDING, departure, arrival, t);
            return leg != null ? leg : new State(ARRIVAL_TARGET, arrival, 0, 0, 0, 0);
        }

        /** The API's BoardingStatus of the call now: call, dispatch, arrival at the pickup, boarding, arrival, or its cancel. */
        int boardingStatus(long nowMs) {
            return switch (at(nowMs).status()) {
                case ONGOING -> 1;
                case ALLOCATION -> 3;
                case ARRIVAL_START -> 8;
                case BOARDING -> 9;
                case CANCEL -> cancelStatus;
                default -> 13;
            };
        }

        /** The rider called from farther from the pickup than NO_SHOW_METRES (the app's callLat/callLng): no one boards. */
        private boolean riderFarAway() {
            if (!sent.has("callLat") || !sent.has("callLng")) return false;
            Position rider = new Position(sent.get("callLat").getAsDouble(), sent.get("callLng").getAsDouble());
            return rider.lat != 0 && rider.metresTo(departure) > NO_SHOW_METRES;
        }

        /** The driver ends the call at that moment: a plain cancel, or a no-show (fee > 0) once the wait is over. */
        private State driverCancels(long atMs, int fee, String reason) {
            cancelStatus = 7; // BoardingStatus.DISPATCH_DRIVER_CANCEL
            cancelReasonIdx = fee > 0 ? NO_SHOW : 0;
            cancelReason = reason;
            cancellationFee = fee;
            cancelledMs = atMs;
            return new State(CANCEL, departure, 0, 0, 0, 0);
        }

        /** On the way from one point to another, t ms after leaving; null once there. */
        private static State leg(int status, Position from, Position to, long t) {
            long total = legMs(from, to);
            if (t >= total) return null;
            double fraction = (double) t / total;
            Position here = from.toward(to, fraction);
            return new State(status, here, (int) (SPEED_M_PER_S * 3.6), here.bearingTo(to),
                    (int) ((total - t) / 1000), (int) (from.metresTo(to) * (1 - fraction)));
        }

        private static long legMs(Position from, Position to) {
            return (long) (from.metresTo(to) / SPEED_M_PER_S * 1000);
        }
    }

    /** Where no taxi may stop (the map stand-in's places say so). */
    java.util.function.Predicate<Position> noStop = position -> false;
    /** A user's designated-driver calls that have ended, as the history gives a designated ride (DesignatedRoutes says which). */
    java.util.function.Function<RiderApi.User, List<com.google.gson.JsonObject>> designatedEnded = user -> List.of();
    private final Map<Integer, Call> calls = new HashMap<>();
    private int lastIdx = 1000;

    synchronized Call add(String userUuid, Position departure, String departureAddress, Position arrival, String arrivalAddress) {
        Call call = new Call(++lastIdx, userUuid, departure, departureAddress, arrival, arrivalAddress, System.currentTimeMillis());
        call.unreachable = noStop.test(departure);
        calls.put(call.idx, call);
        return call;
    }

    synchronized Call get(int idx) {
        return calls.get(idx);
    }

    /** A user's calls, the latest first. */
    synchronized List<Call> of(String userUuid) {
        List<Call> list = new ArrayList<>();
        for (Call call : calls.values()) if (call.userUuid.equals(userUuid)) list.add(call);
        list.sort((a, b) -> b.idx - a.idx);
        return list;
    }

    /** A user's latest call, or null. */
    synchronized Call last(String userUuid) {
        Call last = null;
        for (Call call : calls.values()) {
            if (call.userUuid.equals(userUuid) && (last == null || call.idx > last.idx)) last = call;
        }
        return last;
    }

    /** A user's calls whose taxi has not yet arrived at the destination, nor been cancelled. */
    synchronized List<Call> unfinished(String userUuid, long nowMs) {
        List<Call> list = new ArrayList<>();
        for (Call call : calls.values()) {
            int status = call.at(nowMs).status();
            if (call.userUuid.equals(userUuid) && status != ARRIVAL_TARGET && status != CANCEL) list.add(call);
        }
        return list;
    }
}
