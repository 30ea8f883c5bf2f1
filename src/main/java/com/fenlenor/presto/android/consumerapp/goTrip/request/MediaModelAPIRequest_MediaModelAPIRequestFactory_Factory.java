/*
 * Dagger-generated provider whose get builds a new
 * MediaModelAPIRequest_MediaModelAPIRequestFactory on every call; it has no scope, keeps no
 * instance, and its nested InstanceHolder declares nothing.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaModelAPIRequest_MediaModelAPIRequestFactory_Factory implements Factory<MediaModelAPIRequest_MediaModelAPIRequestFactory> {
  @Override
  public MediaModelAPIRequest_MediaModelAPIRequestFactory get() {
    return new MediaModelAPIRequest_MediaModelAPIRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
