/*
 * Dagger Factory for NFCProcessingRequestManager. Each get() call builds a new instance with the
 * no-argument constructor, so callers never share one. InstanceHolder is empty and holds no state.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.service;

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
public final class NFCProcessingRequestManager_Factory implements Factory<NFCProcessingRequestManager> {
  @Override
  public final NFCProcessingRequestManager get() {
    return new NFCProcessingRequestManager();
  }

  public static final class InstanceHolder {
  }
}
