// Stand-in (stubs/backend): the PFM subscription calls of a physical card (autoload and auto-renew):
// eligible payments from the user's saved payment methods, a card paid on the hosted page saved as a payment
// mean, the autoload balance check, payment agreements on a saved method, create / update / terminate of the
// card's subscription, and the passes it can renew.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

public final class Subscriptions {
    private Subscriptions() {
    }

    static void register(StubBackend b) {
        BackendState s = b.state;
        b.onAuthed("CIAMPFM/api/customer/geteligiblepayments", c -> {
            CardCare.pfmCard(c);
            JsonArray a = new JsonArray();
            for (JsonObject m : s.paymentMethods.get(c.user().accountId).values()) {
                JsonObject conf = new JsonObject();
                conf.addProperty("PaymentMeanId", m.get("id").getAsString());
                conf.addProperty("PaymentMeanName", m.get("customName").getAsString());
                conf.add("PaymentAgreement", agreement(m, 0));
                a.add(conf);
            }
            JsonObject o = ok();
            o.add("EligiblePaymentConfigurations", a);
            return o;
        });
        // A card paid on the hosted page (its ticket) registered as a payment mean; an unpaid ticket is declined.
        b.onAuthed("CIAMPFM/api/customer/createregisterpaymentmean", c -> {
            String t = c.str(c.obj("PaymentBody"), "ticket");
            if (!Boolean.TRUE.equals(s.acquirerTickets.get(t))) {
                JsonObject o = new JsonObject();
                o.addProperty("Success", false);
                o.addProperty("Error", "PAYMENT_DECLINED");
                return o;
            }
            JsonObject m = s.saveTicketCard(c.user(), t), o = ok();
            o.addProperty("PaymentMethodId", m.get("id").getAsString());
            o.add("RegisterPaymentMean", agreement(m, 0).getAsJsonArray("RegisterPaymentMeans").get(0));
            return o;
        });
        // The request names no card: the amounts alone decide (both must be above zero).
        b.onAuthed("CIAMPFM/api/media/IsAutoloadAllowedWithBalance", c -> {
            JsonObject o = ok();
            o.addProperty("result", c.body.has("AutoLoadAmount") && c.body.get("AutoLoadAmount").getAsDouble() > 0
                    && c.body.has("ThresholdAmount") && c.body.get("ThresholdAmount").getAsDouble() > 0);
            return o;
        });
        b.onAuthed("CIAMPFM/api/media/AddPaymentAgreement", c -> {
            JsonObject m = savedMethod(s, c, c.obj("PaymentAgreement"));
            JsonObject o = ok();
            o.add("CreatedPaymentAgreement", agreement(m, Long.parseLong(s.nextId("").trim())));
            return o;
        });
        b.onAuthed("CIAMPFM/api/media/CreateSubscription", c -> {
            BackendState.Card card = CardCare.pfmCard(c);
            JsonObject instance = c.obj("SubscriptionInstance");
            if (renews(instance)) {
                if (card.autoRenew != null) throw new StubBackend.Failure(409, "subscription_exists", "The card already has auto-renew");
                card.autoRenew = renewal(s, c, instance, s.nextId("SUB-"));
                JsonObject o = ok();
                o.add("CreatedSubscriptionInstance", instance);
                return o;
            }
            if (card.autoload != null) throw new StubBackend.Failure(409, "subscription_exists", "The card already has autoload");
            card.autoload = fund(s, c, instance, s.nextId("SUB-"));
            instance.addProperty("SubscriptionInstanceId", Long.parseLong(card.autoload.get("subscriptionId").getAsString().substring(4)));
            JsonObject o = ok();
            o.add("CreatedSubscriptionInstance", instance);
            return o;
        });
        b.onAuthed("CIAMPFM/api/media/UpdateSubscription", c -> {
            BackendState.Card card = CardCare.pfmCard(c);
            if (card.autoload == null) throw new StubBackend.Failure(404, "not_found", "No autoload on this card");
            card.autoload = fund(s, c, c.obj("SubscriptionInstance"), card.autoload.get("subscriptionId").getAsString());
            JsonObject o = ok();
            o.addProperty("result", true);
            return o;
        });
        // The passes a card can renew: the catalogue's passes for its media type, each with the
        // name of its agency (the agencies' domain values) as the screen filters by it.
        b.onAuthed("CIAMPFM/api/Product/GetEligibleProducts", c -> {
            JsonObject media = c.obj("fareMedia");
            JsonObject in = new JsonObject();
            in.addProperty("visibleCardNumber", media != null ? c.str(media, "VisibleId") : null);
            BackendState.Card card = c.card(in);
            JsonArray a = new JsonArray();
            for (BackendState.Product p : s.catalogue.values()) {
                if (!"PASS".equals(p.productType) || !p.mediaType.equals(card.mediaType)) continue;
                JsonObject agency = new JsonObject();
                agency.addProperty("Id", String.valueOf(p.serviceProviderId));
                for (JsonObject v : s.domainValues.getOrDefault("53", java.util.Collections.emptyList()))
                    if (v.get("value").getAsInt() == p.serviceProviderId) agency.addProperty("Name", v.get("enLabel").getAsString());
                JsonObject product = new JsonObject();
                product.addProperty("ProductId", p.productId);
                product.addProperty("ProductName", p.nameEn);
                product.addProperty("ProductName_EN", p.nameEn);
                product.addProperty("ProductName_FR", p.nameFr);
                product.addProperty("ProductFamily", "Pass");
                product.addProperty("ProductPrice", p.price / 100.0);
                product.addProperty("IsAutoRenewable", true);
                product.add("ProductServiceProvider", agency);
                a.add(product);
            }
            JsonObject o = ok();
            o.add("eligibleProducts", a);
            return o;
        });
        b.onAuthed("CIAMPFM/api/media/TerminateSubscription", c -> {
            BackendState.Card card = CardCare.pfmCard(c);
            if (renews(c.obj("SubscriptionInstance"))) {
                if (card.autoRenew == null) throw new StubBackend.Failure(404, "not_found", "No auto-renew on this card");
                card.autoRenew = null;
                return ok();
            }
            if (card.autoload == null) throw new StubBackend.Failure(404, "not_found", "No autoload on this card");
            card.autoload = null;
            return ok();
        });
    }

    /** The autoload (fund subscription) a card holds, or null (tests). */
    public static JsonObject autoloadOf(BackendState s, String visibleNumber) {
        synchronized (s) {
            BackendState.Card card = card(s, visibleNumber);
            return card.autoload == null ? null : card.autoload.deepCopy();
        }
    }

    /** Takes a card's autoload off again, so tests leave the state as they found it. */
    public static void clearAutoload(BackendState s, String visibleNumber) {
        synchronized (s) {
            card(s, visibleNumber).autoload = null;
        }
    }

    /** The pass auto-renew a card holds, or null (tests). */
    public static JsonObject autoRenewOf(BackendState s, String visibleNumber) {
        synchronized (s) {
            BackendState.Card card = card(s, visibleNumber);
            return card.autoRenew == null ? null : card.autoRenew.deepCopy();
        }
    }

    /** Gives a card an auto-renew of a pass on the user's saved method (tests). */
    public static void seedAutoRenew(BackendState s, String visibleNumber, String productId, String paymentMethodId) {
        synchronized (s) {
            JsonObject sub = new JsonObject();
            sub.addProperty("subscriptionId", s.nextId("SUB-"));
            sub.addProperty("productId", productId);
            sub.addProperty("status", "ACTIVE");
            sub.addProperty("savedPaymentMethodId", paymentMethodId);
            card(s, visibleNumber).autoRenew = sub;
        }
    }

    /** Auto-renew (2) and MDP (5) subscriptions renew a pass; the others fund the card. */
    private static boolean renews(JsonObject instance) {
        int type = instance != null && instance.has("SubscriptionType") ? instance.get("SubscriptionType").getAsInt() : 0;
        return type == 2 || type == 5;
    }

    /** The pass auto-renew: the pass it renews, the saved method it charges and its end date. */
    private static JsonObject renewal(BackendState s, StubBackend.Call c, JsonObject instance, String id) throws StubBackend.Failure {
        JsonObject product = instance.getAsJsonObject("Product");
        if (product == null || !product.has("ProductId"))
            throw new StubBackend.Failure(400, "invalid_subscription", "A pass is needed");
        JsonObject sub = new JsonObject();
        sub.addProperty("subscriptionId", id);
        sub.addProperty("productId", product.get("ProductId").getAsString());
        sub.addProperty("status", "ACTIVE");
        sub.addProperty("savedPaymentMethodId", savedMethod(s, c, instance.getAsJsonObject("PaymentAgreement")).get("id").getAsString());
        if (instance.has("ExpiryDateTime")) sub.add("expiryDateTime", instance.get("ExpiryDateTime"));
        return sub;
    }

    private static BackendState.Card card(BackendState s, String visibleNumber) {
        JsonObject in = new JsonObject();
        in.addProperty("visibleCardNumber", visibleNumber);
        return s.findCard(in);
    }

    /** The fund subscription as the ATS routes keep it: amounts in cents, the saved method it charges. */
    private static JsonObject fund(BackendState s, StubBackend.Call c, JsonObject instance, String id) throws StubBackend.Failure {
        JsonObject product = instance == null ? null : instance.getAsJsonObject("Product");
        if (product == null || !product.has("Amount") || !product.has("Threshold"))
            throw new StubBackend.Failure(400, "invalid_subscription", "Amount and threshold are needed");
        JsonObject m = savedMethod(s, c, instance.getAsJsonObject("PaymentAgreement"));
        JsonObject sub = new JsonObject();
        sub.addProperty("subscriptionId", id);
        sub.addProperty("thresholdAmount", product.get("Threshold").getAsInt() * 100);
        sub.addProperty("autoloadAmount", product.get("Amount").getAsInt() * 100);
        sub.addProperty("status", "ACTIVE");
        sub.addProperty("savedPaymentMethodId", m.get("id").getAsString());
        return sub;
    }

    /** The user's saved method a payment agreement names by its first RegFormOfPaymRecId. */
    private static JsonObject savedMethod(BackendState s, StubBackend.Call c, JsonObject agreement) throws StubBackend.Failure {
        Map<String, JsonObject> methods = s.paymentMethods.get(c.user().accountId);
        JsonArray means = agreement == null ? null : agreement.getAsJsonArray("RegisterPaymentMeans");
        if (means != null && means.size() > 0 && means.get(0).getAsJsonObject().has("RegFormOfPaymRecId")) {
            JsonObject m = methods.get("PM-" + means.get(0).getAsJsonObject().get("RegFormOfPaymRecId").getAsLong());
            if (m != null) return m;
        }
        throw new StubBackend.Failure(400, "invalid_payment_method", "A saved payment method is needed");
    }

    /** A saved card as a PFM payment agreement (AccountType 1: card). */
    private static JsonObject agreement(JsonObject m, long reference) {
        JsonObject mean = new JsonObject();
        mean.addProperty("RegFormOfPaymRecId", Long.parseLong(m.get("id").getAsString().substring(3)));
        mean.addProperty("NickName", m.get("customName").getAsString());
        mean.addProperty("AccountType", 1);
        JsonArray means = new JsonArray();
        means.add(mean);
        JsonObject a = new JsonObject();
        a.addProperty("PaymentAgreementReference", reference);
        a.addProperty("PANickName", m.get("customName").getAsString());
        a.addProperty("Status", 1);
        a.add("RegisterPaymentMeans", means);
        return a;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("Success", true);
        return o;
    }
}
