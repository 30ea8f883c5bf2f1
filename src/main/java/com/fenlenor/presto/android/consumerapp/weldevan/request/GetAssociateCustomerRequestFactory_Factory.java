/*
 * Dagger-generated provider for GetAssociateCustomerRequestFactory. create returns one shared
 * provider stored in InstanceHolder, which is built the first time that holder class is used. get
 * and newInstance build a new object on every call, so consumers receive separate instances.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.request;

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
public final class GetAssociateCustomerRequestFactory_Factory implements Factory<GetAssociateCustomerRequestFactory> {
  @Override
  public GetAssociateCustomerRequestFactory get() {
    return newInstance();
  }

  public static GetAssociateCustomerRequestFactory_Factory create() {
    // Holder-class idiom: the JVM initializes INSTANCE lazily and only once, with no explicit
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static GetAssociateCustomerRequestFactory newInstance() {
    return new GetAssociateCustomerRequestFactory();
  }

  public static final class InstanceHolder {
    private static final GetAssociateCustomerRequestFactory_Factory INSTANCE = new GetAssociateCustomerRequestFactory_Factory();
  }
}
