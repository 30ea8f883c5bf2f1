/*
 * Builds the Parsable for a node using a model type chosen in advance. An instance holds only a
 * selector, and create forwards the given ParseNode unchanged to the static
 * createFromDiscriminatorValue of the type that selector names, returning that result. The choice
 * reads only the selector, never the node, so one instance always calls the same type's factory
 * method. As a Kiota ParsableFactory, it can be passed to ParseNode methods such as getObjectValue
 * or getCollectionOfObjectValues to build each object they read.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

public final class ib0 implements ParsableFactory {

  /**
   * Set once in the constructor. Values 0 to 28 each name one type, and any other int, negatives
   * included, names SynchronizationRule.
   */
  public final int a;

  public ib0(final int selector) {
    this.a = selector;
  }

  @Override
  public final Parsable create(@jakarta.annotation.Nonnull final ParseNode parseNode) {
    // Example: selector 20 returns SubscribedSku.createFromDiscriminatorValue(parseNode), and
    // selector 13 returns the SubjectRightsRequestMailboxLocation one.
    switch(a) {
      case 0: return SimulationEventsContent.createFromDiscriminatorValue(parseNode);
      case 1: return SiteCollection.createFromDiscriminatorValue(parseNode);
      case 2: return SiteArchivalDetails.createFromDiscriminatorValue(parseNode);
      case 3: return TitleArea.createFromDiscriminatorValue(parseNode);
      case 4: return ReactionsFacet.createFromDiscriminatorValue(parseNode);
      case 5: return SmsAuthenticationMethodTarget.createFromDiscriminatorValue(parseNode);
      case 6: return VirtualEventsRoot.createFromDiscriminatorValue(parseNode);
      case 7: return BackupRestoreRoot.createFromDiscriminatorValue(parseNode);
      case 8: return AvailabilityItem.createFromDiscriminatorValue(parseNode);
      case 9: return WebPartData.createFromDiscriminatorValue(parseNode);
      case 10: return FileStorage.createFromDiscriminatorValue(parseNode);
      case 11: return StorageSettings.createFromDiscriminatorValue(parseNode);
      case 12: return UnifiedStorageQuota.createFromDiscriminatorValue(parseNode);
      case 13: return SubjectRightsRequestMailboxLocation.createFromDiscriminatorValue(parseNode);
      case 14: return SubjectRightsRequestSiteLocation.createFromDiscriminatorValue(parseNode);
      case 15: return DataSubject.createFromDiscriminatorValue(parseNode);
      case 16: return SubjectRightsRequestHistory.createFromDiscriminatorValue(parseNode);
      case 17: return SubjectRightsRequestDetail.createFromDiscriminatorValue(parseNode);
      case 18: return SubjectRightsRequestStageDetail.createFromDiscriminatorValue(parseNode);
      case 19: return LicenseUnitsDetail.createFromDiscriminatorValue(parseNode);
      case 20: return SubscribedSku.createFromDiscriminatorValue(parseNode);
      case 21: return SynchronizationStatus.createFromDiscriminatorValue(parseNode);
      case 22: return SynchronizationSchedule.createFromDiscriminatorValue(parseNode);
      case 23: return SynchronizationJobSubject.createFromDiscriminatorValue(parseNode);
      case 24: return SynchronizationLinkedObjects.createFromDiscriminatorValue(parseNode);
      case 25: return SynchronizationError.createFromDiscriminatorValue(parseNode);
      case 26: return GroupFilter.createFromDiscriminatorValue(parseNode);
      case 27: return ContainerFilter.createFromDiscriminatorValue(parseNode);
      case 28: return ObjectMapping.createFromDiscriminatorValue(parseNode);
      // Catches every selector outside 0 to 28, such as 29, 500 or -3, so create always returns
      // something; a mistaken selector yields a SynchronizationRule result rather than an
      // exception.
      default: return SynchronizationRule.createFromDiscriminatorValue(parseNode);
    }
  }

}
