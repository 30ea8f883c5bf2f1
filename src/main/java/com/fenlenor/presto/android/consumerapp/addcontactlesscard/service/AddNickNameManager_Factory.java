package com.fenlenor.presto.android.consumerapp.addcontactlesscard.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddNickNameManager_Factory implements Factory<AddNickNameManager> {
  @Override
  public AddNickNameManager get() {
    return newInstance();
  }

  public static AddNickNameManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddNickNameManager newInstance() {
    return new AddNickNameManager();
  }

  public static final class InstanceHolder {
    private static final AddNickNameManager_Factory INSTANCE = new AddNickNameManager_Factory();
  }
}
