/*
 * Dagger Factory for PrestoCardsManager whose get() builds a fresh manager with the no-argument
 * constructor on every call, so callers share no instance.
 */
package com.fenlenor.presto.android.consumerapp.home.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrestoCardsManager_Factory implements Factory<PrestoCardsManager> {
  @Override
  public PrestoCardsManager get() {
    return new PrestoCardsManager();
  }

  public static final class InstanceHolder {
  }
}
