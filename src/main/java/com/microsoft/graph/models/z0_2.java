/*
 * Maps a string to an enum constant by delegating to the static forValue method of one of thirty
 * enum types, picked by an index fixed at construction. Implementing kiota's ValuedEnumParser lets
 * one instance serve as the parser for a single enum type, and which type that is depends only on
 * the index. The instance holds no other state, and the string is passed through unchanged.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ValuedEnumParser;

public final class z0_2 implements ValuedEnumParser {
    /**
     * Chooses the enum type. The values 0 through 28 have their own case, and any other value
     * selects AttributeDefinitionMetadata.
     */
    public final int a;
    public z0_2(final int index) {
        this.a = index;
    }
    /**
     * The declared result is the raw Enum type, so callers get no compile-time hint of which enum
     * comes back and must cast it themselves.
     */
    @Override
    public Enum b(final String str) {
        // Returns whatever the chosen type's forValue gives for str, so the handling of an unknown
        // or null string is decided by that enum, not here. For example, index 7 parses str as an
        // AlertStatus, and index 21 parses it as a PrintJobProcessingState.
        switch(a) {
            case 0:
                return Status.forValue(str);
            case 1:
                return UserActivityType.forValue(str);
            case 2:
                return AgreementAcceptanceState.forValue(str);
            case 3:
                return AiInteractionType.forValue(str);
            case 4:
                return IncompatiblePrinterSettings.forValue(str);
            case 5:
                return AlertFeedback.forValue(str);
            case 6:
                return AlertSeverity.forValue(str);
            case 7:
                return AlertStatus.forValue(str);
            case 8:
                return SearchAlterationType.forValue(str);
            case 9:
                return DeviceThreatProtectionLevel.forValue(str);
            case 10:
                return AndroidRequiredPasswordType.forValue(str);
            case 11:
                return WebBrowserCookieSettings.forValue(str);
            case 12:
                return AppListType.forValue(str);
            case 13:
                return AndroidWorkProfileRequiredPasswordType.forValue(str);
            case 14:
                return AndroidWorkProfileDefaultAppPermissionPolicyType.forValue(str);
            case 15:
                return AndroidWorkProfileCrossProfileDataSharingType.forValue(str);
            case 16:
                return MdmAppConfigKeyType.forValue(str);
            case 17:
                return AppLogDecryptionAlgorithm.forValue(str);
            case 18:
                return AppLogUploadState.forValue(str);
            case 19:
                return NativeAuthenticationApisEnabled.forValue(str);
            case 20:
                return AppliedConditionalAccessPolicyResult.forValue(str);
            case 21:
                return PrintJobProcessingState.forValue(str);
            case 22:
                return RestorableArtifact.forValue(str);
            case 23:
                return AttachmentType.forValue(str);
            case 24:
                return AttackSimulationOperationType.forValue(str);
            case 25:
                return FreeBusyStatus.forValue(str);
            case 26:
                return AttendeeType.forValue(str);
            case 27:
                return AttributeType.forValue(str);
            case 28:
                return Mutability.forValue(str);
            // Catches index 29 and every value outside 0 to 28, such as -3 or 40, so no index is
            // ever rejected.
            default:
                return AttributeDefinitionMetadata.forValue(str);
        }
    }
}
