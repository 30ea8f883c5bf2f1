/*
 * Holds a fixed-ride product's exhaustion date, purchased ride count and remaining ride balance,
 * which Gson maps from JSON keys with capital first letters. The @Expose marks let a Gson instance
 * that honours them include each field, and the getters and setters pass values through unchanged.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FixedRideProduct implements Serializable {
  @SerializedName("ExhaustionDate")
  @Expose
  private String exhaustionDate;

  /**
   * Integer wrappers stay null when the JSON omits the key, so callers unboxing them into int must
   * check for null first.
   */
  @SerializedName("PurchasedRides")
  @Expose
  private Integer purchasedRides;

  @SerializedName("RideBalance")
  @Expose
  private Integer rideBalance;

  /**
   * Get ExhaustionDate
   *
   * @return
   */
  public String getExhaustionDate() {
    return exhaustionDate;
  }

  /**
   * Set ExhaustionDate
   *
   * @param exhaustionDate
   */
  public void setExhaustionDate(String exhaustionDate) {
    this.exhaustionDate = exhaustionDate;
  }

  /**
   * Get PurchasedRides
   *
   * @return
   */
  public Integer getPurchasedRides() {
    return purchasedRides;
  }

  /**
   * Set PurchasedRides
   *
   * @param purchasedRides
   */
  public void setPurchasedRides(Integer purchasedRides) {
    this.purchasedRides = purchasedRides;
  }

  /**
   * Get RideBalance
   *
   * @return
   */
  public Integer getRideBalance() {
    return rideBalance;
  }

  /**
   * Set RideBalance
   *
   * @param rideBalance
   */
  public void setRideBalance(Integer rideBalance) {
    this.rideBalance = rideBalance;
  }
}
