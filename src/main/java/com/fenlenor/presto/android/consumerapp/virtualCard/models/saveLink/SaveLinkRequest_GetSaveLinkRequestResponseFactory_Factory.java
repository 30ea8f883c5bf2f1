/*
 * Dagger Factory for SaveLinkRequest_GetSaveLinkRequestResponseFactory. It pairs a lazily created
 * shared Factory, reached through create(), with a get() that constructs a fresh unscoped target
 * every time.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink;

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
public final class SaveLinkRequest_GetSaveLinkRequestResponseFactory_Factory implements Factory<SaveLinkRequest_GetSaveLinkRequestResponseFactory> {
  @Override
  public SaveLinkRequest_GetSaveLinkRequestResponseFactory get() {
    // A fresh instance is made per call, and no result is cached.
    return newInstance();
  }

  public static SaveLinkRequest_GetSaveLinkRequestResponseFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveLinkRequest_GetSaveLinkRequestResponseFactory newInstance() {
    return new SaveLinkRequest_GetSaveLinkRequestResponseFactory();
  }

  public static final class InstanceHolder {
    /**
     * Allocated once, when InstanceHolder is first accessed through create().
     */
    private static final SaveLinkRequest_GetSaveLinkRequestResponseFactory_Factory INSTANCE = new SaveLinkRequest_GetSaveLinkRequestResponseFactory_Factory();

    private InstanceHolder() {
    }
  }
}
