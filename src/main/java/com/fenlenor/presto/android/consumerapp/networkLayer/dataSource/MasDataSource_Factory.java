/*
 * Dagger factory that builds a MasDataSource from the Mas service, Mas guest service and Mas guest
 * B2C service providers. The constructor stores them, and each get() asks all three for an
 * instance.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource;

import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideMasGuestB2CServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideMasGuestServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideMasServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.service.MasGuestB2CService;
import com.fenlenor.presto.android.consumerapp.networkLayer.service.MasGuestService;
import com.fenlenor.presto.android.consumerapp.networkLayer.service.MasService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MasDataSource_Factory implements Factory<MasDataSource> {
   /**
    * Declared as raw Provider even though the constructor takes the module's specific factories,
    * so get() must cast each result to its service type.
    */
   public final Provider masGuestB2cService;
   public final Provider masGuestService;
   public final Provider masService;

   public MasDataSource_Factory(NetworkLayerModule_ProvideMasServiceFactory masService, NetworkLayerModule_ProvideMasGuestServiceFactory masGuestService, NetworkLayerModule_ProvideMasGuestB2CServiceFactory masGuestB2cService) {
      this.masService = masService;
      this.masGuestService = masGuestService;
      this.masGuestB2cService = masGuestB2cService;
   }

   @Override
   public final MasDataSource get() {
      // Every call yields a new MasDataSource, with arguments ordered masService, masGuestService,
      // masGuestB2cService.
      return new MasDataSource((MasService)this.masService.get(), (MasGuestService)this.masGuestService.get(), (MasGuestB2CService)this.masGuestB2cService.get());
   }
}
