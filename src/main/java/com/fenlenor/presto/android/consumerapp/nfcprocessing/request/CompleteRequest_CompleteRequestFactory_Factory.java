/*
 * Implements Dagger's Factory with no dependencies; each get() returns a new, empty
 * CompleteRequest_CompleteRequestFactory, never a shared one.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompleteRequest_CompleteRequestFactory_Factory implements Factory<CompleteRequest_CompleteRequestFactory> {
  @Override
  public CompleteRequest_CompleteRequestFactory get() {
    return new CompleteRequest_CompleteRequestFactory();
  }

  /**
   * InstanceHolder has no members and get() does not use it.
   */
  public static final class InstanceHolder {
  }
}
