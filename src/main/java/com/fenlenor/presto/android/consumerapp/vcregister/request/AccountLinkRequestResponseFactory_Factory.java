/*
 * Dagger-generated provider for AccountLinkRequestResponseFactory, which builds it with the
 * no-argument constructor.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountLinkRequestResponseFactory_Factory implements Factory<AccountLinkRequestResponseFactory> {

  @Override
  public AccountLinkRequestResponseFactory get() {
    // Builds a new instance on every call, so each injection point gets its own object.
    return new AccountLinkRequestResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
