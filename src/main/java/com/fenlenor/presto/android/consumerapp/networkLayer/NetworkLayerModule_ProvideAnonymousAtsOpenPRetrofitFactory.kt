/*
 * Dagger factory that supplies a Retrofit client for anonymous ATS open API calls. get() takes the
 * MsalManager from its provider and the Gson converter from a shared holder, then calls
 * provideAnonymousAtsOpenPRetrofit, which configures one OkHttpClient builder and wraps the built
 * client in Retrofit. Nothing is cached here, so every get() builds a fresh client and Retrofit.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.AtsAnonymousOpHeaderInterceptors
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.LoggingInterceptors
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkLayerModule_ProvideAnonymousAtsOpenPRetrofitFactory(
  private val msalManagerProvider: Provider<MsalManager>
) : Factory<Retrofit> {
  private val converterFactoryProvider: Provider<GsonConverterFactory> =
      NetworkLayerModule_ProvideConverterFactoryFactory.InstanceHolder.INSTANCE

  override fun get(): Retrofit = provideAnonymousAtsOpenPRetrofit(msalManagerProvider.get(),
      converterFactoryProvider.get())

  companion object {
    @JvmStatic
    fun provideAnonymousAtsOpenPRetrofit(msalManager: MsalManager,
        gsonConverterFactory: GsonConverterFactory): Retrofit {
      val okHttpClientBuilder = OkHttpClient.Builder()
      // Connect, read and write each get 30 seconds, so a stalled call fails after that long in
      // whichever phase it stalls.
      okHttpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
      okHttpClientBuilder.readTimeout(30L, TimeUnit.SECONDS)
      okHttpClientBuilder.writeTimeout(30L, TimeUnit.SECONDS)
      // OkHttp runs application interceptors in the order they are added, so the logging
      // interceptor sees the headers this one adds.
      okHttpClientBuilder.addInterceptor(AtsAnonymousOpHeaderInterceptors())
      okHttpClientBuilder.addInterceptor(LoggingInterceptors())
      // Must run before build(), or the SSL setup is not part of the client.
      NetworkLayerModule.configureEnvironmentSsl(okHttpClientBuilder)
      val builder = Retrofit.Builder()
      builder.baseUrl(BackendHost.url("https://openapi.example/v3/"))
      builder.addConverterFactory(gsonConverterFactory)
      builder.client(okHttpClientBuilder.build())
      return builder.build()
    }
  }
}
