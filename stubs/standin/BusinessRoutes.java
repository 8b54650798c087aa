/*
 * Stand-in for the rider API (see RiderApi): the routes of business users: inquiries, registration by company email, deletion, ride reasons, answered from what the app sent and what the
 * stand-in stored.
 */
package standin;

final class BusinessRoutes {
    private final RiderApi api;

    BusinessRoutes(RiderApi api) {
        this.api = api;
    }
}
