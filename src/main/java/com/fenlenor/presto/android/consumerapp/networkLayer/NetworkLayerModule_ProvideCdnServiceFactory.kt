/*
 * Supplies CdnService by building a fresh Retrofit through
 * NetworkLayerModule_ProvideCdnRetrofitFactory and letting Retrofit.create implement the
 * interface; with no RxJava adapter registered, its methods rely on Retrofit's built-in return
 * types.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.service.CdnService

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkLayerModule_ProvideCdnServiceFactory(
  val cdnRetrofitFactory: NetworkLayerModule_ProvideCdnRetrofitFactory
) : Factory<CdnService> {
  override fun `get`(): CdnService = cdnRetrofitFactory.get().create(CdnService::class.java)
}
