/*
 * Wraps an order-creation reply parsed by Gson: the created order, an error text, a success flag
 * and cookies, each null when its key is missing.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.Order;

import java.io.Serializable;
import java.util.Map;

public class OrderResponse implements Serializable {

    @SerializedName("Order")
    private Order order = null;

    /**
     * Nothing here ties error to success; a reply may carry both, neither or either one, so read
     * each on its own.
     */
    @SerializedName("Error")
    private String error = null;

    /**
     * Boxed Boolean, so it has three states; a missing key leaves null, and unboxing it in an if
     * throws, whereas Boolean.TRUE.equals(getSuccess()) covers all three.
     */
    @SerializedName("Success")
    private Boolean success = null;

    @SerializedName("Cookies")
    private Map<String, String> cookies = null;

    public Map<String, String> getCookies() {
        return cookies;
    }

    public String getError() {
        return error;
    }

    public Order getOrder() {
        return order;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class OrderResponse {\n");

        sb.append("  order: ").append(order).append("\n");
        sb.append("  error: ").append(error).append("\n");
        sb.append("  success: ").append(success).append("\n");
        sb.append("  cookies: ").append(cookies).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
