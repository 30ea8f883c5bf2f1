/*
 * Dagger Factory returning a new TerminateSubscriptionResponseFactory from each get() call via the
 * no-argument constructor; it is unscoped and unqualified, so no instance is reused.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminateSubscriptionResponseFactory_Factory
    implements Factory<TerminateSubscriptionResponseFactory> {
  @Override
  public TerminateSubscriptionResponseFactory get() {
    return new TerminateSubscriptionResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
