/*
 * Holds five optional request parameters that Gson maps to JSON keys matching the field names.
 * Every field starts null, and the getters and setters pass values through unchanged. The class is
 * Serializable, so an instance can be passed whole, and toString prints each field on its own
 * line.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdditionalParams implements Serializable {
  /**
   * Integer wrappers let an unset value stay null instead of becoming 0, both in the object and in
   * the JSON.
   */
  @SerializedName("fileID")
  private Integer fileID = null;

  @SerializedName("cmdType")
  private Integer cmdType = null;

  @SerializedName("continuationOfCmdType")
  private Integer continuationOfCmdType = null;

  @SerializedName("appID")
  private Integer appID = null;

  /**
   * Kept as a String, so the serial is stored and printed exactly as given, with no numeric
   * conversion.
   */
  @SerializedName("cardSerialNumber")
  private String cardSerialNumber = null;

  /**
   * Get appID
   * @return appID
   **/

  public Integer getAppID() {
    return appID;
  }

  public void setAppID(Integer appID) {
    this.appID = appID;
  }

  /**
   * Get cardSerialNumber
   * @return cardSerialNumber
   **/

  public String getCardSerialNumber() {
    return cardSerialNumber;
  }

  public void setCardSerialNumber(String cardSerialNumber) {
    this.cardSerialNumber = cardSerialNumber;
  }

  /**
   * Get cmdType
   * @return cmdType
   **/

  public Integer getCmdType() {
    return cmdType;
  }

  public void setCmdType(Integer cmdType) {
    this.cmdType = cmdType;
  }

  /**
   * Get continuationOfCmdType
   * @return continuationOfCmdType
   **/

  public Integer getContinuationOfCmdType() {
    return continuationOfCmdType;
  }

  public void setContinuationOfCmdType(Integer continuationOfCmdType) {
    this.continuationOfCmdType = continuationOfCmdType;
  }

  /**
   * Get fileID
   * @return fileID
   **/

  public Integer getFileID() {
    return fileID;
  }

  public void setFileID(Integer fileID) {
    this.fileID = fileID;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The printed header reads AdditionalParameters rather than the class name, so log searches
    // should use that text; null fields print as the word null.
    sb.append("class AdditionalParameters {\n");
    
    sb.append("  fileID: ").append(fileID).append("\n");
    sb.append("  cmdType: ").append(cmdType).append("\n");
    sb.append("  continuationOfCmdType: ").append(continuationOfCmdType).append("\n");
    sb.append("  appID: ").append(appID).append("\n");
    sb.append("  cardSerialNumber: ").append(cardSerialNumber).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
