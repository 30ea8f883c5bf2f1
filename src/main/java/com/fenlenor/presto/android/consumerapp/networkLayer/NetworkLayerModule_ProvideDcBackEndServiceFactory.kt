/*
 * Supplies DcBackEndService by taking a new Retrofit from
 * NetworkLayerModule_ProvideDcBackEndRetrofitFactory and having Retrofit.create generate the
 * interface implementation; nothing here caches either object between get calls.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.service.DcBackEndService

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkLayerModule_ProvideDcBackEndServiceFactory(
  val dcBackEndRetrofitFactory: NetworkLayerModule_ProvideDcBackEndRetrofitFactory
) : Factory<DcBackEndService> {
  override fun `get`(): DcBackEndService = dcBackEndRetrofitFactory.get().create(DcBackEndService::class.java)
}
