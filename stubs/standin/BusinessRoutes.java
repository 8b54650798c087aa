/*
 * Stand-in for the rider API (see RiderApi): the routes of business users: inquiries, registration by company email, deletion, ride reasons, answered from what the app sent and what the
 * stand-in stored. The business partners (by the domain of their staff's email) and the ride reasons are the stand-in's own data.
 */
package standin;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class BusinessRoutes {
    /** Companies with a business account, by the domain of their staff's email. */
    private static final Map<String, String> PARTNERS = Map.of("acme.example", "Acme Logistics", "northwind.example", "Northwind Trading");
    private record Reason(int reasonIdx, String reason, String isEnterReason) {}
    private static final List<Reason> REASONS = List.of(new Reason(1, "Client meeting", "0"), new Reason(2, "Business trip", "0"),
            new Reason(3, "Late-night work", "0"), new Reason(4, "Other (enter a reason)", "1"));
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private final RiderApi api;
    /** The inquiries sent (join and reservation), as the app sent them, with the user who sent them. */
    final List<JsonObject> inquiries = new ArrayList<>(), reservationInquiries = new ArrayList<>();

    BusinessRoutes(RiderApi api) {
        this.api = api;
        api.route("POST", RiderApi.RIDER, "/v1/account/users/business/inquiry", this::inquiry);
        api.route("POST", RiderApi.RIDER, "/v1/account/users/business/inquiry/reservation", this::reservationInquiry);
        api.route("POST", RiderApi.RIDER, "/v1/account/users/business", this::register);
        api.route("DELETE", RiderApi.RIDER, "/v1/account/users/business", this::delete);
        api.route("GET", RiderApi.RIDER, "/v1/boarding/business/call/reason", request -> {
            request.user();
            return RiderApi.ok(api.gson.toJsonTree(REASONS));
        });
    }

    /** A join inquiry (data/model/BusinessInquiryModel): company, contact, email, phone and size (1 to 6). */
    private RiderApi.Reply inquiry(RiderApi.Request request) {
        RiderApi.User user = request.user();
        if (request.body("companyName", "").isBlank() || request.body("userName", "").isBlank()) {
            return RiderApi.error(400, "no-name", "Enter the company name and your name.");
        }
        if (!request.body("email", "").matches(EMAIL)) return RiderApi.error(400, "invalid-email", "Enter a valid email address.");
        if (RiderApi.digits(request.body("phoneNumber", "")).length() < 10) return RiderApi.error(400, "invalid-phone", "Enter a valid phone number.");
        if (request.number("companySizeType") < 1 || request.number("companySizeType") > 6) return RiderApi.error(400, "no-size", "Choose the company size.");
        inquiries.add(kept(request.body, user));
        return answer("Thank you, " + request.body("companyName", "") + ". We will answer at " + request.body("email", "") + ".");
    }

    /** A reservation inquiry (data/model/BusinessReservationInquiryModel). */
    private RiderApi.Reply reservationInquiry(RiderApi.Request request) {
        RiderApi.User user = request.user();
        for (String field : List.of("expectingDate", "expectingDateTime", "serviceUseCompanyName", "contactName", "serviceType", "carType", "requiredCarCount")) {
            if (request.body(field, "").isBlank()) return RiderApi.error(400, "missing-" + field, "Fill in every field of the inquiry.");
        }
        if (!request.body("contactEmail", "").matches(EMAIL)) return RiderApi.error(400, "invalid-email", "Enter a valid email address.");
        if (RiderApi.digits(request.body("contactPhoneNumber", "")).length() < 10) return RiderApi.error(400, "invalid-phone", "Enter a valid phone number.");
        reservationInquiries.add(kept(request.body, user));
        return answer("Reservation inquiry for " + request.body("expectingDate", "") + " received.");
    }

    /** Registration as a business user: the email's domain must be a partner's; the user is then its member. */
    private RiderApi.Reply register(RiderApi.Request request) {
        RiderApi.User user = request.user();
        String email = request.body("email", "").trim();
        if (!email.matches(EMAIL)) return RiderApi.error(400, "invalid-email", "Enter a valid email address.");
        String partner = PARTNERS.get(email.substring(email.indexOf('@') + 1).toLowerCase());
        if (partner == null) return RiderApi.error(400, "not-partner", email + " does not belong to a company with a business account.");
        user.isBusinessUser = "Y";
        user.businessPartnerName = partner;
        user.businessPartnerMemberName = user.name.isEmpty() ? email.substring(0, email.indexOf('@')) : user.name;
        user.businessPartnerMemberEmail = email;
        return answer("You are now a business member of " + partner + ".");
    }

    private RiderApi.Reply delete(RiderApi.Request request) {
        RiderApi.User user = request.user();
        if (!"Y".equals(user.isBusinessUser)) return RiderApi.error(400, "not-business-user", "You have no business account.");
        String partner = user.businessPartnerName;
        user.isBusinessUser = "N";
        user.businessPartnerName = user.businessPartnerMemberName = user.businessPartnerMemberEmail = "";
        return answer("Your business account with " + partner + " has been deleted.");
    }

    private JsonObject kept(JsonObject sent, RiderApi.User user) {
        JsonObject inquiry = sent.deepCopy();
        inquiry.addProperty("userUuid", user.userUuid);
        return inquiry;
    }

    /** The app's success body (data/model/ResponseModel): the reason is what the app shows. */
    private static RiderApi.Reply answer(String reason) {
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty("reason", reason);
        return RiderApi.ok(body);
    }
}
