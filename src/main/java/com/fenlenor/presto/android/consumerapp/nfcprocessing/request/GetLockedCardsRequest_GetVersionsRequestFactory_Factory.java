/*
 * Implements Dagger's Factory needing no providers: each get() call yields a new, empty
 * GetLockedCardsRequest_GetVersionsRequestFactory, so repeated calls never return the same object.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLockedCardsRequest_GetVersionsRequestFactory_Factory implements Factory<GetLockedCardsRequest_GetVersionsRequestFactory> {
  @Override
  public GetLockedCardsRequest_GetVersionsRequestFactory get() {
    return new GetLockedCardsRequest_GetVersionsRequestFactory();
  }

  /**
   * InstanceHolder declares nothing and takes no part in get().
   */
  public static final class InstanceHolder {
  }
}
