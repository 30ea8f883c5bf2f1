/*
 * Pairs one order line with three amounts, minimum, maximum and allocated, read by Gson from the
 * keys in the annotations; it is a Serializable mutable bean with no behaviour beyond access and
 * printing.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LineItemPayment implements Serializable {
    /**
     * Stored by reference, so the OrderLine set here is the same object the caller holds and later
     * changes to it show through.
     */
    @SerializedName("LineItem")
    private OrderLine lineItem = null;

    /**
     * The three amounts are independent boxed Doubles, and nothing checks that minimum is at most
     * allocated or that allocated is at most maximum. Any of them may be null when its key is
     * missing, and unboxing that into a double throws NullPointerException.
     */
    @SerializedName("MinimumPaymentAmount")
    private Double minimumPaymentAmount = null;

    @SerializedName("MaximumPaymentAmount")
    private Double maximumPaymentAmount = null;

    @SerializedName("AllocatedPaymentAmount")
    private Double allocatedPaymentAmount = null;

    /**
     * Get allocatedPaymentAmount
     * @return allocatedPaymentAmount
     **/
    public Double getAllocatedPaymentAmount() {
        return allocatedPaymentAmount;
    }

    /**
     * Get lineItem
     * @return lineItem
     **/
    public OrderLine getLineItem() {
        return lineItem;
    }

    /**
     * Get maximumPaymentAmount
     * @return maximumPaymentAmount
     **/
    public Double getMaximumPaymentAmount() {
        return maximumPaymentAmount;
    }

    /**
     * Get minimumPaymentAmount
     * @return minimumPaymentAmount
     **/
    public Double getMinimumPaymentAmount() {
        return minimumPaymentAmount;
    }

    /**
     * Set allocatedPaymentAmount
     * @param allocatedPaymentAmount allocatedPaymentAmount
     **/
    public void setAllocatedPaymentAmount(Double allocatedPaymentAmount) {
        this.allocatedPaymentAmount = allocatedPaymentAmount;
    }

    /**
     * Set lineItem
     * @param lineItem lineItem
     **/
    public void setLineItem(OrderLine lineItem) {
        this.lineItem = lineItem;
    }

    /**
     * Set maximumPaymentAmount
     * @param maximumPaymentAmount maximumPaymentAmount
     **/
    public void setMaximumPaymentAmount(Double maximumPaymentAmount) {
        this.maximumPaymentAmount = maximumPaymentAmount;
    }

    /**
     * Set minimumPaymentAmount
     * @param minimumPaymentAmount minimumPaymentAmount
     **/
    public void setMinimumPaymentAmount(Double minimumPaymentAmount) {
        this.minimumPaymentAmount = minimumPaymentAmount;
    }

    @Override
    public String toString()  {
        // Prints all four fields, the line item through its own toString; a null field prints as
        // the text null.
        StringBuffer sb = new StringBuffer();
        sb.append("class LineItemPayment {\n");

        sb.append("  lineItem: ").append(lineItem).append("\n");
        sb.append("  minimumPaymentAmount: ").append(minimumPaymentAmount).append("\n");
        sb.append("  maximumPaymentAmount: ").append(maximumPaymentAmount).append("\n");
        sb.append("  allocatedPaymentAmount: ").append(allocatedPaymentAmount).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
