/*
 * Gson writes this body using the @SerializedName keys, so the annotation strings, not the Java
 * names, set the JSON shape; the ticket and order info can be read back, while the three enum
 * fields are only set.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body part of CompleteOrderWithTicket: the payment ticket and the order it pays.
 */
public class CompleteOrderBody {

    @SerializedName("Ticket")
    private String ticket;

    /**
     * OrderInfo serializes as a nested JSON object under the OrderInfo key.
     */
    @SerializedName("OrderInfo")
    private OrderInfo orderInfo;

    /**
     * Reuses TicketBody's nested enums, so any value added there is also available here.
     */
    @SerializedName("PaymentProfileType")
    private TicketBody.PaymentProfileTypeEnum paymentProfileType;

    @SerializedName("ChannelType")
    private TicketBody.ChannelTypeEnum channelType;

    @SerializedName("MediaType")
    private TicketBody.MediaTypeEnum mediaType;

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

    public void setPaymentProfileType(TicketBody.PaymentProfileTypeEnum paymentProfileType) {
        this.paymentProfileType = paymentProfileType;
    }

    public void setChannelType(TicketBody.ChannelTypeEnum channelType) {
        this.channelType = channelType;
    }

    public void setMediaType(TicketBody.MediaTypeEnum mediaType) {
        this.mediaType = mediaType;
    }
}
