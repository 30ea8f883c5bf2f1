/*
 * Turns an int chosen at construction into one model type's createFromDiscriminatorValue, so one
 * Kiota ParsableFactory class can serve as the factory for thirty different types. The kind is
 * kept in a final field and read on every create call, and nothing else is shared between calls.
 * Each call passes the ParseNode on unchanged and returns what that type's factory builds.
 */
package com.microsoft.graph.models;

import com.microsoft.graph.models.security.CasesRoot;
import com.microsoft.graph.models.security.Incident;
import com.microsoft.graph.models.security.LabelsRoot;
import com.microsoft.graph.models.security.ThreatIntelligence;
import com.microsoft.graph.models.security.TriggerTypesRoot;
import com.microsoft.graph.models.security.TriggersRoot;
import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

public final class n80 implements ParsableFactory {
  /**
   * Picks the branch create takes; it cannot change after construction, so one instance always
   * builds the same type.
   */
  public final int a;

  /**
   * Any int is accepted with no range check, because create sends every value it does not list to
   * the default branch.
   */
  public n80(final int kind) {
    this.a = kind;
  }

  @Override
  public Parsable create(ParseNode node) {
    // Values 0 to 28 each pick one type from this package or its security subpackage.
    return switch (a) {
      case 0 -> SharePointOneDriveOptions.createFromDiscriminatorValue(node);
      case 1 -> ResultTemplateOption.createFromDiscriminatorValue(node);
      case 2 -> SearchHitsContainer.createFromDiscriminatorValue(node);
      case 3 -> ResultTemplateDictionary.createFromDiscriminatorValue(node);
      case 4 -> AlterationResponse.createFromDiscriminatorValue(node);
      case 5 -> ControlScore.createFromDiscriminatorValue(node);
      case 6 -> AverageComparativeScore.createFromDiscriminatorValue(node);
      case 7 -> SecureScore.createFromDiscriminatorValue(node);
      case 8 -> ComplianceInformation.createFromDiscriminatorValue(node);
      case 9 -> SecureScoreControlStateUpdate.createFromDiscriminatorValue(node);
      case 10 -> SecureScoreControlProfile.createFromDiscriminatorValue(node);
      case 11 -> com.microsoft.graph.models.security.Alert.createFromDiscriminatorValue(node);
      case 12 -> TenantDataSecurityAndGovernance.createFromDiscriminatorValue(node);
      case 13 -> TriggersRoot.createFromDiscriminatorValue(node);
      case 14 -> CasesRoot.createFromDiscriminatorValue(node);
      case 15 -> AttackSimulationRoot.createFromDiscriminatorValue(node);
      case 16 -> TriggerTypesRoot.createFromDiscriminatorValue(node);
      case 17 -> Incident.createFromDiscriminatorValue(node);
      case 18 -> LabelsRoot.createFromDiscriminatorValue(node);
      case 19 -> ThreatIntelligence.createFromDiscriminatorValue(node);
      case 20 -> com.microsoft.graph.models.security.IdentityContainer.createFromDiscriminatorValue(node);
      case 21 -> UsageRightsIncluded.createFromDiscriminatorValue(node);
      case 22 -> MetaDataKeyStringPair.createFromDiscriminatorValue(node);
      case 23 -> ServiceHealthIssuePost.createFromDiscriminatorValue(node);
      case 24 -> SamlSingleSignOnSettings.createFromDiscriminatorValue(node);
      case 25 -> ResourceSpecificPermission.createFromDiscriminatorValue(node);
      case 26 -> RemoteDesktopSecurityConfiguration.createFromDiscriminatorValue(node);
      case 27 -> CustomSecurityAttributeValue.createFromDiscriminatorValue(node);
      case 28 -> ServiceStorageQuotaBreakdown.createFromDiscriminatorValue(node);
      // Catches 29 and every other unlisted value, negatives included: new n80(29) and new n80(-1)
      // both build a ServiceUpdateMessageViewpoint, so a wrong kind gives a wrong type rather than
      // an exception.
      default -> ServiceUpdateMessageViewpoint.createFromDiscriminatorValue(node);
    };
  }
}
