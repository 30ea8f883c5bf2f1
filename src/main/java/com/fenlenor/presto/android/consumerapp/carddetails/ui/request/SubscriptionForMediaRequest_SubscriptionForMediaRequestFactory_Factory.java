/*
 * Provides the empty class in this package through Dagger's Factory interface, with get
 * constructing a new object on every call.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubscriptionForMediaRequest_SubscriptionForMediaRequestFactory_Factory implements Factory<SubscriptionForMediaRequest_SubscriptionForMediaRequestFactory> {
  @Override
  public SubscriptionForMediaRequest_SubscriptionForMediaRequestFactory get() {
    // No dependencies are needed and no instance is stored, so every call returns a separate
    // object.
    return new SubscriptionForMediaRequest_SubscriptionForMediaRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
