/*
 * Dagger factory that builds a CdnDataSource from two dynamic-content databases, the CDN service,
 * the case-creation service and the shared preferences. Each get() pulls one value from every
 * source and returns a new data source.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicContentDatabaseOne;
import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicContentDatabaseTwo;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideCdnServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideDcBackEndCaseCreationServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.service.CaseCreationService;
import com.fenlenor.presto.android.consumerapp.networkLayer.service.CdnService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CdnDataSource_Factory implements Factory<CdnDataSource> {
   /**
    * This field keeps its concrete factory type rather than a raw Provider, so get() uses its
    * result without a cast, unlike the other four fields.
    */
   public final NetworkLayerModule_ProvideDcBackEndCaseCreationServiceFactory caseCreationService;
   public final Provider cdnService;
   public final Provider dynamicContentDatabaseOne;
   public final Provider dynamicContentDatabaseTwo;
   public final Provider sharePreferences;

   /**
    * Parameter order here differs from the field declaration order; get() passes the values as
    * database one, database two, CDN service, case creation, then preferences.
    */
   public CdnDataSource_Factory(Provider dynamicContentDatabaseOne, Provider dynamicContentDatabaseTwo, NetworkLayerModule_ProvideCdnServiceFactory cdnService, NetworkLayerModule_ProvideDcBackEndCaseCreationServiceFactory caseCreationService, Provider sharePreferences) {
      this.dynamicContentDatabaseOne = dynamicContentDatabaseOne;
      this.dynamicContentDatabaseTwo = dynamicContentDatabaseTwo;
      this.cdnService = cdnService;
      this.caseCreationService = caseCreationService;
      this.sharePreferences = sharePreferences;
   }

   @Override
   public final CdnDataSource get() {
      // Each call builds a new CdnDataSource; the providers, not this method, decide whether the
      // dependencies themselves are shared.
      return new CdnDataSource((DynamicContentDatabaseOne)this.dynamicContentDatabaseOne.get(), (DynamicContentDatabaseTwo)this.dynamicContentDatabaseTwo.get(), (CdnService)this.cdnService.get(), this.caseCreationService.get(), (AppSharePreferences)this.sharePreferences.get());
   }
}
