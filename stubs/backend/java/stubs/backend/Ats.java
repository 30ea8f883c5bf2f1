// Stand-in (stubs/backend): the account, card, product and purchase calls of the stub backend
// (AtsService and its anonymous variants; the same paths under PFM/MAS bases reach them too).
// Each answer is read from or written to BackendState.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Ats {
    private Ats() {
    }

    /** The id prefix of the auto-renew subscription product of a commute plan (the plan's id follows). */
    static final String RENEW = "RENEW-";

    static void register(StubBackend b) {
        BackendState s = b.state;

        // ---------------- account and customer
        b.onAuthed("account/get", c -> {
            BackendState.User u = c.user();
            JsonObject o = StubBackend.status("ACCEPTED");
            o.add("account", account(s, u));
            return o;
        });
        b.onAuthed("pii/customer/get", c -> {
            BackendState.User u = c.user();
            // The app's readers of this answer (PhysicalCCActionHandler, LostCardViewModelCallback) take "SUCCESSFUL".
            JsonObject o = StubBackend.status("SUCCESSFUL");
            o.add("customer", customer(u));
            return o;
        });
        b.onAuthed("pii/customer/update", c -> {
            BackendState.User u = c.user();
            JsonObject in = c.body.has("customer") ? c.obj("customer") : c.body;
            if (c.str(in, "firstName") != null) u.firstName = c.str(in, "firstName");
            if (c.str(in, "lastName") != null) u.lastName = c.str(in, "lastName");
            if (c.str(in, "phone") != null) u.phone = c.str(in, "phone");
            if (c.str(in, "language") != null) u.language = c.str(in, "language");
            if (c.str(in, "birthdate") != null) u.birthdate = c.str(in, "birthdate");
            if (in.has("address") && in.get("address").isJsonObject()) u.address = in.getAsJsonObject("address").deepCopy();
            return StubBackend.status("SUCCESS");
        });
        // Deletes the signed-in user's account: the user goes, the cards leave the account, and its saved
        // payments, destinations and consent go. The app's reader (DeleteAccountViewModel) takes ACCEPTED
        // as done and each REJECTED_* status as its message.
        b.onAuthed("account/delete", c -> {
            BackendState.User u = c.user();
            if (!u.accountId.equals(c.str(c.body, "accountId"))) return StubBackend.status("REJECTED_ACCOUNT_NOT_FOUND");
            for (BackendState.Card card : s.cardsOf(u.accountId))
                if (card.balance < 0) return StubBackend.status("REJECTED_MEDIA_BALANCE_NEGATIVE_ON_ACCOUNT");
            for (BackendState.Card card : s.cardsOf(u.accountId)) card.accountId = null;
            s.users.remove(u.email);
            s.paymentMethods.remove(u.accountId);
            s.destinations.remove(u.accountId);
            s.consents.remove(u.accountId);
            return StubBackend.status("ACCEPTED");
        });
        b.onAuthed("account/create", c -> {
            BackendState.User u = c.user();
            for (JsonObject m : StubBackend.objects(c.body.get("medias"))) {
                BackendState.Card card = s.findCard(m);
                if (card != null && card.accountId == null) card.accountId = u.accountId;
            }
            JsonObject o = StubBackend.status("SUCCESS");
            o.addProperty("accountId", u.accountId);
            return o;
        });
        // the ticketing SDK's account (its user_id) linked to the signed-in user's account, which account/get then
        // carries; the answer is the account as account/get gives it
        b.onAuthed("account/linkExternalTicketAccount", c -> {
            BackendState.User u = c.user();
            if (!u.accountId.equals(c.str(c.body, "accountId"))) return StubBackend.status("REJECTED_ACCOUNT_NOT_FOUND");
            u.externalTicketAccountId = c.str(c.body, "externalTicketAccountId");
            JsonObject o = StubBackend.status("ACCEPTED");
            o.add("account", account(s, u));
            return o;
        });
        // the app's consent readers take only ACCEPTED as done (NewNotificationsCallback, CaslResponseObserver)
        b.onAuthed("account/getConsent", c -> {
            BackendState.User u = c.user();
            JsonObject o = StubBackend.status("ACCEPTED");
            o.addProperty("accountId", u.accountId);
            o.add("consent", s.consents.get(u.accountId).deepCopy());
            o.addProperty("consentTime", StubBackend.now());
            return o;
        });
        b.onAuthed("account/updateConsent", c -> {
            BackendState.User u = c.user();
            if (c.obj("consent") != null) s.consents.put(u.accountId, c.obj("consent").deepCopy());
            return StubBackend.status("ACCEPTED");
        });

        // ---------------- cards
        b.onAuthed("media/get", c -> {
            List<BackendState.Card> list = new ArrayList<>();
            List<JsonObject> inputs = StubBackend.objects(c.body.get("mediaInputs"));
            if (c.obj("mediaInput") != null) inputs.add(c.obj("mediaInput"));
            for (JsonObject in : inputs) list.add(c.card(in));
            if (inputs.isEmpty() && s.user(c.token) != null) list.addAll(s.cardsOf(c.user().accountId));
            JsonArray a = new JsonArray();
            for (BackendState.Card card : list) {
                JsonObject m = mediaInfo(card);
                m.getAsJsonObject("mediaProfile").add("defaultTrips", defaultTrips(s, card));
                a.add(m);
            }
            JsonObject o = StubBackend.status("ACCEPTED");
            o.add("mediaList", a);
            // the names the cards' ids stand for: each agency (domain 53) as SERVICEPROVIDERNAMES0_<id>, in the
            // request's language
            JsonObject names = new JsonObject();
            boolean fr = String.valueOf(c.str(c.body, "language")).toUpperCase().startsWith("FR");
            for (JsonObject v : s.domainValues.getOrDefault("53", new ArrayList<>()))
                names.addProperty("SERVICEPROVIDERNAMES0_" + v.get("value").getAsInt(), c.str(v, fr ? "frLabel" : "enLabel"));
            // and the stops of the cards' default trips, each as STOPS<serviceProviderId>_<locationId>
            for (BackendState.Card card : list)
                for (Map.Entry<String, JsonElement> t : defaultTrips(s, card).entrySet())
                    for (JsonObject v : s.domainValues.getOrDefault("DEFAULT_TRIP_STOPS", new ArrayList<>()))
                        for (String end : new String[]{"fromLocationId", "toLocationId"})
                            if (t.getKey().equals(c.str(v, "domainId")) && c.str(v, "value").equals(c.str(t.getValue().getAsJsonObject(), end)))
                                names.addProperty("STOPS" + t.getKey() + "_" + c.str(v, "value"), c.str(v, fr ? "frLabel" : "enLabel"));
            o.add("displayText", names);
            return o;
        });
        // ---------------- the card query by NFC: the tapped cards as media/get gives them, with
        // their default trips; a card the state does not
        // hold is not found
        b.onAuthed("nfcQuery/media/get", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject in : StubBackend.objects(c.body.get("mediaInputs"))) {
                BackendState.Card card = s.findCard(in);
                if (card == null) return StubBackend.status("REJECTED_MEDIA_NOT_FOUND");
                JsonObject m = mediaInfo(c.card(in));
                m.getAsJsonObject("mediaProfile").add("defaultTrips", defaultTrips(s, card));
                a.add(m);
            }
            JsonObject o = StubBackend.status("ACCEPTED");
            o.add("mediaList", a);
            o.add("displayText", new JsonObject());
            return o;
        });
        StubBackend.Route events = c -> {
            BackendState.Card card = c.card(c.obj("mediaInput"));
            int max = c.body.has("recordsReturned") ? Integer.parseInt(c.str(c.body, "recordsReturned")) : 50;
            int from = c.body.has("continuationToken") && !c.str(c.body, "continuationToken").isEmpty()
                    ? Integer.parseInt(c.str(c.body, "continuationToken")) : 0;
            JsonArray a = new JsonArray();
            for (int i = from; i < Math.min(card.events.size(), from + max); i++) a.add(card.events.get(i).deepCopy());
            JsonObject o = StubBackend.status("SUCCESS");
            o.add("events", a);
            o.addProperty("continuationToken", from + max < card.events.size() ? String.valueOf(from + max) : "");
            o.add("displayText", new JsonObject());
            return o;
        };
        b.onAuthed("media/getEvents", events);
        // The events of a card queried by NFC, as media/getEvents gives them.
        b.onAuthed("nfcQuery/media/getEvents", events);
        // The same records under the "usages" key that the usages response reads.
        b.onAuthed("media/getUsages", c -> {
            JsonObject o = (JsonObject) events.answer(c);
            o.add("usages", o.remove("events"));
            return o;
        });
        b.onAuthed("media/lock", c -> lock(c, "BLOCKED"));
        b.onAuthed("media/unlock", c -> lock(c, "ACTIVE"));
        b.onAuthed("account/updateMedia", c -> {
            BackendState.User u = c.user();
            for (JsonObject m : StubBackend.objects(c.body.get("medias"))) {
                JsonObject key = m.has("mediaKey") && m.get("mediaKey").isJsonObject() ? m.getAsJsonObject("mediaKey") : m;
                BackendState.Card card = s.findCard(key);
                if (card == null) card = s.findCard(m);
                if (card == null || !u.accountId.equals(card.accountId))
                    throw new StubBackend.Failure(404, "media_not_found", "No such card on the account");
                if (c.str(m, "customName") != null) card.customName = c.str(m, "customName");
                if (m.has("primary")) {
                    boolean p = m.get("primary").getAsBoolean();
                    if (p) for (BackendState.Card other : s.cardsOf(u.accountId)) other.primary = false;
                    card.primary = p;
                }
            }
            return StubBackend.status("ACCEPTED");
        });
        b.onAuthed("account/linkMediaWithCvn", c -> {
            BackendState.User u = c.user();
            for (JsonObject m : StubBackend.objects(c.body.get("medias"))) {
                BackendState.Card card = s.findCard(m);
                // The app's fpan here is the card number followed by its CVN.
                String cvn = c.str(c.body, "cvn"), fpan = c.str(m, "fpan");
                if (card == null && cvn != null && fpan != null && fpan.endsWith(cvn)) {
                    JsonObject number = new JsonObject();
                    number.addProperty("visibleCardNumber", fpan.substring(0, fpan.length() - cvn.length()));
                    card = s.findCard(number);
                }
                if (card == null) throw new StubBackend.Failure(404, "media_not_found", "No card with that number");
                if (card.cvn == null || !card.cvn.equals(c.str(c.body, "cvn")))
                    throw new StubBackend.Failure(400, "invalid_cvn", "The CVN does not match the card");
                if (card.accountId != null && !card.accountId.equals(u.accountId))
                    throw new StubBackend.Failure(409, "media_linked", "The card is on another account");
                card.accountId = u.accountId;
                if (c.str(m, "customName") != null) card.customName = c.str(m, "customName");
            }
            return StubBackend.status("SUCCESS");
        });
        b.onAuthed("account/unlinkMedia", c -> {
            BackendState.User u = c.user();
            List<JsonObject> l = StubBackend.objects(c.body.get("medias"));
            if (c.obj("mediaInput") != null) l.add(c.obj("mediaInput"));
            for (JsonObject m : l) {
                BackendState.Card card = c.card(m.has("mediaKey") && m.get("mediaKey").isJsonObject() ? m.getAsJsonObject("mediaKey") : m);
                if (u.accountId.equals(card.accountId)) card.accountId = null;
            }
            return StubBackend.status("ACCEPTED");
        });
        b.onAuthed("media/pin/setIvrPin", c -> {
            BackendState.Card card = c.card(c.obj("mediaInput") != null ? c.obj("mediaInput") : c.body);
            String pin = c.str(c.body, "pin") != null ? c.str(c.body, "pin") : c.str(c.body, "ivrPin");
            if (pin == null || !pin.matches("\\d{4}")) throw new StubBackend.Failure(400, "invalid_pin", "The PIN must be 4 digits");
            card.pin = pin;
            return StubBackend.status("ACCEPTED");
        });
        b.onAuthed("media/transfer", c -> transfer(s, c));
        b.onAuthed("media/product/transfer", c -> transfer(s, c));

        // ---------------- payment methods
        b.onAuthed("account/getPaymentMethods", c -> {
            BackendState.User u = c.user();
            JsonObject o = StubBackend.status("ACCEPTED");
            o.add("paymentMethods", StubBackend.array(new ArrayList<>(s.paymentMethods.get(u.accountId).values())));
            return o;
        });
        b.onAuthed("account/deletePaymentMethod", c -> {
            BackendState.User u = c.user();
            String id = c.str(c.body, "paymentMethodId") != null ? c.str(c.body, "paymentMethodId") : c.str(c.body, "id");
            if (id == null || s.paymentMethods.get(u.accountId).remove(id) == null)
                throw new StubBackend.Failure(404, "not_found", "No saved payment method " + id);
            return StubBackend.status("ACCEPTED");
        });
        b.onAuthed("acquirer/getTicket", c -> ticket(s, "APPROVED"));
        // The contactless sign-in screen asks for its card page before anyone is signed in.
        b.onOpen("acquirer/getOPTicket", c -> ticket(s, "ACCEPTED"));
        // Links the bank card entered on the hosted page with this OP ticket (a test's enterCardOnPage) to
        // the account: a new contactless card, unless the stub holds a card with that number already.
        b.onAuthed("account/linkOPMedia", c -> {
            BackendState.User u = c.user();
            String[] entered = s.pageCards.get(c.str(c.body, "ticket"));
            if (entered == null) return StubBackend.status("REJECTED_MEDIA_NOT_FOUND");
            JsonObject number = new JsonObject();
            number.addProperty("visibleCardNumber", entered[1]);
            BackendState.Card card = s.findCard(number);
            if (card != null) return StubBackend.status(u.accountId.equals(card.accountId)
                    ? "REJECTED_MEDIA_REGISTERED_TO_ACCOUNT" : "REJECTED_MEDIA_REGISTERED_TO_ANOTHER_ACCOUNT");
            card = s.addCard(u.accountId, "OPENP", entered[0], entered[1], 0, null, false);
            JsonObject o = StubBackend.status("ACCEPTED");
            o.addProperty("mediaReferenceId", card.mediaReferenceId);
            JsonArray ids = new JsonArray();
            ids.add(card.mediaInstanceId);
            o.add("mediaInstanceIds", ids);
            return o;
        });
        // Manual debt recovery for a contactless bank card fare: the fare's sales order is paid only
        // when the acquirer ticket from the hosted page was authorised (a test's payTicket).
        b.onAuthed("media/recoverDebt/manual", c -> {
            BackendState.Card card = c.card(c.obj("media"));
            JsonObject order = null;
            for (JsonObject o : card.salesOrders) if (o.get("uuid").getAsString().equals(c.str(c.body, "salesOrderUuid"))) order = o;
            if (order == null) throw new StubBackend.Failure(404, "not_found", "No sales order " + c.str(c.body, "salesOrderUuid"));
            boolean paid = "DEBT_INCURRED".equals(c.str(order, "debtStatus")) && s.authorised(c.body.get("ticket"));
            if (paid) {
                order.addProperty("debtStatus", "NO_DEBT");
                order.addProperty("acquirerStatus", "AUTHORIZED");
            }
            JsonObject o = new JsonObject();
            o.addProperty("debtRecovered", paid);
            o.addProperty("cardUnblocked", paid);
            o.addProperty("cardNotUnblockedReason", paid ? "" : "PAYMENT_DECLINED");
            return o;
        });
        // Debt recovery with the card on file (the channel calls): the initiate call opens an acquirer
        // request for the fare's sales order, the token call charges it (declined unless a test paid that
        // request, payTicket), and the result call clears the order's debt when the charge went through.
        b.onAuthed("media/recoverDebt/channelManualInitiate", c -> {
            JsonObject order = salesOrder(c.card(c.obj("mediaIdentifier")), c.str(c.body, "salesOrderUuid"));
            JsonObject o = new JsonObject();
            o.addProperty("requestId", s.newTicket());
            o.addProperty("acquirerSalesOrderId", c.str(order, "uuid"));
            o.addProperty("salesOrderUuid", c.str(order, "uuid"));
            o.addProperty("debtOwedAmount", 0);
            o.addProperty("description", c.str(order, "visibleSalesOrderId"));
            return o;
        });
        b.onAuthed("media/recoverDebt/token", c -> {
            boolean paid = s.authorised(c.body.get("requestId"));
            JsonObject log = new JsonObject();
            log.addProperty("acquirerRequestId", c.str(c.body, "requestId"));
            log.addProperty("acquirerSalesOrderId", c.str(c.body, "acquirerSalesOrderId"));
            JsonObject o = new JsonObject();
            o.addProperty("requestId", c.str(c.body, "requestId"));
            o.addProperty("purchaseSuccessful", paid);
            if (!paid) o.addProperty("acquirerFailedReason", "DECLINED_NOT_RECOVERABLE");
            o.add("acquirerLog", log);
            return o;
        });
        b.onAuthed("media/recoverDebt/channelManualResult", c -> {
            JsonObject order = salesOrder(c.card(c.obj("mediaIdentifier")), c.str(c.body, "salesOrderUuid"));
            boolean paid = "DEBT_INCURRED".equals(c.str(order, "debtStatus"))
                    && s.authorised(c.obj("acquirerLog") == null ? null : c.obj("acquirerLog").get("acquirerRequestId"));
            if (paid) {
                order.addProperty("debtStatus", "NO_DEBT");
                order.addProperty("acquirerStatus", "AUTHORIZED");
            }
            JsonObject o = new JsonObject();
            o.addProperty("debtRecovered", paid);
            o.addProperty("cardUnblocked", paid);
            return o;
        });
        b.onAuthed("account/addPaymentMethodUsingAcquirerToken", c -> {
            BackendState.User u = c.user();
            String t = c.str(c.body, "ticket");
            if (!Boolean.TRUE.equals(s.acquirerTickets.get(t)))
                throw new StubBackend.Failure(402, "payment_declined", "The card was not verified on the payment page");
            JsonObject o = StubBackend.status("ACCEPTED");
            o.addProperty("paymentMethodId", s.saveTicketCard(u, t).get("id").getAsString());
            o.addProperty("ticket", t);
            return o;
        });

        // ---------------- products
        StubBackend.Route issuedProducts = c -> {
            if (c.obj("mediaInput") != null && "TICKT".equals(c.str(c.obj("mediaInput"), "mediaType"))) return eTickets(s);
            BackendState.Card card = c.card(c.obj("mediaInput"));
            List<String> types = new ArrayList<>();
            if (c.body.has("productTypes")) c.body.getAsJsonArray("productTypes").forEach(e -> types.add(e.getAsString()));
            boolean current = c.body.has("includeCurrentProducts") && c.body.get("includeCurrentProducts").getAsBoolean();
            JsonArray a = new JsonArray();
            for (BackendState.Product p : s.catalogue.values()) {
                if (!p.mediaType.equals(card.mediaType)) continue;
                if (!types.isEmpty() && !types.contains(p.productType)) continue;
                if (!current && holds(card, p.productId)) continue;
                a.add(eligible(p, card));
            }
            JsonObject o = new JsonObject();
            o.add("eligibleProducts", a);
            o.add("displayText", new JsonObject());
            return o;
        };
        StubBackend.Route price = c -> {
            JsonArray a = new JsonArray();
            List<String> ids = new ArrayList<>();
            if (c.body.has("productIds")) c.body.getAsJsonArray("productIds").forEach(e -> ids.add(e.getAsString()));
            for (JsonObject p : StubBackend.objects(c.body.get("products"))) ids.add(c.str(p, "productId"));
            if (ids.isEmpty()) ids.addAll(s.catalogue.keySet());
            for (String id : ids) {
                BackendState.Product p = s.catalogue.get(id);
                if (p != null) a.add(eligible(p, null).getAsJsonObject("coreProductInfo"));
            }
            JsonObject o = StubBackend.status("SUCCESS");
            o.add("products", a);
            return o;
        };
        // The fares of distance-based products between two of the agency's sales stops (stopA, stopB): each
        // product's catalogue price by product id; stops not among the agency's sales stops are refused.
        StubBackend.Route productsPrice = c -> {
            String sp = c.str(c.body, "serviceProviderId");
            java.util.Set<String> stops = new java.util.HashSet<>();
            for (JsonObject v : s.domainValues.getOrDefault("SALES_STOPS_" + sp, new ArrayList<>())) stops.add(c.str(v, "value"));
            JsonObject o = new JsonObject();
            JsonObject prices = new JsonObject();
            boolean ok = stops.contains(c.str(c.body, "stopA")) && stops.contains(c.str(c.body, "stopB"));
            if (ok && c.body.has("productIds"))
                for (com.google.gson.JsonElement e : c.body.getAsJsonArray("productIds")) {
                    BackendState.Product p = s.catalogue.get(e.getAsString());
                    if (p != null && String.valueOf(p.serviceProviderId).equals(sp)) prices.addProperty(p.productId, String.valueOf(p.price));
                }
            o.addProperty("acceptanceStatus", ok ? "ACCEPTED" : "REJECTED");
            o.add("productPrices", prices);
            return o;
        };
        b.onAuthed("products/price", productsPrice);
        b.onAuthed("products/getProductsById", price);
        StubBackend.Route issuedCheck = c -> {
            BackendState.Card card = c.card(c.obj("mediaInput"));
            JsonArray good = new JsonArray(), bad = new JsonArray();
            for (JsonObject p : StubBackend.objects(c.body.get("productsInChannelShoppingCart"))) {
                BackendState.Product cat = s.catalogue.get(c.str(p, "productId"));
                (cat == null || !cat.mediaType.equals(card.mediaType) || holds(card, cat.productId) ? bad : good).add(p);
                passOf(cat, p);
            }
            JsonObject o = StubBackend.status(bad.size() == 0 ? "ACCEPTED" : "REJECTED_INELIGIBLE_PRODUCTS");
            o.add("eligibleProducts", good);
            o.add("ineligibleProducts", bad);
            return o;
        };

        // A known promo code takes its discount off each product of the cart (down to nothing); an unknown
        // code is refused with the status the app reads as an invalid code.
        StubBackend.Route applyPromoCode = c -> {
            Integer off = s.promoCodes.get(String.valueOf(c.str(c.body, "promoCode")).trim().toUpperCase());
            if (off == null) return StubBackend.status("REJECTED_PROMOCODE_FAILED");
            JsonArray carts = new JsonArray();
            for (JsonObject cart : StubBackend.objects(c.body.get("productCart"))) {
                JsonObject d = cart.deepCopy();
                for (JsonObject p : StubBackend.objects(d.get("products"))) {
                    int full = p.has("productPrice") && p.get("productPrice").getAsInt() > 0 ? p.get("productPrice").getAsInt()
                            : p.has("loadAmount") ? p.get("loadAmount").getAsInt() : 0;
                    p.addProperty("discountedAmount", Math.min(off, full));
                    p.addProperty("discountedPrice", full - Math.min(off, full));
                }
                carts.add(d);
            }
            JsonObject o = StubBackend.status("ACCEPTED");
            o.addProperty("promoCode", c.str(c.body, "promoCode"));
            o.add("discountedProductCart", carts);
            return o;
        };
        b.onAuthed("media/purchase/applyPromoCode", applyPromoCode);

        // ---------------- purchase
        b.onAuthed("media/purchase/product/sync", c -> sync(s, c));
        // An e-ticket purchase is one call (the app calls no complete for it): a paid order completes at its sync.
        StubBackend.Route ticketPurchase = c -> sync(s, c);
        b.onAuthed("ticket/purchase", ticketPurchase);
        b.onAuthed("media/purchase/product/complete", c -> {
            BackendState.Order order = s.orders.get(c.str(c.body, "visibleSalesOrderId"));
            if (order == null) throw new StubBackend.Failure(404, "not_found", "No such order");
            if (!"PENDING".equals(order.status)) return StubBackend.status(order.status.equals("COMPLETED") ? "ACCEPTED" : order.status);
            if (!order.authorised) {
                order.status = "DECLINED";
                return StubBackend.status("DECLINED");
            }
            apply(s, c, order);
            order.status = "COMPLETED";
            return StubBackend.status("ACCEPTED");
        });
        // The orders named (visibleSalesOrderIds), each with its lines' products, and the names of their agencies and plans.
        b.onAuthed("media/purchase/getOrdersById", c -> {
            JsonArray a = new JsonArray();
            JsonObject names = new JsonObject();
            for (JsonElement id : c.body.has("visibleSalesOrderIds") ? c.body.getAsJsonArray("visibleSalesOrderIds") : new JsonArray()) {
                BackendState.Order order = s.orders.get(id.getAsString());
                if (order == null) throw new StubBackend.Failure(404, "not_found", "No such order");
                a.add(salesOrder(s, order, names));
            }
            JsonObject o = new JsonObject();
            o.add("salesOrders", a);
            o.add("displayText", names);
            return o;
        });
        b.onAuthed("tickets/getByAccountId", c -> {
            BackendState.User u = c.user();
            JsonArray a = new JsonArray();
            String status = c.str(c.body, "status");
            for (JsonObject t : s.eTickets.values())
                if (u.accountId.equals(t.get("accountId").getAsString())
                        && (status == null || status.equals(t.get("status").getAsString()))) a.add(t.deepCopy());
            JsonObject o = StubBackend.status("SUCCESS");
            o.add("tickets", a);
            return o;
        });
        // The ticket as a file (format PDF): its bytes in base64 as the body, its name in the headers.
        b.onAuthed("ticket/get", c -> {
            String id = c.str(c.body, "ticketId");
            if (id == null || !s.eTickets.containsKey(id)) throw new StubBackend.Failure(404, "not_found", "No such ticket");
            String pdf = "%PDF-1.4\n% e-ticket " + id + "\n%%EOF\n";
            JsonObject headers = new JsonObject();
            JsonArray disposition = new JsonArray();
            disposition.add("attachment; filename=\"" + id + ".pdf\"");
            headers.add("Content-Disposition", disposition);
            JsonObject o = new JsonObject();
            o.add("headers", headers);
            o.addProperty("body", java.util.Base64.getEncoder().encodeToString(pdf.getBytes(java.nio.charset.StandardCharsets.US_ASCII)));
            o.addProperty("statusCode", "OK");
            o.addProperty("statusCodeValue", 200);
            return o;
        });

        // ---------------- autoload subscriptions
        b.onAuthed("media/subscription/get", c -> subscriptions(c.card(c.obj("mediaInput"))));
        b.onAuthed("media/subscription/update", c -> {
            BackendState.Card card = c.card(c.obj("mediaInput"));
            JsonObject cfg = c.obj("autoLoadConfig");
            String pm = c.str(c.body, "savedPaymentMethodId");
            if (pm == null || !s.paymentMethods.get(c.user().accountId).containsKey(pm))
                throw new StubBackend.Failure(400, "invalid_payment_method", "A saved payment method is needed");
            JsonObject sub = new JsonObject();
            sub.addProperty("subscriptionId", card.autoload != null ? card.autoload.get("subscriptionId").getAsString() : s.nextId("SUB-"));
            sub.addProperty("thresholdAmount", cfg.get("thresholdAmount").getAsInt());
            sub.addProperty("autoloadAmount", cfg.get("autoloadAmount").getAsInt());
            sub.addProperty("status", "ACTIVE");
            sub.addProperty("savedPaymentMethodId", pm);
            card.autoload = sub;
            JsonObject o = StubBackend.status("ACCEPTED");
            o.addProperty("subscriptionId", sub.get("subscriptionId").getAsString());
            return o;
        });
        b.onAuthed("media/subscription/cancel", c -> {
            BackendState.Card card = c.card(c.obj("mediaInput"));
            if (card.autoload == null) throw new StubBackend.Failure(404, "not_found", "No autoload on this card");
            card.autoload = null;
            return subscriptions(card);
        });

        // ---------------- notification preferences
        b.onAuthed("notification/getAllDestinations", c -> {
            BackendState.User u = c.user();
            JsonObject o = StubBackend.status("ACCEPTED");
            o.add("destinations", StubBackend.array(s.destinations.get(u.accountId)));
            o.add("notifications", new JsonArray());
            return o;
        });
        b.onAuthed("notification/addDestinations", c -> {
            BackendState.User u = c.user();
            List<JsonObject> l = s.destinations.get(u.accountId);
            for (JsonObject d : StubBackend.objects(c.body.get("destinations")))
                l.add(BackendState.destination(s.nextId("D-"), c.str(d, "method"), c.str(d, "type")));
            // the app's notificationInfo.mobileApp: this device's push destination, routed by its hub id
            JsonObject info = c.obj("notificationInfo");
            if (info != null && info.has("mobileApp") && info.get("mobileApp").isJsonObject()) {
                JsonObject push = BackendState.destination(s.nextId("D-"), "PUSH_NOTIFICATION", "GOOGLE_MOBILE_APP");
                push.addProperty("routingType", "HUB_ID");
                l.add(push);
            }
            // the app takes only ACCEPTED as done (NotificationCreditCardObserver, NotificationResponseHandler)
            JsonObject o = StubBackend.status("ACCEPTED");
            o.add("destinations", StubBackend.array(l));
            return o;
        });
        b.onAuthed("notification/updateDestinations", c -> {
            BackendState.User u = c.user();
            List<JsonObject> l = s.destinations.get(u.accountId);
            for (JsonObject d : StubBackend.objects(c.body.get("destinations")))
                for (JsonObject have : l)
                    if (have.get("id").getAsString().equals(c.str(d, "id"))) {
                        if (c.str(d, "method") != null) have.addProperty("method", c.str(d, "method"));
                        if (c.str(d, "type") != null) have.addProperty("type", c.str(d, "type"));
                    }
            JsonObject o = StubBackend.status("SUCCESS");
            o.add("destinations", StubBackend.array(l));
            return o;
        });
        b.onAuthed("notification/deleteDestinations", c -> {
            BackendState.User u = c.user();
            List<String> ids = new ArrayList<>();
            if (c.body.has("destinationIds")) c.body.getAsJsonArray("destinationIds").forEach(e -> ids.add(e.getAsString()));
            for (JsonObject d : StubBackend.objects(c.body.get("destinations"))) ids.add(c.str(d, "id"));
            s.destinations.get(u.accountId).removeIf(d -> ids.contains(d.get("id").getAsString()));
            JsonObject o = StubBackend.status("SUCCESS");
            o.add("destinations", StubBackend.array(s.destinations.get(u.accountId)));
            return o;
        });

        // a guest's order confirmation by email (AtsService, MTPAPIInterface): kept as sent, its address,
        // language and sales order ids; the app's readers take the status
        b.onAuthed("notification/sendEmailConfirmation", c -> {
            s.emailConfirmations.add(c.body.deepCopy());
            return StubBackend.status("ACCEPTED");
        });

        // ---------------- shipping of a new physical card: the address is kept on the account until the
        // purchase names it (deliveryReferenceId).
        b.onAuthed("pii/orderShipping/create", c -> {
            BackendState.User u = c.user();
            for (String f : new String[]{"street", "shippingRecipientName", "city", "province", "country"})
                if (c.str(c.body, f) == null || c.str(c.body, f).isEmpty())
                    throw new StubBackend.Failure(400, "invalid_address", "Missing " + f);
            String uuid = UUID.randomUUID().toString();
            JsonObject order = c.body.deepCopy();
            order.addProperty("uuid", uuid);
            order.addProperty("accountId", u.accountId);
            s.shippingOrders.put(uuid, order);
            JsonObject o = StubBackend.status("SUCCESSFUL");
            o.addProperty("uuid", uuid);
            return o;
        });

        // ---------------- new customer: the anonymous service (atsnewcustomer) sends no token;
        // a card not yet issued is named by its media type only, so its products come from the catalogue.
        StubBackend.Route newCardProducts = c -> {
            JsonObject in = c.obj("mediaInput");
            BackendState.Card card = in == null ? null : s.findCard(in);
            String mediaType = card != null ? card.mediaType : in == null ? null : c.str(in, "mediaType");
            if (card == null && "TICKT".equals(mediaType)) return eTickets(s);
            List<String> types = new ArrayList<>();
            if (c.body.has("productTypes")) c.body.getAsJsonArray("productTypes").forEach(e -> types.add(e.getAsString()));
            JsonArray a = new JsonArray();
            for (BackendState.Product p : s.catalogue.values()) {
                if (!p.mediaType.equals(mediaType)) continue;
                if (!types.isEmpty() && !types.contains(p.productType)) continue;
                if (card != null && holds(card, p.productId)) continue;
                JsonObject e = eligible(p, card);
                // A card not yet issued holds nothing, so it may take loads up to the full limit.
                if (card == null && e.has("fund")) e.getAsJsonObject("fund").addProperty("loadThreshold", 100000);
                a.add(e);
            }
            // Auto-renew: each commute plan of the media type is offered as a subscription product naming the
            // plan it renews; the plans follow in the same answer, where the app reads their price.
            if (types.contains("SUBSCRIPTION_COMMUTE_PLAN")) {
                JsonArray plans = new JsonArray();
                for (BackendState.Product p : s.catalogue.values()) {
                    if (!p.mediaType.equals(mediaType) || !"COMMUTE_PLAN".equals(p.productType)) continue;
                    // The plan's next term (next month), which the auto-renew screens show and buy first.
                    JsonObject plan = eligible(p, card), timing = new JsonObject(), term = new JsonObject();
                    LocalDate next = LocalDate.now().withDayOfMonth(1).plusMonths(1);
                    term.addProperty("startDate", next + "T00:00:00");
                    term.addProperty("endDate", next.plusMonths(1).minusDays(1) + "T23:59:59");
                    JsonArray terms = new JsonArray();
                    terms.add(term);
                    timing.addProperty("duration", "MONTHLY");
                    timing.addProperty("numberOfBasicPeriod", 1);
                    timing.add("productInstances", terms);
                    plan.getAsJsonObject("commutePlan").add("timingAttributes", timing);
                    plans.add(plan);
                    JsonObject e = eligible(p, card), core = e.getAsJsonObject("coreProductInfo"), sub = new JsonObject();
                    core.addProperty("productId", RENEW + p.productId);
                    core.addProperty("productType", "SUBSCRIPTION_COMMUTE_PLAN");
                    JsonArray modes = new JsonArray();
                    modes.add("VISA");
                    modes.add("MASTERCARD");
                    core.add("allowedPaymentModes", modes);
                    sub.addProperty("subscribedProductId", p.productId);
                    sub.addProperty("commutePlanSubscriptionType", "FIXED");
                    e.add("subscription", sub);
                    a.add(e);
                }
                a.addAll(plans);
            }
            JsonObject o = new JsonObject();
            o.add("eligibleProducts", a);
            o.add("displayText", new JsonObject());
            return o;
        };
        b.onOpen("atsnewcustomer/v3/products/getEligibleProducts", newCardProducts);
        // A new card's purchase sync: the anonymous service sends no token, so the order is on no account.
        b.onOpen("atsnewcustomer/v3/media/purchase/product/sync", c -> sync(s, c));
        b.onOpen("atsnewcustomer/v3/acquirer/getTicket", c -> ticket(s, "APPROVED"));
        // The app sends a signed-in user's e-ticket purchase through the anonymous service too.
        b.onOpen("atsnewcustomer/v3/ticket/purchase", ticketPurchase);
        b.onOpen("atsnewcustomer/v3/products/price", productsPrice);
        b.onOpen("atsnewcustomer/v3/media/purchase/applyPromoCode", applyPromoCode);
        // A new card's cart (its funds and its media) is checked against the catalogue for its media type.
        StubBackend.Route newCardCheck = c -> {
            JsonObject in = c.obj("mediaInput");
            BackendState.Card card = in == null ? null : s.findCard(in);
            String mediaType = card != null ? card.mediaType : in == null ? null : c.str(in, "mediaType");
            JsonArray good = new JsonArray(), bad = new JsonArray();
            for (JsonObject p : StubBackend.objects(c.body.get("productsInChannelShoppingCart"))) {
                BackendState.Product cat = s.catalogue.get(c.str(p, "productId"));
                boolean ok = cat != null && cat.mediaType.equals(mediaType) && (card == null || !holds(card, cat.productId));
                (ok ? good : bad).add(p);
                passOf(cat, p);
            }
            JsonObject o = StubBackend.status(bad.size() == 0 ? "ACCEPTED" : "REJECTED_INELIGIBLE_PRODUCTS");
            o.add("eligibleProducts", good);
            o.add("ineligibleProducts", bad);
            return o;
        };
        b.onOpen("atsnewcustomer/v3/products/checkProductEligibility", newCardCheck);
        // A guest's new wallet card (login type BrandNewCustomer) goes to the account service with the guest token:
        // there too a card not yet issued is named by its media type only.
        b.onAuthed("products/getEligibleProducts", c -> (notIssued(s, c) ? newCardProducts : issuedProducts).answer(c));
        b.onAuthed("products/checkProductEligibility", c -> (notIssued(s, c) ? newCardCheck : issuedCheck).answer(c));
    }

    static boolean notIssued(BackendState s, StubBackend.Call c) {
        return c.obj("mediaInput") != null && s.findCard(c.obj("mediaInput")) == null;
    }

    // ---------------------------------------------------------------- builders

    static JsonObject account(BackendState s, BackendState.User u) {
        JsonObject a = new JsonObject();
        a.addProperty("accountId", u.accountId);
        a.addProperty("crmReferenceId", u.crmRefId);
        if (u.externalTicketAccountId != null) a.addProperty("externalTicketAccountId", u.externalTicketAccountId);
        // An account that has not set these up yet (a new or second user) has none of them.
        a.add("consent", s.consents.getOrDefault(u.accountId, new JsonObject()).deepCopy());
        JsonArray media = new JsonArray();
        for (BackendState.Card c : s.cardsOf(u.accountId)) {
            JsonObject m = new JsonObject();
            m.addProperty("mediaReferenceId", c.mediaReferenceId);
            m.addProperty("mediaInstanceId", c.mediaInstanceId);
            m.addProperty("mediaType", c.mediaType);
            m.addProperty("mediaSubType", c.mediaSubType);
            m.addProperty("versionNbr", c.versionNbr);
            m.addProperty("customName", c.customName);
            m.addProperty("primary", String.valueOf(c.primary));
            m.addProperty("dpan", c.dpan);
            m.addProperty("fpan", c.fpan);
            m.addProperty("visibleCardNumber", c.visibleNumber.replace(" ", ""));
            m.add("mediaInstanceData", mediaInfo(c));
            media.add(m);
        }
        a.add("mediaInstances", media);
        JsonObject pms = new JsonObject();
        for (Map.Entry<String, JsonObject> e : s.paymentMethods.getOrDefault(u.accountId, Map.of()).entrySet()) {
            JsonObject p = e.getValue().deepCopy();
            p.addProperty("valid", String.valueOf(p.get("valid").getAsBoolean()));
            pms.add(e.getKey(), p);
        }
        a.add("paymentMethods", pms);
        a.add("destinations", StubBackend.array(s.destinations.getOrDefault(u.accountId, List.of())));
        a.add("notifications", new JsonArray());
        a.addProperty("canLinkCC", true);
        a.addProperty("canLinkOP", true);
        return a;
    }

    static JsonObject customer(BackendState.User u) {
        JsonObject c = new JsonObject();
        c.addProperty("accountId", u.accountId);
        c.addProperty("firstName", u.firstName);
        c.addProperty("lastName", u.lastName);
        c.add("address", u.address.deepCopy());
        c.addProperty("phone", u.phone);
        c.addProperty("emailAddress", u.email);
        c.addProperty("birthdate", u.birthdate);
        c.addProperty("language", u.language);
        return c;
    }

    /** The card's default trips by service provider: the one its profile configurations set, if any. */
    static JsonObject defaultTrips(BackendState s, BackendState.Card card) {
        JsonObject trips = new JsonObject();
        JsonObject cfg = s.profiles.get(card.mediaInstanceId);
        if (cfg != null && cfg.has("defaultTrip") && cfg.get("defaultTrip").isJsonObject()) {
            JsonObject trip = cfg.getAsJsonObject("defaultTrip");
            trips.add(String.valueOf(trip.has("serviceProviderId") ? trip.get("serviceProviderId").getAsInt() : 0), trip.deepCopy());
        }
        return trips;
    }

    static JsonObject mediaInfo(BackendState.Card c) {
        JsonObject info = new JsonObject();
        info.addProperty("mediaInstanceId", c.mediaInstanceId);
        info.addProperty("mediaReferenceId", c.mediaReferenceId);
        info.addProperty("maskedPan", c.visibleNumber);
        info.addProperty("fpan", c.fpan);
        info.addProperty("dpan", c.dpan);
        info.addProperty("accountId", c.accountId);
        info.addProperty("mediaType", c.mediaType);
        info.addProperty("mediaSubType", c.mediaSubType);
        info.addProperty("validityEndDate", LocalDate.now().plusYears(5).toString());
        info.addProperty("canProvision", "false");
        info.addProperty("migrationComplete", true);
        info.addProperty("failedInspectionCount", 0);
        // The customer's own lock (the card details' switch) shows hotlisted with its reason, as the app reads it.
        boolean ownLock = "BLOCKED".equals(c.status) && "CUSTOMER_INTIIATED_LOCK".equals(c.lockReason);
        info.addProperty("mediaStatus", ownLock ? "HOTLISTED" : c.status);
        info.addProperty("visibleCardNumber", c.visibleNumber.replace(" ", ""));
        info.addProperty("statusReason", c.statusReason != null ? c.statusReason : ownLock ? c.lockReason : "BLOCKED".equals(c.status) ? "CUSTOMER_REQUEST" : "");
        info.addProperty("versionNbr", c.versionNbr);
        // Its own medium (the physical card, or the wallet card's phone medium) as its provisioned media.
        JsonObject own = new JsonObject();
        own.addProperty("versionNbr", c.versionNbr);
        own.addProperty("status", c.status);
        own.addProperty("mediaSubType", c.mediaSubType);
        JsonObject provisioned = new JsonObject();
        provisioned.add(c.mediaInstanceId, own);
        info.add("provisionedMedias", provisioned);
        JsonObject products = new JsonObject();
        products.addProperty("funds", c.balance);
        JsonArray subs = new JsonArray();
        if (c.autoload != null) {
            JsonObject sub = new JsonObject();
            sub.addProperty("subscriptionType", "FUNDS");
            sub.add("fundSubscription", c.autoload.deepCopy());
            subs.add(sub);
        }
        products.add("subscriptions", subs);
        JsonObject plans = new JsonObject();
        for (JsonObject p : c.passes) {
            String sp = p.get("serviceProviderId").getAsString();
            if (!plans.has(sp)) plans.add(sp, new JsonArray());
            plans.getAsJsonArray(sp).add(p.deepCopy());
        }
        products.add("commutePlans", plans);
        JsonObject state = new JsonObject();
        state.add("capCounters", new JsonArray());
        if (c.loyalties != null) state.add("loyalties", c.loyalties.deepCopy());
        JsonObject profile = new JsonObject();
        profile.addProperty("languageCode", "EN");
        profile.addProperty("registered", c.accountId != null);
        profile.add("concessions", new JsonObject()); // the stub's cards hold no concession
        profile.add("defaultTrips", new JsonObject()); // none here; the NFC query gives the configured one
        JsonObject o = new JsonObject();
        o.add("mediaInfo", info);
        o.add("products", products);
        o.add("mediaState", state);
        o.add("mediaProfile", profile);
        o.addProperty("canCustomerUnblock", "BLOCKED".equals(c.status));
        o.addProperty("visibleCardNumber", c.visibleNumber.replace(" ", ""));
        return o;
    }

    /** A commute plan of a checked cart comes back with its pass: the agency that owns it. */
    private static void passOf(BackendState.Product cat, JsonObject p) {
        if (cat == null || !"COMMUTE_PLAN".equals(cat.productType)) return;
        JsonObject pass = new JsonObject();
        pass.addProperty("productId", cat.productId);
        JsonArray owners = new JsonArray();
        owners.add(cat.serviceProviderId);
        pass.add("productOwnerId", owners);
        p.add("productPass", pass);
    }

    static JsonObject eligible(BackendState.Product p, BackendState.Card card) {
        JsonObject names = new JsonObject();
        names.addProperty("EN_CA", p.nameEn);
        names.addProperty("FR_CA", p.nameFr);
        JsonObject core = new JsonObject();
        core.addProperty("productId", p.productId);
        core.addProperty("productType", p.productType);
        core.add("productNames", names);
        core.add("productShortNames", names.deepCopy());
        core.add("productDescription", names.deepCopy());
        core.addProperty("productPrice", p.price);
        core.addProperty("isEnabled", true);
        core.addProperty("isRefundable", !"ETICKET".equals(p.productType));
        JsonArray mt = new JsonArray();
        mt.add(p.mediaType);
        core.add("applicableMediaTypes", mt);
        JsonArray sps = new JsonArray();
        sps.add(p.serviceProviderId);
        if (p.sellers != null) for (int sp : p.sellers) if (sp != p.serviceProviderId) sps.add(sp);
        core.add("serviceProvidersAllowedToSell", sps);
        JsonObject o = new JsonObject();
        o.add("coreProductInfo", core);
        if ("FUND".equals(p.productType)) {
            JsonObject fund = new JsonObject();
            fund.addProperty("loadAmount", 0);
            fund.addProperty("loadThreshold", card == null ? 0 : Math.max(0, 100000 - card.balance));
            o.add("fund", fund);
        } else if ("SUBSCRIPTION_FUND".equals(p.productType)) {
            // An autoload's limits (cents): the amount it loads, and the balance it loads at; paid by a saved card.
            JsonObject limits = new JsonObject();
            limits.addProperty("minAutoloadAmount", 1000);
            limits.addProperty("maxAutoloadAmount", 10000);
            limits.addProperty("minAutoloadThresholdAmount", 500);
            limits.addProperty("maxAutoloadThresholdAmount", 5000);
            JsonObject sub = new JsonObject();
            sub.add("fundAttributes", limits);
            o.add("subscription", sub);
            JsonArray modes = new JsonArray();
            modes.add("VISA");
            modes.add("MASTERCARD");
            core.add("allowedPaymentModes", modes);
        } else {
            JsonObject plan = new JsonObject();
            plan.addProperty("transitAgencyId", p.serviceProviderId);
            plan.addProperty("allowedOverlapDays", 0);
            o.add("commutePlan", plan);
        }
        JsonObject media = new JsonObject();
        media.addProperty("mediaType", p.mediaType);
        if (p.mediaSubType != null) media.addProperty("mediaSubType", p.mediaSubType);
        // The eligible-product model (virtualCard.models.Dashboard.Media) reads the subtypes as a list.
        if (p.mediaSubType != null) {
            JsonArray subTypes = new JsonArray();
            subTypes.add(p.mediaSubType);
            media.add("mediaSubTypes", subTypes);
        }
        if (p.abbreviation != null) core.addProperty("productAbbreviation", p.abbreviation);
        o.add("media", media);
        return o;
    }

    /** The e-ticket catalogue (media type TICKT, no card): each e-ticket product as a single-ride
     *  commute plan of its agency, for all ages, on the ticket subtype the catalogue names. */
    static JsonObject eTickets(BackendState s) {
        JsonArray a = new JsonArray();
        for (BackendState.Product p : s.catalogue.values()) {
            if (!p.mediaType.startsWith("TICKT")) continue;
            JsonObject e = eligible(p, null);
            JsonObject core = e.getAsJsonObject("coreProductInfo");
            core.addProperty("productType", "COMMUTE_PLAN");
            JsonArray types = new JsonArray();
            types.add("TICKT");
            core.add("applicableMediaTypes", types);
            JsonArray subs = new JsonArray();
            subs.add(p.mediaType);
            core.add("applicableMediaSubTypes", subs);
            JsonObject concessions = new JsonObject();
            JsonArray all = new JsonArray();
            for (int i = 0; i < 5; i++) all.add(i);
            concessions.add("0", all);
            core.add("eligibleConcessions", concessions);
            JsonObject plan = e.getAsJsonObject("commutePlan");
            JsonObject agency = new JsonObject();
            agency.addProperty("transitAgencyId", p.serviceProviderId);
            JsonObject agencies = new JsonObject();
            agencies.add(String.valueOf(p.serviceProviderId), agency);
            plan.add("usedTransitAgencies", agencies);
            JsonObject timing = new JsonObject();
            boolean day = p.productId.endsWith("DAY");
            timing.addProperty("duration", "DAILY");
            timing.addProperty("numberOfBasicPeriod", 1);
            timing.addProperty("windowType", day ? "FIXED" : "RIDE_LIMITED");
            plan.add("timingAttributes", timing);
            // An agency with sales stops prices its tickets by distance between two of them.
            plan.addProperty("fareMode", s.domainValues.containsKey("SALES_STOPS_" + p.serviceProviderId) ? "DISTANCE_BASED" : "FLAT");
            plan.addProperty("numberOfRides", day ? 0 : 1);
            a.add(e);
        }
        JsonObject o = new JsonObject();
        o.add("eligibleProducts", a);
        o.add("displayText", new JsonObject());
        return o;
    }

    static boolean holds(BackendState.Card card, String productId) {
        for (JsonObject p : card.passes) if (productId.equals(p.get("productId").getAsString())) return true;
        return false;
    }

    static JsonObject lock(StubBackend.Call c, String to) throws StubBackend.Failure {
        BackendState.Card card = c.card(c.obj("mediaInput"));
        if (to.equals(card.status)) throw new StubBackend.Failure(409, "no_change", "The card is already " + to);
        card.status = to;
        card.lockReason = c.str(c.body, "cardBlockingReason");
        return StubBackend.status("ACCEPTED");
    }

    /** A payment ticket for the hosted card page. The app opens the page on an APPROVED ticket, and on an
     * ACCEPTED one for the open-payment (contactless) tickets. */
    static JsonObject salesOrder(BackendState.Card card, String uuid) throws StubBackend.Failure {
        for (JsonObject o : card.salesOrders) if (o.get("uuid").getAsString().equals(uuid)) return o;
        throw new StubBackend.Failure(404, "not_found", "No sales order " + uuid);
    }

    static JsonObject ticket(BackendState s, String acceptance) {
        JsonObject o = StubBackend.status("ACCEPTED");
        o.addProperty("acceptanceStatus", acceptance);
        o.addProperty("ticket", s.newTicket());
        return o;
    }

    static JsonObject transfer(BackendState s, StubBackend.Call c) throws StubBackend.Failure {
        BackendState.Card from = c.card(c.obj("transferFrom"));
        BackendState.Card to = c.card(c.obj("transferTo"));
        int amount = c.body.has("funds") && !c.body.get("funds").isJsonNull()
                ? (int) Math.round(c.body.get("funds").getAsDouble()) : from.balance;
        if (amount <= 0 || amount > from.balance) throw new StubBackend.Failure(400, "insufficient_funds", "Not enough funds to transfer");
        int fb = from.balance, tb = to.balance;
        from.balance -= amount;
        to.balance += amount;
        s.addEvent(from, null, "TRANSFER_PRODUCT_FROM", amount, fb);
        s.addEvent(to, null, "TRANSFER_PRODUCT_TO", amount, tb);
        return StubBackend.status("ACCEPTED");
    }

    static JsonObject sync(BackendState s, StubBackend.Call c) throws StubBackend.Failure {
        BackendState.User u = s.user(c.token);
        JsonArray items = new JsonArray();
        JsonArray bad = new JsonArray();
        Map<BackendState.Card, String> renewals = new LinkedHashMap<>();   // cards that take an auto-renew, and its plan
        Map<BackendState.Card, JsonObject> autoloads = new LinkedHashMap<>(); // cards that take an autoload, and its product line
        int total = 0;
        String newSubType = null;          // the first new card's media product names the card the order issues
        for (JsonObject pc : StubBackend.objects(c.body.get("productCart"))) {
            BackendState.Card card = pc.has("mediaInput") ? s.findCard(pc.getAsJsonObject("mediaInput")) : null;
            // A card not yet issued (a new wallet or physical card) is named by its media type only.
            String newType = card == null && pc.has("mediaInput") ? c.str(pc.getAsJsonObject("mediaInput"), "mediaType") : null;
            // A cart without mediaInput names the new card per product, in its newMedia.
            if (card == null && newType == null)
                for (JsonObject p : StubBackend.objects(pc.get("products")))
                    if (newType == null && p.has("newMedia") && p.get("newMedia").isJsonObject()) newType = c.str(p.getAsJsonObject("newMedia"), "mediaType");
            for (JsonObject p : StubBackend.objects(pc.get("products"))) {
                if (isNewETicketMedia(p)) continue; // the e-ticket's own media, free and named by its type only
                String id = c.str(p, "productId");
                if (id != null && id.startsWith(RENEW)) {
                    // Auto-renew of a plan: the card must hold none yet; the card is charged at each renewal.
                    BackendState.Product plan = s.catalogue.get(id.substring(RENEW.length()));
                    if (card == null || plan == null || !plan.mediaType.equals(card.mediaType) || card.autoRenew != null) bad.add(p);
                    else renewals.put(card, plan.productId);
                    continue;
                }
                BackendState.Product cat = s.catalogue.get(id);
                if (cat != null && "SUBSCRIPTION_FUND".equals(cat.productType)) {
                    // Autoload: the card must hold none yet; the card is charged at each load.
                    if (card == null || !cat.mediaType.equals(card.mediaType) || card.autoload != null) bad.add(p);
                    else autoloads.put(card, p);
                    continue;
                }
                boolean ok = cat != null && (card == null ? "ETICKET".equals(cat.productType) || cat.mediaType.equals(newType)
                        : cat.mediaType.equals(card.mediaType) && !holds(card, cat.productId) && "ACTIVE".equals(card.status));
                if (!ok) {
                    bad.add(p);
                    continue;
                }
                total += "FUND".equals(cat.productType) ? p.get("loadAmount").getAsInt() : cat.price;
                if (card == null && newType != null && "MEDIA".equals(cat.productType) && newSubType == null) newSubType = cat.mediaSubType;
            }
        }
        if (bad.size() > 0) {
            JsonObject o = StubBackend.status("REJECTED_INELIGIBLE_PRODUCTS");
            o.add("ineligibleProducts", bad);
            return o;
        }
        BackendState.Order order = new BackendState.Order();
        order.visibleSalesOrderId = s.nextId("SO-");
        order.salesOrderUuid = UUID.randomUUID().toString();
        order.accountId = u != null ? u.accountId : null;
        // The anonymous new-card sync sends no token: the order goes on the account its body names.
        if (u == null && c.str(c.body, "accountId") != null)
            for (BackendState.User a : s.users.values()) if (a.accountId.equals(c.str(c.body, "accountId"))) order.accountId = a.accountId;
        order.request = c.body.deepCopy();
        order.total = total;
        order.authorised = s.authorised(c.body.get("paymentInfo"));
        s.orders.put(order.visibleSalesOrderId, order);
        String method = null;                  // the saved method an auto-renew charges
        boolean checkout = false;              // paid on the hosted checkout page or with Google Pay (its acquirer ticket)
        for (JsonObject pay : StubBackend.objects(c.body.get("paymentInfo"))) {
            JsonObject d = pay.getAsJsonObject("paymentDetails");
            if (d != null && d.has("savedPaymentMethodDetails")) method = c.str(d.getAsJsonObject("savedPaymentMethodDetails"), "savedPaymentMethodId");
            checkout |= "PAYMENT_ACQUIRER".equals(c.str(pay, "paymentType")) || "WALLET".equals(c.str(pay, "paymentType"));
            order.authorised |= total == 0 && "COUPON".equals(c.str(pay, "paymentType")); // a free order, settled by its coupon
        }
        // A checkout whose ticket the acquirer did not take is refused at its sync; nothing is bought.
        if (checkout && !order.authorised && renewals.isEmpty()) {
            order.status = "DECLINED";
            return StubBackend.status("REJECTED_PAYMENT_FAILED");
        }
        for (Map.Entry<BackendState.Card, String> r : renewals.entrySet()) {
            JsonObject sub = new JsonObject();
            sub.addProperty("subscriptionId", s.nextId("SUB-"));
            sub.addProperty("productId", r.getValue());
            sub.addProperty("status", "ACTIVE");
            sub.addProperty("savedPaymentMethodId", method);
            r.getKey().autoRenew = sub;
        }
        for (Map.Entry<BackendState.Card, JsonObject> a : autoloads.entrySet()) {
            JsonObject sub = new JsonObject();
            sub.addProperty("subscriptionId", s.nextId("SUB-"));
            sub.addProperty("thresholdAmount", a.getValue().get("loadThreshold").getAsInt());
            sub.addProperty("autoloadAmount", a.getValue().get("loadAmount").getAsInt());
            sub.addProperty("status", "ACTIVE");
            sub.addProperty("savedPaymentMethodId", method);
            a.getKey().autoload = sub;
        }
        JsonObject o = StubBackend.status("ACCEPTED");
        if (newSubType != null) {
            // A new card's number is given at sync; the app names it (PIN, nickname) only after the sync.
            order.newSubType = newSubType;
            String n = String.format("%08d", Integer.parseInt(s.nextId("")));
            order.newVisible = "3124 " + n.substring(0, 4) + " " + n.substring(4) + " 0000";
            JsonObject m = new JsonObject();
            m.addProperty("mediaType", "CRDNC");
            m.addProperty("mediaSubType", newSubType);
            m.addProperty("dpan", order.newVisible.replace(" ", ""));
            m.addProperty("fpan", "F" + order.newVisible.replace(" ", ""));
            m.addProperty("versionNbr", "1");
            JsonArray ordered = new JsonArray();
            ordered.add(m);
            o.add("newMediaOrdered", ordered);
        }
        // Without a 3DS challenge the app calls no complete (PaymentResultCallback for a new card, the wallet
        // card's fund load, complete only after a 3DS result), so a paid order completes at its sync; an
        // auto-renew's or an autoload's card is charged at each renewal or load.
        if (order.authorised && renewals.isEmpty() && autoloads.isEmpty()) {
            apply(s, c, order);
            order.status = "COMPLETED";
        }
        JsonObject item = new JsonObject();
        item.addProperty("visibleSalesOrderId", order.visibleSalesOrderId);
        item.addProperty("salesOrderUuid", order.salesOrderUuid);
        // The card of the order's first cart that names one (the app asks for the order's details with it).
        for (JsonObject pc : StubBackend.objects(c.body.get("productCart")))
            if (!item.has("mediaInput") && pc.has("mediaInput")) item.add("mediaInput", pc.get("mediaInput").deepCopy());
        items.add(item);
        o.addProperty("validationStatus", "VALID");
        o.add("salesOrderStatusItems", items);
        o.add("ineligibleProducts", new JsonArray());
        JsonObject tick = new JsonObject();
        tick.addProperty("visibleSalesOrderId", order.visibleSalesOrderId);
        o.add("ticketSalesOrderStatusItem", tick);
        return o;
    }

    /** A pass load event's "passes": the product, its price (cents) and its agency. */
    static JsonArray passUsage(BackendState.Product cat) {
        JsonObject p = new JsonObject();
        p.addProperty("productId", cat.productId);
        p.addProperty("productPrice", cat.price);
        p.addProperty("productOwnerId", cat.serviceProviderId);
        JsonArray a = new JsonArray();
        a.add(p);
        return a;
    }

    static void apply(BackendState s, StubBackend.Call c, BackendState.Order order) {
        // The completed order's products leave the account's channel cart, which the app checked out.
        java.util.Set<String> bought = new java.util.HashSet<>();
        for (JsonObject pc : StubBackend.objects(order.request.get("productCart")))
            for (JsonObject p : StubBackend.objects(pc.get("products"))) if (p.has("productId")) bought.add(p.get("productId").getAsString());
        if (order.accountId != null && s.carts.containsKey("acc:" + order.accountId))
            s.carts.get("acc:" + order.accountId).removeIf(it -> bought.contains(it.get("productId").getAsString()));
        for (JsonObject pc : StubBackend.objects(order.request.get("productCart"))) {
            BackendState.Card card = pc.has("mediaInput") ? s.findCard(pc.getAsJsonObject("mediaInput")) : null;
            if (card == null && order.newSubType != null) card = newCard(s, order);
            for (JsonObject p : StubBackend.objects(pc.get("products"))) {
                if (isNewETicketMedia(p)) continue;
                BackendState.Product cat = s.catalogue.get(c.str(p, "productId"));
                if ("MEDIA".equals(cat.productType)) continue; // the card itself, issued above
                if ("FUND".equals(cat.productType)) {
                    int before = card.balance;
                    card.balance += p.get("loadAmount").getAsInt();
                    s.addEvent(card, null, "EPURSE_LOAD", p.get("loadAmount").getAsInt(), before);
                } else if ("PASS".equals(cat.productType) || "COMMUTE_PLAN".equals(cat.productType)) {
                    JsonObject pass = new JsonObject();
                    pass.addProperty("productId", cat.productId);
                    pass.addProperty("name", cat.nameEn);
                    pass.addProperty("serviceProviderId", cat.serviceProviderId);
                    pass.addProperty("startDate", LocalDate.now().withDayOfMonth(1).toString());
                    pass.addProperty("endDate", LocalDate.now().withDayOfMonth(1).plusMonths(1).minusDays(1).toString());
                    card.passes.add(pass);
                    s.addEvent(card, null, "PERIOD_PASS_LOAD", cat.price, card.balance).add("passes", passUsage(cat));
                } else {
                    JsonObject t = new JsonObject();
                    String id = s.nextId("ET-");
                    t.addProperty("ticketId", id);
                    t.addProperty("productId", cat.productId);
                    t.addProperty("productName", cat.nameEn);
                    // As the account's tickets carry them: the price paid, the agency, and the stops of
                    // the route the purchase named (routeInfo, by agency).
                    t.addProperty("productPrice", p.has("productPrice") ? p.get("productPrice").getAsInt() : cat.price);
                    t.addProperty("serviceProviderId", cat.serviceProviderId);
                    JsonArray sps = new JsonArray();
                    sps.add(cat.serviceProviderId);
                    t.add("serviceProviderIds", sps);
                    t.addProperty("mediaSubType", cat.mediaType);
                    if (p.has("routeInfo"))
                        for (java.util.Map.Entry<String, JsonElement> r : p.getAsJsonObject("routeInfo").entrySet()) {
                            t.addProperty("originId", r.getValue().getAsJsonObject().get("stopA").getAsString());
                            t.addProperty("destinationId", r.getValue().getAsJsonObject().get("stopB").getAsString());
                        }
                    // A guest's order is on no account: its ticket goes to the email the purchase names.
                    t.addProperty("accountId", order.accountId != null ? order.accountId : c.str(order.request, "emailAddress"));
                    t.addProperty("status", "INACTIVE");  // bought, not yet activated
                    t.addProperty("purchaseDate", StubBackend.now());
                    t.addProperty("effectivePurchaseTimestamp", t.get("purchaseDate").getAsString());
                    // The catalogue's products carry no validity of their own (their timing is the use
                    // after activation); the buy screen shows every e-ticket as valid up to 7 days.
                    t.addProperty("expiryTimestamp", java.time.Instant.now().plus(java.time.Duration.ofDays(7)).toString());
                    t.addProperty("visibleSalesOrderId", order.visibleSalesOrderId);
                    s.eTickets.put(id, t);
                }
            }
        }
    }

    /** An order as the service lists it: its card, status and one line per product; the names of its agencies
     *  and plans go into names (SERVICEPROVIDERNAMES0_<agency>, COMMUTEPLAN<agency>_<product>). */
    static JsonObject salesOrder(BackendState s, BackendState.Order order, JsonObject names) {
        JsonObject so = new JsonObject();
        String at = StubBackend.now();
        so.addProperty("createdTime", at);
        so.addProperty("modifiedTime", at);
        so.addProperty("uuid", order.salesOrderUuid);
        so.addProperty("accountId", order.accountId);
        so.addProperty("type", "PRODUCT_PURCHASE");
        so.addProperty("status", order.status);
        so.addProperty("visibleSalesOrderId", order.visibleSalesOrderId);
        JsonArray lines = new JsonArray();
        for (JsonObject pc : StubBackend.objects(order.request.get("productCart"))) {
            BackendState.Card card = pc.has("mediaInput") ? s.findCard(pc.getAsJsonObject("mediaInput")) : null;
            if (card != null && !so.has("dpan")) {
                so.addProperty("mediaType", card.mediaType);
                so.addProperty("mediaSubType", card.mediaSubType);
                so.addProperty("dpan", card.dpan);
                so.addProperty("versionNbr", String.valueOf(card.versionNbr));
            }
            for (JsonObject p : StubBackend.objects(pc.get("products"))) {
                BackendState.Product cat = p.has("productId") ? s.catalogue.get(p.get("productId").getAsString()) : null;
                if (cat == null) continue;
                int amount = "FUND".equals(cat.productType) ? p.get("loadAmount").getAsInt() : cat.price;
                JsonObject pass = new JsonObject();
                pass.addProperty("productId", cat.productId);
                pass.addProperty("passProductType", cat.productType);
                pass.addProperty("activationDate", LocalDate.now().withDayOfMonth(1).toString());
                pass.addProperty("expirationDate", LocalDate.now().withDayOfMonth(1).plusMonths(1).minusDays(1).toString());
                JsonArray owners = new JsonArray();
                owners.add(cat.serviceProviderId);
                pass.add("productOwnerId", owners);
                pass.addProperty("productPrice", cat.price);
                JsonObject product = new JsonObject();
                product.addProperty("productId", cat.productId);
                product.addProperty("productType", cat.productType);
                product.addProperty("startDate", pass.get("activationDate").getAsString());
                product.addProperty("endDate", pass.get("expirationDate").getAsString());
                product.addProperty("productPrice", cat.price);
                product.addProperty("loadAmount", "FUND".equals(cat.productType) ? amount : 0);
                product.addProperty("discountedPrice", 0);
                product.add("productPass", pass);
                JsonObject line = new JsonObject();
                line.addProperty("lineType", "PRODUCT");
                line.addProperty("lineId", s.nextId("SOL-"));
                line.addProperty("createdTime", at);
                line.addProperty("modifiedTime", at);
                line.addProperty("amount", String.valueOf(amount));
                line.add("product", product);
                lines.add(line);
                for (JsonObject v : s.domainValues.getOrDefault("53", new ArrayList<>()))
                    if (v.get("value").getAsInt() == cat.serviceProviderId)
                        names.addProperty("SERVICEPROVIDERNAMES0_" + cat.serviceProviderId, v.get("enLabel").getAsString());
                names.addProperty("COMMUTEPLAN" + cat.serviceProviderId + "_" + cat.productId, cat.nameEn);
            }
        }
        so.add("lines", lines);
        return so;
    }

    /** An e-ticket purchase's media line: a new TICKT media with no product id. */
    static boolean isNewETicketMedia(JsonObject p) {
        return !p.has("productId") && p.has("newMedia") && p.get("newMedia").isJsonObject()
                && "TICKT".equals(p.getAsJsonObject("newMedia").get("mediaType").getAsString());
    }

    /** The card a new-card order issues, on the order's account, once; its shipping order names it. */
    static BackendState.Card newCard(BackendState s, BackendState.Order order) {
        JsonObject in = new JsonObject();
        in.addProperty("dpan", order.newVisible.replace(" ", ""));
        BackendState.Card card = s.findCard(in);
        if (card != null) return card;
        card = s.addCard(order.accountId, "CRDNC", order.newSubType, order.newVisible, 0, null, false);
        JsonElement ref = order.request.get("deliveryReferenceId");
        JsonObject shipping = ref == null || ref.isJsonNull() ? null : s.shippingOrders.get(ref.getAsString());
        if (shipping != null) shipping.addProperty("visibleNumber", card.visibleNumber);
        return card;
    }

    static JsonObject subscriptions(BackendState.Card card) {
        JsonArray a = new JsonArray();
        if (card.autoload != null) {
            JsonObject sub = new JsonObject();
            sub.addProperty("subscriptionId", card.autoload.get("subscriptionId").getAsString());
            sub.addProperty("status", card.autoload.get("status").getAsString());
            sub.addProperty("paymentAmount", card.autoload.get("autoloadAmount").getAsString());
            sub.addProperty("savedPaymentMethodId", card.autoload.get("savedPaymentMethodId").getAsString());
            sub.addProperty("commutePlanSubscriptionType", "FUND");
            // The autoload's product, as the card details match it (SUBSCRIPTION_FUND) and manage it.
            JsonObject product = new JsonObject();
            product.addProperty("productId", "FUNDS-AUTOLOAD");
            product.addProperty("productType", "SUBSCRIPTION_FUND");
            product.addProperty("productPrice", 0);
            product.addProperty("loadAmount", card.autoload.get("autoloadAmount").getAsInt());
            product.addProperty("loadThreshold", card.autoload.get("thresholdAmount").getAsInt());
            sub.add("product", product);
            sub.addProperty("termStartDate", LocalDate.now().toString());
            a.add(sub);
        }
        JsonObject o = StubBackend.status("ACCEPTED");
        o.add("subscriptions", a);
        o.add("displayText", new JsonObject());
        return o;
    }
}
