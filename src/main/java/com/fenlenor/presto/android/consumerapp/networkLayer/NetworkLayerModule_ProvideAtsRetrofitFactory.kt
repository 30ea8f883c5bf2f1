/*
 * Builds the Retrofit instance for the ATS customer API and hands it to Dagger as a Factory. get
 * pulls an MsalManager from its provider, creates a Gson converter and passes both to
 * provideAtsRetrofit. That method assembles an OkHttpClient with 30 second timeouts, three
 * interceptors and SSL setup, then wraps it in Retrofit with Gson and RxJava 2 support. Every get
 * call builds a new client and Retrofit; nothing here caches them.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.AtsRegisteredHeaderInterceptors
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
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkLayerModule_ProvideAtsRetrofitFactory(
  val msalManagerProvider: Provider<MsalManager>
) : Factory<Retrofit> {
  override fun `get`(): Retrofit = provideAtsRetrofit(msalManagerProvider.get(), GsonConverterFactory.create())

  companion object {
    @JvmStatic
    public fun provideAtsRetrofit(msalManager: MsalManager, gsonConverterFactory: GsonConverterFactory): Retrofit {
      val client: OkHttpClient.Builder = OkHttpClient.Builder()
      client.connectTimeout(30L, TimeUnit.SECONDS)
      client.readTimeout(30L, TimeUnit.SECONDS)
      client.writeTimeout(30L, TimeUnit.SECONDS)
      // OkHttp runs application interceptors in the order they are added, so this header
      // interceptor acts first and the logging and Elastic interceptors see the request it
      // produced.
      client.addInterceptor(AtsRegisteredHeaderInterceptors(msalManager))
      client.addInterceptor(LoggingInterceptors())
      client.addInterceptor(ElasticInterceptor())
      // This has to come before client.build(), because OkHttp copies builder settings into the
      // client at build time and later changes to the builder do not reach it.
      NetworkLayerModule.configureSslWithServerCa(client)
      val builder: Retrofit.Builder = Retrofit.Builder()
      builder.baseUrl(BackendHost.url("https://api.example/atscustomer-ciam/v4/"))
      builder.addConverterFactory(gsonConverterFactory)
      // This is the only Retrofit in these factories that registers the RxJava 2 adapter, so only
      // AtsService methods can return RxJava 2 types.
      builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      builder.client(client.build())
      return builder.build()
    }
  }
}
