/*
 * Dagger factory with no dependencies that builds a new GetUnlinkApiRequestFactory on every get()
 * call and caches nothing.
 */
package com.fenlenor.presto.android.consumerapp.unlink.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUnlinkApiRequestFactory_Factory implements Factory<GetUnlinkApiRequestFactory> {
  @Override
  public final GetUnlinkApiRequestFactory get() {
    return new GetUnlinkApiRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
