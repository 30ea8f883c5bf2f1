/*
 * Makes the empty customer-creation factory class available through Dagger's Factory interface;
 * get takes no arguments because the target has no constructor parameters to satisfy.
 */
package com.fenlenor.presto.android.consumerapp.register.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegisterCreateCustomerEnhancedRequest_RegisterCreateCustomerEnhancedRequestFactory_Factory implements Factory<RegisterCreateCustomerEnhancedRequest_RegisterCreateCustomerEnhancedRequestFactory> {
  @Override
  public RegisterCreateCustomerEnhancedRequest_RegisterCreateCustomerEnhancedRequestFactory get() {
    // A fresh object is built on every call, so instances are never shared through this factory.
    return new RegisterCreateCustomerEnhancedRequest_RegisterCreateCustomerEnhancedRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
