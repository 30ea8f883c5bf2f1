/*
 * Returns a new NickNameApiRequest.Builder from each create() call, and its parameterless @Inject
 * constructor lets Dagger supply it.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.nickNameModels;

import javax.inject.Inject;

public final class NickNameApiRequest_GetNickNameRequestFactory {
  @Inject
  public NickNameApiRequest_GetNickNameRequestFactory() {
  }

  public NickNameApiRequest.Builder create() {
    return new NickNameApiRequest.Builder();
  }
}
