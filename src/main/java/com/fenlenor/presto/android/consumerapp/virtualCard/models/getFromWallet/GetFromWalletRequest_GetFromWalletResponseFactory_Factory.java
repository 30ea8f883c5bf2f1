/*
 * Provides GetFromWalletRequest_GetFromWalletResponseFactory through Dagger's Factory interface.
 * The Factory object itself is a lazily built singleton, while each get() produces a fresh
 * product.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet;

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
public final class GetFromWalletRequest_GetFromWalletResponseFactory_Factory implements Factory<GetFromWalletRequest_GetFromWalletResponseFactory> {
  @Override
  public GetFromWalletRequest_GetFromWalletResponseFactory get() {
    return newInstance();
  }

  public static GetFromWalletRequest_GetFromWalletResponseFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static entry point that needs no Factory object. get() routes here, so both paths construct
  // the object the same way.
  public static GetFromWalletRequest_GetFromWalletResponseFactory newInstance() {
    return new GetFromWalletRequest_GetFromWalletResponseFactory();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field once, on the first access to InstanceHolder that create()
     * triggers, with no explicit locking.
     */
    private static final GetFromWalletRequest_GetFromWalletResponseFactory_Factory INSTANCE = new GetFromWalletRequest_GetFromWalletResponseFactory_Factory();

    private InstanceHolder() {
    }
  }
}
