/*
 * Stand-in for the rider API (see RiderApi): the routes of ride history: taxi and designated lists, detail, receipt, delete, rating, answered from what the app sent and what the
 * stand-in stored.
 */
package standin;

final class HistoryRoutes {
    private final RiderApi api;

    HistoryRoutes(RiderApi api) {
        this.api = api;
    }
}
