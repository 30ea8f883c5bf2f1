/*
 * Hands out a new GetFromWalletRequest.Builder per create() call, and Dagger can inject it because
 * the @Inject constructor takes no arguments.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet;

import javax.inject.Inject;

public final class GetFromWalletRequest_GetFromWalletResponseFactory {
  @Inject
  public GetFromWalletRequest_GetFromWalletResponseFactory() {
  }

  public GetFromWalletRequest.Builder create() {
    return new GetFromWalletRequest.Builder();
  }
}
