/*
 * Stand-in for the map API (maps-api.example, navigation.example; see RiderApi): reverse geocoding, keyword search,
 * entry points and routes, answered from a small table of places in stubs/ and the points' coordinates.
 * Places: stubs/standin/places.txt (beside the hosts file), each saying whether taxis may stop there. A route runs straight from point to point at the dispatch
 * stand-in's city speed (Calls); its fare is the city's meter fare for that distance, as the app's query asks.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class MapApi {
    /** The meter: base fare for the first metres, then a step fare per metres driven (won). */
    static final int BASE_FARE = 4_800, BASE_METRES = 1_600, STEP_FARE = 100, STEP_METRES = 131;
    /** How near a pickup must be to a place for the place's taxi stop rule to hold. */
    static final double NO_STOP_METRES = 100;

    record Place(String name, String address, String district, String neighbourhood, Calls.Position position, boolean taxiStop) {}

    final List<Place> places = new ArrayList<>();

    MapApi(RiderApi api) {
        Path hosts = Path.of(System.getProperty("jdk.net.hosts.file", "stubs/standin/hosts"));
        try {
            for (String line : Files.readAllLines(hosts.resolveSibling("places.txt"))) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split("\\|");
                places.add(new Place(f[0], f[1], f[2], f[3],
                        new Calls.Position(Double.parseDouble(f[4]), Double.parseDouble(f[5])), !"N".equals(f[6])));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // a pickup at a place where taxis may not stop: the dispatch stand-in's driver cannot come
        api.calls.noStop = position -> {
            Place place = nearest(position);
            return !place.taxiStop() && place.position().metresTo(position) < NO_STOP_METRES;
        };
        api.route("GET", RiderApi.MAP, "/v1/map/reverse-geocoding", request ->
                RiderApi.ok(address(nearest(point(request)))));
        api.route("GET", RiderApi.MAP, "/v1/map/search-entry-point", this::entryPoint);
        api.route("GET", RiderApi.MAP, "/v1/map/search-keyword", this::searchKeyword);
        api.route("GET", RiderApi.MAP, "/v1/map/route-normal", request -> RiderApi.ok(route(request, true)));
        api.route("GET", RiderApi.MAP, "/v1/map/route-summary", request -> RiderApi.ok(route(request, false)));
    }

    private static Calls.Position point(RiderApi.Request request) {
        return new Calls.Position(Double.parseDouble(request.param("lat")), Double.parseDouble(request.param("lng")));
    }

    Place nearest(Calls.Position at) {
        return places.stream().min(Comparator.comparingDouble(place -> place.position().metresTo(at))).orElseThrow();
    }

    /** A place as reverse geocoding gives it (data/model/map/ImMapReverseGeoResponse). */
    private static JsonObject address(Place place) {
        JsonObject address = new JsonObject();
        address.addProperty("address", place.name());
        address.addProperty("addressDetail", place.address());
        address.addProperty("addressDepth1", "Seoul");
        address.addProperty("addressDepth2", place.district());
        address.addProperty("addressDepth3", place.neighbourhood());
        address.addProperty("addressDepth4", "");
        return address;
    }

    /** Where a taxi stops for the point: the nearest place, with its address when isReverseGeocoding=Y. */
    private RiderApi.Reply entryPoint(RiderApi.Request request) {
        Place place = nearest(point(request));
        JsonObject entry = new JsonObject();
        entry.addProperty("lat", String.valueOf(place.position().lat()));
        entry.addProperty("lng", String.valueOf(place.position().lng()));
        if ("Y".equals(request.param("isReverseGeocoding"))) entry.add("reverseGeoCoding", address(place));
        return RiderApi.ok(entry);
    }

    /** The places whose name or address holds the word, nearest to the point first, at most count of them. */
    private RiderApi.Reply searchKeyword(RiderApi.Request request) {
        String word = String.valueOf(request.param("query")).trim().toLowerCase(Locale.ROOT);
        Calls.Position at = point(request);
        int count = request.param("count") == null ? 10 : Integer.parseInt(request.param("count"));
        JsonArray found = new JsonArray();
        if (word.isEmpty()) return RiderApi.ok(found);
        places.stream()
                .filter(place -> (place.name() + " " + place.address()).toLowerCase(Locale.ROOT).contains(word))
                .sorted(Comparator.comparingDouble(place -> place.position().metresTo(at)))
                .limit(count)
                .forEach(place -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("lat", String.valueOf(place.position().lat()));
                    item.addProperty("lng", String.valueOf(place.position().lng()));
                    item.addProperty("distance", (int) place.position().metresTo(at));
                    item.addProperty("address", place.name());
                    item.addProperty("addressDetail", place.address());
                    item.addProperty("isSub", "N");
                    found.add(item);
                });
        return RiderApi.ok(found);
    }

    /**
     * The route from departure through the waypoints ("|"-joined) to arrival (data/model/map/RouteNormalResponse):
     * distance in metres, duration in minutes, one path of the points. With the fare (route-normal), the meter
     * fare times flexibleFareRate, plus callFee and toll.
     */
    private JsonObject route(RiderApi.Request request, boolean withFare) {
        List<Calls.Position> points = points(request);
        double metres = metres(points);
        JsonArray coords = new JsonArray();
        for (int i = 0; i < points.size(); i++) {
            JsonObject coord = new JsonObject();
            coord.addProperty("lat", String.valueOf(points.get(i).lat()));
            coord.addProperty("lng", String.valueOf(points.get(i).lng()));
            coords.add(coord);
        }
        int distance = (int) Math.round(metres), duration = minutes(metres);
        JsonObject path = new JsonObject();
        path.addProperty("speed", (int) (Calls.SPEED_M_PER_S * 3.6));
        path.addProperty("duration", duration);
        path.addProperty("distance", distance);
        path.addProperty("roadCode", 0);
        path.addProperty("trafficColor", "#2E7D32");
        path.add("coords", coords);
        JsonArray pathList = new JsonArray();
        pathList.add(path);
        JsonObject route = new JsonObject();
        route.addProperty("routeTypeName", "recommendation");
        route.addProperty("distance", distance);
        route.addProperty("duration", duration);
        route.addProperty("isHighWay", "N");
        route.add("pathList", pathList);
        if (withFare) {
            float rate = request.param("flexibleFareRate") == null ? 1f : Float.parseFloat(request.param("flexibleFareRate"));
            int callFee = request.param("callFee") == null ? 0 : Integer.parseInt(request.param("callFee"));
            int toll = request.param("toll") == null ? 0 : Integer.parseInt(request.param("toll"));
            int meter = meterFare(metres), fare = Math.round(meter * rate / 100f) * 100;
            JsonObject estimated = new JsonObject();
            estimated.addProperty("totalFare", fare + callFee + toll);
            estimated.addProperty("estimatedAmount", fare);
            estimated.addProperty("flexibleFare", fare);
            estimated.addProperty("callFee", callFee);
            estimated.addProperty("toll", toll);
            estimated.addProperty("flexibleFareRate", rate);
            route.addProperty("fare", fare + callFee + toll);
            route.addProperty("toll", toll);
            route.add("estimatedModel", estimated);
        }
        return route;
    }

    /** A route's points from the request: departureLat/Lng, waypointLat/Lng ("|"-joined, may be empty), arrivalLat/Lng. */
    static List<Calls.Position> points(RiderApi.Request request) {
        List<Calls.Position> points = new ArrayList<>();
        points.add(new Calls.Position(Double.parseDouble(request.param("departureLat")), Double.parseDouble(request.param("departureLng"))));
        points.addAll(waypoints(request.param("waypointLat"), request.param("waypointLng")));
        points.add(new Calls.Position(Double.parseDouble(request.param("arrivalLat")), Double.parseDouble(request.param("arrivalLng"))));
        return points;
    }

    static List<Calls.Position> waypoints(String lats, String lngs) {
        List<Calls.Position> points = new ArrayList<>();
        if (lats == null || lats.isEmpty()) return points;
        String[] lat = lats.split("\\|"), lng = lngs.split("\\|");
        for (int i = 0; i < lat.length; i++) points.add(new Calls.Position(Double.parseDouble(lat[i]), Double.parseDouble(lng[i])));
        return points;
    }

    static double metres(List<Calls.Position> points) {
        double metres = 0;
        for (int i = 1; i < points.size(); i++) metres += points.get(i - 1).metresTo(points.get(i));
        return metres;
    }

    static int minutes(double metres) {
        return (int) Math.ceil(metres / Calls.SPEED_M_PER_S / 60);
    }

    static int meterFare(double metres) {
        return BASE_FARE + (metres <= BASE_METRES ? 0 : (int) Math.ceil((metres - BASE_METRES) / STEP_METRES) * STEP_FARE);
    }
}
