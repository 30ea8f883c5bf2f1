/*
 * Builds the Retrofit for the d365 API path used by CaseCreationService and registers it as a
 * Dagger Factory. get resolves an MsalManager, which provideDcBackEndCaseCreationRetrofit hands to
 * CaseCreationInterceptor. That interceptor is the first of three on a client with 30 second
 * timeouts. SSL comes from configureEnvironmentSsl rather than the server CA or intermediate CA
 * helpers used by other factories here.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.CaseCreationInterceptor
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.ElasticInterceptor
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.LoggingInterceptors

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkLayerModule_ProvideDcBackEndCaseCreationRetrofitFactory(
  val msalManagerProvider: Provider<MsalManager>
) : Factory<Retrofit> {
  override fun `get`(): Retrofit = provideDcBackEndCaseCreationRetrofit(msalManagerProvider.get(),
      GsonConverterFactory.create())

  companion object {
    @JvmStatic
    public fun provideDcBackEndCaseCreationRetrofit(msalManager: MsalManager,
        gsonConverterFactory: GsonConverterFactory): Retrofit {
      val client: OkHttpClient.Builder = OkHttpClient.Builder()
      client.connectTimeout(30L, TimeUnit.SECONDS)
      client.readTimeout(30L, TimeUnit.SECONDS)
      client.writeTimeout(30L, TimeUnit.SECONDS)
      // Because it is added first, it handles each request before the logging and Elastic
      // interceptors see it.
      client.addInterceptor(CaseCreationInterceptor(msalManager))
      client.addInterceptor(LoggingInterceptors())
      client.addInterceptor(ElasticInterceptor())
      NetworkLayerModule.configureEnvironmentSsl(client)
      val builder: Retrofit.Builder = Retrofit.Builder()
      builder.baseUrl(BackendHost.url("https://api.example/d365/"))
      // Setting the client before the converter is harmless, because Retrofit.Builder only stores
      // both until build is called.
      builder.client(client.build())
      builder.addConverterFactory(gsonConverterFactory)
      return builder.build()
    }
  }
}
