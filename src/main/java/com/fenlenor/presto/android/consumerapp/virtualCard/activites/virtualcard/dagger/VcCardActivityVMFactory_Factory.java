/*
 * Dagger factory type for VcCardActivityVMFactory: it implements Dagger's Factory contract so a
 * component can ask it for that type through get(), and it holds no fields, so it draws on no
 * module or provider.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger;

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
public final class VcCardActivityVMFactory_Factory implements Factory<VcCardActivityVMFactory> {
  @Override
  public final VcCardActivityVMFactory get() {
    throw null;
  }
}
