/*
 * Stand-in for the rider API (see RiderApi): the routes of reservations, waypoints, favourite places, calls for someone else, magic offers, rides in progress, answered from what the app sent and what the
 * stand-in stored.
 */
package standin;

final class ReservationRoutes {
    private final RiderApi api;

    ReservationRoutes(RiderApi api) {
        this.api = api;
    }
}
