/*
 * Dagger provider for the empty user info request-factory class; get needs no inputs and cannot
 * fail.
 */
package com.fenlenor.presto.android.consumerapp.authentication.request;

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
public final class GetB2CUserInfoRequest_GetUserInfoAPIRequestFactory_Factory implements Factory<GetB2CUserInfoRequest_GetUserInfoAPIRequestFactory> {
  @Override
  public final GetB2CUserInfoRequest_GetUserInfoAPIRequestFactory get() {
    // The target has no fields, so separate instances from repeated calls are interchangeable.
    return new GetB2CUserInfoRequest_GetUserInfoAPIRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
