/*
 * Builds the Retrofit behind the voucher ATS API inside get() itself. It takes MsalManager from
 * the provider and builds an OkHttp client with 30-second timeouts, a VoucherHeaderInterceptor,
 * logging and ElasticInterceptor in that order, followed by environment SSL setup. Gson converts
 * the bodies, and an RxJava 2 call adapter is added. Each call produces a new client and Retrofit.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.ElasticInterceptor
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.LoggingInterceptors
import com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors.VoucherHeaderInterceptor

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
class NetworkLayerModule_ProvideVoucherAtsRetrofitFactory(
    val msalManagerProvider: Provider<MsalManager>
) : Factory<Retrofit> {
    override fun get(): Retrofit {
        val msalManager = msalManagerProvider.get()
        val gsonConverterFactory: GsonConverterFactory = GsonConverterFactory.create()
        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(VoucherHeaderInterceptor(msalManager))
                .addInterceptor(LoggingInterceptors())
                .addInterceptor(ElasticInterceptor())
        // Must run before httpClient.build() so that the SSL settings reach the built client.
        NetworkLayerModule.configureEnvironmentSsl(httpClient)

        return Retrofit.Builder()
                .baseUrl(BackendHost.url("https://api.transitapi.example/atscustomer-ciam/v4/"))
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build()
    }
}
