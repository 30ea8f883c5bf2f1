// Stand-in (stubs/backend): the PFM sales calls of the pass purchase for a physical card
// (automatesingleitemcheckout). The checkout cart names the card and the product asked for, from
// BackendState; the payment options are the ones the stub takes: a card entered at payment, and Google Pay.
// The checkout opens a PENDING order in BackendState.orders (a pass, or EplAmount in dollars of funds);
// createcachedorder answers that order; Purchase takes it when the payment names a paid acquirer ticket
// (a Google Pay token carries it), then loads the pass or credits the funds on the card; funds paid with
// NFCEnabled wait in BackendState.cardLoads until the app writes them onto the card.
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
            BackendState.Order order = new BackendState.Order();
            order.visibleSalesOrderId = s.nextId("SO-");
            order.salesOrderUuid = java.util.UUID.randomUUID().toString();
            order.accountId = card.accountId;
            order.request = c.body.deepCopy();
            order.request.addProperty("VisibleNumber", card.visibleNumber);
            if (productId != null) order.request.addProperty("ProductName", s.catalogue.get(productId).nameEn);
            order.total = productId != null ? s.catalogue.get(productId).price
                    : c.body.has("EplAmount") ? (int) Math.round(c.body.get("EplAmount").getAsDouble() * 100) : 0;
            s.orders.put(order.visibleSalesOrderId, order);
            cart.add("Order", pfmOrder(order));
            o.addProperty("Success", true);
            o.add("CheckoutCart", cart);
            o.add("EpcList", epc);
            return o;
        });
        b.onAuthed("CIAMPFM/api/sales/createcachedorder", c -> {
            BackendState.Order order = s.orders.get(c.str(c.body, "OrderNumber"));
            JsonObject o = new JsonObject();
            o.addProperty("Success", order != null);
            if (order == null) o.addProperty("Error", "OrderNotFound");
            else o.add("Order", pfmOrder(order));
            return o;
        });
        b.onAuthed("CIAMPFM/api/sales/Purchase", c -> {
            JsonObject purchase = c.obj("purchaseRequest");
            BackendState.Order order = s.orders.get(c.str(purchase, "orderId"));
            JsonObject o = new JsonObject();
            if (order == null || !"PENDING".equals(order.status) || !s.authorised(purchase.get("paymentMethod"))) {
                o.addProperty("Success", false);
                o.addProperty("Error", order == null ? "OrderNotFound" : "PaymentDeclined");
                return o;
            }
            synchronized (s) {
                order.authorised = true;
                order.status = "PAID";
                String visible = order.request.get("VisibleNumber").getAsString();
                String productId = c.str(order.request, "ProductId");
                if (productId != null) s.loadPass(visible, productId);
                else if (c.body.has("NFCEnabled") && c.body.get("NFCEnabled").getAsBoolean()) s.cardLoads.put(order.visibleSalesOrderId, order);
                else for (BackendState.Card card : s.cards.values()) if (card.visibleNumber.equals(visible)) card.balance += order.total;
            }
            o.addProperty("Success", true);
            o.add("Order", pfmOrder(order));
            return o;
        });
    }

    /** An order as PFM names it: Id and AFMSSalesId are the sales order's, TotalAmount in dollars. */
    static JsonObject pfmOrder(BackendState.Order order) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", order.salesOrderUuid);
        o.addProperty("AFMSSalesId", order.visibleSalesOrderId);
        o.addProperty("TotalAmount", order.total / 100.0);
        // A pass order's line names its product, as the pass confirmation reads it.
        if (order.request != null && order.request.has("ProductName")) {
            JsonObject product = new JsonObject();
            product.add("ProductId", order.request.get("ProductId"));
            product.add("ProductName", order.request.get("ProductName"));
            product.addProperty("ProductPrice", order.total / 100.0);
            JsonObject line = new JsonObject();
            line.add("Product", product);
            JsonArray lines = new JsonArray();
            lines.add(line);
            o.add("OrderLines", lines);
        }
        return o;
    }
}
