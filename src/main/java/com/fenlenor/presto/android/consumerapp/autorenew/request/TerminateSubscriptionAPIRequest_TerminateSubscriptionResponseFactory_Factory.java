/*
 * Dagger provider for the empty subscription termination response-factory class, needing no
 * injected values.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.request;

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
public final class TerminateSubscriptionAPIRequest_TerminateSubscriptionResponseFactory_Factory implements Factory<TerminateSubscriptionAPIRequest_TerminateSubscriptionResponseFactory> {
  @Override
  public final TerminateSubscriptionAPIRequest_TerminateSubscriptionResponseFactory get() {
    // A new object per call is harmless because the target has no fields, so every instance acts
    // the same.
    return new TerminateSubscriptionAPIRequest_TerminateSubscriptionResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
