/*
 * Turns a quantity tap on an e-ticket into a callback, logging an analytics event first for the
 * decrease and increase variants. The callback always receives the product itself; this class
 * decides only whether to call it and what to log.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.EticketProduct;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EticketQuantityAction implements Function0 {
    public final Function1 $onQuantityChange;
    public final EticketProduct $product;
    public final int variant;

    public EticketQuantityAction(Function1 onQuantityChange, EticketProduct eticketProduct, int variant) {
        this.variant = variant;
        this.$onQuantityChange = onQuantityChange;
        this.$product = eticketProduct;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                EticketProduct eticketProduct = this.$product;
                // Guards the lower bound: at quantity 2 the event is logged and the callback runs,
                // at quantity 1 nothing happens and Unit is returned, so this path is never taken
                // at quantity 1 or lower.
                if (eticketProduct.getQuantity() > 1) {
                    FirebaseEventLogs.logEvent("SHOPPING_CART_DECREASE", "ShoppingCartScreen");
                    this.$onQuantityChange.invoke(eticketProduct);
                }
                return Unit.INSTANCE;
            case 1:
                // No upper bound on the quantity is checked here before the increase.
                FirebaseEventLogs.logEvent("SHOPPING_CART_INCREASE", "ShoppingCartScreen");
                this.$onQuantityChange.invoke(this.$product);
                return Unit.INSTANCE;
            default:
                this.$onQuantityChange.invoke(this.$product);
                return Unit.INSTANCE;
        }
    }

    /**
     * Shorthand for the decrease variant, taking the product before the callback.
     */
    public EticketQuantityAction(EticketProduct eticketProduct, Function1 onQuantityChange) {
        this.variant = 0;
        this.$product = eticketProduct;
        this.$onQuantityChange = onQuantityChange;
    }
}
