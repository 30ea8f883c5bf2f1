/*
 * Builds the Retrofit behind DcBackEndService for the channel manager API path and registers it as
 * a Dagger Factory. get resolves an MsalManager and creates a Gson converter.
 * provideDcBackEndRetrofit passes the MsalManager to DcBackEndHeaderInterceptors, adds the logging
 * and Elastic interceptors, applies the intermediate CA SSL setup and wraps the client in
 * Retrofit. The guest user factory repeats this setup except for its first interceptor.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.DcBackEndHeaderInterceptors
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
class NetworkLayerModule_ProvideDcBackEndRetrofitFactory(
  val msalManagerProvider: Provider<MsalManager>
) : Factory<Retrofit> {
  override fun `get`(): Retrofit = provideDcBackEndRetrofit(msalManagerProvider.get(),
      GsonConverterFactory.create())

  companion object {
    @JvmStatic
    public fun provideDcBackEndRetrofit(msalManager: MsalManager, gsonConverterFactory: GsonConverterFactory): Retrofit {
      val client: OkHttpClient.Builder = OkHttpClient.Builder()
      // Connect, read and write each get a 30 second limit, so a phase that stalls fails after 30
      // seconds with a timeout IOException that surfaces through the call.
      client.connectTimeout(30L, TimeUnit.SECONDS)
      client.readTimeout(30L, TimeUnit.SECONDS)
      client.writeTimeout(30L, TimeUnit.SECONDS)
      client.addInterceptor(DcBackEndHeaderInterceptors(msalManager))
      client.addInterceptor(LoggingInterceptors())
      client.addInterceptor(ElasticInterceptor())
      NetworkLayerModule.configureSslWithIntermediateCa(client)
      val builder: Retrofit.Builder = Retrofit.Builder()
      builder.baseUrl(BackendHost.url("https://shop.example/channel-manager-api/api/"))
      builder.client(client.build())
      builder.addConverterFactory(gsonConverterFactory)
      return builder.build()
    }
  }
}
