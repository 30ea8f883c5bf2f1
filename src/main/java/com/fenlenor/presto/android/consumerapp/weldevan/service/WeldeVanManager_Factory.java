package com.fenlenor.presto.android.consumerapp.weldevan.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new WeldeVanManager on every get() and keeps no instance, so no two callers share
 * one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeldeVanManager_Factory implements Factory<WeldeVanManager> {
  @Override
  public WeldeVanManager get() {
    // The manager is created before the component is touched, so it never depends on it.
    WeldeVanManager manager = new WeldeVanManager();
    // Touches the application component before the manager is handed out
    BaseApplication.getComponent();
    return manager;
  }

  public static final class InstanceHolder {
  }
}
