/*
 * Supplies DcBackEndGuestService by asking
 * NetworkLayerModule_ProvideDcBackEndGuestUserRetrofitFactory for a new Retrofit and letting
 * Retrofit.create implement the interface against the channel manager API base path.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.service.DcBackEndGuestService

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkLayerModule_ProvideDcBackEndGuestServiceFactory(
  val guestUserRetrofitFactory: NetworkLayerModule_ProvideDcBackEndGuestUserRetrofitFactory
) : Factory<DcBackEndGuestService> {
  override fun `get`(): DcBackEndGuestService = guestUserRetrofitFactory.get().create(DcBackEndGuestService::class.java)
}
