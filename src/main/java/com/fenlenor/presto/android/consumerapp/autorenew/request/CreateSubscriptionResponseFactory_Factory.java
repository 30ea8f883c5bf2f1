/*
 * Dagger Factory supplying CreateSubscriptionResponseFactory: get() calls the no-argument
 * constructor every time, so callers never share an instance and no scope applies.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateSubscriptionResponseFactory_Factory
    implements Factory<CreateSubscriptionResponseFactory> {
  @Override
  public CreateSubscriptionResponseFactory get() {
    return new CreateSubscriptionResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
