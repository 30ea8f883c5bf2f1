/*
 * Supplies GetAddVirtualNickNameAPIRequestFactory through Dagger's Factory interface, with nothing
 * to inject.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAddVirtualNickNameAPIRequestFactory_Factory implements Factory<GetAddVirtualNickNameAPIRequestFactory> {
  @Override
  public GetAddVirtualNickNameAPIRequestFactory get() {
    // Each call builds a new instance, so no two callers share one.
    return new GetAddVirtualNickNameAPIRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
