/*
 * Creates a new GetTicketRequest.Builder each time create() runs, and the no-arg @Inject
 * constructor makes it injectable by Dagger.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels;

import javax.inject.Inject;

public final class GetTicketRequest_GetTicketRequestResponseFactory {
  @Inject
  public GetTicketRequest_GetTicketRequestResponseFactory() {
  }

  public GetTicketRequest.Builder create() {
    return new GetTicketRequest.Builder();
  }
}
