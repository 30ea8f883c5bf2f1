/*
 * Supplies a new FetchBindedOemRequest.Builder on each create() call, and the empty @Inject
 * constructor lets Dagger build it with no dependencies.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.fetchBindedOems;

import javax.inject.Inject;

public final class FetchBindedOemRequest_FetchBindedOemRequestFactory {
  @Inject
  public FetchBindedOemRequest_FetchBindedOemRequestFactory() {
  }

  public FetchBindedOemRequest.Builder create() {
    return new FetchBindedOemRequest.Builder();
  }
}
