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
public final class AddContactlessCardManager_Factory implements Factory<AddContactlessCardManager> {
  @Override
  public AddContactlessCardManager get() {
    return newInstance();
  }

  public static AddContactlessCardManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddContactlessCardManager newInstance() {
    return new AddContactlessCardManager();
  }

  public static final class InstanceHolder {
    private static final AddContactlessCardManager_Factory INSTANCE = new AddContactlessCardManager_Factory();
  }
}
