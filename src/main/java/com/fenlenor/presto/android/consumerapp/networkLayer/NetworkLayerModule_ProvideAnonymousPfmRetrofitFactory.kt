/*
 * Builds the Retrofit client for the anonymous PFM endpoint under the tp2 path. get() creates a
 * new Gson converter. The static method then sets 30-second connect, read and write timeouts, adds
 * PfmAnonymousHeaderInterceptors followed by LoggingInterceptors, applies NetworkLayerModule's
 * environment TLS setup and wraps the built OkHttp client in Retrofit. Unlike the ATS builders, it
 * adds no elastic interceptor.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.LoggingInterceptors
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.PfmAnonymousHeaderInterceptors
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
class NetworkLayerModule_ProvideAnonymousPfmRetrofitFactory(
  val provider: Provider<MsalManager>
) : Factory<Retrofit> {
  override fun get(): Retrofit {
    val gsonBuilder = GsonConverterFactory.create()
    return provideAnonymousPfmRetrofit(provider.get(), gsonBuilder)
  }

  companion object {
    @JvmStatic
    fun provideAnonymousPfmRetrofit(
      msalManager: MsalManager,
      gsonBuilder: GsonConverterFactory,
    ): Retrofit {
      val builder = OkHttpClient.Builder()
      builder.connectTimeout(30L, TimeUnit.SECONDS)
      builder.readTimeout(30L, TimeUnit.SECONDS)
      builder.writeTimeout(30L, TimeUnit.SECONDS)
      builder.addInterceptor(PfmAnonymousHeaderInterceptors())
      builder.addInterceptor(LoggingInterceptors())
      // Runs before build() so the client picks up its socket factory. If it fails, it logs the
      // error and leaves the builder's TLS settings unchanged.
      NetworkLayerModule.configureEnvironmentSsl(builder)
      val builder2 = Retrofit.Builder()
      builder2.baseUrl(BackendHost.url("https://api-prod.transit.example/tp2/"))

      builder2.addConverterFactory(gsonBuilder)
      builder2.client(builder.build())
      return builder2.build()
    }
  }
}
