/*
 * Dagger factory with no dependencies: each get() builds a new MTPCache, and the nested
 * InstanceHolder holds nothing.
 */
package com.fenlenor.presto.android.consumerapp.mtp.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MTPCache_Factory implements Factory<MTPCache> {
  @Override
  public final MTPCache get() {
    return new MTPCache();
  }

  public static final class InstanceHolder {
  }
}
