/*
 * Dagger Factory for UpdateSubscriptionResponseFactory: each get() calls the no-argument
 * constructor, and with no scope metadata nothing is cached, so every call yields its own
 * instance.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateSubscriptionResponseFactory_Factory
    implements Factory<UpdateSubscriptionResponseFactory> {
  @Override
  public UpdateSubscriptionResponseFactory get() {
    return new UpdateSubscriptionResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
