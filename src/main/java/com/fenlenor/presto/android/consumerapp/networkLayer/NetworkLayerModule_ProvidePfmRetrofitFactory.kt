/*
 * Builds the Retrofit behind PfmService. The OkHttp client has 30-second timeouts, a
 * PfmHeaderInterceptors built from the MsalManager, then logging, then environment SSL setup, and
 * Gson converts the bodies. get() takes MsalManager from its provider and passes a new converter
 * to the static builder, so each call creates its own client and Retrofit.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.LoggingInterceptors
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.PfmHeaderInterceptors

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
class NetworkLayerModule_ProvidePfmRetrofitFactory(
    val msalManagerProvider: Provider<MsalManager>
) : Factory<Retrofit> {
    override fun get(): Retrofit {
        return providePfmRetrofit(msalManagerProvider.get(), GsonConverterFactory.create())
    }

    companion object {
        @JvmStatic
        fun providePfmRetrofit(msalManager: MsalManager, gsonConverterFactory: GsonConverterFactory): Retrofit {
            val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(PfmHeaderInterceptors(msalManager))
                    .addInterceptor(LoggingInterceptors())
            NetworkLayerModule.configureEnvironmentSsl(httpClient)

            return Retrofit.Builder()
                    .baseUrl(BackendHost.url("https://api.transitapi.example/tp2/"))
                    .addConverterFactory(gsonConverterFactory)
                    .client(httpClient.build())
                    .build()
        }
    }
}
