/*
 * Implements Dagger's Factory for the empty class in this package, building a new object on every
 * get call with no dependencies.
 */
package com.fenlenor.presto.android.consumerapp.casl.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateConsentRequest_UpdateConsentRequestResponseFactory_Factory implements Factory<UpdateConsentRequest_UpdateConsentRequestResponseFactory> {
  @Override
  public UpdateConsentRequest_UpdateConsentRequestResponseFactory get() {
    // No instance is cached, so each call returns a new object.
    return new UpdateConsentRequest_UpdateConsentRequestResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
