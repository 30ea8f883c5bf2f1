/*
 * Groups what one top-up needs: fare media details, an order ID, the TopUpCommand list, a stage
 * number, an additional-frame flag and carddetailPriv, all read from JSON by Gson. Unlike
 * PendingOrdersResponseDataModel, the stage and flag are boxed types set to null, so an absent key
 * stays distinct from 0 or false. This class does not implement Serializable, unlike the other
 * models in this package.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopUpDetail {

  @SerializedName("fareMediaDetails")
  private FareMediaDetail fareMediaDetails = null;

  @SerializedName("orderID")
  private String orderID = null;

  @SerializedName("topUpCommands")
  private List<TopUpCommand> topUpCommands = null;

  /**
   * Null when the JSON has no stageID; assigning it straight to an int throws
   * NullPointerException, so test for null first.
   */
  @SerializedName("stageID")
  private Integer stageID = null;

  /**
   * Same rule as stageID: using a null Boolean directly in an if or with ! unboxes it and throws.
   */
  @SerializedName("isAdditionalFrame")
  private Boolean isAdditionalFrame = null;

  @SerializedName("carddetailPriv")
  private String carddetailPriv = null;

  public String getCarddetailPriv() {
    return carddetailPriv;
  }

  public FareMediaDetail getFareMediaDetails() {
    return fareMediaDetails;
  }

  public Boolean getIsAdditionalFrame() {
    return isAdditionalFrame;
  }

  public String getOrderID() {
    return orderID;
  }

  public Integer getStageID() {
    return stageID;
  }

  public List<TopUpCommand> getTopUpCommands() {
    return topUpCommands;
  }

  public void setCarddetailPriv(String str) {
    this.carddetailPriv = str;
  }

  public void setFareMediaDetails(FareMediaDetail fareMediaDetail) {
    this.fareMediaDetails = fareMediaDetail;
  }

  public void setIsAdditionalFrame(Boolean bool) {
    this.isAdditionalFrame = bool;
  }

  public void setOrderID(String str) {
    this.orderID = str;
  }

  public void setStageID(Integer i) {
    this.stageID = i;
  }

  public void setTopUpCommands(List<TopUpCommand> list) {
    this.topUpCommands = list;
  }

  /**
   * The header reads "class TopUpInfo"; all six fields are printed, and a null one appears as the
   * text null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TopUpInfo {\n");
    sb.append("  fareMediaDetails: ").append(this.fareMediaDetails);
    sb.append("\n");
    sb.append("  orderID: ").append(this.orderID);
    sb.append("\n");
    sb.append("  topUpCommands: ").append(this.topUpCommands);
    sb.append("\n");
    sb.append("  stageID: ").append(this.stageID);
    sb.append("\n");
    sb.append("  isAdditionalFrame: ").append(this.isAdditionalFrame);
    sb.append("\n");
    sb.append("  carddetailPriv: ").append(this.carddetailPriv);
    sb.append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
