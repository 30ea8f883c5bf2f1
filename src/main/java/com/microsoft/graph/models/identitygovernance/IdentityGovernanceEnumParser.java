/*
 * Maps a string to an enum constant through one of thirty forValue methods, chosen by the integer
 * id fixed at construction. The parser holds no entity, only the selector, so one instance always
 * resolves values for a single enum type. A caller that needs another type must build another
 * parser with a different id. The numbering mixes enums from this package, the search and security
 * packages and the root models package. The result is whatever the chosen forValue yields; this
 * class neither checks the string nor catches anything thrown.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.graph.models.DevicePlatformType;
import com.microsoft.graph.models.search.AnswerState;
import com.microsoft.graph.models.security.AlertClassification;
import com.microsoft.graph.models.security.AlertDetermination;
import com.microsoft.graph.models.security.AlertSeverity;
import com.microsoft.graph.models.security.AlertStatus;
import com.microsoft.graph.models.security.CaseAction;
import com.microsoft.graph.models.security.CaseOperationStatus;
import com.microsoft.graph.models.security.CaseStatus;
import com.microsoft.graph.models.security.DataSourceContainerStatus;
import com.microsoft.graph.models.security.DataSourceHoldStatus;
import com.microsoft.graph.models.security.DefenderAvStatus;
import com.microsoft.graph.models.security.DetectionSource;
import com.microsoft.graph.models.security.DeviceHealthStatus;
import com.microsoft.graph.models.security.DeviceRiskScore;
import com.microsoft.graph.models.security.EvidenceRemediationStatus;
import com.microsoft.graph.models.security.EvidenceRole;
import com.microsoft.graph.models.security.EvidenceVerdict;
import com.microsoft.graph.models.security.InvestigationState;
import com.microsoft.graph.models.security.OnboardingStatus;
import com.microsoft.graph.models.security.ServiceSource;
import com.microsoft.graph.models.security.VulnerabilitySeverity;
import com.microsoft.kiota.serialization.ValuedEnumParser;

// Parses a string into the enum type selected by $id.
public final class IdentityGovernanceEnumParser implements ValuedEnumParser {
  /**
   * The selector is read on every forValue call. Being final, it is set once by the constructor
   * and keeps the parser bound to one enum type.
   */
  public final int $id;

  public IdentityGovernanceEnumParser(int id) {
    $id = id;
  }

  /**
   * Returns the raw Enum type, so a caller wanting the specific enum type selected by the id has
   * to cast the result.
   */
  @Override
  public final Enum forValue(String value) {
    switch ($id) {
      case 0:
        return CustomTaskExtensionOperationStatus.forValue(value);
      case 1:
        return MembershipChangeType.forValue(value);
      case 2:
        return ValueType.forValue(value);
      case 3:
        return LifecycleWorkflowProcessingStatus.forValue(value);
      case 4:
        return WorkflowExecutionType.forValue(value);
      case 5:
        return LifecycleTaskCategory.forValue(value);
      case 6:
        return WorkflowTriggerTimeBasedAttribute.forValue(value);
      case 7:
        return LifecycleWorkflowCategory.forValue(value);
      // From id 8 on, the types come from other packages: id 8 is the only search enum here and id
      // 9 the only root models enum.
      case 8:
        return AnswerState.forValue(value);
      case 9:
        return DevicePlatformType.forValue(value);
      // Ids 10 through 28 and the default branch all resolve security enums.
      case 10:
        return AlertDetermination.forValue(value);
      case 11:
        return InvestigationState.forValue(value);
      case 12:
        return AlertClassification.forValue(value);
      case 13:
        return ServiceSource.forValue(value);
      case 14:
        return AlertStatus.forValue(value);
      case 15:
        return DetectionSource.forValue(value);
      case 16:
        return AlertSeverity.forValue(value);
      case 17:
        return EvidenceRole.forValue(value);
      case 18:
        return EvidenceRemediationStatus.forValue(value);
      case 19:
        return EvidenceVerdict.forValue(value);
      case 20:
        return CaseStatus.forValue(value);
      case 21:
        return CaseAction.forValue(value);
      case 22:
        return CaseOperationStatus.forValue(value);
      case 23:
        return VulnerabilitySeverity.forValue(value);
      case 24:
        return DataSourceHoldStatus.forValue(value);
      case 25:
        return DataSourceContainerStatus.forValue(value);
      case 26:
        return DeviceRiskScore.forValue(value);
      case 27:
        return OnboardingStatus.forValue(value);
      case 28:
        return DeviceHealthStatus.forValue(value);
      // Every id not matched above, such as 29, 30 or -1, resolves through DefenderAvStatus, so an
      // id past the end does not fail but silently picks this type.
      default:
        return DefenderAvStatus.forValue(value);
    }
  }
}
