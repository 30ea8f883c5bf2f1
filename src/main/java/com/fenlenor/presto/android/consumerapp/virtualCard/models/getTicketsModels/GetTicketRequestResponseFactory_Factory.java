/*
 * Supplies GetTicketRequestResponseFactory to the Dagger graph. create returns one shared
 * provider, while get and newInstance construct a new unscoped factory on every call.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTicketRequestResponseFactory_Factory implements Factory<GetTicketRequestResponseFactory> {
  @Override
  public GetTicketRequestResponseFactory get() {
    return newInstance();
  }

  public static GetTicketRequestResponseFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetTicketRequestResponseFactory newInstance() {
    return new GetTicketRequestResponseFactory();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when create first loads InstanceHolder, and reused on every later create call.
     */
    static final GetTicketRequestResponseFactory_Factory INSTANCE = new GetTicketRequestResponseFactory_Factory();

    private InstanceHolder() {}
  }
}
