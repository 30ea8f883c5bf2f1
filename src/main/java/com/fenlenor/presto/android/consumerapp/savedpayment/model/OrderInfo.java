/*
 * Order details, an order number, a descriptor, a customer id and an amount, that PaymentBody
 * nests under its orderInfo key. Every field is a plain value with no checks, and each stays null
 * until set.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;

/**
 * OrderInfo
 */
public class OrderInfo {
  @SerializedName("orderNumber")
  private String orderNumber;

  /**
   * The annotation value sets the JSON key, so this exact spelling is what goes on the wire;
   * renaming the field alone leaves the key unchanged, while editing the annotation changes it.
   */
  @SerializedName("dynamicDesciptor")
  private String dynamicDesciptor;

  @SerializedName("customerId")
  private String customerId;

  /**
   * Boxed Integer, so an unset amount is null rather than 0.
   */
  @SerializedName("amount")
  private Integer amount;

  /**
   * Get amount
   *
   * @return amount
   */
  public Integer getAmount() {
    return amount;
  }

  /**
   * Get customerId
   *
   * @return customerId
   */
  public String getCustomerId() {
    return customerId;
  }

  /**
   * Get dynamicDesciptor
   *
   * @return dynamicDesciptor
   */
  public String getDynamicDesciptor() {
    return dynamicDesciptor;
  }

  /**
   * Get orderNumber
   *
   * @return orderNumber
   */
  public String getOrderNumber() {
    return orderNumber;
  }

  public void setAmount(Integer amount) {
    this.amount = amount;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public void setDynamicDesciptor(String dynamicDesciptor) {
    this.dynamicDesciptor = dynamicDesciptor;
  }

  public void setOrderNumber(String orderNumber) {
    this.orderNumber = orderNumber;
  }

}
