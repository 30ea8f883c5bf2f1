// Stand-in (stubs/backend): the PFM sales calls of the pass purchase for a physical card
// (automatesingleitemcheckout). The checkout cart names the card and the product asked for, from
// BackendState; the payment options are the ones the stub takes: a card entered at payment, and Google Pay.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Purchases {
    private Purchases() {
    }

    static void register(StubBackend b) {
        BackendState s = b.state;
        b.onAuthed("CIAMPFM/api/sales/automatesingleitemcheckout", c -> {
            BackendState.Card card = CardCare.pfmCard(c);
            String productId = c.str(c.body, "ProductId");
            JsonObject o = new JsonObject();
            if (productId != null && s.catalogue.get(productId) == null) {
                o.addProperty("Success", false);
                o.addProperty("Error", "ProductNotFound");
                return o;
            }
            JsonObject cart = new JsonObject();
            cart.addProperty("ShoppingCartId", s.nextId("SC-"));
            cart.addProperty("Name", card.visibleNumber);
            JsonArray epc = new JsonArray();
            for (String name : new String[]{"Ad-Hoc CreditCard", "GPay"}) {
                JsonObject e = new JsonObject();
                e.addProperty("PaymentMeanName", name);
                if (productId != null) e.addProperty("TotalEligibleAmount", s.catalogue.get(productId).price / 100.0);
                epc.add(e);
            }
            o.addProperty("Success", true);
            o.add("CheckoutCart", cart);
            o.add("EpcList", epc);
            return o;
        });
    }
}
