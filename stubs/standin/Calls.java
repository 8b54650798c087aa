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
    static final int ONGOING = 0x00, ALLOCATION = 0x01, CANCEL = 0x02, BOARDING = 0x10, ARRIVAL_TARGET = 0x20;

    private static final long SEARCH_MS = 5_000, PICKUP_WAIT_MS = 10_000;
    static final double SPEED_M_PER_S = 12;
    /** The taxis of the stand-in's fleet: number, company, driver's phone (KSC5601 strings of the frames). */
    private static final String[][] FLEET = {
            {"서울12가3456", "Lorri Taxi", "01020003456"},
            {"서울34나7890", "Lorri Taxi", "01020007890"},
            {"서울56다1234", "City Cab", "01030001234"},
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
    record State(int status, Position position, int speed, int bearing, int remainSeconds, int remainMetres) {}

    static final class Call {
        final int idx;
        final String userUuid;
        final Position departure, arrival, taxiStart;
        final String departureAddress, arrivalAddress;
        final String[] taxi;
        final long createdMs;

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

        State at(long nowMs) {
            long t = nowMs - createdMs;
            if (t < SEARCH_MS) return new State(ONGOING, departure, 0, 0, 0, 0);
            t -= SEARCH_MS;
            State leg = leg(ALLOCATION, taxiStart, departure, t);
            if (leg != null) return leg;
            t -= legMs(taxiStart, departure);
            if (t < PICKUP_WAIT_MS) return new State(ALLOCATION, departure, 0, 0, 0, 0);
            t -= PICKUP_WAIT_MS;
            leg = leg(BOARDING, departure, arrival, t);
            return leg != null ? leg : new State(ARRIVAL_TARGET, arrival, 0, 0, 0, 0);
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

    private final Map<Integer, Call> calls = new HashMap<>();
    private int lastIdx = 1000;

    synchronized Call add(String userUuid, Position departure, String departureAddress, Position arrival, String arrivalAddress) {
        Call call = new Call(++lastIdx, userUuid, departure, departureAddress, arrival, arrivalAddress, System.currentTimeMillis());
        calls.put(call.idx, call);
        return call;
    }

    synchronized Call get(int idx) {
        return calls.get(idx);
    }

    /** A user's latest call, or null. */
    synchronized Call last(String userUuid) {
        Call last = null;
        for (Call call : calls.values()) {
            if (call.userUuid.equals(userUuid) && (last == null || call.idx > last.idx)) last = call;
        }
        return last;
    }

    /** A user's calls whose taxi has not yet arrived at the destination. */
    synchronized List<Call> unfinished(String userUuid, long nowMs) {
        List<Call> list = new ArrayList<>();
        for (Call call : calls.values()) {
            if (call.userUuid.equals(userUuid) && call.at(nowMs).status() != ARRIVAL_TARGET) list.add(call);
        }
        return list;
    }
}
