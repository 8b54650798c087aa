/*
 * Stand-in for the rider API (see RiderApi): the routes of the designated-driver service (its host in BuildConfig and di/module/ApiModule), answered from what the app sent and what the
 * stand-in stored.
 */
package standin;

final class DesignatedRoutes {
    private final RiderApi api;

    DesignatedRoutes(RiderApi api) {
        this.api = api;
    }
}
