/*
 * Dagger factory for GetRevokeAPIRequestFactory, which needs no dependencies, so get simply
 * constructs one.
 */
package com.fenlenor.presto.android.consumerapp.revoke.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRevokeAPIRequestFactory_Factory implements Factory<GetRevokeAPIRequestFactory> {
  @Override
  public GetRevokeAPIRequestFactory get() {
    // A new instance is returned on each call; nothing is cached in this factory.
    return new GetRevokeAPIRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
