/*
 * Describes one step of a top-up: an id, the command text, a response string and extra parameters,
 * each filled by Gson from the matching lower-case JSON key. Every field starts as null and stays
 * null for any key the JSON lacks. It is the element type of the topUpCommands lists in
 * PendingOrdersResponseDataModel and TopUpDetail.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.querycard.model.AdditionalParams;

import java.io.Serializable;

public class TopUpCommand implements Serializable {

  /**
   * Boxed Integer so an absent id stays null rather than becoming 0; unboxing it without a check
   * throws NullPointerException.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("command")
  private String command = null;

  @SerializedName("response")
  private String response = null;

  @SerializedName("additionalParams")
  private AdditionalParams additionalParams = null;

  public AdditionalParams getAdditionalParams() {
    return additionalParams;
  }

  public String getCommand() {
    return command;
  }

  public Integer getId() {
    return id;
  }

  public String getResponse() {
    return response;
  }

  public void setAdditionalParams(AdditionalParams str) {
    this.additionalParams = str;
  }

  public void setCommand(String str) {
    this.command = str;
  }

  public void setId(Integer i) {
    this.id = i;
  }

  public void setResponse(String str) {
    this.response = str;
  }

  /**
   * The header text reads "class NFCCommand", not this class's name, so searches through logged
   * output must use that label.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NFCCommand {\n");
    sb.append("  id: ").append(this.id);
    sb.append("\n");
    sb.append("  command: ").append(this.command);
    sb.append("\n");
    sb.append("  response: ").append(this.response);
    sb.append("\n");
    sb.append("  additionalParams: ").append(this.additionalParams);
    sb.append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
