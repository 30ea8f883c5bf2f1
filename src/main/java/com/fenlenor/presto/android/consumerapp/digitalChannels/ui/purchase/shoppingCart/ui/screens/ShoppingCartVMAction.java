/*
 * Binds a ShoppingCartVM and a variant number into a no-argument action that calls one view-model
 * operation and returns Unit.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShoppingCartVMAction implements Function0 {
    public final int variant;
    public final ShoppingCartVM viewModel;

    public ShoppingCartVMAction(ShoppingCartVM shoppingCartVM, int variant) {
        this.variant = variant;
        this.viewModel = shoppingCartVM;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 4 map to reload, checkout, continue shopping, clear promo and apply promo;
        // any other number clears the error message.
        switch (this.variant) {
            case 0:
                this.viewModel.reloadShoppingCart();
                break;
            case 1:
                this.viewModel.onCheckoutClick();
                break;
            case 2:
                this.viewModel.onContinueShopping();
                break;
            case 3:
                this.viewModel.clearPromoCode();
                break;
            case 4:
                ShoppingCartVM shoppingCartVM = this.viewModel;
                // Reads the promo code's current value when invoked, not when built, and casts it
                // to String; a non-String value would throw ClassCastException.
                shoppingCartVM.applyPromoCode((String) shoppingCartVM.getPromoCode().getValue(), false);
                break;
            default:
                this.viewModel.errorMessage.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
