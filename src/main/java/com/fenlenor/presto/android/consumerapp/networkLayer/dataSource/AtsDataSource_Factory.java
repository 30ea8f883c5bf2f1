/*
 * Dagger factory that builds an AtsDataSource from three service providers. The constructor stores
 * them, and each get() asks every provider for an instance and passes the three to a new data
 * source.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource;

import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAnonymousAtsServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAtsServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideOPAnonymousAtsServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.service.AnonymousAtsService;
import com.fenlenor.presto.android.consumerapp.networkLayer.service.AnonymousOPAtsService;
import com.fenlenor.presto.android.consumerapp.networkLayer.service.AtsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AtsDataSource_Factory implements Factory<AtsDataSource> {
   /**
    * The fields are raw Provider, so each value is cast in get(); a provider yielding another type
    * fails there with ClassCastException rather than at construction.
    */
   public final Provider anonymousAtsService;
   public final Provider anonymousOpAtsService;
   public final Provider atsService;

   public AtsDataSource_Factory(NetworkLayerModule_ProvideAtsServiceFactory atsService, NetworkLayerModule_ProvideAnonymousAtsServiceFactory anonymousAtsService, NetworkLayerModule_ProvideOPAnonymousAtsServiceFactory anonymousOpAtsService) {
      this.atsService = atsService;
      this.anonymousAtsService = anonymousAtsService;
      this.anonymousOpAtsService = anonymousOpAtsService;
   }

   @Override
   public final AtsDataSource get() {
      // Arguments go in the order atsService, anonymousAtsService, anonymousOpAtsService, matching
      // the constructor's parameter order rather than the field declaration order.
      return new AtsDataSource((AtsService)this.atsService.get(), (AnonymousAtsService)this.anonymousAtsService.get(), (AnonymousOPAtsService)this.anonymousOpAtsService.get());
   }
}
