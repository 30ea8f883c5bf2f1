/*
 * Carries one order entry read from JSON whose keys are capitalised, such as FundsAdded and
 * ProductName, which Gson maps onto the same-named fields. Every value except the service-provider
 * ID is kept as a raw string, so amounts and dates are neither parsed nor checked here. The fields
 * are public as well as having getters and setters, so other code can write them without going
 * through the accessors.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseOrderModel implements Serializable {

  @SerializedName("FundsAdded")
  public String FundsAdded;

  @SerializedName("ID")
  public String ID;

  @SerializedName("ProductEndDate")
  public String ProductEndDate;

  @SerializedName("ProductName")
  public String ProductName;

  @SerializedName("ProductPrice")
  public String ProductPrice;

  @SerializedName("ProductStartDate")
  public String ProductStartDate;

  /**
   * Primitive int rather than Integer, so a reply without this key reads as 0 instead of null.
   */
  @SerializedName("ServiceProviderID")
  public int ServiceProviderID;

  public String getFundsAdded() {
    return FundsAdded;
  }

  public String getID() {
    return ID;
  }

  public String getProductEndDate() {
    return ProductEndDate;
  }

  public String getProductName() {
    return ProductName;
  }

  public String getProductPrice() {
    return ProductPrice;
  }

  public String getProductStartDate() {
    return ProductStartDate;
  }

  public int getServiceProviderID() {
    return ServiceProviderID;
  }

  public void setFundsAdded(String str) {
    this.FundsAdded = str;
  }

  public void setID(String str) {
    this.ID = str;
  }

  public void setProductEndDate(String str) {
    this.ProductEndDate = str;
  }

  public void setProductName(String str) {
    this.ProductName = str;
  }

  public void setProductPrice(String str) {
    this.ProductPrice = str;
  }

  public void setProductStartDate(String str) {
    this.ProductStartDate = str;
  }

  public void setServiceProviderID(int i) {
    this.ServiceProviderID = i;
  }

  /**
   * ProductStartDate is a field but is left out of this text; the other six values are each
   * printed on their own line.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseOrderModel {\n");
    sb.append("  ID: ").append(this.ID);
    sb.append("\n");
    sb.append("  FundsAdded: ").append(this.FundsAdded);
    sb.append("\n");
    sb.append("  ProductName: ").append(this.ProductName);
    sb.append("\n");
    sb.append("  ProductEndDate: ").append(this.ProductEndDate);
    sb.append("\n");
    sb.append("  ProductPrice: ").append(this.ProductPrice);
    sb.append("\n");
    sb.append("  ServiceProviderID: ").append(this.ServiceProviderID);
    sb.append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
