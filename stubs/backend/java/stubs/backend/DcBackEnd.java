// Stand-in (stubs/backend): the channel-manager calls of the stub backend (DcBackEndService):
// shopping carts by account or by card, the dashboard tile preferences, and a contactless card's trip history.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class DcBackEnd {
    private DcBackEnd() {
    }

    static void register(StubBackend b) {
        BackendState s = b.state;
        b.onAuthed("GET ShoppingCart", c -> {
            JsonArray a = new JsonArray();
            cart(s, c.query).forEach(x -> a.add(x.deepCopy()));
            return a;
        });
        b.onAuthed("POST ShoppingCart", c -> {
            if (s.catalogue.get(c.str(c.body, "productId")) == null) return cartStatus(false, "Unknown product", "404");
            List<JsonObject> l = cart(s, key(c.body));
            JsonObject item = c.body.deepCopy();
            if (!item.has("id") || item.get("id").isJsonNull()) item.addProperty("id", s.nextId("CI-"));
            if (!item.has("price") || item.get("price").isJsonNull())
                item.addProperty("price", s.catalogue.get(c.str(c.body, "productId")).price / 100.0);
            l.add(item);
            return cartStatus(true, "Added", "200");
        });
        b.onAuthed("PUT ShoppingCart", c -> {
            for (JsonObject it : cart(s, key(c.body)))
                if (same(it, c.body)) {
                    it.addProperty("quantity", c.body.get("quantity").getAsInt());
                    return cartStatus(true, "Updated", "200");
                }
            return cartStatus(false, "Not in cart", "404");
        });
        b.onAuthed("DELETE ShoppingCart", c -> {
            List<JsonObject> l = cart(s, c.query);
            String productId = c.query.get("productId");
            int before = l.size();
            if (productId == null) l.clear();
            else l.removeIf(it -> productId.equals(it.get("productId").getAsString()));
            return cartStatus(before != l.size(), before != l.size() ? "Removed" : "Nothing removed", before != l.size() ? "200" : "404");
        });
        b.onAuthed("GET Dashboard", c -> {
            JsonArray a = new JsonArray();
            JsonObject d = s.dashboards.get(c.query.get("accountID") + "/" + c.query.get("channel"));
            if (d != null) a.add(d.deepCopy());
            return a;
        });
        StubBackend.Route save = c -> {
            String k = c.str(c.body, "accountId") + "/" + c.str(c.body, "channel");
            JsonObject d = c.body.deepCopy();
            d.addProperty("id", s.dashboards.containsKey(k) ? s.dashboards.get(k).get("id").getAsString() : s.nextId("DB-"));
            s.dashboards.put(k, d);
            return cartStatus(true, "Saved", "200");
        };
        b.onAuthed("PUT DashBoard", save);
        b.onAuthed("POST DashBoard", save);
        // ---- case creation (d365 data/CaseCreations): the signed-in user's inquiry becomes a case
        b.onAuthed("POST data/CaseCreations", c -> {
            JsonObject kase = c.body.deepCopy();
            kase.addProperty("CaseId", s.nextId("CAS-"));
            kase.addProperty("CaseCreatedDateAndTime", java.time.Instant.now().toString());
            kase.addProperty("Status", true);
            synchronized (s) {
                s.cases.add(kase);
            }
            return kase.deepCopy();
        });
        // Trip history of a contactless bank card: its taps (usages) and the sales orders that charged them, newest first.
        b.onAuthed("POST TransactionHistory", c -> {
            BackendState.Card card = c.card(c.body);
            int max = c.body.has("recordsReturned") ? c.body.get("recordsReturned").getAsInt() : 20;
            JsonArray orders = new JsonArray(), usages = new JsonArray();
            for (JsonObject o : card.salesOrders.subList(0, Math.min(max, card.salesOrders.size()))) orders.add(o.deepCopy());
            for (JsonObject u : card.usages) usages.add(u.deepCopy());
            JsonObject op = new JsonObject();
            op.add("orders", orders);
            op.add("displayText", new JsonObject());
            op.addProperty("status", "SUCCESS");
            JsonObject o = new JsonObject();
            o.add("opOrders", op);
            o.add("usages", usages);
            return o;
        });
        // Guest check before registering: whether a user already holds this email.
        b.onAuthed("GET EmailRegistered", c -> {
            String email = c.query.get("emailAddress");
            return email != null && s.users.containsKey(email.toLowerCase());
        });
    }

    static java.util.Map<String, String> key(JsonObject body) {
        java.util.Map<String, String> m = new java.util.LinkedHashMap<>();
        if (body.has("accountId") && !body.get("accountId").isJsonNull()) m.put("accountId", body.get("accountId").getAsString());
        else if (body.has("dPan") && !body.get("dPan").isJsonNull()) m.put("dPan", body.get("dPan").getAsString());
        return m;
    }

    static List<JsonObject> cart(BackendState s, java.util.Map<String, String> q) {
        String k = q.containsKey("accountId") ? "acc:" + q.get("accountId")
                : q.containsKey("accountID") ? "acc:" + q.get("accountID") : "pan:" + q.get("dPan");
        return s.carts.computeIfAbsent(k, x -> new ArrayList<>());
    }

    static boolean same(JsonObject a, JsonObject b) {
        if (b.has("id") && !b.get("id").isJsonNull()) return b.get("id").getAsString().equals(a.get("id").getAsString());
        return a.get("productId").getAsString().equals(b.get("productId").getAsString());
    }

    static JsonObject cartStatus(boolean ok, String msg, String code) {
        JsonObject o = new JsonObject();
        o.addProperty("success", ok);
        o.addProperty("responseMessage", msg);
        o.addProperty("statusCode", code);
        return o;
    }
}
