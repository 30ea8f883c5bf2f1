/*
 * Maps a kind chosen at construction to one of thirty model types and, as a Kiota ParsableFactory,
 * builds that type from each ParseNode through its static createFromDiscriminatorValue. The kind
 * sits in a final field that every create call reads, and no other state is kept, so a given
 * instance builds the same type for every node. The node is passed on unchanged, and the result is
 * returned as a Parsable.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

public final class ng0 implements ParsableFactory {
  /**
   * Fixed at construction and read on each create call, it is the only thing that decides which
   * factory runs.
   */
  public final int a;

  /**
   * Any int is accepted here; range handling is left to the default branch of create.
   */
  public ng0(final int kind) {
    this.a = kind;
  }

  @Override
  public Parsable create(ParseNode node) {
    return switch (a) {
      case 0 -> AssignedTrainingInfo.createFromDiscriminatorValue(node);
      case 1 -> BaseEndUserNotification.createFromDiscriminatorValue(node);
      case 2 -> TrainingReminderNotification.createFromDiscriminatorValue(node);
      case 3 -> UnifiedRbacResourceAction.createFromDiscriminatorValue(node);
      case 4 -> AppScope.createFromDiscriminatorValue(node);
      case 5 -> UnifiedRolePermission.createFromDiscriminatorValue(node);
      case 6 -> UnifiedRoleManagementPolicyRule.createFromDiscriminatorValue(node);
      case 7 -> ApprovalSettings.createFromDiscriminatorValue(node);
      case 8 -> UnifiedRoleManagementPolicyRuleTarget.createFromDiscriminatorValue(node);
      case 9 -> WindowsDeviceAccount.createFromDiscriminatorValue(node);
      case 10 -> UsageDetails.createFromDiscriminatorValue(node);
      case 11 -> UserPrint.createFromDiscriminatorValue(node);
      case 12 -> ObjectIdentity.createFromDiscriminatorValue(node);
      case 13 -> SignInActivity.createFromDiscriminatorValue(node);
      case 14 -> InferenceClassification.createFromDiscriminatorValue(node);
      case 15 -> OutlookUser.createFromDiscriminatorValue(node);
      case 16 -> Todo.createFromDiscriminatorValue(node);
      case 17 -> Authentication.createFromDiscriminatorValue(node);
      case 18 -> UserSettings.createFromDiscriminatorValue(node);
      case 19 -> UserTeamwork.createFromDiscriminatorValue(node);
      case 20 -> UserDataSecurityAndGovernance.createFromDiscriminatorValue(node);
      case 21 -> UserSolutionRoot.createFromDiscriminatorValue(node);
      case 22 -> EmployeeExperienceUser.createFromDiscriminatorValue(node);
      case 23 -> PlannerUser.createFromDiscriminatorValue(node);
      case 24 -> EmployeeOrgData.createFromDiscriminatorValue(node);
      case 25 -> ItemInsights.createFromDiscriminatorValue(node);
      case 26 -> OnPremisesExtensionAttributes.createFromDiscriminatorValue(node);
      case 27 -> LicenseAssignmentState.createFromDiscriminatorValue(node);
      case 28 -> CloudClipboardRoot.createFromDiscriminatorValue(node);
      // Kind 29 and every other value the switch does not list end up here: new ng0(29), new
      // ng0(30) and new ng0(-5) all build an AuthorizationInfo, so an unexpected kind gives that
      // type rather than an error.
      default -> AuthorizationInfo.createFromDiscriminatorValue(node);
    };
  }
}
