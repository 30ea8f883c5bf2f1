package com.fenlenor.presto.android.consumerapp.common.di;

/**
 * Retrofit Module class.
 */
@dagger.Module
public class RetrofitModule {}
