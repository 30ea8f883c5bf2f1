/*
 * Gives Dagger a new SetLanguageAPIRequestFactory on every get() call; no constructor arguments
 * are needed, so nothing else is injected.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetLanguageAPIRequestFactory_Factory implements Factory<SetLanguageAPIRequestFactory> {
  @Override
  public SetLanguageAPIRequestFactory get() {
    return new SetLanguageAPIRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
