/*
 * Creates a new HttpLoggingInterceptor on every call, with level NONE, so requests and responses
 * pass through without any of them being logged.
 */
package com.fenlenor.presto.android.consumerapp.common.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import okhttp3.logging.HttpLoggingInterceptor

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RetrofitModule_GetHttpLoggingInterceptorFactory(
  val module: RetrofitModule
) : Factory<HttpLoggingInterceptor> {
  override fun get(): HttpLoggingInterceptor {
    val interceptor = HttpLoggingInterceptor()
    val level = HttpLoggingInterceptor.Level.NONE
    interceptor.level = level
    return interceptor
  }
}
