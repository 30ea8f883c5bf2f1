/*
 * Builds the OkHttp client for this binding with the same timeouts, logging interceptor and token
 * authenticator as the ATS factory. It has no custom SSL setup and passes 0 to AuthInterceptor.
 * Each get() call returns a newly built client.
 */
package com.fenlenor.presto.android.consumerapp.common.di

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPTokenAuthenticator

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import network.AuthInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RetrofitModule_GetSTSOkHttpClientFactory(
  val module: RetrofitModule,
  val loggingInterceptorProvider: Provider<HttpLoggingInterceptor>,
  val authenticatorProvider: Provider<MTPTokenAuthenticator>,
  val applicationProvider: Provider<BaseApplication>
) : Factory<OkHttpClient> {
  override fun get(): OkHttpClient {
    val interceptor = loggingInterceptorProvider.get()
    val authenticator = authenticatorProvider.get()
    val application = applicationProvider.get()
    val builder = OkHttpClient.Builder()
    val unit = TimeUnit.MILLISECONDS
    builder.connectTimeout(60000L, unit)
    builder.readTimeout(60000L, unit)
    builder.writeTimeout(60000L, unit)
    builder.addInterceptor(interceptor)
    builder.authenticator(authenticator)
    // Added after the logging interceptor, so it runs second. The 0 argument is the only
    // interceptor difference from the ATS client, which passes 1.
    builder.addInterceptor(AuthInterceptor(authenticator, 0))
    return builder.build()
  }
}
