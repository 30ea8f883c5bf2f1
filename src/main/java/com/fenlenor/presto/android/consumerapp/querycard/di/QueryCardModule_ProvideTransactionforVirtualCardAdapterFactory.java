/*
 * Dagger factory that builds a fresh TransitPassForVirtualCardAdapter on every get() call, handing
 * it the physicalCardQueryActivity held by the module.
 */
package com.fenlenor.presto.android.consumerapp.querycard.di;

import com.fenlenor.presto.android.consumerapp.home.adapters.TransitPassForVirtualCardAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class QueryCardModule_ProvideTransactionforVirtualCardAdapterFactory implements Factory<TransitPassForVirtualCardAdapter> {
  public final QueryCardModule module;

  public QueryCardModule_ProvideTransactionforVirtualCardAdapterFactory(QueryCardModule module) {
    this.module = module;
  }

  @Override
  public TransitPassForVirtualCardAdapter get() {
    // The module field is read at call time, so an activity assigned after this factory is created
    // is still used; a null field is passed through as null.
    return new TransitPassForVirtualCardAdapter(module.physicalCardQueryActivity);
  }
}
