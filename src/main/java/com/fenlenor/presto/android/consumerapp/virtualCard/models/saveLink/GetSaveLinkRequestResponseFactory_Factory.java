/*
 * Supplies GetSaveLinkRequestResponseFactory instances to Dagger. create always returns one shared
 * factory object. get and newInstance build a new instance on every call, which needs no
 * dependencies because the target constructor takes no arguments.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSaveLinkRequestResponseFactory_Factory implements Factory<GetSaveLinkRequestResponseFactory> {
  @Override
  public GetSaveLinkRequestResponseFactory get() {
    return newInstance();
  }

  public static GetSaveLinkRequestResponseFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSaveLinkRequestResponseFactory newInstance() {
    return new GetSaveLinkRequestResponseFactory();
  }

  /**
   * The JVM builds the shared INSTANCE during class initialization, the first time create reads
   * it.
   */
  public static final class InstanceHolder {
    static final GetSaveLinkRequestResponseFactory_Factory INSTANCE = new GetSaveLinkRequestResponseFactory_Factory();

    private InstanceHolder() {
    }
  }
}
