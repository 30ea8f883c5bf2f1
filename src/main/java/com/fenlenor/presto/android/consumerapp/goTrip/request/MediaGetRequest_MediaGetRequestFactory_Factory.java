/*
 * Dagger Factory for MediaGetRequest_MediaGetRequestFactory, built from the no-argument
 * constructor with no injected inputs.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaGetRequest_MediaGetRequestFactory_Factory implements Factory<MediaGetRequest_MediaGetRequestFactory> {
  /**
   * Returns a new instance on every call rather than a shared one.
   */
  @Override
  public MediaGetRequest_MediaGetRequestFactory get() {
    return new MediaGetRequest_MediaGetRequestFactory();
  }

  /**
   * Empty nested class, unused by get().
   */
  public static final class InstanceHolder {
  }
}
