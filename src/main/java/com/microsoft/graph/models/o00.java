/*
 * Maps a string to an enum constant for one of thirty enum types, with the type chosen by the
 * index fixed at construction, so a single class can act as the ValuedEnumParser for many
 * enum-typed properties. Method b hands the string to the chosen enum's static forValue and
 * returns the result typed only as Enum. Whatever forValue does with an unrecognised string is
 * passed through unchanged.
 */
package com.microsoft.graph.models;

public final class o00 implements com.microsoft.kiota.serialization.ValuedEnumParser {
    /**
     * Fixed for the life of the instance; 0 to 28 each select a named enum, and any other value
     * selects ProtectionPolicyStatus.
     */
    public final int a;

    public o00(int caseIndex) {
        this.a = caseIndex;
    }

    @Override
    public final Enum b(String value) {
        // Example: an instance built with 12 returns PrintOrientation.forValue(value); one built
        // with 29 or 100 returns ProtectionPolicyStatus.forValue(value).
        switch (a) {
            case 0:
                return AuthenticationPhoneType.forValue(value);
            case 1:
                return PlannerContainerType.forValue(value);
            case 2:
                return PlannerPreviewType.forValue(value);
            case 3:
                return AuthenticationMethodPlatform.forValue(value);
            case 4:
                return AuthenticationMethodKeyStrength.forValue(value);
            case 5:
                return UserActivityTypes.forValue(value);
            case 6:
                return ExecutionMode.forValue(value);
            case 7:
                return NotificationDeliveryPreference.forValue(value);
            case 8:
                return PrintScaling.forValue(value);
            case 9:
                return PrintQuality.forValue(value);
            case 10:
                return PrintFinishing.forValue(value);
            case 11:
                return PrintMultipageLayout.forValue(value);
            case 12:
                return PrintOrientation.forValue(value);
            case 13:
                return PrintDuplexMode.forValue(value);
            case 14:
                return PrinterFeedOrientation.forValue(value);
            case 15:
                return PrintColorMode.forValue(value);
            case 16:
                return PrintJobStateDetail.forValue(value);
            case 17:
                return PrintOperationProcessingState.forValue(value);
            case 18:
                return PrintTaskProcessingState.forValue(value);
            case 19:
                return PrintEvent.forValue(value);
            case 20:
                return PrinterProcessingState.forValue(value);
            case 21:
                return PrinterProcessingStateDetail.forValue(value);
            case 22:
                return PrivilegedAccessGroupRelationships.forValue(value);
            case 23:
                return PrivilegedAccessGroupMemberType.forValue(value);
            case 24:
                return PrivilegedAccessGroupAssignmentType.forValue(value);
            case 25:
                return ScheduleRequestActions.forValue(value);
            case 26:
                return ProcessIntegrityLevel.forValue(value);
            case 27:
                return ProtectionScopeState.forValue(value);
            case 28:
                return ContentProcessingErrorType.forValue(value);
            default:
                return ProtectionPolicyStatus.forValue(value);
        }
    }
}
