/*
 * Stand-in for the rider API (see RiderApi): the routes of sign-in again, passwords, my info, terms, notifications, version, company, withdrawal, answered from what the app sent and what the
 * stand-in stored. The users who exist before a run (a dormant one, one with an unpaid fare, one who has new terms to
 * answer: only time and earlier rides make them) come from users.json beside this file.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class AccountRoutes {
    /** The server's own data: the company (data/model/CompanyInfoModel). */
    private static final Map<String, String> COMPANY = Map.of(
            "name", "Lorrilia Mobility Inc.", "ceo", "Jun Park", "tel", "1588-0000", "address", "1 Harbor Road, Seoul",
            "homepage", "https://www.lorrilia.example", "businessNo", "123-45-67890", "email", "help@lorrilia.example");
    private static final String ONE_TIME_LETTERS = "abcdefghijkmnpqrstuvwxyz23456789";
    private static final Set<String> NOTIFICATION_TYPES = Set.of("A", "P", "S", "E", "T");

    private final RiderApi api;
    /** Invite codes entered, by the user who entered one. */
    private final Map<RiderApi.User, String> invitedBy = new HashMap<>();
    /** The genie sales consent (GenieSalesModel: isGuide Y/N), by the user who answered. */
    private final Map<RiderApi.User, String> genieConsent = new HashMap<>();

    AccountRoutes(RiderApi api) {
        this.api = api;
        loadUsers(Path.of("stubs/standin/users.json"));
        String rider = RiderApi.RIDER;
        api.route("POST", rider, "/v1/account/signin/email", this::signInEmail);
        api.route("POST", rider, "/v1/account/temp/password", this::oneTimePassword);
        api.route("GET", rider, "/v1/account/users/check-password/{password}", this::checkPassword);
        api.route("PUT", rider, "/v1/account/users/password", this::changePassword);
        api.route("PUT", rider, "/v1/account/users", this::changeUser);
        api.route("PUT", rider, "/v1/account/users/lifetime", this::lifetime);
        api.route("PUT", rider, "/v1/account/users/dormant/release", this::releaseDormant);
        api.route("POST", rider, "/v1/account/users/genie/sales", request -> {
            genieConsent.put(request.user(), "Y".equals(request.body("isGuide", "N")) ? "Y" : "N");
            return success();
        });
        api.route("POST", rider, "/v1/invite/code", this::inviteCode);
        api.route("GET", rider, "/v1/invite/code/{inviteCode}", request ->
                inviter(request.user(), request.param("inviteCode")) != null ? success() : RiderApi.error(400, "invalid-code", "This invite code does not exist."));
        api.route("PUT", rider, "/v1/account/users/notifications", this::notifications);
        api.route("POST", rider, "/v1/account/users/withdrawal", this::withdrawal);
        api.route("GET", rider, "/v1/common/company", request -> RiderApi.ok(api.gson.toJsonTree(COMPANY)));
    }

    private void loadUsers(Path file) {
        try {
            for (JsonElement entry : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("users")) {
                JsonObject given = entry.getAsJsonObject();
                RiderApi.User user = api.gson.fromJson(given, RiderApi.User.class);
                user.countryCallingCode = 82;
                user.passwordHash = RiderApi.sha256(given.get("password").getAsString());
                if (given.has("isDormant")) user.isDormant = given.get("isDormant").getAsString();
                for (JsonElement idx : given.getAsJsonArray("answeredTerms")) user.answeredTerms.add(idx.getAsInt());
                api.usersByPhone.put(user.phoneNumber, user);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static RiderApi.Reply success() {
        JsonObject body = new JsonObject();
        body.addProperty("reason", "");
        body.addProperty("message", "success");
        return RiderApi.ok(body);
    }

    /** Sign-in with email and password; the app sends the password's SHA-256, as for the phone sign-in. */
    private RiderApi.Reply signInEmail(RiderApi.Request request) {
        String email = request.body("email", "");
        for (RiderApi.User user : api.usersByPhone.values()) {
            if (!email.isEmpty() && user.email.equalsIgnoreCase(email) && user.passwordHash.equals(request.body("password", ""))) {
                user.deviceToken = request.body("deviceToken", user.deviceToken);
                return api.tokens(user);
            }
        }
        return RiderApi.error(400, "wrong-credentials", "The email or password is wrong.");
    }

    /**
     * A one-time password, sent by SMS on its fifth line: it becomes the user's password, marked temporary, until the
     * user chooses a new one.
     */
    private RiderApi.Reply oneTimePassword(RiderApi.Request request) {
        String phone = RiderApi.digits(request.body("phoneNumber", ""));
        RiderApi.User user = api.usersByPhone.get(phone);
        if (user == null) return RiderApi.error(404, "no-user", "No user has this phone number.");
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 8; i++) password.append(ONE_TIME_LETTERS.charAt(api.random.nextInt(ONE_TIME_LETTERS.length())));
        user.passwordHash = RiderApi.sha256(password.toString());
        user.isTempPassword = "Y";
        api.smsOutbox.add(new String[]{phone, "One-time password\n\nSign in with the password below,\nthen choose a new one.\n" + password});
        return success();
    }

    private RiderApi.Reply checkPassword(RiderApi.Request request) {
        return request.user().passwordHash.equals(request.param("password"))
                ? success() : RiderApi.error(400, "wrong-password", "The current password is wrong.");
    }

    /**
     * {password: the current one's SHA-256 (none for a temporary one), newPassword}; the answer is the token the app
     * holds (the screens keep it), now for a password no longer temporary.
     */
    private RiderApi.Reply changePassword(RiderApi.Request request) {
        RiderApi.User user = request.user();
        String password = request.body("newPassword", "");
        if (!"Y".equals(user.isTempPassword) && !user.passwordHash.equals(request.body("password", ""))) {
            return RiderApi.error(400, "wrong-password", "The current password is wrong.");
        }
        if (password.length() < 8) return RiderApi.error(400, "weak-password", "Use at least 8 characters.");
        user.passwordHash = RiderApi.sha256(password);
        user.isTempPassword = "N";
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", request.token);
        token.addProperty("isTempPassword", user.isTempPassword);
        token.addProperty("isDormant", user.isDormant);
        token.addProperty("isUnderFourteen", user.isUnderFourteen);
        return RiderApi.ok(token);
    }

    /** My info: {name}, {email} or {countryCallingCode, phoneNumber} (the new number verified by SMS first). */
    private RiderApi.Reply changeUser(RiderApi.Request request) {
        RiderApi.User user = request.user();
        String name = request.body("name", null), email = request.body("email", null), phone = RiderApi.digits(request.body("phoneNumber", null));
        if (name != null && !name.matches("[\\p{L}\\p{N}]{2,10}")) return RiderApi.error(400, "invalid-name", "Use 2 to 10 letters or digits.");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return RiderApi.error(400, "invalid-email", "Enter a valid email.");
        if (!phone.isEmpty()) {
            if (api.usersByPhone.containsKey(phone)) return RiderApi.error(409, "phone-in-use", "This phone number is already registered.");
            if (!api.verifiedPhones.remove(phone)) return RiderApi.error(403, "phone-not-verified", "Verify the phone number first.");
            api.usersByPhone.remove(user.phoneNumber);
            user.phoneNumber = phone;
            api.usersByPhone.put(phone, user);
        }
        if (name != null) user.name = name;
        if (email != null) user.email = email;
        return success();
    }

    private RiderApi.Reply lifetime(RiderApi.Request request) {
        request.user().isLifetimeMember = "Y".equals(request.body("isLifetime", "N")) ? "Y" : "N";
        return success();
    }

    private RiderApi.Reply releaseDormant(RiderApi.Request request) {
        request.user().isDormant = "N";
        return success();
    }

    /** Another user's code (the first eight letters of their id), once a user. */
    private RiderApi.Reply inviteCode(RiderApi.Request request) {
        RiderApi.User user = request.user();
        String code = request.body("inviteCode", "").trim();
        if (invitedBy.containsKey(user)) return RiderApi.error(400, "already-invited", "An invite code was already entered.");
        if (inviter(user, code) == null) return RiderApi.error(400, "invalid-code", "This invite code does not exist.");
        invitedBy.put(user, code);
        return success();
    }

    /** The user, other than the one asking, whose invite code this is; null for none. */
    private RiderApi.User inviter(RiderApi.User user, String code) {
        for (RiderApi.User other : api.usersByPhone.values()) {
            if (other != user && !code.isEmpty() && other.userUuid.substring(0, 8).equalsIgnoreCase(code)) return other;
        }
        return null;
    }

    /** {notificationType: A (all) P (push) S (SMS) E (email) T (push etiquette, with its hours), isOn: Y/N}. */
    private RiderApi.Reply notifications(RiderApi.Request request) {
        RiderApi.User user = request.user();
        String type = request.body("notificationType", ""), on = "Y".equals(request.body("isOn", "N")) ? "Y" : "N";
        if (!NOTIFICATION_TYPES.contains(type)) return RiderApi.error(400, "invalid-type", "Unknown notification type.");
        if (type.equals("A") || type.equals("P")) user.isPushMarketing = on;
        if (type.equals("A") || type.equals("S")) user.isSmsMarketing = on;
        if (type.equals("A") || type.equals("E")) user.isEmailMarketing = on;
        if (type.equals("A") || type.equals("T")) user.isPushEtiquette = on;
        if (type.equals("T")) {
            user.pushEtiquetteStartTime = request.body("pushStartTime", user.pushEtiquetteStartTime);
            user.pushEtiquetteEndTime = request.body("pushEndTime", user.pushEtiquetteEndTime);
        }
        return success();
    }

    /** A user with an unpaid fare (PaymentRoutes, as the unpaid fares answer gives it) cannot leave: 402. */
    private RiderApi.Reply withdrawal(RiderApi.Request request) {
        RiderApi.User user = request.user();
        if (api.payments.owes(user)) return RiderApi.error(402, "unpaid-fare", "Pay the unpaid fare before leaving.");
        api.usersByPhone.remove(user.phoneNumber);
        api.forget(user);
        invitedBy.remove(user);
        genieConsent.remove(user);
        return success();
    }
}
