/*
 * Injectable, argument-free source of GetTicketRequest builders, returning a new Builder on each
 * create call.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels;

import jakarta.inject.Inject;

public final class GetTicketRequestResponseFactory {
  @Inject
  public GetTicketRequestResponseFactory() {}

  public GetTicketRequest.Builder create() {
    return new GetTicketRequest.Builder();
  }
}
