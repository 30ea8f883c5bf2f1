/*
 * Supplies GetFromWalletResponseFactory to the Dagger graph. create returns one shared provider,
 * while get and newInstance construct a new unscoped factory on every call.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFromWalletResponseFactory_Factory implements Factory<GetFromWalletResponseFactory> {
  @Override
  public GetFromWalletResponseFactory get() {
    return newInstance();
  }

  public static GetFromWalletResponseFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetFromWalletResponseFactory newInstance() {
    return new GetFromWalletResponseFactory();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when create first loads InstanceHolder, and reused after that.
     */
    static final GetFromWalletResponseFactory_Factory INSTANCE = new GetFromWalletResponseFactory_Factory();

    private InstanceHolder() {}
  }
}
