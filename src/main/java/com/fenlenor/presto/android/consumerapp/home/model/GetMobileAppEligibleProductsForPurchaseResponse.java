/*
 * Serializable Gson target for the mobile-app eligible-products reply, with the same four keys as
 * GetEligibleProductsResponse: eligibleProducts, Error, Success and Cookies. Each field starts
 * null and stays null when its key is absent from the JSON.
 */
package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.Product;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * GetMobileAppEligibleProductsForPurchaseResponse
 */

public class GetMobileAppEligibleProductsForPurchaseResponse implements Serializable {

    /**
     * Java serialization of this object also writes this list and the cookie map, so it succeeds
     * only if the list's elements and the map implementation are Serializable too; a null field is
     * written as null.
     */
    @SerializedName("eligibleProducts")
    private List<Product> eligibleProducts = null;

    @SerializedName("Error")
    private String error = null;

    /**
     * May be null when Success is missing, and unboxing it to boolean then throws
     * NullPointerException.
     */
    @SerializedName("Success")
    private Boolean success = null;

    @SerializedName("Cookies")
    private Map<String, String> cookies = null;

    /**
     * Get eligibleProducts
     *
     * @return eligibleProducts
     **/
    public List<Product> getEligibleProducts() {
        return eligibleProducts;
    }

    public void setEligibleProducts(List<Product> eligibleProducts) {
        this.eligibleProducts = eligibleProducts;
    }

    /**
     * Get error
     *
     * @return error
     **/
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Get success
     *
     * @return success
     **/
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Get cookies
     *
     * @return cookies
     **/
    public Map<String, String> getCookies() {
        return cookies;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    @Override
    public String toString() {
        // Multi-line dump with a fixed header and one indented line per field.
        StringBuilder sb = new StringBuilder();
        sb.append("class GetMobileAppEligibleProductsForPurchaseResponse {\n");

        sb.append("  eligibleProducts: ").append(eligibleProducts).append("\n");
        sb.append("  error: ").append(error).append("\n");
        sb.append("  success: ").append(success).append("\n");
        sb.append("  cookies: ").append(cookies).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
