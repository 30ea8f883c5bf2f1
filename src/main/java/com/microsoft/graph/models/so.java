/*
 * Maps a string to an enum constant by calling the static forValue method of one of thirty enum
 * types, picked by the integer given at construction. Unlike the node consumers in this package,
 * it holds no model object: the final selector is its only state, so one instance always parses
 * into the same enum type.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ValuedEnumParser;

/**
 * Parses a string into the enum type selected by {@code a}.
 */
public final class so implements ValuedEnumParser {
  /**
   * 0 to 28 each name their own enum type; 29 and any other value, negatives included, reach the
   * default and WindowsMalwareThreatState.
   */
  public final int a;

  public so(int kind) {
    this.a = kind;
  }

  /**
   * The string goes to the chosen type's forValue unchanged, and its result is returned as is, so
   * what an unknown or null string yields depends on that type's forValue.
   */
  @Override
  public final Enum b(String s) {
    // Example: kind 18 returns Level.forValue(s), kind 28 returns UserPurpose.forValue(s), and
    // kind 29 has no case and falls to the default.
    switch (a) {
      case 0: return IdentityUserFlowAttributeType.forValue(s);
      case 1: return IdentityUserFlowAttributeInputType.forValue(s);
      case 2: return ImportedWindowsAutopilotDeviceIdentityImportStatus.forValue(s);
      case 3: return ImportedWindowsAutopilotDeviceIdentityUploadStatus.forValue(s);
      case 4: return InferenceClassificationType.forValue(s);
      case 5: return InitiatorType.forValue(s);
      case 6: return PromptLoginBehavior.forValue(s);
      case 7: return FederatedIdpMfaBehavior.forValue(s);
      case 8: return B2bIdentityProvidersType.forValue(s);
      case 9: return RequiredPasswordType.forValue(s);
      case 10: return RatingAppsType.forValue(s);
      case 11: return IosNotificationAlertType.forValue(s);
      case 12: return IosUpdatesInstallStatus.forValue(s);
      case 13: return VppTokenAccountType.forValue(s);
      case 14: return AppKeyCredentialRestrictionType.forValue(s);
      case 15: return AppManagementRestrictionState.forValue(s);
      case 16: return UsageRights.forValue(s);
      case 17: return AssignmentType.forValue(s);
      case 18: return Level.forValue(s);
      case 19: return CourseStatus.forValue(s);
      case 20: return LobbyBypassScope.forValue(s);
      case 21: return LocationType.forValue(s);
      case 22: return LocationUniqueIdType.forValue(s);
      case 23: return LayoutTemplateType.forValue(s);
      case 24: return AppsUpdateChannelType.forValue(s);
      case 25: return MicrosoftEdgeChannel.forValue(s);
      case 26: return RecipientScopeType.forValue(s);
      case 27: return DelegateMeetingMessageDeliveryOptions.forValue(s);
      case 28: return UserPurpose.forValue(s);
      default: return WindowsMalwareThreatState.forValue(s);
    }
  }
}
