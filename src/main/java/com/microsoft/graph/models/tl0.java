/*
 * Converts a string into an enum constant, using an index fixed at construction to pick which of
 * thirty enum types parses it. Unlike the Consumer classes nearby, it returns a value: b calls the
 * chosen type's static forValue and returns its result typed only as java.lang.Enum, so the static
 * type a caller sees carries no hint of which enum was used. The index and the string are the only
 * inputs, and the index is the only stored state.
 */
package com.microsoft.graph.models;

// Parses an enum value with the enum type selected by a.
public final class tl0 implements com.microsoft.kiota.serialization.ValuedEnumParser {
    /**
     * Selects the enum type for every call to b; it never changes after construction.
     */
    public final int a;
    public tl0(int index) {
        this.a = index;
    }

    /**
     * Overrides the parser method; the result is whatever the chosen forValue returns for the
     * string, with no further checking here.
     */
    @Override
    public final java.lang.Enum b(final String valuedEnumDefinition) {
        // Example: a of 0 parses with WindowsArchitecture, a of 19 with DefenderScanType, and a of
        // 28 with DefenderMonitorFileActivity.
        switch(a){
            case 0:
                // valuedEnumDefinition is passed to forValue unchanged.
                return WindowsArchitecture.forValue(valuedEnumDefinition);
            case 1:
                return Win32LobAppDeliveryOptimizationPriority.forValue(valuedEnumDefinition);
            case 2:
                return Win32LobAppNotification.forValue(valuedEnumDefinition);
            case 3:
                return Win32LobAutoUpdateSupersededAppsState.forValue(valuedEnumDefinition);
            case 4:
                return Win32LobAppFileSystemOperationType.forValue(valuedEnumDefinition);
            case 5:
                return Win32LobAppRuleOperator.forValue(valuedEnumDefinition);
            case 6:
                return Win32LobAppRestartBehavior.forValue(valuedEnumDefinition);
            case 7:
                return RunAsAccountType.forValue(valuedEnumDefinition);
            case 8:
                return Win32LobAppMsiPackageType.forValue(valuedEnumDefinition);
            case 9:
                return Win32LobAppPowerShellScriptRuleOperationType.forValue(valuedEnumDefinition);
            case 10:
                return Win32LobAppRegistryRuleOperationType.forValue(valuedEnumDefinition);
            case 11:
                return Win32LobAppReturnCodeType.forValue(valuedEnumDefinition);
            case 12:
                return Win32LobAppRuleType.forValue(valuedEnumDefinition);
            case 13:
                return FirewallCertificateRevocationListCheckMethodType.forValue(valuedEnumDefinition);
            case 14:
                return FirewallPreSharedKeyEncodingMethodType.forValue(valuedEnumDefinition);
            case 15:
                return ApplicationGuardBlockFileTransferType.forValue(valuedEnumDefinition);
            case 16:
                return FirewallPacketQueueingMethodType.forValue(valuedEnumDefinition);
            case 17:
                return AppLockerApplicationControlType.forValue(valuedEnumDefinition);
            case 18:
                return ApplicationGuardBlockClipboardSharingType.forValue(valuedEnumDefinition);
            case 19:
                return DefenderScanType.forValue(valuedEnumDefinition);
            case 20:
                return VisibilitySetting.forValue(valuedEnumDefinition);
            case 21:
                return WindowsSpotlightEnablementSettings.forValue(valuedEnumDefinition);
            case 22:
                return DefenderCloudBlockLevelType.forValue(valuedEnumDefinition);
            case 23:
                return StateManagementSetting.forValue(valuedEnumDefinition);
            case 24:
                return WindowsStartMenuModeType.forValue(valuedEnumDefinition);
            case 25:
                return SafeSearchFilterType.forValue(valuedEnumDefinition);
            case 26:
                return DiagnosticDataSubmissionMode.forValue(valuedEnumDefinition);
            case 27:
                return EdgeCookiePolicy.forValue(valuedEnumDefinition);
            case 28:
                return DefenderMonitorFileActivity.forValue(valuedEnumDefinition);
            // Index 29 and every value outside 0 to 28, negatives included, parse with
            // DefenderPromptForSampleSubmission, so an index outside the intended range is still
            // handled by that type instead of throwing.
            default:
                return DefenderPromptForSampleSubmission.forValue(valuedEnumDefinition);
        }
    }
}
