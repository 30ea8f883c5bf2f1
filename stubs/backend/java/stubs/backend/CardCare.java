// Stand-in (stubs/backend): the card-care and e-ticket calls of the stub backend (refund requests,
// domain values, ticket groups and transfer, wallet provisioning status, card profile, linkMedia, wallet cards).
// Each answer is read from or written to BackendState.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

final class CardCare {
    private CardCare() {
    }

    static void register(StubBackend b) {
        BackendState s = b.state;
        seed(s);

        // ---------------- refunds: a request is filed against the card and stays PENDING
        b.onAuthed("refundRequest/create", c -> {
            BackendState.Card card = c.card(c.obj("mediaInput"));
            JsonObject in = c.obj("refundMediaInput");
            JsonObject r = new JsonObject();
            r.addProperty("refundUuid", UUID.randomUUID().toString());
            r.addProperty("refundType", c.str(c.body, "refundType"));
            r.addProperty("refundReason", c.str(in, "refundReason"));
            r.addProperty("refundMethod", c.str(in, "refundMethod"));
            r.addProperty("paymentMethodId", c.str(in, "paymentMethodId"));
            r.addProperty("refundAmount", card.balance);
            r.addProperty("status", "PENDING");
            r.addProperty("createdAt", StubBackend.now());
            s.refunds.computeIfAbsent(card.mediaInstanceId, k -> new ArrayList<>()).add(r);
            JsonObject o = StubBackend.status("ACCEPTED");
            o.addProperty("refundUuid", r.get("refundUuid").getAsString());
            return o;
        });
        b.onAuthed("refundRequest/getByMediaKey", c -> {
            BackendState.Card card = c.card(c.obj("mediaInput"));
            JsonObject o = StubBackend.status("SUCCESS");
            o.add("refundRequests", StubBackend.array(s.refunds.getOrDefault(card.mediaInstanceId, new ArrayList<>())));
            return o;
        });

        // ---------------- domain values: stations (by query key) and agencies (by domain id). They are
        // reference data: the anonymous service (atsnewcustomer, no token) asks for them too.
        StubBackend.Route query = c -> {
            JsonObject o = StubBackend.status("SUCCESS");
            o.add("domainValues", StubBackend.array(s.domainValues.getOrDefault(c.str(c.body, "queryKey"), new ArrayList<>())));
            return o;
        };
        StubBackend.Route values = c -> {
            List<Integer> ids = new ArrayList<>();
            if (c.body.has("domainValueIds") && c.body.get("domainValueIds").isJsonArray())
                c.body.getAsJsonArray("domainValueIds").forEach(e -> ids.add(e.getAsInt()));
            JsonArray a = new JsonArray();
            for (JsonObject v : s.domainValues.getOrDefault(c.str(c.body, "domainId"), new ArrayList<>()))
                if (ids.isEmpty() || ids.contains(v.get("domainValueId").getAsInt())) a.add(v.deepCopy());
            JsonObject o = StubBackend.status("SUCCESS");
            o.add("domainValues", a);
            return o;
        };
        b.onAuthed("domain/queryDomainValues", query);
        b.onAuthed("domain/getDomainValues", values);
        b.onOpen("atsnewcustomer/v3/domain/queryDomainValues", query);
        b.onOpen("atsnewcustomer/v3/domain/getDomainValues", values);

        // ---------------- e-tickets: a group, and sending a ticket to another account by its email
        b.onAuthed("tickets/getByGroupId", c -> {
            BackendState.User u = c.user();
            String group = c.str(c.body, "groupIdentifier"), status = c.str(c.body, "status");
            JsonArray a = new JsonArray();
            for (JsonObject t : s.eTickets.values())
                if (u.accountId.equals(t.get("accountId").getAsString()) && group != null && t.has("groupIdentifier")
                        && group.equals(t.get("groupIdentifier").getAsString())
                        && (status == null || status.equals(t.get("status").getAsString()))) a.add(t.deepCopy());
            JsonObject o = StubBackend.status("SUCCESS");
            o.add("tickets", a);
            return o;
        });
        b.onAuthed("ticket/transfer", c -> {
            BackendState.User u = c.user();
            JsonObject t = s.eTickets.get(c.str(c.body, "ticketId"));
            if (t == null || !u.accountId.equals(t.get("accountId").getAsString()))
                throw new StubBackend.Failure(404, "ticket_not_found", "No such ticket on the account");
            String email = c.str(c.body, "recipientEmailAddress");
            BackendState.User to = email == null ? null : s.users.get(email.toLowerCase());
            if (to == null) throw new StubBackend.Failure(404, "recipient_not_found", "No account with that email");
            if (to == u) throw new StubBackend.Failure(400, "same_account", "The ticket is already on this account");
            t.addProperty("accountId", to.accountId);
            JsonObject o = StubBackend.status("ACCEPTED");
            o.addProperty("transferRecordUuid", UUID.randomUUID().toString());
            return o;
        });

        // ---------------- a wallet card's provisioning status (revoke: HOTLISTED), a card's profile, linking cards
        b.onAuthed("media/provisioned/updateStatus", c -> {
            BackendState.Card card = c.card(c.obj("mediaInput"));
            String status = c.str(c.body, "status");
            if (status == null) throw new StubBackend.Failure(400, "invalid_status", "A status is needed");
            card.status = status;
            if (c.str(c.body, "pin") != null) card.pin = c.str(c.body, "pin");
            return StubBackend.status("ACCEPTED");
        });
        // each configuration of the list changes the card's profile: DEFAULT_TRIP_SET sets its default
        // trip, DEFAULT_TRIP_REMOVE takes it off, any other keeps its fields (the card's language)
        b.onAuthed("media/configure/profile", c -> {
            BackendState.Card card = c.card(c.obj("mediaInput"));
            List<JsonObject> configurations = StubBackend.objects(c.body.get("mediaConfigurations"));
            if (configurations.isEmpty()) throw new StubBackend.Failure(400, "invalid_configuration", "mediaConfigurations is needed");
            JsonObject profile = s.profiles.computeIfAbsent(card.mediaInstanceId, k -> new JsonObject());
            for (JsonObject cfg : configurations) {
                String action = c.str(cfg, "actionType");
                if ("DEFAULT_TRIP_REMOVE".equals(action)) profile.remove("defaultTrip");
                else for (String k : cfg.keySet()) if (!"actionType".equals(k)) profile.add(k, cfg.get(k).deepCopy());
            }
            return StubBackend.status("ACCEPTED");
        });
        b.onAuthed("account/linkMedia", c -> {
            BackendState.User u = c.user();
            for (JsonObject m : StubBackend.objects(c.body.get("medias"))) {
                BackendState.Card card = s.findCard(m);
                if (card == null) throw new StubBackend.Failure(404, "media_not_found", "No card with that number");
                if (card.accountId != null && !card.accountId.equals(u.accountId))
                    throw new StubBackend.Failure(409, "media_linked", "The card is on another account");
                card.accountId = u.accountId;
                if (c.str(m, "customName") != null) card.customName = c.str(m, "customName");
            }
            return StubBackend.status("ACCEPTED");
        });
        // ---------------- wallet cards: the cards that the device's Google Wallet holds (the anonymous
        // service sends no token: the wallet id names the cards)
        StubBackend.Route fromWallet = c -> {
            String walletId = c.str(c.body, "walletId");
            JsonArray medias = new JsonArray();
            for (BackendState.Card card : s.cards.values()) {
                if (walletId == null || !walletId.equals(card.walletId)) continue;
                JsonObject m = new JsonObject();
                m.addProperty("dpan", card.dpan);
                m.addProperty("fpan", card.fpan);
                m.addProperty("mediaType", card.mediaType);
                m.addProperty("mediaSubType", card.mediaSubType);
                m.addProperty("versionNbr", card.versionNbr);
                medias.add(m);
            }
            JsonObject o = StubBackend.status("ACCEPTED");
            o.add("medias", medias);
            return o;
        };
        b.onAuthed("android/media/getFromWallet", fromWallet);
        b.onOpen("atsnewcustomer/v3/android/media/getFromWallet", fromWallet);

        // ---------------- PFM products on a physical card (the card named by FareMediaInfo.Item1)
        b.onAuthed("CIAMPFM/api/media/GetPendingProductsLoadedInMedia", c -> {
            pfmCard(c);
            JsonObject o = new JsonObject();
            o.addProperty("Success", true);
            o.add("ProductInstances", new JsonArray()); // every purchase is loaded at once: none wait
            o.add("OrderLines", new JsonArray());
            return o;
        });
        b.onAuthed("CIAMPFM/api/media/GetProductsLoadedInMedia", c -> {
            BackendState.Card card = pfmCard(c);
            JsonArray a = new JsonArray();
            for (JsonObject p : card.passes) {
                JsonObject i = new JsonObject();
                i.addProperty("ProductId", p.get("productId").getAsString());
                i.addProperty("ProductName", p.get("name").getAsString());
                i.addProperty("ProductName_EN", p.get("name").getAsString());
                i.addProperty("ActivationStatus", 0);
                i.addProperty("StartDateTime", p.get("startDate").getAsString());
                i.addProperty("EndDateTime", p.get("endDate").getAsString());
                a.add(i);
            }
            JsonObject o = new JsonObject();
            o.addProperty("Success", true);
            o.add("productInstances", a);
            return o;
        });
        // ---------------- PFM trip history (by MediaId: the card's mediaInstanceId) and subscriptions of a physical card
        b.onAuthed("CIAMPFM/api/media/GetTravel", c -> {
            JsonObject in = new JsonObject();
            in.addProperty("mediaInstanceId", c.str(c.body, "MediaId"));
            BackendState.Card card = c.card(in);
            int page = c.body.has("PageNumber") ? c.body.get("PageNumber").getAsInt() : 1;
            int count = c.body.has("PageCount") ? c.body.get("PageCount").getAsInt() : card.events.size();
            JsonArray a = new JsonArray();
            for (int i = (page - 1) * count; i < Math.min(card.events.size(), page * count); i++) {
                JsonObject e = card.events.get(i);
                JsonObject t = new JsonObject();
                t.addProperty("Date", e.get("tapTime").getAsString());
                t.addProperty("Type", e.has("usageType") ? e.get("usageType").getAsString() : e.get("actionType").getAsString());
                t.addProperty("Amount", e.get("tripPrice").getAsInt() / 100.0);
                t.addProperty("Balance", e.get("newEpurseBalance").getAsInt() / 100.0);
                t.addProperty("EPurseBalanceBefore", e.get("previousEpurseBalance").getAsInt() / 100.0);
                t.addProperty("EPurseBalanceAfter", e.get("newEpurseBalance").getAsInt() / 100.0);
                t.addProperty("SequenceNumber", e.get("seqNbr").getAsString());
                a.add(t);
            }
            JsonObject o = new JsonObject();
            o.addProperty("Success", true);
            o.add("TravelList", a);
            return o;
        });
        b.onAuthed("CIAMPFM/api/media/GetSubscriptionForMedia", c -> {
            BackendState.Card card = pfmCard(c);
            JsonArray a = new JsonArray();
            if (card.autoload != null) { // the card's autoload (amounts in cents) as an Automatic subscription
                JsonObject product = new JsonObject();
                product.addProperty("Amount", card.autoload.get("autoloadAmount").getAsInt() / 100);
                product.addProperty("Threshold", card.autoload.get("thresholdAmount").getAsInt() / 100);
                JsonObject i = new JsonObject();
                i.addProperty("SubscriptionInstanceId", Long.parseLong(card.autoload.get("subscriptionId").getAsString().substring(4)));
                i.addProperty("SubscriptionType", 3);
                i.add("Product", product);
                a.add(i);
            }
            JsonObject o = new JsonObject();
            o.addProperty("Success", true);
            o.add("SubscriptionList", a);
            return o;
        });

        // ---------------- PFM push alerts by the customer id they name (low balance type 1, pass expiry type 2) and its devices
        b.onAuthed("CIAMPFM/api/customer/CreateOrUpdatePushNotificationMaster", c -> {
            for (JsonObject m : StubBackend.objects(c.body.get("NotificationMaster")))
                s.pushAlerts.computeIfAbsent(c.str(m, "CustomerId"), k -> new LinkedHashMap<>()).put(m.get("Type").getAsInt(), m.deepCopy());
            JsonObject o = new JsonObject();
            o.addProperty("Success", true);
            o.addProperty("result", true);
            return o;
        });
        b.onAuthed("CIAMPFM/api/customer/CreateOrUpdatePushNotificationDevice", c -> {
            for (JsonObject d : StubBackend.objects(c.body.get("NotificationDevice")))
                s.pushDevices.put(c.str(d, "DeviceToken"), d.deepCopy());
            JsonObject o = new JsonObject();
            o.addProperty("Success", true);
            o.addProperty("result", true);
            return o;
        });

        // ---------------- the push hub's installations (NotificationService), by the installation id in the path:
        // GET answers the installation or 404 (a device not registered yet), PUT stores the body, PATCH applies
        // its JSON-Patch operations, DELETE removes it
        b.onOpen("GET Notification-ciam/installations/", c -> {
            JsonObject i = s.installations.get(installationId(c));
            if (i == null) throw new StubBackend.Failure(404, "not_found", "No installation " + installationId(c));
            return i.deepCopy();
        });
        b.onOpen("PUT Notification-ciam/installations/", c -> {
            JsonObject i = c.body.deepCopy();
            i.addProperty("installationId", installationId(c));
            s.installations.put(installationId(c), i);
            return 200;
        });
        b.onOpen("PATCH Notification-ciam/installations/", c -> {
            JsonObject i = s.installations.get(installationId(c));
            if (i == null) throw new StubBackend.Failure(404, "not_found", "No installation " + installationId(c));
            for (JsonElement e : c.array) {
                JsonObject op = e.getAsJsonObject();
                String key = c.str(op, "path").replaceFirst("^/", "");
                if ("remove".equals(c.str(op, "op"))) i.remove(key);
                else if ("add".equals(c.str(op, "op")) && i.get(key) instanceof JsonArray) i.getAsJsonArray(key).add(op.get("value"));
                else i.add(key, op.get("value"));
            }
            return 200;
        });
        b.onOpen("DELETE Notification-ciam/installations/", c -> {
            if (s.installations.remove(installationId(c)) == null)
                throw new StubBackend.Failure(404, "not_found", "No installation " + installationId(c));
            return 204;
        });
    }

    static String installationId(StubBackend.Call c) {
        return c.path.substring(c.path.indexOf("installations/") + "installations/".length());
    }

    static BackendState.Card pfmCard(StubBackend.Call c) throws StubBackend.Failure {
        JsonObject info = c.obj("FareMediaInfo");
        JsonObject in = new JsonObject();
        in.addProperty("visibleCardNumber", info != null ? c.str(info, "Item1") : null);
        return c.card(in);
    }

    /** Stations, agencies, a second registered user (who can receive a ticket), one unused e-ticket, and cards
     *  on the stub user's account kept for the tests that change a card for good (revoke, unlink, lost card, transfer). */
    static void seed(BackendState s) {
        String account = s.users.get(BackendState.USER_EMAIL).accountId;
        s.addCard(account, "CRDNC", "CRDNC_GOOG", "3124 5678 9012 7711", 500, "Revoke test card", false);
        s.addCard(account, "CRDNC", "CRDNC_GOOG", "3124 5678 9012 7722", 300, "Unlink test card", false);
        s.addCard(account, "CRDNC", "CRDNC_PHYS", "3124 5678 9012 5511", 1200, "Lost test card", false).cvn = "511";
        s.addCard(account, "CRDNC", "CRDNC_GOOG", "3124 5678 9012 5522", 0, "Replacement test card", false);
        s.addCard(account, "CRDNC", "CRDNC_PHYS", "3124 5678 9012 6611", 2000, "Transfer from test card", false);
        s.addCard(account, "CRDNC", "CRDNC_GOOG", "3124 5678 9012 6622", 100, "Transfer to test card", false);
        // a lost wallet card and the new wallet card that replaces it (lost card, new card flow)
        s.addCard(account, "CRDNC", "CRDNC_GOOG", "3124 5678 9012 5611", 900, "Lost wallet test card", false);
        s.addCard(account, "CRDNC", "CRDNC_GOOG", "3124 5678 9012 5622", 0, "New wallet test card", false);

        List<JsonObject> stops1 = new ArrayList<>(), stops14 = new ArrayList<>(), agencies = new ArrayList<>();
        stops1.add(domainValue(1, 101, "Union Station", "Gare Union"));
        stops1.add(domainValue(1, 102, "Exhibition", "Exhibition"));
        stops14.add(domainValue(14, 1401, "Pearson Airport", "Aeroport Pearson"));
        s.domainValues.put("SALES_STOPS_1", stops1);
        s.domainValues.put("SALES_STOPS_14", stops14);
        // A default trip's stops: the sales stops and one more, so a trip can be changed to another
        List<JsonObject> tripStops = new ArrayList<>(stops1);
        tripStops.add(domainValue(1, 103, "Mimico", "Mimico"));
        s.domainValues.put("DEFAULT_TRIP_STOPS", tripStops);
        String[] names = {"TTC", "GO Transit", "Brampton Transit", "MiWay", "YRT", "Durham Region Transit", "Oakville Transit",
                "Burlington Transit", "HSR", "Ottawa OC Transpo", "UP Express", "Milton Transit", "Guelph Transit", "Barrie Transit"};
        // Each agency sells in the app (attribute1 "true").
        for (int i = 0; i < names.length; i++) {
            agencies.add(domainValue(53, i + 1, names[i], names[i]));
            agencies.get(i).addProperty("attribute1", "true");
        }
        s.domainValues.put("53", agencies);

        BackendState.User other = new BackendState.User();
        other.email = "sam.rider@mail.example"; other.password = "Transit#2025";
        other.accountId = "ACC-100300"; other.customerId = "CUST-77002"; other.crmRefId = "CRM-5502";
        other.firstName = "Sam"; other.lastName = "Rider"; other.phone = "4165550199";
        s.users.put(other.email, other);
        s.consents.put(other.accountId, s.consents.values().iterator().next().deepCopy());

        JsonObject t = new JsonObject();
        String id = "ET-SEED-1";
        BackendState.Product p = s.catalogue.get("ETKT-SINGLE");
        t.addProperty("ticketId", id);
        t.addProperty("purchaseId", "PUR-SEED-1");
        t.addProperty("productId", p.productId);
        t.addProperty("productName", p.nameEn);
        t.addProperty("productPrice", p.price);
        t.addProperty("serviceProviderId", p.serviceProviderId);
        JsonArray sps = new JsonArray();
        sps.add(p.serviceProviderId);
        t.add("serviceProviderIds", sps);
        t.addProperty("mediaSubType", p.mediaType);
        t.addProperty("concessionId", 0);
        t.addProperty("expiryTimestamp", java.time.Instant.now().plus(java.time.Duration.ofDays(7)).toString());
        t.addProperty("originId", "101");
        t.addProperty("destinationId", "102");
        t.addProperty("accountId", s.users.get(BackendState.USER_EMAIL).accountId);
        t.addProperty("status", "INACTIVE");
        t.addProperty("effectivePurchaseTimestamp", StubBackend.now());
        t.addProperty("purchaseDate", StubBackend.now());
        s.eTickets.put(id, t);

        // ---------------- loyalty: a card on the stub user's account with 12 Brampton Transit (3) trips counted
        // this month, and the monthly loyalty steps (domain 189: attribute1 the concession, none here;
        // attribute2 the period; attribute3 the step's level; attribute4 the trips from,to of the step).
        // Agency 1 is GO Transit to the app's loyalty screen, which shows GO's trip count in place of steps.
        BackendState.Card loyal = s.addCard(account, "CRDNC", "CRDNC_PHYS", "3124 5678 9012 4411", 900, "Loyalty card", false);
        JsonObject counters = new JsonObject();
        counters.addProperty("accumulatedNbrUsageCounter", 12);
        counters.addProperty("accumulatedDiscountReceived", 150);
        counters.addProperty("accumulatedValueUsageCounter", 3900);
        loyal.loyalties = new JsonObject();
        loyal.loyalties.add("3", counters);
        List<JsonObject> steps = new ArrayList<>();
        String[] ranges = {"0,10", "10,20", "20,30"};
        for (int i = 0; i < ranges.length; i++) {
            JsonObject v = domainValue(189, 1891 + i, "Step " + (i + 1), "Etape " + (i + 1));
            v.addProperty("attribute1", "");
            v.addProperty("attribute2", "Monthly");
            v.addProperty("attribute3", String.valueOf(i + 1));
            v.addProperty("attribute4", ranges[i]);
            steps.add(v);
        }
        s.domainValues.put("189", steps);
    }

    static JsonObject domainValue(int domainId, int value, String en, String fr) {
        JsonObject v = new JsonObject();
        v.addProperty("domainId", domainId);
        v.addProperty("domainValueId", value);
        v.addProperty("value", value);
        v.addProperty("enLabel", en);
        v.addProperty("frLabel", fr);
        return v;
    }
}
