/*
 * Implements Dagger's Factory for the empty UnlinkApiRequest_GetUnlinkApiRequestFactory class with
 * no dependencies. get constructs a fresh instance on every call rather than reusing one, and
 * InstanceHolder has no members.
 */
package com.fenlenor.presto.android.consumerapp.unlink.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UnlinkApiRequest_GetUnlinkApiRequestFactory_Factory implements Factory<UnlinkApiRequest_GetUnlinkApiRequestFactory> {
  @Override
  public UnlinkApiRequest_GetUnlinkApiRequestFactory get() {
    return new UnlinkApiRequest_GetUnlinkApiRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
