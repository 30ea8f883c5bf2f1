/*
 * Serializable push-notification setting for one customer: a numeric type code, a numeric
 * parameter and an enabled flag. JSON keys are capitalized. It is sent as elements of
 * NotificationRequest.NotificationMaster.
 */
package com.fenlenor.presto.android.consumerapp.notification.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * PushNotificationMaster
 */
@SuppressWarnings({"CanBeFinal", "WeakerAccess", "NullableProblems"})
public class PushNotificationMaster implements Serializable {
  // The explicit null matches the default. The customer ID stays null until set.
  @SerializedName("CustomerId")
  private String customerId = null;

  // A primitive int, so an absent Type key reads as 0, never null. Nothing here converts between
  // this int and TypeEnum.
  @SerializedName("Type")
  private int type;

 // The constants have ordinals None=0, EpurseBalance=1 and PassExpiry=2.
 public enum TypeEnum {
        None,

        EpurseBalance,

        PassExpiry
    }

    // Boxed Double, so an absent value stays null instead of 0.0.
    @SerializedName("NotificationParameter")
  private Double notificationParameter = null;

  // Boxed Boolean with three states: true, false or null when unset. Unboxing a null throws.
  @SerializedName("NotificationEnabled")
  private Boolean notificationEnabled = null;

  public String getCustomerId() {
    return customerId;
  }

  public Boolean getNotificationEnabled() {
    return notificationEnabled;
  }

  public Double getNotificationParameter() {
    return notificationParameter;
  }

  public int getType() {
     return type;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public void setNotificationEnabled(Boolean notificationEnabled) {
    this.notificationEnabled = notificationEnabled;
  }

  public void setNotificationParameter(Double notificationParameter) {
    this.notificationParameter = notificationParameter;
  }

  public void setType(int type) {
    this.type = type;
  }

  // The type prints as its raw integer, not as a TypeEnum name.
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PushNotificationMaster {\n");
    
    sb.append("  customerId: ").append(customerId).append("\n");
    sb.append("  type: ").append(type).append("\n");
    sb.append("  notificationParameter: ").append(notificationParameter).append("\n");
    sb.append("  notificationEnabled: ").append(notificationEnabled).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
