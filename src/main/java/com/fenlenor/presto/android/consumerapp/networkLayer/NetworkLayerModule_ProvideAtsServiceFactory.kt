/*
 * Supplies AtsService by taking the Retrofit from NetworkLayerModule_ProvideAtsRetrofitFactory and
 * letting Retrofit.create generate the interface implementation, so each call also builds a new
 * HTTP client.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.service.AtsService

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkLayerModule_ProvideAtsServiceFactory(
  val atsRetrofitFactory: NetworkLayerModule_ProvideAtsRetrofitFactory
) : Factory<AtsService> {
  override fun `get`(): AtsService = atsRetrofitFactory.get().create(AtsService::class.java)
}
