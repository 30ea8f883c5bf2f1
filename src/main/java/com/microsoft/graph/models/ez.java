/*
 * Implements ParsableFactory with an int selector, so one class can act as thirty different
 * factories. create builds a model from the node by calling the createFromDiscriminatorValue
 * method of the type the selector picks. Most of the types are in this package; case 7 reaches
 * into the partners billing package for Billing. Apart from the selector, the instance keeps no
 * state, so one instance can be reused for many nodes.
 */
package com.microsoft.graph.models;

import com.microsoft.graph.models.partners.billing.Billing;
import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

public final class ez implements ParsableFactory {
  /**
   * This is fixed in the constructor and alone decides which type's factory create calls; nothing
   * here limits its range.
   */
  public final int index;
  public ez(final int index) {
    this.index = index;
  }
  /**
   * The returned Parsable is whatever the chosen type's factory builds from the node, and this
   * class never reads n itself.
   */
  @Override
  public final Parsable create(final ParseNode n) {
    // Cases 0 to 28 are listed: for example, 14 yields a SharingInvitation and 22 yields a Person.
    // Case 29 and any unlisted value, negatives included, yield PlannerExternalReferences through
    // default.
    switch(this.index) {
      case 0:
        return LoginPageLayoutConfiguration.createFromDiscriminatorValue(n);
      case 1:
        return LoginPageTextVisibilitySettings.createFromDiscriminatorValue(n);
      case 2:
        return OutlookCategory.createFromDiscriminatorValue(n);
      case 3:
        return OnlineMeetingRestricted.createFromDiscriminatorValue(n);
      case 4:
        return MediaStream.createFromDiscriminatorValue(n);
      case 5:
        return RecordingInfo.createFromDiscriminatorValue(n);
      case 6:
        return RemovedState.createFromDiscriminatorValue(n);
      case 7:
        return Billing.createFromDiscriminatorValue(n);
      case 8:
        return RecurrencePattern.createFromDiscriminatorValue(n);
      case 9:
        return RecurrenceRange.createFromDiscriminatorValue(n);
      case 10:
        return PayloadDetail.createFromDiscriminatorValue(n);
      case 11:
        return CoachmarkLocation.createFromDiscriminatorValue(n);
      case 12:
        return PayloadCoachmark.createFromDiscriminatorValue(n);
      case 13:
        return PendingContentUpdate.createFromDiscriminatorValue(n);
      case 14:
        return SharingInvitation.createFromDiscriminatorValue(n);
      case 15:
        return SharingLink.createFromDiscriminatorValue(n);
      case 16:
        return SharePointIdentitySet.createFromDiscriminatorValue(n);
      case 17:
        return PermissionGrantConditionSet.createFromDiscriminatorValue(n);
      case 18:
        return PermissionGrantPolicy.createFromDiscriminatorValue(n);
      case 19:
        return Website.createFromDiscriminatorValue(n);
      case 20:
        return PersonType.createFromDiscriminatorValue(n);
      case 21:
        return ScoredEmailAddress.createFromDiscriminatorValue(n);
      case 22:
        return Person.createFromDiscriminatorValue(n);
      case 23:
        return PlannerOrderHintsByAssignee.createFromDiscriminatorValue(n);
      case 24:
        return PlannerPlanContainer.createFromDiscriminatorValue(n);
      case 25:
        return PlannerUserIds.createFromDiscriminatorValue(n);
      case 26:
        return PlannerCategoryDescriptions.createFromDiscriminatorValue(n);
      case 27:
        return PlannerAssignments.createFromDiscriminatorValue(n);
      case 28:
        return PlannerAppliedCategories.createFromDiscriminatorValue(n);
      default:
        return PlannerExternalReferences.createFromDiscriminatorValue(n);
    }
  }
}
