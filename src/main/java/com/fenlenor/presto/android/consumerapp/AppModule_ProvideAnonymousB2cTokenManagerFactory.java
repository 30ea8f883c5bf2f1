/*
 * Dagger Factory that returns a new AnonymousB2cTokenManager on each get() call. It takes no
 * inputs, so a single factory object is exposed through InstanceHolder.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAnonymousB2cTokenManagerFactory
    implements Factory<AnonymousB2cTokenManager> {
  @Override
  public AnonymousB2cTokenManager get() {
    // Each call builds a separate manager, so this factory never hands two callers the same one.
    return new AnonymousB2cTokenManager();
  }

  public static final class InstanceHolder {
    public static final AppModule_ProvideAnonymousB2cTokenManagerFactory INSTANCE = new AppModule_ProvideAnonymousB2cTokenManagerFactory();
  }
}
