/*
 * Holds one sales order line as a plain mutable record: a charged amount plus the tap, location,
 * provider, refund and linking identifiers that describe it. Every field is private and reached
 * only through a getter and setter pair. There is no validation, default or cross-field check, so
 * callers may set fields in any order. Enum-typed fields use the Parcelable enums of the enums
 * package, and all timestamps stay as raw strings that are never parsed here.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.RefundReason;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.TapMode;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.TapType;

/**
 * @desc : This contains the information related to a sales order line and its amount.
 */

public class SalesOrderLine {

  /**
   * A free-form string rather than an enum, so whatever value a caller stores is kept unchecked.
   */
  private String actionType;//Action type
  private TapType tapType;
  /**
   * Primitive, so a line whose flag was never set reads false rather than null; the same holds for
   * credentialCardRegistered.
   */
  private boolean refunded; // Boolean
  private int locationId;// Location Id
  private String usageUuid;
  private String acquirerTapId;
  /**
   * A whole-number int that is zero when never set, so an unset amount cannot be told apart from a
   * real zero amount; this class does not define the unit.
   */
  private int amount; //Amount
  private int serviceProviderId;//service provider Id
  private RefundReason refundReason; //Refund Reason
  private boolean credentialCardRegistered; //Is Credential Registered
  private String deviceTimestamp; //Device time stamp
  private String lineId;
  /**
   * The linked fields hold identifiers of other records as strings; nothing here resolves,
   * compares or validates them.
   */
  private String linkedSalesOrderUuid;
  private String linkedUsageUuid;
  private String createdTime;
  private TapMode tapMode;
  /**
   * Kept independently of refunded and refundReason: setting one never sets the others, so a
   * caller that marks a refund must fill in each field itself.
   */
  private String refundedLineId;

  public String getAcquirerTapId() {
    return acquirerTapId;
  }

  public String getActionType() {
    return actionType;
  }

  public int getAmount() {
    return amount;
  }

  public String getCreatedTime() {
    return createdTime;
  }

  public String getDeviceTimestamp() {
    return deviceTimestamp;
  }

  public String getLineId() {
    return lineId;
  }

  public String getLinkedSalesOrderUuid() {
    return linkedSalesOrderUuid;
  }

  public String getLinkedUsageUuid() {
    return linkedUsageUuid;
  }

  public int getLocationId() {
    return locationId;
  }

  public RefundReason getRefundReason() {
    return refundReason;
  }

  public String getRefundedLineId() {
    return refundedLineId;
  }

  public int getServiceProviderId() {
    return serviceProviderId;
  }

  public TapMode getTapMode() {
    return tapMode;
  }

  public TapType getTapType() {
    return tapType;
  }

  public String getUsageUuid() {
    return usageUuid;
  }

  public boolean isCredentialCardRegistered() {
    return credentialCardRegistered;
  }

  public boolean isRefunded() {
    return refunded;
  }

  public void setAcquirerTapId(String acquirerTapId) {
    this.acquirerTapId = acquirerTapId;
  }

  public void setActionType(String actionType) {
    this.actionType = actionType;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public void setCreatedTime(String createdTime) {
    this.createdTime = createdTime;
  }

  public void setCredentialCardRegistered(boolean credentialCardRegistered) {
    this.credentialCardRegistered = credentialCardRegistered;
  }

  public void setDeviceTimestamp(String deviceTimestamp) {
    this.deviceTimestamp = deviceTimestamp;
  }

  public void setLineId(String lineId) {
    this.lineId = lineId;
  }

  public void setLinkedSalesOrderUuid(String linkedSalesOrderUuid) {
    this.linkedSalesOrderUuid = linkedSalesOrderUuid;
  }

  public void setLinkedUsageUuid(String linkedUsageUuid) {
    this.linkedUsageUuid = linkedUsageUuid;
  }

  public void setLocationId(int locationId) {
    this.locationId = locationId;
  }

  public void setRefundReason(RefundReason refundReason) {
    this.refundReason = refundReason;
  }

  public void setRefunded(boolean refunded) {
    this.refunded = refunded;
  }

  public void setRefundedLineId(String refundedLineId) {
    this.refundedLineId = refundedLineId;
  }

  public void setServiceProviderId(int serviceProviderId) {
    this.serviceProviderId = serviceProviderId;
  }

  public void setTapMode(TapMode tapMode) {
    this.tapMode = tapMode;
  }

  public void setTapType(TapType tapType) {
    this.tapType = tapType;
  }

  public void setUsageUuid(String usageUuid) {
    this.usageUuid = usageUuid;
  }
}
