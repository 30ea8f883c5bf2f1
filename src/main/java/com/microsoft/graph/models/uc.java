/*
 * Turns a raw string into an enum constant of one of thirty enum types, with the type chosen by an
 * int given at construction, so a single class can serve wherever Kiota's ValuedEnumParser is
 * expected. Callers keep one instance per enum type. Each forValue call then hands the string,
 * unchanged, to that type's static forValue and returns the result as a plain Enum, which the
 * caller must cast.
 */
package com.microsoft.graph.models;

// Picks the enum whose forValue parses the raw string, selected by index.
public final class uc implements com.microsoft.kiota.serialization.ValuedEnumParser {
    /**
     * Selector copied once in the constructor and final afterwards, so one instance always targets
     * the same enum type. Values 0 through 28 match listed cases and every other value falls to
     * the default.
     */
    public final int a;

    /**
     * The kind is not range-checked, so 42 or -1 is stored as given and later behaves as the
     * default branch.
     */
    public uc(final int theKind) {
        this.a = theKind;
    }

    @Override
    public final java.lang.Enum forValue(final java.lang.String rawValue) {
        // Only the target type depends on a, and rawValue is forwarded untouched, so what a null
        // or unknown string yields is decided by the chosen enum's own forValue. Example: a equal
        // to 5 sends the string to CountryLookupMethodType, and a equal to 28 sends it to
        // InstallState.
        switch (a) {
            case 0:
                return com.microsoft.graph.models.ConditionalAccessDevicePlatform.forValue(rawValue);
            case 1:
                return com.microsoft.graph.models.ConditionalAccessPolicyState.forValue(rawValue);
            case 2:
                return com.microsoft.graph.models.TemplateScenarios.forValue(rawValue);
            case 3:
                return com.microsoft.graph.models.ConnectedOrganizationState.forValue(rawValue);
            case 4:
                return com.microsoft.graph.models.OnenoteUserRole.forValue(rawValue);
            case 5:
                return com.microsoft.graph.models.CountryLookupMethodType.forValue(rawValue);
            case 6:
                return com.microsoft.graph.models.CrossTenantAccessPolicyTargetType.forValue(rawValue);
            case 7:
                return com.microsoft.graph.models.CrossTenantAccessPolicyTargetConfigurationAccessType.forValue(rawValue);
            case 8:
                return com.microsoft.graph.models.CustomExtensionCalloutInstanceStatus.forValue(rawValue);
            case 9:
                return com.microsoft.graph.models.TrainingAssignedTo.forValue(rawValue);
            case 10:
                return com.microsoft.graph.models.DataPolicyOperationStatus.forValue(rawValue);
            case 11:
                return com.microsoft.graph.models.ManagedAppDataEncryptionType.forValue(rawValue);
            case 12:
                return com.microsoft.graph.models.DefenderThreatAction.forValue(rawValue);
            case 13:
                return com.microsoft.graph.models.DelegatedAdminAccessAssignmentStatus.forValue(rawValue);
            case 14:
                return com.microsoft.graph.models.DelegatedAdminAccessContainerType.forValue(rawValue);
            case 15:
                return com.microsoft.graph.models.DelegatedAdminRelationshipStatus.forValue(rawValue);
            case 16:
                return com.microsoft.graph.models.DelegatedAdminRelationshipOperationType.forValue(rawValue);
            case 17:
                return com.microsoft.graph.models.LongRunningOperationStatus.forValue(rawValue);
            case 18:
                return com.microsoft.graph.models.DelegatedAdminRelationshipRequestStatus.forValue(rawValue);
            case 19:
                return com.microsoft.graph.models.DelegatedAdminRelationshipRequestAction.forValue(rawValue);
            case 20:
                return com.microsoft.graph.models.PermissionClassificationType.forValue(rawValue);
            case 21:
                return com.microsoft.graph.models.DetectedAppPlatformType.forValue(rawValue);
            case 22:
                return com.microsoft.graph.models.ActionState.forValue(rawValue);
            case 23:
                return com.microsoft.graph.models.DeviceComplianceActionType.forValue(rawValue);
            case 24:
                return com.microsoft.graph.models.ComplianceStatus.forValue(rawValue);
            case 25:
                return com.microsoft.graph.models.PolicyPlatformType.forValue(rawValue);
            case 26:
                return com.microsoft.graph.models.WindowsHelloForBusinessPinUsage.forValue(rawValue);
            case 27:
                return com.microsoft.graph.models.Enablement.forValue(rawValue);
            case 28:
                return com.microsoft.graph.models.InstallState.forValue(rawValue);
            // Catch-all for every selector not matched above, so the index alone can never make
            // this method fail.
            default:
                return com.microsoft.graph.models.DeviceManagementSubscriptionState.forValue(rawValue);
        }
    }
}
