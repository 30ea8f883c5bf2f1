/*
 * Implements Dagger's Factory for the builder factory in this package. create() hands out one
 * shared Factory object, while get() builds a new, unscoped builder factory on each call.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount;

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
public final class CreateAccountRequest_CreateAccountRequestResponseFactory_Factory implements Factory<CreateAccountRequest_CreateAccountRequestResponseFactory> {
  @Override
  public CreateAccountRequest_CreateAccountRequestResponseFactory get() {
    // Nothing is cached here, so each get() returns a distinct instance.
    return newInstance();
  }

  public static CreateAccountRequest_CreateAccountRequestResponseFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateAccountRequest_CreateAccountRequestResponseFactory newInstance() {
    return new CreateAccountRequest_CreateAccountRequestResponseFactory();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized. JVM class initialization runs once, so every
     * create() caller shares this object.
     */
    private static final CreateAccountRequest_CreateAccountRequestResponseFactory_Factory INSTANCE = new CreateAccountRequest_CreateAccountRequestResponseFactory_Factory();

    private InstanceHolder() {
    }
  }
}
