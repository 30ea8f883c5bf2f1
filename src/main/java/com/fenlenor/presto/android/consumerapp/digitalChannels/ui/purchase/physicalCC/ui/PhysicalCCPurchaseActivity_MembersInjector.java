package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

 /**
  * Dagger injector that fills the injected members of PhysicalCCPurchaseActivity.
  */
 @DaggerGenerated @QualifierMetadata
 public final class PhysicalCCPurchaseActivity_MembersInjector implements MembersInjector<PhysicalCCPurchaseActivity> {
}
