/*
 * Supplies PfmAnonymousHeaderInterceptors through Dagger's Factory interface; get() builds no
 * instance and throws a NullPointerException on every call.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PfmAnonymousHeaderInterceptors_Factory implements Factory<PfmAnonymousHeaderInterceptors> {
  @Override
  public PfmAnonymousHeaderInterceptors get() {
    throw null;
  }
}
