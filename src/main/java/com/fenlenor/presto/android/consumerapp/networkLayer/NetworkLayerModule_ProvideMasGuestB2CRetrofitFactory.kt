/*
 * Builds the Retrofit behind MasGuestB2CService for a B2C login host path and exposes it as a
 * Dagger Factory. provideMasGuestB2CRetrofit configures 30 second timeouts, adds
 * MasGuestTokenInterceptor followed by logging, and applies the environment SSL setup. It then
 * builds Retrofit with a Gson converter it creates itself. No ElasticInterceptor is added, unlike
 * most Retrofit factories here.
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
class NetworkLayerModule_ProvideMasGuestB2CRetrofitFactory(
  val msalManagerProvider: Provider<MsalManager>
) : Factory<Retrofit> {
  override fun `get`(): Retrofit = provideMasGuestB2CRetrofit(msalManagerProvider.get(),
      GsonConverterFactory.create())

  companion object {
    @JvmStatic
    public fun provideMasGuestB2CRetrofit(msalManager: MsalManager, gsonConverterFactory: GsonConverterFactory): Retrofit {
      val client: OkHttpClient.Builder = OkHttpClient.Builder()
      client.connectTimeout(30L, TimeUnit.SECONDS)
      client.readTimeout(30L, TimeUnit.SECONDS)
      client.writeTimeout(30L, TimeUnit.SECONDS)
      // Because it is added before LoggingInterceptors, the logged request already carries
      // whatever this interceptor changes.
      client.addInterceptor(MasGuestTokenInterceptor())
      client.addInterceptor(LoggingInterceptors())
      NetworkLayerModule.configureEnvironmentSsl(client)
      val builder: Retrofit.Builder = Retrofit.Builder()
      builder.baseUrl(BackendHost.url("https://b2c-login.example/tenant.example/"))
      builder.addConverterFactory(GsonConverterFactory.create())
      builder.client(client.build())
      return builder.build()
    }
  }
}
