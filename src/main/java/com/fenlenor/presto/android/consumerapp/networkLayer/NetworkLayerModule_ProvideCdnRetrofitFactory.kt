/*
 * Builds the Retrofit for the strapi base path and exposes it as a Dagger Factory. Unlike the
 * other Retrofit factories here, it needs no MsalManager: get only creates a Gson converter and
 * calls provideCdnRetrofit. That method sets 30 second timeouts, adds CdnHeaderInterceptor
 * followed by the logging and Elastic interceptors, and applies the server CA SSL setup. It then
 * builds Retrofit without any call adapter.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.CdnHeaderInterceptor
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.ElasticInterceptor
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.LoggingInterceptors

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkLayerModule_ProvideCdnRetrofitFactory : Factory<Retrofit> {
  override fun `get`(): Retrofit = provideCdnRetrofit(GsonConverterFactory.create())

  companion object {
    @JvmStatic
    public fun provideCdnRetrofit(gsonConverterFactory: GsonConverterFactory): Retrofit {
      val okhttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
      okhttpBuilder.connectTimeout(30L, TimeUnit.SECONDS)
      okhttpBuilder.readTimeout(30L, TimeUnit.SECONDS)
      okhttpBuilder.writeTimeout(30L, TimeUnit.SECONDS)
      okhttpBuilder.addInterceptor(CdnHeaderInterceptor())
      okhttpBuilder.addInterceptor(LoggingInterceptors())
      okhttpBuilder.addInterceptor(ElasticInterceptor())
      // The SSL setup must run before okhttpBuilder.build(), since changes made to an OkHttp
      // builder after build do not reach the client that was built.
      NetworkLayerModule.configureSslWithServerCa(okhttpBuilder)
      val builder: Retrofit.Builder = Retrofit.Builder()
      builder.baseUrl(BackendHost.url("https://cms.example/strapi/"))
      builder.addConverterFactory(gsonConverterFactory)
      builder.client(okhttpBuilder.build())
      return builder.build()
    }
  }
}
