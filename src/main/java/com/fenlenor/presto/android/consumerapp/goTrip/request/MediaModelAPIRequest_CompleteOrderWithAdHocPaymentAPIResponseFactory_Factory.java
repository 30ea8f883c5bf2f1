/*
 * Dagger Factory producing MediaModelAPIRequest_CompleteOrderWithAdHocPaymentAPIResponseFactory
 * objects; with no constructor parameters it holds no providers or fields.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaModelAPIRequest_CompleteOrderWithAdHocPaymentAPIResponseFactory_Factory implements Factory<MediaModelAPIRequest_CompleteOrderWithAdHocPaymentAPIResponseFactory> {
  /**
   * Every call creates a distinct object, so state set on one is not seen through another.
   */
  @Override
  public MediaModelAPIRequest_CompleteOrderWithAdHocPaymentAPIResponseFactory get() {
    return new MediaModelAPIRequest_CompleteOrderWithAdHocPaymentAPIResponseFactory();
  }

  /**
   * Empty nested class; get() does not reference it.
   */
  public static final class InstanceHolder {
  }
}
