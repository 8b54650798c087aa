/*
 * Stand-in for the rider API (see RiderApi): the routes of the taxi call (issue: call a taxi now, follow the ride, cancel, rate, tip and receipt), answered from what the app sent and what the
 * stand-in stored.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class TaxiCallRoutes {
    /** The car services this stand-in offers (data/model/CarModelModel): index, name, fare rate, call fee. */
    private record CarService(int idx, String name, String summary, float fareRate, int callFee) {}
    private static final List<CarService> CAR_SERVICES = List.of(
            new CarService(1, "Lorri Taxi", "Mid-size taxi, meter fare", 1.0f, 0),
            new CarService(3, "Lorri Black", "Premium sedan, fare x1.5", 1.5f, 2_000),
            new CarService(5, "Lorri Van", "Seats six, fare x1.2", 1.2f, 1_000));
    /** The region the dispatch centre serves (addressDepth1 of both ends). */
    private static final String SERVICE_REGION = "Seoul";

    private record Recent(int idx, String place, String address, double lat, double lng) {}

    private final RiderApi api;
    private final Map<RiderApi.User, List<Recent>> recents = new HashMap<>();
    private int lastRecentIdx;

    TaxiCallRoutes(RiderApi api) {
        this.api = api;
        api.route("GET", RiderApi.RIDER, "/v1/route/recent/search", this::recentSearches);
        api.route("POST", RiderApi.RIDER, "/v1/route/recent/search", this::addRecentSearch);
        api.route("DELETE", RiderApi.RIDER, "/v1/route/recent/search", this::deleteRecentSearches);
        api.route("GET", RiderApi.RIDER, "/v1/route/available/area", this::availableArea);
        api.route("GET", RiderApi.RIDER, "/v1/car/service", this::carServices);
        api.route("GET", RiderApi.RIDER, "/v1/magic/info", this::magicInfo);
    }

    static RiderApi.Reply success() {
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return RiderApi.ok(body);
    }

    private static double number(RiderApi.Request request, String name) {
        return Double.parseDouble(request.param(name));
    }

    // ---- recent searches (data/model/RecentSearchModel), newest first

    private RiderApi.Reply recentSearches(RiderApi.Request request) {
        JsonArray list = new JsonArray();
        for (Recent recent : recents.getOrDefault(request.user(), List.of())) {
            JsonObject item = new JsonObject();
            item.addProperty("recentSearchIdx", String.valueOf(recent.idx()));
            item.addProperty("place", recent.place());
            item.addProperty("address", recent.address());
            item.addProperty("lat", recent.lat());
            item.addProperty("lng", recent.lng());
            list.add(item);
        }
        return RiderApi.ok(list);
    }

    /** A place the user chose; the same place again moves to the top. */
    private RiderApi.Reply addRecentSearch(RiderApi.Request request) {
        String place = request.body("place", ""), address = request.body("address", "");
        if (place.isEmpty()) return RiderApi.error(400, "no-place", "Choose a place.");
        List<Recent> list = recents.computeIfAbsent(request.user(), user -> new ArrayList<>());
        list.removeIf(recent -> recent.place().equals(place) && recent.address().equals(address));
        list.add(0, new Recent(++lastRecentIdx, place, address, request.number("lat"), request.number("lng")));
        return success();
    }

    /** recentSearchIdx: one index or several, comma-separated. */
    private RiderApi.Reply deleteRecentSearches(RiderApi.Request request) {
        List<String> idx = List.of(String.valueOf(request.param("recentSearchIdx")).split(","));
        List<Recent> list = recents.getOrDefault(request.user(), new ArrayList<>());
        if (!list.removeIf(recent -> idx.contains(String.valueOf(recent.idx())))) {
            return RiderApi.error(404, "no-recent-search", "No such recent search.");
        }
        return success();
    }

    // ---- before the call: area, cars, offers

    private RiderApi.Reply availableArea(RiderApi.Request request) {
        if (!SERVICE_REGION.equals(request.param("depth1")) || !SERVICE_REGION.equals(request.param("adepth1"))) {
            return RiderApi.error(400, "not-service-area", "Taxis are called only within " + SERVICE_REGION + ".");
        }
        return success();
    }

    /** Each car service with its fare for the route the app sent (the map stand-in's meter fare times the rate). */
    private RiderApi.Reply carServices(RiderApi.Request request) {
        List<Calls.Position> points = new ArrayList<>();
        points.add(new Calls.Position(number(request, "departureLat"), number(request, "departureLng")));
        String waypointLat = request.param("waypointLat"), waypointLng = request.param("waypointLng");
        if (waypointLat != null && !waypointLat.isEmpty()) {
            String[] lats = waypointLat.split("\\|"), lngs = waypointLng.split("\\|");
            for (int i = 0; i < lats.length; i++) points.add(new Calls.Position(Double.parseDouble(lats[i]), Double.parseDouble(lngs[i])));
        }
        points.add(new Calls.Position(number(request, "arrivalLat"), number(request, "arrivalLng")));
        double metres = 0;
        for (int i = 1; i < points.size(); i++) metres += points.get(i - 1).metresTo(points.get(i));
        int meter = MapApi.meterFare(metres);
        JsonArray cars = new JsonArray();
        for (CarService car : CAR_SERVICES) {
            int fare = Math.round(meter * car.fareRate() / 100f) * 100;
            JsonObject item = new JsonObject();
            item.addProperty("carServiceIdx", car.idx());
            item.addProperty("carName", car.name());
            item.addProperty("carServiceName", car.name());
            item.addProperty("carServiceListName", car.name());
            item.addProperty("summary", car.summary());
            item.addProperty("flexibleFare", fare);
            item.addProperty("flexibleOriginalFare", fare);
            item.addProperty("flexibleFareRate", car.fareRate());
            item.addProperty("callFee", car.callFee());
            item.addProperty("originalCallFee", car.callFee());
            item.addProperty("estimatedTime", MapApi.minutes(metres));
            item.addProperty("estimatedDistance", (int) Math.round(metres));
            item.addProperty("dispatchType", request.param("dispatchType") == null ? 1 : Integer.parseInt(request.param("dispatchType")));
            item.addProperty("inaviUseTaxiFare", 1);
            item.addProperty("isMagicChanceCall", "N");
            item.addProperty("isIMomCall", "N");
            cars.add(item);
        }
        return RiderApi.ok(cars);
    }

    /** This dispatch centre runs no magic chance, ride or pass offers. */
    private RiderApi.Reply magicInfo(RiderApi.Request request) {
        request.user();
        JsonObject chance = new JsonObject();
        chance.addProperty("isMagicChanceCall", "N");
        JsonObject pass = new JsonObject();
        pass.addProperty("isMagicPass", "N");
        JsonObject info = new JsonObject();
        info.add("magicChanceInfo", chance);
        info.add("magicPassInfo", pass);
        return RiderApi.ok(info);
    }
}
