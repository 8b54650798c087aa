/*
 * Stand-in for the rider API (see RiderApi): the routes of sign-in again, passwords, my info, terms, notifications, version, company, withdrawal, answered from what the app sent and what the
 * stand-in stored.
 */
package standin;

final class AccountRoutes {
    private final RiderApi api;

    AccountRoutes(RiderApi api) {
        this.api = api;
    }
}
