/*
 * Exposes the empty query-request factory class as a Dagger Factory whose get method creates it
 * directly.
 */
package com.fenlenor.presto.android.consumerapp.querycard.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QueryRequest_QueryRequestFactory_Factory implements Factory<QueryRequest_QueryRequestFactory> {
  @Override
  public QueryRequest_QueryRequestFactory get() {
    // No caching: each call constructs and returns a separate instance.
    return new QueryRequest_QueryRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
