/*
 * Stand-in for the rider API (see RiderApi): the routes of payment methods and unpaid fares, answered from what the app sent and what the
 * stand-in stored.
 */
package standin;

final class PaymentRoutes {
    private final RiderApi api;

    PaymentRoutes(RiderApi api) {
        this.api = api;
    }
}
