/*
 * Dagger Factory that produces a WorkManager WorkerFactory. It takes a CdnDataSource from
 * CdnDataSource_Factory and wraps it in a new CDNWorkerFactory.
 */
package com.fenlenor.presto.android.consumerapp;

import androidx.work.WorkerFactory;

import com.fenlenor.presto.android.consumerapp.welratra.workers.CDNWorkerFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.CdnDataSource;
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.CdnDataSource_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideWorkerFactoryFactory implements Factory<WorkerFactory> {
  public final AppModule module;

  /**
   * This field is typed as the concrete CdnDataSource_Factory rather than a Provider, so the data
   * source always comes from that class.
   */
  public final CdnDataSource_Factory cdnDataSourceProvider;

  public AppModule_ProvideWorkerFactoryFactory(AppModule module,
      CdnDataSource_Factory cdnDataSourceProvider) {
    this.module = module;
    this.cdnDataSourceProvider = cdnDataSourceProvider;
  }

  @Override
  public WorkerFactory get() {
    // A data source is obtained on every call and handed to a new CDNWorkerFactory, so nothing is
    // reused between calls.
    CdnDataSource cdnDataSource = cdnDataSourceProvider.get();
    return new CDNWorkerFactory(cdnDataSource);
  }
}
