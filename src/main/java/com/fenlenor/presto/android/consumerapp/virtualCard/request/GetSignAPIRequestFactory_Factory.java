/*
 * Dagger factory for `GetSignAPIRequestFactory`. With no dependencies or scope, `get()` simply
 * constructs it.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetSignAPIRequestFactory_Factory implements Factory<GetSignAPIRequestFactory> {
  @Override
  public GetSignAPIRequestFactory get() {
    // A separate instance is returned on each call.
    return new GetSignAPIRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
