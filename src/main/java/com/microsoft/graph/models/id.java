/*
 * Creates the Parsable for a node by delegating to one model type fixed by a selector. The
 * constructor stores the selector. Each create call switches on it and returns the static
 * createFromDiscriminatorValue result of the matching type, handing over the ParseNode untouched.
 * No state changes after construction, so repeated calls on one instance always reach the same
 * type's factory method, whatever node is passed in.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

public final class id implements ParsableFactory {

  public final int a;

  /**
   * The selector is not range-checked; any int is accepted here and resolved only when create
   * runs.
   */
  public id(final int selector) {
    this.a = selector;
  }

  @Override
  public final Parsable create(@jakarta.annotation.Nonnull final ParseNode parseNode) {
    // Example: selector 12 returns
    // CrossTenantAccessPolicyB2BSetting.createFromDiscriminatorValue(parseNode), and selector 23
    // returns the DaylightTimeZoneOffset one.
    switch(a) {
      case 0: return ContactFolder.createFromDiscriminatorValue(parseNode);
      case 1: return ProcessContentRequest.createFromDiscriminatorValue(parseNode);
      case 2: return ContentTypeOrder.createFromDiscriminatorValue(parseNode);
      case 3: return DocumentSetContent.createFromDiscriminatorValue(parseNode);
      case 4: return DocumentSet.createFromDiscriminatorValue(parseNode);
      case 5: return CopilotAdminSetting.createFromDiscriminatorValue(parseNode);
      case 6: return CopilotAdminLimitedMode.createFromDiscriminatorValue(parseNode);
      case 7: return NotebookLinks.createFromDiscriminatorValue(parseNode);
      case 8: return CrossTenantAccessPolicyConfigurationPartner.createFromDiscriminatorValue(parseNode);
      case 9: return PolicyTemplate.createFromDiscriminatorValue(parseNode);
      case 10: return CrossTenantAccessPolicyConfigurationDefault.createFromDiscriminatorValue(parseNode);
      case 11: return CrossTenantAccessPolicyTargetConfiguration.createFromDiscriminatorValue(parseNode);
      case 12: return CrossTenantAccessPolicyB2BSetting.createFromDiscriminatorValue(parseNode);
      case 13: return CrossTenantAccessPolicyTenantRestrictions.createFromDiscriminatorValue(parseNode);
      case 14: return DefaultInvitationRedemptionIdentityProviderConfiguration.createFromDiscriminatorValue(parseNode);
      case 15: return InboundOutboundPolicyConfiguration.createFromDiscriminatorValue(parseNode);
      case 16: return CrossTenantAccessPolicyInboundTrust.createFromDiscriminatorValue(parseNode);
      case 17: return CrossTenantIdentitySyncPolicyPartner.createFromDiscriminatorValue(parseNode);
      case 18: return CrossTenantAccessPolicyTarget.createFromDiscriminatorValue(parseNode);
      case 19: return DevicesFilter.createFromDiscriminatorValue(parseNode);
      case 20: return CrossTenantUserSyncInbound.createFromDiscriminatorValue(parseNode);
      case 21: return CustomExtensionBehaviorOnError.createFromDiscriminatorValue(parseNode);
      case 22: return CustomExtensionClientConfiguration.createFromDiscriminatorValue(parseNode);
      case 23: return DaylightTimeZoneOffset.createFromDiscriminatorValue(parseNode);
      // Selectors 23 and 24 lead to different time-zone offset types, so swapping these two values
      // would silently build the wrong kind of object.
      case 24: return StandardTimeZoneOffset.createFromDiscriminatorValue(parseNode);
      case 25: return DelegatedAdminAccessContainer.createFromDiscriminatorValue(parseNode);
      case 26: return DelegatedAdminAccessDetails.createFromDiscriminatorValue(parseNode);
      case 27: return DelegatedAdminAccessAssignment.createFromDiscriminatorValue(parseNode);
      case 28: return UnifiedRole.createFromDiscriminatorValue(parseNode);
      // Takes every selector other than 0 to 28, for instance 29, 1000 or -1, so create never
      // falls through without a return value; an out-of-range selector builds a
      // DelegatedAdminServiceManagementDetail rather than failing.
      default: return DelegatedAdminServiceManagementDetail.createFromDiscriminatorValue(parseNode);
    }
  }

}
