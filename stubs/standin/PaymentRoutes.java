/*
 * Stand-in for the rider API (see RiderApi): the routes of payment methods and unpaid fares, answered from what the app sent and what the
 * stand-in stored. A card the app adds is the one listed, renamed and deleted; a user's first card of an account type is its main card
 * until another is made main. Naver Pay and Toss are registered on a plain page this server gives (the API's host), which returns to the app
 * by the app's own im-rider://close link. Unpaid fares are the stand-in's own data (stubs/standin/payments.txt, beside the hosts file) for
 * the user who signs up with their phone number; paying one charges the payment method chosen for it and clears it from the list.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PaymentRoutes {
    /** The registration page of Naver Pay and Toss, which the rider API's host serves. */
    private static final String PAGE = "https://rider-api.example/payments/register";

    private record Issuer(String prefix, String code, String name) {}
    private record UnpaidFare(String phone, int service, int kind, int amount, String account, String departure, String arrival,
                              String dispatched, String boarded, String arrived, String cancelled) {}

    /** A payment method a user registered (user/core/remote/model/payment/ApiResponsePaymentListItem). */
    @SuppressWarnings("unused")
    private static final class Method {
        int paymentsIdx;
        String accountType, paymentMethod, cardType = "0", name, displayCardNo = "", issuerCode = "", issuerName = "", isDefault = "N";
        String isAdminRegisterPaymentMethod = "N", payKey = "";
        int ksnetPaymentsIdx;
        transient String owner;
    }

    /** An unpaid fare of a user, with the payment method chosen to pay it (0: none yet). */
    private static final class Fare {
        final int idx;
        final UnpaidFare data;
        int paymentsIdx;

        Fare(int idx, UnpaidFare data) {
            this.idx = idx;
            this.data = data;
        }
    }

    private final RiderApi api;
    private final List<Issuer> issuers = new ArrayList<>();
    private final List<UnpaidFare> unpaid = new ArrayList<>();
    private final List<Method> methods = new ArrayList<>();
    private final Map<String, List<Fare>> faresByUser = new HashMap<>();
    /** Keys of the registration pages served, to the user and method they register. */
    private final Map<String, String[]> pageKeys = new HashMap<>();
    private int lastIdx = 1000;

    PaymentRoutes(RiderApi api) {
        this.api = api;
        Path hosts = Path.of(System.getProperty("jdk.net.hosts.file", "stubs/standin/hosts"));
        try {
            for (String line : Files.readAllLines(hosts.resolveSibling("payments.txt"))) {
                String[] words = line.split(" ", 2);
                if (words[0].equals("issuer")) {
                    String[] issuer = words[1].split(" ", 3);
                    issuers.add(new Issuer(issuer[0].equals("-") ? "" : issuer[0], issuer[1], issuer[2]));
                } else if (words[0].equals("unpaid")) {
                    String[] f = words[1].split("\\|", -1);
                    unpaid.add(new UnpaidFare(f[0], Integer.parseInt(f[1]), Integer.parseInt(f[2]), Integer.parseInt(f[3]), f[4],
                            f[5], f[6], f[7], f[8], f[9], f[10]));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        api.route("GET", RiderApi.TAXI, "/v1/payments/method/manage", this::manage);
        api.route("GET", RiderApi.TAXI, "/v1/payments/methods", this::list);
        api.route("GET", RiderApi.TAXI, "/v1/payments/method/{paymentsIdx}", request -> ok(method(request, request.param("paymentsIdx"))));
        api.route("POST", RiderApi.TAXI, "/v1/payments/method/card", this::addCard);
        api.route("PUT", RiderApi.TAXI, "/v1/payments/method", this::change);
        api.route("DELETE", RiderApi.TAXI, "/v1/payments/method/{paymentsIdx}", this::delete);
        api.route("GET", RiderApi.RIDER, "/payments/register", this::page);
        api.route("GET", RiderApi.RIDER, "/payments/register/agree", this::agree);
        for (String part : List.of(RiderApi.RIDER, RiderApi.TAXI)) {
            api.route("GET", part, "/v1/payments/outstanding/payment", this::outstanding);
            api.route("GET", part, "/v1/payments/outstanding/balance/history", this::fares);
            api.route("PUT", part, "/v1/payments/outstanding/balance/history/payment-method", this::fareMethod);
            api.route("GET", part, "/v1/payments/outstanding/balance/history/{idx}", this::fareDetail);
            api.route("POST", part, "/v1/payments/outstanding/payment/clear", this::pay);
        }
    }

    private static RiderApi.Reply ok(Object body) {
        return RiderApi.ok(body);
    }

    // ---- payment methods

    private List<Method> methodsOf(RiderApi.User user, String accountType, String paymentMethod) {
        List<Method> found = new ArrayList<>();
        for (Method method : methods) {
            if (method.owner.equals(user.userUuid) && (accountType == null || method.accountType.equals(accountType))
                    && (paymentMethod == null || method.paymentMethod.equals(paymentMethod))) found.add(method);
        }
        return found;
    }

    private Method method(RiderApi.Request request, String paymentsIdx) {
        RiderApi.User user = request.user();
        for (Method method : methods) {
            if (method.owner.equals(user.userUuid) && String.valueOf(method.paymentsIdx).equals(paymentsIdx)) return method;
        }
        throw new IllegalArgumentException("No such payment method.");
    }

    /** The name of one of the user's payment methods (the card a call or a tip was paid with); "" when none is named (0). */
    String name(RiderApi.Request request, int paymentsIdx) {
        return paymentsIdx > 0 ? method(request, String.valueOf(paymentsIdx)).name : "";
    }

    /** The methods the user can register for an account type (ApiResponseManageItem): cards, and Naver Pay and Toss for personal use. */
    private JsonArray manageItems(RiderApi.User user, String accountType) {
        JsonArray items = new JsonArray();
        for (String[] kind : accountType.equals("1")
                ? new String[][]{{"CARD", "Card"}, {"NAVER", "Naver Pay"}, {"TOSS", "Toss Pay"}} : new String[][]{{"CARD", "Card"}}) {
            List<Method> registered = methodsOf(user, accountType, kind[0]);
            JsonObject item = new JsonObject();
            item.addProperty("paymentMethod", kind[0]);
            item.addProperty("name", kind[1]);
            item.addProperty("isRegistration", registered.isEmpty() ? "N" : "Y");
            item.addProperty("summary", kind[0].equals("CARD") && !registered.isEmpty() ? registered.size() + " registered" : "");
            item.addProperty("link", kind[0].equals("CARD") ? "" : PAGE + "?paymentMethod=" + kind[0]);
            item.addProperty("paymentsIdx", registered.isEmpty() ? 0 : registered.get(0).paymentsIdx);
            items.add(item);
        }
        return items;
    }

    private RiderApi.Reply manage(RiderApi.Request request) {
        return ok(manageItems(request.user(), request.param("accountType")));
    }

    /** The registered methods of an account type, of one kind when paymentMethod is given (ApiResponsePaymentList). */
    private RiderApi.Reply list(RiderApi.Request request) {
        RiderApi.User user = request.user();
        String accountType = request.param("accountType");
        JsonObject list = new JsonObject();
        list.add("manage", manageItems(user, accountType));
        list.add("list", api.gson.toJsonTree(methodsOf(user, accountType, request.param("paymentMethod"))));
        return ok(list);
    }

    /** A card typed or scanned in CardAddActivity (ApiRequestAddPayment), checked as a card company would. */
    private RiderApi.Reply addCard(RiderApi.Request request) {
        RiderApi.User user = request.user();
        String number = RiderApi.digits(request.body("cardNo", "")), month = request.body("cardExpireMonth", "");
        String year = request.body("cardExpireYear", ""), accountType = request.body("accountType", "1");
        if (number.length() < 13 || number.length() > 19) return RiderApi.error(400, "invalid-card", "Check the card number.");
        if (!month.matches("\\d{2}") || !year.matches("\\d{2}") || Integer.parseInt(month) < 1 || Integer.parseInt(month) > 12
                || LocalDate.of(2000 + Integer.parseInt(year), Integer.parseInt(month), 1).plusMonths(1).isBefore(LocalDate.now().plusDays(1))) {
            return RiderApi.error(400, "card-expired", "The card has expired or its expiry date is wrong.");
        }
        if (!request.body("cardPasswd", "").matches("\\d{2}")) return RiderApi.error(400, "wrong-password", "Check the card password.");
        if (!request.body("dateOfBirth", "").matches("\\d{6}") && !request.body("businessNo", "").matches("\\d{10}")) {
            return RiderApi.error(400, "wrong-owner", "Check the date of birth or business number.");
        }
        for (Method card : methodsOf(user, accountType, "CARD")) {
            if (card.displayCardNo.equals(display(number))) return RiderApi.error(409, "card-registered", "This card is already registered.");
        }
        Issuer issuer = issuers.stream().filter(i -> number.startsWith(i.prefix())).findFirst().orElseThrow();
        Method card = new Method();
        card.paymentsIdx = ++lastIdx;
        card.owner = user.userUuid;
        card.accountType = accountType;
        card.paymentMethod = "CARD";
        card.cardType = request.body("cardType", "0");
        card.issuerCode = issuer.code();
        card.issuerName = issuer.name();
        card.displayCardNo = display(number);
        card.name = request.body("cardName", "").isBlank() ? issuer.name() : request.body("cardName", "");
        card.isDefault = methodsOf(user, accountType, "CARD").isEmpty() ? "Y" : "N";
        methods.add(card);
        return ok(card);
    }

    private static String display(String number) {
        return number.substring(0, 4) + "-****-****-" + number.substring(number.length() - 4);
    }

    /** A new name for a method (ApiRequestChangePayment); isDefault Y makes it the main card of its account type. */
    private RiderApi.Reply change(RiderApi.Request request) {
        Method method = method(request, request.body("paymentsIdx", ""));
        String name = request.body("name", "").trim();
        if (name.isEmpty()) return RiderApi.error(400, "no-name", "Enter a name for the card.");
        method.name = name;
        if ("Y".equals(request.body("isDefault", "N"))) {
            for (Method other : methodsOf(request.user(), method.accountType, method.paymentMethod)) other.isDefault = "N";
            method.isDefault = "Y";
        }
        return ok(new JsonObject());
    }

    /** Deleting the main card makes the next card of its account type the main one; fares it was to pay have no method again. */
    private RiderApi.Reply delete(RiderApi.Request request) {
        Method method = method(request, request.param("paymentsIdx"));
        methods.remove(method);
        List<Method> rest = methodsOf(request.user(), method.accountType, method.paymentMethod);
        if (method.isDefault.equals("Y") && !rest.isEmpty()) rest.get(0).isDefault = "Y";
        for (Fare fare : fares(request.user())) if (fare.paymentsIdx == method.paymentsIdx) fare.paymentsIdx = 0;
        return ok(new JsonObject());
    }

    // ---- the Naver Pay and Toss page

    /** The page the manage item's link names, opened with the user's access token; its agree link carries a key for that user. */
    private RiderApi.Reply page(RiderApi.Request request) {
        RiderApi.User user = request.user();
        String method = request.param("paymentMethod");
        String title = "NAVER".equals(method) ? "Naver Pay" : "TOSS".equals(method) ? "Toss Pay" : null;
        if (title == null) return RiderApi.error(404, "unknown-method", "No such payment method.");
        String key = RiderApi.sha256(user.userUuid + method + api.random.nextLong());
        pageKeys.put(key, new String[]{user.userUuid, method});
        return ok(new RiderApi.Page("<html><head><title>" + title + "</title></head><body><h1>Register " + title + "</h1>"
                + "<p>Pay for your rides with " + title + ".</p>"
                + "<p><a id=\"agree\" href=\"/payments/register/agree?key=" + key + "\">Agree and register</a></p>"
                + "<p><a id=\"cancel\" href=\"im-rider://close\">Cancel</a></p></body></html>"));
    }

    /** Registers the method of the page's key, then returns to the app (its web screen closes on im-rider://close). */
    private RiderApi.Reply agree(RiderApi.Request request) {
        String[] owner = pageKeys.remove(String.valueOf(request.param("key")));
        if (owner == null) return RiderApi.error(403, "expired-page", "Open the registration page again.");
        boolean registered = methods.stream().anyMatch(m -> m.owner.equals(owner[0]) && m.paymentMethod.equals(owner[1]));
        if (!registered) {
            Method method = new Method();
            method.paymentsIdx = ++lastIdx;
            method.owner = owner[0];
            method.accountType = "1";
            method.paymentMethod = owner[1];
            method.name = owner[1].equals("NAVER") ? "Naver Pay" : "Toss Pay";
            method.issuerName = method.name;
            methods.add(method);
        }
        return ok(new RiderApi.Page("<html><head><meta http-equiv=\"refresh\" content=\"0;url=im-rider://close\"></head>"
                + "<body><a id=\"close\" href=\"im-rider://close\">Registered. Back to the app</a></body></html>"));
    }

    // ---- unpaid fares

    /** The user's unpaid fares: the stand-in's own data for the user's phone number, given their numbers once. */
    private List<Fare> fares(RiderApi.User user) {
        return faresByUser.computeIfAbsent(user.userUuid, uuid -> {
            List<Fare> fares = new ArrayList<>();
            for (UnpaidFare fare : unpaid) if (fare.phone().equals(user.phoneNumber)) fares.add(new Fare(++lastIdx, fare));
            return fares;
        });
    }

    /** Whether the user has a fare still unpaid (a user who owes one cannot leave: AccountRoutes). */
    boolean owes(RiderApi.User user) {
        return !fares(user).isEmpty();
    }

    private Fare fare(RiderApi.Request request, String idx) {
        for (Fare fare : fares(request.user())) if (String.valueOf(fare.idx).equals(idx)) return fare;
        throw new IllegalArgumentException("No such unpaid fare.");
    }

    private Method methodOf(RiderApi.User user, Fare fare) {
        for (Method method : methods) if (method.owner.equals(user.userUuid) && method.paymentsIdx == fare.paymentsIdx) return method;
        return null;
    }

    private int count(List<Fare> fares, int service) {
        return (int) fares.stream().filter(f -> f.data.service() == service).count();
    }

    /** How much is unpaid (data/model/OutStandingPayment); a user with an unpaid fare may call only after paying it. */
    private RiderApi.Reply outstanding(RiderApi.Request request) {
        List<Fare> fares = fares(request.user());
        JsonObject outstanding = new JsonObject();
        outstanding.addProperty("isClear", fares.isEmpty() ? "Y" : "N");
        outstanding.addProperty("isCall", fares.isEmpty() ? "Y" : "N");
        outstanding.addProperty("amount", fares.stream().mapToInt(f -> f.data.amount()).sum());
        outstanding.addProperty("callCount", count(fares, 1));
        outstanding.addProperty("reservationCount", count(fares, 2));
        outstanding.addProperty("replacementDriverCount", count(fares, 3));
        return ok(outstanding);
    }

    private static String time(String dateTime) {
        return dateTime.isEmpty() ? null : dateTime.substring(11);
    }

    /** The unpaid fares of one service (type 1 taxi calls, 2 reservations, 3 designated), as OutStandingItem rows. */
    private RiderApi.Reply fares(RiderApi.Request request) {
        RiderApi.User user = request.user();
        List<Fare> fares = fares(user);
        int service = Integer.parseInt(request.param("type"));
        JsonArray list = new JsonArray();
        int total = 0;
        for (Fare fare : fares) {
            if (fare.data.service() != service) continue;
            UnpaidFare data = fare.data;
            total += data.amount();
            JsonObject item = new JsonObject();
            item.addProperty("idx", fare.idx);
            item.addProperty("outstandingType", String.valueOf(data.kind()));
            item.addProperty("outstandingTypeName", data.kind() == 1 ? "Fare" : "Cancellation fee");
            item.addProperty("amount", String.valueOf(data.amount()));
            item.addProperty("serviceType", data.account());
            item.addProperty("reservationType", service == 2 ? 1 : 0);
            item.addProperty("reservationTypeName", service == 2 ? "One way" : "");
            item.addProperty("regDateTime", data.dispatched());
            item.addProperty("departureAddress", data.departure());
            item.addProperty("arrivalAddress", data.arrival());
            item.addProperty("departureTime", time(data.boarded()));
            item.addProperty("arrivalTime", time(data.arrived()));
            item.addProperty("dispatchTime", time(data.dispatched()));
            item.addProperty("cancelTime", time(data.cancelled()));
            Method method = methodOf(user, fare);
            item.addProperty("paymentsIdx", method == null ? 0 : method.paymentsIdx);
            if (method != null) {
                item.addProperty("cardName", method.name);
                item.addProperty("cardNo", method.displayCardNo);
                item.addProperty("cardIssuerName", method.issuerName);
                item.addProperty("cardIssuerCode", method.issuerCode);
                item.addProperty("paymentMethod", method.paymentMethod);
                item.addProperty("paymentsAccountTypeName", method.accountType.equals("2") ? "Business" : "Personal");
            }
            list.add(item);
        }
        JsonObject history = new JsonObject();
        history.addProperty("callCount", count(fares, 1));
        history.addProperty("reservationCount", count(fares, 2));
        history.addProperty("replacementDriverCount", count(fares, 3));
        history.addProperty("totalAmount", total);
        history.addProperty("toolTipMessage", "Unpaid fares are charged to the payment method chosen for each.");
        history.add("list", list);
        return ok(history);
    }

    /** The payment method that is to pay a fare (ApiRequestChangeOutstandingPayment): one of the user's own, of the fare's account type. */
    private RiderApi.Reply fareMethod(RiderApi.Request request) {
        Fare fare = fare(request, request.body("idx", ""));
        Method method = method(request, request.body("paymentsIdx", ""));
        if (!method.accountType.equals(fare.data.account())) {
            return RiderApi.error(400, "wrong-account", "Choose a payment method of the account this ride was paid from.");
        }
        fare.paymentsIdx = method.paymentsIdx;
        return ok(new JsonObject());
    }

    /** One unpaid fare in full (ApiResponseOutStandingDetail). */
    private RiderApi.Reply fareDetail(RiderApi.Request request) {
        RiderApi.User user = request.user();
        Fare fare = fare(request, request.param("idx"));
        UnpaidFare data = fare.data;
        Method method = methodOf(user, fare);
        boolean designated = data.service() == 3, cancelled = !data.cancelled().isEmpty();
        JsonObject detail = new JsonObject();
        detail.addProperty("boardingStatus", String.valueOf(cancelled ? 6 : 13));
        detail.addProperty("callType", designated ? 3 : data.service());
        detail.addProperty("callTypeName", designated ? "Designated driver" : data.service() == 2 ? "Reservation" : "Call");
        detail.addProperty("outstandingType", data.kind());
        detail.addProperty("reservationType", data.service() == 2 ? 1 : 0);
        detail.addProperty("reservationTypeName", data.service() == 2 ? "One way" : "");
        detail.addProperty("failReason", "The card company declined the payment.");
        detail.addProperty("carNumber", "");
        detail.addProperty("carServiceName", designated ? "" : "Taxi");
        detail.addProperty("departureAddress", data.departure());
        detail.addProperty("arrivalAddress", data.arrival());
        detail.addProperty("companyName", "");
        detail.addProperty("golfAddress", "");
        detail.addProperty("departureDateTime", data.boarded());
        detail.addProperty("arrivalDateTime", data.arrived());
        detail.addProperty("dispatchDateTime", data.dispatched());
        detail.addProperty("cancelDateTime", data.cancelled());
        detail.addProperty("passenger", user.name);
        int fareAmount = data.kind() == 1 ? data.amount() : 0, cancelFee = data.kind() == 2 ? data.amount() : 0;
        for (String zero : List.of("toll", "discountAmount", "usePoint", "refundAmount", "prePaymentAmount", "callFee",
                "earnPoint", "dispatchType", "replacementDriverHistoryIdx", "rentalHour")) detail.addProperty(zero, 0);
        detail.addProperty("fare", fareAmount);
        detail.addProperty("totalFare", data.amount());
        detail.addProperty("approvalAmount", data.amount()); // what the payment asks for
        detail.addProperty("cancelFee", cancelFee);
        detail.addProperty("cardName", method == null ? "" : method.name);
        detail.addProperty("paymentMethod", method == null ? "" : method.paymentMethod);
        detail.addProperty("paymentsAccountType", data.account());
        detail.addProperty("serviceType", data.account());
        detail.addProperty("serviceName", designated ? "Designated driver" : "Taxi");
        detail.addProperty("driverInsurance", "");
        detail.addProperty("isMagicPass", "N");
        for (String none : List.of("userCancelDescription", "driverCancelDescription", "reservationCancelDescription")) {
            detail.addProperty(none, cancelled ? "Cancelled after the taxi was dispatched." : "");
        }
        detail.addProperty("boardingHistoryIdx", fare.idx);
        detail.addProperty("reservationIdx", data.service() == 2 ? fare.idx : 0);
        detail.add("waypoints", new JsonArray());
        return ok(detail);
    }

    /** Pays one fare with its chosen method and clears it (ApiResponseClearOutStanding: isClear once nothing is left unpaid). */
    private RiderApi.Reply pay(RiderApi.Request request) {
        RiderApi.User user = request.user();
        Fare fare = fare(request, request.body("idx", ""));
        Method method = methodOf(user, fare);
        if (method == null) return RiderApi.error(400, "no-payment-method", "Choose a payment method for this fare first.");
        List<Fare> fares = fares(user);
        fares.remove(fare);
        JsonObject paid = new JsonObject();
        paid.addProperty("isClear", fares.isEmpty() ? "Y" : "N");
        paid.addProperty("msg", String.format("%,d won was paid with %s.", fare.data.amount(), method.name));
        return ok(paid);
    }
}
