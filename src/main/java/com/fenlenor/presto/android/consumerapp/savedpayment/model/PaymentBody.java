/*
 * Bundles a ticket string with its OrderInfo and three enum settings, payment profile, channel and
 * media type, for sending as JSON. The enums are the ones nested in TicketBody, so this class
 * shares its allowed values with TicketBody and not with the like-named enums inside
 * PurchaseRequest.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;

/**
 * PaymentBody
 */
public class PaymentBody {
  @SerializedName("ticket")
  private String ticket;

  @SerializedName("orderInfo")
  private OrderInfo orderInfo;

  /**
   * Because the type is TicketBody.PaymentProfileTypeEnum, a
   * PurchaseRequest.PaymentProfileTypeEnum value cannot be assigned here even when constant names
   * match; it must be converted, e.g. with
   * TicketBody.PaymentProfileTypeEnum.valueOf(other.name()), which throws IllegalArgumentException
   * if that name does not exist there.
   */
  @SerializedName("paymentProfileType")
  private TicketBody.PaymentProfileTypeEnum paymentProfileType = null;

  @SerializedName("channelType")
  private TicketBody.ChannelTypeEnum channelType = null;

  @SerializedName("mediaType")
  private TicketBody.MediaTypeEnum mediaType = null;

  /**
   * Get channelType
   *
   * @return channelType
   */
  public TicketBody.ChannelTypeEnum getChannelType() {
    return channelType;
  }

  /**
   * Get mediaType
   *
   * @return mediaType
   */
  public TicketBody.MediaTypeEnum getMediaType() {
    return mediaType;
  }

  /**
   * Get orderInfo
   *
   * @return orderInfo
   */
  public OrderInfo getOrderInfo() {
    return orderInfo;
  }

  /**
   * Get paymentProfileType
   *
   * @return paymentProfileType
   */
  public TicketBody.PaymentProfileTypeEnum getPaymentProfileType() {
    return paymentProfileType;
  }

  /**
   * Get ticket
   *
   * @return ticket
   */
  public String getTicket() {
    return ticket;
  }

  public void setChannelType(TicketBody.ChannelTypeEnum channelType) {
    this.channelType = channelType;
  }

  public void setMediaType(TicketBody.MediaTypeEnum mediaType) {
    this.mediaType = mediaType;
  }

  public void setOrderInfo(OrderInfo orderInfo) {
    this.orderInfo = orderInfo;
  }

  public void setPaymentProfileType(TicketBody.PaymentProfileTypeEnum paymentProfileType) {
    this.paymentProfileType = paymentProfileType;
  }

  public void setTicket(String ticket) {
    this.ticket = ticket;
  }

}
