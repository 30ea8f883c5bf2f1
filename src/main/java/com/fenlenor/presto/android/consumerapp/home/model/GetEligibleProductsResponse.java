/*
 * Gson target for the eligible-products reply: the product list, an error string, a success flag
 * and a cookie map, each read through a getter. Every field starts null and stays null when its
 * key is missing from the JSON.
 */
package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.Product;

import java.util.List;
import java.util.Map;

/**
 * GetEligibleProductsResponse
 */

public class GetEligibleProductsResponse {
    @SerializedName("eligibleProducts")
    private List<Product> eligibleProducts = null;

    @SerializedName("Error")
    private String error = null;

    /**
     * Boolean, not boolean: a reply without Success leaves it null, and using getSuccess()
     * directly in an if unboxes it and throws NullPointerException.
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
        // Returns the list Gson built, or null when eligibleProducts is absent; an empty JSON
        // array gives an empty list instead.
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
        // Prints one indented line per field under a fixed header.
        StringBuilder sb = new StringBuilder();
        sb.append("class PrestoFareManagementWebApiModelsProductCatalogGetEligibleProductsResponse {\n");

        sb.append("  eligibleProducts: ").append(eligibleProducts).append("\n");
        sb.append("  error: ").append(error).append("\n");
        sb.append("  success: ").append(success).append("\n");
        sb.append("  cookies: ").append(cookies).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
