/*
 * Lists the ticket states a card display can show, each paired with a fixed camel-case label from
 * getStatus; for example, NO_RIDES_REMAINING gives NoRidesRemaining.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

public enum CardDisplayTicketStatus {
  EXPIRED("Expired"),
  NO_RIDES_REMAINING("NoRidesRemaining"),
  ACTIVE("Active"),
  WAIT_TO_USE("WaitToUse"),
  READY_TO_USE("ReadyToUse"),
  NOT_APPLICABLE("NotApplicable"),
  NOT_INITIALIZED("NotInitialized");

  private final String status;

  CardDisplayTicketStatus(String status) {
    this.status = status;
  }

  public String getStatus() {
    return status;
  }
}
