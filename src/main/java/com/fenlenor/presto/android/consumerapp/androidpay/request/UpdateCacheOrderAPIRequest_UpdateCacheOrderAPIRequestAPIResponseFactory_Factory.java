/*
 * Dagger provider for the empty cache order response-factory class; it takes no inputs and returns
 * a fresh object from get.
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
public final class UpdateCacheOrderAPIRequest_UpdateCacheOrderAPIRequestAPIResponseFactory_Factory implements Factory<UpdateCacheOrderAPIRequest_UpdateCacheOrderAPIRequestAPIResponseFactory> {
  @Override
  public final UpdateCacheOrderAPIRequest_UpdateCacheOrderAPIRequestAPIResponseFactory get() {
    // A new object per call is harmless because the target class has no fields, so any two
    // instances behave alike.
    return new UpdateCacheOrderAPIRequest_UpdateCacheOrderAPIRequestAPIResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
