/*
 * Result of a purchase call as read from JSON: the resulting Order, an Error string and a Success
 * flag, each null when its key is missing. toString dumps all three for logging under a fixed
 * header that does not follow the class name.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.Order;

public class PurchaseBaseResponse {
    @SerializedName("Order")
    private Order order;

    @SerializedName("Error")
    private String error;

    /**
     * Boxed, so a missing Success key leaves null; testing with Boolean.TRUE.equals(getSuccess())
     * avoids a NullPointerException on unboxing.
     */
    @SerializedName("Success")
    private Boolean success;

    /**
     * Get error
     *
     * @return error
     */
    public String getError() {
        return error;
    }

    /**
     * Get order
     *
     * @return order
     */
    public Order getOrder() {
        return order;
    }

    /**
     * Get success
     *
     * @return success
     */
    public Boolean getSuccess() {
        return success;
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
        sb.append("class PaymentPageActivityForCreateRegisterPaymentMeanResponse {\n");

        sb.append("  order: ").append(order).append("\n");
        sb.append("  error: ").append(error).append("\n");
        sb.append("  success: ").append(success).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
