/*
 * Holds a ride count mapped from the JSON key RideCount; as an Integer, it stays null when the key
 * is absent.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FixedRideProductDefinition implements Serializable {
  @SerializedName("RideCount")
  @Expose
  private Integer rideCount;

  /**
   * Get RideCount
   *
   * @return
   */
  public Integer getRideCount() {
    return rideCount;
  }

  /**
   * Set RideCount
   *
   * @param rideCount
   */
  public void setRideCount(Integer rideCount) {
    this.rideCount = rideCount;
  }
}
