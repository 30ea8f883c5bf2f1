/*
 * A Dagger Factory that supplies RegisterCreateCustomerEnhancedRequestFactory objects. Each get
 * call builds a fresh one with the no-argument constructor, so nothing is cached or shared between
 * calls.
 */
package com.fenlenor.presto.android.consumerapp.register.request;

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
public final class RegisterCreateCustomerEnhancedRequestFactory_Factory implements Factory<RegisterCreateCustomerEnhancedRequestFactory> {
  @Override
  public RegisterCreateCustomerEnhancedRequestFactory get() {
    return new RegisterCreateCustomerEnhancedRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
