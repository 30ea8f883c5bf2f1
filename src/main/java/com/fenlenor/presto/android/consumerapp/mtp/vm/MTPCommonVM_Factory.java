/*
 * Dagger factory entry for MTPCommonVM; it holds no providers, so its get() takes nothing from the
 * graph.
 */
package com.fenlenor.presto.android.consumerapp.mtp.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MTPCommonVM_Factory implements Factory<MTPCommonVM> {
   @Override
   public final MTPCommonVM get() {
      throw null;
   }
}
