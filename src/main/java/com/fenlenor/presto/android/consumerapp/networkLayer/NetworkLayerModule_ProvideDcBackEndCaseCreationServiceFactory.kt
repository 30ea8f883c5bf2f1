/*
 * Supplies CaseCreationService from a fresh Retrofit made by
 * NetworkLayerModule_ProvideDcBackEndCaseCreationRetrofitFactory; Retrofit.create generates the
 * implementation, so each get also builds a new OkHttpClient with its interceptors.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.service.CaseCreationService

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkLayerModule_ProvideDcBackEndCaseCreationServiceFactory(
  val caseCreationRetrofitFactory: NetworkLayerModule_ProvideDcBackEndCaseCreationRetrofitFactory
) : Factory<CaseCreationService> {
  override fun `get`(): CaseCreationService = caseCreationRetrofitFactory.get().create(CaseCreationService::class.java)
}
