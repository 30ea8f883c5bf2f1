/*
 * Dagger factory that builds a DcBackEndDataSource from a DataStoreManager provider and the
 * back-end and guest back-end service providers. Each get() creates a new data source from fresh
 * lookups of all three.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.DataStoreManager;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideDcBackEndGuestServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideDcBackEndServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.service.DcBackEndGuestService;
import com.fenlenor.presto.android.consumerapp.networkLayer.service.DcBackEndService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DcBackEndDataSource_Factory implements Factory<DcBackEndDataSource> {
   /**
    * Stored as raw Provider, so get() casts each value; the constructor accepts the two service
    * factories in these fields because they are Providers.
    */
   public final Provider dataStoreManager;
   public final Provider dcBackEndGuestService;
   public final Provider dcBackEndService;

   public DcBackEndDataSource_Factory(Provider dataStoreManager, NetworkLayerModule_ProvideDcBackEndServiceFactory dcBackEndService, NetworkLayerModule_ProvideDcBackEndGuestServiceFactory dcBackEndGuestService) {
      this.dataStoreManager = dataStoreManager;
      this.dcBackEndService = dcBackEndService;
      this.dcBackEndGuestService = dcBackEndGuestService;
   }

   @Override
   public final DcBackEndDataSource get() {
      // Values go in the order data store manager, back-end service, guest service, the same order
      // as the constructor parameters.
      return new DcBackEndDataSource((DataStoreManager)this.dataStoreManager.get(), (DcBackEndService)this.dcBackEndService.get(), (DcBackEndGuestService)this.dcBackEndGuestService.get());
   }
}
