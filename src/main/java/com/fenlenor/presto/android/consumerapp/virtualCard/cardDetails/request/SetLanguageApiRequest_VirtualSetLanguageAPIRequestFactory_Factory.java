/*
 * Implements Dagger's Factory for the empty
 * SetLanguageApiRequest_VirtualSetLanguageAPIRequestFactory class. get needs no dependencies and
 * returns a new instance on each call, and InstanceHolder has no members.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetLanguageApiRequest_VirtualSetLanguageAPIRequestFactory_Factory implements Factory<SetLanguageApiRequest_VirtualSetLanguageAPIRequestFactory> {
  @Override
  public SetLanguageApiRequest_VirtualSetLanguageAPIRequestFactory get() {
    return new SetLanguageApiRequest_VirtualSetLanguageAPIRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
