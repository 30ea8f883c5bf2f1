/*
 * Names pass product types, each with a label, and maps a product-family string to one of them
 * through from().
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

public enum CardType {
  FRP("MULTI_RIDE_PASS"),
  FLEX_PASS("FLEX_PASS"),
  SPP("FLOATING_PERIOD_PASS"),
  PERIOD_PASS("PERIOD_PASS"),
  FDP("CALENDAR_ALIGNED_PERIOD_PASS"),
  DATE_RESTRICTED_PASS("DATE_RESTRICTED_PASS"),
  NON_ENCODED("NON_ENCODED"),
  OPEN_PAYMENT("OPEN_PAYMENT"),
  UNDEFINED("UNKNOWN");

  private final String passProductType;

  CardType(String passProductType) {
    this.passProductType = passProductType;
  }

  public String getPassProductType() {
    return passProductType;
  }

  /**
   * The input is upper-cased first, so flex_pass maps to FRP, and null or any unlisted text gives
   * UNDEFINED. Several labels collapse: PERIOD_PASS returns SPP, and OPEN_PAYMENT returns
   * NON_ENCODED, so from(x.getPassProductType()) does not always return x.
   */
  public static CardType from(String productFamily) {
    if (productFamily == null) {
      return UNDEFINED;
    }

    String value = productFamily.toUpperCase();
    switch (value) {
      case ("MULTI_RIDE_PASS"):
      case ("FLEX_PASS"):
        return FRP;
      case ("FLOATING_PERIOD_PASS"):
      case ("PERIOD_PASS"):
      case ("SINGLE_PERIOD_PASS"):
        return SPP;
      case ("CALENDAR_ALIGNED_PERIOD_PASS"):
      case ("FIXED_DATE_PASS"):
      case ("DATE_RESTRICTED_PASS"):
        return FDP;
      case ("OPEN_PAYMENT"):
      case ("NON_ENCODED"):
        return NON_ENCODED;
    }
    return UNDEFINED;
  }
}
