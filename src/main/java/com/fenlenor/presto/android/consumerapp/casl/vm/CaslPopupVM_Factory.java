/*
 * Dagger-generated factory that exposes CaslPopupVM through the Factory interface's get method,
 * marked with scope and qualifier metadata.
 */
package com.fenlenor.presto.android.consumerapp.casl.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CaslPopupVM_Factory implements Factory<CaslPopupVM> {
  @Override
  public CaslPopupVM get() {
    throw null;
  }
}
