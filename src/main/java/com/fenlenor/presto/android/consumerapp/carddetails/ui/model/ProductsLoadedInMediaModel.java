/*
 * Gson response model for products already loaded on a fare medium, holding the product instances,
 * error text, success flag and cookies, all null until parsed or set. Unlike
 * PendingProductInMediaModel, it has no order lines.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.model;

import androidx.datastore.preferences.protobuf.SharedHelpers;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.ProductInstance;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ProductsLoadedInMediaModel implements Serializable {
    /**
     * The key is lowercase productInstances, while Error, Success and Cookies are capitalized;
     * Gson matches names exactly, so a reply using ProductInstances leaves this list null.
     */
    @SerializedName("productInstances")
    private List<ProductInstance> productInstances = null;
    @SerializedName("Error")
    private String error = null;
    /**
     * Nullable Boolean; check for null before unboxing it to a boolean.
     */
    @SerializedName("Success")
    private Boolean success = null;
    @SerializedName("Cookies")
    private Map<String, String> cookies = null;

    public Map<String, String> getCookies() {
        return this.cookies;
    }

    public String getError() {
        return this.error;
    }

    public List<ProductInstance> getProductInstances() {
        return this.productInstances;
    }

    public Boolean getSuccess() {
        return this.success;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setProductInstances(List<ProductInstance> productInstances) {
        this.productInstances = productInstances;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Labels the dump with a response class name, then appends the fields in declaration order,
     * with cookies and the closing brace added by SharedHelpers.appendAndBuild.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetPendingProductsLoadedInMediaResponse {\n");
        sb.append("  productInstances: ");
        sb.append(this.productInstances);
        sb.append("\n");
        sb.append("  error: ");
        sb.append(this.error);
        sb.append("\n");
        sb.append("  success: ");
        sb.append(this.success);
        sb.append("\n");
        sb.append("  cookies: ");
        return SharedHelpers.appendAndBuild(sb, this.cookies, "\n}\n");
    }
}
