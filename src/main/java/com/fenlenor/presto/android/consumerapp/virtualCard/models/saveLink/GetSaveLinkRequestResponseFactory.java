/*
 * Hands out a fresh SaveLinkRequest.Builder on each create call and has an injectable no-argument
 * constructor.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink;

import jakarta.inject.Inject;

public final class GetSaveLinkRequestResponseFactory {
  @Inject
  public GetSaveLinkRequestResponseFactory() {
  }

  public SaveLinkRequest.Builder create() {
    return new SaveLinkRequest.Builder();
  }
}
