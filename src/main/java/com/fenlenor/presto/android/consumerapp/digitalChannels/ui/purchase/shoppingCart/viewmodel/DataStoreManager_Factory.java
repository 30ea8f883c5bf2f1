/*
 * Supplies DataStoreManager objects to Dagger: each get() call asks the stored provider for the
 * BaseApplication and passes it to a new DataStoreManager, so this factory itself keeps no
 * instance.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStoreManager_Factory implements Factory<DataStoreManager> {
  public final Provider<BaseApplication> applicationProvider;

  public DataStoreManager_Factory(Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStoreManager get() {
    // The application is looked up when get() runs, not when the factory is constructed.
    return new DataStoreManager(applicationProvider.get());
  }
}
