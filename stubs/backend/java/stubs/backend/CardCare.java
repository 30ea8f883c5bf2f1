// Stand-in (stubs/backend): the card-care and e-ticket calls of the stub backend (refund requests,
// domain values, ticket groups and transfer, wallet provisioning status, card profile, linkMedia).
// Each answer is read from or written to BackendState.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.UUID;

final class CardCare {
    private CardCare() {
    }

    static void register(StubBackend b) {
        BackendState s = b.state;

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
    }
}
