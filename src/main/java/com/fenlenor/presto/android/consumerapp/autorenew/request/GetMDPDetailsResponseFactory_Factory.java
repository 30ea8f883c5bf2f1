/*
 * Dagger Factory that builds GetMDPDetailsResponseFactory with its no-argument constructor; with
 * no scope, each get() returns a separate new object rather than a cached one.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMDPDetailsResponseFactory_Factory
    implements Factory<GetMDPDetailsResponseFactory> {
  @Override
  public GetMDPDetailsResponseFactory get() {
    return new GetMDPDetailsResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
