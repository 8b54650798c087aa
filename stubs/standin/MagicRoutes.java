/*
 * Stand-in for the rider API (see RiderApi): the magic offers (user.core.remote.model.ApiMagicInfoModel), on the rider and
 * taxi hosts, answered from the calls the stand-in stored: a rider whose latest call was cancelled while no taxi had been
 * found yet is offered, for CHANCE_MS after that cancel, a magic chance (a discounted call, with its countdown) and a magic
 * ride (priority dispatch). Magic passes are registered and listed in CouponRoutes; this answer names none.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class MagicRoutes {
    static final long CHANCE_MS = 180_000;
    static final int CHANCE_DISCOUNT_RATE = 10;
    /** BoardingStatus.CALL_CANCEL: the rider cancelled while the taxi was still being searched for. */
    private static final int CALL_CANCEL = 2;

    private final RiderApi api;

    MagicRoutes(RiderApi api) {
        this.api = api;
        api.route("GET", RiderApi.RIDER, "/v1/magic/info", this::magicInfo);
        api.route("GET", RiderApi.TAXI, "/v1/magic/info", this::magicInfo);
    }

    /** How long the user's magic chance lasts still (0: none), also for the car list's isMagicChanceCall. */
    static long chanceLeftMs(Calls calls, String userUuid) {
        Calls.Call last = calls.last(userUuid);
        if (last == null || last.cancelledMs < 0 || last.cancelStatus != CALL_CANCEL) return 0;
        return Math.max(0, last.cancelledMs + CHANCE_MS - System.currentTimeMillis());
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
        JsonObject pass = new JsonObject();
        pass.addProperty("isMagicPass", "N");
        JsonObject info = new JsonObject();
        info.add("magicChanceInfo", chance);
        info.add("magicRideInfo", ride);
        info.add("magicPassInfo", pass);
        return RiderApi.ok(info);
    }
}
