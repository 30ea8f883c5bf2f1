/*
 * Reply model with getters only, so Gson fills its fields through reflection. Any key missing from
 * the reply leaves its field null.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.ShoppingCart;
import com.fenlenor.presto.android.consumerapp.common.model.IEligiblePaymentConfiguration;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Reply of sales/automatesingleitemcheckout: success or an error code, the checked-out cart, the
 * eligible payment configurations and the cookies for the next call.
 */
public class AutomateSingleItemCheckoutResponse implements Serializable {

    @SerializedName("Success")
    private Boolean success;

    @SerializedName("Error")
    private String error;

    @SerializedName("CheckoutCart")
    private ShoppingCart checkoutCart;

    @SerializedName("EpcList")
    private List<IEligiblePaymentConfiguration> epcList;

    @SerializedName("Cookies")
    private Map<String, String> cookies;

    /**
     * Boxed Boolean that is null when Success is absent; unboxing it straight into a boolean then
     * throws NullPointerException.
     */
    public Boolean getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public ShoppingCart getCheckoutCart() {
        return checkoutCart;
    }

    public List<IEligiblePaymentConfiguration> getEpcList() {
        return epcList;
    }

    public Map<String, String> getCookies() {
        return cookies;
    }
}
