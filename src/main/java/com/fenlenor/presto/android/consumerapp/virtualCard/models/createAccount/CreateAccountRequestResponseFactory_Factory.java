/*
 * Supplies CreateAccountRequestResponseFactory to Dagger. get and newInstance build a new instance
 * on every call, while create hands back one shared provider object.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAccountRequestResponseFactory_Factory implements Factory<CreateAccountRequestResponseFactory> {
  @Override
  public CreateAccountRequestResponseFactory get() {
    return newInstance();
  }

  public static CreateAccountRequestResponseFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateAccountRequestResponseFactory newInstance() {
    return new CreateAccountRequestResponseFactory();
  }

  /**
   * The JVM creates INSTANCE only when create first touches this holder class. It does so once,
   * under its class-initialization lock.
   */
  public static final class InstanceHolder {
    static final CreateAccountRequestResponseFactory_Factory INSTANCE = new CreateAccountRequestResponseFactory_Factory();

    private InstanceHolder() {
    }
  }
}
