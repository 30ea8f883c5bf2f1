/*
 * A Dagger factory whose get() constructs a new GetCreateOrderRequestFactory on each call; the
 * target takes no constructor arguments, so no providers are held.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCreateOrderRequestFactory_Factory implements Factory<GetCreateOrderRequestFactory> {
  @Override
  public GetCreateOrderRequestFactory get() {
    return new GetCreateOrderRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
