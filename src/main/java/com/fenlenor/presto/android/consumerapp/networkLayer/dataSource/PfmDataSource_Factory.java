/*
 * Dagger factory that builds a PfmDataSource from a Pfm service provider and an anonymous Pfm
 * service provider, asking both for an instance on each get().
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource;

import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAnonymousPfmServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvidePfmServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.service.AnonymousPfmService;
import com.fenlenor.presto.android.consumerapp.networkLayer.service.PfmService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PfmDataSource_Factory implements Factory<PfmDataSource> {
   /**
    * The raw Provider fields are why get() needs its casts; the constructor fills them with the
    * module's concrete factories.
    */
   public final Provider anonymousPfmService;
   public final Provider pfmService;

   public PfmDataSource_Factory(NetworkLayerModule_ProvidePfmServiceFactory pfmService, NetworkLayerModule_ProvideAnonymousPfmServiceFactory anonymousPfmService) {
      this.pfmService = pfmService;
      this.anonymousPfmService = anonymousPfmService;
   }

   @Override
   public final PfmDataSource get() {
      // Order is pfmService then anonymousPfmService, matching the constructor parameters.
      return new PfmDataSource((PfmService)this.pfmService.get(), (AnonymousPfmService)this.anonymousPfmService.get());
   }
}
