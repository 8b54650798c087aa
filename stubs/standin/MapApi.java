/*
 * Stand-in for the map API (maps-api.example, navigation.example; see RiderApi): reverse geocoding, keyword search,
 * entry points and routes, answered from a small table of places in stubs/ and the points' coordinates.
 */
package standin;

final class MapApi {
    private final RiderApi api;

    MapApi(RiderApi api) {
        this.api = api;
    }
}
