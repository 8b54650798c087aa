/*
 * Stand-in for the rider API (see RiderApi): a user's favourite places (home, company and other named places), as
 * the favourites screens, the address search and the main screen read them, kept from what the app registered.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class FavoriteRoutes {
    /** favoriteType of home and company (one of each at most) and of the "add a place" row. */
    private static final int HOME = 1, COMPANY = 2, OTHER = 9;
    private static final String[] TEXTS = {"placeName", "placeAddress", "placeAddressDepth1", "placeAddressDepth2", "placeAddressDepth3"};

    private final Map<String, List<JsonObject>> placesByUser = new HashMap<>();
    private int lastIdx;

    FavoriteRoutes(RiderApi api) {
        for (String part : List.of(RiderApi.RIDER, RiderApi.TAXI)) {
            api.route("GET", part, "/v1/route/favorite/place", this::list);
            api.route("POST", part, "/v1/route/favorite/place", this::add);
            api.route("DELETE", part, "/v1/route/favorite/place/{idx}", this::delete);
        }
    }

    /**
     * data/model/FavorPlaceModel items: home and company first (an empty row with idx 0 while not registered), then
     * the other places; method=register (the favourites list) ends with an empty row to add a place.
     */
    private RiderApi.Reply list(RiderApi.Request request) {
        return RiderApi.ok(list(request.user(), "register".equals(request.param("method"))));
    }

    /** The user's places as the list gives them; the main screen's favoritePlaceList (RiderApi.main) too, without the row to add. */
    JsonArray list(RiderApi.User user, boolean register) {
        List<JsonObject> places = places(user);
        JsonArray list = new JsonArray();
        for (int type : new int[]{HOME, COMPANY}) {
            list.add(places.stream().filter(place -> place.get("favoriteType").getAsInt() == type).findFirst().orElse(empty(type)));
        }
        for (JsonObject place : places) {
            int type = place.get("favoriteType").getAsInt();
            if (type != HOME && type != COMPANY) list.add(place);
        }
        if (register) list.add(empty(OTHER));
        return list;
    }

    /** A place picked on the map or in the search (FavorRegisterModel); a new home or company replaces the old. */
    private RiderApi.Reply add(RiderApi.Request request) {
        double lat = request.number("placeLat"), lng = request.number("placeLng");
        String address = request.body("placeAddress", "");
        if (lat == 0 || lng == 0 || address.isEmpty()) return RiderApi.error(400, "invalid-place", "Choose a place with an address.");
        int type = (int) request.number("favoriteType");
        List<JsonObject> places = places(request.user());
        if (type == HOME || type == COMPANY) places.removeIf(place -> place.get("favoriteType").getAsInt() == type);
        JsonObject place = new JsonObject();
        place.addProperty("idx", ++lastIdx);
        place.addProperty("favoriteType", type);
        place.addProperty("placeLat", lat);
        place.addProperty("placeLng", lng);
        for (String text : TEXTS) place.addProperty(text, request.body(text, ""));
        if (place.get("placeName").getAsString().isEmpty()) place.addProperty("placeName", address);
        place.addProperty("isDelete", "Y");
        places.add(place);
        return done();
    }

    private RiderApi.Reply delete(RiderApi.Request request) {
        String idx = request.param("idx");
        return places(request.user()).removeIf(place -> place.get("idx").getAsString().equals(idx))
                ? done() : RiderApi.error(404, "no-place", "This place is not among your favourites.");
    }

    private List<JsonObject> places(RiderApi.User user) {
        return placesByUser.computeIfAbsent(user.userUuid, uuid -> new ArrayList<>());
    }

    private static JsonObject empty(int type) {
        JsonObject place = new JsonObject();
        place.addProperty("idx", 0);
        place.addProperty("favoriteType", type);
        place.addProperty("placeLat", 0.0);
        place.addProperty("placeLng", 0.0);
        for (String text : TEXTS) place.addProperty(text, "");
        place.addProperty("isDelete", "N");
        return place;
    }

    private static RiderApi.Reply done() {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        return RiderApi.ok(reply);
    }
}
