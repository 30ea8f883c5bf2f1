/*
 * Dagger provider for the empty payment validation response-factory class; each call to get yields
 * a newly built, stateless instance.
 */
package com.fenlenor.presto.android.consumerapp.androidpay.request;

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
public final class ValidatePaymentAPIRequest_ValidatePaymentAPIRequestAPIResponseFactory_Factory implements Factory<ValidatePaymentAPIRequest_ValidatePaymentAPIRequestAPIResponseFactory> {
  @Override
  public final ValidatePaymentAPIRequest_ValidatePaymentAPIRequestAPIResponseFactory get() {
    return new ValidatePaymentAPIRequest_ValidatePaymentAPIRequestAPIResponseFactory();
  }

  // Empty nested holder with no members; get does not touch it and builds its result directly.
  public static final class InstanceHolder {
  }
}
