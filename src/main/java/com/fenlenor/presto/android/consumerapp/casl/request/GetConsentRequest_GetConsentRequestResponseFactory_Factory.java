/*
 * Supplies the empty class in this package as a Dagger Factory; get takes no inputs and creates a
 * new object each time.
 */
package com.fenlenor.presto.android.consumerapp.casl.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetConsentRequest_GetConsentRequestResponseFactory_Factory implements Factory<GetConsentRequest_GetConsentRequestResponseFactory> {
  @Override
  public GetConsentRequest_GetConsentRequestResponseFactory get() {
    // Repeated calls give distinct objects, since nothing is kept.
    return new GetConsentRequest_GetConsentRequestResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
