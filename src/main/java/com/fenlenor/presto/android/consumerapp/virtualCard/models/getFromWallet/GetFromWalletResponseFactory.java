/*
 * Injectable, argument-free source of GetFromWalletRequest builders, returning a new Builder on
 * each create call.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet;

import jakarta.inject.Inject;

public final class GetFromWalletResponseFactory {
  @Inject
  public GetFromWalletResponseFactory() {}

  public GetFromWalletRequest.Builder create() {
    return new GetFromWalletRequest.Builder();
  }
}
