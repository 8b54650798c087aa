/*
 * Stand-in for the rider API (see RiderApi): the routes of the taxi call (issue: call a taxi now, follow the ride, cancel, rate, tip and receipt), answered from what the app sent and what the
 * stand-in stored.
 */
package standin;

final class TaxiCallRoutes {
    private final RiderApi api;

    TaxiCallRoutes(RiderApi api) {
        this.api = api;
    }
}
