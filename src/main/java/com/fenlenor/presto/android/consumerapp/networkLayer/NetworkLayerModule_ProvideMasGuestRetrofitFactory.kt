/*
 * Builds the Retrofit for the NFC-ciam API path and exposes it as a Dagger Factory. Its client
 * matches the B2C guest factory: 30 second timeouts, MasGuestTokenInterceptor followed by logging,
 * no ElasticInterceptor, and configureEnvironmentSsl applied before the client is built. Only the
 * base path differs, so the same guest interceptor serves both hosts.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.LoggingInterceptors
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.MasGuestTokenInterceptor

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
class NetworkLayerModule_ProvideMasGuestRetrofitFactory(
  val msalManagerProvider: Provider<MsalManager>
) : Factory<Retrofit> {
  override fun `get`(): Retrofit = provideMasGuestRetrofit(msalManagerProvider.get(),
      GsonConverterFactory.create())

  companion object {
    @JvmStatic
    public fun provideMasGuestRetrofit(msalManager: MsalManager, gsonConverterFactory: GsonConverterFactory): Retrofit {
      val client: OkHttpClient.Builder = OkHttpClient.Builder()
      client.connectTimeout(30L, TimeUnit.SECONDS)
      client.readTimeout(30L, TimeUnit.SECONDS)
      client.writeTimeout(30L, TimeUnit.SECONDS)
      client.addInterceptor(MasGuestTokenInterceptor())
      client.addInterceptor(LoggingInterceptors())
      NetworkLayerModule.configureEnvironmentSsl(client)
      val builder: Retrofit.Builder = Retrofit.Builder()
      // Retrofit rejects a base URL whose path lacks a trailing slash, so the value returned by
      // BackendHost.url must keep that slash for relative endpoint paths to resolve under
      // NFC-ciam.
      builder.baseUrl(BackendHost.url("https://api.example/NFC-ciam/"))
      builder.addConverterFactory(GsonConverterFactory.create())
      builder.client(client.build())
      return builder.build()
    }
  }
}
