/*
 * Stand-in for the rider API (see RiderApi): the magic offers (user.core.remote.model.ApiMagicInfoModel), on the rider and
 * taxi hosts, answered from the calls the stand-in stored: a rider whose latest call was cancelled while no taxi had been
 * found yet is offered, for CHANCE_MS after that cancel, a magic chance (a discounted call, with its countdown) and a magic
 * ride (priority dispatch); the magic passes the rider registered (CouponRoutes) and holds today are offered before them.
 * The car list (TaxiCallRoutes) carries the offers: the chance's discounted fares and a magic ride row; a magic chance call
 * (dispatchType 3) made while the chance lasted is charged the discounted fare.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;

final class MagicRoutes {
    static final long CHANCE_MS = 180_000;
    static final int CHANCE_DISCOUNT_RATE = 10;
    /** BoardingStatus.CALL_CANCEL: the rider cancelled while the taxi was still being searched for. */
    private static final int CALL_CANCEL = 2;
    /** The app's DispatchType of a magic ride and of a magic chance call; CarListCallType.MAGICRIDE of the magic ride row. */
    private static final int MAGIC_RIDE = 2, MAGIC_CHANCE = 3;
    /** How the app names a business pass (its R.string.common_business). */
    private static final String BUSINESS_PASS = "Common business";

    private final RiderApi api;

    MagicRoutes(RiderApi api) {
        this.api = api;
        api.route("GET", RiderApi.RIDER, "/v1/magic/info", this::magicInfo);
        api.route("GET", RiderApi.TAXI, "/v1/magic/info", this::magicInfo);
    }

    /** How long the user's magic chance lasts still (0: none), also for the car list's isMagicChanceCall. */
    static long chanceLeftMs(Calls calls, String userUuid) {
        return Math.max(0, chanceEndMs(calls.last(userUuid)) - System.currentTimeMillis());
    }

    /** When the magic chance that this call's cancel gave ends (0: it gave none). */
    private static long chanceEndMs(Calls.Call call) {
        if (call == null || call.cancelledMs < 0 || call.cancelStatus != CALL_CANCEL) return 0;
        return call.cancelledMs + CHANCE_MS;
    }

    /** The discount (percent) of a call: a magic chance call made while the chance of the rider's call before it lasted. */
    static int chanceDiscount(Calls calls, Calls.Call call) {
        if (!call.sent.has("dispatchType") || call.sent.get("dispatchType").getAsInt() != MAGIC_CHANCE) return 0;
        for (Calls.Call before : calls.of(call.userUuid)) {
            if (before.idx < call.idx) return call.createdMs < chanceEndMs(before) ? CHANCE_DISCOUNT_RATE : 0;
        }
        return 0;
    }

    static int discounted(int fare, int rate) {
        return Math.round(fare * (100 - rate) / 10_000f) * 100;
    }

    /**
     * The car list (data/model/CarModelModel) with the offers: while the chance lasts, each car is a magic chance call at
     * the discounted fare, and a magic ride row (the first car, at its fare) opens the app's magic ride dialog; asked in
     * magic ride mode (dispatchType 2), each car is named a priority dispatch.
     */
    static JsonArray carOffers(Calls calls, RiderApi.Request request, JsonArray cars) {
        boolean magicRide = String.valueOf(MAGIC_RIDE).equals(request.param("dispatchType"));
        if (cars.isEmpty() || chanceLeftMs(calls, request.user().userUuid) == 0 && !magicRide) return cars;
        for (JsonElement element : cars) {
            JsonObject car = element.getAsJsonObject();
            if (magicRide) {
                car.addProperty("carServiceInfo", "Magic ride · " + car.get("carName").getAsString());
                continue;
            }
            car.addProperty("isMagicChanceCall", "Y");
            car.addProperty("flexibleFare", discounted(car.get("flexibleOriginalFare").getAsInt(), CHANCE_DISCOUNT_RATE));
        }
        if (magicRide) return cars;
        JsonObject ride = cars.get(0).getAsJsonObject().deepCopy();
        ride.addProperty("callType", MAGIC_RIDE);
        ride.addProperty("isMagicChanceCall", "N");
        ride.addProperty("flexibleFare", ride.get("flexibleOriginalFare").getAsInt());
        ride.addProperty("carServiceListName", "Magic ride");
        ride.addProperty("summary", "Priority dispatch to the nearest taxis");
        cars.add(ride);
        return cars;
    }

    private RiderApi.Reply magicInfo(RiderApi.Request request) {
        long left = chanceLeftMs(api.calls, request.user().userUuid);
        boolean offer = left > 0;
        String off = CHANCE_DISCOUNT_RATE + "% off";
        JsonObject chance = new JsonObject();
        chance.addProperty("isMagicChanceCall", offer ? "Y" : "N");
        chance.addProperty("magicChanceDiscountRate", offer ? CHANCE_DISCOUNT_RATE : 0);
        chance.addProperty("magicChanceCountdownSec", (int) (left / 1000));
        chance.addProperty("summary", offer ? "No taxi was found for your last call: call again now for " + off : "");
        chance.addProperty("summaryEmphaticPhrase", offer ? off : "");
        JsonArray details = new JsonArray();
        for (String text : offer ? new String[]{"The discount applies to the next call made before the countdown ends.",
                "The call is sent to taxis farther away as well."} : new String[0]) {
            JsonObject body = new JsonObject();
            body.addProperty("body", text);
            details.add(body);
        }
        chance.add("detailInfo", details);
        chance.addProperty("timeoutMsg", offer ? "The magic chance has ended." : "");
        chance.addProperty("acceptButtonText", "Call with " + off);
        chance.addProperty("declineButtonText", "No, thanks");
        JsonObject ride = new JsonObject();
        ride.addProperty("isPriorityDispatchCall", offer ? "Y" : "N");
        ride.addProperty("summary", offer ? "Magic ride: your call goes first to the nearest taxis" : "");
        ride.addProperty("detailInfo", offer ? "Priority dispatch after a call that found no taxi." : "");
        ride.addProperty("newSummary", ride.get("summary").getAsString());
        ride.add("newDetailInfo", new JsonArray());
        JsonObject pass = passInfo(request.user());
        JsonObject info = new JsonObject();
        info.add("magicChanceInfo", chance);
        info.add("magicRideInfo", ride);
        info.add("magicPassInfo", pass);
        return RiderApi.ok(info);
    }

    /** The magic passes the rider holds today (user.core.remote.model.ApiResponseMagicPass, MagicPassData). */
    private JsonObject passInfo(RiderApi.User user) {
        LocalDate today = LocalDate.now();
        JsonArray list = new JsonArray();
        int maxRate = 0;
        for (CouponRoutes.Pass held : api.coupons.passes(user)) {
            if (today.isBefore(held.begin()) || today.isAfter(held.end())) continue;
            JsonObject code = held.code(), item = new JsonObject();
            item.addProperty("type", code.get("business").getAsBoolean() ? BUSINESS_PASS : "Personal");
            item.addProperty("discountRate", code.get("discountRate").getAsInt());
            item.addProperty("name", code.get("name").getAsString());
            item.addProperty("validDate", (held.begin() + " ~ " + held.end()).replace('-', '.'));
            item.addProperty("availableTime", code.get("availableTime").getAsString());
            item.addProperty("maxDiscountAmount", code.get("maxDiscountAmount").getAsInt());
            list.add(item);
            maxRate = Math.max(maxRate, code.get("discountRate").getAsInt());
        }
        JsonObject pass = new JsonObject();
        pass.addProperty("isMagicPass", list.isEmpty() ? "N" : "Y");
        pass.addProperty("maxDiscountRate", maxRate);
        pass.addProperty("summary", list.isEmpty() ? "" : "Your magic pass takes up to " + maxRate + "% off");
        pass.addProperty("summaryEmphaticPhrase", list.isEmpty() ? "" : maxRate + "% off");
        pass.add("magicPassList", list);
        JsonArray details = new JsonArray();
        if (!list.isEmpty()) details.add("A pass applies to a ride called within its time.");
        pass.add("detailInfo", details);
        return pass;
    }
}
