/*
 * Supplies MTPThreadExecutors through its no-argument constructor, so each get() builds a new
 * instance with its own disk thread, five-thread network pool and main-thread executor.
 */
package com.fenlenor.presto.android.consumerapp.mtp.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MTPThreadExecutors_Factory implements Factory<MTPThreadExecutors> {
  @Override
  public MTPThreadExecutors get() {
    return new MTPThreadExecutors();
  }

  public static final class InstanceHolder {
  }
}
