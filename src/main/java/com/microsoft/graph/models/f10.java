/*
 * Supplies thirty ParsableFactory behaviours from one class, chosen by an int selector. create
 * calls the createFromDiscriminatorValue method of the selected model type with the given node and
 * returns what that method builds. The selectable types include policy models such as
 * AuthorizationPolicy and CrossTenantAccessPolicy, and print models such as Printer and PrintJob.
 * The instance keeps only the selector and holds no state tied to a particular node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

public final class f10 implements ParsableFactory {
  /**
   * This is final and never checked. Values below 0 or above 28 are not errors; they select the
   * default branch.
   */
  public final int index;
  public f10(final int index) {
    this.index = index;
  }
  @Override
  public final Parsable create(final ParseNode n) {
    // For example, index 5 returns an AdminConsentRequestPolicy and index 23 returns a Printer.
    // Index 29, and any other unlisted value, goes through default to PrintJob's factory, so a
    // mistyped selector silently picks that type.
    switch(this.index) {
      case 0:
        return PlannerChecklistItems.createFromDiscriminatorValue(n);
      case 1:
        return ScopeBase.createFromDiscriminatorValue(n);
      case 2:
        return UnifiedRoleManagementPolicy.createFromDiscriminatorValue(n);
      case 3:
        return AuthenticationFlowsPolicy.createFromDiscriminatorValue(n);
      case 4:
        return DeviceRegistrationPolicy.createFromDiscriminatorValue(n);
      case 5:
        return AdminConsentRequestPolicy.createFromDiscriminatorValue(n);
      case 6:
        return AuthorizationPolicy.createFromDiscriminatorValue(n);
      case 7:
        return IdentitySecurityDefaultsEnforcementPolicy.createFromDiscriminatorValue(n);
      case 8:
        return UnifiedRoleManagementPolicyAssignment.createFromDiscriminatorValue(n);
      case 9:
        return CrossTenantAccessPolicy.createFromDiscriminatorValue(n);
      case 10:
        return TenantAppManagementPolicy.createFromDiscriminatorValue(n);
      case 11:
        return PolicyLocation.createFromDiscriminatorValue(n);
      case 12:
        return DlpActionInfo.createFromDiscriminatorValue(n);
      case 13:
        return MultiTenantOrganizationIdentitySyncPolicyTemplate.createFromDiscriminatorValue(n);
      case 14:
        return MultiTenantOrganizationPartnerConfigurationTemplate.createFromDiscriminatorValue(n);
      case 15:
        return PolicyBinding.createFromDiscriminatorValue(n);
      case 16:
        return OutOfOfficeSettings.createFromDiscriminatorValue(n);
      case 17:
        return PrintOperation.createFromDiscriminatorValue(n);
      case 18:
        return PrinterShare.createFromDiscriminatorValue(n);
      case 19:
        return PrintSettings.createFromDiscriminatorValue(n);
      case 20:
        return PrintConnector.createFromDiscriminatorValue(n);
      case 21:
        return PrintService.createFromDiscriminatorValue(n);
      case 22:
        return PrintTaskDefinition.createFromDiscriminatorValue(n);
      case 23:
        return Printer.createFromDiscriminatorValue(n);
      case 24:
        return PrinterLocation.createFromDiscriminatorValue(n);
      case 25:
        return PrintDocument.createFromDiscriminatorValue(n);
      case 26:
        return PrintJobStatus.createFromDiscriminatorValue(n);
      case 27:
        return PrintJobConfiguration.createFromDiscriminatorValue(n);
      case 28:
        return PrintTask.createFromDiscriminatorValue(n);
      default:
        return PrintJob.createFromDiscriminatorValue(n);
    }
  }
}
