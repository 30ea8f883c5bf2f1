/*
 * Provides Kiota's ValuedEnumParser for thirty enum types through one class. The int given to the
 * constructor selects which enum's static forValue receives the string, and that call's result is
 * returned as is. The selector is the only state, so one il instance can parse any number of
 * strings for its enum type.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ValuedEnumParser;

public final class il implements ValuedEnumParser {
  public il(int index) {
    this.a = index;
  }
  /**
   * Enum selector: 0 to 28 each name a type, and every other value, negative or over 28, yields
   * IdentityUserFlowAttributeDataType.
   */
  public final int a;
  @Override
  public final Enum forValue(String value) {
    switch (this.a) {
       case 0 -> {
        return EndUserNotificationPreference.forValue(value);
      }
      case 1 -> {
        return EndUserNotificationSettingType.forValue(value);
      }
      case 2 -> {
        return EngagementAsyncOperationType.forValue(value);
      }
      case 3 -> {
        return EngagementCreationMode.forValue(value);
      }
      case 4 -> {
        return EngagementConversationMessageReactionType.forValue(value);
      }
      case 5 -> {
        return DeviceEnrollmentType.forValue(value);
      }
      case 6 -> {
        return DeviceEnrollmentFailureReason.forValue(value);
      }
      case 7 -> {
        return CertificateStatus.forValue(value);
      }
      case 8 -> {
        return AccessPackageExternalUserLifecycleAction.forValue(value);
      }
      case 9 -> {
        return Sensitivity.forValue(value);
      }
      case 10 -> {
        return EventType.forValue(value);
      }
      case 11 -> {
        return Importance.forValue(value);
      }
      case 12 -> {
        return MeetingMessageType.forValue(value);
      }
      case 13 -> {
        return MeetingRequestType.forValue(value);
      }
      case 14 -> {
        return ResponseType.forValue(value);
      }
      case 15 -> {
        return ExpirationPatternType.forValue(value);
      }
      case 16 -> {
        return StagedFeatureName.forValue(value);
      }
      case 17 -> {
        return FeatureTargetType.forValue(value);
      }
      case 18 -> {
        return AttestationLevel.forValue(value);
      }
      case 19 -> {
        return Fido2RestrictionEnforcementType.forValue(value);
      }
      case 20 -> {
        return FileHashType.forValue(value);
      }
      case 21 -> {
        return SiteLockState.forValue(value);
      }
      case 22 -> {
        return FileStorageContainerStatus.forValue(value);
      }
      case 23 -> {
        return ScopeOperatorType.forValue(value);
      }
      case 24 -> {
        return ScopeOperatorMultiValuedComparisonType.forValue(value);
      }
      case 25 -> {
        return FollowupFlagStatus.forValue(value);
      }
      case 26 -> {
        return SectionEmphasisType.forValue(value);
      }
      case 27 -> {
        return HorizontalSectionLayoutType.forValue(value);
      }
      case 28 -> {
        return UserFlowType.forValue(value);
      }
      // For example, index 29 parses against IdentityUserFlowAttributeDataType, and so does index
      // -5.
      default -> {
        return IdentityUserFlowAttributeDataType.forValue(value);
      }
    }
  }
}
