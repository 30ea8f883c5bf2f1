/*
 * Builds the Retrofit behind NotificationService. The OkHttp client has 30-second connect, read
 * and write timeouts and three interceptors, with the first built from the MsalManager, followed
 * by environment SSL setup. Gson converts the bodies. get() takes MsalManager from the provider
 * and passes a new GsonConverterFactory to the static builder, which stays callable with explicit
 * arguments. Every get() therefore yields a separate client and Retrofit.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.ElasticInterceptor
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.LoggingInterceptors
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.NotificationApiInterceptor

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
class NetworkLayerModule_ProvideNotificationRetrofitFactory(
    val msalManagerProvider: Provider<MsalManager>
) : Factory<Retrofit> {
    override fun get(): Retrofit {
        return provideNotificationRetrofit(msalManagerProvider.get(), GsonConverterFactory.create())
    }

    companion object {
        @JvmStatic
        fun provideNotificationRetrofit(msalManager: MsalManager, gsonConverterFactory: GsonConverterFactory): Retrofit {
            val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(NotificationApiInterceptor(msalManager))
                    .addInterceptor(LoggingInterceptors())
                    .addInterceptor(ElasticInterceptor())
            NetworkLayerModule.configureEnvironmentSsl(httpClient)

            return Retrofit.Builder()
                    .baseUrl(BackendHost.url("https://api.transitapi.example/"))
                    .client(httpClient.build())
                    .addConverterFactory(gsonConverterFactory)
                    .build()
        }
    }
}
