/*
 * Dagger Factory that supplies the BaseApplication stored in AppModule, checking it for null
 * before returning it.
 */
package com.fenlenor.presto.android.consumerapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideBaseApplicationFactory implements Factory<BaseApplication> {
  public final AppModule module;

  public AppModule_ProvideBaseApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseApplication get() {
    BaseApplication application = module.application;
    // A module built with a null application makes every get() throw a NullPointerException here
    // instead of injecting null.
    Preconditions.checkNotNullFromProvides(application);
    return application;
  }
}
