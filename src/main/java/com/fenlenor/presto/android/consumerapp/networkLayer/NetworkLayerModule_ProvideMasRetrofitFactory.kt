/*
 * Builds the Retrofit behind MasService. It uses an OkHttp client with 30-second connect, read and
 * write timeouts, a MasTokenInterceptor built from the MsalManager, a logging interceptor and
 * environment SSL setup, and Gson converts the bodies. get() takes MsalManager from its provider
 * and passes a fresh converter to the static builder, so each call creates a new client and a new
 * Retrofit.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.LoggingInterceptors
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.MasTokenInterceptor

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
class NetworkLayerModule_ProvideMasRetrofitFactory(
    val msalManagerProvider: Provider<MsalManager>
) : Factory<Retrofit> {
    override fun get(): Retrofit {
        return provideMasRetrofit(msalManagerProvider.get(), GsonConverterFactory.create())
    }

    companion object {
        @JvmStatic
        fun provideMasRetrofit(msalManager: MsalManager, gsonConverterFactory: GsonConverterFactory): Retrofit {
            val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(MasTokenInterceptor(msalManager))
                    .addInterceptor(LoggingInterceptors())
            // This must act on the builder before httpClient.build(). Settings added after build
            // would not reach this client.
            NetworkLayerModule.configureEnvironmentSsl(httpClient)

            return Retrofit.Builder()
                    .baseUrl(BackendHost.url("https://api.transitapi.example/"))
                    .client(httpClient.build())
                    .addConverterFactory(gsonConverterFactory)
                    .build()
        }
    }
}
