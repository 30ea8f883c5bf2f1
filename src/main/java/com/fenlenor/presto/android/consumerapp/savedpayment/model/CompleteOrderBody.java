package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body part of CompleteOrderWithTicket: the payment ticket and the order it pays.
 */
public class CompleteOrderBody {

    @SerializedName("Ticket")
    private String ticket;

    @SerializedName("OrderInfo")
    private OrderInfo orderInfo;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }
}
