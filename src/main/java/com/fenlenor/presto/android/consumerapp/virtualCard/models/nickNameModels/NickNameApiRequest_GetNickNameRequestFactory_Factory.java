/*
 * Dagger Factory backing NickNameApiRequest_GetNickNameRequestFactory. A single Factory object is
 * shared through create(), and get() constructs a new target on every call through newInstance().
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.nickNameModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NickNameApiRequest_GetNickNameRequestFactory_Factory implements Factory<NickNameApiRequest_GetNickNameRequestFactory> {
  @Override
  public NickNameApiRequest_GetNickNameRequestFactory get() {
    return newInstance();
  }

  public static NickNameApiRequest_GetNickNameRequestFactory_Factory create() {
    // Each call returns the same object, created lazily by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static NickNameApiRequest_GetNickNameRequestFactory newInstance() {
    return new NickNameApiRequest_GetNickNameRequestFactory();
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialization runs this once, even when several threads call create() for the
     * first time together.
     */
    private static final NickNameApiRequest_GetNickNameRequestFactory_Factory INSTANCE = new NickNameApiRequest_GetNickNameRequestFactory_Factory();

    private InstanceHolder() {
    }
  }
}
