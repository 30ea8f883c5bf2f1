/*
 * Lets Dagger obtain GetTicketRequest_GetTicketRequestResponseFactory. create() hands back the one
 * cached Factory, and get() calls newInstance(), so nothing the Factory produces is reused between
 * requests.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels;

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
public final class GetTicketRequest_GetTicketRequestResponseFactory_Factory implements Factory<GetTicketRequest_GetTicketRequestResponseFactory> {
  @Override
  public GetTicketRequest_GetTicketRequestResponseFactory get() {
    // Unscoped: this returns a new object per call, even though the Factory itself is shared.
    return newInstance();
  }

  public static GetTicketRequest_GetTicketRequestResponseFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetTicketRequest_GetTicketRequestResponseFactory newInstance() {
    return new GetTicketRequest_GetTicketRequestResponseFactory();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first loaded, which create() triggers.
     */
    private static final GetTicketRequest_GetTicketRequestResponseFactory_Factory INSTANCE = new GetTicketRequest_GetTicketRequestResponseFactory_Factory();

    private InstanceHolder() {
    }
  }
}
