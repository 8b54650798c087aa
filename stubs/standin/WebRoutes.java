/*
 * Stand-in for the rider API (see RiderApi): the routes of web pages, events, banners and ads, invites, answered from what the app sent and what the
 * stand-in stored. The pages (util/WebUrlUtil's support host) are plain HTML pages of the stand-in's own, each with
 * its title, greeting the rider whose access token came with the page.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WebRoutes {
    /** The part of the backend that serves the web pages' hosts (RiderApi.HOSTS). */
    static final String PART = "web";
    /** The pages, by path, with their titles; links are the app's scheme (im-rider://) where a page leads into the app. */
    private static final Map<String, String> PAGES = Map.of("/support", "Customer support", "/support/contact_us", "Contact us",
            "/event", "Events", "/event/detail", "Event", "/notice", "Notices", "/notice/detail", "Notice", "/terms", "Terms",
            "/terms/detail", "Terms detail", "/promotion/invitation", "Invite a friend", "/help", "Help");

    private final RiderApi api;
    /** What the app reported: menus opened, banners and pushes tapped, as {user, index}. */
    final List<String[]> menusOpened = new ArrayList<>(), bannersClicked = new ArrayList<>(), pushesOpened = new ArrayList<>();

    /** The stand-in's own banners (banners.json beside this file): the main screen's popup, each with its banner type, and the exit ads. */
    private final JsonObject banners;
    /** The one picture of every banner and ad (banner.png beside this file, a plain placeholder). */
    private final byte[] picture;

    WebRoutes(RiderApi api) {
        this.api = api;
        try {
            banners = JsonParser.parseString(Files.readString(Path.of("stubs/standin/banners.json"))).getAsJsonObject();
            picture = Files.readAllBytes(Path.of("stubs/standin/banner.png"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        api.route("GET", RiderApi.RIDER, "/v1/banners", this::banners);
        api.route("GET", RiderApi.RIDER, "/v1/banners/close", request -> RiderApi.ok(banners.get("closeBanners")));
        api.route("GET", PART, "/.+\\.png", request -> RiderApi.ok(picture));
        api.route("POST", RiderApi.RIDER, "/v1/common/menu/access", request -> kept(menusOpened, request, "menuIdx"));
        api.route("POST", RiderApi.RIDER, "/v1/banners/click", request -> kept(bannersClicked, request, "bannerIdx"));
        api.route("POST", RiderApi.RIDER, "/v1/push/open", request -> kept(pushesOpened, request, "pushIdx"));
        api.route("GET", RiderApi.RIDER, "/v1/invite/share", this::inviteShare);
        for (Map.Entry<String, String> page : PAGES.entrySet()) api.route("GET", PART, page.getKey(), request -> page(request, page.getValue()));
    }

    private RiderApi.Reply kept(List<String[]> list, RiderApi.Request request, String index) {
        RiderApi.User user = request.userOrNull();
        if (!request.body.has(index)) return RiderApi.error(400, "no-" + index, "Which one?");
        list.add(new String[]{user == null ? "" : user.userUuid, request.body(index, "")});
        return RiderApi.ok(new JsonObject());
    }

    /** The banners of the type asked for (bannerType, 1 the main popup when none is given), with the "do not show today" close. */
    private RiderApi.Reply banners(RiderApi.Request request) {
        String type = request.param("bannerType") == null ? "1" : request.param("bannerType");
        JsonObject answer = banners.deepCopy();
        answer.remove("closeBanners");
        JsonArray list = new JsonArray();
        for (JsonElement banner : banners.getAsJsonArray("bannerList")) {
            if (banner.getAsJsonObject().get("bannerType").getAsString().equals(type)) list.add(banner);
        }
        answer.add("bannerList", list);
        return RiderApi.ok(answer);
    }

    /** The share text of the signed-in rider's invitation (data/model/BoardingLocationModel: message), with the rider's code. */
    private RiderApi.Reply inviteShare(RiderApi.Request request) {
        RiderApi.User user = request.user();
        String code = user.userUuid.substring(0, 8).toUpperCase();
        JsonObject share = new JsonObject();
        share.addProperty("message", "Ride with me! Sign up with my invite code " + code + " and we both get a ride coupon.");
        return RiderApi.ok(share);
    }

    private RiderApi.Reply page(RiderApi.Request request, String title) {
        RiderApi.User user = request.userOrNull();
        String who = user == null ? "Welcome, guest." : "Signed in as " + user.phoneNumber + ".";
        String invite = title.equals("Invite a friend") ? "<p><a id=\"share\" href=\"im-rider://invite\">Share my invitation</a></p>" : "";
        return RiderApi.ok(new RiderApi.Page("<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + who + "</p>" + invite + "<p><a href=\"javascript:Android.close()\">Close</a></p></body></html>"));
    }
}
