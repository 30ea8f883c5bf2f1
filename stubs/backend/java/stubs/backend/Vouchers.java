// Stand-in (stubs/backend): the voucher service calls of the stub backend (VoucherAPIInterface):
// look a group voucher up by its code, and redeem it once onto the card it names.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Vouchers {
    private Vouchers() {
    }

    static void register(StubBackend b) {
        BackendState s = b.state;
        b.onAuthed("POST Voucher/GetGroupVoucher", c -> {
            BackendState.Voucher v = s.vouchers.get(String.valueOf(c.str(c.body, "VoucherCode")).trim().toUpperCase());
            if (v == null) return unknown();
            JsonObject o = new JsonObject();
            o.addProperty("Success", true);
            o.add("GroupVoucher", groupVoucher(v));
            return o;
        });
        b.onAuthed("POST Voucher/RedeemVoucher", c -> {
            BackendState.Voucher v = s.vouchers.get(String.valueOf(c.str(c.body, "VoucherCode")).trim().toUpperCase());
            if (v == null) return unknown();
            JsonObject o = new JsonObject();
            if (!"Active".equals(v.status)) {
                o.addProperty("Success", false);
                o.addProperty("GroupVoucherStatus", v.status);
                JsonArray errors = new JsonArray();
                errors.add("AFMS-PV-API-0084");
                o.add("Errors", errors);
                return o;
            }
            JsonObject media = new JsonObject();
            media.addProperty("fpan", c.str(c.body, "VisibleId"));
            BackendState.Card card = c.card(media);
            int before = card.balance;
            card.balance += v.fundValue;
            s.addEvent(card, null, "EPURSE_LOAD", v.fundValue, before);
            v.status = "Redeemed";
            v.redeemedOn = card.dpan;
            o.addProperty("Success", true);
            o.addProperty("GroupVoucherStatus", v.status);
            o.addProperty("SalesOrderId", s.nextId("SO-"));
            o.addProperty("SalesOrderUUID", java.util.UUID.randomUUID().toString());
            return o;
        });
    }

    /** The service's answer for a code it does not hold: the "invalid voucher" error code. */
    static JsonObject unknown() {
        JsonObject o = new JsonObject();
        o.addProperty("Success", false);
        JsonArray errors = new JsonArray();
        errors.add("AFMS-PV-API-0265");
        o.add("Errors", errors);
        return o;
    }

    static JsonObject groupVoucher(BackendState.Voucher v) {
        JsonObject product = new JsonObject();
        product.addProperty("ProgramProductID", 1);
        product.addProperty("ProgramID", 1);
        product.addProperty("ProductID", "FUNDS");
        product.addProperty("ProductNameEN", "Funds");
        product.addProperty("ProductNameFR", "Fonds");
        product.addProperty("ProductType", "FundVariable");
        product.addProperty("ProductValue", v.fundValue / 100.0);
        product.addProperty("IsCustomerPaymentRequired", false);
        JsonArray products = new JsonArray();
        products.add(product);
        JsonObject program = new JsonObject();
        program.addProperty("ProgramID", 1);
        program.addProperty("ProgramNameEn", v.programEn);
        program.addProperty("ProgramNameFr", v.programFr);
        program.add("ProgramProducts", products);
        JsonObject subProgram = new JsonObject();
        subProgram.add("Program", program);
        subProgram.addProperty("IsRegistrationRequired", false);
        JsonObject detail = new JsonObject();
        detail.addProperty("ProgramProductID", 1);
        detail.addProperty("FundValue", v.fundValue / 100.0);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject request = new JsonObject();
        request.add("SubProgram", subProgram);
        request.add("SubProgramRequestProductDetails", details);
        JsonObject g = new JsonObject();
        g.addProperty("GroupVoucherCode", v.code);
        g.addProperty("GroupVoucherStatus", v.status);
        g.add("SubProgramRequest", request);
        return g;
    }
}
