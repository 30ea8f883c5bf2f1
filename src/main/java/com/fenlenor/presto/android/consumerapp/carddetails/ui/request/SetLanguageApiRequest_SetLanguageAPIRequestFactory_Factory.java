/*
 * Exposes the empty class in this package as a Dagger Factory, returning a newly built object from
 * every get call.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetLanguageApiRequest_SetLanguageAPIRequestFactory_Factory implements Factory<SetLanguageApiRequest_SetLanguageAPIRequestFactory> {
  @Override
  public SetLanguageApiRequest_SetLanguageAPIRequestFactory get() {
    // No caching happens here, so each call returns a different instance.
    return new SetLanguageApiRequest_SetLanguageAPIRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
