/*
 * Holds the server's reply to a pending-order lookup for one card, filled by Gson from JSON whose
 * keys match each @SerializedName. It carries the card serial number and card details, an error
 * code and message, a flag saying whether an order is waiting, a stage number, order details as
 * raw text and the list of TopUpCommand entries to run. Fields are reached only through plain
 * getters and setters, with no checks or shared state.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.querycard.model.CardDetails;

import java.io.Serializable;
import java.util.List;

public class PendingOrdersResponseDataModel implements Serializable {

  @SerializedName("carddetailPriv")
  private String carddetailPriv;

  @SerializedName("cardDetails")
  private CardDetails cardDetails;

  @SerializedName("cardSerialNumber")
  private String cardSerialNumber;

  /**
   * Primitive int, so a reply without this key leaves it at 0; a missing code cannot be told apart
   * from a real 0.
   */
  @SerializedName("errorCode")
  private int errorCode;

  @SerializedName("errorMsg")
  private String errorMsg;

  /**
   * Gson fills this field by reflection from the key isOrderAvailable, so the
   * isOrderAvailable()/setOrderAvailable() accessor names play no part in parsing; an absent key
   * leaves it false.
   */
  @SerializedName("isOrderAvailable")
  private boolean isOrderAvailable;

  @SerializedName("orderDetails")
  private String orderDetails;

  @SerializedName("stageID")
  private int stageID;

  /**
   * Stays null, not empty, when the reply has no topUpCommands key, so callers must check before
   * iterating.
   */
  @SerializedName("topUpCommands")
  private List<TopUpCommand> topUpCommands;

  

  public CardDetails getCardDetails() {
    return cardDetails;
  }

  public String getCardSerialNumber() {
    return cardSerialNumber;
  }

  public String getCarddetailPriv() {
    return carddetailPriv;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorMsg() {
    return errorMsg;
  }

  public String getOrderDetails() {
    return orderDetails;
  }

  public int getStageID() {
    return stageID;
  }

  public List<TopUpCommand> getTopUpCommands() {
    return topUpCommands;
  }

  public boolean isOrderAvailable() {
    return isOrderAvailable;
  }

  public void setCardDetails(CardDetails cardDetails) {
    this.cardDetails = cardDetails;
  }

  public void setCardSerialNumber(String cardSerialNumber) {
    this.cardSerialNumber = cardSerialNumber;
  }

  public void setCarddetailPriv(String carddetailPriv) {
    this.carddetailPriv = carddetailPriv;
  }

  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public void setErrorMsg(String errorMsg) {
    this.errorMsg = errorMsg;
  }

  public void setOrderAvailable(boolean isOrderAvailable) {
    this.isOrderAvailable = isOrderAvailable;
  }

  public void setOrderDetails(String orderDetails) {
    this.orderDetails = orderDetails;
  }

  public void setStageID(int stageID) {
    this.stageID = stageID;
  }

  public void setTopUpCommands(List<TopUpCommand> topUpCommands) {
    this.topUpCommands = topUpCommands;
  }

  /**
   * Prints only isOrderAvailable, stageID, topUpCommands, cardSerialNumber and orderDetails;
   * errorCode, errorMsg, cardDetails and carddetailPriv never appear in this text.
   */
  @Override
  public String toString() {
    return new StringBuilder()
            .append("class PendingOrdersResponseDataModel {\n")
            .append("  isOrderAvailable: ").append(isOrderAvailable).append("\n")
            .append("  stageID: ").append(stageID).append("\n")
            .append("  topUpCommands: ").append(topUpCommands).append("\n")
            .append("  cardSerialNumber: ").append(cardSerialNumber).append("\n")
            .append("  orderDetails: ").append(orderDetails).append("\n")
            .append("}\n")
            .toString();
  }
}
