/*
 * Dagger factory for `GetUserInfoAPIRequestFactory`. The target has no dependencies, so `get()`
 * needs no providers.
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
public final class GetUserInfoAPIRequestFactory_Factory implements Factory<GetUserInfoAPIRequestFactory> {
  @Override
  public GetUserInfoAPIRequestFactory get() {
    // Creates a new instance for every request; nothing is held between calls.
    return new GetUserInfoAPIRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
