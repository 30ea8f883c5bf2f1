/*
 * Gson response model for products pending load onto a fare medium, holding the product instances,
 * order lines, error text, success flag and cookies returned by the server. Every field starts
 * null, so a reply missing a key leaves that field null rather than an empty list or false. The
 * class is Serializable, so it can be passed between components as one object.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.model;

import androidx.datastore.preferences.protobuf.SharedHelpers;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.OrderLine;
import com.fenlenor.presto.android.consumerapp.common.model.ProductInstance;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PendingProductInMediaModel implements Serializable {
    /**
     * The JSON key is ProductInstances with a capital P, while the products-loaded model reads
     * lowercase productInstances; Gson keys are case-sensitive.
     */
    @SerializedName("ProductInstances")
    private List<ProductInstance> productInstances = null;
    @SerializedName("OrderLines")
    private List<OrderLine> orderLines = null;
    @SerializedName("Error")
    private String error = null;
    /**
     * A boxed Boolean has three states, so callers must handle null before unboxing, or a missing
     * Success key throws a NullPointerException.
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

    public List<OrderLine> getOrderLines() {
        return this.orderLines;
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

    public void setOrderLines(List<OrderLine> orderLines) {
        this.orderLines = orderLines;
    }

    public void setProductInstances(List<ProductInstance> productInstances) {
        this.productInstances = productInstances;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Cookies are printed last, through SharedHelpers.appendAndBuild, together with the closing
     * brace.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PendingProductInMediaModel {\n");
        sb.append("  productInstances: ");
        sb.append(this.productInstances);
        sb.append("\n");
        sb.append("  orderLines: ");
        sb.append(this.orderLines);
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
