/*
 * Implements Dagger's Factory for the empty
 * AddVitualCardNickNameApiRequest_GetAddVirtualNickNameAPIRequestFactory class. get needs no
 * dependencies and returns a newly constructed instance on every call. The nested InstanceHolder
 * class is empty and plays no part in get.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddVitualCardNickNameApiRequest_GetAddVirtualNickNameAPIRequestFactory_Factory implements Factory<AddVitualCardNickNameApiRequest_GetAddVirtualNickNameAPIRequestFactory> {
  @Override
  public AddVitualCardNickNameApiRequest_GetAddVirtualNickNameAPIRequestFactory get() {
    return new AddVitualCardNickNameApiRequest_GetAddVirtualNickNameAPIRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
