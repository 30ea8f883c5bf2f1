/*
 * Gives Dagger a new SubscriptionForMediaRequestFactory on every get() call; the factory takes no
 * constructor arguments, so no providers are involved.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubscriptionForMediaRequestFactory_Factory implements Factory<SubscriptionForMediaRequestFactory> {
  @Override
  public SubscriptionForMediaRequestFactory get() {
    return new SubscriptionForMediaRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
