/*
 * Dagger Factory for ServiceProviderVM, marked as generated; it holds no provider fields, so
 * building the view model takes no injected dependencies and no scope.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.viewmodel;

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
public final class ServiceProviderVM_Factory implements Factory<ServiceProviderVM> {
  @Override
  public ServiceProviderVM get() {
    throw null;
  }
}
