/*
 * Builds the OkHttp client for this binding with 60-second timeouts, a logging interceptor, the
 * token authenticator, an AuthInterceptor given 1, and a TLS 1.2 socket factory. The SSL setup
 * sits in a try block. If any exception is thrown there, it is caught and the client is built with
 * OkHttp's default socket factory. Each get() call builds a new client.
 */
package com.fenlenor.presto.android.consumerapp.common.di

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPTokenAuthenticator
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import network.AuthInterceptor

import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.Arrays
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RetrofitModule_GetATSOkHttpClientFactory(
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
    // 60000 ms, so connect, read and write may each take up to 60 seconds.
    builder.connectTimeout(60000L, unit)
    builder.readTimeout(60000L, unit)
    builder.writeTimeout(60000L, unit)
    // OkHttp runs application interceptors in the order they are added, so logging sees each
    // request before AuthInterceptor handles it; the authenticator is consulted only on
    // authentication challenges such as 401 responses.
    builder.addInterceptor(interceptor)
    builder.authenticator(authenticator)
    builder.addInterceptor(AuthInterceptor(authenticator, 1))
    try {
      val trustManagerFactory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
      trustManagerFactory.init(null as KeyStore?)
      val trustManagers = trustManagerFactory.trustManagers
      // sslSocketFactory needs an X509TrustManager, so any result other than exactly one such
      // manager throws. Control then drops to the catch, and the SSL settings stay at their
      // defaults.
      if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
        throw IllegalStateException(
            "Unexpected default trust managers:" + Arrays.toString(trustManagers))
      }
      val trustManager = trustManagers[0] as X509TrustManager
      val certificate = BaseApplication.getAppContext().resources
          .openRawResource(R.raw.wildcard_prestomig_net).use {
            CertificateFactory.getInstance("X.509").generateCertificate(it)
          }
      val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
      keyStore.load(null, null)
      keyStore.setCertificateEntry("ca", certificate)
      // TLS 1.2 context built on the platform's default trust managers
      val sslContext = SSLContext.getInstance("TLSv1.2")
      sslContext.init(null, trustManagers, null)
      builder.sslSocketFactory(sslContext.socketFactory, trustManager)
    } catch (e: Exception) {
      LoggerImp.getInstance()
    }
    return builder.build()
  }
}
