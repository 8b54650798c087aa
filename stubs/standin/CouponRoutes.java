/*
 * Stand-in for the rider API (see RiderApi): the routes of coupons, points and magic passes, answered from what the app sent and what the
 * stand-in stored.
 */
package standin;

final class CouponRoutes {
    private final RiderApi api;

    CouponRoutes(RiderApi api) {
        this.api = api;
    }
}
