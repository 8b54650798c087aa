/*
 * Stand-in for the rider API (see RiderApi): the routes of web pages, events, banners and ads, invites, answered from what the app sent and what the
 * stand-in stored.
 */
package standin;

final class WebRoutes {
    private final RiderApi api;

    WebRoutes(RiderApi api) {
        this.api = api;
    }
}
