package com.fenlenor.presto.android.consumerapp.querycard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The validity period of a FixedDatePass product on the card, from the query response.
 */
public class FixedDatePass implements Serializable {
  @SerializedName("StartDate")
  @Expose
  private String startDate;

  @SerializedName("EndDate")
  @Expose
  private String endDate;

  public String getStartDate() {
    return startDate;
  }

  public String getEndDate() {
    return endDate;
  }
}
