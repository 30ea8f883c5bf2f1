/*
 * Builds the Retrofit behind DcBackEndGuestService and exposes it as a Dagger Factory.
 * provideDcBackEndGuestUserRetrofit uses the same base path as
 * NetworkLayerModule_ProvideDcBackEndRetrofitFactory. It also shares that factory's intermediate
 * CA SSL setup, 30 second timeouts and trailing logging and Elastic interceptors. The one
 * difference is the first interceptor, which is DcBackendGuestTokenInterceptor instead of
 * DcBackEndHeaderInterceptors.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.DcBackendGuestTokenInterceptor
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
class NetworkLayerModule_ProvideDcBackEndGuestUserRetrofitFactory(
  val msalManagerProvider: Provider<MsalManager>
) : Factory<Retrofit> {
  override fun `get`(): Retrofit = provideDcBackEndGuestUserRetrofit(msalManagerProvider.get(),
      GsonConverterFactory.create())

  companion object {
    @JvmStatic
    public fun provideDcBackEndGuestUserRetrofit(msalManager: MsalManager, gsonConverterFactory: GsonConverterFactory): Retrofit {
      val client: OkHttpClient.Builder = OkHttpClient.Builder()
      client.connectTimeout(30L, TimeUnit.SECONDS)
      client.readTimeout(30L, TimeUnit.SECONDS)
      client.writeTimeout(30L, TimeUnit.SECONDS)
      // As the first interceptor added, it processes each request before the logging and Elastic
      // interceptors do.
      client.addInterceptor(DcBackendGuestTokenInterceptor())
      client.addInterceptor(LoggingInterceptors())
      client.addInterceptor(ElasticInterceptor())
      // This must stay before client.build(), since OkHttp copies builder settings into the client
      // at build time.
      NetworkLayerModule.configureSslWithIntermediateCa(client)
      val builder: Retrofit.Builder = Retrofit.Builder()
      builder.baseUrl(BackendHost.url("https://shop.example/channel-manager-api/api/"))
      builder.client(client.build())
      builder.addConverterFactory(gsonConverterFactory)
      return builder.build()
    }
  }
}
