/*
 * Implements Dagger's Factory for the empty
 * UpdateAccountDetailsEnhancedRequestV3_UpdateAccountDetailsEnhancedRequestFactory class. get
 * needs no inputs because the class has only its implicit no-argument constructor, and the nested
 * InstanceHolder class is empty.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateAccountDetailsEnhancedRequestV3_UpdateAccountDetailsEnhancedRequestFactory_Factory implements Factory<UpdateAccountDetailsEnhancedRequestV3_UpdateAccountDetailsEnhancedRequestFactory> {
  @Override
  public UpdateAccountDetailsEnhancedRequestV3_UpdateAccountDetailsEnhancedRequestFactory get(
      ) {
    // A new object is made per call, so two get calls never return the same instance.
    return new UpdateAccountDetailsEnhancedRequestV3_UpdateAccountDetailsEnhancedRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
