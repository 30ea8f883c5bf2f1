/*
 * Dagger factory that builds a new OkHttpClient on each get(). It takes the logging interceptor
 * from interceptorProvider and sets equal connect, read and write timeouts. It then chains that
 * interceptor ahead of a HeaderInterceptor created with the argument 0.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import network.HeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_GetSTSAUTHOkHttpClientFactory implements Factory<OkHttpClient> {
  public final RetrofitModule module;

  public final Provider<HttpLoggingInterceptor> interceptorProvider;

  public RetrofitModule_GetSTSAUTHOkHttpClientFactory(RetrofitModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    HttpLoggingInterceptor interceptor = interceptorProvider.get();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.MILLISECONDS;
    // 60 second timeouts
    builder.connectTimeout(60000L, unit);
    builder.readTimeout(60000L, unit);
    builder.writeTimeout(60000L, unit);
    // OkHttp runs application interceptors in the order they are added. The logging interceptor
    // therefore sees each request before HeaderInterceptor(0) acts on it, and sees the response
    // after it.
    builder.addInterceptor(interceptor);
    builder.addInterceptor(new HeaderInterceptor(0));
    return builder.build();
  }
}
