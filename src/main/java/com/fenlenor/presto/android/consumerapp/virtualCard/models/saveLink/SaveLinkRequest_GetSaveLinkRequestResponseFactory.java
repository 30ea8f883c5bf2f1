/*
 * Gives out a new SaveLinkRequest.Builder per create() call, and the no-argument @Inject
 * constructor allows Dagger to create it.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink;

import javax.inject.Inject;

public final class SaveLinkRequest_GetSaveLinkRequestResponseFactory {
  @Inject
  public SaveLinkRequest_GetSaveLinkRequestResponseFactory() {
  }

  public SaveLinkRequest.Builder create() {
    return new SaveLinkRequest.Builder();
  }
}
