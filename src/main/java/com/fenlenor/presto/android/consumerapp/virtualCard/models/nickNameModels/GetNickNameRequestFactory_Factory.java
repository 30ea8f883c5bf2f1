/*
 * Dagger factory for GetNickNameRequestFactory. get and newInstance build a new object on every
 * call, while create always returns the one shared factory instance.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetNickNameRequestFactory_Factory implements Factory<GetNickNameRequestFactory> {
  @Override
  public GetNickNameRequestFactory get() {
    return newInstance();
  }

  public static GetNickNameRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetNickNameRequestFactory newInstance() {
    return new GetNickNameRequestFactory();
  }

  // The holder class creates the shared factory only when create first reads INSTANCE, and class
  // initialization guarantees that this happens once.
  public static final class InstanceHolder {
    static final GetNickNameRequestFactory_Factory INSTANCE = new GetNickNameRequestFactory_Factory();

    private InstanceHolder() {
    }
  }
}
