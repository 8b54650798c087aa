/*
 * Stand-in for the rider API (see RiderApi): the routes of coupons, points and magic passes, answered from what the app sent and what the
 * stand-in stored. The codes a user can register are the stand-in's own data (codes.json beside this file); each code registers once per
 * user and adds its coupon, points or pass to that user's box, balance and history.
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
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class CouponRoutes {
    private static final DateTimeFormatter DOTS = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    /** Points expiring within this many days are the "expiring" amount. */
    private static final int EXPIRING_DAYS = 30;

    private final RiderApi api;
    private final JsonObject codes;

    /** A coupon in a user's box. */
    private record Coupon(int idx, JsonObject code, LocalDate begin, LocalDate end) {}

    /** A line of a user's point history: eventType 1 saved, 2 used. */
    private record PointEntry(int eventType, String name, String reason, int point, boolean business, LocalDate regDate,
                              LocalDate expireDate) {}

    record Pass(JsonObject code, LocalDate begin, LocalDate end) {}

    /** What a user holds here. */
    private static final class Box {
        final List<Coupon> coupons = new ArrayList<>();
        final List<PointEntry> points = new ArrayList<>();
        final List<Pass> passes = new ArrayList<>();
        final Set<String> registered = new HashSet<>();
    }

    private final Map<String, Box> boxes = new HashMap<>();
    private int lastCouponIdx;

    CouponRoutes(RiderApi api) {
        this.api = api;
        try {
            codes = JsonParser.parseString(Files.readString(Path.of("stubs/standin/codes.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        api.route("GET", RiderApi.RIDER, "/v1/coupons/{inquiryType}/{inquiryAmount}", this::coupons);
        api.route("GET", RiderApi.TAXI, "/v1/coupons/{inquiryType}/{inquiryAmount}", this::coupons);
        api.route("POST", RiderApi.RIDER, "/v1/coupons", this::addCoupon);
        api.route("GET", RiderApi.RIDER, "/v1/point/history", this::pointHistory);
        api.route("GET", RiderApi.RIDER, "/v1/point/expire", this::expiringPoints);
        api.route("GET", RiderApi.RIDER, "/v1/point/guide", this::pointGuide);
        api.route("POST", RiderApi.RIDER, "/v1/point", this::addPoints);
        api.route("GET", RiderApi.RIDER, "/v1/magic/pass/history", this::passes);
        api.route("POST", RiderApi.RIDER, "/v1/magic/pass", this::addPass);
    }

    /** The magic passes the user registered (MagicRoutes offers them on the main screen). */
    List<Pass> passes(RiderApi.User user) {
        return box(user).passes;
    }

    private Box box(RiderApi.User user) {
        return boxes.computeIfAbsent(user.userUuid, uuid -> new Box());
    }

    /** The code of this kind ("coupons", "points", "passes") that the text names, or null. */
    private JsonObject code(String kind, String text) {
        for (JsonElement code : codes.getAsJsonArray(kind)) {
            if (code.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(text.trim())) return code.getAsJsonObject();
        }
        return null;
    }

    /** What a code registered adds to the user's box, and the answer. */
    private interface Adding {
        RiderApi.Reply add(RiderApi.User user, Box box, JsonObject code, LocalDate today);
    }

    /**
     * Registers the code of this kind that the body's field names: one the stand-in does not know, one for business members
     * sent by another user, or one this user registered before, gets the app's error answer.
     */
    private RiderApi.Reply register(RiderApi.Request request, String kind, String field, String what, Adding adding) {
        RiderApi.User user = request.user();
        JsonObject code = code(kind, request.body(field, ""));
        if (code == null) return RiderApi.error(400, "unknown-code", "This " + what + " code does not exist.");
        if (code.has("business") && code.get("business").getAsBoolean() && !"Y".equals(user.isBusinessUser)) {
            return RiderApi.error(400, "business-only", "This " + what + " code is for business members.");
        }
        Box box = box(user);
        if (!box.registered.add(code.get("code").getAsString())) {
            return RiderApi.error(409, "already-registered", "This " + what + " code is already registered.");
        }
        return adding.add(user, box, code, LocalDate.now());
    }

    private static RiderApi.Reply isBusiness(JsonObject code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("isBusiness", code.get("business").getAsBoolean() ? "Y" : "N");
        return RiderApi.ok(reply);
    }

    private static RiderApi.Reply registered(String reason) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.addProperty("reason", reason);
        return RiderApi.ok(reply);
    }

    // ---- coupons

    /**
     * H: the coupons the user can use; E: those past their end or used by a call; A: those that apply to a ride of the given fare
     * (inquiryAmount, plus callFee and toll), each with the discount and the fare after it.
     */
    private RiderApi.Reply coupons(RiderApi.Request request) {
        String type = request.param("inquiryType");
        int fare = Integer.parseInt(request.param("inquiryAmount"));
        int extra = parse(request.param("callFee")) + parse(request.param("toll"));
        LocalDate today = LocalDate.now();
        JsonArray list = new JsonArray();
        for (Coupon coupon : box(request.user()).coupons) {
            boolean expired = coupon.end().isBefore(today), used = used(request.user(), coupon);
            JsonObject code = coupon.code();
            if ("E".equals(type) != (expired || used)) continue;
            if ("A".equals(type) && fare < code.get("minAmount").getAsInt()) continue;
            int amount = code.get("amount").getAsInt(), max = code.get("maxDiscountAmount").getAsInt(), discount = discount(code, fare);
            JsonObject item = new JsonObject();
            item.addProperty("couponIdx", coupon.idx());
            item.addProperty("couponTitle", code.get("title").getAsString());
            item.addProperty("couponSummary", code.get("summary").getAsString());
            item.addProperty("couponBeginDate", DOTS.format(coupon.begin()));
            item.addProperty("couponEndDate", DOTS.format(coupon.end()));
            item.addProperty("couponDaysLeft", Math.max(0, (int) (coupon.end().toEpochDay() - today.toEpochDay())));
            item.addProperty("couponCode", code.get("code").getAsString());
            item.addProperty("couponType", code.get("couponType").getAsString());
            item.addProperty("couponAmount", "2".equals(code.get("couponType").getAsString()) ? amount + "%" : String.format("%,d", amount));
            item.addProperty("minAmount", code.get("minAmount").getAsInt());
            item.addProperty("maxDiscountAmount", max);
            item.addProperty("discountAmount", "A".equals(type) ? discount : 0);
            item.addProperty("estimatedAmount", "A".equals(type) ? fare + extra - discount : 0);
            item.addProperty("couponUseYn", used ? "Y" : "N");
            item.addProperty("couponExpireYn", expired ? "Y" : "N");
            list.add(item);
        }
        return RiderApi.ok(list);
    }

    /** What a coupon takes off a fare: an amount, or a rate up to its maximum, never more than the fare. */
    private static int discount(JsonObject code, int fare) {
        int amount = code.get("amount").getAsInt(), max = code.get("maxDiscountAmount").getAsInt();
        int discount = "2".equals(code.get("couponType").getAsString()) ? fare * amount / 100 : amount;
        return Math.min(max > 0 ? Math.min(discount, max) : discount, fare);
    }

    /** The discount of the user's usable coupon couponIdx on a fare (a designated call's); -1 for no such coupon or a fare below its minimum. */
    int discount(RiderApi.User user, int couponIdx, int fare) {
        for (Coupon coupon : box(user).coupons) {
            if (coupon.idx() != couponIdx || coupon.end().isBefore(LocalDate.now()) || used(user, coupon)) continue;
            return fare < coupon.code().get("minAmount").getAsInt() ? -1 : discount(coupon.code(), fare);
        }
        return -1;
    }

    /** Whether a call of the user, not cancelled, took the coupon (the couponIdx it sent). */
    private boolean used(RiderApi.User user, Coupon coupon) {
        for (Calls.Call call : api.calls.of(user.userUuid)) {
            boolean cancelled = call.cancelledMs >= 0 && call.cancelledMs <= System.currentTimeMillis();
            if (!cancelled && call.sent.has("couponIdx") && call.sent.get("couponIdx").getAsInt() == coupon.idx()) return true;
        }
        return false;
    }

    private static int parse(String number) {
        return number == null || number.isEmpty() ? 0 : Integer.parseInt(number);
    }

    private RiderApi.Reply addCoupon(RiderApi.Request request) {
        return register(request, "coupons", "couponCode", "coupon", (user, box, code, today) -> {
            box.coupons.add(new Coupon(++lastCouponIdx, code, today, today.plusDays(code.get("days").getAsInt())));
            return registered("The coupon " + code.get("title").getAsString() + " has been registered.");
        });
    }

    // ---- points

    /** The user's unexpired balance of one account type (1 private, 2 business). */
    private static int balance(Box box, boolean business) {
        int balance = 0;
        for (PointEntry entry : box.points) {
            if (entry.business() != business) continue;
            if (entry.eventType() == 1 && entry.expireDate().isBefore(LocalDate.now())) continue;
            balance += entry.eventType() == 1 ? entry.point() : -entry.point();
        }
        return balance;
    }

    /** Saved points of one account type by expiry date, those not yet expired. */
    private static TreeMap<LocalDate, Integer> expiries(Box box, boolean business) {
        TreeMap<LocalDate, Integer> byDate = new TreeMap<>();
        for (PointEntry entry : box.points) {
            if (entry.business() == business && entry.eventType() == 1 && !entry.expireDate().isBefore(LocalDate.now())) {
                byDate.merge(entry.expireDate(), entry.point(), Integer::sum);
            }
        }
        return byDate;
    }

    private static int expiring(Box box, boolean business) {
        int sum = 0;
        for (int point : expiries(box, business).headMap(LocalDate.now().plusDays(EXPIRING_DAYS), true).values()) sum += point;
        return sum;
    }

    /** The history of type 1 (private) or 2 (business), condition 0 all, 1 saved, 2 used, newest first, a page from rowNumber. */
    private RiderApi.Reply pointHistory(RiderApi.Request request) {
        Box box = box(request.user());
        boolean business = "2".equals(request.param("type"));
        int condition = parse(request.param("condition"));
        int from = parse(request.param("rowNumber")), size = parse(request.param("pageSize"));
        List<PointEntry> shown = new ArrayList<>();
        int saves = 0, uses = 0;
        for (PointEntry entry : box.points) {
            if (entry.business() != business) continue;
            if (entry.eventType() == 1) saves++; else uses++;
            if (condition == 0 || condition == entry.eventType()) shown.add(0, entry);
        }
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(shown.size(), from + size); i++) {
            PointEntry entry = shown.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("eventType", entry.eventType());
            item.addProperty("pointType", 1);
            item.addProperty("useType", business ? 2 : 1);
            item.addProperty("eventTypeName", entry.name());
            item.addProperty("pointTypeName", entry.reason());
            item.addProperty("point", entry.point());
            item.addProperty("regDate", entry.regDate().toString());
            item.addProperty("expireDate", entry.expireDate().toString());
            item.addProperty("rowNumber", i + 1);
            item.addProperty("isDetail", "N");
            list.add(item);
        }
        JsonObject history = new JsonObject();
        history.addProperty("point", balance(box, business));
        history.addProperty("expirePoint", expiring(box, business));
        history.addProperty("totalCount", condition == 0 ? saves + uses : condition == 1 ? saves : uses);
        history.addProperty("saveCount", saves);
        history.addProperty("useCount", uses);
        history.add("list", list);
        return RiderApi.ok(history);
    }

    /** Points of type 1 or 2 expiring within EXPIRING_DAYS, and each later expiry date with its amount. */
    private RiderApi.Reply expiringPoints(RiderApi.Request request) {
        Box box = box(request.user());
        boolean business = "2".equals(request.param("type"));
        JsonArray list = new JsonArray();
        for (Map.Entry<LocalDate, Integer> expiry : expiries(box, business).entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("expirePoint", expiry.getValue());
            item.addProperty("expireDate", expiry.getKey().toString());
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("expirePoint", expiring(box, business));
        reply.add("list", list);
        return RiderApi.ok(reply);
    }

    private RiderApi.Reply pointGuide(RiderApi.Request request) {
        JsonArray guide = new JsonArray();
        for (JsonElement line : codes.getAsJsonArray("pointGuide")) {
            JsonObject item = new JsonObject();
            item.add("description", line);
            guide.add(item);
        }
        return RiderApi.ok(guide);
    }

    private RiderApi.Reply addPoints(RiderApi.Request request) {
        return register(request, "points", "pointCode", "point", (user, box, code, today) -> {
            if (code.has("designated")) {
                user.userReplacementDriverPoint += code.get("point").getAsInt();
                return isBusiness(code);
            }
            box.points.add(new PointEntry(1, code.get("name").getAsString(), code.get("reason").getAsString(), code.get("point").getAsInt(),
                    code.get("business").getAsBoolean(), today, today.plusDays(code.get("days").getAsInt())));
            user.userPersonalPoint = balance(box, false);
            user.userBusinessPoint = balance(box, true);
            return isBusiness(code);
        });
    }

    // ---- magic passes

    private RiderApi.Reply passes(RiderApi.Request request) {
        boolean business = "2".equals(request.param("type"));
        LocalDate today = LocalDate.now();
        JsonArray list = new JsonArray();
        for (Pass pass : box(request.user()).passes) {
            JsonObject code = pass.code();
            if (code.get("business").getAsBoolean() != business) continue;
            JsonObject item = new JsonObject();
            item.addProperty("type", business ? "2" : "1");
            item.addProperty("discountRate", code.get("discountRate").getAsInt());
            item.addProperty("name", code.get("name").getAsString());
            item.addProperty("validDate", DOTS.format(pass.begin()) + " ~ " + DOTS.format(pass.end()));
            item.addProperty("availableTime", code.get("availableTime").getAsString());
            item.addProperty("maxDiscountAmount", code.get("maxDiscountAmount").getAsInt());
            item.addProperty("activate", !today.isBefore(pass.begin()) && !today.isAfter(pass.end()));
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("magicPassList", list);
        reply.add("howTo", codes.getAsJsonArray("passHowTo"));
        return RiderApi.ok(reply);
    }

    private RiderApi.Reply addPass(RiderApi.Request request) {
        return register(request, "passes", "magicPassCode", "magic pass", (user, box, code, today) -> {
            box.passes.add(new Pass(code, today, today.plusDays(code.get("days").getAsInt())));
            return isBusiness(code);
        });
    }
}
