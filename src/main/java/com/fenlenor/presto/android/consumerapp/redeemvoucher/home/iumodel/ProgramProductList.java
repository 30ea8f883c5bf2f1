package com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel;

import com.fenlenor.presto.android.consumerapp.loadfunds.model.ProductsInChannelShoppingCart;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response.ProgramProductsItem;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response.SubProgramRequestProductDetailsItem;

import java.util.ArrayList;

/**
 * What a looked-up voucher holds: its products (as cart items for the eligibility check) and the
 * flags that choose the redemption steps.
 */
public class ProgramProductList {
    public final ArrayList<ProductsInChannelShoppingCart> products = new ArrayList<>();
    public boolean eligible;
    public boolean requiresValidation;
    public boolean requiresPayment;
    public boolean hasPeriodPass;
    public boolean hasFundsProduct;
    /** A concession product: the date of birth is asked for and checked against minAge..maxAge. */
    public boolean dobRequired;
    public boolean dobEntryRequired;
    public int minAge;
    public int maxAge = Integer.MAX_VALUE;
    public String concessionCode;
    public String concessionName;
    public String productId;

    /** FundVariable items become FUND cart items priced by the fund value; other items COMMUTE_PLAN. */
    public void addProduct(ProgramProductsItem item, SubProgramRequestProductDetailsItem details) {
        ProductsInChannelShoppingCart cart = new ProductsInChannelShoppingCart();
        cart.setProductId(item.getProductID());
        if ("FundVariable".equals(item.getProductType())) {
            cart.setProductType("FUND");
            cart.setProductPrice((int) details.getFundValue());
        } else {
            cart.setProductType("COMMUTE_PLAN");
            cart.setProductPrice((int) item.getProductValue());
        }
        products.add(cart);
    }
}
