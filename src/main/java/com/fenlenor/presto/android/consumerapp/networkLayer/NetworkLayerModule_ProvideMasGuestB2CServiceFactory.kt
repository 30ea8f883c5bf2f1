/*
 * Supplies MasGuestB2CService by asking NetworkLayerModule_ProvideMasGuestB2CRetrofitFactory for a
 * new Retrofit and letting Retrofit.create implement the interface against the B2C login base
 * path.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.service.MasGuestB2CService

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkLayerModule_ProvideMasGuestB2CServiceFactory(
  val masGuestB2CRetrofitFactory: NetworkLayerModule_ProvideMasGuestB2CRetrofitFactory
) : Factory<MasGuestB2CService> {
  override fun `get`(): MasGuestB2CService = masGuestB2CRetrofitFactory.get().create(MasGuestB2CService::class.java)
}
