/*
 * Builds the Retrofit client for the anonymous ATS v3 endpoint. get() creates a new Gson converter
 * and passes it, with the MsalManager from the provider, to the static method. That method sets
 * 30-second connect, read and write timeouts, adds three interceptors, applies
 * NetworkLayerModule's environment TLS setup and wraps the built OkHttp client in Retrofit. Every
 * get() call builds a fresh client and Retrofit instance.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.AtsAnonymousHeaderInterceptors
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.ElasticInterceptor
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.LoggingInterceptors
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava"
)
class NetworkLayerModule_ProvideAnonymousAtsRetrofitFactory(
  val provider: Provider<MsalManager>
) : Factory<Retrofit> {
  override fun get(): Retrofit {
    val gsonBuilder = GsonConverterFactory.create()
    return provideAnonymousAtsRetrofit(provider.get(), gsonBuilder)
  }

  companion object {
    @JvmStatic
    fun provideAnonymousAtsRetrofit(
      msalManager: MsalManager,
      gsonBuilder: GsonConverterFactory,
    ): Retrofit {
      val builder = OkHttpClient.Builder()
      builder.connectTimeout(30L, TimeUnit.SECONDS)
      builder.readTimeout(30L, TimeUnit.SECONDS)
      builder.writeTimeout(30L, TimeUnit.SECONDS)
      // OkHttp runs interceptors in the order they are added, so the logging and elastic
      // interceptors see the request after this one has handled it.
      builder.addInterceptor(AtsAnonymousHeaderInterceptors())
      builder.addInterceptor(LoggingInterceptors())
      builder.addInterceptor(
          ElasticInterceptor()
      )
      // Runs before build() so the client picks up its socket factory. If the TLS setup fails, it
      // only logs the error and the builder keeps its default TLS settings.
      NetworkLayerModule.configureEnvironmentSsl(builder)
      val builder2 = Retrofit.Builder()
      builder2.baseUrl(BackendHost.url("https://api-prod.transit.example/atsnewcustomer/v3/"))

      builder2.addConverterFactory(gsonBuilder)
      builder2.client(builder.build())
      return builder2.build()
    }
  }
}
