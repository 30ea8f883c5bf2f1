/*
 * Hands out a new FetchBindedOemRequest.Builder on each create() call; the injectable no-argument
 * constructor lets the injector build it.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.fetchBindedOems;

import jakarta.inject.Inject;

public final class FetchBindedOemRequestFactory {
    @Inject
    public FetchBindedOemRequestFactory() {
        super();
    }

    public FetchBindedOemRequest.Builder create() {
        return new FetchBindedOemRequest.Builder();
    }
}
